/*
 * Sets up web security and the shared outbound HTTP client. With @EnableResourceServer, requests
 * are checked as an OAuth2 resource server. The exception is the documentation, actuator and
 * versioned API paths listed in configure, which skip Spring Security filtering altogether. The
 * RestTemplate bean draws connections from a pool sized by the two injected properties and applies
 * connect and read timeouts read from the environment.
 */
package com.jalnetia.transactionservice.config;

import java.time.Duration;

import org.apache.http.client.HttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.web.client.RestTemplateBuilder;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.env.Environment;
import org.springframework.http.client.HttpComponentsClientHttpRequestFactory;
import org.springframework.security.config.annotation.web.builders.WebSecurity;
import org.springframework.security.config.annotation.web.configuration.WebSecurityConfigurerAdapter;
import org.springframework.security.oauth2.config.annotation.web.configuration.EnableResourceServer;
import org.springframework.web.client.RestTemplate;

@EnableResourceServer
@Configuration
public class Config extends WebSecurityConfigurerAdapter {

    @Autowired
    Environment environment;


    /**
     * Upper bound on open connections across all target hosts, while defaultMaxPerRoute caps each
     * single host; for example, with 50 and 10, five hosts could each hold ten.
     */
    @Value("${http.connection.pool.maxTotal}")
    int maxTotal;

    @Value("${http.connection.pool.defaultMaxPerRoute}")
    int defaultMaxPerRoute;

    @Override
    public void configure(WebSecurity web) throws Exception {
        web.ignoring().antMatchers("/swagger-ui/**", "/swagger-ui-custom.html", "/swagger-ui/**",
                "/webjars/**", "/api/v2/**", "/v2/**", "/api/v3/**", "/v3/**", "/api-docs", "/actuator/**");
    }

    @Bean
    public RestTemplate restTemplate(RestTemplateBuilder restTemplateBuilder) throws Exception {
        PoolingHttpClientConnectionManager connectionManager = new
                PoolingHttpClientConnectionManager();
        connectionManager.setMaxTotal(maxTotal);
        connectionManager.setDefaultMaxPerRoute(defaultMaxPerRoute);
        HttpClient httpClient = HttpClientBuilder.create().setConnectionManager(connectionManager).build();
        // Timeouts are in milliseconds, so a property of 5000 means five seconds. A missing
        // property makes Integer.valueOf throw NumberFormatException, so the bean and startup
        // fail.
        return restTemplateBuilder.setConnectTimeout(Duration.ofMillis(Integer.valueOf(environment.getProperty("resttemplate.connection.timeout"))))
                .setReadTimeout(Duration.ofMillis(Integer.valueOf(environment.getProperty("resttemplate.read.timeout"))))
                .requestFactory(() -> new HttpComponentsClientHttpRequestFactory(httpClient))
                .build();
    }


}
