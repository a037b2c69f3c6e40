/*
 * A small message of two int32 values, fields 1 and 2, that reads and writes the protobuf nano
 * wire format. A lazily built shared empty array, returned by the static factory, serves as the
 * reset value for arrays of this type.
 */
package com.google.android.gms.c;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class x extends ExtendableMessageNano<x> {
    /**
     * volatile so that the array assigned under the lock is seen by threads that read it without
     * taking the lock.
     */
    private static volatile x[] c = null;
    public int a;
    public int b;

    public x() {
        c();
    }

    /**
     * Returns the one shared empty array. The second null check inside the lock stops two racing
     * threads from each creating one. A zero-length array has no slots to change, so sharing it
     * cannot pass changes between holders.
     */
    public static x[] a() {
        if (c == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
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
        unknownFieldData = null;
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Both fields are written even when zero, unlike the default-skipping writes in y. A value
        // of 0 still costs two bytes (one tag, one varint), and a negative value costs eleven
        // because a negative int32 is sign-extended to a ten-byte varint.
        output.writeInt32(1, this.a);
        output.writeInt32(2, this.b);
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        return (super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt32Size(1, this.a))
                + CodedOutputByteBufferNano.computeInt32Size(2, this.b);
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        return a(input);
    }

    public x a(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 and tag 16 is field 2, both varint. A repeated tag simply
                // overwrites the earlier value.
                case 8:
                    this.a = input.readInt32();
                    continue;
                case 16:
                    this.b = input.readInt32();
                    continue;
                default:
                    if (!super.storeUnknownField(input, tag)) {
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
            return (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) ? other.unknownFieldData == null || other.unknownFieldData.isEmpty() : this.unknownFieldData.equals(other.unknownFieldData);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int result = this.unknownFieldData != null && !this.unknownFieldData.isEmpty() ? this.unknownFieldData.hashCode() : 0;
        // The ints feed the 31-multiplier chain directly, and the unknown-data hash is added at
        // the end.
        return (result + (((((((getClass().getName().hashCode() + 527) * 31) + this.a) * 31) + this.b) * 31)));
    }
}
