/*
 * Stand-in for jPOS's org.jpos.iso.ISOUtil (jPOS is AGPL and is not used here): the members this
 * project calls, written from its callers.
 */
package org.jpos.iso;

import java.util.HexFormat;

public class ISOUtil {
    private static final HexFormat HEX = HexFormat.of().withUpperCase();

    public static String hexString(byte[] b) {
        return HEX.formatHex(b);
    }

    /** Left-pads l with zeros to len digits: zeropad(123, 4) gives "0123". */
    public static String zeropad(long l, int len) throws ISOException {
        String s = String.format("%0" + len + "d", l);
        if (s.length() > len) {
            throw new ISOException(l + " does not fit in " + len + " digits");
        }
        return s;
    }

    public static byte[] concat(byte[] a, byte[] b) {
        byte[] result = new byte[a.length + b.length];
        System.arraycopy(a, 0, result, 0, a.length);
        System.arraycopy(b, 0, result, a.length, b.length);
        return result;
    }

    /** Sixteen bytes a line: offset, the bytes in hex, then the printable ones as text. */
    public static String hexdump(byte[] b) {
        StringBuilder dump = new StringBuilder();
        for (int offset = 0; offset < b.length; offset += 16) {
            StringBuilder text = new StringBuilder();
            dump.append(String.format("%04x ", offset));
            for (int i = offset; i < offset + 16; i++) {
                dump.append(i < b.length ? String.format(" %02X", b[i]) : "   ");
                if (i < b.length) {
                    text.append(b[i] >= 0x20 && b[i] < 0x7f ? (char) b[i] : '.');
                }
            }
            dump.append("  ").append(text).append('\n');
        }
        return dump.toString();
    }
}
