package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import gjj.pm_app.pm_app_comm.MvalueReview;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class PmAppGetMvalueReviewRsp extends Message {

    private static final long serialVersionUID = 0L;

    public static final List<MvalueReview> DEFAULT_RPT_MSG_MVALUE_REVIEW = Collections.emptyList();

    @ProtoField(tag = 1, label = REPEATED, messageType = MvalueReview.class)
    public final List<MvalueReview> rpt_msg_mvalue_review;

    public PmAppGetMvalueReviewRsp(List<MvalueReview> rpt_msg_mvalue_review) {
        this.rpt_msg_mvalue_review = immutableCopyOf(rpt_msg_mvalue_review);
    }

    private PmAppGetMvalueReviewRsp(Builder builder) {
        this(builder.rpt_msg_mvalue_review);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PmAppGetMvalueReviewRsp)) return false;
        PmAppGetMvalueReviewRsp other = (PmAppGetMvalueReviewRsp) o;
        return equals(rpt_msg_mvalue_review, other.rpt_msg_mvalue_review);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = rpt_msg_mvalue_review != null ? rpt_msg_mvalue_review.hashCode() : 1;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<PmAppGetMvalueReviewRsp> {

        public List<MvalueReview> rpt_msg_mvalue_review;

        public Builder() {
        }

        public Builder(PmAppGetMvalueReviewRsp message) {
            super(message);
            if (message == null) return;
            rpt_msg_mvalue_review = copyOf(message.rpt_msg_mvalue_review);
        }

        public Builder rpt_msg_mvalue_review(List<MvalueReview> rpt_msg_mvalue_review) {
            this.rpt_msg_mvalue_review = checkForNulls(rpt_msg_mvalue_review);
            return this;
        }

        @Override
        public PmAppGetMvalueReviewRsp build() {
            return new PmAppGetMvalueReviewRsp(this);
        }
    }
}
