/*
 * Wire message with no fields. Any two instances are equal and all hash to 0, and the Builder adds
 * nothing beyond the base builder.
 */
package gjj.account.account_api;

import com.squareup.wire.Message;

public final class GetMobileLoginTokenRsp extends Message {

    private static final long serialVersionUID = 0L;

    public GetMobileLoginTokenRsp() {
    }

    private GetMobileLoginTokenRsp(Builder builder) {
        // Copies the builder's unknown fields, the only state this message has.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        // The type check alone decides equality because there are no fields.
        return other instanceof GetMobileLoginTokenRsp;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<GetMobileLoginTokenRsp> {

        public Builder() {
        }

        public Builder(GetMobileLoginTokenRsp message) {
            super(message);
        }

        @Override
        public GetMobileLoginTokenRsp build() {
            return new GetMobileLoginTokenRsp(this);
        }
    }
}
