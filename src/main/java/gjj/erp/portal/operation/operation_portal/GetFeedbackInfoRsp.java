/*
 * Immutable Wire protobuf message with thirteen fields under tags 1 to 13: content, type, project
 * name, a repeated image URL list, names with phone strings for owner, supervisor and project
 * manager, a state, an approver and remarks. Instances come from the thirteen-argument constructor
 * or from a Builder whose fields start at the DEFAULT_ constants, except the image list, which
 * starts null. equals and hashCode walk the same thirteen fields in tag order. The hash is cached
 * in the inherited hashCode field once it is non-zero. Adding a field means changing the
 * constants, the constructor, both Builder constructors, a setter, equals and hashCode together.
 */
package gjj.erp.portal.operation.operation_portal;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Label.REPEATED;

public final class GetFeedbackInfoRsp extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_CONTENT = "";
    public static final Integer DEFAULT_UI_TYPE = 0;
    public static final String DEFAULT_STR_PROJECT_NAME = "";
    /**
     * This constant is not used by the Builder, which leaves its image list null until a list is
     * set.
     */
    public static final List<String> DEFAULT_RPT_STR_IMAGE_URL = Collections.emptyList();
    public static final String DEFAULT_STR_OWNER = "";
    public static final String DEFAULT_STR_OWNER_TEL = "";
    public static final String DEFAULT_STR_SUPERVISOR = "";
    public static final String DEFAULT_STR_SUPERVISOR_TEL = "";
    public static final String DEFAULT_STR_PROJECT_MANAGER = "";
    public static final String DEFAULT_STR_PROJECT_MANAGER_TEL = "";
    public static final Integer DEFAULT_UI_STATE = 0;
    public static final String DEFAULT_STR_APPROVER = "";
    public static final String DEFAULT_STR_REMARKS = "";

    @ProtoField(tag = 1, type = STRING)
    public final String str_content;

    /**
     * ui_type and ui_state (tag 11) are UINT32 on the wire but signed Integers here, so values
     * above 2147483647 would appear negative.
     */
    @ProtoField(tag = 2, type = UINT32)
    public final Integer ui_type;

    @ProtoField(tag = 3, type = STRING)
    public final String str_project_name;

    /**
     * Repeated tag 4 holds zero or more strings. Because equals compares them as a List, order
     * matters.
     */
    @ProtoField(tag = 4, type = STRING, label = REPEATED)
    public final List<String> rpt_str_image_url;

    /**
     * 业主名字
     */
    @ProtoField(tag = 5, type = STRING)
    public final String str_owner;

    /**
     * 业主电话
     */
    @ProtoField(tag = 6, type = STRING)
    public final String str_owner_tel;

    /**
     * Supervisor and project manager each have a name field followed by a phone field under
     * consecutive tags, the same pairing the owner has at tags 5 and 6.
     */
    @ProtoField(tag = 7, type = STRING)
    public final String str_supervisor;

    @ProtoField(tag = 8, type = STRING)
    public final String str_supervisor_tel;

    @ProtoField(tag = 9, type = STRING)
    public final String str_project_manager;

    @ProtoField(tag = 10, type = STRING)
    public final String str_project_manager_tel;

    @ProtoField(tag = 11, type = UINT32)
    public final Integer ui_state;

    @ProtoField(tag = 12, type = STRING)
    public final String str_approver;

    @ProtoField(tag = 13, type = STRING)
    public final String str_remarks;

    /**
     * Parameters follow tag order 1 to 13. All except the list are stored unchanged, nulls
     * included, so callers of this constructor get no defaults.
     */
    public GetFeedbackInfoRsp(String str_content, Integer ui_type, String str_project_name, List<String> rpt_str_image_url, String str_owner, String str_owner_tel, String str_supervisor, String str_supervisor_tel, String str_project_manager, String str_project_manager_tel, Integer ui_state, String str_approver, String str_remarks) {
        this.str_content = str_content;
        this.ui_type = ui_type;
        this.str_project_name = str_project_name;
        this.rpt_str_image_url = immutableCopyOf(rpt_str_image_url);
        this.str_owner = str_owner;
        this.str_owner_tel = str_owner_tel;
        this.str_supervisor = str_supervisor;
        this.str_supervisor_tel = str_supervisor_tel;
        this.str_project_manager = str_project_manager;
        this.str_project_manager_tel = str_project_manager_tel;
        this.ui_state = ui_state;
        this.str_approver = str_approver;
        this.str_remarks = str_remarks;
    }

    private GetFeedbackInfoRsp(Builder builder) {
        // Passes the builder's fields by position in tag order. Swapping two String arguments
        // would still compile, so this list must stay aligned with the constructor's parameters.
        this(builder.str_content, builder.ui_type, builder.str_project_name, builder.rpt_str_image_url, builder.str_owner, builder.str_owner_tel, builder.str_supervisor, builder.str_supervisor_tel, builder.str_project_manager, builder.str_project_manager_tel, builder.ui_state, builder.str_approver, builder.str_remarks);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        // After the identity shortcut, every field must match. The fields are checked in tag order
        // with Message's two-argument equals helper, and && stops at the first mismatch.
        if (o == this) return true;
        if (!(o instanceof GetFeedbackInfoRsp)) return false;
        GetFeedbackInfoRsp other = (GetFeedbackInfoRsp) o;
        return equals(str_content, other.str_content)
                && equals(ui_type, other.ui_type)
                && equals(str_project_name, other.str_project_name)
                && equals(rpt_str_image_url, other.rpt_str_image_url)
                && equals(str_owner, other.str_owner)
                && equals(str_owner_tel, other.str_owner_tel)
                && equals(str_supervisor, other.str_supervisor)
                && equals(str_supervisor_tel, other.str_supervisor_tel)
                && equals(str_project_manager, other.str_project_manager)
                && equals(str_project_manager_tel, other.str_project_manager_tel)
                && equals(ui_state, other.ui_state)
                && equals(str_approver, other.str_approver)
                && equals(str_remarks, other.str_remarks);
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed, so a record whose fields happen to hash to 0 is recomputed
        // each time. The fields are final, so a stored non-zero hash stays valid.
        int result = hashCode;
        if (result == 0) {
            // The fold order matters: each step is result*37 + field hash in wrapping int
            // arithmetic. For content "a" (hash 97) and ui_type 2, the first two steps give 97,
            // then 97*37+2 = 3591.
            result = str_content != null ? str_content.hashCode() : 0;
            result = result * 37 + (ui_type != null ? ui_type.hashCode() : 0);
            result = result * 37 + (str_project_name != null ? str_project_name.hashCode() : 0);
            // A null image list adds 1, which matches an empty List's hashCode, so null and empty
            // lists hash alike. Every other null field adds 0.
            result = result * 37 + (rpt_str_image_url != null ? rpt_str_image_url.hashCode() : 1);
            result = result * 37 + (str_owner != null ? str_owner.hashCode() : 0);
            result = result * 37 + (str_owner_tel != null ? str_owner_tel.hashCode() : 0);
            result = result * 37 + (str_supervisor != null ? str_supervisor.hashCode() : 0);
            result = result * 37 + (str_supervisor_tel != null ? str_supervisor_tel.hashCode() : 0);
            result = result * 37 + (str_project_manager != null ? str_project_manager.hashCode() : 0);
            result = result * 37 + (str_project_manager_tel != null ? str_project_manager_tel.hashCode() : 0);
            result = result * 37 + (ui_state != null ? ui_state.hashCode() : 0);
            result = result * 37 + (str_approver != null ? str_approver.hashCode() : 0);
            result = result * 37 + (str_remarks != null ? str_remarks.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<GetFeedbackInfoRsp> {

        /**
         * Every string starts at its DEFAULT_ constant and both numbers start at 0.
         * rpt_str_image_url starts null and is left to the message constructor.
         */
        public String str_content = GetFeedbackInfoRsp.DEFAULT_STR_CONTENT;
        public Integer ui_type = GetFeedbackInfoRsp.DEFAULT_UI_TYPE;
        public String str_project_name = GetFeedbackInfoRsp.DEFAULT_STR_PROJECT_NAME;
        public List<String> rpt_str_image_url;
        public String str_owner = GetFeedbackInfoRsp.DEFAULT_STR_OWNER;
        public String str_owner_tel = GetFeedbackInfoRsp.DEFAULT_STR_OWNER_TEL;
        public String str_supervisor = GetFeedbackInfoRsp.DEFAULT_STR_SUPERVISOR;
        public String str_supervisor_tel = GetFeedbackInfoRsp.DEFAULT_STR_SUPERVISOR_TEL;
        public String str_project_manager = GetFeedbackInfoRsp.DEFAULT_STR_PROJECT_MANAGER;
        public String str_project_manager_tel = GetFeedbackInfoRsp.DEFAULT_STR_PROJECT_MANAGER_TEL;
        public Integer ui_state = GetFeedbackInfoRsp.DEFAULT_UI_STATE;
        public String str_approver = GetFeedbackInfoRsp.DEFAULT_STR_APPROVER;
        public String str_remarks = GetFeedbackInfoRsp.DEFAULT_STR_REMARKS;

        public Builder() {
        }

        /**
         * Copies every field from an existing message so it can be changed and rebuilt. Scalar
         * fields are taken as they are, nulls included.
         */
        public Builder(GetFeedbackInfoRsp message) {
            super(message);
            // A null message leaves the Builder at its defaults once super(message) has run.
            if (message == null) return;
            this.str_content = message.str_content;
            this.ui_type = message.ui_type;
            this.str_project_name = message.str_project_name;
            this.rpt_str_image_url = copyOf(message.rpt_str_image_url);
            this.str_owner = message.str_owner;
            this.str_owner_tel = message.str_owner_tel;
            this.str_supervisor = message.str_supervisor;
            this.str_supervisor_tel = message.str_supervisor_tel;
            this.str_project_manager = message.str_project_manager;
            this.str_project_manager_tel = message.str_project_manager_tel;
            this.ui_state = message.ui_state;
            this.str_approver = message.str_approver;
            this.str_remarks = message.str_remarks;
        }

        /**
         * Each setter stores its argument as given and returns this for chaining. Passing null
         * clears the field instead of restoring the default.
         */
        public Builder str_content(String str_content) {
            this.str_content = str_content;
            return this;
        }

        public Builder ui_type(Integer ui_type) {
            this.ui_type = ui_type;
            return this;
        }

        public Builder str_project_name(String str_project_name) {
            this.str_project_name = str_project_name;
            return this;
        }

        public Builder rpt_str_image_url(List<String> rpt_str_image_url) {
            // The list setter is the only one that passes its argument through checkForNulls
            // before storing it.
            this.rpt_str_image_url = checkForNulls(rpt_str_image_url);
            return this;
        }

        /**
         * 业主名字
         */
        public Builder str_owner(String str_owner) {
            this.str_owner = str_owner;
            return this;
        }

        /**
         * 业主电话
         */
        public Builder str_owner_tel(String str_owner_tel) {
            this.str_owner_tel = str_owner_tel;
            return this;
        }

        public Builder str_supervisor(String str_supervisor) {
            this.str_supervisor = str_supervisor;
            return this;
        }

        public Builder str_supervisor_tel(String str_supervisor_tel) {
            this.str_supervisor_tel = str_supervisor_tel;
            return this;
        }

        public Builder str_project_manager(String str_project_manager) {
            this.str_project_manager = str_project_manager;
            return this;
        }

        public Builder str_project_manager_tel(String str_project_manager_tel) {
            this.str_project_manager_tel = str_project_manager_tel;
            return this;
        }

        /**
         * There is no range check here: any Integer, null included, is accepted for the state.
         */
        public Builder ui_state(Integer ui_state) {
            this.ui_state = ui_state;
            return this;
        }

        public Builder str_approver(String str_approver) {
            this.str_approver = str_approver;
            return this;
        }

        public Builder str_remarks(String str_remarks) {
            this.str_remarks = str_remarks;
            return this;
        }

        @Override
        public GetFeedbackInfoRsp build() {
            return new GetFeedbackInfoRsp(this);
        }
    }
}
