/*
 * Sends transfers through /insertTranPaymentSwitch and asks about them through /ceftsInquiry,
 * against the in-process payment switch server. It checks that an inquiry returns the transfer's
 * own reference and code, that a zero amount is declined, that an unknown reference finds no data,
 * and that a missing receiver bank code is rejected.
 */
package com.jalnetia.transactionservice;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * Transfers and inquiries through the service, answered by the payment switch stand-in.
 */
class PaymentSwitchTest extends ServiceTest {

    /**
     * The txnId and accounts are the same on every call; the amount is an Object so callers can
     * vary its JSON type.
     */
    static Map<String, Object> transfer(Object amount) {
        Map<String, Object> body = new HashMap<>();
        body.put("txnId", "T-2001");
        body.put("fincleDate", "20261217");
        body.put("fromAccNumber", "100200300401");
        body.put("toAccNumber", "7001002003");
        body.put("amount", amount);
        body.put("fromAccountName", "K. Silva");
        body.put("fromBankCode", "7278");
        body.put("receiverBankCode", "7010");
        body.put("receiverName", "A. Perera");
        body.put("remarks1", "rent");
        body.put("tranParticular", "CEFT to Perera");
        body.put("merchantName", "Jalnetia Mobile");
        return body;
    }

    /** The content of the inquiry on the transfer that body makes. */
    Map transferThenInquiry(Map<String, Object> body) {
        Map response = call("/insertTranPaymentSwitch", body);
        assertThat(response.get("responseCode")).isEqualTo("00");
        Map transfer = (Map) response.get("content");
        assertThat(transfer.get("ceftsRefNo")).isNotNull();
        // Map.of rejects null values, so the not-null check on ceftsRefNo just above must come
        // first.
        Map inquiry = call("/ceftsInquiry", Map.of("txnId", "T-2001", "ceftsRefNo", transfer.get("ceftsRefNo")));
        assertThat(inquiry.get("responseCode")).isEqualTo("00");
        Map content = (Map) inquiry.get("content");
        assertThat(content.get("finTxnId")).isEqualTo(transfer.get("ceftsRefNo"));
        // This holds because CEFTSServiceImpl copies the switch's reference into finTxnId and its
        // code into finResponseCode.
        assertThat(content.get("finResponseCode")).isEqualTo(transfer.get("ceftsResCode"));
        return content;
    }

    @Test
    void transferThenItsInquiry() {
        assertThat(transferThenInquiry(transfer(2500)).get("finResponseCode")).isEqualTo("00");
    }

    @Test
    void transferOfNothingIsDeclined() {
        // The switch records a zero amount as declined, "12", yet the service still answers "00",
        // because the call itself succeeded.
        assertThat(transferThenInquiry(transfer(0)).get("finResponseCode")).isEqualTo("12");
    }

    @Test
    void inquiryOnAnUnknownReferenceFindsNoData() {
        // The switch answers an unknown reference with 404, and the service reports that as "01",
        // No Data Found.
        Map response = call("/ceftsInquiry", Map.of("txnId", "T-2001", "ceftsRefNo", "NO-SUCH-REF"));
        assertThat(response.get("responseCode")).isEqualTo("01");
    }

    @Test
    void transferWithoutReceiverBankCodeIsInvalid() {
        Map<String, Object> body = transfer(2500);
        body.remove("receiverBankCode");
        // The service answers "04", Invalid Request, rather than passing on a transfer the switch
        // would have declined.
        assertThat(call("/insertTranPaymentSwitch", body).get("responseCode")).isEqualTo("04");
    }
}
