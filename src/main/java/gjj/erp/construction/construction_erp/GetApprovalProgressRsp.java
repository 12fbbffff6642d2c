/*
 * Response message holding a repeated list of ApprovalProgress entries at tag 1. The public
 * constructor stores the list through the base class's immutableCopyOf helper. The Builder either
 * copies an existing message's list or takes one through rpt_msg_construct_progress(), then passes
 * itself to the private constructor. equals compares the lists, and hashCode uses the list's own
 * hash.
 */
package gjj.erp.construction.construction_erp;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class GetApprovalProgressRsp extends Message {

    /**
     * This default is an empty list, unlike the Builder's list field, which has no initializer and
     * so starts null.
     */
    public static final List<ApprovalProgress> DEFAULT_RPT_MSG_CONSTRUCT_PROGRESS = Collections.emptyList();
    private static final long serialVersionUID = 0L;
    @ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = ApprovalProgress.class)
    public final List<ApprovalProgress> rpt_msg_construct_progress;

    public GetApprovalProgressRsp(List<ApprovalProgress> rpt_msg_construct_progress) {
        this.rpt_msg_construct_progress = immutableCopyOf(rpt_msg_construct_progress);
    }

    private GetApprovalProgressRsp(Builder builder) {
        this(builder.rpt_msg_construct_progress);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GetApprovalProgressRsp)) return false;
        return equals(rpt_msg_construct_progress, ((GetApprovalProgressRsp) o).rpt_msg_construct_progress);
    }

    @Override
    public int hashCode() {
        int hashCode = this.hashCode;
        if (hashCode == 0) {
            // A null list hashes to 1, the same value java.util.List gives an empty list, so null
            // and empty lists share hash 1. Because 1 is non-zero, it is cached after the first
            // call.
            hashCode = rpt_msg_construct_progress != null ? rpt_msg_construct_progress.hashCode() : 1;
            this.hashCode = hashCode;
        }
        return hashCode;
    }

    public static final class Builder extends Message.Builder<GetApprovalProgressRsp> {

        public List<ApprovalProgress> rpt_msg_construct_progress;

        public Builder() {
        }

        public Builder(GetApprovalProgressRsp msg) {
            super(msg);
            if (msg == null) return;
            // Takes the existing message's list through the base builder's copyOf helper rather
            // than sharing the field directly.
            this.rpt_msg_construct_progress = copyOf(msg.rpt_msg_construct_progress);
        }

        public Builder rpt_msg_construct_progress(List<ApprovalProgress> rpt_msg_construct_progress) {
            this.rpt_msg_construct_progress = checkForNulls(rpt_msg_construct_progress);
            return this;
        }

        @Override
        public GetApprovalProgressRsp build() {
            return new GetApprovalProgressRsp(this);
        }
    }
}
