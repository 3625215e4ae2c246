/*
 * Stand-in for the core banking system, an outside server: ISO 8583 over TCP (four ASCII length
 * digits, then the message packed with iso93binary.xml), one request and one answer a connection.
 * It books 1200 debits and 1420 reversals on a small ledger whose opening balances come from
 * accounts.properties beside this file.
 */
package standin;

import com.jalnetia.transactionservice.util.UtilMethods;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicLong;

import org.jpos.iso.ISOMsg;
import org.jpos.iso.ISOUtil;

class CoreBankingStandIn {
    private final Map<String, BigDecimal> balances = new HashMap<>();
    /** Booked debits not yet reversed, by the reference a reversal's field 56 gives. */
    private final Map<String, Debit> debits = new HashMap<>();
    private final AtomicLong txnIds = new AtomicLong();

    private record Debit(String from, String to, BigDecimal amount) {
    }

    CoreBankingStandIn(Path accounts) throws IOException {
        Properties openingBalances = new Properties();
        try (Reader reader = Files.newBufferedReader(accounts)) {
            openingBalances.load(reader);
        }
        openingBalances.forEach((account, balance) -> balances.put((String) account, new BigDecimal((String) balance)));
    }

    void start(int port) throws IOException {
        ServerSocket server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        new Thread(() -> {
            while (true) {
                try {
                    Socket socket = server.accept();
                    new Thread(() -> serve(socket)).start();
                } catch (IOException e) {
                    System.out.println("core banking stand-in: " + e);
                }
            }
        }).start();
    }

    private void serve(Socket socket) {
        try (socket) {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            byte[] length = new byte[4];
            in.readFully(length);
            byte[] request = new byte[Integer.parseInt(new String(length, StandardCharsets.US_ASCII))];
            in.readFully(request);
            ISOMsg m = UtilMethods.newISOMessage();
            m.unpack(request);
            answer(m);
            byte[] answer = m.pack();
            socket.getOutputStream().write(ISOUtil.concat(ISOUtil.zeropad(answer.length, 4).getBytes(), answer));
        } catch (Exception e) {
            System.out.println("core banking stand-in: " + e);
        }
    }

    /** Turns the request m into its answer: the request's fields, 39 and a new 125. */
    private synchronized void answer(ISOMsg m) {
        String mti = m.getString(0);
        String responseCode = mti.equals("1200") ? debit(m) : reverse(m);
        m.setMTI(String.valueOf(Integer.parseInt(mti) + 10));
        m.set(39, responseCode);
        m.set(125, String.format("CB%010d", txnIds.incrementAndGet()));
    }

    private String debit(ISOMsg m) {
        String from = account(m.getString(102));
        String to = account(m.getString(103));
        BigDecimal amount = new BigDecimal(m.getString(4)).movePointLeft(2);
        if (!balances.containsKey(from) || !balances.containsKey(to)) {
            return "114";
        }
        if (balances.get(from).compareTo(amount) < 0) {
            return "116";
        }
        book("debit", from, to, amount);
        debits.put("1200" + m.getString(11) + m.getString(12) + "0223", new Debit(from, to, amount));
        return "000";
    }

    private String reverse(ISOMsg m) {
        Debit debit = debits.remove(m.getString(56));
        if (debit == null) {
            return "914";
        }
        book("reversal", debit.to(), debit.from(), debit.amount());
        return "000";
    }

    private void book(String what, String from, String to, BigDecimal amount) {
        balances.put(from, balances.get(from).subtract(amount));
        balances.put(to, balances.get(to).add(amount));
        System.out.println("core banking stand-in: " + what + " of " + amount + " booked; balance of " + from
                + " now " + balances.get(from) + ", of " + to + " now " + balances.get(to));
    }

    /** The account number that ends a 102 or 103 field, after "001". */
    private static String account(String field) {
        return field.trim().substring(3).trim();
    }
}
