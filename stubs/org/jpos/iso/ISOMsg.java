/*
 * Stand-in for jPOS's org.jpos.iso.ISOMsg (jPOS is AGPL and is not used here): the members this
 * project calls, written from its callers. Fields are kept as text, field 0 being the MTI; pack and
 * unpack hand the encoding to j8583 through the packager's layout.
 */
package org.jpos.iso;

import com.solab.iso8583.IsoMessage;
import com.solab.iso8583.parse.FieldParseInfo;

import java.util.Map;
import java.util.TreeMap;

import org.jpos.iso.packager.GenericValidatingPackager;

public class ISOMsg {
    private final Map<Integer, String> fields = new TreeMap<>();
    private GenericValidatingPackager packager;

    public void setPackager(GenericValidatingPackager packager) {
        this.packager = packager;
    }

    public void setMTI(String mti) {
        fields.put(0, mti);
    }

    /** A null value unsets the field. */
    public void set(int fldno, String value) {
        if (value == null) {
            fields.remove(fldno);
        } else {
            fields.put(fldno, value);
        }
    }

    /** The MTI for 0, else the field's text (as on the wire after unpack), or null when unset. */
    public String getString(int fldno) {
        return fields.get(fldno);
    }

    public byte[] pack() throws ISOException {
        int type = Integer.parseInt(fields.get(0), 16);
        IsoMessage message = new IsoMessage();
        message.setType(type);
        message.setBinaryBitmap(true);
        try {
            for (Map.Entry<Integer, String> field : fields.entrySet()) {
                if (field.getKey() == 0) {
                    continue;
                }
                FieldParseInfo layout = packager.getFieldLayout(type, field.getKey());
                if (layout == null) {
                    throw new ISOException("field " + field.getKey() + " is not in the layout of " + fields.get(0));
                }
                message.setValue(field.getKey(), field.getValue(), layout.getType(), layout.getLength());
            }
            return message.writeData();
        } catch (IllegalArgumentException e) {
            throw new ISOException("cannot pack: " + e.getMessage(), e);
        }
    }

    /** Replaces the fields with those of the packed message b; returns the bytes consumed. */
    public int unpack(byte[] b) throws ISOException {
        IsoMessage message;
        try {
            message = packager.parseMessage(b, 0);
        } catch (Exception e) {
            throw new ISOException("cannot unpack: " + e.getMessage(), e);
        }
        fields.clear();
        fields.put(0, String.format("%04x", message.getType()));
        for (int i = 2; i <= 128; i++) {
            if (message.hasField(i)) {
                fields.put(i, message.getField(i).toString());
            }
        }
        return message.writeData().length;
    }
}
