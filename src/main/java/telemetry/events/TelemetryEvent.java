/*
 * Top-level immutable telemetry message, made through Builder. It holds a Bounds window, a list of
 * EventBatch entries, an EventContext and a source string under tags 1 to 4. toByteArray passes
 * the whole object to MessageEncoder.
 */
package telemetry.events;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import db.FieldTag;
import encoding.MessageEncoder;

public final class TelemetryEvent {
    private static final TelemetryEvent DEFAULT = newBuilder().build();
    private final Bounds window;
    private final List<EventBatch> events;
    private final EventContext context;
    private final String source;

    TelemetryEvent(final Bounds b, final List<EventBatch> e, final EventContext c, final String s) {
        this.window = b;
        this.events = e;
        this.context = c;
        this.source = s;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @FieldTag(tag = 4)
    public String getSource() {
        return this.source;
    }

    @FieldTag(tag = 3)
    public EventContext getContext() {
        return this.context;
    }

    @FieldTag(tag = 2)
    public List<EventBatch> getEvents() {
        return this.events;
    }

    @FieldTag(tag = 1)
    public Bounds getWindow() {
        return this.window;
    }

    /**
     * Encodes again on every call, and nothing is cached.
     */
    public byte[] toByteArray() {
        return MessageEncoder.encode(this);
    }

    public static final class Builder {
        private Bounds window;
        private List<EventBatch> events;
        private EventContext context;
        private String source;

        /**
         * Window and context default to null, source to an empty string, and events to an empty
         * list.
         */
        Builder() {
            this.window = null;
            this.events = new ArrayList<>();
            this.context = null;
            this.source = "";
        }

        /**
         * Appends to the builder's own list, so each call adds one more batch in call order.
         */
        public Builder addEvent(final EventBatch e) {
            this.events.add(e);
            return this;
        }

        public TelemetryEvent build() {
            // The built event exposes a read-only copy of its events, so later addEvent calls don't change it.
            return new TelemetryEvent(this.window, Collections.unmodifiableList(new ArrayList<>(this.events)), this.context, this.source);
        }

        public Builder setSource(final String s) {
            this.source = s;
            return this;
        }

        public Builder setContext(final EventContext c) {
            this.context = c;
            return this;
        }

        public Builder setWindow(final Bounds w) {
            this.window = w;
            return this;
        }
    }
}
