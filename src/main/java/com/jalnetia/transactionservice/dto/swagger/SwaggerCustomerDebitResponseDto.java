package com.jalnetia.transactionservice.dto.swagger;

import com.jalnetia.transactionservice.dto.res.CustomerDebitResponseDto;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Getter;
import lombok.Setter;

/**
 * The answer's envelope as the API docs show it, with its content typed.
 */
@Getter
@Setter
@Schema(description = "customer debit response")
public class SwaggerCustomerDebitResponseDto {
    @Schema(description = "response code")
    private String responseCode;
    @Schema(description = "response message")
    private String responseMessage;
    @Schema(description = "content")
    private CustomerDebitResponseDto content;
}
