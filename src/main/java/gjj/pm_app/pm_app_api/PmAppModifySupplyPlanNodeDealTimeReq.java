/*
 * Carries a request to change the deal time of one supply plan node as a Wire protobuf message,
 * keyed by a project id string and a node id. Callers fill a Builder through chained setters and
 * call build(), which runs the private constructor that copies the builder's three fields into
 * final fields. equals and hashCode then compare and hash those same three fields in the same
 * order.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class PmAppModifySupplyPlanNodeDealTimeReq extends Message {

    /**
     * Fixed serialization id; changing it stops previously serialized instances from
     * deserializing.
     */
    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_PID = "";
    public static final Integer DEFAULT_UI_NODE_ID = 0;
    public static final Integer DEFAULT_UI_NEW_TIME = 0;

    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String str_pid;

    /**
     * UINT32 on the wire but held in a signed Integer, so a value above 2147483647 reads back
     * negative.
     */
    @ProtoField(tag = 2, type = Datatype.UINT32)
    public final Integer ui_node_id;

    @ProtoField(tag = 3, type = Datatype.UINT32)
    public final Integer ui_new_time;

    private PmAppModifySupplyPlanNodeDealTimeReq(Builder builder) {
        // Java requires this(...) to come first, so the final fields are set before setBuilder
        // receives the builder.
        this(builder.str_pid, builder.ui_node_id, builder.ui_new_time);
        setBuilder(builder);
    }

    public PmAppModifySupplyPlanNodeDealTimeReq(String str_pid, Integer ui_node_id, Integer ui_new_time) {
        this.str_pid = str_pid;
        this.ui_node_id = ui_node_id;
        this.ui_new_time = ui_new_time;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof PmAppModifySupplyPlanNodeDealTimeReq)) return false;
        PmAppModifySupplyPlanNodeDealTimeReq o = (PmAppModifySupplyPlanNodeDealTimeReq) obj;
        return equals(str_pid, o.str_pid)
                && equals(ui_node_id, o.ui_node_id)
                && equals(ui_new_time, o.ui_new_time);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed; for
        // str_pid null, ui_node_id 5 and ui_new_time 0 the steps give 0, then 0*37+5=5, then
        // 5*37+0=185.
        int result = hashCode;
        if (result == 0) {
            result = str_pid != null ? str_pid.hashCode() : 0;
            result = result * 37 + (ui_node_id != null ? ui_node_id.hashCode() : 0);
            result = result * 37 + (ui_new_time != null ? ui_new_time.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<PmAppModifySupplyPlanNodeDealTimeReq> {

        public String str_pid;
        public Integer ui_node_id;
        public Integer ui_new_time;

        /**
         * Unlike the copy constructor given a null message, this one starts from "" and 0 rather
         * than null.
         */
        public Builder() {
            str_pid = DEFAULT_STR_PID;
            ui_node_id = DEFAULT_UI_NODE_ID;
            ui_new_time = DEFAULT_UI_NEW_TIME;
        }

        public Builder(PmAppModifySupplyPlanNodeDealTimeReq message) {
            super(message);
            // A null message leaves all three fields null.
            if (message == null) return;
            this.str_pid = message.str_pid;
            this.ui_node_id = message.ui_node_id;
            this.ui_new_time = message.ui_new_time;
        }

        public Builder str_pid(String str_pid) {
            this.str_pid = str_pid;
            return this;
        }

        
        public Builder ui_node_id(Integer ui_node_id) {
            this.ui_node_id = ui_node_id;
            return this;
        }

        
        public Builder ui_new_time(Integer ui_new_time) {
            this.ui_new_time = ui_new_time;
            return this;
        }

        @Override
        public PmAppModifySupplyPlanNodeDealTimeReq build() {
            return new PmAppModifySupplyPlanNodeDealTimeReq(this);
        }
    }
}
