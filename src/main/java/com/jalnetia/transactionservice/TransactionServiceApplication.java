/*
 * Starts the transaction service as a Spring Boot application, with auto-configuration and
 * component scanning from this package down.
 */
package com.jalnetia.transactionservice;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * SpringBootApplication annotation use  auto configuration and component scan.
 */
@SpringBootApplication
public class TransactionServiceApplication {

    public static void main(String[] args) {
        SpringApplication.run(TransactionServiceApplication.class, args);
    }

}
