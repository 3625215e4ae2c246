/*
 * Starts the service on a random port, with the outside servers running in the same JVM, and makes
 * calls the way a client does. token() gets a client-credentials token, post sends a body with an
 * optional bearer token, and call combines the two and returns the StandardResponse body.
 */
package com.jalnetia.transactionservice;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.ResponseEntity;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

import standin.StandIns;

/**
 * The service on a random port, the stand-in hosts in-process, and calls made as a client makes
 * them: with a bearer token from the sign-in stand-in.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
abstract class ServiceTest {

    static {
        // A static initializer runs once per JVM, when the first subclass loads, so the servers
        // are up before any Spring context starts. Checked exceptions cannot leave a static
        // initializer, so the IOException is wrapped.
        try {
            StandIns.main(new String[0]);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Autowired
    TestRestTemplate http;

    /**
     * The token endpoint is derived from this URI, with "check_token" replaced by "token".
     */
    @Value("${security.oauth2.resource.token-info-uri}")
    String tokenInfoUri;

    @Value("${security.oauth2.client.client-id}")
    String clientId;

    @Value("${security.oauth2.client.client-secret}")
    String clientSecret;

    /**
     * Sends a client_credentials grant as a form, with the client id and secret as HTTP basic
     * auth, and returns the access_token from the JSON reply. Each call fetches a new token.
     */
    String token() {
        MultiValueMap<String, String> form = new LinkedMultiValueMap<>();
        form.add("grant_type", "client_credentials");
        return (String) http.withBasicAuth(clientId, clientSecret)
                .postForObject(tokenInfoUri.replace("check_token", "token"), form, Map.class)
                .get("access_token");
    }

    /**
     * Returns the whole ResponseEntity, so a 401 status can be checked even though the body is not
     * a StandardResponse.
     */
    ResponseEntity<Map> post(String path, Object body, String token) {
        HttpHeaders headers = new HttpHeaders();
        if (token != null) {
            headers.setBearerAuth(token);
        }
        return http.postForEntity(path, new HttpEntity<>(body, headers), Map.class);
    }

    /** The StandardResponse of a call with a fresh token. */
    Map call(String path, Object body) {
        return post(path, body, token()).getBody();
    }
}
