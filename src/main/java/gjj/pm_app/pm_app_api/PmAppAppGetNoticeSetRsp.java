/*
 * Wire response carrying a repeated list of UiUiPair messages that describe the notice settings.
 * The public constructor stores an immutable copy of the list. The Builder screens a supplied list
 * with checkForNulls, and copies the list when it is seeded from an existing message.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import gjj.common.UiUiPair;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class PmAppAppGetNoticeSetRsp extends Message {

    private static final long serialVersionUID = 0L;

    public static final List<UiUiPair> DEFAULT_RPT_MSG_NOTICE = Collections.emptyList();

    /**
     * 通知匹配列表
     */
    @ProtoField(tag = 1, messageType = UiUiPair.class, label = REPEATED)
    public final List<UiUiPair> rpt_msg_notice;

    public PmAppAppGetNoticeSetRsp(List<UiUiPair> rpt_msg_notice) {
        // Stored through immutableCopyOf so that callers cannot change this message through the
        // list they passed in.
        this.rpt_msg_notice = immutableCopyOf(rpt_msg_notice);
    }

    private PmAppAppGetNoticeSetRsp(Builder builder) {
        this(builder.rpt_msg_notice);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PmAppAppGetNoticeSetRsp)) return false;
        PmAppAppGetNoticeSetRsp other = (PmAppAppGetNoticeSetRsp) o;
        return equals(rpt_msg_notice, other.rpt_msg_notice);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // A null list hashes to 1 rather than 0; otherwise the value is the List hashCode of
            // its elements.
            result = rpt_msg_notice != null ? rpt_msg_notice.hashCode() : 1;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<PmAppAppGetNoticeSetRsp> {

        /**
         * Starts null, not at the empty DEFAULT_RPT_MSG_NOTICE constant.
         */
        public List<UiUiPair> rpt_msg_notice;

        public Builder() {
        }

        public Builder(PmAppAppGetNoticeSetRsp message) {
            super(message);
            if (message == null) return;
            rpt_msg_notice = copyOf(message.rpt_msg_notice);
        }

        /**
         * 通知匹配列表
         */
        public Builder rpt_msg_notice(List<UiUiPair> rpt_msg_notice) {
            this.rpt_msg_notice = checkForNulls(rpt_msg_notice);
            return this;
        }

        @Override
        public PmAppAppGetNoticeSetRsp build() {
            return new PmAppAppGetNoticeSetRsp(this);
        }
    }
}
