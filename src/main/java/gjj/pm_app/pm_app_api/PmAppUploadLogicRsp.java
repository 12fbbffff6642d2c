/*
 * Empty Wire protobuf message with no fields: any two instances are equal, and hashCode returns 0
 * for all of them. The Builder holds nothing to copy.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;

public final class PmAppUploadLogicRsp extends Message {

    private static final long serialVersionUID = 0L;

    public PmAppUploadLogicRsp() {
    }

    private PmAppUploadLogicRsp(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PmAppUploadLogicRsp;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<PmAppUploadLogicRsp> {

        public Builder() {
        }

        public Builder(PmAppUploadLogicRsp message) {
            super(message);
        }

        @Override
        public PmAppUploadLogicRsp build() {
            return new PmAppUploadLogicRsp(this);
        }
    }
}
