/*
 * Wire protobuf request that wraps a single PmAppStopApplySummary message under tag 1. It can be
 * built directly or through the nested Builder. equals and hashCode depend only on that one field,
 * and the hash is cached in the inherited hashCode field.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import gjj.pm_app.pm_app_comm.PmAppStopApplySummary;

public final class PmAppCreateStopApplyReq extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * The Builder leaves this null unless its setter is called, so a request built from a fresh
     * builder carries no summary.
     */
    @ProtoField(tag = 1)
    public final PmAppStopApplySummary msg_stop_apply;

    public PmAppCreateStopApplyReq(PmAppStopApplySummary msg_stop_apply) {
        this.msg_stop_apply = msg_stop_apply;
    }

    private PmAppCreateStopApplyReq(Builder builder) {
        this(builder.msg_stop_apply);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PmAppCreateStopApplyReq)) return false;
        PmAppCreateStopApplyReq other = (PmAppCreateStopApplyReq) o;
        return equals(msg_stop_apply, other.msg_stop_apply);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // A null summary gives 0, which is also the "not cached" marker, so such a request
            // recomputes its hash on each call.
            result = msg_stop_apply != null ? msg_stop_apply.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<PmAppCreateStopApplyReq> {

        public PmAppStopApplySummary msg_stop_apply;

        public Builder() {
        }

        /**
         * A null message leaves msg_stop_apply null. Otherwise the summary reference is taken over
         * as it is.
         */
        public Builder(PmAppCreateStopApplyReq message) {
            super(message);
            if (message == null) return;
            msg_stop_apply = message.msg_stop_apply;
        }

        public Builder msg_stop_apply(PmAppStopApplySummary msg_stop_apply) {
            this.msg_stop_apply = msg_stop_apply;
            return this;
        }

        @Override
        public PmAppCreateStopApplyReq build() {
            return new PmAppCreateStopApplyReq(this);
        }
    }
}
