/*
 * Request message carrying a repeated list of uint32 ids under tag 1. It has the same list
 * handling as the message-id request: the Builder's setter runs checkForNulls, build() goes
 * through the private constructor into the public one, and the public constructor stores the list
 * via immutableCopyOf. Equality and hashing depend on list order and duplicates.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class PmAppMarkPostponeReadReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final List<Integer> DEFAULT_RPT_UI_POSTPONE_ID = Collections.emptyList();

    /**
     * protobuf uint32 values are held in a Java Integer, so ids above Integer.MAX_VALUE appear
     * negative here.
     */
    @ProtoField(tag = 1, type = Message.Datatype.UINT32, label = Message.Label.REPEATED)
    public final List<Integer> rpt_ui_postpone_id;

    public PmAppMarkPostponeReadReq(List<Integer> rpt_ui_postpone_id) {
        this.rpt_ui_postpone_id = immutableCopyOf(rpt_ui_postpone_id);
    }

    private PmAppMarkPostponeReadReq(Builder builder) {
        this(builder.rpt_ui_postpone_id);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PmAppMarkPostponeReadReq)) return false;
        PmAppMarkPostponeReadReq o = (PmAppMarkPostponeReadReq) other;
        return equals(rpt_ui_postpone_id, o.rpt_ui_postpone_id);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // A null list and an empty list both hash to 1. For example, [2, 3] gives (31 * 1 + 2)
            // * 31 + 3 = 1026.
            result = rpt_ui_postpone_id != null ? rpt_ui_postpone_id.hashCode() : 1;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<PmAppMarkPostponeReadReq> {

        /**
         * Null until the setter or the copy constructor assigns it.
         */
        public List<Integer> rpt_ui_postpone_id;

        public Builder() {
        }

        public Builder(PmAppMarkPostponeReadReq message) {
            super(message);
            if (message == null) return;
            this.rpt_ui_postpone_id = copyOf(message.rpt_ui_postpone_id);
        }

        public Builder rpt_ui_postpone_id(List<Integer> rpt_ui_postpone_id) {
            // checkForNulls is applied before the list is kept, so the message later receives
            // whatever this call returns.
            this.rpt_ui_postpone_id = checkForNulls(rpt_ui_postpone_id);
            return this;
        }

        @Override
        public PmAppMarkPostponeReadReq build() {
            return new PmAppMarkPostponeReadReq(this);
        }
    }

}
