/*
 * Immutable record of a dropped event, made through Builder, holding a timestamp and a DropReason.
 * The FieldTag annotations give the timestamp tag 1 and the reason tag 3.
 */
package telemetry.events;

import db.FieldTag;
import db.NumberedEnum;

public final class DroppedEvent {
    private static final DroppedEvent DEFAULT;
    private final long timestamp;
    private final DropReason reason;

    DroppedEvent(final long ts, final DropReason r) {
        this.timestamp = ts;
        this.reason = r;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @FieldTag(tag = 1)
    public long getTimestamp() {
        return this.timestamp;
    }

    @FieldTag(tag = 3)
    public DropReason getReason() {
        return this.reason;
    }

    static {
        DEFAULT = newBuilder().build();
    }

    /**
     * Each constant carries an explicit code, which getNumber returns instead of the ordinal.
     * Adding or reordering constants therefore leaves existing codes unchanged.
     */
    public enum DropReason implements NumberedEnum
    {
        REASON_UNKNOWN(0), MESSAGE_TOO_OLD(1), CACHE_FULL(2), PAYLOAD_TOO_BIG(3), MAX_RETRIES_REACHED(4), INVALID_PAYLOD(5), SERVER_ERROR(6);

        private final int code;

        private DropReason(final int code) {
            this.code = code;
        }

        @Override
        public int getNumber() {
            return this.code;
        }
    }

    public static final class Builder
    {
        private long timestamp;
        private DropReason reason;

        /**
         * Defaults are timestamp 0 and REASON_UNKNOWN.
         */
        Builder() {
            this.timestamp = 0L;
            this.reason = DropReason.REASON_UNKNOWN;
        }

        public DroppedEvent build() {
            return new DroppedEvent(this.timestamp, this.reason);
        }

        public Builder setTimestamp(final long ts) {
            this.timestamp = ts;
            return this;
        }

        public Builder setReason(final DropReason r) {
            this.reason = r;
            return this;
        }
    }
}
