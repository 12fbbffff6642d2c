/*
 * Bundles one ErpAppProjectCommonInfo (tag 1) with a repeated list of ErpAppAssignDepartmentInfo
 * (tag 2) as a Wire message. A Builder collects both values, and build() passes them through the
 * private constructor to the public one. The public constructor runs the list through
 * immutableCopyOf before storing it. equals and hashCode combine both fields in the same order.
 */
package gjj.erp_app.erp_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class ErpAppMeasureHouseAssignInfoRsp extends Message {

    private static final long serialVersionUID = 0L;

    public static final List<ErpAppAssignDepartmentInfo> DEFAULT_RPT_MSG_ASSIGN_DEPARTMENT_INFO = Collections.emptyList();

    @ProtoField(tag = 1)
    public final ErpAppProjectCommonInfo msg_project_info;

    @ProtoField(tag = 2, label = REPEATED, messageType = ErpAppAssignDepartmentInfo.class)
    public final List<ErpAppAssignDepartmentInfo> rpt_msg_assign_department_info;

    public ErpAppMeasureHouseAssignInfoRsp(ErpAppProjectCommonInfo msg_project_info, List<ErpAppAssignDepartmentInfo> rpt_msg_assign_department_info) {
        this.msg_project_info = msg_project_info;
        this.rpt_msg_assign_department_info = immutableCopyOf(rpt_msg_assign_department_info);
    }

    private ErpAppMeasureHouseAssignInfoRsp(Builder builder) {
        this(builder.msg_project_info, builder.rpt_msg_assign_department_info);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // The class is final, so this instanceof test accepts only this exact type.
        if (!(o instanceof ErpAppMeasureHouseAssignInfoRsp)) return false;
        ErpAppMeasureHouseAssignInfoRsp other = (ErpAppMeasureHouseAssignInfoRsp) o;
        return equals(msg_project_info, other.msg_project_info)
                && equals(rpt_msg_assign_department_info, other.rpt_msg_assign_department_info);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = msg_project_info != null ? msg_project_info.hashCode() : 0;
            // A null message field contributes 0 and a null list contributes 1. For example, both
            // null gives 0 * 37 + 1 = 1, and a project hash h with list hash L gives h * 37 + L,
            // wrapping on int overflow.
            result = result * 37 + (rpt_msg_assign_department_info != null ? rpt_msg_assign_department_info.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ErpAppMeasureHouseAssignInfoRsp> {

        public ErpAppProjectCommonInfo msg_project_info;
        /**
         * Neither field has a default here, so a fresh Builder hands null for both to the
         * constructor unless the setters are called.
         */
        public List<ErpAppAssignDepartmentInfo> rpt_msg_assign_department_info;

        public Builder() {
        }

        public Builder(ErpAppMeasureHouseAssignInfoRsp message) {
            super(message);
            if (message == null) return;
            this.msg_project_info = message.msg_project_info;
            this.rpt_msg_assign_department_info = copyOf(message.rpt_msg_assign_department_info);
        }

        public Builder msg_project_info(ErpAppProjectCommonInfo msg_project_info) {
            this.msg_project_info = msg_project_info;
            return this;
        }

        public Builder rpt_msg_assign_department_info(List<ErpAppAssignDepartmentInfo> rpt_msg_assign_department_info) {
            // Unlike the project setter, this one passes the list through checkForNulls before
            // storing it.
            this.rpt_msg_assign_department_info = checkForNulls(rpt_msg_assign_department_info);
            return this;
        }

        @Override
        public ErpAppMeasureHouseAssignInfoRsp build() {
            return new ErpAppMeasureHouseAssignInfoRsp(this);
        }
    }
}
