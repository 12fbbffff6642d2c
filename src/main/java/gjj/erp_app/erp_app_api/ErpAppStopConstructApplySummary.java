/*
 * Field-less Wire message whose builder holds no state of its own, so build() just wraps it and
 * every instance is interchangeable.
 */
package gjj.erp_app.erp_app_api;

import com.squareup.wire.Message;

public final class ErpAppStopConstructApplySummary extends Message {

    private static final long serialVersionUID = 0L;

    public ErpAppStopConstructApplySummary() {
    }

    private ErpAppStopConstructApplySummary(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ErpAppStopConstructApplySummary;
    }

    @Override
    public int hashCode() {
        // A constant hash keeps the equals contract, since equals treats every instance as equal;
        // all instances therefore share one hash bucket.
        return 0;
    }

    public static final class Builder extends Message.Builder<ErpAppStopConstructApplySummary> {

        public Builder() {
        }

        public Builder(ErpAppStopConstructApplySummary message) {
            super(message);
        }

        @Override
        public ErpAppStopConstructApplySummary build() {
            return new ErpAppStopConstructApplySummary(this);
        }
    }
}
