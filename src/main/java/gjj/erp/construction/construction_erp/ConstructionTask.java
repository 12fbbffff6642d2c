/*
 * Holds one construction task as an immutable Wire protocol-buffer message: each public final
 * field maps, by the tag in its @ProtoField annotation, to one field on the wire, and some fields
 * carry other task messages nested inside. Instances come either from the long public constructor
 * or from Builder, whose build() passes the builder to the private constructor so the Message base
 * class also receives it. Builder starts from the DEFAULT_ constants and freshly built empty
 * nested messages, or copies an existing task, and every setter returns the builder for chaining.
 * equals and hashCode read the same fields in the same order, and the hash is cached in the base
 * class after the first non-zero result.
 */
package gjj.erp.construction.construction_erp;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Final, so the instanceof test in equals matches only this exact class, and no subclass can add
 * state that equals and hashCode would ignore.
 */
public final class ConstructionTask extends Message {

    /**
     * Message is serializable in Wire; pinning the id at 0 keeps Java serialization from deriving
     * one from the class shape, so adding a field does not by itself change it.
     */
    private static final long serialVersionUID = 0L;

    /**
     * Defaults that the no-argument Builder copies in: numeric fields start at 0 and text fields
     * at the empty string, so scalars in a builder-made message are non-null unless a setter later
     * passes null.
     */
    public static final Integer DEFAULT_UI_TASK_ID = 0;
    public static final String DEFAULT_STR_PROJECT_ID = "";
    public static final String DEFAULT_STR_PROJECT_NAME = "";
    public static final String DEFAULT_STR_CUSTOMER_NAME = "";
    public static final Integer DEFAULT_UI_TASK_TYPE = 0;
    public static final Integer DEFAULT_UI_TASK_STATUS = 0;
    public static final String DEFAULT_STR_PROJECT_STATUS = "";
    public static final Integer DEFAULT_UI_PROJECT_FLOW_STATUS = 0;
    public static final Integer DEFAULT_UI_HANDLE_TIME = 0;
    public static final String DEFAULT_STR_CREATE_STAFF_ID = "";
    public static final String DEFAULT_STR_HANDLE_STAFF_ID = "";
    public static final Integer DEFAULT_UI_HANDLE_RESULT = 0;
    public static final String DEFAULT_STR_HANDLE_REASON = "";
    public static final Integer DEFAULT_UI_CREATE_TIME = 0;
    public static final Integer DEFAULT_UI_IS_DELAY = 0;
    public static final Integer DEFAULT_UI_CONSTRUCT_SCHEDULE_START = 0;
    public static final Integer DEFAULT_UI_NIUBI = 0;
    public static final Integer DEFAULT_UI_VOLUME_ROOM_TIME = 0;
    public static final Integer DEFAULT_UI_APPOINT_TIME = 0;
    public static final String DEFAULT_STR_CUSTOMER_MOBILE = "";
    public static final String DEFAULT_STR_COMMENT = "";
    public static final String DEFAULT_STR_ENGINEERING_CHANGE_CODE = "";
    public static final String DEFAULT_STR_PLAN_ID = "";
    /**
     * Neither this constant nor DEFAULT_E_NEW_APPROVE_TYPE is read anywhere in this class;
     * Builder() does not assign either enum field, so both start as null in a new builder.
     */
    public static final ApproveType DEFAULT_E_APPROVE_TYPE = ApproveType.TYPE_DESIGNER_DIRECTOR_ENGINEERING_CHANGE;
    public static final String DEFAULT_STR_EXTRA = "";
    public static final Integer DEFAULT_UI_MINE_ID = 0;
    public static final NewApproveType DEFAULT_E_NEW_APPROVE_TYPE = NewApproveType.TYPE_SUPPLY_MERCHANDISER_CONSULTANT;
    /**
     * Unlike the two enum-typed approve fields, this integer approve field is defaulted by
     * Builder(), to 0.
     */
    public static final Integer DEFAULT_UI_APPROVE_TYPE = 0;
    public static final String DEFAULT_STR_OTHER_EXTRA = "";
    public static final String DEFAULT_STR_COMPANY_ID = "";

    /**
     * Tag numbers, not declaration order, fix each field's place on the wire; changing a tag stops
     * data written under the old one from reading back into this field. UINT32 values are held in
     * a signed Integer, so an unsigned value such as 3000000000 reads back as -1294967296.
     */
    @ProtoField(tag = 1, type = Message.Datatype.UINT32)
    public final Integer ui_task_id;

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String str_project_id;

    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String str_project_name;

    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public final String str_customer_name;

    @ProtoField(tag = 5, type = Message.Datatype.UINT32)
    public final Integer ui_task_type;

    @ProtoField(tag = 6, type = Message.Datatype.UINT32)
    public final Integer ui_task_status;

    @ProtoField(tag = 7, type = Message.Datatype.STRING)
    public final String str_project_status;

    /**
     * Declared between tags 7 and 8 but numbered 37; the tag governs encoding, while this
     * declaration position puts the value eighth among the constructor arguments and in the same
     * spot in equals and hashCode.
     */
    @ProtoField(tag = 37, type = Message.Datatype.UINT32)
    public final Integer ui_project_flow_status;

    @ProtoField(tag = 8, type = Message.Datatype.UINT32)
    public final Integer ui_handle_time;

    @ProtoField(tag = 9, type = Message.Datatype.STRING)
    public final String str_create_staff_id;

    @ProtoField(tag = 10, type = Message.Datatype.STRING)
    public final String str_handle_staff_id;

    @ProtoField(tag = 11, type = Message.Datatype.UINT32)
    public final Integer ui_handle_result;

    @ProtoField(tag = 12, type = Message.Datatype.STRING)
    public final String str_handle_reason;

    @ProtoField(tag = 13, type = Message.Datatype.UINT32)
    public final Integer ui_create_time;

    @ProtoField(tag = 14, type = Message.Datatype.UINT32)
    public final Integer ui_is_delay;

    /**
     * With no type given, Wire treats this tag as an embedded message of the field's class;
     * Builder() fills it with an empty TaskProjectFund rather than null.
     */
    @ProtoField(tag = 15)
    public final TaskProjectFund msg_project_fund;

    @ProtoField(tag = 16)
    public final TaskUploadPhoto msg_upload_photo;

    @ProtoField(tag = 17, type = Message.Datatype.UINT32)
    public final Integer ui_construct_schedule_start;

    @ProtoField(tag = 18)
    public final TaskSupervisorOrPm msg_supervisor;

    @ProtoField(tag = 19)
    public final TaskConstructStartDate msg_construct_start_date;

    @ProtoField(tag = 20)
    public final TaskStartConstructCeremony msg_start_construct_ceremony;

    @ProtoField(tag = 21, type = Message.Datatype.UINT32)
    public final Integer ui_niubi;

    @ProtoField(tag = 22, type = Message.Datatype.UINT32)
    public final Integer ui_volume_room_time;

    @ProtoField(tag = 23, type = Message.Datatype.UINT32)
    public final Integer ui_appoint_time;

    @ProtoField(tag = 24, type = Message.Datatype.STRING)
    public final String str_customer_mobile;

    @ProtoField(tag = 25, type = Message.Datatype.STRING)
    public final String str_comment;

    @ProtoField(tag = 26, type = Message.Datatype.STRING)
    public final String str_engineering_change_code;

    @ProtoField(tag = 27, type = Message.Datatype.STRING)
    public final String str_plan_id;

    /**
     * Another embedded message; each Builder() builds its own empty GrabTask, so two default
     * builders do not share this instance, though equal content still makes the tasks equal.
     */
    @ProtoField(tag = 28)
    public final GrabTask msg_grab_task;

    @ProtoField(tag = 29)
    public final AcceptanceReport msg_acceptance_report_date;

    /**
     * Holds the enum constant itself; Builder() leaves it null, so it stays null in the built
     * message unless a setter or the copy constructor supplies a value.
     */
    @ProtoField(tag = 30, type = Message.Datatype.ENUM)
    public final ApproveType e_approve_type;

    @ProtoField(tag = 31, type = Message.Datatype.STRING)
    public final String str_extra;

    @ProtoField(tag = 32, type = Message.Datatype.UINT32)
    public final Integer ui_mine_id;

    /**
     * Second enum-typed approve field, under tag 33; like e_approve_type it is null in a fresh
     * builder.
     */
    @ProtoField(tag = 33, type = Message.Datatype.ENUM)
    public final NewApproveType e_new_approve_type;

    @ProtoField(tag = 34, type = Message.Datatype.UINT32)
    public final Integer ui_approve_type;

    @ProtoField(tag = 35, type = Message.Datatype.STRING)
    public final String str_other_extra;

    /**
     * Last in declaration order but not the highest tag, which is 37 on ui_project_flow_status.
     */
    @ProtoField(tag = 36, type = Message.Datatype.STRING)
    public final String str_company_id;

    /**
     * Assigns each argument straight to its field with no null check and no default. Unlike the
     * builder path, it never calls setBuilder, so a message made here carries nothing the base
     * class would take from a builder. Arguments follow field declaration order, which puts
     * ui_project_flow_status (tag 37) eighth rather than last.
     */
    public ConstructionTask(Integer ui_task_id, String str_project_id, String str_project_name, String str_customer_name, Integer ui_task_type, Integer ui_task_status, String str_project_status, Integer ui_project_flow_status, Integer ui_handle_time, String str_create_staff_id, String str_handle_staff_id, Integer ui_handle_result, String str_handle_reason, Integer ui_create_time, Integer ui_is_delay, TaskProjectFund msg_project_fund, TaskUploadPhoto msg_upload_photo, Integer ui_construct_schedule_start, TaskSupervisorOrPm msg_supervisor, TaskConstructStartDate msg_construct_start_date, TaskStartConstructCeremony msg_start_construct_ceremony, Integer ui_niubi, Integer ui_volume_room_time, Integer ui_appoint_time, String str_customer_mobile, String str_comment, String str_engineering_change_code, String str_plan_id, GrabTask msg_grab_task, AcceptanceReport msg_acceptance_report_date, ApproveType e_approve_type, String str_extra, Integer ui_mine_id, NewApproveType e_new_approve_type, Integer ui_approve_type, String str_other_extra, String str_company_id) {
        this.ui_task_id = ui_task_id;
        this.str_project_id = str_project_id;
        this.str_project_name = str_project_name;
        this.str_customer_name = str_customer_name;
        this.ui_task_type = ui_task_type;
        this.ui_task_status = ui_task_status;
        this.str_project_status = str_project_status;
        this.ui_project_flow_status = ui_project_flow_status;
        this.ui_handle_time = ui_handle_time;
        this.str_create_staff_id = str_create_staff_id;
        this.str_handle_staff_id = str_handle_staff_id;
        this.ui_handle_result = ui_handle_result;
        this.str_handle_reason = str_handle_reason;
        this.ui_create_time = ui_create_time;
        this.ui_is_delay = ui_is_delay;
        this.msg_project_fund = msg_project_fund;
        this.msg_upload_photo = msg_upload_photo;
        this.ui_construct_schedule_start = ui_construct_schedule_start;
        this.msg_supervisor = msg_supervisor;
        this.msg_construct_start_date = msg_construct_start_date;
        this.msg_start_construct_ceremony = msg_start_construct_ceremony;
        this.ui_niubi = ui_niubi;
        this.ui_volume_room_time = ui_volume_room_time;
        this.ui_appoint_time = ui_appoint_time;
        this.str_customer_mobile = str_customer_mobile;
        this.str_comment = str_comment;
        this.str_engineering_change_code = str_engineering_change_code;
        this.str_plan_id = str_plan_id;
        this.msg_grab_task = msg_grab_task;
        this.msg_acceptance_report_date = msg_acceptance_report_date;
        this.e_approve_type = e_approve_type;
        this.str_extra = str_extra;
        this.ui_mine_id = ui_mine_id;
        this.e_new_approve_type = e_new_approve_type;
        this.ui_approve_type = ui_approve_type;
        this.str_other_extra = str_other_extra;
        this.str_company_id = str_company_id;
    }

    /**
     * Reached only from Builder.build(); it reads every builder field once, so later changes to
     * the builder do not alter this message.
     */
    private ConstructionTask(Builder builder) {
        this(builder.ui_task_id, builder.str_project_id, builder.str_project_name, builder.str_customer_name, builder.ui_task_type, builder.ui_task_status, builder.str_project_status, builder.ui_project_flow_status, builder.ui_handle_time, builder.str_create_staff_id, builder.str_handle_staff_id, builder.ui_handle_result, builder.str_handle_reason, builder.ui_create_time, builder.ui_is_delay, builder.msg_project_fund, builder.msg_upload_photo, builder.ui_construct_schedule_start, builder.msg_supervisor, builder.msg_construct_start_date, builder.msg_start_construct_ceremony, builder.ui_niubi, builder.ui_volume_room_time, builder.ui_appoint_time, builder.str_customer_mobile, builder.str_comment, builder.str_engineering_change_code, builder.str_plan_id, builder.msg_grab_task, builder.msg_acceptance_report_date, builder.e_approve_type, builder.str_extra, builder.ui_mine_id, builder.e_new_approve_type, builder.ui_approve_type, builder.str_other_extra, builder.str_company_id);
        // Must follow this(...), because Java requires the delegating call first; it hands the
        // builder to the Message base class, which in Wire takes over the builder's unknown-field
        // data.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        // The identity check skips the field-by-field comparison when an object is compared with
        // itself.
        if (obj == this) return true;
        // Also rejects null, since instanceof is false for a null reference.
        if (!(obj instanceof ConstructionTask)) return false;
        ConstructionTask o = (ConstructionTask) obj;
        // The static helper from Message compares two values with null handling, so two nulls
        // count as equal and null never equals a set value. For example, an unset ui_task_id
        // (null) against a builder default of 0 makes two tasks unequal. Nested messages compare
        // through their own equals, and the && chain stops at the first mismatch.
        return equals(ui_task_id, o.ui_task_id)
                && equals(str_project_id, o.str_project_id)
                && equals(str_project_name, o.str_project_name)
                && equals(str_customer_name, o.str_customer_name)
                && equals(ui_task_type, o.ui_task_type)
                && equals(ui_task_status, o.ui_task_status)
                && equals(str_project_status, o.str_project_status)
                && equals(ui_project_flow_status, o.ui_project_flow_status)
                && equals(ui_handle_time, o.ui_handle_time)
                && equals(str_create_staff_id, o.str_create_staff_id)
                && equals(str_handle_staff_id, o.str_handle_staff_id)
                && equals(ui_handle_result, o.ui_handle_result)
                && equals(str_handle_reason, o.str_handle_reason)
                && equals(ui_create_time, o.ui_create_time)
                && equals(ui_is_delay, o.ui_is_delay)
                && equals(msg_project_fund, o.msg_project_fund)
                && equals(msg_upload_photo, o.msg_upload_photo)
                && equals(ui_construct_schedule_start, o.ui_construct_schedule_start)
                && equals(msg_supervisor, o.msg_supervisor)
                && equals(msg_construct_start_date, o.msg_construct_start_date)
                && equals(msg_start_construct_ceremony, o.msg_start_construct_ceremony)
                && equals(ui_niubi, o.ui_niubi)
                && equals(ui_volume_room_time, o.ui_volume_room_time)
                && equals(ui_appoint_time, o.ui_appoint_time)
                && equals(str_customer_mobile, o.str_customer_mobile)
                && equals(str_comment, o.str_comment)
                && equals(str_engineering_change_code, o.str_engineering_change_code)
                && equals(str_plan_id, o.str_plan_id)
                && equals(msg_grab_task, o.msg_grab_task)
                && equals(msg_acceptance_report_date, o.msg_acceptance_report_date)
                && equals(e_approve_type, o.e_approve_type)
                && equals(str_extra, o.str_extra)
                && equals(ui_mine_id, o.ui_mine_id)
                && equals(e_new_approve_type, o.e_new_approve_type)
                && equals(ui_approve_type, o.ui_approve_type)
                && equals(str_other_extra, o.str_other_extra)
                && equals(str_company_id, o.str_company_id);
    }

    @Override
    public int hashCode() {
        // hashCode here is the cached field inherited from Message; 0 means it has not been
        // computed yet.
        int result = hashCode;
        // A real hash that happens to be 0, for example when every field is null, is recomputed on
        // each call; this costs time but always gives the same answer.
        if (result == 0) {
            // Null fields add 0, and each later step multiplies the running value by 37 before
            // adding the next field's hash. For example, ui_task_id 1 followed by a null
            // str_project_id gives 1*37+0 = 37 after two steps. int overflow wraps without error.
            // The fields match those in equals, so equal tasks get equal hashes.
            result = ui_task_id != null ? ui_task_id.hashCode() : 0;
            result = result * 37 + (str_project_id != null ? str_project_id.hashCode() : 0);
            result = result * 37 + (str_project_name != null ? str_project_name.hashCode() : 0);
            result = result * 37 + (str_customer_name != null ? str_customer_name.hashCode() : 0);
            result = result * 37 + (ui_task_type != null ? ui_task_type.hashCode() : 0);
            result = result * 37 + (ui_task_status != null ? ui_task_status.hashCode() : 0);
            result = result * 37 + (str_project_status != null ? str_project_status.hashCode() : 0);
            result = result * 37 + (ui_project_flow_status != null ? ui_project_flow_status.hashCode() : 0);
            result = result * 37 + (ui_handle_time != null ? ui_handle_time.hashCode() : 0);
            result = result * 37 + (str_create_staff_id != null ? str_create_staff_id.hashCode() : 0);
            result = result * 37 + (str_handle_staff_id != null ? str_handle_staff_id.hashCode() : 0);
            result = result * 37 + (ui_handle_result != null ? ui_handle_result.hashCode() : 0);
            result = result * 37 + (str_handle_reason != null ? str_handle_reason.hashCode() : 0);
            result = result * 37 + (ui_create_time != null ? ui_create_time.hashCode() : 0);
            result = result * 37 + (ui_is_delay != null ? ui_is_delay.hashCode() : 0);
            result = result * 37 + (msg_project_fund != null ? msg_project_fund.hashCode() : 0);
            result = result * 37 + (msg_upload_photo != null ? msg_upload_photo.hashCode() : 0);
            result = result * 37 + (ui_construct_schedule_start != null ? ui_construct_schedule_start.hashCode() : 0);
            result = result * 37 + (msg_supervisor != null ? msg_supervisor.hashCode() : 0);
            result = result * 37 + (msg_construct_start_date != null ? msg_construct_start_date.hashCode() : 0);
            result = result * 37 + (msg_start_construct_ceremony != null ? msg_start_construct_ceremony.hashCode() : 0);
            result = result * 37 + (ui_niubi != null ? ui_niubi.hashCode() : 0);
            result = result * 37 + (ui_volume_room_time != null ? ui_volume_room_time.hashCode() : 0);
            result = result * 37 + (ui_appoint_time != null ? ui_appoint_time.hashCode() : 0);
            result = result * 37 + (str_customer_mobile != null ? str_customer_mobile.hashCode() : 0);
            result = result * 37 + (str_comment != null ? str_comment.hashCode() : 0);
            result = result * 37 + (str_engineering_change_code != null ? str_engineering_change_code.hashCode() : 0);
            result = result * 37 + (str_plan_id != null ? str_plan_id.hashCode() : 0);
            result = result * 37 + (msg_grab_task != null ? msg_grab_task.hashCode() : 0);
            result = result * 37 + (msg_acceptance_report_date != null ? msg_acceptance_report_date.hashCode() : 0);
            result = result * 37 + (e_approve_type != null ? e_approve_type.hashCode() : 0);
            result = result * 37 + (str_extra != null ? str_extra.hashCode() : 0);
            result = result * 37 + (ui_mine_id != null ? ui_mine_id.hashCode() : 0);
            result = result * 37 + (e_new_approve_type != null ? e_new_approve_type.hashCode() : 0);
            result = result * 37 + (ui_approve_type != null ? ui_approve_type.hashCode() : 0);
            result = result * 37 + (str_other_extra != null ? str_other_extra.hashCode() : 0);
            result = result * 37 + (str_company_id != null ? str_company_id.hashCode() : 0);
            // The store is unsynchronized; threads that race here each compute the same number
            // from the final fields and store it.
            hashCode = result;
        }
        // Returns the local value, so the call that computes the hash does not read the field
        // back.
        return result;
    }

    /**
     * Mutable, unsynchronized holder for every field. Fields may be set directly or through the
     * chained setters, and build() can be called repeatedly to make separate messages from the
     * same state.
     */
    public static final class Builder extends Message.Builder<ConstructionTask> {

        /**
         * Public and non-final, so code may write these directly instead of using the setters; a
         * direct write has the same effect as the matching setter.
         */
        public Integer ui_task_id;
        public String str_project_id;
        public String str_project_name;
        public String str_customer_name;
        public Integer ui_task_type;
        public Integer ui_task_status;
        public String str_project_status;
        public Integer ui_project_flow_status;
        public Integer ui_handle_time;
        public String str_create_staff_id;
        public String str_handle_staff_id;
        public Integer ui_handle_result;
        public String str_handle_reason;
        public Integer ui_create_time;
        public Integer ui_is_delay;
        public TaskProjectFund msg_project_fund;
        public TaskUploadPhoto msg_upload_photo;
        public Integer ui_construct_schedule_start;
        public TaskSupervisorOrPm msg_supervisor;
        public TaskConstructStartDate msg_construct_start_date;
        public TaskStartConstructCeremony msg_start_construct_ceremony;
        public Integer ui_niubi;
        public Integer ui_volume_room_time;
        public Integer ui_appoint_time;
        public String str_customer_mobile;
        public String str_comment;
        public String str_engineering_change_code;
        public String str_plan_id;
        public GrabTask msg_grab_task;
        public AcceptanceReport msg_acceptance_report_date;
        public ApproveType e_approve_type;
        public String str_extra;
        public Integer ui_mine_id;
        public NewApproveType e_new_approve_type;
        public Integer ui_approve_type;
        public String str_other_extra;
        public String str_company_id;

        /**
         * Each call builds fresh empty nested messages through their own builders and copies the
         * DEFAULT_ scalars, so a task built without setters has non-null nested messages and
         * scalars.
         */
        public Builder() {
            this.ui_task_id = DEFAULT_UI_TASK_ID;
            this.str_project_id = DEFAULT_STR_PROJECT_ID;
            this.str_project_name = DEFAULT_STR_PROJECT_NAME;
            this.str_customer_name = DEFAULT_STR_CUSTOMER_NAME;
            this.ui_task_type = DEFAULT_UI_TASK_TYPE;
            this.ui_task_status = DEFAULT_UI_TASK_STATUS;
            this.str_project_status = DEFAULT_STR_PROJECT_STATUS;
            this.ui_project_flow_status = DEFAULT_UI_PROJECT_FLOW_STATUS;
            this.ui_handle_time = DEFAULT_UI_HANDLE_TIME;
            this.str_create_staff_id = DEFAULT_STR_CREATE_STAFF_ID;
            this.str_handle_staff_id = DEFAULT_STR_HANDLE_STAFF_ID;
            this.ui_handle_result = DEFAULT_UI_HANDLE_RESULT;
            this.str_handle_reason = DEFAULT_STR_HANDLE_REASON;
            this.ui_create_time = DEFAULT_UI_CREATE_TIME;
            this.ui_is_delay = DEFAULT_UI_IS_DELAY;
            // Built at once, so every Builder() allocates each nested default; these are empty
            // messages, not null.
            this.msg_project_fund = new TaskProjectFund.Builder().build();
            this.msg_upload_photo = new TaskUploadPhoto.Builder().build();
            this.ui_construct_schedule_start = DEFAULT_UI_CONSTRUCT_SCHEDULE_START;
            this.msg_supervisor = new TaskSupervisorOrPm.Builder().build();
            this.msg_construct_start_date = new TaskConstructStartDate.Builder().build();
            this.msg_start_construct_ceremony = new TaskStartConstructCeremony.Builder().build();
            this.ui_niubi = DEFAULT_UI_NIUBI;
            this.ui_volume_room_time = DEFAULT_UI_VOLUME_ROOM_TIME;
            this.ui_appoint_time = DEFAULT_UI_APPOINT_TIME;
            this.str_customer_mobile = DEFAULT_STR_CUSTOMER_MOBILE;
            this.str_comment = DEFAULT_STR_COMMENT;
            this.str_engineering_change_code = DEFAULT_STR_ENGINEERING_CHANGE_CODE;
            this.str_plan_id = DEFAULT_STR_PLAN_ID;
            // Same pattern as the other nested defaults: a new empty GrabTask for each builder.
            this.msg_grab_task = new GrabTask.Builder().build();
            this.msg_acceptance_report_date = new AcceptanceReport.Builder().build();
            // Nothing is assigned to e_approve_type before this line or to e_new_approve_type
            // after ui_mine_id, so both enum fields stay null here.
            this.str_extra = DEFAULT_STR_EXTRA;
            this.ui_mine_id = DEFAULT_UI_MINE_ID;
            // ui_approve_type gets its default here, while the enum approve fields declared beside
            // it do not.
            this.ui_approve_type = DEFAULT_UI_APPROVE_TYPE;
            this.str_other_extra = DEFAULT_STR_OTHER_EXTRA;
            this.str_company_id = DEFAULT_STR_COMPANY_ID;
        }

        /**
         * Copy constructor for editing an existing task: super(other) lets the Message.Builder
         * base take what it keeps from other. A null other returns at once and leaves every field
         * null, not the DEFAULT_ values that Builder() would set.
         */
        public Builder(ConstructionTask other) {
            super(other);
            if (other == null) return;
            // References are copied as they are: nested messages and strings are shared with other
            // rather than duplicated. Both enum fields come across here even though Builder()
            // never sets them.
            this.ui_task_id = other.ui_task_id;
            this.str_project_id = other.str_project_id;
            this.str_project_name = other.str_project_name;
            this.str_customer_name = other.str_customer_name;
            this.ui_task_type = other.ui_task_type;
            this.ui_task_status = other.ui_task_status;
            this.str_project_status = other.str_project_status;
            this.ui_project_flow_status = other.ui_project_flow_status;
            this.ui_handle_time = other.ui_handle_time;
            this.str_create_staff_id = other.str_create_staff_id;
            this.str_handle_staff_id = other.str_handle_staff_id;
            this.ui_handle_result = other.ui_handle_result;
            this.str_handle_reason = other.str_handle_reason;
            this.ui_create_time = other.ui_create_time;
            this.ui_is_delay = other.ui_is_delay;
            // Sharing does not affect equality, since equals compares nested messages by content.
            this.msg_project_fund = other.msg_project_fund;
            this.msg_upload_photo = other.msg_upload_photo;
            this.ui_construct_schedule_start = other.ui_construct_schedule_start;
            this.msg_supervisor = other.msg_supervisor;
            this.msg_construct_start_date = other.msg_construct_start_date;
            this.msg_start_construct_ceremony = other.msg_start_construct_ceremony;
            this.ui_niubi = other.ui_niubi;
            this.ui_volume_room_time = other.ui_volume_room_time;
            this.ui_appoint_time = other.ui_appoint_time;
            this.str_customer_mobile = other.str_customer_mobile;
            this.str_comment = other.str_comment;
            this.str_engineering_change_code = other.str_engineering_change_code;
            this.str_plan_id = other.str_plan_id;
            this.msg_grab_task = other.msg_grab_task;
            this.msg_acceptance_report_date = other.msg_acceptance_report_date;
            this.e_approve_type = other.e_approve_type;
            this.str_extra = other.str_extra;
            this.ui_mine_id = other.ui_mine_id;
            this.e_new_approve_type = other.e_new_approve_type;
            this.ui_approve_type = other.ui_approve_type;
            this.str_other_extra = other.str_other_extra;
            this.str_company_id = other.str_company_id;
        }

        /**
         * Every setter stores the value as given, null included, and returns this so calls chain,
         * as in new Builder().ui_task_id(5).ui_task_status(1).build(). A later call for the same
         * field replaces the earlier value.
         */
        public ConstructionTask.Builder ui_task_id(Integer ui_task_id) {
            this.ui_task_id = ui_task_id;
            return this;
        }

        public ConstructionTask.Builder str_project_id(String str_project_id) {
            this.str_project_id = str_project_id;
            return this;
        }

        public ConstructionTask.Builder str_project_name(String str_project_name) {
            this.str_project_name = str_project_name;
            return this;
        }

        public ConstructionTask.Builder str_customer_name(String str_customer_name) {
            this.str_customer_name = str_customer_name;
            return this;
        }

        public ConstructionTask.Builder ui_task_type(Integer ui_task_type) {
            this.ui_task_type = ui_task_type;
            return this;
        }

        public ConstructionTask.Builder ui_task_status(Integer ui_task_status) {
            this.ui_task_status = ui_task_status;
            return this;
        }

        public ConstructionTask.Builder str_project_status(String str_project_status) {
            this.str_project_status = str_project_status;
            return this;
        }

        /**
         * Setter order mirrors field declaration order, not tag order, so this tag-37 setter sits
         * eighth.
         */
        public ConstructionTask.Builder ui_project_flow_status(Integer ui_project_flow_status) {
            this.ui_project_flow_status = ui_project_flow_status;
            return this;
        }

        public ConstructionTask.Builder ui_handle_time(Integer ui_handle_time) {
            this.ui_handle_time = ui_handle_time;
            return this;
        }

        public ConstructionTask.Builder str_create_staff_id(String str_create_staff_id) {
            this.str_create_staff_id = str_create_staff_id;
            return this;
        }

        public ConstructionTask.Builder str_handle_staff_id(String str_handle_staff_id) {
            this.str_handle_staff_id = str_handle_staff_id;
            return this;
        }

        public ConstructionTask.Builder ui_handle_result(Integer ui_handle_result) {
            this.ui_handle_result = ui_handle_result;
            return this;
        }

        public ConstructionTask.Builder str_handle_reason(String str_handle_reason) {
            this.str_handle_reason = str_handle_reason;
            return this;
        }

        public ConstructionTask.Builder ui_create_time(Integer ui_create_time) {
            this.ui_create_time = ui_create_time;
            return this;
        }

        public ConstructionTask.Builder ui_is_delay(Integer ui_is_delay) {
            this.ui_is_delay = ui_is_delay;
            return this;
        }

        /**
         * Passing null here replaces the empty default TaskProjectFund; the null then reaches the
         * built message, where equals treats it as unset and hashCode adds 0.
         */
        public ConstructionTask.Builder msg_project_fund(TaskProjectFund msg_project_fund) {
            this.msg_project_fund = msg_project_fund;
            return this;
        }

        public ConstructionTask.Builder msg_upload_photo(TaskUploadPhoto msg_upload_photo) {
            this.msg_upload_photo = msg_upload_photo;
            return this;
        }

        public ConstructionTask.Builder ui_construct_schedule_start(Integer ui_construct_schedule_start) {
            this.ui_construct_schedule_start = ui_construct_schedule_start;
            return this;
        }

        public ConstructionTask.Builder msg_supervisor(TaskSupervisorOrPm msg_supervisor) {
            this.msg_supervisor = msg_supervisor;
            return this;
        }

        public ConstructionTask.Builder msg_construct_start_date(TaskConstructStartDate msg_construct_start_date) {
            this.msg_construct_start_date = msg_construct_start_date;
            return this;
        }

        public ConstructionTask.Builder msg_start_construct_ceremony(TaskStartConstructCeremony msg_start_construct_ceremony) {
            this.msg_start_construct_ceremony = msg_start_construct_ceremony;
            return this;
        }

        public ConstructionTask.Builder ui_niubi(Integer ui_niubi) {
            this.ui_niubi = ui_niubi;
            return this;
        }

        public ConstructionTask.Builder ui_volume_room_time(Integer ui_volume_room_time) {
            this.ui_volume_room_time = ui_volume_room_time;
            return this;
        }

        public ConstructionTask.Builder ui_appoint_time(Integer ui_appoint_time) {
            this.ui_appoint_time = ui_appoint_time;
            return this;
        }

        public ConstructionTask.Builder str_customer_mobile(String str_customer_mobile) {
            this.str_customer_mobile = str_customer_mobile;
            return this;
        }

        public ConstructionTask.Builder str_comment(String str_comment) {
            this.str_comment = str_comment;
            return this;
        }

        public ConstructionTask.Builder str_engineering_change_code(String str_engineering_change_code) {
            this.str_engineering_change_code = str_engineering_change_code;
            return this;
        }

        public ConstructionTask.Builder str_plan_id(String str_plan_id) {
            this.str_plan_id = str_plan_id;
            return this;
        }

        public ConstructionTask.Builder msg_grab_task(GrabTask msg_grab_task) {
            this.msg_grab_task = msg_grab_task;
            return this;
        }

        public ConstructionTask.Builder msg_acceptance_report_date(AcceptanceReport msg_acceptance_report_date) {
            this.msg_acceptance_report_date = msg_acceptance_report_date;
            return this;
        }

        /**
         * Besides the copy constructor, the only way to give e_approve_type a value, since
         * Builder() leaves it null.
         */
        public ConstructionTask.Builder e_approve_type(ApproveType e_approve_type) {
            this.e_approve_type = e_approve_type;
            return this;
        }

        public ConstructionTask.Builder str_extra(String str_extra) {
            this.str_extra = str_extra;
            return this;
        }

        public ConstructionTask.Builder ui_mine_id(Integer ui_mine_id) {
            this.ui_mine_id = ui_mine_id;
            return this;
        }

        /**
         * Besides the copy constructor, the only way to give e_new_approve_type a value; a fresh
         * builder holds null here.
         */
        public ConstructionTask.Builder e_new_approve_type(NewApproveType e_new_approve_type) {
            this.e_new_approve_type = e_new_approve_type;
            return this;
        }

        public ConstructionTask.Builder ui_approve_type(Integer ui_approve_type) {
            this.ui_approve_type = ui_approve_type;
            return this;
        }

        public ConstructionTask.Builder str_other_extra(String str_other_extra) {
            this.str_other_extra = str_other_extra;
            return this;
        }

        public ConstructionTask.Builder str_company_id(String str_company_id) {
            this.str_company_id = str_company_id;
            return this;
        }

        /**
         * Performs no validation: whatever the fields hold, nulls included, goes into the message.
         * The builder stays usable afterwards, so one builder can yield several tasks that differ
         * only in the fields changed between calls.
         */
        @Override
        public ConstructionTask build() {
            return new ConstructionTask(this);
        }
    }

}
