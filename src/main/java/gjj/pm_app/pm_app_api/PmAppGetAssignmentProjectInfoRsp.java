/*
 * Combines a ProjectAbstract sub-message (tag 1), a repeated list of PmAppDesignImage (tag 2) and
 * a quoted name string (tag 3) into one response. Both construction paths go through the public
 * constructor, which stores the sub-message and the string as given and passes the list through
 * immutableCopyOf. The Builder seeds the sub-message with an empty built ProjectAbstract and the
 * string with its default, but leaves the list null until it is set.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import gjj.gplatform.project_v2.project_v2_api.ProjectAbstract;

import java.util.Collections;
import java.util.List;

public final class PmAppGetAssignmentProjectInfoRsp extends Message {

    private static final long serialVersionUID = 0L;

    public static final List<PmAppDesignImage> DEFAULT_RPT_MSG_DESIGN_IMAGE = Collections.emptyList();
    public static final String DEFAULT_STR_QUOTED_NAME = "";

    @ProtoField(tag = 1)
    public final ProjectAbstract msg_project_abstract;

    @ProtoField(tag = 2, label = Label.REPEATED, messageType = PmAppDesignImage.class)
    public final List<PmAppDesignImage> rpt_msg_design_image;

    @ProtoField(tag = 3, type = Datatype.STRING)
    public final String str_quoted_name;

    public PmAppGetAssignmentProjectInfoRsp(ProjectAbstract msg_project_abstract, List<PmAppDesignImage> rpt_msg_design_image, String str_quoted_name) {
        this.msg_project_abstract = msg_project_abstract;
        this.rpt_msg_design_image = immutableCopyOf(rpt_msg_design_image);
        this.str_quoted_name = str_quoted_name;
    }

    private PmAppGetAssignmentProjectInfoRsp(Builder builder) {
        this(builder.msg_project_abstract, builder.rpt_msg_design_image, builder.str_quoted_name);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PmAppGetAssignmentProjectInfoRsp)) return false;
        PmAppGetAssignmentProjectInfoRsp other = (PmAppGetAssignmentProjectInfoRsp) o;
        // All three fields take part, in tag order, matching the three terms of hashCode.
        return equals(msg_project_abstract, other.msg_project_abstract)
                && equals(rpt_msg_design_image, other.rpt_msg_design_image)
                && equals(str_quoted_name, other.str_quoted_name);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = msg_project_abstract != null ? msg_project_abstract.hashCode() : 0;
            // A null list contributes 1 rather than the 0 used for the other null fields. With a
            // null abstract, a null list and a null name, the hash is (0 * 37 + 1) * 37 + 0 = 37.
            result = result * 37 + (rpt_msg_design_image != null ? rpt_msg_design_image.hashCode() : 1);
            result = result * 37 + (str_quoted_name != null ? str_quoted_name.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<PmAppGetAssignmentProjectInfoRsp> {

        /**
         * Built afresh for each Builder instance, so a fresh builder yields a non-null abstract,
         * whereas the public constructor given null keeps null.
         */
        public ProjectAbstract msg_project_abstract = new ProjectAbstract.Builder().build();
        public List<PmAppDesignImage> rpt_msg_design_image;
        public String str_quoted_name = DEFAULT_STR_QUOTED_NAME;

        public Builder() {
        }

        public Builder(PmAppGetAssignmentProjectInfoRsp message) {
            super(message);
            // A null source leaves the defaults in place, including the null list.
            if (message == null) return;
            this.msg_project_abstract = message.msg_project_abstract;
            this.rpt_msg_design_image = copyOf(message.rpt_msg_design_image);
            this.str_quoted_name = message.str_quoted_name;
        }

        public Builder msg_project_abstract(ProjectAbstract msg_project_abstract) {
            this.msg_project_abstract = msg_project_abstract;
            return this;
        }

        public Builder rpt_msg_design_image(List<PmAppDesignImage> rpt_msg_design_image) {
            this.rpt_msg_design_image = checkForNulls(rpt_msg_design_image);
            return this;
        }

        public Builder str_quoted_name(String str_quoted_name) {
            this.str_quoted_name = str_quoted_name;
            return this;
        }

        @Override
        public PmAppGetAssignmentProjectInfoRsp build() {
            return new PmAppGetAssignmentProjectInfoRsp(this);
        }
    }
}
