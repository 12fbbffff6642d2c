/*
 * Wire protobuf message with one Notice field at tag 1, immutable once built. It comes from the
 * public constructor or from Builder, and equality and hashing depend on that field alone.
 */
package gjj.access.access_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import gjj.push.push_comm_api.Notice;

public final class SendOnlineNoticeReq extends Message {

    private static final long serialVersionUID = 0L;

    @ProtoField(tag = 1)
    public final Notice msg_notice;

    public SendOnlineNoticeReq(Notice msg_notice) {
        this.msg_notice = msg_notice;
    }

    private SendOnlineNoticeReq(Builder builder) {
        this(builder.msg_notice);
        // setBuilder copies the builder's unknown fields into the message.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SendOnlineNoticeReq)) return false;
        SendOnlineNoticeReq o = (SendOnlineNoticeReq) other;
        // Message.equals(a, b) is null-safe, so two messages that both have a null notice are
        // equal.
        return equals(msg_notice, o.msg_notice);
    }

    @Override
    public int hashCode() {
        // hashCode is a field inherited from Message that caches the result. Since 0 marks it as
        // not yet computed, a message with a null notice recomputes 0 on every call.
        int result = hashCode;
        if (result == 0) {
            result = msg_notice != null ? msg_notice.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<SendOnlineNoticeReq> {

        public Notice msg_notice;

        public Builder() {
        }

        public Builder(SendOnlineNoticeReq message) {
            super(message);
            // A null source leaves the builder as empty as the no-arg constructor does.
            if (message == null) return;
            msg_notice = message.msg_notice;
        }

        public Builder msg_notice(Notice msg_notice) {
            this.msg_notice = msg_notice;
            return this;
        }

        @Override
        public SendOnlineNoticeReq build() {
            return new SendOnlineNoticeReq(this);
        }
    }
}
