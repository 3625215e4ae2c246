/*
 * Carries a failure message that the advice returns with RSP_FAIL.
 */
package com.jalnetia.transactionservice.advisor;

public class CustomException extends RuntimeException {
    public CustomException(String message) {
        super(message);
    }
}
