// Stand-in for the protocol-buffer "nano" runtime's set of unknown fields, the type of the field
// that Tag Manager's container messages inherit as r. It holds the fields as their wire bytes.
package com.google.android.gms.c;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

public final class aj {
    private final ByteArrayOutputStream fields = new ByteArrayOutputStream();

    /** True when no field is held. */
    public boolean b() {
        return fields.size() == 0;
    }

    void a(int tag, byte[] value) {
        byte[] tagBytes = new byte[CodedOutputByteBufferNano.computeRawVarint32Size(tag)];
        af.read(() -> {
            CodedOutputByteBufferNano.newInstance(tagBytes).writeRawVarint32(tag);
            return null;
        });
        fields.write(tagBytes, 0, tagBytes.length);
        fields.write(value, 0, value.length);
    }

    byte[] c() {
        return fields.toByteArray();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof aj && Arrays.equals(c(), ((aj) o).c());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(c());
    }
}
