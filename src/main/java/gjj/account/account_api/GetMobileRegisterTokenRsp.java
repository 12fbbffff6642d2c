/*
 * Wire message with no fields. Every instance equals every other instance and hashes to 0, and the
 * Builder only passes base builder state through setBuilder.
 */
package gjj.account.account_api;

import com.squareup.wire.Message;

public final class GetMobileRegisterTokenRsp extends Message {

    private static final long serialVersionUID = 0L;

    public GetMobileRegisterTokenRsp() {
    }

    private GetMobileRegisterTokenRsp(Builder builder) {
        // Copies the builder's unknown fields, the only state this message holds.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        // The type check alone decides equality.
        return other instanceof GetMobileRegisterTokenRsp;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<GetMobileRegisterTokenRsp> {

        public Builder() {
        }

        public Builder(GetMobileRegisterTokenRsp message) {
            super(message);
        }

        @Override
        public GetMobileRegisterTokenRsp build() {
            return new GetMobileRegisterTokenRsp(this);
        }
    }
}
