/*
 * Protobuf response message with no fields, built directly or through its empty Builder. Every
 * instance equals every other AppOpenCountRsp, and hashCode returns 0 to match.
 */
package gjj.erp.app.report_erp;

import com.squareup.wire.Message;

public final class AppOpenCountRsp extends Message {

    private static final long serialVersionUID = 0L;

    public AppOpenCountRsp() {
    }

    private AppOpenCountRsp(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AppOpenCountRsp;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<AppOpenCountRsp> {

        public Builder() {
        }

        public Builder(AppOpenCountRsp message) {
            super(message);
        }

        @Override
        public AppOpenCountRsp build() {
            return new AppOpenCountRsp(this);
        }
    }
}
