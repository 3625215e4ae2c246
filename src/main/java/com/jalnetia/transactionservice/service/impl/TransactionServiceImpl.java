/*
 * Sends customer debits and their reversals to a host whose address comes from the finIso
 * settings, as jPOS ISOMsg messages over a fresh TCP socket for each call. insertTran runs
 * customerDebit first and calls the CEFTS service only after the host answers with response code
 * "000". Both socket methods build the message, frame it with a four-digit ASCII length, read back
 * a framed reply, and pull fields 39 and 125 out of it. Static helpers shape the amount, RRN,
 * timestamp and account fields the way both messages expect them.
 */
package com.jalnetia.transactionservice.service.impl;

import com.jalnetia.transactionservice.dto.req.CustomerDebitRequestDto;
import com.jalnetia.transactionservice.dto.req.InsertTranRequestDto;
import com.jalnetia.transactionservice.dto.req.ReverseTranRequestDto;
import com.jalnetia.transactionservice.dto.res.CustomerDebitResponseDto;
import com.jalnetia.transactionservice.dto.res.InsertTranResponseDto;
import com.jalnetia.transactionservice.dto.res.PaymentSwitchTranInsertResponseDto;
import com.jalnetia.transactionservice.dto.res.ReverseTranResponseDto;
import com.jalnetia.transactionservice.service.CEFTSService;
import com.jalnetia.transactionservice.service.TransactionService;
import com.jalnetia.transactionservice.util.UtilMethods;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.Socket;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.jpos.iso.ISODate;
import org.jpos.iso.ISOMsg;
import org.jpos.iso.ISOUtil;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

@Service
public class TransactionServiceImpl implements TransactionService {
	
	static final Logger logger = LogManager.getLogger(TransactionServiceImpl.class);
	
	@Value("${finIso.port}")
	int finPort;
	
	@Value("${finIso.host}")
	String finHost;
	
	/**
	 * Used as the socket read timeout in milliseconds for both debits and reversals, not only
	 * debits.
	 */
	@Value("${customerDebit.socket.timeout}")
	int customerDebitSocketTimeout;
	
	final CEFTSService ceftsService;
	
	public TransactionServiceImpl(@Lazy CEFTSService ceftsService) {
		this.ceftsService = ceftsService;
	}
	
	/**
	 * Exceptions from customerDebit are not caught here, so a socket or parse failure reaches the
	 * caller and CEFTS is never invoked.
	 */
	@Override
	public InsertTranResponseDto insertTran(InsertTranRequestDto dto) throws Exception {
		
		CustomerDebitRequestDto customerDebitRequestDto = new CustomerDebitRequestDto(dto.getTxnId(), dto.getFincleDate(), 
				dto.getFromAccNumber(), dto.getToAccNumber(), dto.getAmount(), dto.getTranParticular(), dto.getMerchantName());
		
		logger.debug("Processing customer debit");
		logger.debug("Customer debit request Dto : " + customerDebitRequestDto);
		CustomerDebitResponseDto customerDebitResponseDto  = customerDebit(customerDebitRequestDto);
		logger.debug("Customer debit response dto : " + customerDebitResponseDto);
		
		InsertTranResponseDto insertTranResponseDto = new InsertTranResponseDto(customerDebitResponseDto);
		
		// Only an exact "000" from field 39 counts as success; any other code returns the debit
		// result with the CEFTS fields left unset.
		if(insertTranResponseDto.getFinResponseCode().equals("000")) {
			logger.debug("Customer debit success and invoking CEFTS execute..");
			// The original request DTO goes to CEFTS, not the debit DTO, and only its reference
			// number, response code and status are copied back.
			PaymentSwitchTranInsertResponseDto paymentSwitchTranInsertResponseDto = ceftsService.executeCEFTS(dto);
			insertTranResponseDto.setCeftsRefNo(paymentSwitchTranInsertResponseDto.getCeftsRefNo());
			insertTranResponseDto.setCeftsResCode(paymentSwitchTranInsertResponseDto.getCeftsResCode());
			insertTranResponseDto.setCeftsStatus(paymentSwitchTranInsertResponseDto.getCeftsStatus());
		} else
			logger.debug("customer debit failed..");
		
		logger.debug("Insert Transaction Response Dto : " + insertTranResponseDto);
		return insertTranResponseDto;
	}
	
	/**
	 * Unlike customerDebit, this method catches every exception, so callers get null if the
	 * failure comes before the response DTO is created at step 158, and a partly filled DTO if it
	 * comes after.
	 */
	@Override
	public ReverseTranResponseDto reverseTran(ReverseTranRequestDto dto) throws Exception {
		 ISOMsg m;
		 ReverseTranResponseDto reverseTranResponseDto = null;
		 
		// Try-with-resources closes the socket, and with it both streams, on every exit path,
		// including the catch below.
		try (Socket s = new Socket(InetAddress.getByName(finHost), finPort)) {

			s.setSoTimeout(customerDebitSocketTimeout);
        	m = UtilMethods.newISOMessage();
        	m.setMTI("1420");
			m.set(3, "400000");
			m.set(4, getISOAmount(dto.getAmount()));
			m.set(11, dto.getRrn());
			m.set(12, dto.getSystemDate());
			m.set(17, dto.getFincleDate());
			m.set(24, "400");
			m.set(32, "23");
			m.set(34, "COR");
			m.set(41, dto.getTranParticular());
			m.set(49, "LKR");
			// Field 56 names the original debit: the literal "1200" message type, the RRN and
			// system date that customerDebit stored in its response DTO as rrn and systemDate,
			// then the literal "0223".
			String dataField = "1200" + dto.getRrn() + dto.getSystemDate() + "0223";
			m.set(56, dataField);
			m.set(102, formatDRAccount(dto.getFromAccNumber()));
			m.set(103, formatCRAccount(dto.getToAccNumber()));
			m.set(123, "COR");
			m.set(125, dto.getMerchantName());
			m.set(126, "CEFT");
			m.set(127, "CEFT Debit Transaction");

        	if (m.getString(0).equals("0200")) {
            	Date d = new Date();
            	m.set(7, ISODate.getDateTime(d));
            	m.set(12, ISODate.getTime(d));
            	m.set(13, ISODate.getDate(d));
            	m.set(15, ISODate.getDate(d));
            	m.set(17, ISODate.getDate(d));
        	}

        	// The message is packed and then unpacked into itself only to log its fields; the loop
        	// bound is unpack's return value, and the null check skips fields that are absent.
        	byte[] requestPacket = m.pack();
        	int fieldCount = m.unpack(requestPacket);
        	
        	String msg = "";

        	for (int i = 0; i < fieldCount; i++) {
            	if (null != m.getString(i)) {
            		msg += "\nField [" + i + "] : " + m.getString(i);
            	}
        	}
        	
        	logger.debug("Reversal request ISO packet : " + msg);
        	
        	int len = requestPacket.length;
        	// The packed message goes out behind a four-digit ASCII decimal length, the same
        	// framing getHeaderLength reads back. A 123-byte packet is sent as "0123" followed by the
        	// packet.
        	byte[] lengthHeader = ISOUtil.zeropad(len, 4).getBytes();
        	byte[] request = ISOUtil.concat(lengthHeader, requestPacket);
        	logger.debug(ISOUtil.hexString(request));
        	logger.debug(ISOUtil.hexdump(request));
        	DataOutputStream outputStream = new DataOutputStream(s.getOutputStream());
        	DataInputStream inputStream = new DataInputStream(s.getInputStream());
        	outputStream.write(request);
        	outputStream.flush();
        	
        	// The reply uses the same four-digit ASCII length header; readFully blocks until all
        	// four bytes arrive or the socket timeout raises SocketTimeoutException.
        	byte[] headerBytes = new byte[4];
           	inputStream.readFully(headerBytes, 0, 4);
           	int headerLength = getHeaderLength(ISOUtil.hexString(headerBytes));
        	byte[] responsePacket = new byte[headerLength];
        	// A zero length leaves an empty array, and the empty array is still passed to unpack.
        	if (headerLength > 0) {
            	inputStream.readFully(responsePacket, 0, headerLength);
        	}
        	
        	// A fresh message is used so that no request field can leak into the parsed reply.
        	m = UtilMethods.newISOMessage();
        	int resFieldCount = m.unpack(responsePacket);
        	reverseTranResponseDto = new ReverseTranResponseDto();
        	
        	String resMsg = "";
        	
        	for (int i = 0; i < resFieldCount; i++) {
            	if (null != m.getString(i)) {
            		resMsg += "\nField [" + i + "] : " + m.getString(i);
            		// Field 39 is the host's response code and field 125 its transaction id; all
            		// other reply fields are only logged.
            		if( i == 39) {
            			reverseTranResponseDto.setFinResponseCode(m.getString(i));
            		}
            		
            		if(i==125)
            			reverseTranResponseDto.setFinTxnId(m.getString(i));
            	}
        	}
        	
        	logger.debug("Reversal response ISO packet : " + resMsg);
        	if(reverseTranResponseDto.getFinResponseCode().equals("000"))
        			logger.debug("Reversal success");
        	else
        			logger.debug("Reversal failed");
        	
        	logger.debug("Response DTO : " + reverseTranResponseDto);
    	} catch (Exception e) {
    		logger.error("ERROR occurred while reversal : ", e);
    	}
		return reverseTranResponseDto;
	}

	/**
	 * Builds a 1200 message with a fresh random RRN and the current local time. Unlike
	 * reverseTran, it logs and rethrows any exception.
	 */
	@Override
	public CustomerDebitResponseDto customerDebit(CustomerDebitRequestDto dto) throws Exception {
		ISOMsg m;
		CustomerDebitResponseDto customerDebitResponseDto = null;
		try (Socket s = new Socket(InetAddress.getByName(finHost), finPort)) {

	        s.setSoTimeout(customerDebitSocketTimeout);
        	m = UtilMethods.newISOMessage();
        	String f11 = getRandomRRN(dto.getTxnId());
        	String f12 = getSystemDate();
        	m.setMTI("1200");
			m.set(3, "400000");
			m.set(4, getISOAmount(dto.getAmount()));
			m.set(11, f11);
			m.set(12, f12);
			m.set(17, dto.getFincleDate());
			m.set(24, "200");
			m.set(32, "23");
			m.set(34, "COR");
			m.set(41, dto.getTranParticular());
			m.set(49, "LKR");
			m.set(102, formatDRAccount(dto.getFromAccNumber()));
			m.set(103, formatCRAccount(dto.getToAccNumber()));
			m.set(123, "COR");
			m.set(125, dto.getMerchantName());
			m.set(126, "CEFT");
			m.set(127, "CEFT Debit Transaction");

        	if (m.getString(0).equals("0200")) {
            	Date d = new Date();
            	m.set(7, ISODate.getDateTime(d));
            	m.set(12, ISODate.getTime(d));
            	m.set(13, ISODate.getDate(d));
            	m.set(15, ISODate.getDate(d));
            	m.set(17, ISODate.getDate(d));
        	}

        	byte[] requestPacket = m.pack();
        	int fieldCount = m.unpack(requestPacket);
        	
        	String strMsg = "";

        	// strMsg is a compact "field:value" list joined by commas, such as
        	// "0:1200,3:400000,...". It is stored in remarks2 rather than logged.
        	for (int i = 0; i < fieldCount; i++) {
            	if (null != m.getString(i)) {
            		 if (strMsg.length() == 0) {
            			 strMsg = i + ":" + m.getString(i);
            		 } else {
            			 strMsg = strMsg + "," + i + ":" + m.getString(i);
            		 }
            	}
        	}
        	
        	String msg = "";
        	
        	for (int i = 0; i < fieldCount; i++) {
            	if (null != m.getString(i)) {
            		msg += "\nField [" + i + "] : " + m.getString(i);
            	}
        	}
        	
        	logger.debug("Customer debit Request ISO packet : " + msg);
        	
        	int len = requestPacket.length;
        	byte[] lengthHeader = ISOUtil.zeropad(len, 4).getBytes();
        	byte[] request = ISOUtil.concat(lengthHeader, requestPacket);
        	logger.debug(ISOUtil.hexString(request));
        	logger.debug(ISOUtil.hexdump(request));
        	
        	// The DTO gets txnId, RRN, system date and request summary before the send, so these
        	// values are the ones a later reversal needs.
        	customerDebitResponseDto = new CustomerDebitResponseDto();
        	customerDebitResponseDto.setTxnId(dto.getTxnId());
        	customerDebitResponseDto.setRrn(f11);
        	customerDebitResponseDto.setSystemDate(f12);
        	customerDebitResponseDto.setRemarks2(strMsg);
        	
        	DataOutputStream outputStream = new DataOutputStream(s.getOutputStream());
        	DataInputStream inputStream = new DataInputStream(s.getInputStream());
        	outputStream.write(request);
        	outputStream.flush();

        	byte[] headerBytes = new byte[4];
           	inputStream.readFully(headerBytes, 0, 4);
           	int headerLength = getHeaderLength(ISOUtil.hexString(headerBytes));
        	byte[] responsePacket = new byte[headerLength];
        	if (headerLength > 0) {
            	inputStream.readFully(responsePacket, 0, headerLength);
        	}
        	
        	m = UtilMethods.newISOMessage();
        	int resFieldCount = m.unpack(responsePacket);
        	String resMsg = "";
        	
        	for (int i = 0; i < resFieldCount; i++) {
            	if (null != m.getString(i)) {
            		resMsg += "\n Field [" + i + "] : " + m.getString(i);
            		if( i == 39)
            			customerDebitResponseDto.setFinResponseCode(m.getString(i));
            		
            		if(i==125)
            			customerDebitResponseDto.setFinTxnId(m.getString(i));
            	}
        	}
        	logger.debug("Customer debit response ISO packet : " + resMsg);
        	// A reply without field 39 leaves the response code unset, and the equals call below
        	// then throws. The catch block rethrows that exception.
        	if(customerDebitResponseDto.getFinResponseCode().equals("000"))
            	logger.debug("Customer debit successful..");
        	else
        		logger.debug("Customer debit failed..");
        	
    	} catch (Exception e) {
    		logger.error("Error occurred while customer credit : ", e);
    		throw e;
    	}
		return customerDebitResponseDto;
    }
	
	/**
	 * Turns the amount into minor units with no decimal point, passed to padLeft with width 16 and
	 * fill "0". For example, 1234.5 formats as "1234.5", gets a trailing zero to make "1234.50",
	 * and becomes "123450"; 100 becomes "100.00" and then "10000".
	 */
	private static String getISOAmount(BigDecimal x) {
		// Goes through double, so values a double cannot hold exactly may change before
		// formatting. The "0" pattern adds no grouping separators, and Locale.ENGLISH makes the
		// decimal mark a dot.
		double v = Double.valueOf(x.toString());
	    DecimalFormat df = new DecimalFormat("0", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
	    df.setMaximumFractionDigits(340); 
	    String str = df.format(v);
   	    if(str.indexOf(".") > 0){
			if (str.split("\\.")[1].length() == 1) {
				str = str + "0";
			}
		}else{
			str = str + ".00";
		}
   	    // Keeps only the first two fraction digits, which truncates rather than rounds: 12.345
   	    // becomes "1234".
   	    str = str.split("\\.")[0] + str.split("\\.")[1].substring(0, 2);
	    return UtilMethods.padLeft(str, 16, "0");
	}
	
	/**
	 * txnId is used only in the log lines; the RRN itself is random.
	 */
	private static String getRandomRRN(String txnId) {
		logger.debug("generation random RRN for : " + txnId);
		int num = 5000000;
		Random randomGenerator = new Random();
		// nextInt(999999) returns 0 to 999998, so after adding 1 and 5000000 the RRN is always a
		// 7-digit value from 5000001 to 5999999, passed to padLeft with width 12 and fill "0".
		int randomInt = randomGenerator.nextInt(999999);
		randomInt += 1;
		num += randomInt;
		logger.debug("RRN for : " + txnId + " is :" + num);
		return UtilMethods.padLeft(String.valueOf(num), 12, "0");
	}
	
	/**
	 * Gives a 14-character yyyyMMddHHmmss stamp in the JVM's default time zone; it becomes field
	 * 12 and is echoed back as systemDate.
	 */
	private static String getSystemDate() {
		Date date = Calendar.getInstance().getTime();
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
		return dateFormat.format(date);
	}

	/**
	 * Field 102 is the branch code "001" in a 14-wide slot followed by the account in a 17-wide
	 * slot, both padded with spaces.
	 */
	private static String formatDRAccount(String fromAccNumber) {
		return UtilMethods.padLeft("001", 14, " ") + UtilMethods.padLeft(fromAccNumber, 17, " ");
	}
	
	/**
	 * Same layout as the debit account, except the "001" slot is 16 wide.
	 */
	private static String formatCRAccount(String toAccNumber) {
		return UtilMethods.padLeft("001", 16, " ") + UtilMethods.padLeft(toAccNumber, 17, " ");
	}
	
	// Reads the length header: the low hex digit of each of the 4 header bytes.
	private static int getHeaderLength(String hexString) {
		// The header bytes are ASCII digits, so the low nibble of each byte is the digit. "0123"
		// arrives as hex "30313233", the loop takes characters 1, 3, 5 and 7 to get "0123", and
		// parseInt returns 123.
		String retval = "";
		for (int i = 0; i < 8; i += 2) {
			retval += hexString.substring(i + 1, i + 2);
		}
		return Integer.parseInt(retval);
	}
	
	/**
	 * Returns a 10-character MMddHHmmss stamp in the default time zone; a new SimpleDateFormat is
	 * built on each call.
	 */
	public static String getTxnDateTime() {
		Date date = Calendar.getInstance().getTime();
        DateFormat dateFormat = new SimpleDateFormat("MMddHHmmss");
		return dateFormat.format(date);
	}
}
