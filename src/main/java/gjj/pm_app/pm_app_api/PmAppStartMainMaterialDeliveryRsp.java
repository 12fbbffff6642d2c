/*
 * Empty Wire protobuf message with no fields: equals is true for any instance of this class, and
 * hashCode is fixed at 0 so equal objects always hash alike. The Builder holds nothing, and
 * build() only hands it to Message's setBuilder.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;

public final class PmAppStartMainMaterialDeliveryRsp extends Message {

    private static final long serialVersionUID = 0L;

    public PmAppStartMainMaterialDeliveryRsp() {
    }

    private PmAppStartMainMaterialDeliveryRsp(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PmAppStartMainMaterialDeliveryRsp;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<PmAppStartMainMaterialDeliveryRsp> {

        public Builder() {
        }

        public Builder(PmAppStartMainMaterialDeliveryRsp message) {
            super(message);
        }

        @Override
        public PmAppStartMainMaterialDeliveryRsp build() {
            return new PmAppStartMainMaterialDeliveryRsp(this);
        }
    }
}
