/*
 * Request message of three Wire protobuf fields: a project id string, an unsigned task type code
 * and a free string at tag 3. It is built either through the nested Builder, which starts from the
 * DEFAULT_ constants and chains its setters before build(), or through the public constructor.
 * equals and hashCode cover all three fields, and the hash is cached after the first non-zero
 * result.
 */
package gjj.erp.construction.construction_erp;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class FinishedTaskReq extends Message {

    public static final String DEFAULT_STR_PROJECT_ID = "";
    public static final Integer DEFAULT_UI_TASK_TYPE = 0;
    public static final String DEFAULT_STR_EXTRA = "";
    private static final long serialVersionUID = 0L;
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String str_project_id;
    /**
     * ui_task_type is unsigned on the wire but held in a signed Integer, so values above
     * 2147483647 appear negative.
     */
    @ProtoField(tag = 2, type = Message.Datatype.UINT32)
    public final Integer ui_task_type;
    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String str_extra;

    public FinishedTaskReq(String str_project_id, Integer ui_task_type, String str_extra) {
        this.str_project_id = str_project_id;
        this.ui_task_type = ui_task_type;
        this.str_extra = str_extra;
    }

    private FinishedTaskReq(Builder builder) {
        this(builder.str_project_id, builder.ui_task_type, builder.str_extra);
        // Passes the builder to the Wire base class once the fields are set.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FinishedTaskReq)) return false;
        FinishedTaskReq o_req = (FinishedTaskReq) o;
        return equals(str_project_id, o_req.str_project_id)
                && equals(ui_task_type, o_req.ui_task_type)
                && equals(str_extra, o_req.str_extra);
    }

    @Override
    public int hashCode() {
        int hashCode = this.hashCode;
        // Zero marks an uncomputed hash. Example: str_project_id null, ui_task_type 5 and
        // str_extra null give 0, then 5, then 185, which is cached.
        if (hashCode == 0) {
            hashCode = (str_project_id != null ? str_project_id.hashCode() : 0);
            hashCode = hashCode * 37 + (ui_task_type != null ? ui_task_type.hashCode() : 0);
            hashCode = hashCode * 37 + (str_extra != null ? str_extra.hashCode() : 0);
            this.hashCode = hashCode;
        }
        return hashCode;
    }

    public static final class Builder extends Message.Builder<FinishedTaskReq> {

        public String str_project_id = DEFAULT_STR_PROJECT_ID;
        public Integer ui_task_type = DEFAULT_UI_TASK_TYPE;
        public String str_extra = DEFAULT_STR_EXTRA;

        public Builder() {
        }

        public Builder(FinishedTaskReq msg) {
            super(msg);
            // A null message leaves the builder at its defaults.
            if (msg == null) return;
            this.str_project_id = msg.str_project_id;
            this.ui_task_type = msg.ui_task_type;
            this.str_extra = msg.str_extra;
        }

        public Builder str_project_id(String str_project_id) {
            this.str_project_id = str_project_id;
            return this;
        }

        public Builder ui_task_type(Integer ui_task_type) {
            this.ui_task_type = ui_task_type;
            return this;
        }

        public Builder str_extra(String str_extra) {
            this.str_extra = str_extra;
            return this;
        }

        @Override
        public FinishedTaskReq build() {
            return new FinishedTaskReq(this);
        }
    }
}
