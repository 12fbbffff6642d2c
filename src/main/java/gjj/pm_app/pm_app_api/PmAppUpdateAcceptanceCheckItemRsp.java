/*
 * Empty Wire protobuf message with no fields: any two instances of this class are equal, and
 * hashCode always returns 0 to match. The Builder carries nothing, and build() just hands it to
 * setBuilder.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;

public final class PmAppUpdateAcceptanceCheckItemRsp extends Message {

    private static final long serialVersionUID = 0L;

    public PmAppUpdateAcceptanceCheckItemRsp() {
    }

    private PmAppUpdateAcceptanceCheckItemRsp(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PmAppUpdateAcceptanceCheckItemRsp;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<PmAppUpdateAcceptanceCheckItemRsp> {

        public Builder() {
        }

        public Builder(PmAppUpdateAcceptanceCheckItemRsp message) {
            super(message);
        }

        @Override
        public PmAppUpdateAcceptanceCheckItemRsp build() {
            return new PmAppUpdateAcceptanceCheckItemRsp(this);
        }
    }
}
