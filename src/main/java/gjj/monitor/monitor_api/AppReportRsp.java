/*
 * Fieldless Wire message: equals is true for any other AppReportRsp and hashCode is always 0,
 * which keeps the two consistent. The Builder holds no values and only passes itself on to the
 * base class through setBuilder.
 */
package gjj.monitor.monitor_api;

import com.squareup.wire.Message;

public final class AppReportRsp extends Message {

    private static final long serialVersionUID = 0L;

    public AppReportRsp() {
    }

    private AppReportRsp(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AppReportRsp;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<AppReportRsp> {

        public Builder() {
        }

        public Builder(AppReportRsp message) {
            super(message);
        }

        @Override
        public AppReportRsp build() {
            return new AppReportRsp(this);
        }
    }
}
