/*
 * Wire message with no fields. Every instance equals every other instance and hashes to 0, and the
 * Builder holds only what its base class carries.
 */
package gjj.access.access_api;

import com.squareup.wire.Message;

public final class SendOnlineNoticeRsp extends Message {

    private static final long serialVersionUID = 0L;

    public SendOnlineNoticeRsp() {
    }

    private SendOnlineNoticeRsp(Builder builder) {
        // Copies the builder's unknown fields, the only state this message has.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        // With no fields to compare, the type check alone decides equality.
        return other instanceof SendOnlineNoticeRsp;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<SendOnlineNoticeRsp> {

        public Builder() {
        }

        public Builder(SendOnlineNoticeRsp message) {
            super(message);
        }

        @Override
        public SendOnlineNoticeRsp build() {
            return new SendOnlineNoticeRsp(this);
        }
    }
}
