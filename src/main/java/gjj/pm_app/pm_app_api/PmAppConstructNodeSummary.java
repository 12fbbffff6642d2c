/*
 * Wire message summarising one construction node. It holds three uint32 values, carried as
 * Integers, for the phase id, node id and sequence, plus a node name string. It is built either
 * directly or through the Builder, whose fields start at 0 and "" and whose build() goes through
 * the private constructor. equals compares all four fields, and hashCode combines them in tag
 * order and caches the result in the inherited hashCode field.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;

/**
 * 工程节点信息
 */
public final class PmAppConstructNodeSummary extends Message {

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_UI_PHASE_ID = 0;
    public static final Integer DEFAULT_UI_NODE_ID = 0;
    public static final Integer DEFAULT_UI_SEQ = 0;
    public static final String DEFAULT_STR_NODE_NAME = "";

    /**
     * 阶段id
     */
    @ProtoField(tag = 1, type = UINT32)
    public final Integer ui_phase_id;

    /**
     * 节点id
     */
    @ProtoField(tag = 2, type = UINT32)
    public final Integer ui_node_id;

    /**
     * 节点顺序
     */
    @ProtoField(tag = 3, type = UINT32)
    public final Integer ui_seq;

    /**
     * 节点名字
     */
    @ProtoField(tag = 4, type = STRING)
    public final String str_node_name;

    /**
     * No validation is done: null or out-of-range values are stored as given.
     */
    public PmAppConstructNodeSummary(Integer ui_phase_id, Integer ui_node_id, Integer ui_seq, String str_node_name) {
        this.ui_phase_id = ui_phase_id;
        this.ui_node_id = ui_node_id;
        this.ui_seq = ui_seq;
        this.str_node_name = str_node_name;
    }

    private PmAppConstructNodeSummary(Builder builder) {
        this(builder.ui_phase_id, builder.ui_node_id, builder.ui_seq, builder.str_node_name);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PmAppConstructNodeSummary)) return false;
        PmAppConstructNodeSummary other = (PmAppConstructNodeSummary) o;
        // Every field takes part, so the same node id under a different phase or sequence gives
        // unequal messages.
        return equals(ui_phase_id, other.ui_phase_id)
                && equals(ui_node_id, other.ui_node_id)
                && equals(ui_seq, other.ui_seq)
                && equals(str_node_name, other.str_node_name);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = ui_phase_id != null ? ui_phase_id.hashCode() : 0;
            result = result * 37 + (ui_node_id != null ? ui_node_id.hashCode() : 0);
            result = result * 37 + (ui_seq != null ? ui_seq.hashCode() : 0);
            // Example: phase 1, node 2, seq 3 and a null name give 1, then 39, then 1446, then
            // 1446*37+0 = 53502.
            result = result * 37 + (str_node_name != null ? str_node_name.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<PmAppConstructNodeSummary> {

        public Integer ui_phase_id = PmAppConstructNodeSummary.DEFAULT_UI_PHASE_ID;
        public Integer ui_node_id = PmAppConstructNodeSummary.DEFAULT_UI_NODE_ID;
        public Integer ui_seq = PmAppConstructNodeSummary.DEFAULT_UI_SEQ;
        public String str_node_name = PmAppConstructNodeSummary.DEFAULT_STR_NODE_NAME;

        public Builder() {
        }

        public Builder(PmAppConstructNodeSummary message) {
            super(message);
            // With a null source, the 0 and "" defaults stay in place.
            if (message == null) return;
            ui_phase_id = message.ui_phase_id;
            ui_node_id = message.ui_node_id;
            ui_seq = message.ui_seq;
            str_node_name = message.str_node_name;
        }

        /**
         * 阶段id
         */
        public Builder ui_phase_id(Integer ui_phase_id) {
            this.ui_phase_id = ui_phase_id;
            return this;
        }

        /**
         * 节点id
         */
        public Builder ui_node_id(Integer ui_node_id) {
            this.ui_node_id = ui_node_id;
            return this;
        }

        /**
         * 节点顺序
         */
        public Builder ui_seq(Integer ui_seq) {
            this.ui_seq = ui_seq;
            return this;
        }

        /**
         * 节点名字
         */
        public Builder str_node_name(String str_node_name) {
            this.str_node_name = str_node_name;
            return this;
        }

        @Override
        public PmAppConstructNodeSummary build() {
            // Each call creates a new message from the builder's current values, so the builder
            // can be changed and built again.
            return new PmAppConstructNodeSummary(this);
        }
    }
}
