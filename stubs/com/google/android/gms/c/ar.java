// Stand-in for the protocol-buffer "nano" runtime's wire format helpers (WireFormatNano), under the
// name that Tag Manager's container messages call.
package com.google.android.gms.c;

import com.google.protobuf.nano.WireFormatNano;

public final class ar {
    public static final int[] a = WireFormatNano.EMPTY_INT_ARRAY;
    public static final String[] f = WireFormatNano.EMPTY_STRING_ARRAY;

    /** The length of the run of fields with this tag, starting with the one just read. */
    public static int a(af input, int tag) {
        return af.read(() -> WireFormatNano.getRepeatedFieldArrayLength(input.in, tag));
    }
}
