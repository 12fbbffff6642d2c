/*
 * Fieldless Wire message: every instance equals every other and hashes to 0, and its Builder only
 * hands itself to setBuilder through the private constructor.
 */
package gjj.erp_app.erp_app_api;

import com.squareup.wire.Message;

public final class ErpAppDeliveringMainMaterialRsp extends Message {

    private static final long serialVersionUID = 0L;

    public ErpAppDeliveringMainMaterialRsp() {
    }

    private ErpAppDeliveringMainMaterialRsp(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        // With no fields to compare, any two instances are equal, and instanceof still rejects
        // null.
        return o instanceof ErpAppDeliveringMainMaterialRsp;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<ErpAppDeliveringMainMaterialRsp> {

        public Builder() {
        }

        public Builder(ErpAppDeliveringMainMaterialRsp message) {
            super(message);
        }

        @Override
        public ErpAppDeliveringMainMaterialRsp build() {
            return new ErpAppDeliveringMainMaterialRsp(this);
        }
    }
}
