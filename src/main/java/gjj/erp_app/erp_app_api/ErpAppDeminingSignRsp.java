/*
 * Fieldless Wire message: any two instances are equal, each hashes to 0, and the Builder's only
 * job is to pass itself to setBuilder.
 */
package gjj.erp_app.erp_app_api;

import com.squareup.wire.Message;

public final class ErpAppDeminingSignRsp extends Message {

    private static final long serialVersionUID = 0L;

    public ErpAppDeminingSignRsp() {
    }

    private ErpAppDeminingSignRsp(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        // Nothing to compare, so equality rests only on the type check, which also rejects null.
        return o instanceof ErpAppDeminingSignRsp;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<ErpAppDeminingSignRsp> {

        public Builder() {
        }

        public Builder(ErpAppDeminingSignRsp message) {
            super(message);
        }

        @Override
        public ErpAppDeminingSignRsp build() {
            return new ErpAppDeminingSignRsp(this);
        }
    }
}
