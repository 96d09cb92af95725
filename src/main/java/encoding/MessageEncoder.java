/*
 * Turns any object into protobuf bytes by reflection. encode collects the public FieldTag getters,
 * sorts them by tag, invokes each one and hands every value to writeField. writeField picks the
 * wire type and recurses into encode for a nested message. A nested message is built as a whole
 * byte array before it is written, so its length can go ahead of it.
 */
package encoding;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import db.FieldTag;
import db.NumberedEnum;

/**
 * Encodes a message in the protobuf wire format, one field for each getter that carries a FieldTag,
 * in tag order. long and int values and NumberedEnum numbers are varints; a String is
 * length-delimited UTF-8; a List is one field per element under the same tag; any other object is
 * a nested message, length-delimited. A null value is left out.
 */
public final class MessageEncoder {
    private static final int VARINT = 0;
    private static final int LENGTH_DELIMITED = 2;

    private MessageEncoder() {
    }

    public static byte[] encode(final Object message) {
        final List<Method> getters = new ArrayList<>();
        // getMethods gives public methods only, inherited ones included, in no fixed order; the
        // sort below makes the order fixed.
        for (final Method method : message.getClass().getMethods()) {
            if (method.isAnnotationPresent(FieldTag.class)) {
                getters.add(method);
            }
        }
        getters.sort(Comparator.comparingInt(MessageEncoder::tagOf));
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (final Method getter : getters) {
            final int tag = tagOf(getter);
            final Object value;
            try {
                value = getter.invoke(message);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Cannot read " + getter, e);
            }
            // An empty list writes nothing, so it cannot be told apart from a missing field.
            if (value instanceof List) {
                for (final Object element : (List<?>) value) {
                    writeField(out, tag, element);
                }
            } else {
                writeField(out, tag, value);
            }
        }
        return out.toByteArray();
    }

    private static int tagOf(final Method getter) {
        return getter.getAnnotation(FieldTag.class).tag();
    }

    private static void writeField(final ByteArrayOutputStream out, final int tag, final Object value) {
        if (value == null) {
            return;
        }
        if (value instanceof Long || value instanceof Integer || value instanceof NumberedEnum) {
            // The key is the tag shifted past three wire-type bits: tag 1 with VARINT gives 0x08,
            // and tag 2 with LENGTH_DELIMITED gives 0x12.
            writeVarint(out, tag << 3 | VARINT);
            // An int is widened with its sign, so a negative number takes the full ten bytes.
            writeVarint(out, value instanceof NumberedEnum ? ((NumberedEnum) value).getNumber() : ((Number) value).longValue());
            return;
        }
        final byte[] bytes = value instanceof String ? ((String) value).getBytes(StandardCharsets.UTF_8) : encode(value);
        writeVarint(out, tag << 3 | LENGTH_DELIMITED);
        writeVarint(out, bytes.length);
        out.write(bytes, 0, bytes.length);
    }

    // A negative value is written as its 64-bit two's complement, in ten bytes.
    private static void writeVarint(final ByteArrayOutputStream out, long value) {
        // Writes seven bits per byte, lowest group first, with the high bit set while more bytes
        // follow, so 300 becomes 0xAC 0x02; the unsigned shift lets a negative value reach zero.
        while ((value & ~0x7FL) != 0) {
            out.write((int) (value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write((int) value);
    }
}
