// Stand-in for the protocol-buffer "nano" runtime's output over a byte array, under the name that
// Tag Manager's container messages call. It hands the work on to CodedOutputByteBufferNano.
package com.google.android.gms.c;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.IOException;

public final class ag {
    private final CodedOutputByteBufferNano out;

    ag(byte[] buffer) {
        out = CodedOutputByteBufferNano.newInstance(buffer);
    }

    interface Step {
        void run() throws IOException;
    }

    private static void write(Step step) throws ah {
        try {
            step.run();
        } catch (IOException e) {
            throw new ah(e);
        }
    }

    /** Writes a message with its tag and length. */
    public void a(int field, ao message) throws ah {
        int size = message.b();
        message.s = size;
        write(() -> {
            out.writeTag(field, 2);
            out.writeRawVarint32(size);
        });
        message.a(this);
    }

    public void a(int field, String value) throws ah {
        write(() -> out.writeString(field, value));
    }

    public void a(int field, int value) throws ah {
        write(() -> out.writeInt32(field, value));
    }

    public void a(int field, float value) throws ah {
        write(() -> out.writeFloat(field, value));
    }

    public void a(int field, boolean value) throws ah {
        write(() -> out.writeBool(field, value));
    }

    void a(byte[] raw) throws ah {
        write(() -> out.writeRawBytes(raw));
    }

    /** A message's size with its tag and length; the message keeps its own size in s. */
    public static int c(int field, ao message) {
        int size = message.b();
        message.s = size;
        return CodedOutputByteBufferNano.computeTagSize(field)
                + CodedOutputByteBufferNano.computeRawVarint32Size(size) + size;
    }

    public static int b(int field, int value) {
        return CodedOutputByteBufferNano.computeInt32Size(field, value);
    }

    public static int b(int field, String value) {
        return CodedOutputByteBufferNano.computeStringSize(field, value);
    }

    public static int b(int field, float value) {
        return CodedOutputByteBufferNano.computeFloatSize(field, value);
    }

    public static int b(int field, boolean value) {
        return CodedOutputByteBufferNano.computeBoolSize(field, value);
    }

    public static int b(int value) {
        return CodedOutputByteBufferNano.computeInt32SizeNoTag(value);
    }

    public static int b(String value) {
        return CodedOutputByteBufferNano.computeStringSizeNoTag(value);
    }
}
