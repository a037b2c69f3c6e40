// Stand-in for one of Tag Manager's container messages, held by the others; see OpaqueMessage.
package com.google.android.gms.c;

public final class v extends OpaqueMessage {
    private static final v[] EMPTY = new v[0];

    /** The shared empty array. */
    public static v[] a() {
        return EMPTY;
    }
}
