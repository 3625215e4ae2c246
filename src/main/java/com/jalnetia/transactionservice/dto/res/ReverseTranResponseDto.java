/*
 * Carries a transaction id and its response code, for reversals and also for payment switch
 * inquiries, where these fields hold the switch's reference and response code.
 */
package com.jalnetia.transactionservice.dto.res;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString
@AllArgsConstructor
@NoArgsConstructor
@Schema(description = "Transaction Reverse Response Dto")
public class ReverseTranResponseDto {
    @Schema(description = "finacle transaction id")
    private String finTxnId;
    @Schema(description = "finacle response code")
    private String finResponseCode;
}
