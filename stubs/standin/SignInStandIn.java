/*
 * Stand-in for the OAuth2 sign-in service, an outside authorisation server that is not rebuilt
 * here: it issues client_credentials tokens to the one client its settings name and answers the
 * service's check_token calls for the tokens it issued.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Issues each token as a random UUID stored in memory with an expiry of TOKEN_SECONDS from issue,
 * after matching the Authorization header against the HTTP Basic value built from the configured
 * client id and secret. checkToken needs the same header and looks the posted token up in that
 * shared map.
 */
class SignInStandIn {
    static final int TOKEN_SECONDS = 3600;

    private final String clientId;
    private final String basicCredentials;
    /** Issued token to its expiry, epoch milliseconds. */
    private final Map<String, Long> tokens = new ConcurrentHashMap<>();

    SignInStandIn(String clientId, String clientSecret) {
        this.clientId = clientId;
        this.basicCredentials = "Basic " + Base64.getEncoder()
                .encodeToString((clientId + ":" + clientSecret).getBytes(StandardCharsets.UTF_8));
    }

    void start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/oauth/token", this::token);
        server.createContext("/oauth/check_token", this::checkToken);
        server.start();
    }

    private void token(HttpExchange exchange) throws IOException {
        Map<String, String> form = StandIns.form(exchange);
        if (!basicCredentials.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
            StandIns.reply(exchange, 401, Map.of("error", "invalid_client"));
        } else if (!"client_credentials".equals(form.get("grant_type"))) {
            StandIns.reply(exchange, 400, Map.of("error", "unsupported_grant_type"));
        } else {
            String token = UUID.randomUUID().toString();
            tokens.put(token, System.currentTimeMillis() + TOKEN_SECONDS * 1000L);
            StandIns.reply(exchange, 200, Map.of("access_token", token, "token_type", "bearer",
                    "expires_in", TOKEN_SECONDS));
        }
    }

    private void checkToken(HttpExchange exchange) throws IOException {
        Map<String, String> form = StandIns.form(exchange);
        Long expiry = tokens.get(form.getOrDefault("token", ""));
        if (!basicCredentials.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
            StandIns.reply(exchange, 401, Map.of("error", "invalid_client"));
        } else if (expiry == null || expiry < System.currentTimeMillis()) {
            StandIns.reply(exchange, 400, Map.of("error", "invalid_token"));
        } else {
            StandIns.reply(exchange, 200, Map.of("active", true, "client_id", clientId,
                    "scope", List.of("read", "write"), "exp", expiry / 1000));
        }
    }
}
