/*
 * Immutable Wire protobuf request with three string fields, an unsigned 32-bit time value and a
 * repeated list of FilesList messages, under tags 1 to 5. The Builder collects values through
 * chainable setters, and build() passes them to the private constructor. That constructor wraps
 * the list with immutableCopyOf before storing it. equals and hashCode cover all five fields in
 * tag order.
 */
package gjj.erp.project.project_erp;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class UpdateDeminingReq extends Message {

    public static final String DEFAULT_STR_ID = "";
    public static final String DEFAULT_STR_PID = "";
    public static final String DEFAULT_STR_PM_UID = "";
    /**
     * The value is UINT32 on the wire but held in a Java Integer, so values above
     * Integer.MAX_VALUE would read as negative here.
     */
    public static final Integer DEFAULT_UI_DEMINING_TIME = 0;
    /**
     * The no-arg Builder does not apply this list default; it leaves rpt_msg_files_list unset
     * until its setter is called.
     */
    public static final List<FilesList> DEFAULT_RPT_MSG_FILES_LIST = Collections.emptyList();

    private static final long serialVersionUID = 0L;

    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String str_id;

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String str_pid;

    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String str_pm_uid;

    @ProtoField(tag = 4, type = Message.Datatype.UINT32)
    public final Integer ui_demining_time;

    /**
     * REPEATED makes this an ordered sequence, and messageType names the element class because the
     * list's generic type is erased at runtime.
     */
    @ProtoField(tag = 5, messageType = FilesList.class, label = Message.Label.REPEATED)
    public final List<FilesList> rpt_msg_files_list;

    public UpdateDeminingReq(String str_id, String str_pid, String str_pm_uid, Integer ui_demining_time,
            List<FilesList> rpt_msg_files_list) {
        this.str_id = str_id;
        this.str_pid = str_pid;
        this.str_pm_uid = str_pm_uid;
        this.ui_demining_time = ui_demining_time;
        // The list goes through immutableCopyOf, while the four scalar fields are stored exactly
        // as given.
        this.rpt_msg_files_list = immutableCopyOf(rpt_msg_files_list);
    }

    /**
     * Only Builder.build() reaches this; setBuilder runs after the public constructor has assigned
     * all five fields.
     */
    private UpdateDeminingReq(Builder builder) {
        this(builder.str_id, builder.str_pid, builder.str_pm_uid, builder.ui_demining_time,
                builder.rpt_msg_files_list);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof UpdateDeminingReq))
            return false;
        UpdateDeminingReq o = (UpdateDeminingReq) obj;
        return equals(str_id, o.str_id)
                && equals(str_pid, o.str_pid)
                && equals(str_pm_uid, o.str_pm_uid)
                && equals(ui_demining_time, o.ui_demining_time)
                && equals(rpt_msg_files_list, o.rpt_msg_files_list);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = str_id != null ? str_id.hashCode() : 0;
            result = result * 37 + (str_pid != null ? str_pid.hashCode() : 0);
            result = result * 37 + (str_pm_uid != null ? str_pm_uid.hashCode() : 0);
            result = result * 37 + (ui_demining_time != null ? ui_demining_time.hashCode() : 0);
            // A null list adds 1 where a null scalar adds 0, so a message with all five fields
            // null hashes as 0, 0, 0, 0 and then 0*37+1 = 1.
            result = result * 37 + (rpt_msg_files_list != null ? rpt_msg_files_list.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends
            com.squareup.wire.Message.Builder<UpdateDeminingReq> {

        public String str_id;
        public String str_pid;
        public String str_pm_uid;
        public Integer ui_demining_time;
        public List<FilesList> rpt_msg_files_list;

        public Builder() {
            this.str_id = UpdateDeminingReq.DEFAULT_STR_ID;
            this.str_pid = UpdateDeminingReq.DEFAULT_STR_PID;
            this.str_pm_uid = UpdateDeminingReq.DEFAULT_STR_PM_UID;
            this.ui_demining_time = UpdateDeminingReq.DEFAULT_UI_DEMINING_TIME;
        }

        /**
         * A null message leaves every builder field null, without the defaults the no-arg
         * constructor sets; the list is taken through copyOf, while the scalars are assigned
         * directly.
         */
        public Builder(UpdateDeminingReq message) {
            super(message);
            if (message == null)
                return;
            this.str_id = message.str_id;
            this.str_pid = message.str_pid;
            this.str_pm_uid = message.str_pm_uid;
            this.ui_demining_time = message.ui_demining_time;
            this.rpt_msg_files_list = copyOf(message.rpt_msg_files_list);
        }

        public Builder str_id(String str_id) {
            this.str_id = str_id;
            return this;
        }

        public Builder str_pid(String str_pid) {
            this.str_pid = str_pid;
            return this;
        }

        public Builder str_pm_uid(String str_pm_uid) {
            this.str_pm_uid = str_pm_uid;
            return this;
        }

        public Builder ui_demining_time(Integer ui_demining_time) {
            this.ui_demining_time = ui_demining_time;
            return this;
        }

        /**
         * Unlike the scalar setters, this one passes the list through checkForNulls before storing
         * it.
         */
        public Builder rpt_msg_files_list(List<FilesList> rpt_msg_files_list) {
            this.rpt_msg_files_list = checkForNulls(rpt_msg_files_list);
            return this;
        }

        @Override
        public UpdateDeminingReq build() {
            return new UpdateDeminingReq(this);
        }
    }
}
