/*
 * Offers the three money operations the service handles, each taking a request DTO and returning
 * its own response DTO. Each may throw any Exception, so callers must catch or declare the general
 * type.
 */
package com.jalnetia.transactionservice.service;

import com.jalnetia.transactionservice.dto.req.CustomerDebitRequestDto;
import com.jalnetia.transactionservice.dto.req.InsertTranRequestDto;
import com.jalnetia.transactionservice.dto.req.ReverseTranRequestDto;
import com.jalnetia.transactionservice.dto.res.CustomerDebitResponseDto;
import com.jalnetia.transactionservice.dto.res.InsertTranResponseDto;
import com.jalnetia.transactionservice.dto.res.ReverseTranResponseDto;

public interface TransactionService {

    InsertTranResponseDto insertTran(InsertTranRequestDto dto) throws Exception;

    ReverseTranResponseDto reverseTran(ReverseTranRequestDto dto) throws Exception;

    CustomerDebitResponseDto customerDebit(CustomerDebitRequestDto dto) throws Exception;
}
