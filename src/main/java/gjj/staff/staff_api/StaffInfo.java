/*
 * Holds one staff member as an immutable Wire protobuf message. It carries the uid, name, primary
 * title and its id, mobile, staff dn, main department dn and photo, plus repeated fields for the
 * member's departments and for other titles and their ids. Departments are nested as whole
 * DepartmentInfo messages under tag 9, so encoding, equality and hashing of a staff record also
 * depend on that class. Records come from the public constructor or from a Builder's build, and
 * Builder(StaffInfo) lets an existing record be copied, edited and rebuilt. The hash is computed
 * lazily from all eleven fields and then cached.
 */
package gjj.staff.staff_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

/**
 * 员工信息
 */
public final class StaffInfo extends Message {

    /**
     * These defaults seed the Builder's scalar fields; the Builder never uses the three list
     * defaults, since its list fields start null.
     */
    public static final String DEFAULT_STR_UID = "";
    public static final String DEFAULT_STR_NAME = "";
    public static final String DEFAULT_STR_PRIMARY_TITLE = "";
    public static final String DEFAULT_STR_MOBILE = "";
    public static final String DEFAULT_STR_STAFF_DN = "";
    public static final String DEFAULT_STR_DEP_DN = "";
    public static final Integer DEFAULT_UI_PRIMARY_TITLE_ID = 0;
    public static final String DEFAULT_STR_PHOTO = "";
    public static final List<DepartmentInfo> DEFAULT_RPT_MSG_DEPARTMENT = Collections.emptyList();
    public static final List<String> DEFAULT_RPT_STR_OTHER_TITLE = Collections.emptyList();
    public static final List<Integer> DEFAULT_RPT_UI_OTHER_TITLE_ID = Collections.emptyList();

    private static final long serialVersionUID = 0L;

    /**
     * 员工id
     */
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String str_uid;

    /**
     * 员工名称
     */
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String str_name;

    /**
     * 员工主职称
     */
    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String str_primary_title;

    /**
     * 员工手机号
     */
    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public final String str_mobile;

    /**
     * 员工dn号
     */
    @ProtoField(tag = 5, type = Message.Datatype.STRING)
    public final String str_staff_dn;

    /**
     * 主部门dn
     */
    @ProtoField(tag = 6, type = Message.Datatype.STRING)
    public final String str_dep_dn;

    /**
     * 员工主职称ID
     */
    @ProtoField(tag = 7, type = Message.Datatype.UINT32)
    public final Integer ui_primary_title_id;

    /**
     * 员工头像
     */
    @ProtoField(tag = 8, type = Message.Datatype.STRING)
    public final String str_photo;

    /**
     * 一个成员可能属于多个部门
     */
    @ProtoField(tag = 9, messageType = DepartmentInfo.class, label = Message.Label.REPEATED)
    public final List<DepartmentInfo> rpt_msg_department;

    /**
     * 其它子职称
     */
    @ProtoField(tag = 10, type = Message.Datatype.STRING, label = Message.Label.REPEATED)
    public final List<String> rpt_str_other_title;

    /**
     * 其它子职称id列表
     */
    @ProtoField(tag = 11, type = Message.Datatype.UINT32, label = Message.Label.REPEATED)
    public final List<Integer> rpt_ui_other_title_id;

    /**
     * The parameter order follows tags 1 to 11, so positional callers must keep it. Scalar
     * arguments are stored as given, null included.
     */
    public StaffInfo(String str_uid, String str_name, String str_primary_title, String str_mobile, String str_staff_dn, String str_dep_dn, Integer ui_primary_title_id, String str_photo, List<DepartmentInfo> rpt_msg_department, List<String> rpt_str_other_title, List<Integer> rpt_ui_other_title_id) {
        this.str_uid = str_uid;
        this.str_name = str_name;
        this.str_primary_title = str_primary_title;
        this.str_mobile = str_mobile;
        this.str_staff_dn = str_staff_dn;
        this.str_dep_dn = str_dep_dn;
        // Declared UINT32 on the wire but held in a signed Integer.
        this.ui_primary_title_id = ui_primary_title_id;
        this.str_photo = str_photo;
        // Each of the three lists goes through immutableCopyOf instead of being stored directly.
        // The department list holds whole DepartmentInfo messages, not dn strings.
        this.rpt_msg_department = immutableCopyOf(rpt_msg_department);
        this.rpt_str_other_title = immutableCopyOf(rpt_str_other_title);
        this.rpt_ui_other_title_id = immutableCopyOf(rpt_ui_other_title_id);
    }

    /**
     * Only build reaches this constructor: every field is assigned through the public constructor
     * first, then setBuilder is called with the same builder.
     */
    private StaffInfo(Builder builder) {
        this(builder.str_uid, builder.str_name, builder.str_primary_title, builder.str_mobile, builder.str_staff_dn, builder.str_dep_dn, builder.ui_primary_title_id, builder.str_photo, builder.rpt_msg_department, builder.rpt_str_other_title, builder.rpt_ui_other_title_id);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        // The identity comparison returns early, and instanceof rejects null and every other type.
        if (o == this) return true;
        if (!(o instanceof StaffInfo)) return false;
        StaffInfo other = (StaffInfo) o;
        // Fields are compared in tag order, and the chain stops at the first mismatch. The
        // department list is compared through the nested messages' own equals.
        return equals(str_uid, other.str_uid)
                && equals(str_name, other.str_name)
                && equals(str_primary_title, other.str_primary_title)
                && equals(str_mobile, other.str_mobile)
                && equals(str_staff_dn, other.str_staff_dn)
                && equals(str_dep_dn, other.str_dep_dn)
                && equals(ui_primary_title_id, other.ui_primary_title_id)
                && equals(str_photo, other.str_photo)
                && equals(rpt_msg_department, other.rpt_msg_department)
                && equals(rpt_str_other_title, other.rpt_str_other_title)
                && equals(rpt_ui_other_title_id, other.rpt_ui_other_title_id);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field, where 0 means not yet computed, so a record
        // whose hash is truly 0 is rehashed on every call. The fields are final, so a cached value
        // matches the fields it was computed from.
        int result = hashCode;
        if (result == 0) {
            result = str_uid != null ? str_uid.hashCode() : 0;
            result = result * 37 + (str_name != null ? str_name.hashCode() : 0);
            result = result * 37 + (str_primary_title != null ? str_primary_title.hashCode() : 0);
            result = result * 37 + (str_mobile != null ? str_mobile.hashCode() : 0);
            result = result * 37 + (str_staff_dn != null ? str_staff_dn.hashCode() : 0);
            result = result * 37 + (str_dep_dn != null ? str_dep_dn.hashCode() : 0);
            result = result * 37 + (ui_primary_title_id != null ? ui_primary_title_id.hashCode() : 0);
            result = result * 37 + (str_photo != null ? str_photo.hashCode() : 0);
            // Null lists add 1 instead of 0. For a record with all eleven fields null, the eight
            // scalars leave 0, and the three lists then give 1, 38 and 1407. A non-null department
            // list hashes through each DepartmentInfo.hashCode.
            result = result * 37 + (rpt_msg_department != null ? rpt_msg_department.hashCode() : 1);
            result = result * 37 + (rpt_str_other_title != null ? rpt_str_other_title.hashCode() : 1);
            result = result * 37 + (rpt_ui_other_title_id != null ? rpt_ui_other_title_id.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    /**
     * Mutable, chainable builder for the eleven fields; every setter assigns its value and returns
     * this, and only the list setters check their input.
     */
    public static final class Builder extends Message.Builder<StaffInfo> {

        public String str_uid = DEFAULT_STR_UID;

        public String str_name = DEFAULT_STR_NAME;

        public String str_primary_title = DEFAULT_STR_PRIMARY_TITLE;

        public String str_mobile = DEFAULT_STR_MOBILE;

        public String str_staff_dn = DEFAULT_STR_STAFF_DN;

        public String str_dep_dn = DEFAULT_STR_DEP_DN;

        /**
         * Scalars start at their DEFAULT_ values, so a record built without setting them carries
         * those values. A record made through the public constructor with null arguments holds
         * nulls instead.
         */
        public Integer ui_primary_title_id = DEFAULT_UI_PRIMARY_TITLE_ID;

        public String str_photo = DEFAULT_STR_PHOTO;

        /**
         * The list fields start null, and build hands them to the constructor as they are.
         */
        public List<DepartmentInfo> rpt_msg_department;

        public List<String> rpt_str_other_title;

        public List<Integer> rpt_ui_other_title_id;

        public Builder() {
        }

        /**
         * Copies every field of an existing record for editing. super(message) runs before the
         * null check, and a null message leaves the defaults in place.
         */
        public Builder(StaffInfo message) {
            super(message);
            if (message == null) return;
            str_uid = message.str_uid;
            str_name = message.str_name;
            str_primary_title = message.str_primary_title;
            str_mobile = message.str_mobile;
            str_staff_dn = message.str_staff_dn;
            str_dep_dn = message.str_dep_dn;
            ui_primary_title_id = message.ui_primary_title_id;
            str_photo = message.str_photo;
            rpt_msg_department = copyOf(message.rpt_msg_department);
            rpt_str_other_title = copyOf(message.rpt_str_other_title);
            rpt_ui_other_title_id = copyOf(message.rpt_ui_other_title_id);
        }

        public Builder str_uid(String str_uid) {
            this.str_uid = str_uid;
            return this;
        }

        public Builder str_name(String str_name) {
            this.str_name = str_name;
            return this;
        }

        public Builder str_primary_title(String str_primary_title) {
            this.str_primary_title = str_primary_title;
            return this;
        }

        public Builder str_mobile(String str_mobile) {
            this.str_mobile = str_mobile;
            return this;
        }

        public Builder str_staff_dn(String str_staff_dn) {
            this.str_staff_dn = str_staff_dn;
            return this;
        }

        public Builder str_dep_dn(String str_dep_dn) {
            this.str_dep_dn = str_dep_dn;
            return this;
        }

        public Builder ui_primary_title_id(Integer ui_primary_title_id) {
            this.ui_primary_title_id = ui_primary_title_id;
            return this;
        }

        public Builder str_photo(String str_photo) {
            this.str_photo = str_photo;
            return this;
        }

        /**
         * Each list setter passes its argument through checkForNulls before storing it, while the
         * scalar setters store whatever they receive.
         */
        public Builder rpt_msg_department(List<DepartmentInfo> rpt_msg_department) {
            this.rpt_msg_department = checkForNulls(rpt_msg_department);
            return this;
        }

        public Builder rpt_str_other_title(List<String> rpt_str_other_title) {
            this.rpt_str_other_title = checkForNulls(rpt_str_other_title);
            return this;
        }

        public Builder rpt_ui_other_title_id(List<Integer> rpt_ui_other_title_id) {
            this.rpt_ui_other_title_id = checkForNulls(rpt_ui_other_title_id);
            return this;
        }

        @Override
        public StaffInfo build() {
            return new StaffInfo(this);
        }
    }
}
