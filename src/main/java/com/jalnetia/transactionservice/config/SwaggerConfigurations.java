/*
 * Publishes OpenAPI documentation: one group gathers the /api/v2 and /v2 endpoints, and a second
 * bean sets the title, description and version shown in the generated docs.
 */
package com.jalnetia.transactionservice.config;

import io.swagger.v3.oas.models.OpenAPI;
import io.swagger.v3.oas.models.info.Info;

import org.springdoc.core.GroupedOpenApi;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class SwaggerConfigurations {

    @Bean
    public GroupedOpenApi openApi() {
        return GroupedOpenApi.builder()
                .group("v2 APIs")
                .pathsToMatch("/api/v2/**", "/v2/**")
                .build();
    }

    /**
     * Metadata only; it does not change which paths are documented.
     */
    @Bean
    public OpenAPI springShopOpenAPI() {
        return new OpenAPI()
                .info(new Info()
                        .title("Transaction Service")
                        .description("Allow users to customer debits and credits")
                        .version("v1.00.01"));
    }
}
