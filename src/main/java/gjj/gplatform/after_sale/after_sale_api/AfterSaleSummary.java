/*
 * Immutable Wire protobuf message of twenty tagged fields: eight strings, four uint32 values, four
 * enums, two doubles and two repeated lists of FileInfo messages. The nested Builder collects
 * values through chainable setters. build() hands the builder to a private constructor, which
 * assigns each final field through the public constructor and then calls setBuilder. equals
 * compares all twenty fields in tag order, and hashCode folds them into one int cached on the
 * instance after the first call. MaintenanceFeeType and FileInfo are not imported, so they resolve
 * from this package.
 */
package gjj.gplatform.after_sale.after_sale_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import gjj.erp.construction.construction_erp.AfterSaleHandleRange;
import gjj.erp.construction.construction_erp.AfterSaleIsAssure;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.DOUBLE;
import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Label.REPEATED;

public final class AfterSaleSummary extends Message {

    /**
     * Fixed serialization version; changing it makes instances serialized under the old value fail
     * to deserialize.
     */
    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_ASID = "";
    public static final String DEFAULT_STR_PID = "";
    public static final String DEFAULT_STR_COMPANY_ID = "";
    public static final String DEFAULT_STR_PROJECT_NAME = "";
    /**
     * Defaults for the string, integer and double fields seed the Builder, so those fields come
     * out as empty strings, 0 or 0.0 when never set.
     */
    public static final Integer DEFAULT_UI_COMPLETED_TIME = 0;
    public static final String DEFAULT_STR_CUSTOMER_NAME = "";
    public static final String DEFAULT_STR_CUSTOMER_MOBILE = "";
    public static final String DEFAULT_STR_PROJ_SUPERVISOR = "";
    public static final Integer DEFAULT_UI_BELONG_TYPE_FIRST = 0;
    public static final Integer DEFAULT_UI_BELONG_TYPE_SECOND = 0;
    /**
     * The four enum defaults are not assigned by the Builder, whose enum fields start null. A
     * built message therefore carries null for e_status, e_handle_range, e_is_assure and
     * e_maintenance_fee_type unless each is set.
     */
    public static final AfterSaleStatus DEFAULT_E_STATUS = AfterSaleStatus.AFTER_SALE_STATUS_UNKNOWN;
    public static final AfterSaleHandleRange DEFAULT_E_HANDLE_RANGE = AfterSaleHandleRange.HANDLE_RANGE_UNKNOWN;
    public static final AfterSaleIsAssure DEFAULT_E_IS_ASSURE = AfterSaleIsAssure.AFTER_SALE_ASSURE_UNKNOW;
    public static final Double DEFAULT_D_MATERIAL_FEE = 0.0;
    public static final Double DEFAULT_D_CONSTRUCT_FEE = 0.0;
    public static final MaintenanceFeeType DEFAULT_E_MAINTENANCE_FEE_TYPE = MaintenanceFeeType.MAINTENNANCE_FEE_TYPE_UNKNOW;
    public static final String DEFAULT_STR_CONTENT = "";
    /**
     * Empty lists matching the two repeated fields; the Builder's list fields start null instead.
     */
    public static final List<FileInfo> DEFAULT_RPT_MSG_FILES = Collections.emptyList();
    public static final List<FileInfo> DEFAULT_RPT_MSG_MATTER_PHOTOS = Collections.emptyList();
    public static final Integer DEFAULT_UI_CREATE_TIME = 0;

    /**
     * The tag number, not the field name or its place in the class, identifies this value in
     * encoded bytes, so tags must stay unique and unchanged once data has been encoded with them.
     */
    @ProtoField(tag = 1, type = STRING)
    public final String str_asid;

    @ProtoField(tag = 2, type = STRING)
    public final String str_pid;

    @ProtoField(tag = 3, type = STRING)
    public final String str_company_id;

    @ProtoField(tag = 4, type = STRING)
    public final String str_project_name;

    /**
     * UINT32 held in a signed Integer, as are the two belong-type fields and ui_create_time: an
     * encoded value above 2147483647 shows up negative, for example 3000000000 reads as
     * -1294967296.
     */
    @ProtoField(tag = 5, type = UINT32)
    public final Integer ui_completed_time;

    @ProtoField(tag = 6, type = STRING)
    public final String str_customer_name;

    @ProtoField(tag = 7, type = STRING)
    public final String str_customer_mobile;

    @ProtoField(tag = 8, type = STRING)
    public final String str_proj_supervisor;

    @ProtoField(tag = 9, type = UINT32)
    public final Integer ui_belong_type_first;

    @ProtoField(tag = 10, type = UINT32)
    public final Integer ui_belong_type_second;

    @ProtoField(tag = 11, type = ENUM)
    public final AfterSaleStatus e_status;

    @ProtoField(tag = 12, type = ENUM)
    public final AfterSaleHandleRange e_handle_range;

    @ProtoField(tag = 13, type = ENUM)
    public final AfterSaleIsAssure e_is_assure;

    /**
     * DOUBLE fields are boxed, so null is a possible value distinct from 0.0; hashCode treats null
     * as 0, which is also the hash of 0.0.
     */
    @ProtoField(tag = 14, type = DOUBLE)
    public final Double d_material_fee;

    @ProtoField(tag = 15, type = DOUBLE)
    public final Double d_construct_fee;

    @ProtoField(tag = 16, type = ENUM)
    public final MaintenanceFeeType e_maintenance_fee_type;

    @ProtoField(tag = 17, type = STRING)
    public final String str_content;

    /**
     * Repeated field of embedded FileInfo messages; messageType names the element class in place
     * of a scalar type.
     */
    @ProtoField(tag = 18, label = REPEATED, messageType = FileInfo.class)
    public final List<FileInfo> rpt_msg_files;

    @ProtoField(tag = 19, label = REPEATED, messageType = FileInfo.class)
    public final List<FileInfo> rpt_msg_matter_photos;

    @ProtoField(tag = 20, type = UINT32)
    public final Integer ui_create_time;

    /**
     * Takes all twenty values in tag order; scalar, enum and double arguments are stored as given,
     * null included, while each of the two lists goes through immutableCopyOf instead of being
     * assigned directly.
     */
    public AfterSaleSummary(String str_asid, String str_pid, String str_company_id, String str_project_name, Integer ui_completed_time, String str_customer_name, String str_customer_mobile, String str_proj_supervisor, Integer ui_belong_type_first, Integer ui_belong_type_second, AfterSaleStatus e_status, AfterSaleHandleRange e_handle_range, AfterSaleIsAssure e_is_assure, Double d_material_fee, Double d_construct_fee, MaintenanceFeeType e_maintenance_fee_type, String str_content, List<FileInfo> rpt_msg_files, List<FileInfo> rpt_msg_matter_photos, Integer ui_create_time) {
        this.str_asid = str_asid;
        this.str_pid = str_pid;
        this.str_company_id = str_company_id;
        this.str_project_name = str_project_name;
        this.ui_completed_time = ui_completed_time;
        this.str_customer_name = str_customer_name;
        this.str_customer_mobile = str_customer_mobile;
        this.str_proj_supervisor = str_proj_supervisor;
        this.ui_belong_type_first = ui_belong_type_first;
        this.ui_belong_type_second = ui_belong_type_second;
        this.e_status = e_status;
        this.e_handle_range = e_handle_range;
        this.e_is_assure = e_is_assure;
        this.d_material_fee = d_material_fee;
        this.d_construct_fee = d_construct_fee;
        this.e_maintenance_fee_type = e_maintenance_fee_type;
        this.str_content = str_content;
        this.rpt_msg_files = immutableCopyOf(rpt_msg_files);
        this.rpt_msg_matter_photos = immutableCopyOf(rpt_msg_matter_photos);
        this.ui_create_time = ui_create_time;
    }

    /**
     * Reached only from Builder.build(); Java requires the this(...) call first, so setBuilder
     * runs after every final field has been assigned.
     */
    private AfterSaleSummary(Builder builder) {
        this(builder.str_asid, builder.str_pid, builder.str_company_id, builder.str_project_name, builder.ui_completed_time, builder.str_customer_name, builder.str_customer_mobile, builder.str_proj_supervisor, builder.ui_belong_type_first, builder.ui_belong_type_second, builder.e_status, builder.e_handle_range, builder.e_is_assure, builder.d_material_fee, builder.d_construct_fee, builder.e_maintenance_fee_type, builder.str_content, builder.rpt_msg_files, builder.rpt_msg_matter_photos, builder.ui_create_time);
        setBuilder(builder);
    }

    /**
     * Here the parameter is other and the cast local is o, so each o.field below belongs to the
     * compared message. Only AfterSaleSummary instances pass the instanceof check, and comparison
     * stops at the first unequal field.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AfterSaleSummary)) return false;
        AfterSaleSummary o = (AfterSaleSummary) other;
        return equals(str_asid, o.str_asid)
                && equals(str_pid, o.str_pid)
                && equals(str_company_id, o.str_company_id)
                && equals(str_project_name, o.str_project_name)
                && equals(ui_completed_time, o.ui_completed_time)
                && equals(str_customer_name, o.str_customer_name)
                && equals(str_customer_mobile, o.str_customer_mobile)
                && equals(str_proj_supervisor, o.str_proj_supervisor)
                && equals(ui_belong_type_first, o.ui_belong_type_first)
                && equals(ui_belong_type_second, o.ui_belong_type_second)
                && equals(e_status, o.e_status)
                && equals(e_handle_range, o.e_handle_range)
                && equals(e_is_assure, o.e_is_assure)
                && equals(d_material_fee, o.d_material_fee)
                && equals(d_construct_fee, o.d_construct_fee)
                && equals(e_maintenance_fee_type, o.e_maintenance_fee_type)
                && equals(str_content, o.str_content)
                && equals(rpt_msg_files, o.rpt_msg_files)
                && equals(rpt_msg_matter_photos, o.rpt_msg_matter_photos)
                && equals(ui_create_time, o.ui_create_time);
    }

    @Override
    public int hashCode() {
        // hashCode is a cache inherited from Message in which 0 means not yet computed; a message
        // whose real hash is 0 recomputes on every call and gets the same result.
        int result = hashCode;
        if (result == 0) {
            result = str_asid != null ? str_asid.hashCode() : 0;
            result = result * 37 + (str_pid != null ? str_pid.hashCode() : 0);
            result = result * 37 + (str_company_id != null ? str_company_id.hashCode() : 0);
            result = result * 37 + (str_project_name != null ? str_project_name.hashCode() : 0);
            result = result * 37 + (ui_completed_time != null ? ui_completed_time.hashCode() : 0);
            result = result * 37 + (str_customer_name != null ? str_customer_name.hashCode() : 0);
            result = result * 37 + (str_customer_mobile != null ? str_customer_mobile.hashCode() : 0);
            result = result * 37 + (str_proj_supervisor != null ? str_proj_supervisor.hashCode() : 0);
            result = result * 37 + (ui_belong_type_first != null ? ui_belong_type_first.hashCode() : 0);
            result = result * 37 + (ui_belong_type_second != null ? ui_belong_type_second.hashCode() : 0);
            result = result * 37 + (e_status != null ? e_status.hashCode() : 0);
            result = result * 37 + (e_handle_range != null ? e_handle_range.hashCode() : 0);
            result = result * 37 + (e_is_assure != null ? e_is_assure.hashCode() : 0);
            // Double.hashCode works on the bit pattern, so 0.0 hashes to 0 while -0.0 hashes to
            // -2147483648; the fee fields feed different results depending on the sign of zero.
            result = result * 37 + (d_material_fee != null ? d_material_fee.hashCode() : 0);
            result = result * 37 + (d_construct_fee != null ? d_construct_fee.hashCode() : 0);
            result = result * 37 + (e_maintenance_fee_type != null ? e_maintenance_fee_type.hashCode() : 0);
            result = result * 37 + (str_content != null ? str_content.hashCode() : 0);
            // Null or empty lists add 1 where other null fields add 0. With builder defaults
            // fields 1 to 17 all add 0, the files list gives 1, the photo list makes it 38, and
            // the zero create time makes it 1406.
            result = result * 37 + (rpt_msg_files != null ? rpt_msg_files.hashCode() : 1);
            result = result * 37 + (rpt_msg_matter_photos != null ? rpt_msg_matter_photos.hashCode() : 1);
            result = result * 37 + (ui_create_time != null ? ui_create_time.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Mutable staging object; the unqualified DEFAULT_ names resolve to the outer class's static
     * constants. Each setter overwrites one public field and returns this, and every build() call
     * creates a new message from the current values.
     */
    public static final class Builder extends Message.Builder<AfterSaleSummary> {

        public String str_asid = DEFAULT_STR_ASID;
        public String str_pid = DEFAULT_STR_PID;
        public String str_company_id = DEFAULT_STR_COMPANY_ID;
        public String str_project_name = DEFAULT_STR_PROJECT_NAME;
        public Integer ui_completed_time = DEFAULT_UI_COMPLETED_TIME;
        public String str_customer_name = DEFAULT_STR_CUSTOMER_NAME;
        public String str_customer_mobile = DEFAULT_STR_CUSTOMER_MOBILE;
        public String str_proj_supervisor = DEFAULT_STR_PROJ_SUPERVISOR;
        public Integer ui_belong_type_first = DEFAULT_UI_BELONG_TYPE_FIRST;
        public Integer ui_belong_type_second = DEFAULT_UI_BELONG_TYPE_SECOND;
        /**
         * The four enum fields get no default here and start null.
         */
        public AfterSaleStatus e_status;
        public AfterSaleHandleRange e_handle_range;
        public AfterSaleIsAssure e_is_assure;
        /**
         * Fees start at 0.0 rather than null, unlike the enum fields around them.
         */
        public Double d_material_fee = DEFAULT_D_MATERIAL_FEE;
        public Double d_construct_fee = DEFAULT_D_CONSTRUCT_FEE;
        public MaintenanceFeeType e_maintenance_fee_type;
        public String str_content = DEFAULT_STR_CONTENT;
        /**
         * Both FileInfo lists start null until set or copied.
         */
        public List<FileInfo> rpt_msg_files;
        public List<FileInfo> rpt_msg_matter_photos;
        public Integer ui_create_time = DEFAULT_UI_CREATE_TIME;

        public Builder() {
        }

        /**
         * With a null message the builder returns after the base constructor and keeps the
         * defaults above. Otherwise every field is taken over, the two lists through copyOf rather
         * than by direct assignment.
         */
        public Builder(AfterSaleSummary message) {
            super(message);
            if (message == null) return;
            str_asid = message.str_asid;
            str_pid = message.str_pid;
            str_company_id = message.str_company_id;
            str_project_name = message.str_project_name;
            ui_completed_time = message.ui_completed_time;
            str_customer_name = message.str_customer_name;
            str_customer_mobile = message.str_customer_mobile;
            str_proj_supervisor = message.str_proj_supervisor;
            ui_belong_type_first = message.ui_belong_type_first;
            ui_belong_type_second = message.ui_belong_type_second;
            e_status = message.e_status;
            e_handle_range = message.e_handle_range;
            e_is_assure = message.e_is_assure;
            d_material_fee = message.d_material_fee;
            d_construct_fee = message.d_construct_fee;
            e_maintenance_fee_type = message.e_maintenance_fee_type;
            str_content = message.str_content;
            rpt_msg_files = copyOf(message.rpt_msg_files);
            rpt_msg_matter_photos = copyOf(message.rpt_msg_matter_photos);
            ui_create_time = message.ui_create_time;
        }

        public Builder str_asid(String str_asid) {
            this.str_asid = str_asid;
            return this;
        }

        public Builder str_pid(String str_pid) {
            this.str_pid = str_pid;
            return this;
        }

        public Builder str_company_id(String str_company_id) {
            this.str_company_id = str_company_id;
            return this;
        }

        public Builder str_project_name(String str_project_name) {
            this.str_project_name = str_project_name;
            return this;
        }

        public Builder ui_completed_time(Integer ui_completed_time) {
            this.ui_completed_time = ui_completed_time;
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

        public Builder str_proj_supervisor(String str_proj_supervisor) {
            this.str_proj_supervisor = str_proj_supervisor;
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

        /**
         * Passing null puts the field back in the state a fresh builder has.
         */
        public Builder e_status(AfterSaleStatus e_status) {
            this.e_status = e_status;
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
         * Accepts null, which replaces the 0.0 default and reaches the built message as null.
         */
        public Builder d_material_fee(Double d_material_fee) {
            this.d_material_fee = d_material_fee;
            return this;
        }

        public Builder d_construct_fee(Double d_construct_fee) {
            this.d_construct_fee = d_construct_fee;
            return this;
        }

        public Builder e_maintenance_fee_type(MaintenanceFeeType e_maintenance_fee_type) {
            this.e_maintenance_fee_type = e_maintenance_fee_type;
            return this;
        }

        public Builder str_content(String str_content) {
            this.str_content = str_content;
            return this;
        }

        /**
         * Like rpt_msg_matter_photos below, this setter runs its list through checkForNulls before
         * storing it, while the scalar setters assign their argument directly.
         */
        public Builder rpt_msg_files(List<FileInfo> rpt_msg_files) {
            this.rpt_msg_files = checkForNulls(rpt_msg_files);
            return this;
        }

        public Builder rpt_msg_matter_photos(List<FileInfo> rpt_msg_matter_photos) {
            this.rpt_msg_matter_photos = checkForNulls(rpt_msg_matter_photos);
            return this;
        }

        public Builder ui_create_time(Integer ui_create_time) {
            this.ui_create_time = ui_create_time;
            return this;
        }

        /**
         * Each call creates a new AfterSaleSummary from the builder's fields at that moment.
         */
        @Override
        public AfterSaleSummary build() {
            return new AfterSaleSummary(this);
        }
    }
}
