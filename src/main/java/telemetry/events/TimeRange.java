/*
 * Immutable start/end pair of longs, made through Builder. The FieldTag annotations give start tag
 * 1 and end tag 2.
 */
package telemetry.events;

import db.FieldTag;

public final class TimeRange {
    private static final TimeRange DEFAULT = newBuilder().build();
    private final long start;
    private final long end;

    TimeRange(final long s, final long e) {
        this.start = s;
        this.end = e;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @FieldTag(tag = 1)
    public long getStart() {
        return this.start;
    }

    @FieldTag(tag = 2)
    public long getEnd() {
        return this.end;
    }

    public static final class Builder {
        private long start;
        private long end;

        Builder() {
            this.start = 0L;
            this.end = 0L;
        }

        /**
         * Keeps start and end exactly as set, and both are 0 if never set.
         */
        public TimeRange build() {
            return new TimeRange(this.start, this.end);
        }

        public Builder setStart(final long s) {
            this.start = s;
            return this;
        }

        public Builder setEnd(final long e) {
            this.end = e;
            return this;
        }
    }
}
