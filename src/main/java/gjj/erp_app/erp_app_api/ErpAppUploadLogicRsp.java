/*
 * Field-less Wire message; build() returns a new empty instance and all instances compare equal.
 */
package gjj.erp_app.erp_app_api;

import com.squareup.wire.Message;

public final class ErpAppUploadLogicRsp extends Message {

    private static final long serialVersionUID = 0L;

    public ErpAppUploadLogicRsp() {
    }

    private ErpAppUploadLogicRsp(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        // Any instance equals any other; null fails instanceof and gives false.
        return o instanceof ErpAppUploadLogicRsp;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<ErpAppUploadLogicRsp> {

        public Builder() {
        }

        public Builder(ErpAppUploadLogicRsp message) {
            super(message);
        }

        @Override
        public ErpAppUploadLogicRsp build() {
            return new ErpAppUploadLogicRsp(this);
        }
    }
}
