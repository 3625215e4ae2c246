/*
 * Exposes four POST endpoints for customer debits, reversals, CEFTS inquiries and payment-switch
 * inserts. Each follows the same path: Spring validates the JSON body, and the transaction id goes
 * into the Log4j thread context so log lines for the request carry it. The matching service then
 * does the work, and its result is wrapped in a StandardResponse marked RSP_SUCCESS and sent with
 * HTTP 200. An exception from a service skips the rest of the method and is turned into an error
 * body by AppWideExceptionHandler.
 */
package com.jalnetia.transactionservice.controller;

import com.jalnetia.transactionservice.dto.req.CeftsInquiryDto;
import com.jalnetia.transactionservice.dto.req.CustomerDebitRequestDto;
import com.jalnetia.transactionservice.dto.req.InsertTranRequestDto;
import com.jalnetia.transactionservice.dto.req.ReverseTranRequestDto;
import com.jalnetia.transactionservice.dto.res.CustomerDebitResponseDto;
import com.jalnetia.transactionservice.dto.res.PaymentSwitchTranInsertResponseDto;
import com.jalnetia.transactionservice.dto.res.ReverseTranResponseDto;
import com.jalnetia.transactionservice.dto.swagger.SwaggerCustomerDebitResponseDto;
import com.jalnetia.transactionservice.dto.swagger.SwaggerPaymentSwitchTranInsertResponseDto;
import com.jalnetia.transactionservice.dto.swagger.SwaggerReverseTranResponseDto;
import com.jalnetia.transactionservice.service.CEFTSService;
import com.jalnetia.transactionservice.service.TransactionService;
import com.jalnetia.transactionservice.util.ResponseCodes;
import com.jalnetia.transactionservice.util.StandardResponse;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.enums.ParameterIn;
import io.swagger.v3.oas.annotations.media.Content;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.responses.ApiResponse;
import io.swagger.v3.oas.annotations.tags.Tag;

import javax.validation.Valid;

import org.apache.logging.log4j.ThreadContext;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Tag(name = "Transaction controller")
@CrossOrigin()
public class TransactionController {

    @Autowired
    TransactionService transactionService;
    @Autowired
    CEFTSService ceftsService;


    /**
     * The Authorization parameter and response schema only feed the generated docs; token checking
     * happens in the security configuration, not here.
     */
    @Operation(summary = "operation to customer debit")
    @Parameter(name = "Authorization", required = true, description = "Access Token", in = ParameterIn.HEADER, example = "Bearer access_token", content = @Content(schema = @Schema(type = "string", implementation = String.class)))
    @ApiResponse(content = @Content(schema = @Schema(type = "object", implementation = SwaggerCustomerDebitResponseDto.class)))
    @PostMapping("/customerDebit")
    public ResponseEntity customerDebit(@RequestBody @Valid CustomerDebitRequestDto dto) throws Exception {
        // ThreadContext is thread-local, so this id tags only log lines written on this request
        // thread until clearMap runs.
        ThreadContext.put("txnId", dto.getTxnId());
        CustomerDebitResponseDto customerDebitResponseDto = transactionService.customerDebit(dto);
        StandardResponse response = new StandardResponse();
        response.setResponse(ResponseCodes.RSP_SUCCESS);
        response.setContent(customerDebitResponseDto);
        // Cleared before returning because servlet threads are reused; leaving it would label a
        // later request's logs with this txnId. This line is not reached when the service throws.
        ThreadContext.clearMap();
        return ResponseEntity.status(HttpStatus.OK).body(response);
    }

    @Operation(summary = "operation to reverse the transaction ")
    @Parameter(name = "Authorization", required = true, description = "Access Token", in = ParameterIn.HEADER, example = "Bearer access_token", content = @Content(schema = @Schema(type = "string", implementation = String.class)))
    @ApiResponse(content = @Content(schema = @Schema(type = "object", implementation = SwaggerReverseTranResponseDto.class)))
    @PostMapping("/reverse")
    public ResponseEntity reverseTransaction(@RequestBody @Valid ReverseTranRequestDto dto) throws Exception {
        ThreadContext.put("txnId", dto.getTxnId());
        // Same flow as customerDebit, delegating to reverseTran.
        ReverseTranResponseDto reverseTranResponseDto = transactionService.reverseTran(dto);
        StandardResponse response = new StandardResponse();
        response.setResponse(ResponseCodes.RSP_SUCCESS);
        response.setContent(reverseTranResponseDto);
        ThreadContext.clearMap();
        return ResponseEntity.status(HttpStatus.OK).body(response);
    }

    /**
     * hidden = true keeps this endpoint out of the generated docs, but it is still mapped and
     * callable.
     */
    @Operation(summary = "operation to cefts inquiry ", hidden = true)
    @Parameter(name = "Authorization", required = true, description = "Access Token", in = ParameterIn.HEADER, example = "Bearer access_token", content = @Content(schema = @Schema(type = "string", implementation = String.class)))
    @ApiResponse(content = @Content(schema = @Schema(type = "object", implementation = SwaggerReverseTranResponseDto.class)))
    @PostMapping("/ceftsInquiry")
    public ResponseEntity ceftsInquiry(@RequestBody @Valid CeftsInquiryDto dto) throws Exception {
        ThreadContext.put("txnId", dto.getTxnId());
        // The inquiry result comes back as a ReverseTranResponseDto, matching the response schema
        // declared above.
        ReverseTranResponseDto reverseTranResponseDto = ceftsService.ceftsInquiry(dto);
        StandardResponse response = new StandardResponse();
        response.setResponse(ResponseCodes.RSP_SUCCESS);
        response.setContent(reverseTranResponseDto);
        ThreadContext.clearMap();
        return ResponseEntity.status(HttpStatus.OK).body(response);
    }

    /**
     * Also hidden from the docs; delegates to CEFTSService.executeCEFTS and returns its
     * PaymentSwitchTranInsertResponseDto as the content.
     */
    @Operation(summary = "operation to send transactions to the payment switch", hidden = true)
    @Parameter(name = "Authorization", required = true, description = "Access Token", in = ParameterIn.HEADER, example = "Bearer access_token", content = @Content(schema = @Schema(type = "string", implementation = String.class)))
    @ApiResponse(content = @Content(schema = @Schema(type = "object", implementation = SwaggerPaymentSwitchTranInsertResponseDto.class)))
    @PostMapping("/insertTranPaymentSwitch")
    public ResponseEntity insertTransactionToPaymentSwitch(@RequestBody @Valid InsertTranRequestDto dto) throws Exception {
        ThreadContext.put("txnId", dto.getTxnId());
        PaymentSwitchTranInsertResponseDto responseDto = ceftsService.executeCEFTS(dto);
        StandardResponse response = new StandardResponse();
        response.setResponse(ResponseCodes.RSP_SUCCESS);
        response.setContent(responseDto);
        // As in the other endpoints, clearing here keeps the reused thread's log context from
        // leaking into later requests.
        ThreadContext.clearMap();
        return ResponseEntity.status(HttpStatus.OK).body(response);
    }
}
