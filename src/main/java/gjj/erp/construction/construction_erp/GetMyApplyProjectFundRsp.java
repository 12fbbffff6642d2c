/*
 * Immutable Wire message carrying a repeated list of ConstructionTask entries under tag 1 and a
 * uint32 ui_total under tag 2. Callers fill the mutable Builder, and build() passes the builder to
 * the private constructor. That constructor forwards the builder's two fields to the public
 * constructor, then calls setBuilder. The public constructor can also be called directly; either
 * way the list is stored through immutableCopyOf. equals and hashCode look only at these two
 * fields.
 */
package gjj.erp.construction.construction_erp;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class GetMyApplyProjectFundRsp extends Message {

    private static final long serialVersionUID = 0L;

    public static final List<ConstructionTask> DEFAULT_RPT_MSG_CONSTRUCTION_TASK = Collections.emptyList();
    public static final Integer DEFAULT_UI_TOTAL = 0;

    @ProtoField(label = Label.REPEATED, messageType =
            ConstructionTask.class, tag = 1)
    public final List<ConstructionTask> rpt_msg_construction_task;

    @ProtoField(tag = 2, type = Datatype.UINT32)
    public final Integer ui_total;

    public GetMyApplyProjectFundRsp(List<ConstructionTask> rpt_msg_construction_task, Integer ui_total) {
        this.rpt_msg_construction_task =
                immutableCopyOf(rpt_msg_construction_task);
        this.ui_total = ui_total;
    }

    private GetMyApplyProjectFundRsp(Builder builder) {
        this(builder.rpt_msg_construction_task, builder.ui_total);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetMyApplyProjectFundRsp)) return false;
        GetMyApplyProjectFundRsp o = (GetMyApplyProjectFundRsp) other;
        return equals(rpt_msg_construction_task, o.rpt_msg_construction_task)
                && equals(ui_total, o.ui_total);
    }

    @Override
    public int hashCode() {
        // The hash is computed once and kept in the inherited hashCode field, where 0 means not
        // yet computed. A null list contributes 1 and a null ui_total contributes 0, so a null
        // list with ui_total 4 gives 1*37+4 = 41.
        int result = hashCode;
        if (result == 0) {
            result = rpt_msg_construction_task != null ? rpt_msg_construction_task.hashCode() : 1;
            result = result * 37 + (ui_total != null ? ui_total.hashCode() :
                    0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<GetMyApplyProjectFundRsp> {

        public List<ConstructionTask> rpt_msg_construction_task;
        /**
         * ui_total starts at DEFAULT_UI_TOTAL (0), but the list starts null, so a fresh builder
         * carries only a total until the list setter is called.
         */
        public Integer ui_total = DEFAULT_UI_TOTAL;

        public Builder() {
        }

        public Builder(GetMyApplyProjectFundRsp message) {
            super(message);
            if (message == null) return;
            this.rpt_msg_construction_task = copyOf(message.rpt_msg_construction_task);
            this.ui_total = message.ui_total;
        }

        public Builder rpt_msg_construction_task(List<ConstructionTask> rpt_msg_construction_task) {
            this.rpt_msg_construction_task = checkForNulls(rpt_msg_construction_task);
            return this;
        }

        public Builder ui_total(Integer ui_total) {
            this.ui_total = ui_total;
            return this;
        }

        @Override
        public GetMyApplyProjectFundRsp build() {
            return new GetMyApplyProjectFundRsp(this);
        }
    }
}
