/*
 * Stand-in for the CEFTS payment switch, an outside server: REST/JSON. It records each transfer
 * under a new reference, accepted when it names both accounts and the destination bank with a
 * positive amount and declined otherwise, and answers inquiries from those records.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

class PaymentSwitchStandIn {
    /** Recorded transfers' answers by reference. */
    private final Map<String, Map<String, String>> transfers = new ConcurrentHashMap<>();
    private final AtomicLong references = new AtomicLong();

    void start(int port, String transferPath, String inquiryPath) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext(transferPath, this::transfer);
        server.createContext(inquiryPath, this::inquiry);
        server.start();
    }

    private void transfer(HttpExchange exchange) throws IOException {
        Map<?, ?> transfer = StandIns.JSON.readValue(exchange.getRequestBody(), Map.class);
        boolean accepted = transfer.get("fromAccount") != null && transfer.get("toAccount") != null
                && transfer.get("destBankCode") != null && isPositive(transfer.get("txnAmount"));
        String reference = String.format("CEFTS%010d", references.incrementAndGet());
        Map<String, String> answer = Map.of("ceftsRefNo", reference, "ceftsResCode", accepted ? "00" : "12",
                "ceftsStatus", accepted ? "SUCCESS" : "DECLINED");
        transfers.put(reference, answer);
        System.out.println("payment switch stand-in: transfer " + answer);
        StandIns.reply(exchange, 200, answer);
    }

    private void inquiry(HttpExchange exchange) throws IOException {
        Object reference = StandIns.JSON.readValue(exchange.getRequestBody(), Map.class).get("uniqueRefNo");
        Map<String, String> answer = transfers.get(String.valueOf(reference));
        if (answer == null) {
            StandIns.reply(exchange, 404, Map.of("error", "no transfer " + reference));
        } else {
            StandIns.reply(exchange, 200, answer);
        }
    }

    private static boolean isPositive(Object amount) {
        try {
            return new BigDecimal(String.valueOf(amount)).signum() > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
