// Stand-in for the protocol-buffer "nano" runtime's message base, under the name that Tag Manager's
// container messages extend. The wire work is handed on to com.google.protobuf.nano.
package com.google.android.gms.c;

public abstract class ao {
    /** The serialized size as last computed, -1 when unknown. */
    protected volatile int s = -1;

    /** Merges fields from the input into this message. */
    public abstract ao b(af input);

    /** Writes the message; there is nothing to write at this level. */
    public void a(ag output) throws ah {
    }

    /** The serialized size; 0 at this level. */
    protected int b() {
        return 0;
    }

    /**
     * Parses a whole array into the message. Malformed input throws IllegalArgumentException.
     */
    public static ao a(ao message, byte[] data) {
        af input = new af(data);
        message.b(input);
        input.end();
        return message;
    }
}
