/*
 * Stand-in for jPOS's org.jpos.iso.ISODate (jPOS is AGPL and is not used here): the members this
 * project calls, written from its callers.
 */
package org.jpos.iso;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ISODate {
    /** MMddHHmmss */
    public static String getDateTime(Date d) {
        return new SimpleDateFormat("MMddHHmmss").format(d);
    }

    /** HHmmss */
    public static String getTime(Date d) {
        return new SimpleDateFormat("HHmmss").format(d);
    }

    /** MMdd */
    public static String getDate(Date d) {
        return new SimpleDateFormat("MMdd").format(d);
    }
}
