/*
 * Immutable Wire message pairing one ConstructNodeSummary at tag 1 with a repeated list of
 * ProductCategorySummary at tag 2. The public constructor stores the list through immutableCopyOf.
 * The Builder holds the summary and a plain list reference, and build passes both through that
 * constructor. Nested messages are compared and hashed by their own equals and hashCode.
 */
package gjj.construct.construct_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import gjj.project.project_comm_api.ConstructNodeSummary;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class ConstructNodeDetail extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * Empty default for the repeated field; the Builder does not use it, and its list starts as
     * null.
     */
    public static final List<ProductCategorySummary> DEFAULT_RPT_MSG_CATE_SUMMARY = Collections.emptyList();

    @ProtoField(tag = 1)
    public final ConstructNodeSummary msg_node_summary;

    @ProtoField(tag = 2, label = REPEATED, messageType = ProductCategorySummary.class)
    public final List<ProductCategorySummary> rpt_msg_cate_summary;

    public ConstructNodeDetail(ConstructNodeSummary msg_node_summary, List<ProductCategorySummary> rpt_msg_cate_summary) {
        this.msg_node_summary = msg_node_summary;
        this.rpt_msg_cate_summary = immutableCopyOf(rpt_msg_cate_summary);
    }

    private ConstructNodeDetail(Builder builder) {
        this(builder.msg_node_summary, builder.rpt_msg_cate_summary);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ConstructNodeDetail)) return false;
        ConstructNodeDetail o = (ConstructNodeDetail) other;
        return equals(msg_node_summary, o.msg_node_summary)
                && equals(rpt_msg_cate_summary, o.rpt_msg_cate_summary);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = msg_node_summary != null ? msg_node_summary.hashCode() : 0;
            // A null list contributes 1, the same value an empty list gets from List.hashCode, so
            // null and empty hash alike. Example: a null summary and an empty list give 0*37 + 1 =
            // 1.
            result = result * 37 + (rpt_msg_cate_summary != null ? rpt_msg_cate_summary.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ConstructNodeDetail> {

        public ConstructNodeSummary msg_node_summary;
        public List<ProductCategorySummary> rpt_msg_cate_summary;

        public Builder() {
        }

        public Builder(ConstructNodeDetail message) {
            super(message);
            if (message == null) return;
            msg_node_summary = message.msg_node_summary;
            // The summary reference is shared with the source message, while the list goes through
            // copyOf.
            rpt_msg_cate_summary = copyOf(message.rpt_msg_cate_summary);
        }

        public Builder msg_node_summary(ConstructNodeSummary msg_node_summary) {
            this.msg_node_summary = msg_node_summary;
            return this;
        }

        public Builder rpt_msg_cate_summary(List<ProductCategorySummary> rpt_msg_cate_summary) {
            // The list passes through checkForNulls before it is stored; build later hands it to
            // immutableCopyOf in the message constructor.
            this.rpt_msg_cate_summary = checkForNulls(rpt_msg_cate_summary);
            return this;
        }

        @Override
        public ConstructNodeDetail build() {
            return new ConstructNodeDetail(this);
        }
    }
}
