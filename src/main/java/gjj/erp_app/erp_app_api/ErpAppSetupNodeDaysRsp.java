/*
 * Empty Wire protobuf message with no fields, so every instance carries the same content and the
 * builder only produces a new, equally empty instance.
 */
package gjj.erp_app.erp_app_api;

import com.squareup.wire.Message;

public final class ErpAppSetupNodeDaysRsp extends Message {

    private static final long serialVersionUID = 0L;

    public ErpAppSetupNodeDaysRsp() {
    }

    private ErpAppSetupNodeDaysRsp(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        // With no fields to compare, any two instances are equal, and a null argument fails
        // instanceof and gives false.
        return o instanceof ErpAppSetupNodeDaysRsp;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<ErpAppSetupNodeDaysRsp> {

        public Builder() {
        }

        public Builder(ErpAppSetupNodeDaysRsp message) {
            super(message);
        }

        @Override
        public ErpAppSetupNodeDaysRsp build() {
            return new ErpAppSetupNodeDaysRsp(this);
        }
    }
}
