/*
 * Carries a list of construction phase reviews as a Wire protobuf message in repeated field 1. A
 * message is made either through the public constructor or through Builder, whose build() goes
 * through the private constructor so the builder's unknown fields are kept as well. In both paths
 * the list is stored as an immutable copy. Equality and hashing cover only the list, and the hash
 * is cached in the base class field after its first use.
 */
package gjj.user_app.user_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class UserAppGetReviewRsp extends Message {

    private static final long serialVersionUID = 0L;

    public static final List<UserAppConstructPhaseReview> DEFAULT_RPT_MSG_PHASE_REVIEW = Collections.emptyList();

    @ProtoField(tag = 1, label = REPEATED, messageType = UserAppConstructPhaseReview.class)
    public final List<UserAppConstructPhaseReview> rpt_msg_phase_review;

    public UserAppGetReviewRsp(List<UserAppConstructPhaseReview> rpt_msg_phase_review) {
        // immutableCopyOf decouples the message from the caller's list, so later edits to that
        // list do not change this message.
        this.rpt_msg_phase_review = immutableCopyOf(rpt_msg_phase_review);
    }

    private UserAppGetReviewRsp(Builder builder) {
        this(builder.rpt_msg_phase_review);
        // setBuilder lets the base class keep unknown fields the builder gathered, which the
        // field-by-field constructor call above cannot pass.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserAppGetReviewRsp)) return false;
        UserAppGetReviewRsp other = (UserAppGetReviewRsp) o;
        return equals(rpt_msg_phase_review, other.rpt_msg_phase_review);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // A null list hashes to 1, the same value the List contract gives an empty list, so
            // both shapes hash alike; a computed 0 is not cached and is redone on each call.
            result = rpt_msg_phase_review != null ? rpt_msg_phase_review.hashCode() : 1;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<UserAppGetReviewRsp> {

        public List<UserAppConstructPhaseReview> rpt_msg_phase_review;

        public Builder() {
        }

        public Builder(UserAppGetReviewRsp message) {
            super(message);
            if (message == null) return;
            // copyOf gives the builder its own list, so edits made through the builder never reach
            // the immutable message.
            rpt_msg_phase_review = copyOf(message.rpt_msg_phase_review);
        }

        public Builder rpt_msg_phase_review(List<UserAppConstructPhaseReview> rpt_msg_phase_review) {
            // checkForNulls screens the list for null elements before the builder keeps it.
            this.rpt_msg_phase_review = checkForNulls(rpt_msg_phase_review);
            return this;
        }

        @Override
        public UserAppGetReviewRsp build() {
            return new UserAppGetReviewRsp(this);
        }
    }
}
