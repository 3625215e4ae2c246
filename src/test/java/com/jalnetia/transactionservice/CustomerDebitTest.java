/*
 * Runs a debit through /customerDebit and checks the in-process core banking server's booking. It
 * then reverses that debit through /reverse, showing that a second reversal finds nothing left to
 * undo, and that an over-balance debit is refused.
 */
package com.jalnetia.transactionservice;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * Debits and reversals through the service, booked by the core banking stand-in.
 */
class CustomerDebitTest extends ServiceTest {

    /**
     * Every call uses the same txnId and accounts. The amount is an Object so that both decimal
     * and integer JSON numbers can be sent.
     */
    static Map<String, Object> debit(Object amount) {
        Map<String, Object> body = new HashMap<>();
        body.put("txnId", "T-1001");
        body.put("fincleDate", "20261217");
        body.put("fromAccNumber", "100200300401");
        body.put("toAccNumber", "100200300402");
        body.put("amount", amount);
        body.put("tranParticular", "CEFT to Perera");
        body.put("merchantName", "Jalnetia Mobile");
        return body;
    }

    @Test
    void debitThenItsReversalOnce() {
        Map response = call("/customerDebit", debit(12.5));
        assertThat(response.get("responseCode")).isEqualTo("00");
        Map content = (Map) response.get("content");
        assertThat(content.get("finResponseCode")).isEqualTo("000");
        assertThat(content.get("finTxnId")).isNotNull();
        assertThat((String) content.get("rrn")).matches("\\d{12}");
        assertThat((String) content.get("systemDate")).matches("\\d{14}");
        // The amount 12.5 appears in minor units, 1250, zero-padded to sixteen digits after "4:".
        assertThat((String) content.get("remarks2")).contains("4:0000000000001250");

        // The reversal repeats the debit's body plus the rrn and systemDate the debit returned,
        // which identify the debit to undo.
        Map<String, Object> reversal = debit(12.5);
        reversal.put("rrn", content.get("rrn"));
        reversal.put("systemDate", content.get("systemDate"));
        Map reversed = (Map) call("/reverse", reversal).get("content");
        assertThat(reversed.get("finResponseCode")).isEqualTo("000");
        assertThat(reversed.get("finTxnId")).isNotNull();
        // The core banking server removes a debit from its ledger when reversing it, so the same
        // reversal sent again finds nothing and gets "914".
        assertThat(((Map) call("/reverse", reversal).get("content")).get("finResponseCode")).isEqualTo("914");
    }

    @Test
    void debitBeyondTheBalanceIsRefused() {
        // 900000 is more than the debited account's opening balance, so the balance check answers
        // "116" before anything is booked.
        Map content = (Map) call("/customerDebit", debit(900000)).get("content");
        assertThat(content.get("finResponseCode")).isEqualTo("116");
    }
}
