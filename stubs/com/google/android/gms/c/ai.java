// Stand-in for the protocol-buffer "nano" runtime's extendable message base, under the name that
// Tag Manager's container messages extend: it keeps the fields a message does not know.
package com.google.android.gms.c;

public abstract class ai extends ao {
    /** The unknown fields kept while parsing, written back as they came. */
    protected aj r;

    @Override
    public void a(ag output) throws ah {
        if (r != null) {
            output.a(r.c());
        }
    }

    @Override
    protected int b() {
        return r == null ? 0 : r.c().length;
    }

    /**
     * Keeps a field this message does not know; false on an end-group tag, which ends the message.
     */
    protected boolean a(af input, int tag) {
        int start = input.n();
        if (!af.read(() -> input.in.skipField(tag))) {
            return false;
        }
        if (r == null) {
            r = new aj();
        }
        r.a(tag, input.in.getData(start, input.n() - start));
        return true;
    }
}
