// Stand-in for one of Tag Manager's container messages, held by the others; see OpaqueMessage.
package com.google.android.gms.c;

public final class ae extends OpaqueMessage {
    private static final ae[] EMPTY = new ae[0];

    /** The shared empty array. */
    public static ae[] a() {
        return EMPTY;
    }
}
