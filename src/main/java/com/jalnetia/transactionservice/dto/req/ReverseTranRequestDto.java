/*
 * Carries the fields of a transaction reversal request and declares the Bean Validation rules they
 * must meet: every field is @NotNull, and the two date strings must also match fixed digit
 * patterns. Lombok generates the setters, equals, hashCode and toString. The getters are written
 * out and repeat each field's @NotNull, so the same rule also applies at property level. No
 * constructor is declared, so instances start empty and are filled through the setters.
 */
package com.jalnetia.transactionservice.dto.req;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;

import lombok.EqualsAndHashCode;
import lombok.Setter;
import lombok.ToString;

@EqualsAndHashCode
@ToString
@Setter
@Schema(description = "Transaction Reverse Request Dto")
public class ReverseTranRequestDto {
    @Schema(description = "Transaction Id", required = true)
    @NotNull(message = "txnId is required")
    private String txnId;

    @Schema(description = "rrn", required = true)
    @NotNull(message = "rrn")
    private String rrn;

    @Schema(description = "system date [yyyyMMddHHmmss]", required = true)
    @NotNull(message = "systemDate is required [yyyyMMddHHmmss]")
    @Pattern(regexp = "^(2[0-9]{3})(0[1-9]|1[012])(0[1-9]|[12][0-9]|3[01])" +
            "(0[0-9]|1[0-9]|2[0123])([012345][0-9])([012345][0-9])$")
    private String systemDate;

    /**
     * Eight digits with any four-digit year, followed by the same month and day ranges as
     * systemDate and no time part.
     */
    @Schema(description = "Finacle data [yyyyMMdd]", required = true)
    @NotNull(message = "fincle Date is required [yyyyMMdd]")
    @Pattern(regexp = "^\\d{4}(0[1-9]|1[012])(0[1-9]|[12][0-9]|3[01])$")
    private String fincleDate;

    @Schema(description = "from account number", required = true)
    @NotNull(message = "from acc number is required")
    private String fromAccNumber;

    @Schema(description = "two account number", required = true)
    @NotNull(message = "to acc number is required")
    private String toAccNumber;

    /**
     * Only presence is checked, so zero, negative and any-scale values all pass validation.
     */
    @Schema(description = "amount", required = true)
    @NotNull(message = "amount is required")
    private BigDecimal amount;

    @Schema(description = "tran particular", required = true)
    @NotNull(message = "tran particular is required")
    private String tranParticular;

    @Schema(description = "merchant name", required = true)
    @NotNull(message = "merchant name is required")
    private String merchantName;

    @NotNull(message = "txnId is required")
    public String getTxnId() {
        return txnId;
    }

    @NotNull(message = "rrn")
    public String getRrn() {
        return rrn;
    }

    @NotNull(message = "systemDate is required [yyyyMMddHHmmss]")
    public String getSystemDate() {
        return systemDate;
    }

    @NotNull(message = "fincle Date is required [yyyyMMdd]")
    public String getFincleDate() {
        return fincleDate;
    }

    @NotNull(message = "from acc number is required")
    public String getFromAccNumber() {
        return fromAccNumber;
    }

    @NotNull(message = "to acc number is required")
    public String getToAccNumber() {
        return toAccNumber;
    }

    @NotNull(message = "amount is required")
    public BigDecimal getAmount() {
        return amount;
    }

    @NotNull(message = "tran particular is required")
    public String getTranParticular() {
        return tranParticular;
    }

    @NotNull(message = "merchant name is required")
    public String getMerchantName() {
        return merchantName;
    }
}
