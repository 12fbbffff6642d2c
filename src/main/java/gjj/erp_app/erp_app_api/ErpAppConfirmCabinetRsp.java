/*
 * Defines a field-less response message, so any two instances compare equal and the hash is always
 * 0.
 */
package gjj.erp_app.erp_app_api;

import com.squareup.wire.Message;

public final class ErpAppConfirmCabinetRsp extends Message {

    private static final long serialVersionUID = 0L;

    public ErpAppConfirmCabinetRsp() {
    }

    private ErpAppConfirmCabinetRsp(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        // With no fields to compare, the type test alone decides equality, and a null argument
        // gives false.
        return o instanceof ErpAppConfirmCabinetRsp;
    }

    @Override
    public int hashCode() {
        // A constant 0 matches equals, because equal instances must share a hash.
        return 0;
    }

    public static final class Builder extends Message.Builder<ErpAppConfirmCabinetRsp> {

        public Builder() {
        }

        public Builder(ErpAppConfirmCabinetRsp message) {
            super(message);
        }

        @Override
        public ErpAppConfirmCabinetRsp build() {
            return new ErpAppConfirmCabinetRsp(this);
        }
    }
}
