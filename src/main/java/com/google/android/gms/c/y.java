/*
 * Holds a large message of repeated strings, repeated nested messages, four single strings, an
 * optional nested message, a float, a boolean and an int, and moves it to and from the protobuf
 * nano wire format. The reset method gives every field a default. writeTo and
 * computeSerializedSize skip any scalar that still holds that default, so a reset instance
 * serializes to nothing beyond its unknown fields. Parsing, through the static byte-array entry or
 * mergeFrom, accepts tags in any order, appends repeated elements to those already present, and
 * keeps unrecognized tags for re-emission. equals and hashCode cover every field plus the unknown
 * data.
 */
package com.google.android.gms.c;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class y extends ExtendableMessageNano<y> {
    /**
     * Field 19 on the wire, written last among the known fields.
     */
    public String[] a;
    /**
     * Field 1 on the wire, a repeated string.
     */
    public String[] b;
    /**
     * Field 2 on the wire, elements of type ae.
     */
    public ae[] c;
    /**
     * Field 3 on the wire, elements of type x.
     */
    public x[] d;
    /**
     * Field 4 on the wire; e, f and g share element type u but are fields 4, 5 and 6.
     */
    public u[] e;
    public u[] f;
    public u[] g;
    /**
     * Field 7 on the wire, elements of type z.
     */
    public z[] h;
    /**
     * Field 9 on the wire; i, j and l (fields 9, 10 and 13) are skipped when empty.
     */
    public String i;
    public String j;
    /**
     * Field 12. Its reset value is "0" rather than empty, and "0" is the value writeTo leaves out,
     * so an empty string here is written.
     */
    public String k;
    public String l;
    /**
     * Field 14. null means absent, and nothing is written. A parse creates it on first sight and
     * merges later occurrences into the same instance.
     */
    public t m;
    /**
     * Field 15, written as a fixed 32-bit float.
     */
    public float n;
    /**
     * Field 18, written only when true.
     */
    public boolean o;
    /**
     * Field 16, a repeated string with a two-byte tag.
     */
    public String[] p;
    /**
     * Field 17, written only when nonzero.
     */
    public int q;

    public y() {
        a();
    }

    /**
     * Parses a whole byte array into a new instance through MessageNano.mergeFrom.
     */
    public static y a(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new y(), data);
    }

    public y a() {
        // Each value set here is the one that writeTo and computeSerializedSize test for omission.
        // Changing a default here means changing those checks too, or a reset instance would start
        // emitting bytes.
        this.a = WireFormatNano.EMPTY_STRING_ARRAY;
        this.b = WireFormatNano.EMPTY_STRING_ARRAY;
        // These shared empty arrays are never written into, because the parser always allocates a
        // new array and copies the old elements across.
        this.c = ae.a();
        this.d = x.a();
        this.e = u.a();
        this.f = u.a();
        this.g = u.a();
        this.h = z.a();
        this.i = "";
        this.j = "";
        this.k = "0";
        this.l = "";
        this.m = null;
        this.n = 0.0f;
        this.o = false;
        this.p = WireFormatNano.EMPTY_STRING_ARRAY;
        this.q = 0;
        unknownFieldData = null;
        // -1 marks the cached size as unknown, so the next size request recomputes it.
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Known fields go out in ascending field number, with field 19 from a coming last,
        // followed by unknown data.
        int i = 0;
        if (this.b != null && this.b.length > 0) {
            for (int index = 0; index < this.b.length; index++) {
                String element = this.b[index];
                if (element != null) {
                    output.writeString(1, element);
                }
            }
        }
        if (this.c != null && this.c.length > 0) {
            for (int index = 0; index < this.c.length; index++) {
                ae element = this.c[index];
                if (element != null) {
                    output.writeMessage(2, element);
                }
            }
        }
        if (this.d != null && this.d.length > 0) {
            for (int index = 0; index < this.d.length; index++) {
                x element = this.d[index];
                if (element != null) {
                    output.writeMessage(3, element);
                }
            }
        }
        if (this.e != null && this.e.length > 0) {
            for (int index = 0; index < this.e.length; index++) {
                u element = this.e[index];
                if (element != null) {
                    output.writeMessage(4, element);
                }
            }
        }
        if (this.f != null && this.f.length > 0) {
            for (int index = 0; index < this.f.length; index++) {
                u element = this.f[index];
                if (element != null) {
                    output.writeMessage(5, element);
                }
            }
        }
        if (this.g != null && this.g.length > 0) {
            for (int index = 0; index < this.g.length; index++) {
                u element = this.g[index];
                if (element != null) {
                    output.writeMessage(6, element);
                }
            }
        }
        if (this.h != null && this.h.length > 0) {
            for (int index = 0; index < this.h.length; index++) {
                z element = this.h[index];
                if (element != null) {
                    output.writeMessage(7, element);
                }
            }
        }
        // Single strings are omitted when equal to their reset value. i, j, k and l must be
        // non-null here, since equals is called on them.
        if (!this.i.equals("")) {
            output.writeString(9, this.i);
        }
        if (!this.j.equals("")) {
            output.writeString(10, this.j);
        }
        // k is compared against "0", its reset value, so "0" is omitted while "" is written as an
        // empty string.
        if (!this.k.equals("0")) {
            output.writeString(12, this.k);
        }
        if (!this.l.equals("")) {
            output.writeString(13, this.l);
        }
        if (this.m != null) {
            output.writeMessage(14, this.m);
        }
        // Comparing raw bits rather than using != means only positive zero is skipped. -0.0f has
        // its sign bit set and is written, and a NaN is always written.
        if (Float.floatToIntBits(this.n) != Float.floatToIntBits(0.0f)) {
            output.writeFloat(15, this.n);
        }
        if (this.p != null && this.p.length > 0) {
            for (int index = 0; index < this.p.length; index++) {
                String element = this.p[index];
                if (element != null) {
                    output.writeString(16, element);
                }
            }
        }
        // Zero and false are the defaults left out. A negative q still costs ten varint bytes plus
        // its two-byte tag, since tag 136 exceeds 127.
        if (this.q != 0) {
            output.writeInt32(17, this.q);
        }
        if (this.o) {
            output.writeBool(18, this.o);
        }
        // a is written last under field 19 even though it is the first member. Moving this block
        // changes the output bytes but not what a parse reads back.
        if (this.a != null && this.a.length > 0) {
            while (i < this.a.length) {
                String element = this.a[i];
                if (element != null) {
                    output.writeString(19, element);
                }
                i++;
            }
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int i = 0;
        int size = super.computeSerializedSize();
        if (this.b != null && this.b.length > 0) {
            int dataSize = 0;
            int count = 0;
            for (int index = 0; index < this.b.length; index++) {
                String element = this.b[index];
                if (element != null) {
                    count++;
                    dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                }
            }
            // Repeated strings count the tag once per non-null element instead of calling
            // computeStringSize for each. Field 1's tag 10 fits in one byte, so "ab" and "c" give
            // data sizes 3 and 2 (length byte plus characters) and a total of 5 + 2 * 1 = 7.
            size += dataSize + (count * 1);
        }
        // Message elements use computeMessageSize, which adds the tag and a length prefix sized to
        // each nested message.
        if (this.c != null && this.c.length > 0) {
            for (int index = 0; index < this.c.length; index++) {
                ae element = this.c[index];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                }
            }
        }
        if (this.d != null && this.d.length > 0) {
            for (int index = 0; index < this.d.length; index++) {
                x element = this.d[index];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                }
            }
        }
        if (this.e != null && this.e.length > 0) {
            for (int index = 0; index < this.e.length; index++) {
                u element = this.e[index];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(4, element);
                }
            }
        }
        if (this.f != null && this.f.length > 0) {
            for (int index = 0; index < this.f.length; index++) {
                u element = this.f[index];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(5, element);
                }
            }
        }
        if (this.g != null && this.g.length > 0) {
            for (int index = 0; index < this.g.length; index++) {
                u element = this.g[index];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(6, element);
                }
            }
        }
        if (this.h != null && this.h.length > 0) {
            for (int index = 0; index < this.h.length; index++) {
                z element = this.h[index];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(7, element);
                }
            }
        }
        // These conditions must mirror writeTo exactly, or the cached size will disagree with the
        // bytes written.
        if (!this.i.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(9, this.i);
        }
        if (!this.j.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(10, this.j);
        }
        if (!this.k.equals("0")) {
            size += CodedOutputByteBufferNano.computeStringSize(12, this.k);
        }
        if (!this.l.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(13, this.l);
        }
        if (this.m != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(14, this.m);
        }
        if (Float.floatToIntBits(this.n) != Float.floatToIntBits(0.0f)) {
            size += CodedOutputByteBufferNano.computeFloatSize(15, this.n);
        }
        if (this.p != null && this.p.length > 0) {
            int dataSize = 0;
            int count = 0;
            for (int index = 0; index < this.p.length; index++) {
                String element = this.p[index];
                if (element != null) {
                    count++;
                    dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                }
            }
            // Field 16's tag is 130, which needs two varint bytes, hence the multiplier 2.
            size += dataSize + (count * 2);
        }
        if (this.q != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(17, this.q);
        }
        if (this.o) {
            size += CodedOutputByteBufferNano.computeBoolSize(18, this.o);
        }
        if (this.a != null && this.a.length > 0) {
            int dataSize = 0;
            int count = 0;
            while (i < this.a.length) {
                String element = this.a[i];
                if (element != null) {
                    count++;
                    dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                }
                i++;
            }
            // Field 19's tag 154 is also above 127, so each element costs two tag bytes here too.
            size += dataSize + (count * 2);
        }
        return size;
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        return a(input);
    }

    public y a(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // Several tags here take two varint bytes: 130, 136, 144 and 154 are fields 16, 17, 18
            // and 19. 125 is field 15 with wire type 5, a fixed 32-bit float.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    // Strings follow the same append scheme as message arrays. Existing entries
                    // are copied, and each new string but the last is followed by a readTag that
                    // consumes the next tag in the run. The last one leaves the following tag for
                    // the outer loop.
                    int length = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    int index = 0;
                    String[] newArray;
                    if (this.b == null) {
                        index = 0;
                    } else {
                        index = this.b.length;
                    }
                    newArray = new String[(length + index)];
                    if (index != 0) {
                        System.arraycopy(this.b, 0, newArray, 0, index);
                    }
                    while (index < newArray.length - 1) {
                        newArray[index] = input.readString();
                        input.readTag();
                        index++;
                    }
                    newArray[index] = input.readString();
                    this.b = newArray;
                    continue;
                }
                // Fields 2 through 7 repeat that scheme, creating a fresh instance per element and
                // filling it with readMessage.
                case 18: {
                    int length = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int index = 0;
                    ae[] newArray;
                    if (this.c == null) {
                        index = 0;
                    } else {
                        index = this.c.length;
                    }
                    newArray = new ae[(length + index)];
                    if (index != 0) {
                        System.arraycopy(this.c, 0, newArray, 0, index);
                    }
                    while (index < newArray.length - 1) {
                        newArray[index] = new ae();
                        input.readMessage(newArray[index]);
                        input.readTag();
                        index++;
                    }
                    newArray[index] = new ae();
                    input.readMessage(newArray[index]);
                    this.c = newArray;
                    continue;
                }
                case 26: {
                    int length = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    int index = 0;
                    x[] newArray;
                    if (this.d == null) {
                        index = 0;
                    } else {
                        index = this.d.length;
                    }
                    newArray = new x[(length + index)];
                    if (index != 0) {
                        System.arraycopy(this.d, 0, newArray, 0, index);
                    }
                    while (index < newArray.length - 1) {
                        newArray[index] = new x();
                        input.readMessage(newArray[index]);
                        input.readTag();
                        index++;
                    }
                    newArray[index] = new x();
                    input.readMessage(newArray[index]);
                    this.d = newArray;
                    continue;
                }
                case 34: {
                    int length = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                    int index = 0;
                    u[] newArray;
                    if (this.e == null) {
                        index = 0;
                    } else {
                        index = this.e.length;
                    }
                    newArray = new u[(length + index)];
                    if (index != 0) {
                        System.arraycopy(this.e, 0, newArray, 0, index);
                    }
                    while (index < newArray.length - 1) {
                        newArray[index] = new u();
                        input.readMessage(newArray[index]);
                        input.readTag();
                        index++;
                    }
                    newArray[index] = new u();
                    input.readMessage(newArray[index]);
                    this.e = newArray;
                    continue;
                }
                case 42: {
                    int length = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
                    int index = 0;
                    u[] newArray;
                    if (this.f == null) {
                        index = 0;
                    } else {
                        index = this.f.length;
                    }
                    newArray = new u[(length + index)];
                    if (index != 0) {
                        System.arraycopy(this.f, 0, newArray, 0, index);
                    }
                    while (index < newArray.length - 1) {
                        newArray[index] = new u();
                        input.readMessage(newArray[index]);
                        input.readTag();
                        index++;
                    }
                    newArray[index] = new u();
                    input.readMessage(newArray[index]);
                    this.f = newArray;
                    continue;
                }
                case 50: {
                    int length = WireFormatNano.getRepeatedFieldArrayLength(input, 50);
                    int index = 0;
                    u[] newArray;
                    if (this.g == null) {
                        index = 0;
                    } else {
                        index = this.g.length;
                    }
                    newArray = new u[(length + index)];
                    if (index != 0) {
                        System.arraycopy(this.g, 0, newArray, 0, index);
                    }
                    while (index < newArray.length - 1) {
                        newArray[index] = new u();
                        input.readMessage(newArray[index]);
                        input.readTag();
                        index++;
                    }
                    newArray[index] = new u();
                    input.readMessage(newArray[index]);
                    this.g = newArray;
                    continue;
                }
                case 58: {
                    int length = WireFormatNano.getRepeatedFieldArrayLength(input, 58);
                    int index = 0;
                    z[] newArray;
                    if (this.h == null) {
                        index = 0;
                    } else {
                        index = this.h.length;
                    }
                    newArray = new z[(length + index)];
                    if (index != 0) {
                        System.arraycopy(this.h, 0, newArray, 0, index);
                    }
                    while (index < newArray.length - 1) {
                        newArray[index] = new z();
                        input.readMessage(newArray[index]);
                        input.readTag();
                        index++;
                    }
                    newArray[index] = new z();
                    input.readMessage(newArray[index]);
                    this.h = newArray;
                    continue;
                }
                // A repeated single-string tag overwrites the earlier value instead of appending.
                case 74:
                    this.i = input.readString();
                    continue;
                case 82:
                    this.j = input.readString();
                    continue;
                case 98:
                    this.k = input.readString();
                    continue;
                case 106:
                    this.l = input.readString();
                    continue;
                case 114:
                    // Because the instance is created only when null, a second field 14 merges
                    // into the existing m rather than replacing it, unlike the single strings
                    // above.
                    if (this.m == null) {
                        this.m = new t();
                    }
                    input.readMessage(this.m);
                    continue;
                case 125:
                    this.n = input.readFloat();
                    continue;
                // Same append scheme for p. getRepeatedFieldArrayLength receives the full two-byte
                // tag value 130.
                case 130: {
                    int length = WireFormatNano.getRepeatedFieldArrayLength(input, 130);
                    int index = 0;
                    String[] newArray;
                    if (this.p == null) {
                        index = 0;
                    } else {
                        index = this.p.length;
                    }
                    newArray = new String[(length + index)];
                    if (index != 0) {
                        System.arraycopy(this.p, 0, newArray, 0, index);
                    }
                    while (index < newArray.length - 1) {
                        newArray[index] = input.readString();
                        input.readTag();
                        index++;
                    }
                    newArray[index] = input.readString();
                    this.p = newArray;
                    continue;
                }
                // q and o, like the single strings, keep only the last value seen.
                case 136:
                    this.q = input.readInt32();
                    continue;
                case 144:
                    this.o = input.readBool();
                    continue;
                // a is filled from tag 154 with the same append scheme.
                case 154: {
                    int length = WireFormatNano.getRepeatedFieldArrayLength(input, 154);
                    int index = 0;
                    String[] newArray;
                    if (this.a == null) {
                        index = 0;
                    } else {
                        index = this.a.length;
                    }
                    newArray = new String[(length + index)];
                    if (index != 0) {
                        System.arraycopy(this.a, 0, newArray, 0, index);
                    }
                    while (index < newArray.length - 1) {
                        newArray[index] = input.readString();
                        input.readTag();
                        index++;
                    }
                    newArray[index] = input.readString();
                    this.a = newArray;
                    continue;
                }
                default:
                    // Unrecognized tags are stored as unknown data for writeTo to emit again. A
                    // false return ends the parse with the fields read so far.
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
        if (!(obj instanceof y)) {
            return false;
        }
        y other = (y) obj;
        // Strings and m are compared with null checks, so null and non-null differ. The float uses
        // bit equality, so a NaN equals a NaN with the same bits, while 0.0f and -0.0f differ.
        if (InternalNano.equals(this.a, other.a) && InternalNano.equals(this.b, other.b) && InternalNano.equals(this.c, other.c) && InternalNano.equals(this.d, other.d) && InternalNano.equals(this.e, other.e) && InternalNano.equals(this.f, other.f) && InternalNano.equals(this.g, other.g) && InternalNano.equals(this.h, other.h) && (this.i == null ? other.i == null : this.i.equals(other.i)) && (this.j == null ? other.j == null : this.j.equals(other.j)) && (this.k == null ? other.k == null : this.k.equals(other.k)) && (this.l == null ? other.l == null : this.l.equals(other.l)) && (this.m == null ? other.m == null : this.m.equals(other.m)) && Float.floatToIntBits(this.n) == Float.floatToIntBits(other.n) && this.o == other.o && InternalNano.equals(this.p, other.p) && this.q == other.q) {
            return (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) ? other.unknownFieldData == null || other.unknownFieldData.isEmpty() : this.unknownFieldData.equals(other.unknownFieldData);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Absent or empty unknown fields add 0, consistent with equals. This value is added last in
        // the computation.
        int hashCode = (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode();
        // The array hashes are chained first, a through h, each step multiplied by 31, before the
        // scalar fields are folded in.
        int result = (((((((((getClass().getName().hashCode() + 527) * 31 + InternalNano.hashCode(this.a)) * 31 + InternalNano.hashCode(this.b)) * 31 + InternalNano.hashCode(this.c)) * 31
                + InternalNano.hashCode(this.d)) * 31 + InternalNano.hashCode(this.e)) * 31 + InternalNano.hashCode(this.f)) * 31 + InternalNano.hashCode(this.g)) * 31 + InternalNano.hashCode(this.h)) * 31;
        result = ((this.i == null ? 0 : this.i.hashCode()) + result) * 31;
        result = ((this.j == null ? 0 : this.j.hashCode()) + result) * 31;
        result = ((this.k == null ? 0 : this.k.hashCode()) + result) * 31;
        result = ((this.l == null ? 0 : this.l.hashCode()) + result) * 31;
        result = (((this.m == null ? 0 : this.m.hashCode()) + result) * 31 + Float.floatToIntBits(this.n)) * 31;
        int i;
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        if (this.o) {
            i = 1231;
        } else {
            i = 1237;
        }
        // p and q are mixed in after o, following the order equals checks rather than field
        // numbers.
        i = ((((((i + result) * 31) + InternalNano.hashCode(this.p)) * 31) + this.q) * 31) + hashCode;
        return i;
    }
}
