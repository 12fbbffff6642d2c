/*
 * Field-less Wire response message: every instance equals every other and all share hash code 0.
 * The Builder only hands its base state to setBuilder through the private constructor.
 */
package gjj.account.dingtalk_api;

import com.squareup.wire.Message;

public final class UpdateUserSignatureRsp extends Message {

    private static final long serialVersionUID = 0L;

    public UpdateUserSignatureRsp() {
    }

    private UpdateUserSignatureRsp(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UpdateUserSignatureRsp;
    }

    @Override
    public int hashCode() {
        // A constant hash keeps hashCode consistent with equals, which treats all instances as
        // equal.
        return 0;
    }

    public static final class Builder extends Message.Builder<UpdateUserSignatureRsp> {

        public Builder() {
        }

        public Builder(UpdateUserSignatureRsp message) {
            super(message);
        }

        @Override
        public UpdateUserSignatureRsp build() {
            return new UpdateUserSignatureRsp(this);
        }
    }
}
