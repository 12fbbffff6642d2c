/*
 * Empty Wire protobuf message with no fields: every instance equals every other instance of this
 * class, and hashCode is fixed at 0. Its Builder only forwards to the base class.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;

public final class PmAppUpdateStopApplyRsp extends Message {

    private static final long serialVersionUID = 0L;

    public PmAppUpdateStopApplyRsp() {
    }

    private PmAppUpdateStopApplyRsp(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PmAppUpdateStopApplyRsp;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<PmAppUpdateStopApplyRsp> {

        public Builder() {
        }

        public Builder(PmAppUpdateStopApplyRsp message) {
            super(message);
        }

        @Override
        public PmAppUpdateStopApplyRsp build() {
            return new PmAppUpdateStopApplyRsp(this);
        }
    }
}
