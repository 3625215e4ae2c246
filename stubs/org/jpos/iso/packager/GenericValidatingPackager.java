/*
 * Stand-in for jPOS's org.jpos.iso.packager.GenericValidatingPackager (jPOS is AGPL and is not
 * used here): reads the field layout (j8583's XML config format) into a j8583 MessageFactory, which
 * encodes and decodes the messages: ASCII MTI, binary bitmap.
 */
package org.jpos.iso.packager;

import com.solab.iso8583.IsoMessage;
import com.solab.iso8583.MessageFactory;
import com.solab.iso8583.parse.ConfigParser;
import com.solab.iso8583.parse.FieldParseInfo;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.jpos.iso.ISOException;

public class GenericValidatingPackager extends MessageFactory<IsoMessage> {

    public void readFile(InputStream input) throws ISOException {
        try (Reader reader = new InputStreamReader(input, StandardCharsets.UTF_8)) {
            ConfigParser.configureFromReader(this, reader);
        } catch (IOException e) {
            throw new ISOException("cannot read the ISO 8583 layout", e);
        }
        setUseBinaryBitmap(true);
    }

    /** The layout of a field in messages of the given type (0x1200 for "1200"), or null. */
    public FieldParseInfo getFieldLayout(int type, int field) {
        Map<Integer, FieldParseInfo> guide = parseMap.get(type);
        return guide == null ? null : guide.get(field);
    }
}
