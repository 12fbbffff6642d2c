/*
 * Immutable Wire message pairing a name with a repeated list of ErpAppAssignStaffInfo messages.
 * The nested Builder collects both fields, with the name defaulting to DEFAULT_STR_NAME and the
 * list starting null. build() passes them through the private constructor to the public one before
 * setBuilder runs. equals and hashCode cover exactly these two fields, and the hash is cached in
 * the base class.
 */
package gjj.erp_app.erp_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

public final class ErpAppAssignDepartmentInfo extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_NAME = "";
    public static final List<ErpAppAssignStaffInfo> DEFAULT_RPT_MSG_ASSIGN_STAFF_INFO = Collections.emptyList();

    @ProtoField(tag = 1, type = STRING)
    public final String str_name;

    /**
     * Repeated under tag 2, so each staff entry travels as one embedded ErpAppAssignStaffInfo.
     */
    @ProtoField(tag = 2, label = REPEATED, messageType = ErpAppAssignStaffInfo.class)
    public final List<ErpAppAssignStaffInfo> rpt_msg_assign_staff_info;

    public ErpAppAssignDepartmentInfo(String str_name, List<ErpAppAssignStaffInfo> rpt_msg_assign_staff_info) {
        this.str_name = str_name;
        // str_name is kept as given; the list goes through immutableCopyOf.
        this.rpt_msg_assign_staff_info = immutableCopyOf(rpt_msg_assign_staff_info);
    }

    private ErpAppAssignDepartmentInfo(Builder builder) {
        this(builder.str_name, builder.rpt_msg_assign_staff_info);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ErpAppAssignDepartmentInfo)) return false;
        ErpAppAssignDepartmentInfo other = (ErpAppAssignDepartmentInfo) o;
        return equals(str_name, other.str_name)
                && equals(rpt_msg_assign_staff_info, other.rpt_msg_assign_staff_info);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = str_name != null ? str_name.hashCode() : 0;
            // A null list adds 1 and a null name 0. Example: both null gives 0*37 + 1 = 1.
            result = result * 37 + (rpt_msg_assign_staff_info != null ? rpt_msg_assign_staff_info.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ErpAppAssignDepartmentInfo> {

        public String str_name = ErpAppAssignDepartmentInfo.DEFAULT_STR_NAME;
        /**
         * Starts null rather than at DEFAULT_RPT_MSG_ASSIGN_STAFF_INFO.
         */
        public List<ErpAppAssignStaffInfo> rpt_msg_assign_staff_info;

        public Builder() {
        }

        /**
         * A null message keeps the defaults; otherwise the list is taken through copyOf.
         */
        public Builder(ErpAppAssignDepartmentInfo message) {
            super(message);
            if (message == null) return;
            this.str_name = message.str_name;
            this.rpt_msg_assign_staff_info = copyOf(message.rpt_msg_assign_staff_info);
        }

        public Builder str_name(String str_name) {
            this.str_name = str_name;
            return this;
        }

        /**
         * checkForNulls screens the list for null elements before it is stored.
         */
        public Builder rpt_msg_assign_staff_info(List<ErpAppAssignStaffInfo> rpt_msg_assign_staff_info) {
            this.rpt_msg_assign_staff_info = checkForNulls(rpt_msg_assign_staff_info);
            return this;
        }

        @Override
        public ErpAppAssignDepartmentInfo build() {
            return new ErpAppAssignDepartmentInfo(this);
        }
    }
}
