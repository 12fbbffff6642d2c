/*
 * Field-less Wire message; its builder has no fields and build() returns a new empty instance.
 */
package gjj.erp_app.erp_app_api;

import com.squareup.wire.Message;

public final class ErpAppUpdateHdhypAuditRecordRsp extends Message {

    private static final long serialVersionUID = 0L;

    public ErpAppUpdateHdhypAuditRecordRsp() {
    }

    private ErpAppUpdateHdhypAuditRecordRsp(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        // With no fields, any two instances are equal; null fails instanceof and gives false.
        return o instanceof ErpAppUpdateHdhypAuditRecordRsp;
    }

    @Override
    public int hashCode() {
        // A constant hash stays consistent with equals, which accepts every instance.
        return 0;
    }

    public static final class Builder extends Message.Builder<ErpAppUpdateHdhypAuditRecordRsp> {

        public Builder() {
        }

        public Builder(ErpAppUpdateHdhypAuditRecordRsp message) {
            super(message);
        }

        @Override
        public ErpAppUpdateHdhypAuditRecordRsp build() {
            return new ErpAppUpdateHdhypAuditRecordRsp(this);
        }
    }
}
