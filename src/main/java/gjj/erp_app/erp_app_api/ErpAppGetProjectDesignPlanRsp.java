/*
 * A response carrying a repeated list of ErpAppDesignImage messages under tag 1. The list enters
 * through the public constructor, or through the Builder's setter followed by build(). Either way
 * it is stored through immutableCopyOf in a final field. Equality and the cached hash both depend
 * only on that list, compared through the inherited equals helper.
 */
package gjj.erp_app.erp_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class ErpAppGetProjectDesignPlanRsp extends Message {

    private static final long serialVersionUID = 0L;

    public static final List<ErpAppDesignImage> DEFAULT_RPT_MSG_DESIGN_IMAGE = Collections.emptyList();

    @ProtoField(tag = 1, label = REPEATED, messageType = ErpAppDesignImage.class)
    public final List<ErpAppDesignImage> rpt_msg_design_image;

    public ErpAppGetProjectDesignPlanRsp(List<ErpAppDesignImage> rpt_msg_design_image) {
        // Every instance passes through this assignment, including those made by build(), so the
        // list is always stored via immutableCopyOf.
        this.rpt_msg_design_image = immutableCopyOf(rpt_msg_design_image);
    }

    private ErpAppGetProjectDesignPlanRsp(Builder builder) {
        this(builder.rpt_msg_design_image);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ErpAppGetProjectDesignPlanRsp)) return false;
        // instanceof also rejects null, so equals(null) returns false before any field is read.
        return equals(rpt_msg_design_image, ((ErpAppGetProjectDesignPlanRsp) o).rpt_msg_design_image);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // A null list contributes 1, matching the hash of an empty List. So a message with no
            // list and one with an empty list hash alike.
            result = rpt_msg_design_image != null ? rpt_msg_design_image.hashCode() : 1;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ErpAppGetProjectDesignPlanRsp> {

        /**
         * Left null until set. A builder that never receives a list passes null into the message
         * constructor.
         */
        public List<ErpAppDesignImage> rpt_msg_design_image;

        public Builder() {
        }

        public Builder(ErpAppGetProjectDesignPlanRsp message) {
            super(message);
            if (message == null) return;
            // The source's list is passed through copyOf before the builder holds it.
            this.rpt_msg_design_image = copyOf(message.rpt_msg_design_image);
        }

        public Builder rpt_msg_design_image(List<ErpAppDesignImage> rpt_msg_design_image) {
            // The list goes through checkForNulls and is kept as returned. immutableCopyOf is
            // applied only when build() runs.
            this.rpt_msg_design_image = checkForNulls(rpt_msg_design_image);
            return this;
        }

        @Override
        public ErpAppGetProjectDesignPlanRsp build() {
            return new ErpAppGetProjectDesignPlanRsp(this);
        }
    }
}
