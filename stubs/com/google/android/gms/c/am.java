// Stand-in for the protocol-buffer "nano" runtime's helpers (InternalNano), under the name that Tag
// Manager's container messages call.
package com.google.android.gms.c;

import com.google.protobuf.nano.InternalNano;

public final class am {
    /** The lock for lazy initialization of the shared empty arrays. */
    public static final Object c = InternalNano.LAZY_INIT_LOCK;

    public static boolean a(Object[] first, Object[] second) {
        return InternalNano.equals(first, second);
    }

    public static boolean a(int[] first, int[] second) {
        return InternalNano.equals(first, second);
    }

    public static int a(Object[] values) {
        return InternalNano.hashCode(values);
    }

    public static int a(int[] values) {
        return InternalNano.hashCode(values);
    }
}
