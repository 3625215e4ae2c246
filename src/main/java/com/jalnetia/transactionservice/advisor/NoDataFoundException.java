/*
 * Signals missing data; the advice returns its message with RSP_NO_DATA_FOUND.
 */
package com.jalnetia.transactionservice.advisor;

public class NoDataFoundException extends RuntimeException {
    public NoDataFoundException(String message) {
        super(message);
    }
}
