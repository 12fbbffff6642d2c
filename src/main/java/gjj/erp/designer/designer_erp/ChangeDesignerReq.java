/*
 * Immutable Wire protobuf request with five optional fields: project id, designer id, change
 * reason, a numeric job id and department id. It is built through the public constructor or the
 * nested Builder, whose build routes the builder's fields back through that constructor. equals
 * and hashCode use all five fields in declaration order, and the hash is cached after first use.
 */
package gjj.erp.designer.designer_erp;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;

public final class ChangeDesignerReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_PROJECT_ID = "";
    public static final String DEFAULT_STR_DESIGNER_ID = "";
    public static final String DEFAULT_STR_CHANGE_REASON = "";
    public static final Integer DEFAULT_UI_JOB_ID = 0;
    public static final String DEFAULT_STR_DEPARTMENT_ID = "";

    /**
     * Tags 1 to 5 and their wire types fix the encoding; only ui_job_id is numeric.
     */
    @ProtoField(tag = 1, type = STRING)
    public final String str_project_id;

    @ProtoField(tag = 2, type = STRING)
    public final String str_designer_id;

    @ProtoField(tag = 3, type = STRING)
    public final String str_change_reason;

    /**
     * Declared uint32 but held in an Integer, so values above 2147483647 read back as negative.
     */
    @ProtoField(tag = 4, type = UINT32)
    public final Integer ui_job_id;

    @ProtoField(tag = 5, type = STRING)
    public final String str_department_id;

    /**
     * Fields are stored as passed, with no checks; null marks a field as absent.
     */
    public ChangeDesignerReq(String str_project_id, String str_designer_id, String str_change_reason, Integer ui_job_id, String str_department_id) {
        this.str_project_id = str_project_id;
        this.str_designer_id = str_designer_id;
        this.str_change_reason = str_change_reason;
        this.ui_job_id = ui_job_id;
        this.str_department_id = str_department_id;
    }

    /**
     * setBuilder runs after the this(...) delegation, which Java requires to come first.
     */
    private ChangeDesignerReq(Builder builder) {
        this(builder.str_project_id, builder.str_designer_id, builder.str_change_reason, builder.ui_job_id, builder.str_department_id);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ChangeDesignerReq)) return false;
        ChangeDesignerReq other = (ChangeDesignerReq) o;
        // Pairwise comparison that stops at the first differing field.
        return equals(str_project_id, other.str_project_id)
                && equals(str_designer_id, other.str_designer_id)
                && equals(str_change_reason, other.str_change_reason)
                && equals(ui_job_id, other.ui_job_id)
                && equals(str_department_id, other.str_department_id);
    }

    @Override
    public int hashCode() {
        // Zero in the inherited hashCode field means not computed yet, so a real hash of 0 is
        // recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = str_project_id != null ? str_project_id.hashCode() : 0;
            result = result * 37 + (str_designer_id != null ? str_designer_id.hashCode() : 0);
            result = result * 37 + (str_change_reason != null ? str_change_reason.hashCode() : 0);
            // ui_job_id 3 applied to the running result r gives r*37 + 3; int overflow wraps
            // silently.
            result = result * 37 + (ui_job_id != null ? ui_job_id.hashCode() : 0);
            result = result * 37 + (str_department_id != null ? str_department_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ChangeDesignerReq> {

        /**
         * Every builder field starts from its DEFAULT_ constant, so unset fields build with those
         * values.
         */
        public String str_project_id = ChangeDesignerReq.DEFAULT_STR_PROJECT_ID;
        public String str_designer_id = ChangeDesignerReq.DEFAULT_STR_DESIGNER_ID;
        public String str_change_reason = ChangeDesignerReq.DEFAULT_STR_CHANGE_REASON;
        public Integer ui_job_id = ChangeDesignerReq.DEFAULT_UI_JOB_ID;
        public String str_department_id = ChangeDesignerReq.DEFAULT_STR_DEPARTMENT_ID;

        public Builder() {
        }

        public Builder(ChangeDesignerReq message) {
            super(message);
            // A null input keeps the defaults; otherwise all five fields are copied for editing
            // and rebuilding.
            if (message == null) return;
            this.str_project_id = message.str_project_id;
            this.str_designer_id = message.str_designer_id;
            this.str_change_reason = message.str_change_reason;
            this.ui_job_id = message.ui_job_id;
            this.str_department_id = message.str_department_id;
        }

        /**
         * Setters assign, accept null and return this for chaining.
         */
        public Builder str_project_id(String str_project_id) {
            this.str_project_id = str_project_id;
            return this;
        }

        public Builder str_designer_id(String str_designer_id) {
            this.str_designer_id = str_designer_id;
            return this;
        }

        public Builder str_change_reason(String str_change_reason) {
            this.str_change_reason = str_change_reason;
            return this;
        }

        public Builder ui_job_id(Integer ui_job_id) {
            this.ui_job_id = ui_job_id;
            return this;
        }

        public Builder str_department_id(String str_department_id) {
            this.str_department_id = str_department_id;
            return this;
        }

        @Override
        public ChangeDesignerReq build() {
            // Each build makes a new message from the current fields, leaving the builder usable.
            return new ChangeDesignerReq(this);
        }
    }
}
