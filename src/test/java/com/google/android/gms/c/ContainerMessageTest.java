package com.google.android.gms.c;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

import org.junit.Test;

public class ContainerMessageTest {
    /**
     * Bytes are taken as ints so literals above 0x7f need no casts. Each one keeps only its low
     * eight bits.
     */
    private static <T extends MessageNano> T parse(T message, int... bytes)
            throws InvalidProtocolBufferNanoException {
        byte[] data = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            data[i] = (byte) bytes[i];
        }
        return MessageNano.mergeFrom(message, data);
    }

    @Test
    public void containerRoundTripsWholeAndSizesExactly() throws IOException {
        y container = new y();
        container.b = new String[]{"first", "second"};
        container.p = new String[]{"sixteen"};
        container.a = new String[]{"nineteen", ""};
        x pair = new x();
        pair.a = 7;
        pair.b = -3;
        container.d = new x[]{pair};
        z ints = new z();
        ints.h = new int[]{1, 300, -1};
        container.h = new z[]{ints};
        // 0x08 0x05 puts the varint 5 in field 1.
        container.c = new ae[]{parse(new ae(), 0x08, 0x05)};
        // Field 2, length-delimited: a one-byte string "A".
        container.e = new u[]{parse(new u(), 0x12, 0x01, 'A')};
        // 0x0d is field 1 with wire type 5, so the four bytes after it are its whole value.
        container.m = parse(new t(), 0x0d, 1, 2, 3, 4);
        container.i = "GTM-ABC123";
        container.l = "42";
        container.n = 1.5f;
        container.o = true;
        container.q = 9;

        byte[] bytes = MessageNano.toByteArray(container);
        y read = y.a(bytes);
        assertEquals(container, read);
        // Equal messages must hash alike, or they could not serve as map keys.
        assertEquals(container.hashCode(), read.hashCode());
        assertEquals("42", read.l);
        assertArrayEquals(new int[]{1, 300, -1}, read.h[0].h);
        // The size is exactly what is written: one byte less does not hold it.
        assertThrows(CodedOutputByteBufferNano.OutOfSpaceException.class, () -> container.writeTo(
                CodedOutputByteBufferNano.newInstance(new byte[bytes.length - 1])));
    }

    @Test
    public void packedAndUnpackedRunsReadAlike() throws IOException {
        // Three separate field-1 varints. 0x96 0x01 is 0x16 + 1 × 128 = 150.
        z unpacked = parse(new z(), 0x08, 0x01, 0x08, 0x02, 0x08, 0x96, 0x01);
        // The same values packed: 0x0a is field 1 length-delimited over 4 bytes. Then 0x10 0x05
        // puts 5 in field 2.
        z packed = parse(new z(), 0x0a, 0x04, 0x01, 0x02, 0x96, 0x01, 0x10, 0x05);
        assertArrayEquals(new int[]{1, 2, 150}, packed.a);
        assertArrayEquals(new int[]{5}, packed.b);
        // Cleared so the two differ only in how field 1 arrived.
        packed.b = WireFormatNano.EMPTY_INT_ARRAY;
        assertEquals(unpacked, packed);
    }

    @Test
    public void nestedMessagesRoundTrip() throws IOException {
        w message = new w();
        message.a = new ae[]{parse(new ae(), 0x08, 0x01), parse(new ae(), 0x08, 0x02)};
        message.b = new ae[]{parse(new ae(), 0x10, 0x03)};
        message.c = new v[]{parse(new v(), 0x1a, 0x00)};
        w read = MessageNano.mergeFrom(new w(), MessageNano.toByteArray(message));
        assertEquals(message, read);
        // Empty input gives an empty w, which must not equal one that has repeated fields.
        assertNotEquals(message, MessageNano.mergeFrom(new w(), new byte[0]));
    }

    @Test
    public void unknownFieldsSurviveARoundTrip() throws IOException {
        // Field 8, which y does not use, as a varint, then field 9 as a string.
        y read = parse(new y(), 0x40, 0x07, 0x4a, 0x01, 'x');
        assertEquals("x", read.i);
        // Known fields are written first and the kept unknown bytes after, so the output order
        // differs from the input.
        assertArrayEquals(new byte[]{0x4a, 0x01, 'x', 0x40, 0x07}, MessageNano.toByteArray(read));
        // The kept unknown field takes part in equality.
        assertNotEquals(parse(new y(), 0x4a, 0x01, 'x'), read);
    }

    @Test
    public void parsingIntoAFilledMessageAppends() throws IOException {
        y filled = new y();
        filled.b = new String[]{"a"};
        // Each 0x0a field adds one string after the existing "a".
        MessageNano.mergeFrom(filled, new byte[]{0x0a, 0x01, 'b', 0x0a, 0x01, 'c'});
        assertArrayEquals(new String[]{"a", "b", "c"}, filled.b);
    }

    @Test
    public void malformedBytesFail() {
        // A string longer than the bytes left, a message whose length runs past the end, tag 0.
        assertThrows(InvalidProtocolBufferNanoException.class, () -> parse(new y(), 0x0a, 0x05, 'a'));
        assertThrows(InvalidProtocolBufferNanoException.class, () -> parse(new w(), 0x0a, 0x09, 0x08));
        assertThrows(InvalidProtocolBufferNanoException.class,
                () -> parse(new y(), 0x4a, 0x01, 'x', 0x00));
    }
}
