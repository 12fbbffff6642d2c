/*
 * Carries a request of one string, str_pid, and a repeated list of ErpAppConstructNode entries as
 * an immutable Wire message. The list goes through checkForNulls in the Builder setter and through
 * immutableCopyOf in the constructor. equals and the cached hash compare the string and then the
 * nodes in order.
 */
package gjj.erp_app.erp_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

public final class ErpAppSetupNodeDaysReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_PID = "";
    /**
     * Shared empty-list constant; the Builder's list field does not start from it and begins as
     * null.
     */
    public static final List<ErpAppConstructNode> DEFAULT_RPT_MSG_NODE = Collections.emptyList();

    @ProtoField(tag = 1, type = STRING)
    public final String str_pid;

    /**
     * Each tag-2 entry decodes into an ErpAppConstructNode, and entry order counts for equality.
     */
    @ProtoField(tag = 2, label = REPEATED, messageType = ErpAppConstructNode.class)
    public final List<ErpAppConstructNode> rpt_msg_node;

    public ErpAppSetupNodeDaysReq(String str_pid, List<ErpAppConstructNode> rpt_msg_node) {
        this.str_pid = str_pid;
        // Only the list goes through immutableCopyOf; str_pid is assigned directly.
        this.rpt_msg_node = immutableCopyOf(rpt_msg_node);
    }

    private ErpAppSetupNodeDaysReq(Builder builder) {
        this(builder.str_pid, builder.rpt_msg_node);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ErpAppSetupNodeDaysReq)) return false;
        ErpAppSetupNodeDaysReq other = (ErpAppSetupNodeDaysReq) o;
        return equals(str_pid, other.str_pid)
                && equals(rpt_msg_node, other.rpt_msg_node);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = str_pid != null ? str_pid.hashCode() : 0;
            // With str_pid "a" and an empty list (List.hashCode 1): 97*37 + 1 = 3590, then cached
            // unless the result is 0.
            result = result * 37 + (rpt_msg_node != null ? rpt_msg_node.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ErpAppSetupNodeDaysReq> {

        public String str_pid = ErpAppSetupNodeDaysReq.DEFAULT_STR_PID;
        public List<ErpAppConstructNode> rpt_msg_node;

        public Builder() {
        }

        public Builder(ErpAppSetupNodeDaysReq message) {
            super(message);
            // A null source leaves str_pid at its default and the list null.
            if (message == null) return;
            this.str_pid = message.str_pid;
            this.rpt_msg_node = copyOf(message.rpt_msg_node);
        }

        public Builder str_pid(String str_pid) {
            this.str_pid = str_pid;
            return this;
        }

        public Builder rpt_msg_node(List<ErpAppConstructNode> rpt_msg_node) {
            // Only the list setter passes its argument through checkForNulls; str_pid is stored
            // unchanged.
            this.rpt_msg_node = checkForNulls(rpt_msg_node);
            return this;
        }

        @Override
        public ErpAppSetupNodeDaysReq build() {
            return new ErpAppSetupNodeDaysReq(this);
        }
    }
}
