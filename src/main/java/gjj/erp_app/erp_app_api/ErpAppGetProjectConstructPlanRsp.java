/*
 * A response message whose only field is a repeated list of ErpAppConstructPhase messages under
 * tag 1. Values come either through the public constructor or through Builder.build(), which calls
 * the private constructor. Both paths store the list through immutableCopyOf. equals and hashCode
 * look only at that list.
 */
package gjj.erp_app.erp_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class ErpAppGetProjectConstructPlanRsp extends Message {

    private static final long serialVersionUID = 0L;

    public static final List<ErpAppConstructPhase> DEFAULT_RPT_MSG_PHASE = Collections.emptyList();

    @ProtoField(tag = 1, label = REPEATED, messageType = ErpAppConstructPhase.class)
    public final List<ErpAppConstructPhase> rpt_msg_phase;

    public ErpAppGetProjectConstructPlanRsp(List<ErpAppConstructPhase> rpt_msg_phase) {
        // Both construction paths end here, so the final field is always assigned through
        // immutableCopyOf, whichever way the message was made.
        this.rpt_msg_phase = immutableCopyOf(rpt_msg_phase);
    }

    private ErpAppGetProjectConstructPlanRsp(Builder builder) {
        this(builder.rpt_msg_phase);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ErpAppGetProjectConstructPlanRsp)) return false;
        return equals(rpt_msg_phase, ((ErpAppGetProjectConstructPlanRsp) o).rpt_msg_phase);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // A null list hashes to 1, not the 0 used for a null single field. That is the same
            // value List.hashCode gives an empty list.
            result = rpt_msg_phase != null ? rpt_msg_phase.hashCode() : 1;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ErpAppGetProjectConstructPlanRsp> {

        /**
         * This field has no initial value, unlike the string fields in the request builders.
         * Unless rpt_msg_phase(...) or the copying constructor sets it, build() hands null to the
         * message constructor.
         */
        public List<ErpAppConstructPhase> rpt_msg_phase;

        public Builder() {
        }

        public Builder(ErpAppGetProjectConstructPlanRsp message) {
            super(message);
            if (message == null) return;
            this.rpt_msg_phase = copyOf(message.rpt_msg_phase);
        }

        public Builder rpt_msg_phase(List<ErpAppConstructPhase> rpt_msg_phase) {
            // The list is stored as checkForNulls returns it. It is passed through immutableCopyOf
            // only later, when build() runs.
            this.rpt_msg_phase = checkForNulls(rpt_msg_phase);
            return this;
        }

        @Override
        public ErpAppGetProjectConstructPlanRsp build() {
            return new ErpAppGetProjectConstructPlanRsp(this);
        }
    }
}
