/*
 * Immutable pair of long limits, made through Builder. The FieldTag annotations assign tag 1 to
 * lower and tag 2 to upper.
 */
package telemetry.events;

import db.FieldTag;

public final class Bounds {
    private static final Bounds DEFAULT = newBuilder().build();
    private final long upper;
    private final long lower;

    /**
     * Takes lower first, while the getters are declared upper first; build passes the values in
     * constructor order.
     */
    Bounds(final long l, final long u) {
        this.lower = l;
        this.upper = u;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @FieldTag(tag = 2)
    public long getUpper() {
        return this.upper;
    }

    @FieldTag(tag = 1)
    public long getLower() {
        return this.lower;
    }

    public static final class Builder {
        private long lower;
        private long upper;

        /**
         * Both limits start at 0, so a Bounds built with no setters holds 0 and 0.
         */
        Builder() {
            this.lower = 0L;
            this.upper = 0L;
        }

        public Bounds build() {
            return new Bounds(this.lower, this.upper);
        }

        public Builder setUpper(final long upper) {
            this.upper = upper;
            return this;
        }

        public Builder setLower(final long lower) {
            this.lower = lower;
            return this;
        }
    }
}
