/*
 * Response with the full detail of a stop application. It holds the audit flow entries and the
 * signatures as two repeated embedded messages, the project name, str_pm_name, phase and total
 * delay days as scalars, and one StopApplySummary. Builder fields start at the DEFAULT_ constants
 * for scalars and at null for both lists and the summary. build() hands the builder to the private
 * constructor, which forwards all seven values positionally to the public constructor and then
 * keeps unknown fields. The public constructor stores both lists as immutable copies and
 * everything else as given, and equals and hashCode cover all seven fields in tag order.
 */
package gjj.user_app.user_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import gjj.erp_app.erp_app_comm.StopApplySummary;
import gjj.pm_app.pm_app_comm.StopApplyAuditFlowInfo;
import gjj.pm_app.pm_app_comm.StopApplySignature;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Label.REPEATED;

public final class UserAppGetStopApplyDetailRsp extends Message {

    private static final long serialVersionUID = 0L;

    public static final List<StopApplyAuditFlowInfo> DEFAULT_RPT_MSG_STOP_APPLY_AUDIT_FLOW = Collections.emptyList();
    public static final String DEFAULT_STR_PROJECT_NAME = "";
    public static final String DEFAULT_STR_PM_NAME = "";
    /**
     * UINT32 on the wire maps to a signed Java Integer, so a wire value above 2147483647 reads
     * back negative; for example, 4294967295 arrives as -1.
     */
    public static final Integer DEFAULT_UI_TOTAL_DELAY_DAYS = 0;
    public static final String DEFAULT_STR_PROJECT_PHASE = "";
    public static final List<StopApplySignature> DEFAULT_RPT_MSG_STOP_APPLY_SIGNATURE = Collections.emptyList();

    @ProtoField(tag = 1, label = REPEATED, messageType = StopApplyAuditFlowInfo.class)
    public final List<StopApplyAuditFlowInfo> rpt_msg_stop_apply_audit_flow;

    @ProtoField(tag = 2, type = STRING)
    public final String str_project_name;

    @ProtoField(tag = 3, type = STRING)
    public final String str_pm_name;

    @ProtoField(tag = 4, type = UINT32)
    public final Integer ui_total_delay_days;

    @ProtoField(tag = 5, type = STRING)
    public final String str_project_phase;

    @ProtoField(tag = 6, label = REPEATED, messageType = StopApplySignature.class)
    public final List<StopApplySignature> rpt_msg_stop_apply_signature;

    @ProtoField(tag = 7)
    public final StopApplySummary msg_stop_apply;

    public UserAppGetStopApplyDetailRsp(List<StopApplyAuditFlowInfo> rpt_msg_stop_apply_audit_flow, String str_project_name, String str_pm_name, Integer ui_total_delay_days, String str_project_phase, List<StopApplySignature> rpt_msg_stop_apply_signature, StopApplySummary msg_stop_apply) {
        // Both lists are copied into immutable form here, so a caller that keeps its own list
        // cannot alter the message afterwards.
        this.rpt_msg_stop_apply_audit_flow = immutableCopyOf(rpt_msg_stop_apply_audit_flow);
        this.str_project_name = str_project_name;
        this.str_pm_name = str_pm_name;
        this.ui_total_delay_days = ui_total_delay_days;
        this.str_project_phase = str_project_phase;
        this.rpt_msg_stop_apply_signature = immutableCopyOf(rpt_msg_stop_apply_signature);
        this.msg_stop_apply = msg_stop_apply;
    }

    private UserAppGetStopApplyDetailRsp(Builder builder) {
        // The seven arguments are positional and three of them are Strings, so reordering them
        // here or in the constructor would compile and mix up project name, str_pm_name and phase.
        this(builder.rpt_msg_stop_apply_audit_flow, builder.str_project_name, builder.str_pm_name, builder.ui_total_delay_days, builder.str_project_phase, builder.rpt_msg_stop_apply_signature, builder.msg_stop_apply);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserAppGetStopApplyDetailRsp)) return false;
        UserAppGetStopApplyDetailRsp other = (UserAppGetStopApplyDetailRsp) o;
        // Comparison runs field by field with the base class null-safe helper and stops at the
        // first mismatch; unknown fields play no part.
        return equals(rpt_msg_stop_apply_audit_flow, other.rpt_msg_stop_apply_audit_flow)
                && equals(str_project_name, other.str_project_name)
                && equals(str_pm_name, other.str_pm_name)
                && equals(ui_total_delay_days, other.ui_total_delay_days)
                && equals(str_project_phase, other.str_project_phase)
                && equals(rpt_msg_stop_apply_signature, other.rpt_msg_stop_apply_signature)
                && equals(msg_stop_apply, other.msg_stop_apply);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Each step is result*37 + next, with null lists counting 1 and null scalars 0. With
            // every field null the steps give 1, 37, 1369, 50653, 1874161, then 69343958 after the
            // signature list, and the last multiply overflows int and wraps to -1729240850.
            result = rpt_msg_stop_apply_audit_flow != null ? rpt_msg_stop_apply_audit_flow.hashCode() : 1;
            result = result * 37 + (str_project_name != null ? str_project_name.hashCode() : 0);
            result = result * 37 + (str_pm_name != null ? str_pm_name.hashCode() : 0);
            result = result * 37 + (ui_total_delay_days != null ? ui_total_delay_days.hashCode() : 0);
            result = result * 37 + (str_project_phase != null ? str_project_phase.hashCode() : 0);
            result = result * 37 + (rpt_msg_stop_apply_signature != null ? rpt_msg_stop_apply_signature.hashCode() : 1);
            result = result * 37 + (msg_stop_apply != null ? msg_stop_apply.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<UserAppGetStopApplyDetailRsp> {

        /**
         * Starts null rather than at its DEFAULT_ list, as do the signature list and the summary
         * below.
         */
        public List<StopApplyAuditFlowInfo> rpt_msg_stop_apply_audit_flow;
        public String str_project_name = UserAppGetStopApplyDetailRsp.DEFAULT_STR_PROJECT_NAME;
        public String str_pm_name = UserAppGetStopApplyDetailRsp.DEFAULT_STR_PM_NAME;
        public Integer ui_total_delay_days = UserAppGetStopApplyDetailRsp.DEFAULT_UI_TOTAL_DELAY_DAYS;
        public String str_project_phase = UserAppGetStopApplyDetailRsp.DEFAULT_STR_PROJECT_PHASE;
        public List<StopApplySignature> rpt_msg_stop_apply_signature;
        public StopApplySummary msg_stop_apply;

        public Builder() {
        }

        public Builder(UserAppGetStopApplyDetailRsp message) {
            super(message);
            if (message == null) return;
            // Lists are copied into fresh builder-owned lists, while the nested summary below is
            // shared by reference.
            rpt_msg_stop_apply_audit_flow = copyOf(message.rpt_msg_stop_apply_audit_flow);
            str_project_name = message.str_project_name;
            str_pm_name = message.str_pm_name;
            ui_total_delay_days = message.ui_total_delay_days;
            str_project_phase = message.str_project_phase;
            rpt_msg_stop_apply_signature = copyOf(message.rpt_msg_stop_apply_signature);
            msg_stop_apply = message.msg_stop_apply;
        }

        public Builder rpt_msg_stop_apply_audit_flow(List<StopApplyAuditFlowInfo> rpt_msg_stop_apply_audit_flow) {
            // checkForNulls screens the list for null elements before the builder keeps it.
            this.rpt_msg_stop_apply_audit_flow = checkForNulls(rpt_msg_stop_apply_audit_flow);
            return this;
        }

        public Builder str_project_name(String str_project_name) {
            this.str_project_name = str_project_name;
            return this;
        }

        public Builder str_pm_name(String str_pm_name) {
            this.str_pm_name = str_pm_name;
            return this;
        }

        /**
         * No range check is made; any Integer, null or negative included, passes through to the
         * message.
         */
        public Builder ui_total_delay_days(Integer ui_total_delay_days) {
            this.ui_total_delay_days = ui_total_delay_days;
            return this;
        }

        public Builder str_project_phase(String str_project_phase) {
            this.str_project_phase = str_project_phase;
            return this;
        }

        public Builder rpt_msg_stop_apply_signature(List<StopApplySignature> rpt_msg_stop_apply_signature) {
            this.rpt_msg_stop_apply_signature = checkForNulls(rpt_msg_stop_apply_signature);
            return this;
        }

        public Builder msg_stop_apply(StopApplySummary msg_stop_apply) {
            this.msg_stop_apply = msg_stop_apply;
            return this;
        }

        @Override
        public UserAppGetStopApplyDetailRsp build() {
            return new UserAppGetStopApplyDetailRsp(this);
        }
    }
}
