/*
 * Request message carrying a repeated list of uint32 message ids under tag 1. The list reaches the
 * message through the public constructor or through the Builder, whose setter runs checkForNulls
 * and whose build() goes through the private constructor into the public one. Equality and hashing
 * use the list's own equals and hashCode, so order and duplicates both count.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class PmAppMarkMsgReadReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final List<Integer> DEFAULT_RPT_MSG_ID = Collections.emptyList();

    /**
     * 被修改成已读状态的消息id
     */
    @ProtoField(tag = 1, type = Message.Datatype.UINT32, label = Message.Label.REPEATED)
    public final List<Integer> rpt_msg_id;

    public PmAppMarkMsgReadReq(List<Integer> rpt_msg_id) {
        // The list passes through immutableCopyOf before it is stored, rather than being kept as
        // the caller's reference.
        this.rpt_msg_id = immutableCopyOf(rpt_msg_id);
    }

    private PmAppMarkMsgReadReq(Builder builder) {
        this(builder.rpt_msg_id);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PmAppMarkMsgReadReq)) return false;
        PmAppMarkMsgReadReq o = (PmAppMarkMsgReadReq) other;
        return equals(rpt_msg_id, o.rpt_msg_id);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // A null list hashes to 1, and an empty list also hashes to 1 under the List contract.
            // A list holding [5] gives 31 * 1 + 5 = 36.
            result = rpt_msg_id != null ? rpt_msg_id.hashCode() : 1;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<PmAppMarkMsgReadReq> {

        /**
         * Null until set; DEFAULT_RPT_MSG_ID is not assigned here.
         */
        public List<Integer> rpt_msg_id;

        public Builder() {
        }

        public Builder(PmAppMarkMsgReadReq message) {
            super(message);
            if (message == null) return;
            // Takes the source list through copyOf, so later setter calls replace the Builder's
            // own reference.
            this.rpt_msg_id = copyOf(message.rpt_msg_id);
        }

        /**
         * 被修改成已读状态的消息id
         */
        public Builder rpt_msg_id(List<Integer> rpt_msg_id) {
            this.rpt_msg_id = checkForNulls(rpt_msg_id);
            return this;
        }

        @Override
        public PmAppMarkMsgReadReq build() {
            return new PmAppMarkMsgReadReq(this);
        }
    }

}
