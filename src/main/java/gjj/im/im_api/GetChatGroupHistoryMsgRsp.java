/*
 * Wire protobuf message with no fields. equals treats any two instances as equal, and hashCode
 * returns the constant 0, which keeps the two consistent. The builder only passes itself to the
 * Message base when build() runs.
 */
package gjj.im.im_api;

import com.squareup.wire.Message;

public final class GetChatGroupHistoryMsgRsp extends Message {

    private static final long serialVersionUID = 0L;

    public GetChatGroupHistoryMsgRsp() {
    }

    private GetChatGroupHistoryMsgRsp(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof GetChatGroupHistoryMsgRsp;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<GetChatGroupHistoryMsgRsp> {

        public Builder() {
        }

        public Builder(GetChatGroupHistoryMsgRsp message) {
            super(message);
        }

        @Override
        public GetChatGroupHistoryMsgRsp build() {
            return new GetChatGroupHistoryMsgRsp(this);
        }
    }
}
