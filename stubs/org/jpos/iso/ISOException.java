/*
 * Stand-in for jPOS's org.jpos.iso.ISOException (jPOS is AGPL and is not used here): the members
 * this project calls, written from its callers.
 */
package org.jpos.iso;

public class ISOException extends Exception {
    public ISOException(String message) {
        super(message);
    }

    public ISOException(String message, Throwable cause) {
        super(message, cause);
    }
}
