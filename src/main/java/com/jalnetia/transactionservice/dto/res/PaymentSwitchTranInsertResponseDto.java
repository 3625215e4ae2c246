/*
 * Holds the payment switch's answer to a transfer, bound by field name from its JSON reply.
 * CEFTSServiceImpl also reads its inquiry answers into this type, so both replies must use these
 * field names.
 */
package com.jalnetia.transactionservice.dto.res;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * The payment switch's answer to a transfer, read from its JSON.
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
@AllArgsConstructor
@NoArgsConstructor
@Schema(description = "Payment switch transaction insert Response Dto")
public class PaymentSwitchTranInsertResponseDto {
    @Schema(description = "reference number (unique id)")
    private String ceftsRefNo;
    /**
     * The payment switch's own code, not one from ResponseCodes: the tests see "00" for an
     * accepted transfer and "12" for a declined one.
     */
    @Schema(description = "cefts response code")
    private String ceftsResCode;
    @Schema(description = "cefts response status")
    private String ceftsStatus;
}
