/*
 * Immutable wrapper around a single TimeRange under tag 1, made through Builder.
 */
package telemetry.events;

import db.FieldTag;

public final class EventContext {
    private static final EventContext DEFAULT = newBuilder().build();
    private final TimeRange span;

    EventContext(final TimeRange s) {
        this.span = s;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @FieldTag(tag = 1)
    public TimeRange getSpan() {
        return this.span;
    }

    public static final class Builder {
        private TimeRange span;

        /**
         * The span stays null unless setSpan is called, so getSpan can return null.
         */
        Builder() {
            this.span = null;
        }

        public EventContext build() {
            return new EventContext(this.span);
        }

        public Builder setSpan(final TimeRange s) {
            this.span = s;
            return this;
        }
    }
}
