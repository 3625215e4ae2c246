/*
 * Launcher of the stand-in hosts that play the outside servers this service talks to, each on the
 * port that src/main/resources/application.properties names: the OAuth2 sign-in service, the core
 * banking system and the CEFTS payment switch. Not part of the service; the tests start it in-process.
 */
package standin;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class StandIns {
    static final ObjectMapper JSON = new ObjectMapper();

    public static void main(String[] args) throws IOException {
        Properties settings = new Properties();
        try (InputStream in = StandIns.class.getResourceAsStream("/application.properties")) {
            settings.load(in);
        }
        int signInPort = URI.create(settings.getProperty("security.oauth2.resource.token-info-uri")).getPort();
        new SignInStandIn(settings.getProperty("security.oauth2.client.client-id"),
                settings.getProperty("security.oauth2.client.client-secret")).start(signInPort);
        System.out.println("sign-in stand-in on port " + signInPort);
        int coreBankingPort = Integer.parseInt(settings.getProperty("finIso.port"));
        new CoreBankingStandIn(Path.of("stubs/standin/accounts.properties")).start(coreBankingPort);
        System.out.println("core banking stand-in on port " + coreBankingPort);
        URI transferUrl = URI.create(settings.getProperty("cefts.transfer.url"));
        new PaymentSwitchStandIn().start(transferUrl.getPort(), transferUrl.getPath(),
                URI.create(settings.getProperty("cefts.inquiry.url")).getPath());
        System.out.println("payment switch stand-in on port " + transferUrl.getPort());
    }

    /** The request's application/x-www-form-urlencoded body. */
    static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            String[] nameValue = pair.split("=", 2);
            if (nameValue.length == 2) {
                form.put(URLDecoder.decode(nameValue[0], StandardCharsets.UTF_8),
                        URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    static void reply(HttpExchange exchange, int status, Object body) throws IOException {
        byte[] bytes = JSON.writeValueAsBytes(body);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
