// Stand-in base for Tag Manager's container messages that nothing here reads (ae, t, u, v): each
// keeps all its content as unknown fields, so it round-trips whole and compares by content.
package com.google.android.gms.c;

import java.util.Arrays;

abstract class ak extends ai {
    @Override
    public ao b(af input) {
        while (true) {
            int tag = input.a();
            if (tag == 0 || !a(input, tag)) {
                return this;
            }
        }
    }

    private byte[] content() {
        return r == null ? new byte[0] : r.c();
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass()
                && Arrays.equals(content(), ((ak) o).content());
    }

    @Override
    public int hashCode() {
        return getClass().getName().hashCode() * 31 + Arrays.hashCode(content());
    }
}
