/*
 * Immutable Wire request message holding a task type, repeated task-status and project-status
 * codes, project and creating-staff ids, an AppType, a keyword, and ui_offset and ui_num under
 * tags 101 and 102. A Builder collects the values, and build() routes them through the private
 * constructor into the nine-argument public constructor. The public constructor stores both
 * repeated lists via immutableCopyOf, and setBuilder runs only after every field is set. equals
 * compares all nine fields, and hashCode folds all nine into one cached value.
 */
package gjj.erp.construction.construction_erp;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import gjj.erp.app.report_erp.AppType;

import java.util.Collections;
import java.util.List;

public final class GetMyTaskReq extends Message {

    public static final Integer DEFAULT_UI_TASK_TYPE = 0;
    public static final List<Integer> DEFAULT_RPT_UI_TASK_STATUS = Collections.emptyList();
    public static final String DEFAULT_STR_PROJECT_ID = "";
    public static final String DEFAULT_STR_CREATE_STAFF_ID = "";
    public static final AppType DEFAULT_EM_APP_TYPE = AppType.APP_TYPE_ERP_APP;
    public static final List<Integer> DEFAULT_RPT_UI_PROJECT_STATUS = Collections.emptyList();
    public static final String DEFAULT_STR_KEYWORD = "";
    public static final Integer DEFAULT_UI_OFFSET = 0;
    public static final Integer DEFAULT_UI_NUM = 0;
    private static final long serialVersionUID = 0L;

    /**
     * 任务类型
     */
    @ProtoField(tag = 1, type = Datatype.UINT32)
    public final Integer ui_task_type;

    /**
     * 任务状态
     */
    @ProtoField(label = Label.REPEATED, tag = 2, type = Datatype.UINT32)
    public final List<Integer> rpt_ui_task_status;

    @ProtoField(tag = 3, type = Datatype.STRING)
    public final String str_project_id;
    @ProtoField(tag = 4, type = Datatype.STRING)
    public final String str_create_staff_id;
    @ProtoField(tag = 5, type = Datatype.ENUM)
    public final AppType em_app_type;
    /**
     * 项目状态
     */
    @ProtoField(label = Label.REPEATED, tag = 6, type = Datatype.UINT32)
    public final List<Integer> rpt_ui_project_status;

    /*
    * 搜索值
    * */
    @ProtoField(tag = 7, type = Datatype.STRING)
    public final String str_keyword;

    /**
     * ui_offset and ui_num use tags 101 and 102 rather than the next free numbers. The protobuf
     * encoding identifies fields by these tag numbers, so changing either one breaks compatibility
     * with any peer that encodes or decodes this message.
     */
    @ProtoField(tag = 101, type = Datatype.UINT32)
    public final Integer ui_offset;
    @ProtoField(tag = 102, type = Datatype.UINT32)
    public final Integer ui_num;

    /**
     * Arguments map one-to-one to the fields in tag order 1 to 7, then 101 and 102. The positional
     * order must match the private constructor's call, because neighbouring parameters share types
     * (three Strings, two Lists of Integer) and a swap would still compile.
     */
    public GetMyTaskReq(Integer ui_task_type, List<Integer> rpt_ui_task_status, String str_project_id, String str_create_staff_id, AppType em_app_type, List<Integer> rpt_ui_project_status, String str_keyword, Integer ui_offset, Integer ui_num) {
        this.ui_task_type = ui_task_type;
        this.rpt_ui_task_status = immutableCopyOf(rpt_ui_task_status);
        this.str_project_id = str_project_id;
        this.str_create_staff_id = str_create_staff_id;
        this.em_app_type = em_app_type;
        this.rpt_ui_project_status = immutableCopyOf(rpt_ui_project_status);
        this.str_keyword = str_keyword;
        this.ui_offset = ui_offset;
        this.ui_num = ui_num;
    }

    private GetMyTaskReq(Builder builder) {
        this(builder.ui_task_type, builder.rpt_ui_task_status, builder.str_project_id, builder.str_create_staff_id, builder.em_app_type, builder.rpt_ui_project_status, builder.str_keyword, builder.ui_offset, builder.ui_num);
        setBuilder(builder);
    }

    /**
     * The instanceof test rejects null and any other message class before the cast. Fields are
     * then compared in tag order with the base class equals helper, and the && chain stops at the
     * first mismatch.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetMyTaskReq)) return false;
        GetMyTaskReq o = (GetMyTaskReq) other;
        return equals(ui_task_type, o.ui_task_type)
                && equals(rpt_ui_task_status, o.rpt_ui_task_status)
                && equals(str_project_id, o.str_project_id)
                && equals(str_create_staff_id, o.str_create_staff_id)
                && equals(em_app_type, o.em_app_type)
                && equals(rpt_ui_project_status, o.rpt_ui_project_status)
                && equals(str_keyword, o.str_keyword)
                && equals(ui_offset, o.ui_offset)
                && equals(ui_num, o.ui_num);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Null scalars add 0 while a null list adds 1, and each step multiplies the running
            // value by 37 before adding the next field. For example, ui_task_type 2 starts the
            // value at 2, and the next step gives 2*37 plus the task-status list hash. The result
            // is cached in the inherited hashCode field, but a total of 0 looks the same as not
            // yet computed, so it is recomputed on each call.
            result = ui_task_type != null ? ui_task_type.hashCode() : 0;
            result = result * 37 + (rpt_ui_task_status != null ? rpt_ui_task_status.hashCode() : 1);
            result = result * 37 + (str_project_id != null ? str_project_id.hashCode() : 0);
            result = result * 37 + (str_create_staff_id != null ? str_create_staff_id.hashCode() : 0);
            result = result * 37 + (em_app_type != null ? em_app_type.hashCode() : 0);
            result = result * 37 + (rpt_ui_project_status != null ? rpt_ui_project_status.hashCode() : 1);
            result = result * 37 + (str_keyword != null ? str_keyword.hashCode() : 0);
            result = result * 37 + (ui_offset != null ? ui_offset.hashCode() : 0);
            result = result * 37 + (ui_num != null ? ui_num.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<GetMyTaskReq> {

        /**
         * Scalar and string fields start from their DEFAULT_ constants. Both status lists and
         * em_app_type start null until they are set or copied from a message.
         */
        public Integer ui_task_type = DEFAULT_UI_TASK_TYPE;
        public List<Integer> rpt_ui_task_status;
        public String str_project_id = DEFAULT_STR_PROJECT_ID;
        public String str_create_staff_id = DEFAULT_STR_CREATE_STAFF_ID;
        public AppType em_app_type;
        public List<Integer> rpt_ui_project_status;
        public String str_keyword = DEFAULT_STR_KEYWORD;
        public Integer ui_offset = DEFAULT_UI_OFFSET;
        public Integer ui_num = DEFAULT_UI_NUM;

        public Builder() {
        }

        /**
         * super(message) runs first, as Java requires. With a null message the early return leaves
         * every field at its builder default; otherwise the lists go through copyOf, and the
         * scalars, strings and enum are assigned directly.
         */
        public Builder(GetMyTaskReq message) {
            super(message);
            if (message == null) return;
            this.ui_task_type = message.ui_task_type;
            this.rpt_ui_task_status = copyOf(message.rpt_ui_task_status);
            this.str_project_id = message.str_project_id;
            this.str_create_staff_id = message.str_create_staff_id;
            this.em_app_type = message.em_app_type;
            this.rpt_ui_project_status = copyOf(message.rpt_ui_project_status);
            this.str_keyword = message.str_keyword;
            this.ui_offset = message.ui_offset;
            this.ui_num = message.ui_num;
        }

        public Builder ui_task_type(Integer ui_task_type) {
            this.ui_task_type = ui_task_type;
            return this;
        }

        /**
         * Like rpt_ui_project_status, this list goes through checkForNulls before the builder
         * keeps it, and the message constructor applies immutableCopyOf when build() is called.
         */
        public Builder rpt_ui_task_status(List<Integer> rpt_ui_task_status) {
            this.rpt_ui_task_status = checkForNulls(rpt_ui_task_status);
            return this;
        }

        public Builder str_project_id(String str_project_id) {
            this.str_project_id = str_project_id;
            return this;
        }

        public Builder str_create_staff_id(String str_create_staff_id) {
            this.str_create_staff_id = str_create_staff_id;
            return this;
        }

        public Builder em_app_type(AppType em_app_type) {
            this.em_app_type = em_app_type;
            return this;
        }

        public Builder rpt_ui_project_status(List<Integer> rpt_ui_project_status) {
            this.rpt_ui_project_status = checkForNulls(rpt_ui_project_status);
            return this;
        }

        public Builder str_keyword(String str_keyword) {
            this.str_keyword = str_keyword;
            return this;
        }

        public Builder ui_offset(Integer ui_offset) {
            this.ui_offset = ui_offset;
            return this;
        }

        public Builder ui_num(Integer ui_num) {
            this.ui_num = ui_num;
            return this;
        }

        @Override
        public GetMyTaskReq build() {
            return new GetMyTaskReq(this);
        }
    }
}
