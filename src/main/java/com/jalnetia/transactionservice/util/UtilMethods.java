/*
 * Static helpers that build an empty jPOS ISOMsg packed per the classpath XML definition, and
 * left-pad strings to a width.
 */
package com.jalnetia.transactionservice.util;

import java.io.IOException;
import java.io.InputStream;

import org.jpos.iso.ISOException;
import org.jpos.iso.ISOMsg;
import org.jpos.iso.packager.GenericValidatingPackager;
import org.springframework.core.io.ClassPathResource;

public class UtilMethods {

    public static ISOMsg newISOMessage() throws ISOException, IOException {
        ClassPathResource resource = new ClassPathResource("iso93binary.xml");
        try (InputStream inputStream = resource.getInputStream()) {

            ISOMsg isoMsg = new ISOMsg();
            GenericValidatingPackager pack = new GenericValidatingPackager();

            // The definition is parsed on every call, giving each message its own packager.
            pack.readFile(inputStream);
            isoMsg.setPackager(pack);

            return isoMsg;
        }
    }

    public static String padLeft(String s, int n, String padChar) {
        String value = String.valueOf(s);
        // padLeft("7", 3, "0") yields "007"; values already n long or longer come back unchanged.
        return padChar.repeat(Math.max(0, n - value.length())) + value;
    }
}
