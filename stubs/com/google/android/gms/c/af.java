// Stand-in for the protocol-buffer "nano" runtime's input over a byte array, under the name that
// Tag Manager's container messages call. It hands the work on to CodedInputByteBufferNano.
package com.google.android.gms.c;

import com.google.protobuf.nano.CodedInputByteBufferNano;

import java.io.IOException;

public final class af {
    final CodedInputByteBufferNano in;

    af(byte[] data) {
        in = CodedInputByteBufferNano.newInstance(data);
    }

    interface Step<T> {
        T run() throws IOException;
    }

    /** None of the messages declares a checked exception: malformed input ends unchecked. */
    static <T> T read(Step<T> step) {
        try {
            return step.run();
        } catch (IOException e) {
            throw new IllegalArgumentException("Malformed message", e);
        }
    }

    public int a() {
        return read(in::readTag);
    }

    public int e() {
        return read(in::readInt32);
    }

    public String g() {
        return read(in::readString);
    }

    public float c() {
        return read(in::readFloat);
    }

    public boolean f() {
        return read(in::readBool);
    }

    public int h() {
        return read(in::readRawVarint32);
    }

    public int c(int length) {
        return read(() -> in.pushLimit(length));
    }

    public void d(int oldLimit) {
        in.popLimit(oldLimit);
    }

    public int n() {
        return in.getPosition();
    }

    public int l() {
        return in.getBytesUntilLimit();
    }

    public void e(int position) {
        in.rewindToPosition(position);
    }

    /** Reads a length-delimited message into the given one. */
    public void a(ao message) {
        int oldLimit = c(h());
        message.b(this);
        end();
        d(oldLimit);
    }

    /** Fails unless the last tag read ended the message (0), not a group. */
    void end() {
        read(() -> {
            in.checkLastTagWas(0);
            return null;
        });
    }
}
