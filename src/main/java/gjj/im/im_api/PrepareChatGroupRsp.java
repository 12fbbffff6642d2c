/*
 * Represents a protobuf message with no fields, so every instance equals every other and all share
 * hash 0, which keeps equals and hashCode consistent. The Builder exists only to fit the Wire
 * build pattern.
 */
package gjj.im.im_api;

import com.squareup.wire.Message;

public final class PrepareChatGroupRsp extends Message {

    private static final long serialVersionUID = 0L;

    public PrepareChatGroupRsp() {
    }

    private PrepareChatGroupRsp(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PrepareChatGroupRsp;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<PrepareChatGroupRsp> {

        public Builder() {
        }

        public Builder(PrepareChatGroupRsp message) {
            super(message);
        }

        @Override
        public PrepareChatGroupRsp build() {
            return new PrepareChatGroupRsp(this);
        }
    }
}
