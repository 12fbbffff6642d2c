/*
 * Immutable Wire protobuf response with a repeated list of SupplyPlanNode values under tag 1 and
 * one uint32 value under tag 2. Callers can pass both fields to the public constructor. They can
 * also fill the nested Builder and call build(), which hands the Builder to the private
 * constructor; that constructor delegates to the public one, so both paths store fields the same
 * way. equals and hashCode use exactly these two fields, and hashCode memoizes its result in the
 * inherited hashCode field.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class PmAppGetSupplyPlanRsp extends Message {

    private static final long serialVersionUID = 0L;

    public static final List<SupplyPlanNode> DEFAULT_RPT_MSG_NODE = Collections.emptyList();
    public static final Integer DEFAULT_UI_DELAY_DATE = Integer.valueOf(0);

    /**
     * 进度规划
     */
    @ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = SupplyPlanNode.class)
    public final List<SupplyPlanNode> rpt_msg_node;

    /**
     * 分类拖延天数
     */
    @ProtoField(tag = 2, type = Message.Datatype.UINT32)
    public final Integer ui_delay_date;

    public PmAppGetSupplyPlanRsp(List<SupplyPlanNode> rpt_msg_node, Integer ui_delay_date) {
        // The list goes through the base class's immutableCopyOf before it is stored, while the
        // Integer below is stored as given, null included.
        this.rpt_msg_node = immutableCopyOf(rpt_msg_node);
        this.ui_delay_date = ui_delay_date;
    }

    private PmAppGetSupplyPlanRsp(Builder builder) {
        this(builder.rpt_msg_node, builder.ui_delay_date);
        // setBuilder can only run after the fields are assigned, because Java requires the
        // this(...) call to come first.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PmAppGetSupplyPlanRsp)) return false;
        PmAppGetSupplyPlanRsp o = (PmAppGetSupplyPlanRsp) other;
        return equals(rpt_msg_node, o.rpt_msg_node)
                && equals(ui_delay_date, o.ui_delay_date);
    }

    @Override
    public int hashCode() {
        // A cached 0 means not yet computed. With a null list and ui_delay_date 5, the result is 1
        // * 37 + 5 = 42, and that value is kept for later calls.
        int result = hashCode;
        if (result == 0) {
            result = rpt_msg_node != null ? rpt_msg_node.hashCode() : 1;
            result = result * 37 + (ui_delay_date != null ? ui_delay_date.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<PmAppGetSupplyPlanRsp> {

        /**
         * Left null until set, so build() on a fresh Builder passes null to immutableCopyOf.
         */
        public List<SupplyPlanNode> rpt_msg_node;

        public Integer ui_delay_date = DEFAULT_UI_DELAY_DATE;

        public Builder() {
        }

        public Builder(PmAppGetSupplyPlanRsp message) {
            super(message);
            if (message == null) return;
            // The list goes through copyOf, while the Integer is shared by reference.
            this.rpt_msg_node = copyOf(message.rpt_msg_node);
            this.ui_delay_date = message.ui_delay_date;
        }

        /**
         * 进度规划
         */
        public Builder rpt_msg_node(List<SupplyPlanNode> rpt_msg_node) {
            // checkForNulls runs on the incoming list before the Builder keeps it.
            this.rpt_msg_node = checkForNulls(rpt_msg_node);
            return this;
        }

        /**
         * 分类拖延天数
         */
        public Builder ui_delay_date(Integer ui_delay_date) {
            this.ui_delay_date = ui_delay_date;
            return this;
        }

        @Override
        public PmAppGetSupplyPlanRsp build() {
            return new PmAppGetSupplyPlanRsp(this);
        }
    }

}
