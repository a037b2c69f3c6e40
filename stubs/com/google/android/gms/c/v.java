// Stand-in for one of Tag Manager's container messages, held by the others; see ak.
package com.google.android.gms.c;

public final class v extends ak {
    private static final v[] EMPTY = new v[0];

    /** The shared empty array. */
    public static v[] a() {
        return EMPTY;
    }
}
