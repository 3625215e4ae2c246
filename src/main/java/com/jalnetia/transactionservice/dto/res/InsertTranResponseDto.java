/*
 * Holds the full response of a transaction insert: the six debit fields of
 * CustomerDebitResponseDto plus a reference number, response code and status labelled cefts. It
 * can be built empty, from all nine fields, or from a debit response. When built from a debit
 * response, the three cefts fields stay null until their setters are called. Lombok adds equals,
 * hashCode and toString over all nine fields, while the getters and setters are written out.
 */
package com.jalnetia.transactionservice.dto.res;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@EqualsAndHashCode
@ToString
@AllArgsConstructor
@NoArgsConstructor
@Schema(description = "Transaction Response Dto")
public class InsertTranResponseDto {
    @Schema(description = "transaction id")
    private String txnId;
    @Schema(description = "finacle transaction id")
    private String finTxnId;
    @Schema(description = "rrn")
    private String rrn;
    @Schema(description = "remark")
    private String remarks2;
    @Schema(description = "finacle response code")
    private String finResponseCode;
    /**
     * Capitalized as it stands. The accessors are getCeftsRefNo and setCeftsRefNo, and Lombok's
     * toString prints the value under this field name.
     */
    @Schema(description = "reference number (unique id)")
    private String CeftsRefNo;
    @Schema(description = "cefts response code")
    private String ceftsResCode;
    @Schema(description = "cefts response status")
    private String ceftsStatus;
    @Schema(description = "system date time")
    private String systemDate;

    /**
     * Copies the six shared values through the debit response's getters, so a null argument throws
     * NullPointerException on the first call. Example: from a debit response with txnId set,
     * getTxnId returns that value while getCeftsStatus returns null.
     */
    public InsertTranResponseDto(CustomerDebitResponseDto customerDebitResponseDto) {
        this.txnId = customerDebitResponseDto.getTxnId();
        this.finTxnId = customerDebitResponseDto.getFinTxnId();
        this.rrn = customerDebitResponseDto.getRrn();
        this.remarks2 = customerDebitResponseDto.getRemarks2();
        this.finResponseCode = customerDebitResponseDto.getFinResponseCode();
        this.systemDate = customerDebitResponseDto.getSystemDate();
    }

    //getters
    public String getTxnId() {
        return txnId;
    }

    public String getFinTxnId() {
        return finTxnId;
    }

    public String getRrn() {
        return rrn;
    }

    public String getRemarks2() {
        return remarks2;
    }

    public String getFinResponseCode() {
        return finResponseCode;
    }

    public String getCeftsRefNo() {
        return CeftsRefNo;
    }

    public String getCeftsResCode() {
        return ceftsResCode;
    }

    public String getCeftsStatus() {
        return ceftsStatus;
    }

    public String getSystemDate() {
        return systemDate;
    }

    //setters
    public void setTxnId(final String txnId) {
        this.txnId = txnId;
    }

    public void setFinTxnId(final String finTxnId) {
        this.finTxnId = finTxnId;
    }

    public void setRrn(final String rrn) {
        this.rrn = rrn;
    }

    public void setRemarks2(final String remarks2) {
        this.remarks2 = remarks2;
    }

    public void setFinResponseCode(final String finResponseCode) {
        this.finResponseCode = finResponseCode;
    }

    public void setCeftsRefNo(final String CeftsRefNo) {
        this.CeftsRefNo = CeftsRefNo;
    }

    public void setCeftsResCode(final String ceftsResCode) {
        this.ceftsResCode = ceftsResCode;
    }

    public void setCeftsStatus(final String ceftsStatus) {
        this.ceftsStatus = ceftsStatus;
    }

    public void setSystemDate(final String systemDate) {
        this.systemDate = systemDate;
    }

}
