package com.jalnetia.transactionservice.dto.swagger;

import com.jalnetia.transactionservice.dto.res.ReverseTranResponseDto;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Getter;
import lombok.Setter;

/**
 * The answer's envelope as the API docs show it, with its content typed.
 */
@Getter
@Setter
@Schema(description = "reverse transaction response")
public class SwaggerReverseTranResponseDto {
    @Schema(description = "response code")
    private String responseCode;
    @Schema(description = "response message")
    private String responseMessage;
    @Schema(description = "content")
    private ReverseTranResponseDto content;
}
