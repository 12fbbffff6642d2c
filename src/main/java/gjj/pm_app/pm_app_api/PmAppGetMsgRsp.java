/*
 * Returns a batch of MsgInfo messages plus a ui_need_more number as an immutable protobuf message,
 * with the list under tag 1 and the UINT32 under tag 2. The Builder sets both through chained
 * setters, and build() passes them through the private constructor to the public one, which wraps
 * the list with immutableCopyOf. equals and the cached hashCode depend on both fields.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import gjj.msg.msg_api.MsgInfo;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Label.REPEATED;

public final class PmAppGetMsgRsp extends Message {

    private static final long serialVersionUID = 0L;

    public static final List<MsgInfo> DEFAULT_RPT_MSG_MESSAGE_INFO = Collections.emptyList();
    public static final Integer DEFAULT_UI_NEED_MORE = 0;

    @ProtoField(tag = 1, label = REPEATED, messageType = MsgInfo.class)
    public final List<MsgInfo> rpt_msg_message_info;

    @ProtoField(tag = 2, type = UINT32)
    public final Integer ui_need_more;

    public PmAppGetMsgRsp(List<MsgInfo> rpt_msg_message_info, Integer ui_need_more) {
        this.rpt_msg_message_info = immutableCopyOf(rpt_msg_message_info);
        this.ui_need_more = ui_need_more;
    }

    private PmAppGetMsgRsp(Builder builder) {
        this(builder.rpt_msg_message_info, builder.ui_need_more);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PmAppGetMsgRsp)) return false;
        PmAppGetMsgRsp other = (PmAppGetMsgRsp) o;
        return equals(rpt_msg_message_info, other.rpt_msg_message_info)
                && equals(ui_need_more, other.ui_need_more);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // A null list adds 1, so with ui_need_more = 1 the hash is 1*37 + 1 = 38, and with
            // both null it is 1*37 + 0 = 37; a null list alone therefore never leaves the cache at
            // 0.
            result = rpt_msg_message_info != null ? rpt_msg_message_info.hashCode() : 1;
            result = result * 37 + (ui_need_more != null ? ui_need_more.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<PmAppGetMsgRsp> {

        /**
         * The list starts null, while ui_need_more starts from DEFAULT_UI_NEED_MORE, which is 0.
         */
        public List<MsgInfo> rpt_msg_message_info;
        public Integer ui_need_more = PmAppGetMsgRsp.DEFAULT_UI_NEED_MORE;

        public Builder() {
        }

        /**
         * super(message) runs before the fields are read; a null message returns early, leaving
         * the list null and ui_need_more at 0.
         */
        public Builder(PmAppGetMsgRsp message) {
            super(message);
            if (message == null) return;
            rpt_msg_message_info = copyOf(message.rpt_msg_message_info);
            ui_need_more = message.ui_need_more;
        }

        /**
         * The list passes through checkForNulls before it is stored; ui_need_more below is stored
         * as given, null included.
         */
        public Builder rpt_msg_message_info(List<MsgInfo> rpt_msg_message_info) {
            this.rpt_msg_message_info = checkForNulls(rpt_msg_message_info);
            return this;
        }

        public Builder ui_need_more(Integer ui_need_more) {
            this.ui_need_more = ui_need_more;
            return this;
        }

        @Override
        public PmAppGetMsgRsp build() {
            return new PmAppGetMsgRsp(this);
        }
    }
}
