/*
 * Holds the result of a customer debit as six strings: transaction and finacle ids, rrn, a remark,
 * the finacle response code and the system date. Lombok supplies equals, hashCode, toString, a
 * no-arg constructor, and an all-args constructor taking the six fields in declaration order. The
 * getters and setters are written out. InsertTranResponseDto copies all six values from this
 * object through the getters.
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
@Schema(description = "customer debit Response Dto")
public class CustomerDebitResponseDto {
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
    @Schema(description = "system date time")
    private String systemDate;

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

    public void setSystemDate(final String systemDate) {
        this.systemDate = systemDate;
    }

}
