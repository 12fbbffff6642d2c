/*
 * Immutable Wire protobuf message holding the summary of one engineering change: its name, code,
 * creation time, description, str_wid, project type, several day counts, flow type and data
 * status. A message is made either through the public all-fields constructor or through the nested
 * Builder. The Builder's build() passes its public fields to the private constructor, which then
 * attaches the builder with setBuilder. equals compares fields with Message's null-aware helper.
 * hashCode stores its result in the inherited hashCode field, so later calls skip the arithmetic.
 */
package gjj.user_app.user_app_comm;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;

/**
 * The ProtoField tag numbers, 1 to 12, fix the wire encoding. Changing a tag breaks reading of
 * data encoded under the old number, even if the field name stays the same.
 */
public final class EngineeringChangeSummary extends Message {

    /**
     * Fixed at 0, so Java serialization compatibility does not depend on a computed class hash.
     */
    private static final long serialVersionUID = 0L;

    /**
     * The Builder seeds its matching scalar fields from these DEFAULT_ constants, so a field the
     * caller never sets keeps that constant rather than null.
     */
    public static final String DEFAULT_STR_CHANGE_NAME = "";
    public static final String DEFAULT_STR_CHANGE_CODE = "";
    public static final Integer DEFAULT_UI_CREATE_TIME = 0;
    public static final String DEFAULT_STR_DESCRIPTION = "";
    public static final String DEFAULT_STR_WID = "";
    public static final Integer DEFAULT_UI_PROJECT_TYPE = 0;
    public static final Integer DEFAULT_UI_AFFECT_PROJECT_DAYS = 0;
    public static final Integer DEFAULT_UI_MATERIAL_EFFECT_DAY = 0;
    public static final Integer DEFAULT_UI_CONSTRUCT_EFFECT_DAY = 0;
    public static final Integer DEFAULT_UI_MIN_AFFECT_PROJECT_DAYS = 0;
    /**
     * The Builder does not read these two enum defaults, so its e_flow_type and e_data_status
     * start as null.
     */
    public static final EngineeringChangeFlowType DEFAULT_E_FLOW_TYPE = EngineeringChangeFlowType.ENGINEERING_CHANGE_FLOW_TYPE_CRAFT;
    public static final EngineeringChangeDataStatusType DEFAULT_E_DATA_STATUS = EngineeringChangeDataStatusType.ENGINEERING_CHANGE_DATA_STATUS_ACCEPTED;

    @ProtoField(tag = 1, type = STRING)
    public final String str_change_name;

    @ProtoField(tag = 2, type = STRING)
    public final String str_change_code;

    /**
     * This uint32 is carried in a signed Java Integer, so wire values of 2^31 or more read back as
     * negative numbers.
     */
    @ProtoField(tag = 3, type = UINT32)
    public final Integer ui_create_time;

    @ProtoField(tag = 4, type = STRING)
    public final String str_description;

    @ProtoField(tag = 5, type = STRING)
    public final String str_wid;

    @ProtoField(tag = 6, type = UINT32)
    public final Integer ui_project_type;

    @ProtoField(tag = 7, type = UINT32)
    public final Integer ui_affect_project_days;

    /**
     * 材料影响工期
     */
    @ProtoField(tag = 8, type = UINT32)
    public final Integer ui_material_effect_day;

    /**
     * 施工影响工期
     */
    @ProtoField(tag = 9, type = UINT32)
    public final Integer ui_construct_effect_day;

    /**
     * 最小可缩短工期数
     */
    @ProtoField(tag = 10, type = UINT32)
    public final Integer ui_min_affect_project_days;

    /**
     * 变更类型
     */
    @ProtoField(tag = 11, type = ENUM)
    public final EngineeringChangeFlowType e_flow_type;

    @ProtoField(tag = 12, type = ENUM)
    public final EngineeringChangeDataStatusType e_data_status;

    /**
     * Stores every argument exactly as given, with no defaulting or null check. Any field can
     * therefore be null on this path, unlike the Builder path for the scalar fields.
     */
    public EngineeringChangeSummary(String str_change_name, String str_change_code, Integer ui_create_time, String str_description, String str_wid, Integer ui_project_type, Integer ui_affect_project_days, Integer ui_material_effect_day, Integer ui_construct_effect_day, Integer ui_min_affect_project_days, EngineeringChangeFlowType e_flow_type, EngineeringChangeDataStatusType e_data_status) {
        this.str_change_name = str_change_name;
        this.str_change_code = str_change_code;
        this.ui_create_time = ui_create_time;
        this.str_description = str_description;
        this.str_wid = str_wid;
        this.ui_project_type = ui_project_type;
        this.ui_affect_project_days = ui_affect_project_days;
        this.ui_material_effect_day = ui_material_effect_day;
        this.ui_construct_effect_day = ui_construct_effect_day;
        this.ui_min_affect_project_days = ui_min_affect_project_days;
        this.e_flow_type = e_flow_type;
        this.e_data_status = e_data_status;
    }

    private EngineeringChangeSummary(Builder builder) {
        // Java requires this(...) to be the first statement, so setBuilder can only run after all
        // twelve fields have been assigned.
        this(builder.str_change_name, builder.str_change_code, builder.ui_create_time, builder.str_description, builder.str_wid, builder.ui_project_type, builder.ui_affect_project_days, builder.ui_material_effect_day, builder.ui_construct_effect_day, builder.ui_min_affect_project_days, builder.e_flow_type, builder.e_data_status);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // Also returns false for null, because instanceof is false for a null reference.
        if (!(o instanceof EngineeringChangeSummary)) return false;
        EngineeringChangeSummary other = (EngineeringChangeSummary) o;
        // The static equals helper treats two nulls as equal and a null paired with a value as
        // unequal. Every field must match for the messages to be equal.
        return equals(str_change_name, other.str_change_name)
                && equals(str_change_code, other.str_change_code)
                && equals(ui_create_time, other.ui_create_time)
                && equals(str_description, other.str_description)
                && equals(str_wid, other.str_wid)
                && equals(ui_project_type, other.ui_project_type)
                && equals(ui_affect_project_days, other.ui_affect_project_days)
                && equals(ui_material_effect_day, other.ui_material_effect_day)
                && equals(ui_construct_effect_day, other.ui_construct_effect_day)
                && equals(ui_min_affect_project_days, other.ui_min_affect_project_days)
                && equals(e_flow_type, other.e_flow_type)
                && equals(e_data_status, other.e_data_status);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field is the cache, and 0 means it has not been computed yet.
        int result = hashCode;
        // A message whose fields hash to 0 overall is recomputed on every call. For example,
        // all-default scalars with null enums give ""→0, then 0*37+0 at each step, so the result
        // stays 0 and is never cached.
        if (result == 0) {
            result = str_change_name != null ? str_change_name.hashCode() : 0;
            result = result * 37 + (str_change_code != null ? str_change_code.hashCode() : 0);
            result = result * 37 + (ui_create_time != null ? ui_create_time.hashCode() : 0);
            result = result * 37 + (str_description != null ? str_description.hashCode() : 0);
            result = result * 37 + (str_wid != null ? str_wid.hashCode() : 0);
            result = result * 37 + (ui_project_type != null ? ui_project_type.hashCode() : 0);
            result = result * 37 + (ui_affect_project_days != null ? ui_affect_project_days.hashCode() : 0);
            result = result * 37 + (ui_material_effect_day != null ? ui_material_effect_day.hashCode() : 0);
            result = result * 37 + (ui_construct_effect_day != null ? ui_construct_effect_day.hashCode() : 0);
            result = result * 37 + (ui_min_affect_project_days != null ? ui_min_affect_project_days.hashCode() : 0);
            // Enum hashCode is identity-based in Java, so this result can differ between JVM runs
            // and should not be persisted.
            result = result * 37 + (e_flow_type != null ? e_flow_type.hashCode() : 0);
            result = result * 37 + (e_data_status != null ? e_data_status.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * A mutable builder whose public fields can be set directly or through the chaining setters.
     * Each build() call creates a new message from the current field values.
     */
    public static final class Builder extends Message.Builder<EngineeringChangeSummary> {

        public String str_change_name = EngineeringChangeSummary.DEFAULT_STR_CHANGE_NAME;
        public String str_change_code = EngineeringChangeSummary.DEFAULT_STR_CHANGE_CODE;
        public Integer ui_create_time = EngineeringChangeSummary.DEFAULT_UI_CREATE_TIME;
        public String str_description = EngineeringChangeSummary.DEFAULT_STR_DESCRIPTION;
        public String str_wid = EngineeringChangeSummary.DEFAULT_STR_WID;
        public Integer ui_project_type = EngineeringChangeSummary.DEFAULT_UI_PROJECT_TYPE;
        public Integer ui_affect_project_days = EngineeringChangeSummary.DEFAULT_UI_AFFECT_PROJECT_DAYS;
        public Integer ui_material_effect_day = EngineeringChangeSummary.DEFAULT_UI_MATERIAL_EFFECT_DAY;
        public Integer ui_construct_effect_day = EngineeringChangeSummary.DEFAULT_UI_CONSTRUCT_EFFECT_DAY;
        public Integer ui_min_affect_project_days = EngineeringChangeSummary.DEFAULT_UI_MIN_AFFECT_PROJECT_DAYS;
        public EngineeringChangeFlowType e_flow_type;
        public EngineeringChangeDataStatusType e_data_status;

        public Builder() {
        }

        public Builder(EngineeringChangeSummary message) {
            super(message);
            // A null message leaves the builder with its declared defaults.
            if (message == null) return;
            str_change_name = message.str_change_name;
            str_change_code = message.str_change_code;
            ui_create_time = message.ui_create_time;
            str_description = message.str_description;
            str_wid = message.str_wid;
            ui_project_type = message.ui_project_type;
            ui_affect_project_days = message.ui_affect_project_days;
            ui_material_effect_day = message.ui_material_effect_day;
            ui_construct_effect_day = message.ui_construct_effect_day;
            ui_min_affect_project_days = message.ui_min_affect_project_days;
            e_flow_type = message.e_flow_type;
            e_data_status = message.e_data_status;
        }

        /**
         * This setter and the ones below it assign without validation, so passing null replaces
         * the default. Each returns this so calls can be chained.
         */
        public Builder str_change_name(String str_change_name) {
            this.str_change_name = str_change_name;
            return this;
        }

        public Builder str_change_code(String str_change_code) {
            this.str_change_code = str_change_code;
            return this;
        }

        public Builder ui_create_time(Integer ui_create_time) {
            this.ui_create_time = ui_create_time;
            return this;
        }

        public Builder str_description(String str_description) {
            this.str_description = str_description;
            return this;
        }

        public Builder str_wid(String str_wid) {
            this.str_wid = str_wid;
            return this;
        }

        public Builder ui_project_type(Integer ui_project_type) {
            this.ui_project_type = ui_project_type;
            return this;
        }

        public Builder ui_affect_project_days(Integer ui_affect_project_days) {
            this.ui_affect_project_days = ui_affect_project_days;
            return this;
        }

        /**
         * 材料影响工期
         */
        public Builder ui_material_effect_day(Integer ui_material_effect_day) {
            this.ui_material_effect_day = ui_material_effect_day;
            return this;
        }

        /**
         * 施工影响工期
         */
        public Builder ui_construct_effect_day(Integer ui_construct_effect_day) {
            this.ui_construct_effect_day = ui_construct_effect_day;
            return this;
        }

        /**
         * 最小可缩短工期数
         */
        public Builder ui_min_affect_project_days(Integer ui_min_affect_project_days) {
            this.ui_min_affect_project_days = ui_min_affect_project_days;
            return this;
        }

        /**
         * 变更类型
         */
        public Builder e_flow_type(EngineeringChangeFlowType e_flow_type) {
            this.e_flow_type = e_flow_type;
            return this;
        }

        public Builder e_data_status(EngineeringChangeDataStatusType e_data_status) {
            this.e_data_status = e_data_status;
            return this;
        }

        @Override
        public EngineeringChangeSummary build() {
            // Routes through the private constructor so the builder is attached to the new
            // message.
            return new EngineeringChangeSummary(this);
        }
    }
}
