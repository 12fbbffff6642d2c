package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Label.REPEATED;

public final class PmAppGetProjectConstructPlanRsp extends Message {

    private static final long serialVersionUID = 0L;

    public static final List<PmAppConstructPhase> DEFAULT_RPT_MSG_PHASE = Collections.emptyList();
    public static final String DEFAULT_STR_ACCEPTANCE_LIST_H5_URL = "";
    public static final String DEFAULT_STR_PROJ_LAYOUT_NAME = "";
    public static final List<Integer> DEFAULT_RPT_UI_NODE_ID = Collections.emptyList();
    public static final Integer DEFAULT_UI_CONSTRUCTED_DAYS = 0;

    @ProtoField(tag = 1, label = REPEATED, messageType = PmAppConstructPhase.class)
    public final List<PmAppConstructPhase> rpt_msg_phase;

    @ProtoField(tag = 2, type = STRING)
    public final String str_acceptance_list_h5_url;

    @ProtoField(tag = 3, type = STRING)
    public final String str_proj_layout_name;

    @ProtoField(tag = 4, type = UINT32, label = REPEATED)
    public final List<Integer> rpt_ui_node_id;

    @ProtoField(tag = 5, type = UINT32)
    public final Integer ui_constructed_days;

    public PmAppGetProjectConstructPlanRsp(List<PmAppConstructPhase> rpt_msg_phase, String str_acceptance_list_h5_url, String str_proj_layout_name, List<Integer> rpt_ui_node_id, Integer ui_constructed_days) {
        this.rpt_msg_phase = immutableCopyOf(rpt_msg_phase);
        this.str_acceptance_list_h5_url = str_acceptance_list_h5_url;
        this.str_proj_layout_name = str_proj_layout_name;
        this.rpt_ui_node_id = immutableCopyOf(rpt_ui_node_id);
        this.ui_constructed_days = ui_constructed_days;
    }

    private PmAppGetProjectConstructPlanRsp(Builder builder) {
        this(builder.rpt_msg_phase, builder.str_acceptance_list_h5_url, builder.str_proj_layout_name, builder.rpt_ui_node_id, builder.ui_constructed_days);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PmAppGetProjectConstructPlanRsp)) return false;
        PmAppGetProjectConstructPlanRsp other = (PmAppGetProjectConstructPlanRsp) o;
        return equals(rpt_msg_phase, other.rpt_msg_phase)
                && equals(str_acceptance_list_h5_url, other.str_acceptance_list_h5_url)
                && equals(str_proj_layout_name, other.str_proj_layout_name)
                && equals(rpt_ui_node_id, other.rpt_ui_node_id)
                && equals(ui_constructed_days, other.ui_constructed_days);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = rpt_msg_phase != null ? rpt_msg_phase.hashCode() : 1;
            result = result * 37 + (str_acceptance_list_h5_url != null ? str_acceptance_list_h5_url.hashCode() : 0);
            result = result * 37 + (str_proj_layout_name != null ? str_proj_layout_name.hashCode() : 0);
            result = result * 37 + (rpt_ui_node_id != null ? rpt_ui_node_id.hashCode() : 1);
            result = result * 37 + (ui_constructed_days != null ? ui_constructed_days.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<PmAppGetProjectConstructPlanRsp> {

        public List<PmAppConstructPhase> rpt_msg_phase;
        public String str_acceptance_list_h5_url = PmAppGetProjectConstructPlanRsp.DEFAULT_STR_ACCEPTANCE_LIST_H5_URL;
        public String str_proj_layout_name = PmAppGetProjectConstructPlanRsp.DEFAULT_STR_PROJ_LAYOUT_NAME;
        public List<Integer> rpt_ui_node_id;
        public Integer ui_constructed_days = PmAppGetProjectConstructPlanRsp.DEFAULT_UI_CONSTRUCTED_DAYS;

        public Builder() {
        }

        public Builder(PmAppGetProjectConstructPlanRsp message) {
            super(message);
            if (message == null) return;
            rpt_msg_phase = copyOf(message.rpt_msg_phase);
            str_acceptance_list_h5_url = message.str_acceptance_list_h5_url;
            str_proj_layout_name = message.str_proj_layout_name;
            rpt_ui_node_id = copyOf(message.rpt_ui_node_id);
            ui_constructed_days = message.ui_constructed_days;
        }

        public Builder rpt_msg_phase(List<PmAppConstructPhase> rpt_msg_phase) {
            this.rpt_msg_phase = checkForNulls(rpt_msg_phase);
            return this;
        }

        public Builder str_acceptance_list_h5_url(String str_acceptance_list_h5_url) {
            this.str_acceptance_list_h5_url = str_acceptance_list_h5_url;
            return this;
        }

        public Builder str_proj_layout_name(String str_proj_layout_name) {
            this.str_proj_layout_name = str_proj_layout_name;
            return this;
        }

        public Builder rpt_ui_node_id(List<Integer> rpt_ui_node_id) {
            this.rpt_ui_node_id = checkForNulls(rpt_ui_node_id);
            return this;
        }

        public Builder ui_constructed_days(Integer ui_constructed_days) {
            this.ui_constructed_days = ui_constructed_days;
            return this;
        }

        @Override
        public PmAppGetProjectConstructPlanRsp build() {
            return new PmAppGetProjectConstructPlanRsp(this);
        }
    }
}
