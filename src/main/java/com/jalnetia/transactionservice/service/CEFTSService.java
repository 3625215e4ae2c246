/*
 * Sends transfers to the payment switch and asks it about earlier ones; the inquiry's answer
 * reuses the reversal's response type.
 */
package com.jalnetia.transactionservice.service;

import com.jalnetia.transactionservice.dto.req.CeftsInquiryDto;
import com.jalnetia.transactionservice.dto.req.InsertTranRequestDto;
import com.jalnetia.transactionservice.dto.res.PaymentSwitchTranInsertResponseDto;
import com.jalnetia.transactionservice.dto.res.ReverseTranResponseDto;

public interface CEFTSService {

    PaymentSwitchTranInsertResponseDto executeCEFTS(InsertTranRequestDto dto);

    ReverseTranResponseDto ceftsInquiry(CeftsInquiryDto dto);
}
