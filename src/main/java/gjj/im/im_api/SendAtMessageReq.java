/*
 * Carries two string fields, tags 1 and 2, as an immutable Wire message. The Builder starts both
 * at empty strings, while the public constructor keeps whatever it receives. Equality and the
 * lazily cached hash cover both fields.
 */
package gjj.im.im_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class SendAtMessageReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_GROUPID = "";
    public static final String DEFAULT_STR_AT_UID = "";

    @ProtoField(tag = 1, type = STRING)
    public final String str_groupid;

    @ProtoField(tag = 2, type = STRING)
    public final String str_at_uid;

    public SendAtMessageReq(String str_groupid, String str_at_uid) {
        this.str_groupid = str_groupid;
        this.str_at_uid = str_at_uid;
    }

    private SendAtMessageReq(Builder builder) {
        this(builder.str_groupid, builder.str_at_uid);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SendAtMessageReq)) return false;
        SendAtMessageReq o = (SendAtMessageReq) other;
        // Both fields must match through the base class's equals helper; a mismatch in str_groupid
        // skips the second check.
        return equals(str_groupid, o.str_groupid)
                && equals(str_at_uid, o.str_at_uid);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = str_groupid != null ? str_groupid.hashCode() : 0;
            // Combines as groupid hash * 37 + at_uid hash, with null counted as 0; e.g. "a" and
            // "a" give 97*37+97 = 3686. Two empty strings give 0 and so are never cached.
            result = result * 37 + (str_at_uid != null ? str_at_uid.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<SendAtMessageReq> {

        public String str_groupid = DEFAULT_STR_GROUPID;
        public String str_at_uid = DEFAULT_STR_AT_UID;

        public Builder() {
        }

        /**
         * A null source keeps the empty defaults; otherwise both values are copied so the caller
         * can change one and rebuild.
         */
        public Builder(SendAtMessageReq message) {
            super(message);
            if (message == null) return;
            str_groupid = message.str_groupid;
            str_at_uid = message.str_at_uid;
        }

        public Builder str_groupid(String str_groupid) {
            this.str_groupid = str_groupid;
            return this;
        }

        public Builder str_at_uid(String str_at_uid) {
            this.str_at_uid = str_at_uid;
            return this;
        }

        @Override
        public SendAtMessageReq build() {
            return new SendAtMessageReq(this);
        }
    }
}
