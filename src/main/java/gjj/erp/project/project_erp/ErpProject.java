/*
 * An immutable Wire protobuf message with twenty-four tagged fields: twenty-two scalar strings,
 * numbers and doubles, plus two repeated lists of ProjectManager and FilesList messages. Values
 * are filled in on the nested Builder, either from defaults or by copying an existing message, and
 * then frozen into final fields by build(), which goes through the private constructor. equals
 * compares every field in tag order. hashCode computes a 37-based polynomial over the same fields
 * once and then reuses the cached value. GetErpProjectDetailRsp nests one of these messages.
 */
package gjj.erp.project.project_erp;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.DOUBLE;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Label.REPEATED;

public final class ErpProject extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * Default values for each field. Most of the Builder fields start from literals equal to these
     * rather than from the constants themselves. The two list defaults are immutable empty lists,
     * but nothing in this class reads them.
     */
    public static final String DEFAULT_STR_PROJECT_ID = "";
    public static final String DEFAULT_STR_PROJECT_NAME = "";
    public static final Integer DEFAULT_UI_STATUS = 0;
    public static final String DEFAULT_STR_STATUS = "";
    public static final String DEFAULT_STR_PROJECT_REGION = "";
    public static final String DEFAULT_STR_CUSTOMER_UID = "";
    public static final String DEFAULT_STR_CUSTOMER_NAME = "";
    public static final String DEFAULT_STR_CUSTOMER_MOBILE = "";
    public static final String DEFAULT_STR_COMMUNITY_NAME = "";
    public static final String DEFAULT_STR_PROJECT_ADDRESS = "";
    public static final Double DEFAULT_D_HOUSE_AREA = 0.0;
    public static final String DEFAULT_STR_HOUSE_LAYOUT = "";
    public static final String DEFAULT_STR_HOUSE_CONDITION = "";
    public static final String DEFAULT_STR_COMBO_TYPE = "";
    public static final Double DEFAULT_D_AMOUNT = 0.0;
    public static final Integer DEFAULT_UI_PLAN_TIME = 0;
    public static final String DEFAULT_STR_ID = "";
    public static final String DEFAULT_STR_DESIGNER_UID = "";
    public static final String DEFAULT_STR_DESIGNER_NAME = "";
    public static final String DEFAULT_STR_DESIGNER_MOBILE = "";
    public static final String DEFAULT_STR_PROJECT_MANAGER_UID = "";
    public static final String DEFAULT_STR_PROJECT_MANAGER_NAME = "";
    public static final List<ProjectManager> DEFAULT_RPT_MSG_PROJECT_MANAGER = Collections.emptyList();
    public static final List<FilesList> DEFAULT_RPT_MSG_FILES_LIST = Collections.emptyList();

    /**
     * The tag number, not the field name or declaration order, identifies each field on the wire.
     * Changing or reusing a tag breaks the decoding of data already encoded with the old number.
     */
    @ProtoField(tag = 1, type = STRING)
    public final String str_project_id;

    @ProtoField(tag = 2, type = STRING)
    public final String str_project_name;

    /**
     * Declared UINT32 but held in a signed Java Integer, so unsigned values above 2147483647 show
     * up here as negative numbers.
     */
    @ProtoField(tag = 3, type = UINT32)
    public final Integer ui_status;

    @ProtoField(tag = 4, type = STRING)
    public final String str_status;

    @ProtoField(tag = 5, type = STRING)
    public final String str_project_region;

    @ProtoField(tag = 6, type = STRING)
    public final String str_customer_uid;

    @ProtoField(tag = 7, type = STRING)
    public final String str_customer_name;

    @ProtoField(tag = 8, type = STRING)
    public final String str_customer_mobile;

    @ProtoField(tag = 9, type = STRING)
    public final String str_community_name;

    @ProtoField(tag = 10, type = STRING)
    public final String str_project_address;

    /**
     * A 64-bit double on the wire. The value is compared and hashed through Double, so two NaN
     * values count as equal and 0.0 does not equal -0.0.
     */
    @ProtoField(tag = 11, type = DOUBLE)
    public final Double d_house_area;

    @ProtoField(tag = 12, type = STRING)
    public final String str_house_layout;

    @ProtoField(tag = 13, type = STRING)
    public final String str_house_condition;

    @ProtoField(tag = 14, type = STRING)
    public final String str_combo_type;

    @ProtoField(tag = 15, type = DOUBLE)
    public final Double d_amount;

    @ProtoField(tag = 16, type = UINT32)
    public final Integer ui_plan_time;

    @ProtoField(tag = 17, type = STRING)
    public final String str_id;

    @ProtoField(tag = 18, type = STRING)
    public final String str_designer_uid;

    @ProtoField(tag = 19, type = STRING)
    public final String str_designer_name;

    @ProtoField(tag = 20, type = STRING)
    public final String str_designer_mobile;

    @ProtoField(tag = 21, type = STRING)
    public final String str_project_manager_uid;

    @ProtoField(tag = 22, type = STRING)
    public final String str_project_manager_name;

    /**
     * A repeated field has no type attribute; its element class comes from messageType. Each
     * ProjectManager element is encoded under tag 23, and each FilesList element under tag 24.
     */
    @ProtoField(tag = 23, label = REPEATED, messageType = ProjectManager.class)
    public final List<ProjectManager> rpt_msg_project_manager;

    @ProtoField(tag = 24, label = REPEATED, messageType = FilesList.class)
    public final List<FilesList> rpt_msg_files_list;

    /**
     * Public constructor that takes every field in tag order, for callers that bypass the Builder.
     * The scalar arguments are stored exactly as passed, nulls included, while the two lists go
     * through immutableCopyOf.
     */
    public ErpProject(String str_project_id, String str_project_name, Integer ui_status, String str_status, String str_project_region, String str_customer_uid, String str_customer_name, String str_customer_mobile, String str_community_name, String str_project_address, Double d_house_area, String str_house_layout, String str_house_condition, String str_combo_type, Double d_amount, Integer ui_plan_time, String str_id, String str_designer_uid, String str_designer_name, String str_designer_mobile, String str_project_manager_uid, String str_project_manager_name, List<ProjectManager> rpt_msg_project_manager, List<FilesList> rpt_msg_files_list) {
        this.str_project_id = str_project_id;
        this.str_project_name = str_project_name;
        this.ui_status = ui_status;
        this.str_status = str_status;
        this.str_project_region = str_project_region;
        this.str_customer_uid = str_customer_uid;
        this.str_customer_name = str_customer_name;
        this.str_customer_mobile = str_customer_mobile;
        this.str_community_name = str_community_name;
        this.str_project_address = str_project_address;
        this.d_house_area = d_house_area;
        this.str_house_layout = str_house_layout;
        this.str_house_condition = str_house_condition;
        this.str_combo_type = str_combo_type;
        this.d_amount = d_amount;
        this.ui_plan_time = ui_plan_time;
        this.str_id = str_id;
        this.str_designer_uid = str_designer_uid;
        this.str_designer_name = str_designer_name;
        this.str_designer_mobile = str_designer_mobile;
        this.str_project_manager_uid = str_project_manager_uid;
        this.str_project_manager_name = str_project_manager_name;
        // The lists are the only fields passed through the base-class helper instead of being
        // assigned directly, so the stored lists are never the caller's own list objects.
        this.rpt_msg_project_manager = immutableCopyOf(rpt_msg_project_manager);
        this.rpt_msg_files_list = immutableCopyOf(rpt_msg_files_list);
    }

    /**
     * The Builder path used by build(). It delegates to the full constructor so the list handling
     * stays in one place, and then passes the builder on to the base class.
     */
    private ErpProject(Builder builder) {
        this(builder.str_project_id, builder.str_project_name, builder.ui_status, builder.str_status, builder.str_project_region, builder.str_customer_uid, builder.str_customer_name, builder.str_customer_mobile, builder.str_community_name, builder.str_project_address, builder.d_house_area, builder.str_house_layout, builder.str_house_condition, builder.str_combo_type, builder.d_amount, builder.ui_plan_time, builder.str_id, builder.str_designer_uid, builder.str_designer_name, builder.str_designer_mobile, builder.str_project_manager_uid, builder.str_project_manager_name, builder.rpt_msg_project_manager, builder.rpt_msg_files_list);
        setBuilder(builder);
    }

    /**
     * Two messages are equal only when both are ErpProject and all twenty-four fields match. Any
     * subclass is ruled out because the class is final.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ErpProject)) return false;
        ErpProject other = (ErpProject) o;
        // The && chain stops at the first field that differs. The checks run in tag order, from
        // str_project_id to rpt_msg_files_list.
        return equals(str_project_id, other.str_project_id)
                && equals(str_project_name, other.str_project_name)
                && equals(ui_status, other.ui_status)
                && equals(str_status, other.str_status)
                && equals(str_project_region, other.str_project_region)
                && equals(str_customer_uid, other.str_customer_uid)
                && equals(str_customer_name, other.str_customer_name)
                && equals(str_customer_mobile, other.str_customer_mobile)
                && equals(str_community_name, other.str_community_name)
                && equals(str_project_address, other.str_project_address)
                && equals(d_house_area, other.d_house_area)
                && equals(str_house_layout, other.str_house_layout)
                && equals(str_house_condition, other.str_house_condition)
                && equals(str_combo_type, other.str_combo_type)
                && equals(d_amount, other.d_amount)
                && equals(ui_plan_time, other.ui_plan_time)
                && equals(str_id, other.str_id)
                && equals(str_designer_uid, other.str_designer_uid)
                && equals(str_designer_name, other.str_designer_name)
                && equals(str_designer_mobile, other.str_designer_mobile)
                && equals(str_project_manager_uid, other.str_project_manager_uid)
                && equals(str_project_manager_name, other.str_project_manager_name)
                && equals(rpt_msg_project_manager, other.rpt_msg_project_manager)
                && equals(rpt_msg_files_list, other.rpt_msg_files_list);
    }

    /**
     * Fields are folded as result = result * 37 + fieldHash, in tag order, with int overflow
     * simply wrapping. The result is cached in the inherited hashCode field, which is safe because
     * every field is final.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        // Zero means "not computed yet". A message whose hash really comes out as 0 is therefore
        // recomputed on every call, with the same result each time.
        if (result == 0) {
            result = str_project_id != null ? str_project_id.hashCode() : 0;
            result = result * 37 + (str_project_name != null ? str_project_name.hashCode() : 0);
            result = result * 37 + (ui_status != null ? ui_status.hashCode() : 0);
            result = result * 37 + (str_status != null ? str_status.hashCode() : 0);
            result = result * 37 + (str_project_region != null ? str_project_region.hashCode() : 0);
            result = result * 37 + (str_customer_uid != null ? str_customer_uid.hashCode() : 0);
            result = result * 37 + (str_customer_name != null ? str_customer_name.hashCode() : 0);
            result = result * 37 + (str_customer_mobile != null ? str_customer_mobile.hashCode() : 0);
            result = result * 37 + (str_community_name != null ? str_community_name.hashCode() : 0);
            result = result * 37 + (str_project_address != null ? str_project_address.hashCode() : 0);
            result = result * 37 + (d_house_area != null ? d_house_area.hashCode() : 0);
            result = result * 37 + (str_house_layout != null ? str_house_layout.hashCode() : 0);
            result = result * 37 + (str_house_condition != null ? str_house_condition.hashCode() : 0);
            result = result * 37 + (str_combo_type != null ? str_combo_type.hashCode() : 0);
            result = result * 37 + (d_amount != null ? d_amount.hashCode() : 0);
            result = result * 37 + (ui_plan_time != null ? ui_plan_time.hashCode() : 0);
            result = result * 37 + (str_id != null ? str_id.hashCode() : 0);
            result = result * 37 + (str_designer_uid != null ? str_designer_uid.hashCode() : 0);
            result = result * 37 + (str_designer_name != null ? str_designer_name.hashCode() : 0);
            result = result * 37 + (str_designer_mobile != null ? str_designer_mobile.hashCode() : 0);
            result = result * 37 + (str_project_manager_uid != null ? str_project_manager_uid.hashCode() : 0);
            result = result * 37 + (str_project_manager_name != null ? str_project_manager_name.hashCode() : 0);
            // A null list contributes 1 rather than 0, unlike the scalar fields. An empty list
            // contributes the list hash of an empty List, which is also 1, so null and empty hash
            // alike.
            result = result * 37 + (rpt_msg_project_manager != null ? rpt_msg_project_manager.hashCode() : 1);
            result = result * 37 + (rpt_msg_files_list != null ? rpt_msg_files_list.hashCode() : 1);
            // The value is written back only after the full computation. Concurrent callers may
            // each compute it, but they all store the same number.
            hashCode = result;
        }
        return result;
    }

    /**
     * A mutable, non-thread-safe collector for the message's fields. The public fields can be set
     * directly or through the chained setters, and build() snapshots the current values into a new
     * immutable ErpProject. The same Builder can be reused to build further messages.
     */
    public static final class Builder extends Message.Builder<ErpProject> {

        /**
         * A fresh Builder starts every string at "" and every number at its zero default. A
         * message built without any setters therefore has no null scalar fields.
         */
        public String str_project_id = "";

        public String str_project_name = "";

        /**
         * The numeric fields take the DEFAULT_ constants, whereas the string fields use equal
         * literals.
         */
        public Integer ui_status = DEFAULT_UI_STATUS;

        public String str_status = "";

        public String str_project_region = "";

        public String str_customer_uid = "";

        public String str_customer_name = "";

        public String str_customer_mobile = "";

        public String str_community_name = "";

        public String str_project_address = "";

        public Double d_house_area = DEFAULT_D_HOUSE_AREA;

        public String str_house_layout = "";

        public String str_house_condition = "";

        public String str_combo_type = "";

        public Double d_amount = DEFAULT_D_AMOUNT;

        public Integer ui_plan_time = DEFAULT_UI_PLAN_TIME;

        public String str_id = "";

        public String str_designer_uid = "";

        public String str_designer_name = "";

        public String str_designer_mobile = "";

        public String str_project_manager_uid = "";

        public String str_project_manager_name = "";

        /**
         * The two list fields start as null, unlike the scalars, so an untouched Builder hands
         * null to immutableCopyOf in the constructor.
         */
        public List<ProjectManager> rpt_msg_project_manager;

        public List<FilesList> rpt_msg_files_list;

        public Builder() {
        }

        /**
         * Starts a Builder from an existing message so a modified copy can be made. Each scalar is
         * copied by reference, which is fine because String, Integer and Double are immutable.
         */
        public Builder(ErpProject message) {
            super(message);
            // Given null, the Builder keeps its defaults after the base-class call, so new
            // Builder(null) behaves like new Builder().
            if (message == null) return;
            this.str_project_id = message.str_project_id;
            this.str_project_name = message.str_project_name;
            this.ui_status = message.ui_status;
            this.str_status = message.str_status;
            this.str_project_region = message.str_project_region;
            this.str_customer_uid = message.str_customer_uid;
            this.str_customer_name = message.str_customer_name;
            this.str_customer_mobile = message.str_customer_mobile;
            this.str_community_name = message.str_community_name;
            this.str_project_address = message.str_project_address;
            this.d_house_area = message.d_house_area;
            this.str_house_layout = message.str_house_layout;
            this.str_house_condition = message.str_house_condition;
            this.str_combo_type = message.str_combo_type;
            this.d_amount = message.d_amount;
            this.ui_plan_time = message.ui_plan_time;
            this.str_id = message.str_id;
            this.str_designer_uid = message.str_designer_uid;
            this.str_designer_name = message.str_designer_name;
            this.str_designer_mobile = message.str_designer_mobile;
            this.str_project_manager_uid = message.str_project_manager_uid;
            this.str_project_manager_name = message.str_project_manager_name;
            // The lists pass through copyOf instead of being shared directly with the source
            // message.
            this.rpt_msg_project_manager = copyOf(message.rpt_msg_project_manager);
            this.rpt_msg_files_list = copyOf(message.rpt_msg_files_list);
        }

        /**
         * Each setter stores its argument as given, null included, and returns this so calls can
         * be chained, for example new Builder().str_project_id("p1").ui_status(2).build().
         */
        public Builder str_project_id(String str_project_id) {
            this.str_project_id = str_project_id;
            return this;
        }

        public Builder str_project_name(String str_project_name) {
            this.str_project_name = str_project_name;
            return this;
        }

        public Builder ui_status(Integer ui_status) {
            this.ui_status = ui_status;
            return this;
        }

        public Builder str_status(String str_status) {
            this.str_status = str_status;
            return this;
        }

        public Builder str_project_region(String str_project_region) {
            this.str_project_region = str_project_region;
            return this;
        }

        public Builder str_customer_uid(String str_customer_uid) {
            this.str_customer_uid = str_customer_uid;
            return this;
        }

        public Builder str_customer_name(String str_customer_name) {
            this.str_customer_name = str_customer_name;
            return this;
        }

        public Builder str_customer_mobile(String str_customer_mobile) {
            this.str_customer_mobile = str_customer_mobile;
            return this;
        }

        public Builder str_community_name(String str_community_name) {
            this.str_community_name = str_community_name;
            return this;
        }

        public Builder str_project_address(String str_project_address) {
            this.str_project_address = str_project_address;
            return this;
        }

        public Builder d_house_area(Double d_house_area) {
            this.d_house_area = d_house_area;
            return this;
        }

        public Builder str_house_layout(String str_house_layout) {
            this.str_house_layout = str_house_layout;
            return this;
        }

        public Builder str_house_condition(String str_house_condition) {
            this.str_house_condition = str_house_condition;
            return this;
        }

        public Builder str_combo_type(String str_combo_type) {
            this.str_combo_type = str_combo_type;
            return this;
        }

        public Builder d_amount(Double d_amount) {
            this.d_amount = d_amount;
            return this;
        }

        public Builder ui_plan_time(Integer ui_plan_time) {
            this.ui_plan_time = ui_plan_time;
            return this;
        }

        public Builder str_id(String str_id) {
            this.str_id = str_id;
            return this;
        }

        public Builder str_designer_uid(String str_designer_uid) {
            this.str_designer_uid = str_designer_uid;
            return this;
        }

        public Builder str_designer_name(String str_designer_name) {
            this.str_designer_name = str_designer_name;
            return this;
        }

        public Builder str_designer_mobile(String str_designer_mobile) {
            this.str_designer_mobile = str_designer_mobile;
            return this;
        }

        public Builder str_project_manager_uid(String str_project_manager_uid) {
            this.str_project_manager_uid = str_project_manager_uid;
            return this;
        }

        public Builder str_project_manager_name(String str_project_manager_name) {
            this.str_project_manager_name = str_project_manager_name;
            return this;
        }

        /**
         * Unlike the scalar setters, the list setters pass their argument through checkForNulls
         * before storing it.
         */
        public Builder rpt_msg_project_manager(List<ProjectManager> rpt_msg_project_manager) {
            this.rpt_msg_project_manager = checkForNulls(rpt_msg_project_manager);
            return this;
        }

        public Builder rpt_msg_files_list(List<FilesList> rpt_msg_files_list) {
            this.rpt_msg_files_list = checkForNulls(rpt_msg_files_list);
            return this;
        }

        /**
         * Each call creates a new ErpProject from the Builder's current state, so changes made to
         * the Builder afterwards do not reach messages already built.
         */
        @Override
        public ErpProject build() {
            return new ErpProject(this);
        }
    }
}
