// Stand-in base for Tag Manager's container messages that nothing here reads (ae, t, u, v): each
// keeps all its content as unknown fields, so it round-trips whole and compares by content.
package com.google.android.gms.c;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.FieldArray;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

abstract class OpaqueMessage extends ExtendableMessageNano<OpaqueMessage> {
    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0 || !storeUnknownField(input, tag)) {
                return this;
            }
        }
    }

    private static boolean isEmpty(FieldArray fields) {
        return fields == null || fields.isEmpty();
    }

    @Override
    public boolean equals(Object o) {
        if (o == null || o.getClass() != getClass()) {
            return false;
        }
        FieldArray other = ((OpaqueMessage) o).unknownFieldData;
        return isEmpty(unknownFieldData) ? isEmpty(other) : unknownFieldData.equals(other);
    }

    @Override
    public int hashCode() {
        return getClass().getName().hashCode() * 31
                + (isEmpty(unknownFieldData) ? 0 : unknownFieldData.hashCode());
    }
}
