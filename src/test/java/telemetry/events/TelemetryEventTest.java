/*
 * Checks MessageEncoder's bytes for the telemetry messages, both byte for byte and through Wire's
 * independent decoder. It also checks that null fields are left out, that negatives take ten bytes
 * and that built messages keep their lists. decode prints each field as tag=value and descends
 * into nested messages.
 */
package telemetry.events;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoReader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HexFormat;
import java.util.List;
import java.util.Set;

import okio.Buffer;

import org.junit.Test;

public class TelemetryEventTest {
    private static DroppedEvent dropped(final long timestamp, final DroppedEvent.DropReason reason) {
        return DroppedEvent.newBuilder().setTimestamp(timestamp).setReason(reason).build();
    }

    @Test
    public void encodesEveryTaggedFieldInTagOrder() throws Exception {
        final byte[] bytes = TelemetryEvent.newBuilder()
                .setSource("gps")
                .setContext(EventContext.newBuilder().setSpan(TimeRange.newBuilder().setStart(5).setEnd(9).build()).build())
                .addEvent(EventBatch.newBuilder().setName("a").setEntries(Arrays.asList(
                        dropped(1, DroppedEvent.DropReason.CACHE_FULL), dropped(2, DroppedEvent.DropReason.SERVER_ERROR))).build())
                .addEvent(EventBatch.newBuilder().setName("b").setEntries(Arrays.asList(
                        dropped(3, DroppedEvent.DropReason.MESSAGE_TOO_OLD), dropped(300, DroppedEvent.DropReason.PAYLOAD_TOO_BIG))).build())
                .setWindow(Bounds.newBuilder().setUpper(200).setLower(100).build())
                .build().toByteArray();

        // The window, field 1, comes first although it is set last: 0a 05, then 08 64 is field 1 =
        // 100 and 10 c8 01 is field 2 = 200, since 0xC8 0x01 is 72 + 128. The first batch's length
        // 0x0f is 3 bytes of name plus two 6-byte entries; 300 in the second batch needs two
        // bytes, ac 02, which makes that batch's length 0x10.
        assertArrayEquals(HexFormat.of().parseHex("0a050864" + "10c801"
                + "120f" + "0a0161" + "120408011802" + "120408021806"
                + "1210" + "0a0162" + "120408031801" + "120508ac021803"
                + "1a06" + "0a0408051009"
                + "2203677073"), bytes);
        // Paths "4" (source) and "2.1" (batch name) are read as text; every other length-delimited
        // field is read as a nested message.
        assertEquals("{ 1={ 1=100 2=200 } 2={ 1=\"a\" 2={ 1=1 3=2 } 2={ 1=2 3=6 } } 2={ 1=\"b\" 2={ 1=3 3=1 } 2={ 1=300 3=3 } }"
                        + " 3={ 1={ 1=5 2=9 } } 4=\"gps\" }",
                decode(new ProtoReader(new Buffer().write(bytes)), "", Set.of("4", "2.1")));
    }

    @Test
    public void leavesOutNullFieldsAndWritesNegativeAndDefaultValues() {
        final byte[] bytes = TelemetryEvent.newBuilder()
                .addEvent(EventBatch.newBuilder().setEntries(Arrays.asList(DroppedEvent.newBuilder().setTimestamp(-1).build())).build())
                .build().toByteArray();

        // The unset window and context are left out; the unset name is still written as 0a 00; -1
        // takes ten bytes, nine ff then 01; the unset reason is 18 00; 22 00 is an empty source.
        // The entry length 0x0d is 11 + 2, and the batch length 0x11 is 2 + 2 + 13.
        assertArrayEquals(HexFormat.of().parseHex("1211" + "0a00" + "120d" + "08ffffffffffffffffff01" + "1800" + "2200"), bytes);
    }

    @Test
    public void builtMessagesKeepTheirListsWhenTheBuilderOrSourceListChangesLater() {
        final TelemetryEvent.Builder builder = TelemetryEvent.newBuilder().addEvent(EventBatch.newBuilder().build());
        final TelemetryEvent first = builder.build();
        builder.addEvent(EventBatch.newBuilder().build());
        // The built message keeps one batch after the builder gains a second.
        assertEquals(1, first.getEvents().size());

        final List<DroppedEvent> entries = new ArrayList<>(Arrays.asList(dropped(1, DroppedEvent.DropReason.CACHE_FULL)));
        final EventBatch batch = EventBatch.newBuilder().setEntries(entries).build();
        entries.add(dropped(2, DroppedEvent.DropReason.CACHE_FULL));
        // The batch keeps one entry after the source list grows.
        assertEquals(1, batch.getEntries().size());
    }

    /**
     * Reads a message back with Wire's protobuf decoder as tag=value text. The length-delimited
     * fields whose paths are in strings are text, the others nested messages.
     */
    private static String decode(final ProtoReader reader, final String path, final Set<String> strings) throws Exception {
        final StringBuilder text = new StringBuilder("{");
        final long token = reader.beginMessage();
        for (int tag = reader.nextTag(); tag != -1; tag = reader.nextTag()) {
            text.append(' ').append(tag).append('=');
            // Varints print as numbers; every other field here is length-delimited, since
            // MessageEncoder writes no other wire type.
            if (reader.peekFieldEncoding() == FieldEncoding.VARINT) {
                text.append(reader.readVarint64());
            } else if (strings.contains(path + tag)) {
                text.append('"').append(reader.readString()).append('"');
            } else {
                text.append(decode(reader, path + tag + ".", strings));
            }
        }
        // Closes the nested message so that nextTag resumes in the parent.
        reader.endMessageAndGetUnknownFields(token);
        return text.append(" }").toString();
    }
}
