// Stand-in for one of Tag Manager's container messages, held by the others; see ak.
package com.google.android.gms.c;

public final class u extends ak {
    private static final u[] EMPTY = new u[0];

    /** The shared empty array. */
    public static u[] a() {
        return EMPTY;
    }
}
