/*
 * Immutable named group of DroppedEvent entries, made through Builder. The FieldTag annotations
 * give the name tag 1 and the entries tag 2.
 */
package telemetry.events;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import db.FieldTag;

public final class EventBatch {
    private static final EventBatch DEFAULT = newBuilder().build();
    private final String name;
    private final List<DroppedEvent> entries;

    EventBatch(final String name, final List<DroppedEvent> e) {
        this.name = name;
        this.entries = e;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @FieldTag(tag = 2)
    public List<DroppedEvent> getEntries() {
        return this.entries;
    }

    @FieldTag(tag = 1)
    public String getName() {
        return this.name;
    }

    public static final class Builder {
        private String name;
        private List<DroppedEvent> entries;

        /**
         * Defaults are an empty name and an empty entry list.
         */
        Builder() {
            this.name = "";
            this.entries = new ArrayList<>();
        }

        public EventBatch build() {
            // Entries are exposed as a read-only copy. setEntries replaces the list instead of appending,
            // and passing it null makes this throw NullPointerException.
            return new EventBatch(this.name, Collections.unmodifiableList(new ArrayList<>(this.entries)));
        }

        public Builder setEntries(final List<DroppedEvent> e) {
            this.entries = e;
            return this;
        }

        public Builder setName(final String s) {
            this.name = s;
            return this;
        }
    }
}
