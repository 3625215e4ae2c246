/*
 * Defines two-character string response codes, from "00" for success through "04" for an invalid
 * request.
 */
package com.jalnetia.transactionservice.util;

public class ResponseCodes {

    public static final String RSP_SUCCESS = "00";
    public static final String RSP_NO_DATA_FOUND = "01";
    public static final String RSP_FAIL = "02";
    public static final String RSP_ERROR = "03";
    public static final String RSP_REQUEST_INVALID = "04";

}
