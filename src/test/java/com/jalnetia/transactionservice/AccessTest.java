/*
 * Checks the access rules from outside, as a client would. The API docs open without a token,
 * protected calls with no token or an unissued one get 401, and a call with an issued token
 * reaches the service.
 */
package com.jalnetia.transactionservice;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;

class AccessTest extends ServiceTest {

    @Test
    void apiDocsOpenWithoutToken() {
        ResponseEntity<Map> docs = http.getForEntity("/v3/api-docs", Map.class);
        assertThat(docs.getStatusCode()).isEqualTo(HttpStatus.OK);
        assertThat(((Map) docs.getBody().get("info")).get("title")).isEqualTo("Transaction Service");
    }

    @Test
    void callsWithoutAnIssuedTokenAreRefused() {
        // A null token makes post leave out the Authorization header entirely.
        assertThat(post("/customerDebit", Map.of(), null).getStatusCode()).isEqualTo(HttpStatus.UNAUTHORIZED);
        assertThat(post("/customerDebit", Map.of(), "not-issued").getStatusCode()).isEqualTo(HttpStatus.UNAUTHORIZED);
    }

    @Test
    void issuedTokenPasses() {
        // An empty body passes the token check and then fails validation. Getting a
        // StandardResponse with "04" rather than a 401 is what shows the token was accepted.
        Map response = call("/customerDebit", Map.of());
        assertThat(response.get("responseCode")).isEqualTo("04");
        assertThat(response.get("responseMessage")).isEqualTo("Invalid Request");
    }
}
