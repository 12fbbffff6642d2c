/*
 * Carries a response whose only content is a repeated list of EarnItem messages under protobuf tag
 * 1, built either directly or through the nested Builder. Both paths end in the public
 * constructor, so the list passes through immutableCopyOf before it is stored, and the cached hash
 * depends on that list alone.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class PmAppEarnNiubiRsp extends Message {

    private static final long serialVersionUID = 0L;

    public static final List<EarnItem> DEFAULT_RPT_MSG_ITEM = Collections.emptyList();

    @ProtoField(tag = 1, label = Label.REPEATED, messageType = EarnItem.class)
    public final List<EarnItem> rpt_msg_item;

    public PmAppEarnNiubiRsp(List<EarnItem> rpt_msg_item) {
        this.rpt_msg_item = immutableCopyOf(rpt_msg_item);
    }

    private PmAppEarnNiubiRsp(Builder builder) {
        this(builder.rpt_msg_item);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PmAppEarnNiubiRsp)) return false;
        return equals(rpt_msg_item, ((PmAppEarnNiubiRsp) o).rpt_msg_item);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // A stored 0 means the hash is not yet computed. A null list hashes to 1, and so does an
        // empty list under the List contract, so null and empty lists share a hash; either result
        // is nonzero and is cached on the first call.
        return result != 0 ? result : (hashCode = rpt_msg_item != null ? rpt_msg_item.hashCode() : 1);
    }

    public static final class Builder extends Message.Builder<PmAppEarnNiubiRsp> {

        /**
         * Starts null, unlike the scalar builder fields in sibling messages, and stays null unless
         * set or copied from a message.
         */
        public List<EarnItem> rpt_msg_item;

        public Builder() {
        }

        public Builder(PmAppEarnNiubiRsp message) {
            super(message);
            if (message == null) return;
            this.rpt_msg_item = copyOf(message.rpt_msg_item);
        }

        public Builder rpt_msg_item(List<EarnItem> rpt_msg_item) {
            this.rpt_msg_item = checkForNulls(rpt_msg_item);
            return this;
        }

        @Override
        public PmAppEarnNiubiRsp build() {
            return new PmAppEarnNiubiRsp(this);
        }
    }
}
