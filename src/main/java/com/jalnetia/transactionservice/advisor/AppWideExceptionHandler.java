/*
 * Turns exceptions thrown from controllers into a StandardResponse body that is always sent with
 * HTTP 200, so callers must read the outcome from the code inside the body rather than from the
 * status. Spring picks the most specific matching handler. NoDataFoundException and
 * CustomException therefore reach their own methods even though both extend RuntimeException, and
 * any other runtime exception falls to the generic one. Request-body validation failures are
 * handled by overriding the base class hook rather than by an annotated method.
 */
package com.jalnetia.transactionservice.advisor;

import com.jalnetia.transactionservice.util.ResponseCodes;
import com.jalnetia.transactionservice.util.StandardResponse;

import javax.validation.ConstraintViolationException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.logging.log4j.ThreadContext;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.validation.ObjectError;
import org.springframework.web.bind.MethodArgumentNotValidException;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RestControllerAdvice;
import org.springframework.web.context.request.WebRequest;
import org.springframework.web.servlet.mvc.method.annotation.ResponseEntityExceptionHandler;

@RestControllerAdvice
public class AppWideExceptionHandler extends ResponseEntityExceptionHandler {
    private static final Logger logger = LogManager.getLogger(AppWideExceptionHandler.class);

    /**
     * Generic fallback, where the body carries RSP_ERROR. A message containing "404", such as one
     * reading "404 Not Found", also sets RSP_NO_DATA_FOUND and copies the exception message into
     * the body.
     */
    @ExceptionHandler(value = {RuntimeException.class})
    public ResponseEntity handleException(RuntimeException ex) {
        logger.error("Error : ", ex);
        StandardResponse response = new StandardResponse();
        response.setContent(null);
        response.setResponse(ResponseCodes.RSP_ERROR);
        if (ex.getMessage() != null && ex.getMessage().contains("404")) {
            response.setResponseCode(ResponseCodes.RSP_NO_DATA_FOUND);
            response.setResponseMessage(ex.getMessage());
        }
        // Clears the txnId the controller put into the log context, because the controller's own
        // clearMap is skipped when the service throws. Otherwise the reused request thread would
        // log a later request under this id.
        ThreadContext.clearMap();
        return new ResponseEntity(response, HttpStatus.OK);
    }

    @ExceptionHandler(NoDataFoundException.class)
    public ResponseEntity customHandleNoDataFoundException(Exception ex, WebRequest request) {
        StandardResponse response = new StandardResponse();
        response.setContent(null);
        response.setResponseCode(ResponseCodes.RSP_NO_DATA_FOUND);
        response.setResponseMessage(ex.getMessage());
        return new ResponseEntity(response, HttpStatus.OK);
    }
    /**
     * Reached for constraint violations raised by method-level validation, not request-body
     * binding; the violation text is returned as the message with RSP_FAIL.
     */
    @ExceptionHandler(ConstraintViolationException.class)
    public ResponseEntity customHandleConstraintViolationException(Exception ex, WebRequest request) {
        logger.error("Error : ", ex);
        StandardResponse response = new StandardResponse();
        response.setContent(null);
        response.setResponseCode(ResponseCodes.RSP_FAIL);
        response.setResponseMessage(ex.getMessage());
        return new ResponseEntity(response, HttpStatus.OK);
    }

    @ExceptionHandler(CustomException.class)
    public ResponseEntity customHandleException(Exception ex, WebRequest request) {
        logger.error("Error : ", ex);
        StandardResponse response = new StandardResponse();
        response.setContent(null);
        response.setResponseCode(ResponseCodes.RSP_FAIL);
        response.setResponseMessage(ex.getMessage());
        return new ResponseEntity(response, HttpStatus.OK);
    }

    @Override
    protected ResponseEntity<Object> handleMethodArgumentNotValid(MethodArgumentNotValidException ex, HttpHeaders headers, HttpStatus status, WebRequest request) {
        logger.error("Error : ", ex);
        StringBuilder sb = new StringBuilder();
        for (ObjectError error : ex.getBindingResult().getAllErrors()) {
            sb.append("[").append(error.getDefaultMessage()).append("]");
        }
        StandardResponse response = new StandardResponse();
        response.setResponseCode(ResponseCodes.RSP_REQUEST_INVALID);
        response.setResponseMessage("Invalid Request");
        response.setContent(sb.toString());
        return new ResponseEntity(response, HttpStatus.OK);
    }
}
