/*
 * Immutable Wire message whose only field is a repeated list of PmAppDesignImage messages at tag
 * 1. Both construction paths store the list only after passing it through immutableCopyOf. The
 * Builder's list starts null rather than at DEFAULT_RPT_MSG_DESIGN_IMAGE, and its setter runs the
 * list through checkForNulls.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class PmAppGetProjectDesignPlanRsp extends Message {

    private static final long serialVersionUID = 0L;

    public static final List<PmAppDesignImage> DEFAULT_RPT_MSG_DESIGN_IMAGE = Collections.emptyList();

    @ProtoField(tag = 1, label = REPEATED, messageType = PmAppDesignImage.class)
    public final List<PmAppDesignImage> rpt_msg_design_image;

    public PmAppGetProjectDesignPlanRsp(List<PmAppDesignImage> rpt_msg_design_image) {
        this.rpt_msg_design_image = immutableCopyOf(rpt_msg_design_image);
    }

    private PmAppGetProjectDesignPlanRsp(Builder builder) {
        this(builder.rpt_msg_design_image);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PmAppGetProjectDesignPlanRsp)) return false;
        PmAppGetProjectDesignPlanRsp other = (PmAppGetProjectDesignPlanRsp) o;
        return equals(rpt_msg_design_image, other.rpt_msg_design_image);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // A null list contributes 1. That is also what List.hashCode gives an empty list, so a
            // message with no images hashes to 1 whether the field is null or empty, and 1 is
            // nonzero, so it is cached.
            result = rpt_msg_design_image != null ? rpt_msg_design_image.hashCode() : 1;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<PmAppGetProjectDesignPlanRsp> {

        public List<PmAppDesignImage> rpt_msg_design_image;

        public Builder() {
        }

        public Builder(PmAppGetProjectDesignPlanRsp message) {
            super(message);
            if (message == null) return;
            // Only the list is taken through copyOf. A null source message returns early and
            // leaves the field null.
            rpt_msg_design_image = copyOf(message.rpt_msg_design_image);
        }

        public Builder rpt_msg_design_image(List<PmAppDesignImage> rpt_msg_design_image) {
            this.rpt_msg_design_image = checkForNulls(rpt_msg_design_image);
            return this;
        }

        @Override
        public PmAppGetProjectDesignPlanRsp build() {
            return new PmAppGetProjectDesignPlanRsp(this);
        }
    }
}
