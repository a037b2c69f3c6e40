package com.google.android.gms.c;

public final class z extends ai {
    private static volatile z[] k;
    public int[] a;
    public int[] b;
    public int[] c;
    public int[] d;
    public int[] e;
    public int[] f;
    public int[] g;
    public int[] h;
    public int[] i;
    public int[] j;

    /**
     * The fields start as the shared empty arrays rather than null, which is the state the reset
     * method sets up.
     */
    public z() {
        c();
    }

    /**
     * Lazily creates one shared zero-length array. The check is repeated inside the lock on am.c
     * so that concurrent first callers create at most one instance, and the volatile field makes
     * the published array visible to other threads.
     */
    public static z[] a() {
        if (k == null) {
            synchronized (am.c) {
                if (k == null) {
                    k = new z[0];
                }
            }
        }
        return k;
    }

    /**
     * Reads tagged fields until tag 0 or until the base class declines an unknown tag, then
     * returns this. Repeated fields are appended to whatever the arrays already hold, so calling
     * this twice on the same input doubles every array rather than replacing it.
     */
    public z a(af input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    break;
                // Even tags carry single values, the following odd tags carry packed runs.
                case 8:
                    {
                        // The count covers this occurrence and the consecutive ones with the same
                        // tag 8 that follow it, so the whole run is gathered into one allocation
                        // instead of growing the array once per value.
                        int arrayLength = ar.a(input, 8);
                        int i;
                        if (this.a == null) {
                            i = 0;
                        } else {
                            i = this.a.length;
                        }
                        int[] newArray = new int[(arrayLength + i)];
                        if (i != 0) {
                            System.arraycopy(this.a, 0, newArray, 0, i);
                        }
                        // Each value except the last is followed by a read of the next tag, which
                        // consumes the repeated tag 8 already counted. The last value is read
                        // outside the loop so that the tag after the run is left for the outer
                        // switch.
                        while (i < newArray.length - 1) {
                            newArray[i] = input.e();
                            input.a();
                            i++;
                        }
                        // If the existing array was empty and the run holds one value, the loop
                        // body never runs and only this read fills slot 0. This assumes the run
                        // count is at least 1, which holds because the current tag is itself one
                        // value.
                        newArray[i] = input.e();
                        this.a = newArray;
                        continue;
                    }
                case 10:
                    {
                        // The packed payload is a length-prefixed block. The returned value is
                        // handed back to input.d after the read, so the outer limit is restored
                        // once this block is consumed.
                        int totalLength = input.c(input.h());
                        int pos = input.n();
                        int arrayLength = 0;
                        // Count the packed values, then rewind and read them.
                        while (input.l() > 0) {
                            input.e();
                            arrayLength++;
                        }
                        // Rewinds to the start of the block recorded before counting, so the
                        // second pass reads the same values it counted.
                        input.e(pos);
                        int i;
                        if (this.a == null) {
                            i = 0;
                        } else {
                            i = this.a.length;
                        }
                        int[] newArray = new int[(arrayLength + i)];
                        if (i != 0) {
                            System.arraycopy(this.a, 0, newArray, 0, i);
                        }
                        // Unlike the single-value case, no tag is read between values, because a
                        // packed block holds only values. An empty block gives arrayLength 0 and
                        // leaves the array as a fresh copy of the old contents.
                        while (i < newArray.length) {
                            newArray[i] = input.e();
                            i++;
                        }
                        this.a = newArray;
                        // Must run after the block is fully read. Skipping it would leave the
                        // narrower limit in place, and later fields would look like the end of
                        // input.
                        input.d(totalLength);
                        continue;
                    }
                case 16:
                    {
                        int arrayLength = ar.a(input, 16);
                        int i;
                        if (this.b == null) {
                            i = 0;
                        } else {
                            i = this.b.length;
                        }
                        int[] newArray = new int[(arrayLength + i)];
                        if (i != 0) {
                            System.arraycopy(this.b, 0, newArray, 0, i);
                        }
                        while (i < newArray.length - 1) {
                            newArray[i] = input.e();
                            input.a();
                            i++;
                        }
                        newArray[i] = input.e();
                        this.b = newArray;
                        continue;
                    }
                case 18:
                    {
                        int totalLength = input.c(input.h());
                        int pos = input.n();
                        int arrayLength = 0;
                        while (input.l() > 0) {
                            input.e();
                            arrayLength++;
                        }
                        input.e(pos);
                        int i;
                        if (this.b == null) {
                            i = 0;
                        } else {
                            i = this.b.length;
                        }
                        int[] newArray = new int[(arrayLength + i)];
                        if (i != 0) {
                            System.arraycopy(this.b, 0, newArray, 0, i);
                        }
                        while (i < newArray.length) {
                            newArray[i] = input.e();
                            i++;
                        }
                        this.b = newArray;
                        input.d(totalLength);
                        continue;
                    }
                case 24:
                    {
                        int arrayLength = ar.a(input, 24);
                        int i;
                        if (this.c == null) {
                            i = 0;
                        } else {
                            i = this.c.length;
                        }
                        int[] newArray = new int[(arrayLength + i)];
                        if (i != 0) {
                            System.arraycopy(this.c, 0, newArray, 0, i);
                        }
                        while (i < newArray.length - 1) {
                            newArray[i] = input.e();
                            input.a();
                            i++;
                        }
                        newArray[i] = input.e();
                        this.c = newArray;
                        continue;
                    }
                case 26:
                    {
                        int totalLength = input.c(input.h());
                        int pos = input.n();
                        int arrayLength = 0;
                        while (input.l() > 0) {
                            input.e();
                            arrayLength++;
                        }
                        input.e(pos);
                        int i;
                        if (this.c == null) {
                            i = 0;
                        } else {
                            i = this.c.length;
                        }
                        int[] newArray = new int[(arrayLength + i)];
                        if (i != 0) {
                            System.arraycopy(this.c, 0, newArray, 0, i);
                        }
                        while (i < newArray.length) {
                            newArray[i] = input.e();
                            i++;
                        }
                        this.c = newArray;
                        input.d(totalLength);
                        continue;
                    }
                case 32:
                    {
                        int arrayLength = ar.a(input, 32);
                        int i;
                        if (this.d == null) {
                            i = 0;
                        } else {
                            i = this.d.length;
                        }
                        int[] newArray = new int[(arrayLength + i)];
                        if (i != 0) {
                            System.arraycopy(this.d, 0, newArray, 0, i);
                        }
                        while (i < newArray.length - 1) {
                            newArray[i] = input.e();
                            input.a();
                            i++;
                        }
                        newArray[i] = input.e();
                        this.d = newArray;
                        continue;
                    }
                case 34:
                    {
                        int totalLength = input.c(input.h());
                        int pos = input.n();
                        int arrayLength = 0;
                        while (input.l() > 0) {
                            input.e();
                            arrayLength++;
                        }
                        input.e(pos);
                        int i;
                        if (this.d == null) {
                            i = 0;
                        } else {
                            i = this.d.length;
                        }
                        int[] newArray = new int[(arrayLength + i)];
                        if (i != 0) {
                            System.arraycopy(this.d, 0, newArray, 0, i);
                        }
                        while (i < newArray.length) {
                            newArray[i] = input.e();
                            i++;
                        }
                        this.d = newArray;
                        input.d(totalLength);
                        continue;
                    }
                case 40:
                    {
                        int arrayLength = ar.a(input, 40);
                        int i;
                        if (this.e == null) {
                            i = 0;
                        } else {
                            i = this.e.length;
                        }
                        int[] newArray = new int[(arrayLength + i)];
                        if (i != 0) {
                            System.arraycopy(this.e, 0, newArray, 0, i);
                        }
                        while (i < newArray.length - 1) {
                            newArray[i] = input.e();
                            input.a();
                            i++;
                        }
                        newArray[i] = input.e();
                        this.e = newArray;
                        continue;
                    }
                case 42:
                    {
                        int totalLength = input.c(input.h());
                        int pos = input.n();
                        int arrayLength = 0;
                        while (input.l() > 0) {
                            input.e();
                            arrayLength++;
                        }
                        input.e(pos);
                        int i;
                        if (this.e == null) {
                            i = 0;
                        } else {
                            i = this.e.length;
                        }
                        int[] newArray = new int[(arrayLength + i)];
                        if (i != 0) {
                            System.arraycopy(this.e, 0, newArray, 0, i);
                        }
                        while (i < newArray.length) {
                            newArray[i] = input.e();
                            i++;
                        }
                        this.e = newArray;
                        input.d(totalLength);
                        continue;
                    }
                case 48:
                    {
                        int arrayLength = ar.a(input, 48);
                        int i;
                        if (this.f == null) {
                            i = 0;
                        } else {
                            i = this.f.length;
                        }
                        int[] newArray = new int[(arrayLength + i)];
                        if (i != 0) {
                            System.arraycopy(this.f, 0, newArray, 0, i);
                        }
                        while (i < newArray.length - 1) {
                            newArray[i] = input.e();
                            input.a();
                            i++;
                        }
                        newArray[i] = input.e();
                        this.f = newArray;
                        continue;
                    }
                case 50:
                    {
                        int totalLength = input.c(input.h());
                        int pos = input.n();
                        int arrayLength = 0;
                        while (input.l() > 0) {
                            input.e();
                            arrayLength++;
                        }
                        input.e(pos);
                        int i;
                        if (this.f == null) {
                            i = 0;
                        } else {
                            i = this.f.length;
                        }
                        int[] newArray = new int[(arrayLength + i)];
                        if (i != 0) {
                            System.arraycopy(this.f, 0, newArray, 0, i);
                        }
                        while (i < newArray.length) {
                            newArray[i] = input.e();
                            i++;
                        }
                        this.f = newArray;
                        input.d(totalLength);
                        continue;
                    }
                case 56:
                    {
                        int arrayLength = ar.a(input, 56);
                        int i;
                        if (this.g == null) {
                            i = 0;
                        } else {
                            i = this.g.length;
                        }
                        int[] newArray = new int[(arrayLength + i)];
                        if (i != 0) {
                            System.arraycopy(this.g, 0, newArray, 0, i);
                        }
                        while (i < newArray.length - 1) {
                            newArray[i] = input.e();
                            input.a();
                            i++;
                        }
                        newArray[i] = input.e();
                        this.g = newArray;
                        continue;
                    }
                case 58:
                    {
                        int totalLength = input.c(input.h());
                        int pos = input.n();
                        int arrayLength = 0;
                        while (input.l() > 0) {
                            input.e();
                            arrayLength++;
                        }
                        input.e(pos);
                        int i;
                        if (this.g == null) {
                            i = 0;
                        } else {
                            i = this.g.length;
                        }
                        int[] newArray = new int[(arrayLength + i)];
                        if (i != 0) {
                            System.arraycopy(this.g, 0, newArray, 0, i);
                        }
                        while (i < newArray.length) {
                            newArray[i] = input.e();
                            i++;
                        }
                        this.g = newArray;
                        input.d(totalLength);
                        continue;
                    }
                case 64:
                    {
                        int arrayLength = ar.a(input, 64);
                        int i;
                        if (this.h == null) {
                            i = 0;
                        } else {
                            i = this.h.length;
                        }
                        int[] newArray = new int[(arrayLength + i)];
                        if (i != 0) {
                            System.arraycopy(this.h, 0, newArray, 0, i);
                        }
                        while (i < newArray.length - 1) {
                            newArray[i] = input.e();
                            input.a();
                            i++;
                        }
                        newArray[i] = input.e();
                        this.h = newArray;
                        continue;
                    }
                case 66:
                    {
                        int totalLength = input.c(input.h());
                        int pos = input.n();
                        int arrayLength = 0;
                        while (input.l() > 0) {
                            input.e();
                            arrayLength++;
                        }
                        input.e(pos);
                        int i;
                        if (this.h == null) {
                            i = 0;
                        } else {
                            i = this.h.length;
                        }
                        int[] newArray = new int[(arrayLength + i)];
                        if (i != 0) {
                            System.arraycopy(this.h, 0, newArray, 0, i);
                        }
                        while (i < newArray.length) {
                            newArray[i] = input.e();
                            i++;
                        }
                        this.h = newArray;
                        input.d(totalLength);
                        continue;
                    }
                case 72:
                    {
                        int arrayLength = ar.a(input, 72);
                        int i;
                        if (this.i == null) {
                            i = 0;
                        } else {
                            i = this.i.length;
                        }
                        int[] newArray = new int[(arrayLength + i)];
                        if (i != 0) {
                            System.arraycopy(this.i, 0, newArray, 0, i);
                        }
                        while (i < newArray.length - 1) {
                            newArray[i] = input.e();
                            input.a();
                            i++;
                        }
                        newArray[i] = input.e();
                        this.i = newArray;
                        continue;
                    }
                case 74:
                    {
                        int totalLength = input.c(input.h());
                        int pos = input.n();
                        int arrayLength = 0;
                        while (input.l() > 0) {
                            input.e();
                            arrayLength++;
                        }
                        input.e(pos);
                        int i;
                        if (this.i == null) {
                            i = 0;
                        } else {
                            i = this.i.length;
                        }
                        int[] newArray = new int[(arrayLength + i)];
                        if (i != 0) {
                            System.arraycopy(this.i, 0, newArray, 0, i);
                        }
                        while (i < newArray.length) {
                            newArray[i] = input.e();
                            i++;
                        }
                        this.i = newArray;
                        input.d(totalLength);
                        continue;
                    }
                case 80:
                    {
                        int arrayLength = ar.a(input, 80);
                        int i;
                        if (this.j == null) {
                            i = 0;
                        } else {
                            i = this.j.length;
                        }
                        int[] newArray = new int[(arrayLength + i)];
                        if (i != 0) {
                            System.arraycopy(this.j, 0, newArray, 0, i);
                        }
                        while (i < newArray.length - 1) {
                            newArray[i] = input.e();
                            input.a();
                            i++;
                        }
                        newArray[i] = input.e();
                        this.j = newArray;
                        continue;
                    }
                case 82:
                    {
                        int totalLength = input.c(input.h());
                        int pos = input.n();
                        int arrayLength = 0;
                        while (input.l() > 0) {
                            input.e();
                            arrayLength++;
                        }
                        input.e(pos);
                        int i;
                        if (this.j == null) {
                            i = 0;
                        } else {
                            i = this.j.length;
                        }
                        int[] newArray = new int[(arrayLength + i)];
                        if (i != 0) {
                            System.arraycopy(this.j, 0, newArray, 0, i);
                        }
                        while (i < newArray.length) {
                            newArray[i] = input.e();
                            i++;
                        }
                        this.j = newArray;
                        input.d(totalLength);
                        continue;
                    }
                // Unknown tags go to the base class. A false result stops parsing and returns the
                // message as read so far, the same as reaching tag 0.
                default:
                    if (!super.a(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    @Override
    public void a(ag output) throws ah {
        int i;
        if (this.a != null && this.a.length > 0) {
            for (i = 0; i < this.a.length; i++) {
                output.a(1, this.a[i]);
            }
        }
        if (this.b != null && this.b.length > 0) {
            for (i = 0; i < this.b.length; i++) {
                output.a(2, this.b[i]);
            }
        }
        if (this.c != null && this.c.length > 0) {
            for (i = 0; i < this.c.length; i++) {
                output.a(3, this.c[i]);
            }
        }
        if (this.d != null && this.d.length > 0) {
            for (i = 0; i < this.d.length; i++) {
                output.a(4, this.d[i]);
            }
        }
        if (this.e != null && this.e.length > 0) {
            for (i = 0; i < this.e.length; i++) {
                output.a(5, this.e[i]);
            }
        }
        if (this.f != null && this.f.length > 0) {
            for (i = 0; i < this.f.length; i++) {
                output.a(6, this.f[i]);
            }
        }
        if (this.g != null && this.g.length > 0) {
            for (i = 0; i < this.g.length; i++) {
                output.a(7, this.g[i]);
            }
        }
        if (this.h != null && this.h.length > 0) {
            for (i = 0; i < this.h.length; i++) {
                output.a(8, this.h[i]);
            }
        }
        if (this.i != null && this.i.length > 0) {
            for (i = 0; i < this.i.length; i++) {
                output.a(9, this.i[i]);
            }
        }
        if (this.j != null && this.j.length > 0) {
            for (i = 0; i < this.j.length; i++) {
                output.a(10, this.j[i]);
            }
        }
        // Base-class data is written last, after all ten int fields.
        super.a(output);
    }

    @Override
    protected int b() {
        int i;
        int size = super.b();
        if (this.a != null && this.a.length > 0) {
            int dataSize = 0;
            for (i = 0; i < this.a.length; i++) {
                dataSize += ag.b(this.a[i]);
            }
            size = (size + dataSize) + (this.a.length * 1);
        }
        if (this.b != null && this.b.length > 0) {
            int dataSize = 0;
            for (i = 0; i < this.b.length; i++) {
                dataSize += ag.b(this.b[i]);
            }
            size = (size + dataSize) + (this.b.length * 1);
        }
        if (this.c != null && this.c.length > 0) {
            int dataSize = 0;
            for (i = 0; i < this.c.length; i++) {
                dataSize += ag.b(this.c[i]);
            }
            size = (size + dataSize) + (this.c.length * 1);
        }
        if (this.d != null && this.d.length > 0) {
            int dataSize = 0;
            for (i = 0; i < this.d.length; i++) {
                dataSize += ag.b(this.d[i]);
            }
            size = (size + dataSize) + (this.d.length * 1);
        }
        if (this.e != null && this.e.length > 0) {
            int dataSize = 0;
            for (i = 0; i < this.e.length; i++) {
                dataSize += ag.b(this.e[i]);
            }
            size = (size + dataSize) + (this.e.length * 1);
        }
        if (this.f != null && this.f.length > 0) {
            int dataSize = 0;
            for (i = 0; i < this.f.length; i++) {
                dataSize += ag.b(this.f[i]);
            }
            size = (size + dataSize) + (this.f.length * 1);
        }
        if (this.g != null && this.g.length > 0) {
            int dataSize = 0;
            for (i = 0; i < this.g.length; i++) {
                dataSize += ag.b(this.g[i]);
            }
            size = (size + dataSize) + (this.g.length * 1);
        }
        if (this.h != null && this.h.length > 0) {
            int dataSize = 0;
            for (i = 0; i < this.h.length; i++) {
                dataSize += ag.b(this.h[i]);
            }
            size = (size + dataSize) + (this.h.length * 1);
        }
        if (this.i != null && this.i.length > 0) {
            int dataSize = 0;
            for (i = 0; i < this.i.length; i++) {
                dataSize += ag.b(this.i[i]);
            }
            size = (size + dataSize) + (this.i.length * 1);
        }
        // The last field is checked inversely so that an empty j returns the running total
        // directly. The result equals the pattern used for the other fields.
        if (this.j == null || this.j.length <= 0) {
            return size;
        }
        int dataSize2 = 0;
        for (i = 0; i < this.j.length; i++) {
            dataSize2 += ag.b(this.j[i]);
        }
        return (size + dataSize2) + (this.j.length * 1);
    }

    @Override
    public ao b(af input) {
        // This bridges the base-class signature to the typed parser. It returns the same instance,
        // filled in place.
        return a(input);
    }

    /**
     * Resets every array to the shared empty array from ar, clears the base-class field r, and
     * sets s to -1. Because the arrays are never null after a reset, the null checks elsewhere
     * only matter after a caller assigns null directly. The parser never writes into the shared
     * array; it always allocates a new one before storing values.
     */
    public z c() {
        this.a = ar.a;
        this.b = ar.a;
        this.c = ar.a;
        this.d = ar.a;
        this.e = ar.a;
        this.f = ar.a;
        this.g = ar.a;
        this.h = ar.a;
        this.i = ar.a;
        this.j = ar.a;
        // Cleared so that extra data from an earlier parse does not survive a reset.
        this.r = null;
        this.s = -1;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        boolean result = false;
        if (o != this) {
            if (o instanceof z) {
                z other = (z) o;
                if (am.a(this.a, other.a) && am.a(this.b, other.b) && am.a(this.c, other.c) && am.a(this.d, other.d) && am.a(this.e, other.e) && am.a(this.f, other.f) && am.a(this.g, other.g) && am.a(this.h, other.h) && am.a(this.i, other.i) && am.a(this.j, other.j)) {
                    // Only this side's r is tested for null before calling r.equals, so r.equals
                    // is never called on a null receiver. The other side's r may still be null at
                    // that point and is passed as the argument.
                    if (this.r == null || this.r.b()) {
                        if (other.r == null || other.r.b()) {
                            result = true;
                        }
                        return result;
                    }
                    result = this.r.equals(other.r);
                    return result;
                }
            }
            return false;
        }
        result = true;
        return result;
    }

    @Override
    public int hashCode() {
        // The hash folds in the class name and each array in declaration order, so two different
        // message classes with equal contents still tend to hash apart. Any new field must be
        // added here and in equals together to keep equal objects hashing equally.
        int code = (((((((((((getClass().getName().hashCode() + 527) * 31 + am.a(this.a)) * 31 + am.a(this.b)) * 31
                + am.a(this.c)) * 31 + am.a(this.d)) * 31 + am.a(this.e)) * 31 + am.a(this.f)) * 31 + am.a(this.g)) * 31
                + am.a(this.h)) * 31 + am.a(this.i)) * 31 + am.a(this.j)) * 31;
        // Matching equals, an r that is null or reports b() true adds 0, so messages that compare
        // equal with and without empty extra data also hash the same.
        return (this.r != null && !this.r.b() ? this.r.hashCode() : 0) + code;
    }
}
