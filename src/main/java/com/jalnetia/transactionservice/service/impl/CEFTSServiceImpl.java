/*
 * Turns the service's request DTOs into payment switch JSON requests, posts them with the injected
 * RestTemplate to URLs taken from configuration, and returns the bound answers. Both requests
 * carry a header from getHeader, built from configured message fields, the transaction id and a
 * fresh timestamp from TransactionServiceImpl.getTxnDateTime(). The inquiry's answer is read as a
 * transfer answer and then copied into a ReverseTranResponseDto.
 */
package com.jalnetia.transactionservice.service.impl;

import com.jalnetia.transactionservice.dto.req.CEFTSInsertDto;
import com.jalnetia.transactionservice.dto.req.CEFTSInsertObjectDto;
import com.jalnetia.transactionservice.dto.req.CeftsInquiryDto;
import com.jalnetia.transactionservice.dto.req.CeftsInquiryRequestDto;
import com.jalnetia.transactionservice.dto.req.InsertTranRequestDto;
import com.jalnetia.transactionservice.dto.res.PaymentSwitchTranInsertResponseDto;
import com.jalnetia.transactionservice.dto.res.ReverseTranResponseDto;
import com.jalnetia.transactionservice.service.CEFTSService;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestTemplate;

@Service
public class CEFTSServiceImpl implements CEFTSService {

	static final Logger logger = LogManager.getLogger(CEFTSServiceImpl.class);

	/**
	 * None of these placeholders has a default, so each cefts property must be set or the bean
	 * cannot be created.
	 */
	@Value("${cefts.transfer.url}")
	String ceftsTransferUrl;

	@Value("${cefts.inquiry.url}")
	String ceftsInquiryUrl;

	@Value("${cefts.messageFormatVersion}")
	String messageFormatVersion;

	@Value("${cefts.appId}")
	String appId;

	@Value("${cefts.channelType}")
	String channelType;

	@Value("${cefts.tranType}")
	String tranType;

	@Value("${cefts.field_01}")
	String field01;

	/**
	 * Given through the constructor, so a RestTemplate bean must exist in the context.
	 */
	final RestTemplate restTemplate;

	public CEFTSServiceImpl(RestTemplate restTemplate) {
		this.restTemplate = restTemplate;
	}

	@Override
	public PaymentSwitchTranInsertResponseDto executeCEFTS(InsertTranRequestDto dto) {
		// The mapping renames as it goes: receiverName becomes toAccountName, initiatingSolId the
		// originating branch code and txnType the tran code. The same txnId fills both the header
		// and refNo.
		CEFTSInsertDto ceftsInsertDto = new CEFTSInsertDto();
		ceftsInsertDto.setObject(getHeader(dto.getTxnId()));
		ceftsInsertDto.setFromAccount(dto.getFromAccNumber());
		ceftsInsertDto.setFromAccountName(dto.getFromAccountName());
		ceftsInsertDto.setToAccount(dto.getToAccNumber());
		ceftsInsertDto.setToAccountName(dto.getReceiverName());
		// toPlainString keeps exponent notation out of the amount, so 1E+3 is sent as "1000". A
		// null amount throws NullPointerException here, before any call is made.
		ceftsInsertDto.setTxnAmount(dto.getAmount().toPlainString());
		ceftsInsertDto.setRefNo(dto.getTxnId());
		ceftsInsertDto.setOrgBankCode(dto.getFromBankCode());
		ceftsInsertDto.setOrgBranchCode(dto.getInitiatingSolId());
		ceftsInsertDto.setDestBankCode(dto.getReceiverBankCode());
		ceftsInsertDto.setTranCode(dto.getTxnType());
		// The one fincleDate serves as both the settlement and the capture date.
		ceftsInsertDto.setSettlmentDate(dto.getFincleDate());
		ceftsInsertDto.setCaptureDate(dto.getFincleDate());
		// The currency is always LKR, whatever the request holds.
		ceftsInsertDto.setCurrencyCode("LKR");
		ceftsInsertDto.setTranNarration(dto.getTranParticular());

		logger.debug("CEFTS transfer request : " + ceftsInsertDto);
		// The switch's JSON body is bound to the DTO by field name; fields the switch adds beyond
		// these three are not kept.
		PaymentSwitchTranInsertResponseDto responseDto = restTemplate.postForObject(ceftsTransferUrl, ceftsInsertDto,
				PaymentSwitchTranInsertResponseDto.class);
		logger.debug("CEFTS transfer response : " + responseDto);
		return responseDto;
	}

	@Override
	public ReverseTranResponseDto ceftsInquiry(CeftsInquiryDto dto) {
		CeftsInquiryRequestDto ceftsInquiryRequestDto = new CeftsInquiryRequestDto(getHeader(dto.getTxnId()),
				dto.getCeftsRefNo());

		logger.debug("CEFTS inquiry request : " + ceftsInquiryRequestDto);
		PaymentSwitchTranInsertResponseDto inquiryResponse = restTemplate.postForObject(ceftsInquiryUrl,
				ceftsInquiryRequestDto, PaymentSwitchTranInsertResponseDto.class);
		logger.debug("CEFTS inquiry response : " + inquiryResponse);
		// Only the reference and the response code are copied, into finTxnId and finResponseCode;
		// ceftsStatus is dropped. If the switch returns no body, inquiryResponse is null and this
		// line throws NullPointerException.
		return new ReverseTranResponseDto(inquiryResponse.getCeftsRefNo(), inquiryResponse.getCeftsResCode());
	}

	/**
	 * The arguments are positional, so their order must follow the CEFTSInsertObjectDto
	 * constructor. Each call reads the clock again, so the transfer and inquiry headers carry
	 * different times.
	 */
	private CEFTSInsertObjectDto getHeader(String txnId) {
		return new CEFTSInsertObjectDto(messageFormatVersion, appId, channelType, tranType, txnId,
				TransactionServiceImpl.getTxnDateTime(), field01);
	}
}
