/*
 * Pairs a CEFTSInsertObjectDto header, the same type that CEFTSInsertDto nests, with a uniqueRefNo
 * string, as a mutable bean with no validation. Equality and hashing cover both fields, and the
 * header is compared field by field through its own equals.
 */
package com.jalnetia.transactionservice.dto.req;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class CeftsInquiryRequestDto {
    /**
     * The header is held by reference, so changes to it after it is set also alter this request's
     * equality and hash code.
     */
    private CEFTSInsertObjectDto object;
    private String uniqueRefNo;

    public CEFTSInsertObjectDto getObject() {
        return this.object;
    }

    public String getUniqueRefNo() {
        return this.uniqueRefNo;
    }

    public void setObject(final CEFTSInsertObjectDto object) {
        this.object = object;
    }

    public void setUniqueRefNo(final String uniqueRefNo) {
        this.uniqueRefNo = uniqueRefNo;
    }

    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof CeftsInquiryRequestDto)) return false;
        final CeftsInquiryRequestDto other = (CeftsInquiryRequestDto) o;
        if (!other.canEqual(this)) return false;
        final Object this$object = this.getObject();
        final Object other$object = other.getObject();
        if (this$object == null ? other$object != null : !this$object.equals(other$object)) return false;
        final Object this$uniqueRefNo = this.getUniqueRefNo();
        final Object other$uniqueRefNo = other.getUniqueRefNo();
        if (this$uniqueRefNo == null ? other$uniqueRefNo != null : !this$uniqueRefNo.equals(other$uniqueRefNo))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof CeftsInquiryRequestDto;
    }

    /**
     * The header contributes its own hashCode, or 43 when it is null. Example with both fields
     * null: 1*59+43 = 102, then 102*59+43 = 6061.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $object = this.getObject();
        result = result * PRIME + ($object == null ? 43 : $object.hashCode());
        final Object $uniqueRefNo = this.getUniqueRefNo();
        result = result * PRIME + ($uniqueRefNo == null ? 43 : $uniqueRefNo.hashCode());
        return result;
    }
}
