/*
 * Wire protobuf message with no declared fields, created directly or through its empty Builder.
 */
package gjj.erp_app.erp_app_api;

import com.squareup.wire.Message;

public final class ErpAppGetBelongTypeDataReq extends Message {

    private static final long serialVersionUID = 0L;

    public ErpAppGetBelongTypeDataReq() {
    }

    private ErpAppGetBelongTypeDataReq(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        // With no fields, every instance equals every other one, which keeps the constant hash of
        // 0 below consistent with equals.
        return o instanceof ErpAppGetBelongTypeDataReq;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<ErpAppGetBelongTypeDataReq> {

        public Builder() {
        }

        public Builder(ErpAppGetBelongTypeDataReq message) {
            super(message);
        }

        @Override
        public ErpAppGetBelongTypeDataReq build() {
            return new ErpAppGetBelongTypeDataReq(this);
        }
    }
}
