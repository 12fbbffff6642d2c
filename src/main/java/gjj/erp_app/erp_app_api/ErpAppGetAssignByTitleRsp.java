/*
 * Immutable Wire response carrying a repeated list of ErpAppAssignInfo messages under tag 1. A
 * Builder holds the list, and build() passes it through the private constructor to the public one,
 * which stores it through immutableCopyOf before setBuilder is called.
 */
package gjj.erp_app.erp_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class ErpAppGetAssignByTitleRsp extends Message {

    private static final long serialVersionUID = 0L;

    public static final List<ErpAppAssignInfo> DEFAULT_RPT_MSG_ASSIGN_INFO = Collections.emptyList();

    /**
     * Each ErpAppAssignInfo is its own tag-1 entry, and the List keeps their order.
     */
    @ProtoField(tag = 1, label = REPEATED, messageType = ErpAppAssignInfo.class)
    public final List<ErpAppAssignInfo> rpt_msg_assign_info;

    public ErpAppGetAssignByTitleRsp(List<ErpAppAssignInfo> rpt_msg_assign_info) {
        this.rpt_msg_assign_info = immutableCopyOf(rpt_msg_assign_info);
    }

    private ErpAppGetAssignByTitleRsp(Builder builder) {
        this(builder.rpt_msg_assign_info);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ErpAppGetAssignByTitleRsp)) return false;
        // The cast is safe after instanceof, which also returns false for null.
        return equals(rpt_msg_assign_info, ((ErpAppGetAssignByTitleRsp) o).rpt_msg_assign_info);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // A null list counts as 1. An empty list also hashes to 1, so both cases give the same
            // cached value.
            result = rpt_msg_assign_info != null ? rpt_msg_assign_info.hashCode() : 1;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ErpAppGetAssignByTitleRsp> {

        /**
         * Starts null rather than at DEFAULT_RPT_MSG_ASSIGN_INFO.
         */
        public List<ErpAppAssignInfo> rpt_msg_assign_info;

        public Builder() {
        }

        public Builder(ErpAppGetAssignByTitleRsp message) {
            super(message);
            if (message == null) return;
            // The list is taken through copyOf. If the message is null this step is skipped and
            // the field stays null.
            this.rpt_msg_assign_info = copyOf(message.rpt_msg_assign_info);
        }

        public Builder rpt_msg_assign_info(List<ErpAppAssignInfo> rpt_msg_assign_info) {
            // Replaces the builder's list with what checkForNulls returns.
            this.rpt_msg_assign_info = checkForNulls(rpt_msg_assign_info);
            return this;
        }

        @Override
        public ErpAppGetAssignByTitleRsp build() {
            return new ErpAppGetAssignByTitleRsp(this);
        }
    }
}
