/*
 * Immutable Wire response message carrying a repeated ConstructionTask list under tag 1 and a
 * uint32 ui_total under tag 2, the same field layout as GetMyApplyProjectFundRsp. Values are set
 * on the Builder, and build() feeds them through the private constructor into the public one. The
 * public constructor stores the list via immutableCopyOf, and setBuilder is called afterwards.
 */
package gjj.erp.construction.construction_erp;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

/**
 * 返回施工任务列表
 */
public final class GetMyTaskRsp extends Message {

    private static final long serialVersionUID = 0L;

    public static final List<ConstructionTask> DEFAULT_RPT_MSG_CONSTRUCTION_TASK = Collections.emptyList();
    public static final Integer DEFAULT_UI_TOTAL = 0;

    @ProtoField(label = Label.REPEATED, messageType =
            ConstructionTask.class, tag = 1)
    public final List<ConstructionTask> rpt_msg_construction_task;

    @ProtoField(tag = 2, type = Datatype.UINT32)
    public final Integer ui_total;

    public GetMyTaskRsp(List<ConstructionTask> rpt_msg_construction_task, Integer ui_total) {
        this.rpt_msg_construction_task =
                immutableCopyOf(rpt_msg_construction_task);
        this.ui_total = ui_total;
    }

    private GetMyTaskRsp(Builder builder) {
        this(builder.rpt_msg_construction_task, builder.ui_total);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        // Identity is checked first, then instanceof, which also returns false for null. Equality
        // then depends only on the list and ui_total.
        if (other == this) return true;
        if (!(other instanceof GetMyTaskRsp)) return false;
        GetMyTaskRsp o = (GetMyTaskRsp) other;
        return equals(rpt_msg_construction_task, o.rpt_msg_construction_task)
                && equals(ui_total, o.ui_total);
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field. A null list contributes 1, so with
        // ui_total 0 the value is 1*37+0 = 37. A result of 0 would be recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = rpt_msg_construction_task != null ? rpt_msg_construction_task.hashCode() : 1;
            result = result * 37 + (ui_total != null ? ui_total.hashCode() :
                    0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<GetMyTaskRsp> {

        public List<ConstructionTask> rpt_msg_construction_task;
        public Integer ui_total = DEFAULT_UI_TOTAL;

        public Builder() {
        }

        /**
         * With a null message, super(message) still runs, and the early return keeps the builder's
         * defaults: a null list and ui_total 0.
         */
        public Builder(GetMyTaskRsp message) {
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
        public GetMyTaskRsp build() {
            return new GetMyTaskRsp(this);
        }
    }
}
