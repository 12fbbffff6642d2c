/*
 * Wraps a single string field, tag 1, as an immutable Wire protobuf message, built either directly
 * or through a Builder whose field starts as the empty string.
 */
package gjj.im.im_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class PrepareChatGroupReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_PID = "";

    @ProtoField(tag = 1, type = STRING)
    public final String str_pid;

    public PrepareChatGroupReq(String str_pid) {
        this.str_pid = str_pid;
    }

    private PrepareChatGroupReq(Builder builder) {
        this(builder.str_pid);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PrepareChatGroupReq)) return false;
        PrepareChatGroupReq o = (PrepareChatGroupReq) other;
        return equals(str_pid, o.str_pid);
    }

    @Override
    public int hashCode() {
        // The hash is just str_pid's String hash, or 0 for null. The empty default also hashes to
        // 0, which matches the not-computed marker, so such a message recomputes the hash on each
        // call.
        int result = hashCode;
        if (result == 0) {
            result = str_pid != null ? str_pid.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<PrepareChatGroupReq> {

        public String str_pid = DEFAULT_STR_PID;

        public Builder() {
        }

        /**
         * A null message leaves str_pid at its empty default; otherwise the value is carried over
         * so it can be changed and rebuilt.
         */
        public Builder(PrepareChatGroupReq message) {
            super(message);
            if (message == null) return;
            str_pid = message.str_pid;
        }

        public Builder str_pid(String str_pid) {
            this.str_pid = str_pid;
            return this;
        }

        @Override
        public PrepareChatGroupReq build() {
            return new PrepareChatGroupReq(this);
        }
    }
}
