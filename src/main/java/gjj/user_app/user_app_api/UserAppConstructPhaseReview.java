/*
 * Defines a Wire message grouping one construction phase (tag 1) with three repeated fields:
 * reviews (tag 2), review objects (tag 3) and uint32 sequence numbers (tag 4). The public
 * constructor stores the phase directly and passes each list through immutableCopyOf. The
 * Builder's list setters run through checkForNulls, and its copy constructor uses copyOf for the
 * lists while reusing the phase reference. equals and hashCode cover all four fields in tag order.
 */
package gjj.user_app.user_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Label.REPEATED;

public final class UserAppConstructPhaseReview extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * The Builder does not start from these empty lists; its list fields start out null.
     */
    public static final List<UserAppReview> DEFAULT_RPT_MSG_REVIEW = Collections.emptyList();
    public static final List<ReviewObjectInfo> DEFAULT_RPT_MSG_REVIEW_OBJECT = Collections.emptyList();
    public static final List<Integer> DEFAULT_RPT_UI_SEQ = Collections.emptyList();

    @ProtoField(tag = 1)
    public final UserAppConstructPhase msg_phase;

    @ProtoField(tag = 2, label = REPEATED, messageType = UserAppReview.class)
    public final List<UserAppReview> rpt_msg_review;

    @ProtoField(tag = 3, label = REPEATED, messageType = ReviewObjectInfo.class)
    public final List<ReviewObjectInfo> rpt_msg_review_object;

    /**
     * Nothing here ties the length or order of these sequence numbers to the review or
     * review-object lists.
     */
    @ProtoField(tag = 4, type = UINT32, label = REPEATED)
    public final List<Integer> rpt_ui_seq;

    public UserAppConstructPhaseReview(UserAppConstructPhase msg_phase, List<UserAppReview> rpt_msg_review, List<ReviewObjectInfo> rpt_msg_review_object, List<Integer> rpt_ui_seq) {
        this.msg_phase = msg_phase;
        this.rpt_msg_review = immutableCopyOf(rpt_msg_review);
        this.rpt_msg_review_object = immutableCopyOf(rpt_msg_review_object);
        this.rpt_ui_seq = immutableCopyOf(rpt_ui_seq);
    }

    private UserAppConstructPhaseReview(Builder builder) {
        this(builder.msg_phase, builder.rpt_msg_review, builder.rpt_msg_review_object, builder.rpt_ui_seq);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserAppConstructPhaseReview)) return false;
        UserAppConstructPhaseReview other = (UserAppConstructPhaseReview) o;
        return equals(msg_phase, other.msg_phase)
                && equals(rpt_msg_review, other.rpt_msg_review)
                && equals(rpt_msg_review_object, other.rpt_msg_review_object)
                && equals(rpt_ui_seq, other.rpt_ui_seq);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // An absent phase adds 0, while each null list adds 1, matching an empty list's hash.
            // With all four absent the hash is 0*37+1 = 1, then 38, then 38*37+1 = 1407.
            result = msg_phase != null ? msg_phase.hashCode() : 0;
            result = result * 37 + (rpt_msg_review != null ? rpt_msg_review.hashCode() : 1);
            result = result * 37 + (rpt_msg_review_object != null ? rpt_msg_review_object.hashCode() : 1);
            result = result * 37 + (rpt_ui_seq != null ? rpt_ui_seq.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<UserAppConstructPhaseReview> {

        public UserAppConstructPhase msg_phase;
        public List<UserAppReview> rpt_msg_review;
        public List<ReviewObjectInfo> rpt_msg_review_object;
        public List<Integer> rpt_ui_seq;

        public Builder() {
        }

        /**
         * A null message leaves all four fields null. Otherwise msg_phase is shared by reference,
         * and the lists go through copyOf.
         */
        public Builder(UserAppConstructPhaseReview message) {
            super(message);
            if (message == null) return;
            msg_phase = message.msg_phase;
            rpt_msg_review = copyOf(message.rpt_msg_review);
            rpt_msg_review_object = copyOf(message.rpt_msg_review_object);
            rpt_ui_seq = copyOf(message.rpt_ui_seq);
        }

        public Builder msg_phase(UserAppConstructPhase msg_phase) {
            this.msg_phase = msg_phase;
            return this;
        }

        public Builder rpt_msg_review(List<UserAppReview> rpt_msg_review) {
            this.rpt_msg_review = checkForNulls(rpt_msg_review);
            return this;
        }

        public Builder rpt_msg_review_object(List<ReviewObjectInfo> rpt_msg_review_object) {
            this.rpt_msg_review_object = checkForNulls(rpt_msg_review_object);
            return this;
        }

        /**
         * checkForNulls runs before storing, so problems with the list surface here rather than at
         * build().
         */
        public Builder rpt_ui_seq(List<Integer> rpt_ui_seq) {
            this.rpt_ui_seq = checkForNulls(rpt_ui_seq);
            return this;
        }

        @Override
        public UserAppConstructPhaseReview build() {
            return new UserAppConstructPhaseReview(this);
        }
    }
}
