/*
 * Wraps every answer in one envelope: a response code, a message derived from it and any content
 * object. setResponse sets the code and its message together, so the two stay matched.
 */
package com.jalnetia.transactionservice.util;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * The envelope of every answer: a ResponseCodes code, its message and the content.
 */
@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
@Schema(description = "Standard Response")
public class StandardResponse {
    @Schema(description = "response code")
    private String responseCode;
    @Schema(description = "response message")
    private String responseMessage;
    /**
     * Typed as Object so any response DTO fits. The Swagger envelope classes exist to show each
     * operation's concrete content type in the docs.
     */
    @Schema(description = "content")
    private Object content;

    /**
     * Sets the code and the message that goes with it.
     */
    public void setResponse(String responseCode) {
        this.responseCode = responseCode;
        // A switch on a String throws NullPointerException for a null code. The case labels must
        // be compile-time constants, so ResponseCodes fields have to be constant strings.
        switch (responseCode) {
            case ResponseCodes.RSP_SUCCESS:
                this.responseMessage = "Success";
                break;
            case ResponseCodes.RSP_NO_DATA_FOUND:
                this.responseMessage = "No Data Found";
                break;
            case ResponseCodes.RSP_FAIL:
                this.responseMessage = "Fail";
                break;
            case ResponseCodes.RSP_ERROR:
                this.responseMessage = "Error";
                break;
            case ResponseCodes.RSP_REQUEST_INVALID:
                this.responseMessage = "Invalid Request";
                break;
            // A code outside the five known ones is still stored, but the message is cleared to
            // null.
            default:
                this.responseMessage = null;
        }
    }
}
