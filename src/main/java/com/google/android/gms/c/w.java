/*
 * Holds three repeated message fields, two with element type ae under field numbers 1 and 2 and
 * one with element type v under field 3, and converts them to and from the protobuf nano wire
 * format. Serialization walks the arrays in field order and skips null slots. The superclass then
 * appends any unknown fields kept from an earlier parse. computeSerializedSize applies the same
 * rules, so its count matches what writeTo emits. Parsing reads tags until the end of input, grows
 * each array by appending new elements, and stores unrecognized tags as unknown fields. equals and
 * hashCode cover the three arrays and the unknown data, treating absent and empty unknown data
 * alike.
 */
package com.google.android.gms.c;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class w extends ExtendableMessageNano<w> {
    /**
     * Field 1 on the wire. writeTo and computeSerializedSize skip a null array and any null slots
     * instead of writing them.
     */
    public ae[] a;
    /**
     * Field 2 on the wire, with the same null handling as a.
     */
    public ae[] b;
    /**
     * Field 3 on the wire, written after a and b.
     */
    public v[] c;

    public w() {
        a();
    }

    /**
     * Resets every field to its empty default and returns this, so calls can be chained. The
     * arrays come from the shared factories, and the unknown fields and size are cleared too.
     */
    public w a() {
        this.a = ae.a();
        this.b = ae.a();
        this.c = v.a();
        unknownFieldData = null;
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // The order of these blocks (fields 1, 2, 3, then unknown fields) fixes the byte order of
        // the output. The parser below accepts the tags in any order, so reordering changes only
        // the bytes, not what is read back.
        int i = 0;
        if (this.a != null && this.a.length > 0) {
            for (int j = 0; j < this.a.length; j++) {
                ae element = this.a[j];
                if (element != null) {
                    output.writeMessage(1, element);
                }
            }
        }
        if (this.b != null && this.b.length > 0) {
            for (int j = 0; j < this.b.length; j++) {
                ae element = this.b[j];
                if (element != null) {
                    output.writeMessage(2, element);
                }
            }
        }
        if (this.c != null && this.c.length > 0) {
            while (i < this.c.length) {
                v element = this.c[i];
                if (element != null) {
                    output.writeMessage(3, element);
                }
                i++;
            }
        }
        // Unknown fields saved by storeUnknownField during a parse are emitted again here, after
        // the known ones.
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int i = 0;
        // Starts from the superclass size, which covers unknown fields. Each non-null element then
        // adds computeMessageSize, which counts the tag, the length prefix and the nested message.
        // Skipping nulls has to stay in step with writeTo, or the cached size would disagree with
        // the bytes written.
        int size = super.computeSerializedSize();
        if (this.a != null && this.a.length > 0) {
            for (int j = 0; j < this.a.length; j++) {
                ae element = this.a[j];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                }
            }
        }
        if (this.b != null && this.b.length > 0) {
            for (int j = 0; j < this.b.length; j++) {
                ae element = this.b[j];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                }
            }
        }
        if (this.c != null && this.c.length > 0) {
            while (i < this.c.length) {
                v element = this.c[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                }
                i++;
            }
        }
        return size;
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        // Delegates to the typed overload, which returns w, so callers that use it directly need
        // no cast.
        return a(input);
    }

    public w a(CodedInputByteBufferNano input) throws IOException {
        // Each pass reads one tag, which is the field number shifted left three bits plus the wire
        // type. So 10, 18 and 26 are fields 1, 2 and 3 as length-delimited messages, and 0 means
        // the input is exhausted.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    // This counts how many elements with this same tag follow in a row, starting
                    // with the one already positioned. New elements are appended to any that are
                    // already present, so parsing into a filled message merges rather than
                    // replaces.
                    int length = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    int index = 0;
                    ae[] newArray;
                    if (this.a == null) {
                        index = 0;
                    } else {
                        index = this.a.length;
                    }
                    // Worked example: with two elements already in a and three consecutive tag-10
                    // entries ahead, length is 3 and index starts at 2. That gives a new array of
                    // 5 whose first two slots are copied from the old one.
                    newArray = new ae[(length + index)];
                    if (index != 0) {
                        System.arraycopy(this.a, 0, newArray, 0, index);
                    }
                    // Every element but the last is followed by a readTag that consumes the next
                    // member's tag in the run. The last element is read after the loop without
                    // that extra readTag, so the outer loop's readTag sees whatever follows the
                    // run. In the example, slots 2 and 3 are filled here and slot 4 below.
                    while (index < newArray.length - 1) {
                        newArray[index] = new ae();
                        input.readMessage(newArray[index]);
                        input.readTag();
                        index++;
                    }
                    newArray[index] = new ae();
                    input.readMessage(newArray[index]);
                    this.a = newArray;
                    continue;
                }
                // Same append-and-merge scheme as case 10, for field 2 into b.
                case 18: {
                    int length = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int index = 0;
                    ae[] newArray;
                    if (this.b == null) {
                        index = 0;
                    } else {
                        index = this.b.length;
                    }
                    newArray = new ae[(length + index)];
                    if (index != 0) {
                        System.arraycopy(this.b, 0, newArray, 0, index);
                    }
                    while (index < newArray.length - 1) {
                        newArray[index] = new ae();
                        input.readMessage(newArray[index]);
                        input.readTag();
                        index++;
                    }
                    newArray[index] = new ae();
                    input.readMessage(newArray[index]);
                    this.b = newArray;
                    continue;
                }
                // Same scheme for field 3, building v elements into c.
                case 26: {
                    int length = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    int index = 0;
                    v[] newArray;
                    if (this.c == null) {
                        index = 0;
                    } else {
                        index = this.c.length;
                    }
                    newArray = new v[(length + index)];
                    if (index != 0) {
                        System.arraycopy(this.c, 0, newArray, 0, index);
                    }
                    while (index < newArray.length - 1) {
                        newArray[index] = new v();
                        input.readMessage(newArray[index]);
                        input.readTag();
                        index++;
                    }
                    newArray[index] = new v();
                    input.readMessage(newArray[index]);
                    this.c = newArray;
                    continue;
                }
                default:
                    // Unrecognized tags are kept as unknown data so writeTo can emit them again.
                    // When storeUnknownField returns false, the parse ends and returns this as it
                    // stands.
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
        if (!(obj instanceof w)) {
            return false;
        }
        w other = (w) obj;
        if (InternalNano.equals(this.a, other.a) && InternalNano.equals(this.b, other.b) && InternalNano.equals(this.c, other.c)) {
            // Null and empty unknown data count as the same, so a parsed message with no unknown
            // fields equals a freshly built one with the same arrays.
            return (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) ? other.unknownFieldData == null || other.unknownFieldData.isEmpty() : this.unknownFieldData.equals(other.unknownFieldData);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int result = this.unknownFieldData != null && !this.unknownFieldData.isEmpty() ? this.unknownFieldData.hashCode() : 0;
        // Seeds with the class-name hash plus 527 (17 * 31), folds in each array hash with the
        // multiply-by-31 chain, and then adds the unknown-data hash. That hash is 0 when the data
        // is absent or empty, in line with equals.
        return (result + (((((((((getClass().getName().hashCode() + 527) * 31) + InternalNano.hashCode(this.a)) * 31) + InternalNano.hashCode(this.b)) * 31) + InternalNano.hashCode(this.c)) * 31)));
    }
}
