/*
 * Reply message that holds a list of design images as an immutable copy. The nested Builder
 * collects the list, build sends it through the private constructor, and equals and hashCode
 * compare and hash only that list.
 */
package gjj.user_app.user_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class UserAppGetProjectDesignPlanRsp extends Message {

    private static final long serialVersionUID = 0L;

    public static final List<UserAppDesignImage> DEFAULT_RPT_MSG_DESIGN_IMAGE = Collections.emptyList();

    /**
     * REPEATED together with messageType tells Wire that each element is a nested
     * UserAppDesignImage message.
     */
    @ProtoField(tag = 1, label = REPEATED, messageType = UserAppDesignImage.class)
    public final List<UserAppDesignImage> rpt_msg_design_image;

    public UserAppGetProjectDesignPlanRsp(List<UserAppDesignImage> rpt_msg_design_image) {
        // The list is stored through immutableCopyOf, so edits to the passed list after
        // construction do not show through the message.
        this.rpt_msg_design_image = immutableCopyOf(rpt_msg_design_image);
    }

    private UserAppGetProjectDesignPlanRsp(Builder builder) {
        this(builder.rpt_msg_design_image);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserAppGetProjectDesignPlanRsp)) return false;
        UserAppGetProjectDesignPlanRsp other = (UserAppGetProjectDesignPlanRsp) o;
        return equals(rpt_msg_design_image, other.rpt_msg_design_image);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Null yields 1, which matches List.hashCode of an empty list. The result is cached
            // unless it comes out as 0.
            result = rpt_msg_design_image != null ? rpt_msg_design_image.hashCode() : 1;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<UserAppGetProjectDesignPlanRsp> {

        public List<UserAppDesignImage> rpt_msg_design_image;

        public Builder() {
        }

        public Builder(UserAppGetProjectDesignPlanRsp message) {
            super(message);
            if (message == null) return;
            // copyOf gives the builder a list of its own, so edits stay out of the source message.
            rpt_msg_design_image = copyOf(message.rpt_msg_design_image);
        }

        public Builder rpt_msg_design_image(List<UserAppDesignImage> rpt_msg_design_image) {
            // checkForNulls throws on a null element at the moment the list is set.
            this.rpt_msg_design_image = checkForNulls(rpt_msg_design_image);
            return this;
        }

        @Override
        public UserAppGetProjectDesignPlanRsp build() {
            return new UserAppGetProjectDesignPlanRsp(this);
        }
    }
}
