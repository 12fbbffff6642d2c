/*
 * Empty Wire protobuf response with no fields. Its Builder only forwards to the base class, and
 * build() returns a new instance.
 */
package gjj.construct.construct_api;

import com.squareup.wire.Message;

public final class ConfirmBasicMaterialRsp extends Message {
    private static final long serialVersionUID = 0L;

    public ConfirmBasicMaterialRsp() {
    }

    private ConfirmBasicMaterialRsp(ConfirmBasicMaterialRsp.Builder builder) {
        setBuilder(builder);
    }

    /**
     * With no fields, any two instances are equal, so the constant hash of 0 keeps hashCode
     * consistent with equals.
     */
    public boolean equals(Object obj) {
        return obj instanceof ConfirmBasicMaterialRsp;
    }

    public int hashCode() {
        return 0;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ConfirmBasicMaterialRsp> {
        public Builder() {
        }

        public Builder(ConfirmBasicMaterialRsp message) {
            super(message);
        }

        public ConfirmBasicMaterialRsp build() {
            return new ConfirmBasicMaterialRsp(this);
        }
    }
}
