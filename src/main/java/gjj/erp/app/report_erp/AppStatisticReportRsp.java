/*
 * Protobuf response message with no fields, built directly or through its empty Builder. Any two
 * AppStatisticReportRsp instances are equal, and hashCode returns the constant 0 to stay
 * consistent.
 */
package gjj.erp.app.report_erp;

import com.squareup.wire.Message;

public final class AppStatisticReportRsp extends Message {

    private static final long serialVersionUID = 0L;

    public AppStatisticReportRsp() {
    }

    private AppStatisticReportRsp(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AppStatisticReportRsp;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<AppStatisticReportRsp> {

        public Builder() {
        }

        public Builder(AppStatisticReportRsp message) {
            super(message);
        }

        @Override
        public AppStatisticReportRsp build() {
            return new AppStatisticReportRsp(this);
        }
    }
}
