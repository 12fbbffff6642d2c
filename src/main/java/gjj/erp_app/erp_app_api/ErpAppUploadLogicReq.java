/*
 * Wire request with an identifier string, three uint32 numbers and a list of ErpAppUploadPhotoInfo
 * entries. A Builder starts the scalars at their DEFAULT_ constants and the list at null; build()
 * routes them through the public constructor, which makes the list read-only. equals and the
 * cached hashCode take every field into account, the list element by element and in order.
 */
package gjj.erp_app.erp_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Label.REPEATED;

public final class ErpAppUploadLogicReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_PID = "";
    /**
     * uint32 values are held in Integer, so numbers above Integer.MAX_VALUE would appear negative
     * in Java.
     */
    public static final Integer DEFAULT_UI_NODE_ID = 0;
    public static final Integer DEFAULT_UI_PHASE_ID = 0;
    public static final Integer DEFAULT_UI_TYPE = 0;
    public static final List<ErpAppUploadPhotoInfo> DEFAULT_RPT_MSG_PHOTO_INFO = Collections.emptyList();

    /**
     * Tags 1 to 5 fix each field's identity in encoded data; renumbering breaks data written with
     * the old tags.
     */
    @ProtoField(tag = 1, type = STRING)
    public final String str_pid;

    @ProtoField(tag = 2, type = UINT32)
    public final Integer ui_node_id;

    @ProtoField(tag = 3, type = UINT32)
    public final Integer ui_phase_id;

    @ProtoField(tag = 4, type = UINT32)
    public final Integer ui_type;

    /**
     * Each photo entry is written as its own tag-5 submessage, in list order.
     */
    @ProtoField(tag = 5, label = REPEATED, messageType = ErpAppUploadPhotoInfo.class)
    public final List<ErpAppUploadPhotoInfo> rpt_msg_photo_info;

    public ErpAppUploadLogicReq(String str_pid, Integer ui_node_id, Integer ui_phase_id, Integer ui_type, List<ErpAppUploadPhotoInfo> rpt_msg_photo_info) {
        this.str_pid = str_pid;
        this.ui_node_id = ui_node_id;
        this.ui_phase_id = ui_phase_id;
        this.ui_type = ui_type;
        // The list is stored read-only, detached from the caller's list.
        this.rpt_msg_photo_info = immutableCopyOf(rpt_msg_photo_info);
    }

    private ErpAppUploadLogicReq(Builder builder) {
        // The public constructor does the field work; setBuilder then gives the builder to the
        // Wire base class, which keeps its unknown fields.
        this(builder.str_pid, builder.ui_node_id, builder.ui_phase_id, builder.ui_type, builder.rpt_msg_photo_info);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ErpAppUploadLogicReq)) return false;
        ErpAppUploadLogicReq other = (ErpAppUploadLogicReq) o;
        // Compares every field null-tolerantly; the photo lists must match element by element in
        // the same order.
        return equals(str_pid, other.str_pid)
                && equals(ui_node_id, other.ui_node_id)
                && equals(ui_phase_id, other.ui_phase_id)
                && equals(ui_type, other.ui_type)
                && equals(rpt_msg_photo_info, other.rpt_msg_photo_info);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Cached hash. Example with ui_type 2, other scalars null and an empty list: 0, 0, 0,
            // 0*37+2 = 2, then 2*37+1 = 75.
            result = str_pid != null ? str_pid.hashCode() : 0;
            result = result * 37 + (ui_node_id != null ? ui_node_id.hashCode() : 0);
            result = result * 37 + (ui_phase_id != null ? ui_phase_id.hashCode() : 0);
            result = result * 37 + (ui_type != null ? ui_type.hashCode() : 0);
            // A null list adds 1, the same as an empty list, so both hash alike.
            result = result * 37 + (rpt_msg_photo_info != null ? rpt_msg_photo_info.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ErpAppUploadLogicReq> {

        /**
         * Scalars start at their defaults, so an unset one builds as an empty string or 0, not
         * null.
         */
        public String str_pid = ErpAppUploadLogicReq.DEFAULT_STR_PID;
        public Integer ui_node_id = ErpAppUploadLogicReq.DEFAULT_UI_NODE_ID;
        public Integer ui_phase_id = ErpAppUploadLogicReq.DEFAULT_UI_PHASE_ID;
        public Integer ui_type = ErpAppUploadLogicReq.DEFAULT_UI_TYPE;
        /**
         * Starts null rather than at DEFAULT_RPT_MSG_PHOTO_INFO until set or copied.
         */
        public List<ErpAppUploadPhotoInfo> rpt_msg_photo_info;

        public Builder() {
        }

        public Builder(ErpAppUploadLogicReq message) {
            super(message);
            if (message == null) return;
            this.str_pid = message.str_pid;
            this.ui_node_id = message.ui_node_id;
            this.ui_phase_id = message.ui_phase_id;
            this.ui_type = message.ui_type;
            // The builder gets a list of its own, separate from the source message's read-only
            // one.
            this.rpt_msg_photo_info = copyOf(message.rpt_msg_photo_info);
        }

        public Builder str_pid(String str_pid) {
            this.str_pid = str_pid;
            return this;
        }

        public Builder ui_node_id(Integer ui_node_id) {
            this.ui_node_id = ui_node_id;
            return this;
        }

        public Builder ui_phase_id(Integer ui_phase_id) {
            this.ui_phase_id = ui_phase_id;
            return this;
        }

        public Builder ui_type(Integer ui_type) {
            this.ui_type = ui_type;
            return this;
        }

        public Builder rpt_msg_photo_info(List<ErpAppUploadPhotoInfo> rpt_msg_photo_info) {
            // checkForNulls throws on a null element, so a list with a missing photo fails here.
            this.rpt_msg_photo_info = checkForNulls(rpt_msg_photo_info);
            return this;
        }

        @Override
        public ErpAppUploadLogicReq build() {
            // Builds a new message from the current builder values; the builder keeps its state.
            return new ErpAppUploadLogicReq(this);
        }
    }
}
