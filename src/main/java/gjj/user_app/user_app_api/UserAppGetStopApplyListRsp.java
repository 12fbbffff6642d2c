/*
 * Response listing stop applications: the project name, str_pm_name, total delay days, phase,
 * ui_constructing_node_id and str_constructing_node_name, plus a repeated StopApplySummary list in
 * field 7. Builder starts the scalars at their DEFAULT_ constants and the list at null. build()
 * passes all seven values positionally to the public constructor, which keeps the scalars as given
 * and stores the list as an immutable copy, then setBuilder keeps unknown fields. equals and
 * hashCode walk the same seven fields in tag order. Adding a field means updating the constructor,
 * both constructors in Builder, equals and hashCode together.
 */
package gjj.user_app.user_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import gjj.erp_app.erp_app_comm.StopApplySummary;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Label.REPEATED;

public final class UserAppGetStopApplyListRsp extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_PROJECT_NAME = "";
    public static final String DEFAULT_STR_PM_NAME = "";
    /**
     * Both UINT32 defaults are 0; because UINT32 is held in a signed Integer, wire values past
     * 2147483647 show up as negative numbers.
     */
    public static final Integer DEFAULT_UI_TOTAL_DELAY_DAYS = 0;
    public static final String DEFAULT_STR_PROJECT_PHASE = "";
    public static final Integer DEFAULT_UI_CONSTRUCTING_NODE_ID = 0;
    public static final String DEFAULT_STR_CONSTRUCTING_NODE_NAME = "";
    public static final List<StopApplySummary> DEFAULT_RPT_MSG_STOP_APPLY = Collections.emptyList();

    @ProtoField(tag = 1, type = STRING)
    public final String str_project_name;

    @ProtoField(tag = 2, type = STRING)
    public final String str_pm_name;

    /**
     * The setter accepts null, in which case the message field is null rather than
     * DEFAULT_UI_TOTAL_DELAY_DAYS.
     */
    @ProtoField(tag = 3, type = UINT32)
    public final Integer ui_total_delay_days;

    @ProtoField(tag = 4, type = STRING)
    public final String str_project_phase;

    @ProtoField(tag = 5, type = UINT32)
    public final Integer ui_constructing_node_id;

    @ProtoField(tag = 6, type = STRING)
    public final String str_constructing_node_name;

    @ProtoField(tag = 7, label = REPEATED, messageType = StopApplySummary.class)
    public final List<StopApplySummary> rpt_msg_stop_apply;

    public UserAppGetStopApplyListRsp(String str_project_name, String str_pm_name, Integer ui_total_delay_days, String str_project_phase, Integer ui_constructing_node_id, String str_constructing_node_name, List<StopApplySummary> rpt_msg_stop_apply) {
        this.str_project_name = str_project_name;
        this.str_pm_name = str_pm_name;
        this.ui_total_delay_days = ui_total_delay_days;
        this.str_project_phase = str_project_phase;
        this.ui_constructing_node_id = ui_constructing_node_id;
        this.str_constructing_node_name = str_constructing_node_name;
        // Only the list is copied; the six scalar values are immutable String and Integer objects
        // held by reference.
        this.rpt_msg_stop_apply = immutableCopyOf(rpt_msg_stop_apply);
    }

    private UserAppGetStopApplyListRsp(Builder builder) {
        // Argument order must match the constructor's seven parameters; four are Strings and two
        // are Integers, so a swap compiles and mislabels data.
        this(builder.str_project_name, builder.str_pm_name, builder.ui_total_delay_days, builder.str_project_phase, builder.ui_constructing_node_id, builder.str_constructing_node_name, builder.rpt_msg_stop_apply);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserAppGetStopApplyListRsp)) return false;
        UserAppGetStopApplyListRsp other = (UserAppGetStopApplyListRsp) o;
        // The list comparison at the end goes through List.equals, so the same summaries in a
        // different order make the messages unequal.
        return equals(str_project_name, other.str_project_name)
                && equals(str_pm_name, other.str_pm_name)
                && equals(ui_total_delay_days, other.ui_total_delay_days)
                && equals(str_project_phase, other.str_project_phase)
                && equals(ui_constructing_node_id, other.ui_constructing_node_id)
                && equals(str_constructing_node_name, other.str_constructing_node_name)
                && equals(rpt_msg_stop_apply, other.rpt_msg_stop_apply);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Each step is result*37 + field hash, with 0 for null scalars and 1 for a null list.
            // With only ui_total_delay_days = 5 and ui_constructing_node_id = 2 set, the steps
            // give 0, 0, 5, 185, 6847 and 253339, then 9373544 once the null list adds 1.
            result = str_project_name != null ? str_project_name.hashCode() : 0;
            result = result * 37 + (str_pm_name != null ? str_pm_name.hashCode() : 0);
            result = result * 37 + (ui_total_delay_days != null ? ui_total_delay_days.hashCode() : 0);
            result = result * 37 + (str_project_phase != null ? str_project_phase.hashCode() : 0);
            result = result * 37 + (ui_constructing_node_id != null ? ui_constructing_node_id.hashCode() : 0);
            result = result * 37 + (str_constructing_node_name != null ? str_constructing_node_name.hashCode() : 0);
            result = result * 37 + (rpt_msg_stop_apply != null ? rpt_msg_stop_apply.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<UserAppGetStopApplyListRsp> {

        public String str_project_name = UserAppGetStopApplyListRsp.DEFAULT_STR_PROJECT_NAME;
        public String str_pm_name = UserAppGetStopApplyListRsp.DEFAULT_STR_PM_NAME;
        public Integer ui_total_delay_days = UserAppGetStopApplyListRsp.DEFAULT_UI_TOTAL_DELAY_DAYS;
        public String str_project_phase = UserAppGetStopApplyListRsp.DEFAULT_STR_PROJECT_PHASE;
        public Integer ui_constructing_node_id = UserAppGetStopApplyListRsp.DEFAULT_UI_CONSTRUCTING_NODE_ID;
        public String str_constructing_node_name = UserAppGetStopApplyListRsp.DEFAULT_STR_CONSTRUCTING_NODE_NAME;
        /**
         * Starts null rather than at DEFAULT_RPT_MSG_STOP_APPLY; the other six fields start at
         * their defaults.
         */
        public List<StopApplySummary> rpt_msg_stop_apply;

        public Builder() {
        }

        public Builder(UserAppGetStopApplyListRsp message) {
            super(message);
            if (message == null) return;
            str_project_name = message.str_project_name;
            str_pm_name = message.str_pm_name;
            ui_total_delay_days = message.ui_total_delay_days;
            str_project_phase = message.str_project_phase;
            ui_constructing_node_id = message.ui_constructing_node_id;
            str_constructing_node_name = message.str_constructing_node_name;
            // The list is copied for the builder while the scalar values are shared, which is
            // enough since they cannot change.
            rpt_msg_stop_apply = copyOf(message.rpt_msg_stop_apply);
        }

        public Builder str_project_name(String str_project_name) {
            this.str_project_name = str_project_name;
            return this;
        }

        public Builder str_pm_name(String str_pm_name) {
            this.str_pm_name = str_pm_name;
            return this;
        }

        public Builder ui_total_delay_days(Integer ui_total_delay_days) {
            this.ui_total_delay_days = ui_total_delay_days;
            return this;
        }

        public Builder str_project_phase(String str_project_phase) {
            this.str_project_phase = str_project_phase;
            return this;
        }

        public Builder ui_constructing_node_id(Integer ui_constructing_node_id) {
            this.ui_constructing_node_id = ui_constructing_node_id;
            return this;
        }

        public Builder str_constructing_node_name(String str_constructing_node_name) {
            this.str_constructing_node_name = str_constructing_node_name;
            return this;
        }

        public Builder rpt_msg_stop_apply(List<StopApplySummary> rpt_msg_stop_apply) {
            // checkForNulls screens the entries for nulls; the other setters accept null freely.
            this.rpt_msg_stop_apply = checkForNulls(rpt_msg_stop_apply);
            return this;
        }

        @Override
        public UserAppGetStopApplyListRsp build() {
            return new UserAppGetStopApplyListRsp(this);
        }
    }
}
