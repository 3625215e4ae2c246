package com.jalnetia.transactionservice.config;

import java.io.InputStream;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.CommandLineRunner;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.io.ClassPathResource;

@Configuration
public class FileProcess implements CommandLineRunner {
    @Value("${binaryFile.path}")
    String binaryFilePath;
    @Override
    public void run(String... args) throws Exception {
        // Opens iso93binary.xml from the classpath at startup; the stream itself is not read, only closed.
        ClassPathResource pathResource = new ClassPathResource("iso93binary.xml");
        InputStream inputStream = pathResource.getInputStream();
        inputStream.close();
    }
}
