/*
 * Immutable Wire protobuf message that carries a str_pid, a numeric ui_task_id and three more
 * string ids (main material, cabinet designer and company) under tags 1 to 5. Callers use the
 * five-argument constructor or a Builder whose fields start at the DEFAULT_ constants, and build
 * reads those fields at call time. equals requires all five fields to match. hashCode folds them
 * in tag order and caches the result in the inherited hashCode field.
 */
package gjj.erp.supply.supply_erp;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;

public final class PersonnelAssignmentReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_PID = "";
    public static final Integer DEFAULT_UI_TASK_ID = 0;
    public static final String DEFAULT_STR_MAIN_MATERIAL_ID = "";
    public static final String DEFAULT_STR_CABINET_DESIGNER_ID = "";
    public static final String DEFAULT_STR_COMPANY_ID = "";

    @ProtoField(tag = 1, type = STRING)
    public final String str_pid;

    /**
     * The field is UINT32 on the wire but held in a signed Integer, so values above 2147483647
     * appear negative in Java.
     */
    @ProtoField(tag = 2, type = UINT32)
    public final Integer ui_task_id;

    @ProtoField(tag = 3, type = STRING)
    public final String str_main_material_id;

    @ProtoField(tag = 4, type = STRING)
    public final String str_cabinet_designer_id;

    @ProtoField(tag = 5, type = STRING)
    public final String str_company_id;

    /**
     * Four of the five parameters are Strings, so the compiler cannot catch swapped arguments.
     * Keep the order at tag 1 to 5 so it matches the builder call below.
     */
    public PersonnelAssignmentReq(String str_pid, Integer ui_task_id, String str_main_material_id, String str_cabinet_designer_id, String str_company_id) {
        this.str_pid = str_pid;
        this.ui_task_id = ui_task_id;
        this.str_main_material_id = str_main_material_id;
        this.str_cabinet_designer_id = str_cabinet_designer_id;
        this.str_company_id = str_company_id;
    }

    private PersonnelAssignmentReq(Builder builder) {
        // Hands the builder fields over by position. A null set on the builder is passed on as
        // null, not replaced by a default.
        this(builder.str_pid, builder.ui_task_id, builder.str_main_material_id, builder.str_cabinet_designer_id, builder.str_company_id);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PersonnelAssignmentReq)) return false;
        PersonnelAssignmentReq other = (PersonnelAssignmentReq) o;
        return equals(str_pid, other.str_pid)
                && equals(ui_task_id, other.ui_task_id)
                && equals(str_main_material_id, other.str_main_material_id)
                && equals(str_cabinet_designer_id, other.str_cabinet_designer_id)
                && equals(str_company_id, other.str_company_id);
    }

    @Override
    public int hashCode() {
        // 0 stands for not yet computed, so a message that hashes to exactly 0 is rehashed on
        // every call.
        int result = hashCode;
        if (result == 0) {
            // Example: a null pid, task id 5 and the other fields null give 0, then 0*37+5 = 5,
            // then 185, 6845 and 253265. The products wrap silently on int overflow.
            result = str_pid != null ? str_pid.hashCode() : 0;
            result = result * 37 + (ui_task_id != null ? ui_task_id.hashCode() : 0);
            result = result * 37 + (str_main_material_id != null ? str_main_material_id.hashCode() : 0);
            result = result * 37 + (str_cabinet_designer_id != null ? str_cabinet_designer_id.hashCode() : 0);
            result = result * 37 + (str_company_id != null ? str_company_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<PersonnelAssignmentReq> {

        public String str_pid = PersonnelAssignmentReq.DEFAULT_STR_PID;
        public Integer ui_task_id = PersonnelAssignmentReq.DEFAULT_UI_TASK_ID;
        public String str_main_material_id = PersonnelAssignmentReq.DEFAULT_STR_MAIN_MATERIAL_ID;
        public String str_cabinet_designer_id = PersonnelAssignmentReq.DEFAULT_STR_CABINET_DESIGNER_ID;
        public String str_company_id = PersonnelAssignmentReq.DEFAULT_STR_COMPANY_ID;

        public Builder() {
        }

        /**
         * A null message returns right after super(message) and keeps the defaults. Otherwise all
         * five fields are copied as they are.
         */
        public Builder(PersonnelAssignmentReq message) {
            super(message);
            if (message == null) return;
            this.str_pid = message.str_pid;
            this.ui_task_id = message.ui_task_id;
            this.str_main_material_id = message.str_main_material_id;
            this.str_cabinet_designer_id = message.str_cabinet_designer_id;
            this.str_company_id = message.str_company_id;
        }

        /**
         * Setters store the value without any check and return this, so calls can be chained
         * before build.
         */
        public Builder str_pid(String str_pid) {
            this.str_pid = str_pid;
            return this;
        }

        public Builder ui_task_id(Integer ui_task_id) {
            this.ui_task_id = ui_task_id;
            return this;
        }

        public Builder str_main_material_id(String str_main_material_id) {
            this.str_main_material_id = str_main_material_id;
            return this;
        }

        public Builder str_cabinet_designer_id(String str_cabinet_designer_id) {
            this.str_cabinet_designer_id = str_cabinet_designer_id;
            return this;
        }

        public Builder str_company_id(String str_company_id) {
            this.str_company_id = str_company_id;
            return this;
        }

        @Override
        public PersonnelAssignmentReq build() {
            return new PersonnelAssignmentReq(this);
        }
    }
}
