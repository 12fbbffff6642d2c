/*
 * Wire protobuf response with no fields. Every instance equals every other, and hashCode is always
 * 0, so equal objects hash alike. Its Builder holds no state of its own, and build() just passes
 * it to setBuilder.
 */
package gjj.erp_app.erp_app_api;

import com.squareup.wire.Message;

public final class ErpAppAuditCheckErrorMainMaterialRsp extends Message {

    private static final long serialVersionUID = 0L;

    public ErpAppAuditCheckErrorMainMaterialRsp() {
    }

    private ErpAppAuditCheckErrorMainMaterialRsp(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        // Since there are no fields, type is the only test, and instanceof also makes null compare
        // unequal.
        return o instanceof ErpAppAuditCheckErrorMainMaterialRsp;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<ErpAppAuditCheckErrorMainMaterialRsp> {

        public Builder() {
        }

        public Builder(ErpAppAuditCheckErrorMainMaterialRsp message) {
            super(message);
        }

        @Override
        public ErpAppAuditCheckErrorMainMaterialRsp build() {
            return new ErpAppAuditCheckErrorMainMaterialRsp(this);
        }
    }
}
