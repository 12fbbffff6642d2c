/*
 * Wire protobuf message holding two repeated lists of nested messages, BasicMaterial and
 * MainMaterial, plus a UINT32 ui_approval_state. Builder collects the values, and build() goes
 * through the private constructor to the public one, where both lists pass through
 * immutableCopyOf, followed by setBuilder. equals compares all three fields, and hashCode folds
 * them with a multiplier of 37 and caches the result.
 */
package gjj.construct.construct_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class GetMaterialPlanRsp extends Message {

    public static final List<BasicMaterial> DEFAULT_RPT_MSG_BASIC = Collections.emptyList();
    public static final List<MainMaterial> DEFAULT_RPT_MSG_MAIN = Collections.emptyList();
    public static final Integer DEFAULT_UI_APPROVAL_STATE = Integer.valueOf(0);

    private static final long serialVersionUID = 0L;

    /**
     * Tags 1 and 2 are repeated message fields whose element types come from messageType.
     */
    @ProtoField(tag = 1, label = Label.REPEATED, messageType = BasicMaterial.class)
    public final List<BasicMaterial> rpt_msg_basic;

    @ProtoField(tag = 2, label = Label.REPEATED, messageType = MainMaterial.class)
    public final List<MainMaterial> rpt_msg_main;

    @ProtoField(tag = 3, type = Datatype.UINT32)
    public final Integer ui_approval_state;

    private GetMaterialPlanRsp(Builder builder) {
        this(builder.rpt_msg_basic, builder.rpt_msg_main, builder.ui_approval_state);
        setBuilder(builder);
    }

    public GetMaterialPlanRsp(List<BasicMaterial> rpt_msg_basic, List<MainMaterial> rpt_msg_main, Integer ui_approval_state) {
        this.rpt_msg_basic = immutableCopyOf(rpt_msg_basic);
        this.rpt_msg_main = immutableCopyOf(rpt_msg_main);
        this.ui_approval_state = ui_approval_state;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GetMaterialPlanRsp)) {
            return false;
        }
        GetMaterialPlanRsp o = (GetMaterialPlanRsp) obj;
        if (equals(this.rpt_msg_basic, o.rpt_msg_basic) && equals(this.rpt_msg_main, o.rpt_msg_main) && equals(this.ui_approval_state, o.ui_approval_state)) {
            return true;
        }
        return false;
    }

    /**
     * Lazy hash, with 0 in the hashCode field meaning not yet computed. Null lists count 1, the
     * same as an empty List's hashCode, so null and empty lists hash alike; a null
     * ui_approval_state counts 0. Example: both lists null and state 2 give (1 * 37 + 1) * 37 + 2
     * = 1408.
     */
    public int hashCode() {
        int hashCode;
        int result = this.hashCode;
        if (result == 0) {
            // i starts at 1, so it already holds the null-list value when rpt_msg_main is null.
            int i = 1;
            if (this.rpt_msg_basic != null) {
                hashCode = this.rpt_msg_basic.hashCode();
            } else {
                hashCode = 1;
            }
            int hashCode2 = hashCode * 37;
            if (this.rpt_msg_main != null) {
                i = this.rpt_msg_main.hashCode();
            }
            int hashCode3 = (hashCode2 + i) * 37;
            if (this.ui_approval_state != null) {
                // result is reused for the state's hash before the final sum.
                result = this.ui_approval_state.hashCode();
            } else {
                result = 0;
            }
            int result2 = hashCode3 + result;
            this.hashCode = result2;
            return result2;
        }
        return result;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GetMaterialPlanRsp> {
        /**
         * List fields start null, while ui_approval_state starts at 0.
         */
        public List<BasicMaterial> rpt_msg_basic;
        public List<MainMaterial> rpt_msg_main;
        public Integer ui_approval_state = GetMaterialPlanRsp.DEFAULT_UI_APPROVAL_STATE;

        public Builder() {
        }

        /**
         * A null message keeps the defaults; lists go through copyOf and the state is taken as is.
         */
        public Builder(GetMaterialPlanRsp message) {
            super(message);
            if (message != null) {
                this.rpt_msg_basic = GetMaterialPlanRsp.copyOf(message.rpt_msg_basic);
                this.rpt_msg_main = GetMaterialPlanRsp.copyOf(message.rpt_msg_main);
                this.ui_approval_state = message.ui_approval_state;
            }
        }

        /**
         * List setters pass the list through checkForNulls before storing it; the state setter
         * stores its value without any check.
         */
        public Builder rpt_msg_basic(List<BasicMaterial> rpt_msg_basic) {
            this.rpt_msg_basic = checkForNulls(rpt_msg_basic);
            return this;
        }

        public Builder rpt_msg_main(List<MainMaterial> rpt_msg_main) {
            this.rpt_msg_main = checkForNulls(rpt_msg_main);
            return this;
        }

        public Builder ui_approval_state(Integer ui_approval_state) {
            this.ui_approval_state = ui_approval_state;
            return this;
        }

        public GetMaterialPlanRsp build() {
            return new GetMaterialPlanRsp(this);
        }
    }
}
