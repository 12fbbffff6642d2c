/*
 * An empty Wire response message with no fields: every instance equals every other, all hash to 0,
 * and the Builder only passes an existing message on to the base class.
 */
package gjj.monitor.monitor_api;

import com.squareup.wire.Message;

public final class AppLogReportRsp extends Message {

    private static final long serialVersionUID = 0L;

    public AppLogReportRsp() {
    }

    private AppLogReportRsp(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AppLogReportRsp;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<AppLogReportRsp> {

        public Builder() {
        }

        public Builder(AppLogReportRsp message) {
            super(message);
        }

        @Override
        public AppLogReportRsp build() {
            return new AppLogReportRsp(this);
        }
    }
}
