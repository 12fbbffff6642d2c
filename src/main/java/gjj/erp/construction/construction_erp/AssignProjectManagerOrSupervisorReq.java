/*
 * Request message with three Wire protobuf fields: a project id string at tag 1, an unsigned type
 * code at tag 2 and a manager id string at tag 3. Callers either fill the nested Builder, whose
 * fields begin at the DEFAULT_ constants, and then call build(), or use the public constructor
 * directly. equals and hashCode cover all three fields.
 */
package gjj.erp.construction.construction_erp;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class AssignProjectManagerOrSupervisorReq extends Message {

    public static final String DEFAULT_STR_PROJECT_ID = "";
    /**
     * No code in this class checks the value of ui_type, so any Integer, null included, is stored
     * as given.
     */
    public static final Integer DEFAULT_UI_TYPE = 0;
    public static final String DEFAULT_STR_PROJECT_MANAGER_ID = "";
    private static final long serialVersionUID = 0L;
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String str_project_id;
    @ProtoField(tag = 2, type = Message.Datatype.UINT32)
    public final Integer ui_type;
    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String str_project_manager_id;

    public AssignProjectManagerOrSupervisorReq(String str_project_id, Integer ui_type, String str_project_manager_id) {
        this.str_project_id = str_project_id;
        this.ui_type = ui_type;
        this.str_project_manager_id = str_project_manager_id;
    }

    private AssignProjectManagerOrSupervisorReq(Builder builder) {
        this(builder.str_project_id, builder.ui_type, builder.str_project_manager_id);
        // Runs after the three fields are assigned and passes the builder on to the Wire base
        // class.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AssignProjectManagerOrSupervisorReq)) return false;
        AssignProjectManagerOrSupervisorReq o_req = (AssignProjectManagerOrSupervisorReq) o;
        return equals(str_project_id, o_req.str_project_id)
                && equals(ui_type, o_req.ui_type)
                && equals(str_project_manager_id, o_req.str_project_manager_id);
    }

    @Override
    public int hashCode() {
        int hashCode = this.hashCode;
        // The hash is computed only while the cached value is zero, and the fields are folded in
        // with factor 37 in declaration order. Example: only ui_type set to 1 gives 0, then 1,
        // then 37; if all three are null the result stays 0 and is recomputed on every call.
        if (hashCode == 0) {
            hashCode = (str_project_id != null ? str_project_id.hashCode() : 0);
            hashCode = hashCode * 37 + (ui_type != null ? ui_type.hashCode() : 0);
            hashCode = hashCode * 37 + (str_project_manager_id != null ? str_project_manager_id.hashCode() : 0);
            this.hashCode = hashCode;
        }
        return hashCode;
    }

    public static final class Builder extends Message.Builder<AssignProjectManagerOrSupervisorReq> {

        public String str_project_id = DEFAULT_STR_PROJECT_ID;
        public Integer ui_type = DEFAULT_UI_TYPE;
        public String str_project_manager_id = DEFAULT_STR_PROJECT_MANAGER_ID;

        public Builder() {
        }

        public Builder(AssignProjectManagerOrSupervisorReq msg) {
            super(msg);
            // A null message leaves the builder at its defaults instead of failing.
            if (msg == null) return;
            this.str_project_id = msg.str_project_id;
            this.ui_type = msg.ui_type;
            this.str_project_manager_id = msg.str_project_manager_id;
        }

        public Builder str_project_id(String str_project_id) {
            this.str_project_id = str_project_id;
            return this;
        }

        public Builder ui_type(Integer ui_type) {
            this.ui_type = ui_type;
            return this;
        }

        public Builder str_project_manager_id(String str_project_manager_id) {
            this.str_project_manager_id = str_project_manager_id;
            return this;
        }

        @Override
        public AssignProjectManagerOrSupervisorReq build() {
            return new AssignProjectManagerOrSupervisorReq(this);
        }
    }
}
