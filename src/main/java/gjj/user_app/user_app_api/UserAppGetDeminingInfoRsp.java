/*
 * Holds the reply that describes one demining record (id, project id, status, project name,
 * planned time, staff list, comment and check-item categories) as an immutable Wire protobuf
 * message. Callers fill the nested Builder, whose build hands all eight fields to the private
 * constructor, which stores both lists through immutableCopyOf and then calls setBuilder; the
 * public constructor can be called directly instead. equals compares all eight fields, and
 * hashCode folds the same eight into one value that is cached in the inherited hashCode field.
 */
package gjj.user_app.user_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Label.REPEATED;

public final class UserAppGetDeminingInfoRsp extends Message {

    /**
     * A fixed UID keeps the Java-serialized form from depending on a fingerprint computed from the
     * class.
     */
    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_UI_ID = 0;
    public static final String DEFAULT_STR_PID = "";
    /**
     * The Builder does not use this constant: its e_status starts null, so a built message holds
     * null unless the caller sets a status.
     */
    public static final DeminingStatus DEFAULT_E_STATUS = DeminingStatus.DEMINING_STATUS_EDITING;
    public static final String DEFAULT_STR_PROJECT_NAME = "";
    public static final Integer DEFAULT_UI_PLAN_TIME = 0;
    /**
     * These are shared empty lists; the builder leaves its list fields null rather than starting
     * from them.
     */
    public static final List<DeminingStaffInfo> DEFAULT_RPT_MSG_STAFF_INFO = Collections.emptyList();
    public static final String DEFAULT_STR_COMMENT = "";
    public static final List<DeminingCheckItemMainCategory> DEFAULT_RPT_MSG_CATEGORY = Collections.emptyList();

    /**
     * Tag numbers, not field names, identify each field on the wire, so renumbering breaks
     * exchange with peers. A UINT32 value is held in a Java Integer, so values above 2147483647
     * read as negative: 3000000000 becomes -1294967296.
     */
    @ProtoField(tag = 1, type = UINT32)
    public final Integer ui_id;

    @ProtoField(tag = 2, type = STRING)
    public final String str_pid;

    @ProtoField(tag = 3, type = ENUM)
    public final DeminingStatus e_status;

    @ProtoField(tag = 4, type = STRING)
    public final String str_project_name;

    @ProtoField(tag = 5, type = UINT32)
    public final Integer ui_plan_time;

    @ProtoField(tag = 6, label = REPEATED, messageType = DeminingStaffInfo.class)
    public final List<DeminingStaffInfo> rpt_msg_staff_info;

    @ProtoField(tag = 7, type = STRING)
    public final String str_comment;

    @ProtoField(tag = 8, label = REPEATED, messageType = DeminingCheckItemMainCategory.class)
    public final List<DeminingCheckItemMainCategory> rpt_msg_category;

    public UserAppGetDeminingInfoRsp(Integer ui_id, String str_pid, DeminingStatus e_status, String str_project_name, Integer ui_plan_time, List<DeminingStaffInfo> rpt_msg_staff_info, String str_comment, List<DeminingCheckItemMainCategory> rpt_msg_category) {
        this.ui_id = ui_id;
        this.str_pid = str_pid;
        this.e_status = e_status;
        this.str_project_name = str_project_name;
        this.ui_plan_time = ui_plan_time;
        // immutableCopyOf means later changes to the caller's or the builder's list do not show
        // through the message.
        this.rpt_msg_staff_info = immutableCopyOf(rpt_msg_staff_info);
        this.str_comment = str_comment;
        this.rpt_msg_category = immutableCopyOf(rpt_msg_category);
    }

    private UserAppGetDeminingInfoRsp(Builder builder) {
        this(builder.ui_id, builder.str_pid, builder.e_status, builder.str_project_name, builder.ui_plan_time, builder.rpt_msg_staff_info, builder.str_comment, builder.rpt_msg_category);
        // This runs after the fields are copied and carries over any unknown fields the builder
        // collected.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // The class is final, so this instanceof test admits only this exact type.
        if (!(o instanceof UserAppGetDeminingInfoRsp)) return false;
        UserAppGetDeminingInfoRsp other = (UserAppGetDeminingInfoRsp) o;
        return equals(ui_id, other.ui_id)
                && equals(str_pid, other.str_pid)
                && equals(e_status, other.e_status)
                && equals(str_project_name, other.str_project_name)
                && equals(ui_plan_time, other.ui_plan_time)
                && equals(rpt_msg_staff_info, other.rpt_msg_staff_info)
                && equals(str_comment, other.str_comment)
                && equals(rpt_msg_category, other.rpt_msg_category);
    }

    @Override
    public int hashCode() {
        // Zero means the hash is not yet computed, so a message whose true hash is 0 is recomputed
        // on every call. The cached value stays valid because the fields are final.
        int result = hashCode;
        if (result == 0) {
            result = ui_id != null ? ui_id.hashCode() : 0;
            result = result * 37 + (str_pid != null ? str_pid.hashCode() : 0);
            result = result * 37 + (e_status != null ? e_status.hashCode() : 0);
            result = result * 37 + (str_project_name != null ? str_project_name.hashCode() : 0);
            result = result * 37 + (ui_plan_time != null ? ui_plan_time.hashCode() : 0);
            // A null list adds 1, the same as List.hashCode of an empty list, while null scalars
            // add 0. Each step multiplies the running value by 37 before adding, so the order of
            // the fields changes the result.
            result = result * 37 + (rpt_msg_staff_info != null ? rpt_msg_staff_info.hashCode() : 1);
            result = result * 37 + (str_comment != null ? str_comment.hashCode() : 0);
            result = result * 37 + (rpt_msg_category != null ? rpt_msg_category.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<UserAppGetDeminingInfoRsp> {

        public Integer ui_id = UserAppGetDeminingInfoRsp.DEFAULT_UI_ID;
        public String str_pid = UserAppGetDeminingInfoRsp.DEFAULT_STR_PID;
        public DeminingStatus e_status;
        public String str_project_name = UserAppGetDeminingInfoRsp.DEFAULT_STR_PROJECT_NAME;
        public Integer ui_plan_time = UserAppGetDeminingInfoRsp.DEFAULT_UI_PLAN_TIME;
        public List<DeminingStaffInfo> rpt_msg_staff_info;
        public String str_comment = UserAppGetDeminingInfoRsp.DEFAULT_STR_COMMENT;
        public List<DeminingCheckItemMainCategory> rpt_msg_category;

        public Builder() {
        }

        /**
         * Copies a message so it can be edited. super(message) first brings over the message's
         * unknown fields, and a null message leaves every field at its starting value.
         */
        public Builder(UserAppGetDeminingInfoRsp message) {
            super(message);
            if (message == null) return;
            ui_id = message.ui_id;
            str_pid = message.str_pid;
            e_status = message.e_status;
            str_project_name = message.str_project_name;
            ui_plan_time = message.ui_plan_time;
            // copyOf gives the builder its own list, so edits made through the builder never reach
            // the source message.
            rpt_msg_staff_info = copyOf(message.rpt_msg_staff_info);
            str_comment = message.str_comment;
            rpt_msg_category = copyOf(message.rpt_msg_category);
        }

        public Builder ui_id(Integer ui_id) {
            this.ui_id = ui_id;
            return this;
        }

        public Builder str_pid(String str_pid) {
            this.str_pid = str_pid;
            return this;
        }

        public Builder e_status(DeminingStatus e_status) {
            this.e_status = e_status;
            return this;
        }

        public Builder str_project_name(String str_project_name) {
            this.str_project_name = str_project_name;
            return this;
        }

        public Builder ui_plan_time(Integer ui_plan_time) {
            this.ui_plan_time = ui_plan_time;
            return this;
        }

        public Builder rpt_msg_staff_info(List<DeminingStaffInfo> rpt_msg_staff_info) {
            // checkForNulls rejects a list that holds a null element here, when the list is set,
            // not later at build or encode time.
            this.rpt_msg_staff_info = checkForNulls(rpt_msg_staff_info);
            return this;
        }

        public Builder str_comment(String str_comment) {
            this.str_comment = str_comment;
            return this;
        }

        public Builder rpt_msg_category(List<DeminingCheckItemMainCategory> rpt_msg_category) {
            this.rpt_msg_category = checkForNulls(rpt_msg_category);
            return this;
        }

        @Override
        public UserAppGetDeminingInfoRsp build() {
            return new UserAppGetDeminingInfoRsp(this);
        }
    }
}
