/*
 * Holds the fields of a request to insert a transfer transaction. Bean Validation constraints
 * reject a null required field or a malformed date string when the object is validated, and the
 * schema notes describe each field in the generated API description.
 */
package com.jalnetia.transactionservice.dto.req;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;
import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, so adding a
 * field also changes equality.
 */
@Data
@Schema(description = "Transaction Request Dto")
public class InsertTranRequestDto {

    @Schema(description = "Transaction Id", required = true)
    @NotNull(message = "txnId is required")
    private String txnId;

    /**
     * The pattern accepts exactly eight digits: a four-digit year, month 01 to 12 and day 01 to
     * 31. It does not check the number of days in each month, so day 31 passes for any month; a
     * null value passes the pattern and is caught only by NotNull.
     */
    @Schema(description = "Finacle data [yyyyMMdd]", required = true)
    @NotNull(message = "fincle Date is required")
    @Pattern(regexp = "^\\d{4}(0[1-9]|1[012])(0[1-9]|[12][0-9]|3[01])$")
    private String fincleDate;

    @Schema(description = "from account number", required = true)
    @NotNull(message = "from acc number is required")
    private String fromAccNumber;

    @Schema(description = "two account number", required = true)
    @NotNull(message = "to acc number is required")
    private String toAccNumber;

    /**
     * BigDecimal keeps decimal amounts exact; NotNull rejects a missing amount but not a zero or
     * negative one.
     */
    @Schema(description = "amount", required = true)
    @NotNull(message = "amount is required")
    private BigDecimal amount;

    @Schema(description = "from account name", required = true)
    @NotNull(message = "from account name is required")
    private String fromAccountName;

    @Schema(description = "")
    private String initiatingSolId;

    @Schema(description = "channel id")
    private String channelId;

    @Schema(description = "transaction type")
    private String txnType;

    @Schema(description = "from bank code", required = true)
    @NotNull(message = "from bank code is required")
    private String fromBankCode;

    @Schema(description = "receiver bank code", required = true)
    @NotNull(message = "receiver bank code is required")
    private String receiverBankCode;

    @Schema(description = "transaction date")
    private Date txnDate;

    @Schema(description = "chrgEventId")
    private String chrgEventId;

    /**
     * As a primitive double this field is never null and reads 0.0 when the request omits it, so
     * an absent charge looks the same as a zero one.
     */
    @Schema(description = "chrgAmount")
    private double chrgAmount;

    @Schema(description = "receiver name", required = true)
    @NotNull(message = "receiver name is required")
    private String receiverName;

    @Schema(description = "receiver id")
    private String receiverId;

    @Schema(description = "receiver address")
    private String receiverAddress;

    @Schema(description = "purpose")
    private String purpose;

    @Schema(description = "finrevtxnid")
    private String finRevTxnId;

    @Schema(description = "entered user")
    private String enteredUser;

    @Schema(description = "entered date")
    private Date enteredDate;

    @Schema(description = "authrejuser")
    private String authRejUser;

    @Schema(description = "authrejdate")
    private Date authRejDate;

    @Schema(description = "checksum")
    private String checksum;

    /**
     * NotNull rejects only null, so empty or blank text still passes validation.
     */
    @Schema(description = "remarks1", required = true)
    @NotNull(message = "remarks1 is required")
    private String remarks1;


    @Schema(description = "tran particular", required = true)
    @NotNull(message = "tran particular is required")
    private String tranParticular;


    @Schema(description = "merchant name", required = true)
    @NotNull(message = "merchant name is required")
    private String merchantName;


}
