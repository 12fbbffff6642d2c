/*
 * A response message with no fields of its own. Its nested Builder passes itself to setBuilder
 * when build runs, and any two instances compare equal.
 */
package gjj.erp.app.report_erp;

import com.squareup.wire.Message;

public final class SurveillanceCardingStatisticsRsp extends Message {

    private static final long serialVersionUID = 0L;

    public SurveillanceCardingStatisticsRsp() {
    }

    private SurveillanceCardingStatisticsRsp(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        // Class membership alone decides equality, because there are no fields to compare.
        return o instanceof SurveillanceCardingStatisticsRsp;
    }

    @Override
    public int hashCode() {
        // A fixed 0 keeps hashCode consistent with equals, since all instances are equal.
        return 0;
    }

    public static final class Builder extends Message.Builder<SurveillanceCardingStatisticsRsp> {

        public Builder() {
        }

        public Builder(SurveillanceCardingStatisticsRsp message) {
            super(message);
        }

        @Override
        public SurveillanceCardingStatisticsRsp build() {
            return new SurveillanceCardingStatisticsRsp(this);
        }
    }
}
