/*
 * Empty Wire response message with no fields; every instance equals every other and all hash to 0,
 * and Builder only wraps the base Message.Builder so build can attach it via setBuilder.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;

public final class PmAppArrivalConfirmMainMaterialRsp extends Message {

    private static final long serialVersionUID = 0L;

    public PmAppArrivalConfirmMainMaterialRsp() {
    }

    private PmAppArrivalConfirmMainMaterialRsp(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        // No fields to compare, so any instance of this final class is equal; null fails
        // instanceof.
        return o instanceof PmAppArrivalConfirmMainMaterialRsp;
    }

    @Override
    public int hashCode() {
        // Constant 0 keeps hashCode consistent with equals, which treats all instances as equal.
        return 0;
    }

    public static final class Builder extends Message.Builder<PmAppArrivalConfirmMainMaterialRsp> {

        public Builder() {
        }

        public Builder(PmAppArrivalConfirmMainMaterialRsp message) {
            super(message);
        }

        @Override
        public PmAppArrivalConfirmMainMaterialRsp build() {
            return new PmAppArrivalConfirmMainMaterialRsp(this);
        }
    }
}
