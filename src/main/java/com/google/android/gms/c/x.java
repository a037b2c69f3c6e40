package com.google.android.gms.c;

/**
 * Message with two int fields, a as field 1 and b as field 2. Both are always written, even when
 * zero.
 */
public final class x extends ai {
    private static volatile x[] c = null;
    public int a;
    public int b;

    public x() {
        c();
    }

    /**
     * Lazily creates one shared empty array using double-checked locking. The field is volatile so
     * that other threads see a fully published array. Callers must not store elements into the
     * array that is returned.
     */
    public static x[] a() {
        if (c == null) {
            synchronized (am.c) {
                if (c == null) {
                    c = new x[0];
                }
            }
        }
        return c;
    }

    public x c() {
        this.a = 0;
        this.b = 0;
        r = null;
        s = -1;
        return this;
    }

    @Override
    public void a(ag output) throws ah {
        output.a(1, this.a);
        output.a(2, this.b);
        super.a(output);
    }

    @Override
    protected int b() {
        return (super.b() + ag.b(1, this.a)) + ag.b(2, this.b);
    }

    @Override
    public ao b(af input) {
        return a(input);
    }

    public x a(af input) {
        // Tag 8 is field 1 as a varint and 16 is field 2 as a varint. Any other tag goes to the
        // superclass, and a false result ends parsing.
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.a = input.e();
                    continue;
                case 16:
                    this.b = input.e();
                    continue;
                default:
                    if (!super.a(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof x)) {
            return false;
        }
        x other = (x) obj;
        if (this.a == other.a && this.b == other.b) {
            return (this.r == null || this.r.b()) ? other.r == null || other.r.b() : this.r.equals(other.r);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int result = this.r != null && !this.r.b() ? this.r.hashCode() : 0;
        return (result + (((((((getClass().getName().hashCode() + 527) * 31) + this.a) * 31) + this.b) * 31)));
    }
}
