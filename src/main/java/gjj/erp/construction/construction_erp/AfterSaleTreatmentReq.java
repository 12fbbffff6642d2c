/*
 * Request message that records how an after-sale task was handled, in twenty fields tagged 1
 * through 20. They are ids, status and comment, a repeated list of image URLs, three staff name
 * strings, two category numbers, three enums, three double fees, a cost type and a withholding
 * pid. Values reach the final fields either through the public constructor or through the nested
 * Builder, whose build calls the private constructor and then setBuilder. The image list is the
 * only field passed through a library helper: immutableCopyOf in the constructor, copyOf when a
 * Builder is seeded, and checkForNulls in its setter. equals and hashCode walk all twenty fields
 * in tag order.
 */
package gjj.erp.construction.construction_erp;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.DOUBLE;
import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Label.REPEATED;

public final class AfterSaleTreatmentReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_PROJECT_ID = "";
    public static final Integer DEFAULT_UI_TASK_ID = 0;
    public static final String DEFAULT_STR_EXTRA = "";
    public static final Integer DEFAULT_UI_TASK_TYPE = 0;
    public static final Integer DEFAULT_UI_STATUS = 0;
    public static final String DEFAULT_STR_HANDLE_COMMENT = "";
    /**
     * The list default is an empty list from Collections.emptyList, but the Builder does not use
     * it; its rpt_str_image_url starts null.
     */
    public static final List<String> DEFAULT_RPT_STR_IMAGE_URL = Collections.emptyList();
    public static final String DEFAULT_STR_PROJ_MANAGER = "";
    public static final String DEFAULT_STR_PROJ_SUPERVISOR = "";
    public static final String DEFAULT_STR_MATERIAL_ADVISER = "";
    public static final Integer DEFAULT_UI_BELONG_TYPE_FIRST = 0;
    public static final Integer DEFAULT_UI_BELONG_TYPE_SECOND = 0;
    /**
     * DEFAULT_E_HANDLE_RANGE, DEFAULT_E_IS_ASSURE and DEFAULT_E_STATUS are not read by the Builder
     * here; its three enum fields start null.
     */
    public static final AfterSaleHandleRange DEFAULT_E_HANDLE_RANGE = AfterSaleHandleRange.HANDLE_RANGE_UNKNOWN;
    public static final AfterSaleIsAssure DEFAULT_E_IS_ASSURE = AfterSaleIsAssure.AFTER_SALE_ASSURE_UNKNOW;
    /**
     * The fee fields are boxed Doubles, so null and 0.0 are distinct values for equals. Both add 0
     * to the hash, because Double.hashCode of 0.0 is 0.
     */
    public static final Double DEFAULT_D_CONSTRUCT_FEE = 0.0;
    public static final Double DEFAULT_D_MATERIAL_FEE = 0.0;
    public static final Double DEFAULT_D_AVAILABLE_PREMIUM = 0.0;
    public static final Integer DEFAULT_UI_COST_TYPE = 0;
    public static final String DEFAULT_STR_WITHHOLD_PID = "";
    /**
     * The default status is the constant with wire value 12, because AfterSaleStatus has no entry
     * numbered 0.
     */
    public static final AfterSaleStatus DEFAULT_E_STATUS = AfterSaleStatus.AFTER_SALE_STATUS_CUSTOMER_SELF;

    /**
     * Tags run 1 to 20 in declaration order, and the public constructor, the Builder-based
     * constructor, equals and hashCode keep that same order.
     */
    @ProtoField(tag = 1, type = STRING)
    public final String str_project_id;

    @ProtoField(tag = 2, type = UINT32)
    public final Integer ui_task_id;

    @ProtoField(tag = 3, type = STRING)
    public final String str_extra;

    @ProtoField(tag = 4, type = UINT32)
    public final Integer ui_task_type;

    /**
     * ui_status is a plain uint32, separate from the e_status enum at tag 20; the two are stored
     * and compared independently.
     */
    @ProtoField(tag = 5, type = UINT32)
    public final Integer ui_status;

    @ProtoField(tag = 6, type = STRING)
    public final String str_handle_comment;

    /**
     * This is the only repeated field. The constructor stores it through immutableCopyOf instead
     * of assigning it directly.
     */
    @ProtoField(tag = 7, type = STRING, label = REPEATED)
    public final List<String> rpt_str_image_url;

    @ProtoField(tag = 8, type = STRING)
    public final String str_proj_manager;

    @ProtoField(tag = 9, type = STRING)
    public final String str_proj_supervisor;

    @ProtoField(tag = 10, type = STRING)
    public final String str_material_adviser;

    /**
     * Two uint32 category numbers, tags 11 and 12, both defaulting to 0; nothing in this class
     * ties their values together.
     */
    @ProtoField(tag = 11, type = UINT32)
    public final Integer ui_belong_type_first;

    @ProtoField(tag = 12, type = UINT32)
    public final Integer ui_belong_type_second;

    /**
     * The three enum fields, tags 13, 14 and 20, use the enums of this package, each of which
     * supplies its wire number through getValue.
     */
    @ProtoField(tag = 13, type = ENUM)
    public final AfterSaleHandleRange e_handle_range;

    @ProtoField(tag = 14, type = ENUM)
    public final AfterSaleIsAssure e_is_assure;

    @ProtoField(tag = 15, type = DOUBLE)
    public final Double d_construct_fee;

    @ProtoField(tag = 16, type = DOUBLE)
    public final Double d_material_fee;

    @ProtoField(tag = 17, type = DOUBLE)
    public final Double d_available_premium;

    @ProtoField(tag = 18, type = UINT32)
    public final Integer ui_cost_type;

    @ProtoField(tag = 19, type = STRING)
    public final String str_withhold_pid;

    @ProtoField(tag = 20, type = ENUM)
    public final AfterSaleStatus e_status;

    /**
     * The public constructor takes all twenty values positionally and applies no defaults, so a
     * null argument stays null.
     */
    public AfterSaleTreatmentReq(String str_project_id, Integer ui_task_id, String str_extra, Integer ui_task_type, Integer ui_status, String str_handle_comment, List<String> rpt_str_image_url, String str_proj_manager, String str_proj_supervisor, String str_material_adviser, Integer ui_belong_type_first, Integer ui_belong_type_second, AfterSaleHandleRange e_handle_range, AfterSaleIsAssure e_is_assure, Double d_construct_fee, Double d_material_fee, Double d_available_premium, Integer ui_cost_type, String str_withhold_pid, AfterSaleStatus e_status) {
        this.str_project_id = str_project_id;
        this.ui_task_id = ui_task_id;
        this.str_extra = str_extra;
        this.ui_task_type = ui_task_type;
        this.ui_status = ui_status;
        this.str_handle_comment = str_handle_comment;
        // The image list is the one field passed through immutableCopyOf instead of being assigned
        // as given.
        this.rpt_str_image_url = immutableCopyOf(rpt_str_image_url);
        this.str_proj_manager = str_proj_manager;
        this.str_proj_supervisor = str_proj_supervisor;
        this.str_material_adviser = str_material_adviser;
        this.ui_belong_type_first = ui_belong_type_first;
        this.ui_belong_type_second = ui_belong_type_second;
        this.e_handle_range = e_handle_range;
        this.e_is_assure = e_is_assure;
        this.d_construct_fee = d_construct_fee;
        this.d_material_fee = d_material_fee;
        this.d_available_premium = d_available_premium;
        this.ui_cost_type = ui_cost_type;
        this.str_withhold_pid = str_withhold_pid;
        this.e_status = e_status;
    }

    private AfterSaleTreatmentReq(Builder builder) {
        // Argument order must match the public constructor's parameter list exactly. Many
        // neighbouring parameters share a type, so swapping two String, Integer or Double
        // arguments would compile and store values in the wrong fields.
        this(builder.str_project_id, builder.ui_task_id, builder.str_extra, builder.ui_task_type, builder.ui_status, builder.str_handle_comment, builder.rpt_str_image_url, builder.str_proj_manager, builder.str_proj_supervisor, builder.str_material_adviser, builder.ui_belong_type_first, builder.ui_belong_type_second, builder.e_handle_range, builder.e_is_assure, builder.d_construct_fee, builder.d_material_fee, builder.d_available_premium, builder.ui_cost_type, builder.str_withhold_pid, builder.e_status);
        // setBuilder runs only after all twenty fields are set, handing the builder to the Message
        // base.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AfterSaleTreatmentReq)) return false;
        AfterSaleTreatmentReq other = (AfterSaleTreatmentReq) o;
        // Fields are compared in tag order, and the && chain stops at the first mismatch; the
        // image list is compared as a whole list.
        return equals(str_project_id, other.str_project_id)
                && equals(ui_task_id, other.ui_task_id)
                && equals(str_extra, other.str_extra)
                && equals(ui_task_type, other.ui_task_type)
                && equals(ui_status, other.ui_status)
                && equals(str_handle_comment, other.str_handle_comment)
                && equals(rpt_str_image_url, other.rpt_str_image_url)
                && equals(str_proj_manager, other.str_proj_manager)
                && equals(str_proj_supervisor, other.str_proj_supervisor)
                && equals(str_material_adviser, other.str_material_adviser)
                && equals(ui_belong_type_first, other.ui_belong_type_first)
                && equals(ui_belong_type_second, other.ui_belong_type_second)
                && equals(e_handle_range, other.e_handle_range)
                && equals(e_is_assure, other.e_is_assure)
                && equals(d_construct_fee, other.d_construct_fee)
                && equals(d_material_fee, other.d_material_fee)
                && equals(d_available_premium, other.d_available_premium)
                && equals(ui_cost_type, other.ui_cost_type)
                && equals(str_withhold_pid, other.str_withhold_pid)
                && equals(e_status, other.e_status);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, with 0 meaning not computed yet.
        int result = hashCode;
        if (result == 0) {
            // Seeds with the first field's hash, then for each later field multiplies by 37 and
            // adds that field's hash.
            result = str_project_id != null ? str_project_id.hashCode() : 0;
            result = result * 37 + (ui_task_id != null ? ui_task_id.hashCode() : 0);
            result = result * 37 + (str_extra != null ? str_extra.hashCode() : 0);
            result = result * 37 + (ui_task_type != null ? ui_task_type.hashCode() : 0);
            result = result * 37 + (ui_status != null ? ui_status.hashCode() : 0);
            result = result * 37 + (str_handle_comment != null ? str_handle_comment.hashCode() : 0);
            // A null list adds 1, which matches an empty list's hashCode under the java.util.List
            // contract, so null and empty lists hash alike; every other null field here adds 0.
            result = result * 37 + (rpt_str_image_url != null ? rpt_str_image_url.hashCode() : 1);
            result = result * 37 + (str_proj_manager != null ? str_proj_manager.hashCode() : 0);
            result = result * 37 + (str_proj_supervisor != null ? str_proj_supervisor.hashCode() : 0);
            result = result * 37 + (str_material_adviser != null ? str_material_adviser.hashCode() : 0);
            result = result * 37 + (ui_belong_type_first != null ? ui_belong_type_first.hashCode() : 0);
            result = result * 37 + (ui_belong_type_second != null ? ui_belong_type_second.hashCode() : 0);
            result = result * 37 + (e_handle_range != null ? e_handle_range.hashCode() : 0);
            result = result * 37 + (e_is_assure != null ? e_is_assure.hashCode() : 0);
            // A fee of 0.0 and a null fee both add 0 here, since Double.hashCode of 0.0 is 0.
            result = result * 37 + (d_construct_fee != null ? d_construct_fee.hashCode() : 0);
            result = result * 37 + (d_material_fee != null ? d_material_fee.hashCode() : 0);
            result = result * 37 + (d_available_premium != null ? d_available_premium.hashCode() : 0);
            result = result * 37 + (ui_cost_type != null ? ui_cost_type.hashCode() : 0);
            result = result * 37 + (str_withhold_pid != null ? str_withhold_pid.hashCode() : 0);
            result = result * 37 + (e_status != null ? e_status.hashCode() : 0);
            // The repeated multiply by 37 overflows and wraps under Java int arithmetic; only a
            // nonzero result stays cached, so a total of 0 is recomputed on each call.
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<AfterSaleTreatmentReq> {

        /**
         * Scalar Builder fields start at the DEFAULT_ constants, so an untouched one builds to an
         * empty string, 0 or 0.0 rather than null.
         */
        public String str_project_id = AfterSaleTreatmentReq.DEFAULT_STR_PROJECT_ID;
        public Integer ui_task_id = AfterSaleTreatmentReq.DEFAULT_UI_TASK_ID;
        public String str_extra = AfterSaleTreatmentReq.DEFAULT_STR_EXTRA;
        public Integer ui_task_type = AfterSaleTreatmentReq.DEFAULT_UI_TASK_TYPE;
        public Integer ui_status = AfterSaleTreatmentReq.DEFAULT_UI_STATUS;
        public String str_handle_comment = AfterSaleTreatmentReq.DEFAULT_STR_HANDLE_COMMENT;
        /**
         * Starts null rather than at DEFAULT_RPT_STR_IMAGE_URL; whatever is here goes to
         * immutableCopyOf in the constructor during build.
         */
        public List<String> rpt_str_image_url;
        public String str_proj_manager = AfterSaleTreatmentReq.DEFAULT_STR_PROJ_MANAGER;
        public String str_proj_supervisor = AfterSaleTreatmentReq.DEFAULT_STR_PROJ_SUPERVISOR;
        public String str_material_adviser = AfterSaleTreatmentReq.DEFAULT_STR_MATERIAL_ADVISER;
        public Integer ui_belong_type_first = AfterSaleTreatmentReq.DEFAULT_UI_BELONG_TYPE_FIRST;
        public Integer ui_belong_type_second = AfterSaleTreatmentReq.DEFAULT_UI_BELONG_TYPE_SECOND;
        /**
         * These two enum fields and e_status below start null, not at their DEFAULT_ constants, so
         * build leaves them null unless a setter is called.
         */
        public AfterSaleHandleRange e_handle_range;
        public AfterSaleIsAssure e_is_assure;
        public Double d_construct_fee = AfterSaleTreatmentReq.DEFAULT_D_CONSTRUCT_FEE;
        public Double d_material_fee = AfterSaleTreatmentReq.DEFAULT_D_MATERIAL_FEE;
        public Double d_available_premium = AfterSaleTreatmentReq.DEFAULT_D_AVAILABLE_PREMIUM;
        public Integer ui_cost_type = AfterSaleTreatmentReq.DEFAULT_UI_COST_TYPE;
        public String str_withhold_pid = AfterSaleTreatmentReq.DEFAULT_STR_WITHHOLD_PID;
        public AfterSaleStatus e_status;

        public Builder() {
        }

        /**
         * Seeds the builder from an existing message field by field; super(message) has to come
         * first as a Java constructor call.
         */
        public Builder(AfterSaleTreatmentReq message) {
            super(message);
            // With a null message, the field initializers above stay in effect.
            if (message == null) return;
            this.str_project_id = message.str_project_id;
            this.ui_task_id = message.ui_task_id;
            this.str_extra = message.str_extra;
            this.ui_task_type = message.ui_task_type;
            this.ui_status = message.ui_status;
            this.str_handle_comment = message.str_handle_comment;
            // The list is taken through copyOf, while every other field is assigned directly.
            this.rpt_str_image_url = copyOf(message.rpt_str_image_url);
            this.str_proj_manager = message.str_proj_manager;
            this.str_proj_supervisor = message.str_proj_supervisor;
            this.str_material_adviser = message.str_material_adviser;
            this.ui_belong_type_first = message.ui_belong_type_first;
            this.ui_belong_type_second = message.ui_belong_type_second;
            this.e_handle_range = message.e_handle_range;
            this.e_is_assure = message.e_is_assure;
            this.d_construct_fee = message.d_construct_fee;
            this.d_material_fee = message.d_material_fee;
            this.d_available_premium = message.d_available_premium;
            this.ui_cost_type = message.ui_cost_type;
            this.str_withhold_pid = message.str_withhold_pid;
            this.e_status = message.e_status;
        }

        /**
         * Every setter returns this so calls can chain, and none applies a default. Apart from the
         * image-list setter, each stores its argument unchanged, null included.
         */
        public Builder str_project_id(String str_project_id) {
            this.str_project_id = str_project_id;
            return this;
        }

        public Builder ui_task_id(Integer ui_task_id) {
            this.ui_task_id = ui_task_id;
            return this;
        }

        public Builder str_extra(String str_extra) {
            this.str_extra = str_extra;
            return this;
        }

        public Builder ui_task_type(Integer ui_task_type) {
            this.ui_task_type = ui_task_type;
            return this;
        }

        public Builder ui_status(Integer ui_status) {
            this.ui_status = ui_status;
            return this;
        }

        public Builder str_handle_comment(String str_handle_comment) {
            this.str_handle_comment = str_handle_comment;
            return this;
        }

        public Builder rpt_str_image_url(List<String> rpt_str_image_url) {
            // This setter runs its list through checkForNulls before storing it; it is the only
            // setter that passes its argument to a helper.
            this.rpt_str_image_url = checkForNulls(rpt_str_image_url);
            return this;
        }

        public Builder str_proj_manager(String str_proj_manager) {
            this.str_proj_manager = str_proj_manager;
            return this;
        }

        public Builder str_proj_supervisor(String str_proj_supervisor) {
            this.str_proj_supervisor = str_proj_supervisor;
            return this;
        }

        public Builder str_material_adviser(String str_material_adviser) {
            this.str_material_adviser = str_material_adviser;
            return this;
        }

        public Builder ui_belong_type_first(Integer ui_belong_type_first) {
            this.ui_belong_type_first = ui_belong_type_first;
            return this;
        }

        public Builder ui_belong_type_second(Integer ui_belong_type_second) {
            this.ui_belong_type_second = ui_belong_type_second;
            return this;
        }

        public Builder e_handle_range(AfterSaleHandleRange e_handle_range) {
            this.e_handle_range = e_handle_range;
            return this;
        }

        public Builder e_is_assure(AfterSaleIsAssure e_is_assure) {
            this.e_is_assure = e_is_assure;
            return this;
        }

        /**
         * Fees are taken as given; no range or sign check is made here.
         */
        public Builder d_construct_fee(Double d_construct_fee) {
            this.d_construct_fee = d_construct_fee;
            return this;
        }

        public Builder d_material_fee(Double d_material_fee) {
            this.d_material_fee = d_material_fee;
            return this;
        }

        public Builder d_available_premium(Double d_available_premium) {
            this.d_available_premium = d_available_premium;
            return this;
        }

        public Builder ui_cost_type(Integer ui_cost_type) {
            this.ui_cost_type = ui_cost_type;
            return this;
        }

        public Builder str_withhold_pid(String str_withhold_pid) {
            this.str_withhold_pid = str_withhold_pid;
            return this;
        }

        /**
         * Accepts any AfterSaleStatus or null; null is also what a fresh Builder holds.
         */
        public Builder e_status(AfterSaleStatus e_status) {
            this.e_status = e_status;
            return this;
        }

        @Override
        public AfterSaleTreatmentReq build() {
            return new AfterSaleTreatmentReq(this);
        }
    }
}
