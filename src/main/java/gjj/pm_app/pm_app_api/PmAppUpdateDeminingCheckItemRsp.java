/*
 * Empty Wire protobuf message with no fields: equals is true for any instance of this class, and
 * hashCode is a constant 0 so it agrees with equals. The Builder has no state beyond the base
 * class.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;

public final class PmAppUpdateDeminingCheckItemRsp extends Message {

    private static final long serialVersionUID = 0L;

    public PmAppUpdateDeminingCheckItemRsp() {
    }

    private PmAppUpdateDeminingCheckItemRsp(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PmAppUpdateDeminingCheckItemRsp;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<PmAppUpdateDeminingCheckItemRsp> {

        public Builder() {
        }

        public Builder(PmAppUpdateDeminingCheckItemRsp message) {
            super(message);
        }

        @Override
        public PmAppUpdateDeminingCheckItemRsp build() {
            return new PmAppUpdateDeminingCheckItemRsp(this);
        }
    }
}
