/*
 * Wire protobuf message with six fields: str_pid, the unsigned ids ui_phase_id and ui_node_id, a
 * description, an unsigned ui_is_finished value and a repeated list of PmAppUploadPhotoInfo
 * messages. The photo entries are built first and handed to this Builder as a list. build() then
 * runs the private constructor, which delegates to the public one and then calls setBuilder.
 * equals compares all six fields, and hashCode folds them in the same order with a multiplier of
 * 37, caching the result in Message's hashCode field.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Label.REPEATED;

public final class PmAppUploadLogicReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_PID = "";
    public static final Integer DEFAULT_UI_PHASE_ID = 0;
    public static final Integer DEFAULT_UI_NODE_ID = 0;
    public static final String DEFAULT_STR_DESCRIPTION = "";
    public static final Integer DEFAULT_UI_IS_FINISHED = 0;
    public static final List<PmAppUploadPhotoInfo> DEFAULT_RPT_MSG_PHOTO_INFO = Collections.emptyList();

    /**
     * Tag numbers are the protobuf field numbers; changing them breaks compatibility with data
     * encoded under the old numbers.
     */
    @ProtoField(tag = 1, type = STRING)
    public final String str_pid;

    /**
     * Both ids are uint32 values held in signed Integers, so values of 2^31 or more appear
     * negative here.
     */
    @ProtoField(tag = 2, type = UINT32)
    public final Integer ui_phase_id;

    @ProtoField(tag = 3, type = UINT32)
    public final Integer ui_node_id;

    @ProtoField(tag = 4, type = STRING)
    public final String str_description;

    /**
     * Any uint32 value is accepted; nothing here limits it to 0 or 1.
     */
    @ProtoField(tag = 5, type = UINT32)
    public final Integer ui_is_finished;

    /**
     * Each entry is encoded as a nested PmAppUploadPhotoInfo message under tag 6.
     */
    @ProtoField(tag = 6, label = REPEATED, messageType = PmAppUploadPhotoInfo.class)
    public final List<PmAppUploadPhotoInfo> rpt_msg_photo_info;

    public PmAppUploadLogicReq(String str_pid, Integer ui_phase_id, Integer ui_node_id, String str_description, Integer ui_is_finished, List<PmAppUploadPhotoInfo> rpt_msg_photo_info) {
        this.str_pid = str_pid;
        this.ui_phase_id = ui_phase_id;
        this.ui_node_id = ui_node_id;
        this.str_description = str_description;
        this.ui_is_finished = ui_is_finished;
        // Only the photo list goes through immutableCopyOf; the other five fields are stored as
        // given, null included.
        this.rpt_msg_photo_info = immutableCopyOf(rpt_msg_photo_info);
    }

    private PmAppUploadLogicReq(Builder builder) {
        this(builder.str_pid, builder.ui_phase_id, builder.ui_node_id, builder.str_description, builder.ui_is_finished, builder.rpt_msg_photo_info);
        // Called only after the delegated constructor has set all six fields.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PmAppUploadLogicReq)) return false;
        PmAppUploadLogicReq other = (PmAppUploadLogicReq) o;
        return equals(str_pid, other.str_pid)
                && equals(ui_phase_id, other.ui_phase_id)
                && equals(ui_node_id, other.ui_node_id)
                && equals(str_description, other.str_description)
                && equals(ui_is_finished, other.ui_is_finished)
                && equals(rpt_msg_photo_info, other.rpt_msg_photo_info);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // A stored 0 means not yet computed; a result that really is 0 is recomputed on each call.
        if (result == 0) {
            result = str_pid != null ? str_pid.hashCode() : 0;
            result = result * 37 + (ui_phase_id != null ? ui_phase_id.hashCode() : 0);
            result = result * 37 + (ui_node_id != null ? ui_node_id.hashCode() : 0);
            result = result * 37 + (str_description != null ? str_description.hashCode() : 0);
            result = result * 37 + (ui_is_finished != null ? ui_is_finished.hashCode() : 0);
            // For example, a null pid, phase 1, node 2, a null description, finished 0 and an
            // empty list give 0, then 1, then 1*37+2=39, then 39*37=1443, then 1443*37=53391, then
            // 53391*37+1=1975468.
            result = result * 37 + (rpt_msg_photo_info != null ? rpt_msg_photo_info.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<PmAppUploadLogicReq> {

        public String str_pid = PmAppUploadLogicReq.DEFAULT_STR_PID;
        public Integer ui_phase_id = PmAppUploadLogicReq.DEFAULT_UI_PHASE_ID;
        public Integer ui_node_id = PmAppUploadLogicReq.DEFAULT_UI_NODE_ID;
        public String str_description = PmAppUploadLogicReq.DEFAULT_STR_DESCRIPTION;
        public Integer ui_is_finished = PmAppUploadLogicReq.DEFAULT_UI_IS_FINISHED;
        /**
         * Starts null, while the five scalar fields start at their DEFAULT constants.
         */
        public List<PmAppUploadPhotoInfo> rpt_msg_photo_info;

        public Builder() {
        }

        public Builder(PmAppUploadLogicReq message) {
            super(message);
            // A null message leaves every field at its default.
            if (message == null) return;
            str_pid = message.str_pid;
            ui_phase_id = message.ui_phase_id;
            ui_node_id = message.ui_node_id;
            str_description = message.str_description;
            ui_is_finished = message.ui_is_finished;
            rpt_msg_photo_info = copyOf(message.rpt_msg_photo_info);
        }

        public Builder str_pid(String str_pid) {
            this.str_pid = str_pid;
            return this;
        }

        public Builder ui_phase_id(Integer ui_phase_id) {
            this.ui_phase_id = ui_phase_id;
            return this;
        }

        public Builder ui_node_id(Integer ui_node_id) {
            this.ui_node_id = ui_node_id;
            return this;
        }

        public Builder str_description(String str_description) {
            this.str_description = str_description;
            return this;
        }

        public Builder ui_is_finished(Integer ui_is_finished) {
            this.ui_is_finished = ui_is_finished;
            return this;
        }

        public Builder rpt_msg_photo_info(List<PmAppUploadPhotoInfo> rpt_msg_photo_info) {
            // Stored after Message.Builder's checkForNulls rather than directly.
            this.rpt_msg_photo_info = checkForNulls(rpt_msg_photo_info);
            return this;
        }

        @Override
        public PmAppUploadLogicReq build() {
            return new PmAppUploadLogicReq(this);
        }
    }
}
