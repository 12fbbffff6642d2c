/*
 * Field-less Wire message; build() wraps an empty builder and all instances compare equal.
 */
package gjj.erp_app.erp_app_api;

import com.squareup.wire.Message;

public final class ErpAppUpdateAcceptanceCheckItemRsp extends Message {

    private static final long serialVersionUID = 0L;

    public ErpAppUpdateAcceptanceCheckItemRsp() {
    }

    private ErpAppUpdateAcceptanceCheckItemRsp(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        // Any instance equals any other, and null fails instanceof, so it gives false.
        return o instanceof ErpAppUpdateAcceptanceCheckItemRsp;
    }

    @Override
    public int hashCode() {
        // A fixed 0 matches equals, which treats all instances as equal.
        return 0;
    }

    public static final class Builder extends Message.Builder<ErpAppUpdateAcceptanceCheckItemRsp> {

        public Builder() {
        }

        public Builder(ErpAppUpdateAcceptanceCheckItemRsp message) {
            super(message);
        }

        @Override
        public ErpAppUpdateAcceptanceCheckItemRsp build() {
            return new ErpAppUpdateAcceptanceCheckItemRsp(this);
        }
    }
}
