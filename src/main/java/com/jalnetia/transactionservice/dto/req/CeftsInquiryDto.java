/*
 * Carries the two strings an inquiry needs, a transaction id and a CEFTS reference number. It
 * declares both as required through Bean Validation @NotNull constraints and OpenAPI @Schema
 * metadata. The constraints are checked only where a validator runs on the object, because the
 * getters and setters themselves store and return null without complaint.
 */
package com.jalnetia.transactionservice.dto.req;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.ToString;

@NotNull
@Schema(description = "CEFTS Inquiry Dto")
@Data
@AllArgsConstructor
@ToString
public class CeftsInquiryDto {
    @Schema(description = "Transaction Id", required = true)
    @NotNull(message = "txnId is required")
    private String txnId;
    @Schema(description = "reference number (unique id)", required = true)
    @NotNull(message = "CeftsRefNo is required")
    private String CeftsRefNo;

    @NotNull(message = "txnId is required")
    public String getTxnId() {
        return this.txnId;
    }

    @NotNull(message = "CeftsRefNo is required")
    public String getCeftsRefNo() {
        return this.CeftsRefNo;
    }

    public void setTxnId(@NotNull(message = "txnId is required") final String txnId) {
        this.txnId = txnId;
    }

    public void setCeftsRefNo(@NotNull(message = "CeftsRefNo is required") final String CeftsRefNo) {
        this.CeftsRefNo = CeftsRefNo;
    }

    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof CeftsInquiryDto)) return false;
        final CeftsInquiryDto other = (CeftsInquiryDto) o;
        if (!other.canEqual(this)) return false;
        final Object this$txnId = this.getTxnId();
        final Object other$txnId = other.getTxnId();
        if (this$txnId == null ? other$txnId != null : !this$txnId.equals(other$txnId)) return false;
        final Object this$CeftsRefNo = this.getCeftsRefNo();
        final Object other$CeftsRefNo = other.getCeftsRefNo();
        if (this$CeftsRefNo == null ? other$CeftsRefNo != null : !this$CeftsRefNo.equals(other$CeftsRefNo))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof CeftsInquiryDto;
    }

    /**
     * Uses the same 59/43 folding as the other request classes. Example with both fields null:
     * 1*59+43 = 102, then 102*59+43 = 6061.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $txnId = this.getTxnId();
        result = result * PRIME + ($txnId == null ? 43 : $txnId.hashCode());
        final Object $CeftsRefNo = this.getCeftsRefNo();
        result = result * PRIME + ($CeftsRefNo == null ? 43 : $CeftsRefNo.hashCode());
        return result;
    }
}
