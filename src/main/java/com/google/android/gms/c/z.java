/*
 * Holds ten repeated 32-bit integer fields, numbered 1 to 10 on the protobuf wire, as a nano-style
 * message. Parsing in a(CodedInputByteBufferNano) appends to the existing arrays. It accepts each
 * field either as one value per tag or as a length-prefixed packed run, and passes any other tag
 * to the base class's unknown-field store. writeTo emits each element unpacked with its own tag,
 * and computeSerializedSize must count exactly those bytes. c() resets all state and is run by the
 * constructor, while equals and hashCode cover the ten arrays plus any non-empty unknown field
 * data.
 */
package com.google.android.gms.c;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Inherits unknownFieldData and cachedSize from ExtendableMessageNano; the parser, the reset and
 * the equality code below read and write both directly.
 */
public final class z extends ExtendableMessageNano<z> {
    /**
     * Stays null until a() first runs and is then reused for every later call, so all callers of
     * a() share one empty array instance.
     */
    private static volatile z[] k;
    /**
     * Values of field 1. They arrive under tag 8 as single varints or under tag 10 as a packed
     * run, and writeTo emits them under tag 8 with one tag per element.
     */
    public int[] a;
    /**
     * Field 2, read from tags 16 and 18, with the same handling as field 1.
     */
    public int[] b;
    /**
     * Field 3, read from tags 24 and 26.
     */
    public int[] c;
    /**
     * Field 4, read from tags 32 and 34.
     */
    public int[] d;
    /**
     * Field 5, read from tags 40 and 42.
     */
    public int[] e;
    /**
     * Field 6, read from tags 48 and 50.
     */
    public int[] f;
    /**
     * Field 7, read from tags 56 and 58.
     */
    public int[] g;
    /**
     * Field 8, read from tags 64 and 66.
     */
    public int[] h;
    /**
     * Field 9, read from tags 72 and 74. Inside the parse and write methods a local counter also
     * named i hides this field, so those methods reach it only as this.i.
     */
    public int[] i;
    /**
     * Field 10, read from tags 80 and 82, the highest field number handled here.
     */
    public int[] j;

    public z() {
        // Running the reset here means a new message starts with empty arrays rather than null and
        // with cachedSize at -1, so its size is computed on first request.
        c();
    }

    /**
     * Lazily creates one shared zero-length array. The check is repeated inside the shared lock
     * so that concurrent first callers create at most one instance, and the volatile field makes
     * the published array visible to other threads.
     */
    public static z[] a() {
        if (k == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (k == null) {
                    k = new z[0];
                }
            }
        }
        return k;
    }

    /**
     * Reads tags until the input is exhausted or the unknown-field store rejects a tag, then
     * returns this. Values are appended to whatever the arrays already hold, so calling it twice
     * on one message concatenates the results. A field sent both unpacked and packed collects the
     * values of both in stream order. Each tag is the field number times 8 plus the wire type: 8
     * is field 1 as a varint and 10 is field 1 length-delimited.
     */
    public z a(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // Any IOException from a malformed varint or a truncated buffer propagates out. Fields
            // finished by earlier tags keep their new arrays, but the array being filled when the
            // exception hits is never stored.
            int tag = input.readTag();
            switch (tag) {
                // A tag of 0 marks the end of input; break leaves the switch and reaches return
                // this.
                case 0:
                    break;
                // Even tags carry single values, the following odd tags carry packed runs.
                case 8:
                    {
                        // Counts this value plus the run of directly following tag-8 fields
                        // without consuming them, so one array can be sized for the whole run. For
                        // example, three tag-8 fields in a row give 3.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
                        int i;
                        // Null only if a caller assigned null. After c() the field holds the
                        // shared empty array, whose length 0 is taken on the else branch.
                        if (this.a == null) {
                            i = 0;
                        } else {
                            i = this.a.length;
                        }
                        // A new array is always allocated, so neither the shared empty array nor
                        // an array a caller still holds is written into.
                        int[] newArray = new int[(arrayLength + i)];
                        if (i != 0) {
                            System.arraycopy(this.a, 0, newArray, 0, i);
                        }
                        // Stops one short of the end, because every value but the last is followed
                        // by the repeated tag. readTag consumes that tag so the next readInt32
                        // starts at a value. For example, an existing a = {5} and a run of 3 give
                        // a 4-slot array: slots 1 and 2 are read here with a tag skip each, and
                        // slot 3 is read below with none.
                        while (i < newArray.length - 1) {
                            newArray[i] = input.readInt32();
                            input.readTag();
                            i++;
                        }
                        // The last value is read without taking the tag that follows it. That tag
                        // may belong to another field, and the readTag at the top of the loop
                        // handles it.
                        newArray[i] = input.readInt32();
                        this.a = newArray;
                        // continue goes back to read the next tag; only the break cases reach
                        // return this.
                        continue;
                    }
                case 10:
                    {
                        // The packed payload is a length-prefixed block. The returned value is
                        // handed back to popLimit after the read, so the outer limit is restored
                        // once this block is consumed.
                        int totalLength = input.pushLimit(input.readRawVarint32());
                        // Position of the first packed byte, kept so the counting pass can be
                        // undone.
                        int pos = input.getPosition();
                        int arrayLength = 0;
                        // Count the packed values, then rewind and read them.
                        while (input.getBytesUntilLimit() > 0) {
                            // Each readInt32 consumes one varint of 1 to 10 bytes, so the count is
                            // of values, not bytes. A 3-byte payload holding 1, 2 and 3 gives 3.
                            input.readInt32();
                            arrayLength++;
                        }
                        // The second pass starts again at the first packed byte and re-reads
                        // exactly the values just counted.
                        input.rewindToPosition(pos);
                        int i;
                        if (this.a == null) {
                            i = 0;
                        } else {
                            i = this.a.length;
                        }
                        // With a packed run of 3 and an existing array of 2 values, the new array
                        // has 5 slots and the packed values land in slots 2 to 4.
                        int[] newArray = new int[(arrayLength + i)];
                        if (i != 0) {
                            System.arraycopy(this.a, 0, newArray, 0, i);
                        }
                        // Unlike the single-value case, no tags sit between packed values, so
                        // every slot including the last is filled by a plain readInt32.
                        while (i < newArray.length) {
                            newArray[i] = input.readInt32();
                            i++;
                        }
                        // The field is replaced only after the whole run has been read, so a
                        // failure partway leaves the old array in place.
                        this.a = newArray;
                        input.popLimit(totalLength);
                        continue;
                    }
                case 16:
                    {
                        // Same steps as tag 8, applied to field b.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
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
                            newArray[i] = input.readInt32();
                            input.readTag();
                            i++;
                        }
                        newArray[i] = input.readInt32();
                        this.b = newArray;
                        continue;
                    }
                case 18:
                    {
                        // Same packed handling as tag 10, applied to field b.
                        int totalLength = input.pushLimit(input.readRawVarint32());
                        int pos = input.getPosition();
                        int arrayLength = 0;
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            arrayLength++;
                        }
                        input.rewindToPosition(pos);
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
                            newArray[i] = input.readInt32();
                            i++;
                        }
                        this.b = newArray;
                        input.popLimit(totalLength);
                        continue;
                    }
                case 24:
                    {
                        // Same steps as tag 8, applied to field c.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 24);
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
                            newArray[i] = input.readInt32();
                            input.readTag();
                            i++;
                        }
                        newArray[i] = input.readInt32();
                        this.c = newArray;
                        continue;
                    }
                case 26:
                    {
                        int totalLength = input.pushLimit(input.readRawVarint32());
                        int pos = input.getPosition();
                        int arrayLength = 0;
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            arrayLength++;
                        }
                        input.rewindToPosition(pos);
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
                            newArray[i] = input.readInt32();
                            i++;
                        }
                        this.c = newArray;
                        input.popLimit(totalLength);
                        continue;
                    }
                case 32:
                    {
                        // Same steps as tag 8, applied to field d.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 32);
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
                            newArray[i] = input.readInt32();
                            input.readTag();
                            i++;
                        }
                        newArray[i] = input.readInt32();
                        this.d = newArray;
                        continue;
                    }
                case 34:
                    {
                        int totalLength = input.pushLimit(input.readRawVarint32());
                        int pos = input.getPosition();
                        int arrayLength = 0;
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            arrayLength++;
                        }
                        input.rewindToPosition(pos);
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
                            newArray[i] = input.readInt32();
                            i++;
                        }
                        this.d = newArray;
                        input.popLimit(totalLength);
                        continue;
                    }
                case 40:
                    {
                        // Same steps as tag 8, applied to field e.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 40);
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
                            newArray[i] = input.readInt32();
                            input.readTag();
                            i++;
                        }
                        newArray[i] = input.readInt32();
                        this.e = newArray;
                        continue;
                    }
                case 42:
                    {
                        int totalLength = input.pushLimit(input.readRawVarint32());
                        int pos = input.getPosition();
                        int arrayLength = 0;
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            arrayLength++;
                        }
                        input.rewindToPosition(pos);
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
                            newArray[i] = input.readInt32();
                            i++;
                        }
                        this.e = newArray;
                        input.popLimit(totalLength);
                        continue;
                    }
                case 48:
                    {
                        // Same steps as tag 8, applied to field f.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 48);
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
                            newArray[i] = input.readInt32();
                            input.readTag();
                            i++;
                        }
                        newArray[i] = input.readInt32();
                        this.f = newArray;
                        continue;
                    }
                case 50:
                    {
                        int totalLength = input.pushLimit(input.readRawVarint32());
                        int pos = input.getPosition();
                        int arrayLength = 0;
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            arrayLength++;
                        }
                        input.rewindToPosition(pos);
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
                            newArray[i] = input.readInt32();
                            i++;
                        }
                        this.f = newArray;
                        input.popLimit(totalLength);
                        continue;
                    }
                case 56:
                    {
                        // Same steps as tag 8, applied to field g.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 56);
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
                            newArray[i] = input.readInt32();
                            input.readTag();
                            i++;
                        }
                        newArray[i] = input.readInt32();
                        this.g = newArray;
                        continue;
                    }
                case 58:
                    {
                        int totalLength = input.pushLimit(input.readRawVarint32());
                        int pos = input.getPosition();
                        int arrayLength = 0;
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            arrayLength++;
                        }
                        input.rewindToPosition(pos);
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
                            newArray[i] = input.readInt32();
                            i++;
                        }
                        this.g = newArray;
                        input.popLimit(totalLength);
                        continue;
                    }
                case 64:
                    {
                        // Same steps as tag 8, applied to field h.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 64);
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
                            newArray[i] = input.readInt32();
                            input.readTag();
                            i++;
                        }
                        newArray[i] = input.readInt32();
                        this.h = newArray;
                        continue;
                    }
                case 66:
                    {
                        int totalLength = input.pushLimit(input.readRawVarint32());
                        int pos = input.getPosition();
                        int arrayLength = 0;
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            arrayLength++;
                        }
                        input.rewindToPosition(pos);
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
                            newArray[i] = input.readInt32();
                            i++;
                        }
                        this.h = newArray;
                        input.popLimit(totalLength);
                        continue;
                    }
                case 72:
                    {
                        // Same steps as tag 8, applied to field i; from here on the bare name i is
                        // the local write index.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 72);
                        int i;
                        // this.i is the field, while the bare i declared just above is the write
                        // index. Dropping the this. would test and size with the counter instead
                        // of the array.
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
                            newArray[i] = input.readInt32();
                            input.readTag();
                            i++;
                        }
                        newArray[i] = input.readInt32();
                        // Stores into the field, not the local counter, which goes out of scope
                        // with this block.
                        this.i = newArray;
                        continue;
                    }
                case 74:
                    {
                        // Same packed handling as tag 10, applied to field i, with the same care
                        // over this.i versus the local i.
                        int totalLength = input.pushLimit(input.readRawVarint32());
                        int pos = input.getPosition();
                        int arrayLength = 0;
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            arrayLength++;
                        }
                        input.rewindToPosition(pos);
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
                            newArray[i] = input.readInt32();
                            i++;
                        }
                        this.i = newArray;
                        input.popLimit(totalLength);
                        continue;
                    }
                case 80:
                    {
                        // Same steps as tag 8, applied to field j, the last known field.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 80);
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
                            newArray[i] = input.readInt32();
                            input.readTag();
                            i++;
                        }
                        newArray[i] = input.readInt32();
                        this.j = newArray;
                        continue;
                    }
                case 82:
                    {
                        // Same packed handling as tag 10, applied to field j.
                        int totalLength = input.pushLimit(input.readRawVarint32());
                        int pos = input.getPosition();
                        int arrayLength = 0;
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            arrayLength++;
                        }
                        input.rewindToPosition(pos);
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
                            newArray[i] = input.readInt32();
                            i++;
                        }
                        this.j = newArray;
                        input.popLimit(totalLength);
                        continue;
                    }
                // Any other tag goes to the base class, including a mismatched wire type for
                // fields 1 to 10, such as tag 9.
                default:
                    // A false return ends parsing the same way tag 0 does.
                    if (!super.storeUnknownField(input, tag)) {
                        break;
                    }
                    // A true return means the field was taken care of by the base class, so
                    // reading continues with the next tag.
                    continue;
            }
            // Reached only through a break, from tag 0 or a rejected unknown tag.
            return this;
        }
    }

    /**
     * Writes fields 1 to 10 in numeric order, each element as its own tag and varint, then the
     * unknown data. Packed input is therefore written back unpacked. Unknown fields that were read
     * between known ones end up after field 10.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // One loop index is shared by all ten loops; the field named i is reached as this.i.
        int i;
        // An empty array writes nothing, so an empty field and a null field produce the same
        // bytes.
        if (this.a != null && this.a.length > 0) {
            for (i = 0; i < this.a.length; i++) {
                output.writeInt32(1, this.a[i]);
            }
        }
        if (this.b != null && this.b.length > 0) {
            for (i = 0; i < this.b.length; i++) {
                output.writeInt32(2, this.b[i]);
            }
        }
        if (this.c != null && this.c.length > 0) {
            for (i = 0; i < this.c.length; i++) {
                output.writeInt32(3, this.c[i]);
            }
        }
        if (this.d != null && this.d.length > 0) {
            for (i = 0; i < this.d.length; i++) {
                output.writeInt32(4, this.d[i]);
            }
        }
        if (this.e != null && this.e.length > 0) {
            for (i = 0; i < this.e.length; i++) {
                output.writeInt32(5, this.e[i]);
            }
        }
        if (this.f != null && this.f.length > 0) {
            for (i = 0; i < this.f.length; i++) {
                output.writeInt32(6, this.f[i]);
            }
        }
        if (this.g != null && this.g.length > 0) {
            for (i = 0; i < this.g.length; i++) {
                output.writeInt32(7, this.g[i]);
            }
        }
        if (this.h != null && this.h.length > 0) {
            for (i = 0; i < this.h.length; i++) {
                output.writeInt32(8, this.h[i]);
            }
        }
        // Both names appear here: this.i is the array and the bare i is the loop index.
        if (this.i != null && this.i.length > 0) {
            for (i = 0; i < this.i.length; i++) {
                output.writeInt32(9, this.i[i]);
            }
        }
        if (this.j != null && this.j.length > 0) {
            for (i = 0; i < this.j.length; i++) {
                output.writeInt32(10, this.j[i]);
            }
        }
        // Written last, so computeSerializedSize must add the base size on top of the ten fields.
        super.writeTo(output);
    }

    /**
     * Must count exactly the bytes writeTo produces, so it follows writeTo field by field. Any
     * change to the writing side needs the same change here.
     */
    @Override
    protected int computeSerializedSize() {
        int i;
        // Starts from the size of the unknown data that super.writeTo appends.
        int size = super.computeSerializedSize();
        if (this.a != null && this.a.length > 0) {
            int dataSize = 0;
            for (i = 0; i < this.a.length; i++) {
                dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.a[i]);
            }
            // Each tag from 8 to 80 fits in one varint byte, hence one byte per element. For
            // example, a = {1, 300} adds 1 + 2 bytes of values plus 2 tag bytes, 5 in all. A
            // negative value costs 10 value bytes because int32 is sign-extended to 64 bits on the
            // wire.
            size = (size + dataSize) + (this.a.length * 1);
        }
        if (this.b != null && this.b.length > 0) {
            int dataSize = 0;
            for (i = 0; i < this.b.length; i++) {
                dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.b[i]);
            }
            size = (size + dataSize) + (this.b.length * 1);
        }
        if (this.c != null && this.c.length > 0) {
            int dataSize = 0;
            for (i = 0; i < this.c.length; i++) {
                dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.c[i]);
            }
            size = (size + dataSize) + (this.c.length * 1);
        }
        if (this.d != null && this.d.length > 0) {
            int dataSize = 0;
            for (i = 0; i < this.d.length; i++) {
                dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.d[i]);
            }
            size = (size + dataSize) + (this.d.length * 1);
        }
        if (this.e != null && this.e.length > 0) {
            int dataSize = 0;
            for (i = 0; i < this.e.length; i++) {
                dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.e[i]);
            }
            size = (size + dataSize) + (this.e.length * 1);
        }
        if (this.f != null && this.f.length > 0) {
            int dataSize = 0;
            for (i = 0; i < this.f.length; i++) {
                dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.f[i]);
            }
            size = (size + dataSize) + (this.f.length * 1);
        }
        if (this.g != null && this.g.length > 0) {
            int dataSize = 0;
            for (i = 0; i < this.g.length; i++) {
                dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.g[i]);
            }
            size = (size + dataSize) + (this.g.length * 1);
        }
        if (this.h != null && this.h.length > 0) {
            int dataSize = 0;
            for (i = 0; i < this.h.length; i++) {
                dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.h[i]);
            }
            size = (size + dataSize) + (this.h.length * 1);
        }
        if (this.i != null && this.i.length > 0) {
            int dataSize = 0;
            for (i = 0; i < this.i.length; i++) {
                dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.i[i]);
            }
            size = (size + dataSize) + (this.i.length * 1);
        }
        // Field 10 is handled with an early return instead of another if block; the total is the
        // same as the other fields' pattern would give.
        if (this.j == null || this.j.length <= 0) {
            return size;
        }
        int dataSize2 = 0;
        for (i = 0; i < this.j.length; i++) {
            dataSize2 += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.j[i]);
        }
        // Same sum as the other fields: value bytes plus one tag byte per element of j.
        return (size + dataSize2) + (this.j.length * 1);
    }

    /**
     * Library entry point for parsing. It forwards to a(input), so the same appending behaviour
     * applies and the same instance is returned.
     */
    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        // The narrower return type of a(input) is widened to MessageNano here.
        return a(input);
    }

    /**
     * Resets every array to the shared empty array, clears the unknown fields and sets the cached
     * size to -1. Because the arrays are never null after a reset, the null checks elsewhere
     * only matter after a caller assigns null directly. The parser never writes into the shared
     * array; it always allocates a new one before storing values.
     */
    public z c() {
        this.a = WireFormatNano.EMPTY_INT_ARRAY;
        this.b = WireFormatNano.EMPTY_INT_ARRAY;
        this.c = WireFormatNano.EMPTY_INT_ARRAY;
        this.d = WireFormatNano.EMPTY_INT_ARRAY;
        this.e = WireFormatNano.EMPTY_INT_ARRAY;
        this.f = WireFormatNano.EMPTY_INT_ARRAY;
        this.g = WireFormatNano.EMPTY_INT_ARRAY;
        this.h = WireFormatNano.EMPTY_INT_ARRAY;
        this.i = WireFormatNano.EMPTY_INT_ARRAY;
        this.j = WireFormatNano.EMPTY_INT_ARRAY;
        // Dropping the unknown data as well means a reset message serializes to zero bytes.
        this.unknownFieldData = null;
        // -1 makes the next size request recompute, rather than reuse a size from before the
        // reset.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // Starts false and is set only on the paths that prove equality.
        boolean result = false;
        // Identity shortcut: the same object skips every comparison and reaches result = true
        // below.
        if (o != this) {
            // instanceof is false for null, so equals(null) returns false.
            if (o instanceof z) {
                z other = (z) o;
                // The ten arrays are compared in field order and the && chain stops at the first
                // mismatch. Unknown fields are looked at only when all ten match.
                if (InternalNano.equals(this.a, other.a) && InternalNano.equals(this.b, other.b) && InternalNano.equals(this.c, other.c) && InternalNano.equals(this.d, other.d) && InternalNano.equals(this.e, other.e) && InternalNano.equals(this.f, other.f) && InternalNano.equals(this.g, other.g) && InternalNano.equals(this.h, other.h) && InternalNano.equals(this.i, other.i) && InternalNano.equals(this.j, other.j)) {
                    // Only this side's unknown fields are tested for null before calling equals,
                    // so it is never called on a null receiver. The other side's may be null at
                    // that point and is passed as the argument.
                    if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
                        // This side has no unknown data, so the two are equal only if the other
                        // side has none either.
                        if (other.unknownFieldData == null || other.unknownFieldData.isEmpty()) {
                            result = true;
                        }
                        // Returns false here when the other side has non-empty unknown data.
                        return result;
                    }
                    // Both sides' unknown data must match when this side has some; an empty map on
                    // the other side makes this false.
                    result = this.unknownFieldData.equals(other.unknownFieldData);
                    return result;
                }
            }
            // Reached for null, for another type, or when any of the ten arrays differs.
            return false;
        }
        // Only the identity case lands here.
        result = true;
        return result;
    }

    @Override
    public int hashCode() {
        // Seeds with the class-name hash plus 527, which is 17 times 31. For each of the ten
        // arrays in field order, it multiplies by 31 and adds that array's hash. The trailing
        // multiply by 31 leaves room for the unknown-field term added below, and int overflow
        // simply wraps.
        int code = (((((((((((getClass().getName().hashCode() + 527) * 31 + InternalNano.hashCode(this.a)) * 31 + InternalNano.hashCode(this.b)) * 31
                + InternalNano.hashCode(this.c)) * 31 + InternalNano.hashCode(this.d)) * 31 + InternalNano.hashCode(this.e)) * 31 + InternalNano.hashCode(this.f)) * 31 + InternalNano.hashCode(this.g)) * 31
                + InternalNano.hashCode(this.h)) * 31 + InternalNano.hashCode(this.i)) * 31 + InternalNano.hashCode(this.j)) * 31;
        // Matching equals, unknown fields that are null or empty add 0, so messages that compare
        // equal with and without empty extra data also hash the same.
        return (this.unknownFieldData != null && !this.unknownFieldData.isEmpty() ? this.unknownFieldData.hashCode() : 0) + code;
    }
}
