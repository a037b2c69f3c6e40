// Stand-in for one of Tag Manager's container messages, held by the others; see OpaqueMessage.
package com.google.android.gms.c;

public final class u extends OpaqueMessage {
    private static final u[] EMPTY = new u[0];

    /** The shared empty array. */
    public static u[] a() {
        return EMPTY;
    }
}
