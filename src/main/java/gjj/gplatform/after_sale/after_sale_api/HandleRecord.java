/*
 * Immutable Wire protobuf message for one handling record, with tags 1 to 12. It carries ids and
 * handler strings, three enum codes (HandleType, RecordType, HandleResult), a comment, a sign URL,
 * two unsigned times and a repeated list of FileInfo messages. Callers fill the nested Builder and
 * call build(), which passes through the private constructor to the public one, where the file
 * list becomes an immutable copy; setBuilder then links the builder. equals compares all twelve
 * fields, and hashCode folds them with factor 37 and caches the result in the inherited hashCode
 * field.
 */
package gjj.gplatform.after_sale.after_sale_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Label.REPEATED;

public final class HandleRecord extends Message {

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_UI_ID = 0;
    public static final String DEFAULT_STR_ASID = "";
    public static final String DEFAULT_STR_HANDLER_UID = "";
    public static final String DEFAULT_STR_HANDLER_NAME = "";
    /**
     * The Builder does not start from these three enum defaults; its enum fields begin null
     * instead.
     */
    public static final HandleType DEFAULT_E_HANDLE_TYPE = HandleType.HANDLE_TYPE_UNKNOWN;
    /**
     * RecordType has no value 0, so this default is FOLLOW (wire value 1), while the HandleType
     * and HandleResult defaults are their 0 values.
     */
    public static final RecordType DEFAULT_E_RECORD_TYPE = RecordType.AFTER_SALE_RECORD_TYPE_FOLLOW;
    public static final HandleResult DEFAULT_E_HANDLE_RESULT = HandleResult.HANDLE_RESULT_HANDLING;
    public static final String DEFAULT_STR_HANDLE_COMMENT = "";
    public static final String DEFAULT_STR_SIGN_URL = "";
    public static final Integer DEFAULT_UI_REMIND_TIME = 0;
    /**
     * The Builder does not use this shared empty list; its file list starts null.
     */
    public static final List<FileInfo> DEFAULT_RPT_MSG_FILES = Collections.emptyList();
    public static final Integer DEFAULT_UI_CREATE_TIME = 0;

    @ProtoField(tag = 1, type = UINT32)
    public final Integer ui_id;

    @ProtoField(tag = 2, type = STRING)
    public final String str_asid;

    @ProtoField(tag = 3, type = STRING)
    public final String str_handler_uid;

    @ProtoField(tag = 4, type = STRING)
    public final String str_handler_name;

    @ProtoField(tag = 5, type = ENUM)
    public final HandleType e_handle_type;

    @ProtoField(tag = 6, type = ENUM)
    public final RecordType e_record_type;

    @ProtoField(tag = 7, type = ENUM)
    public final HandleResult e_handle_result;

    @ProtoField(tag = 8, type = STRING)
    public final String str_handle_comment;

    @ProtoField(tag = 9, type = STRING)
    public final String str_sign_url;

    /**
     * Like the other UINT32 fields, a value above 2147483647 comes back negative in this Integer.
     */
    @ProtoField(tag = 10, type = UINT32)
    public final Integer ui_remind_time;

    /**
     * Repeated field: each FileInfo in the list is written as its own tag-11 entry, in list order.
     */
    @ProtoField(tag = 11, label = REPEATED, messageType = FileInfo.class)
    public final List<FileInfo> rpt_msg_files;

    @ProtoField(tag = 12, type = UINT32)
    public final Integer ui_create_time;

    public HandleRecord(Integer ui_id, String str_asid, String str_handler_uid, String str_handler_name, HandleType e_handle_type, RecordType e_record_type, HandleResult e_handle_result, String str_handle_comment, String str_sign_url, Integer ui_remind_time, List<FileInfo> rpt_msg_files, Integer ui_create_time) {
        this.ui_id = ui_id;
        this.str_asid = str_asid;
        this.str_handler_uid = str_handler_uid;
        this.str_handler_name = str_handler_name;
        this.e_handle_type = e_handle_type;
        this.e_record_type = e_record_type;
        this.e_handle_result = e_handle_result;
        this.str_handle_comment = str_handle_comment;
        this.str_sign_url = str_sign_url;
        this.ui_remind_time = ui_remind_time;
        // immutableCopyOf copies the caller's list into an unmodifiable one, so later changes to
        // the caller's list do not alter this message.
        this.rpt_msg_files = immutableCopyOf(rpt_msg_files);
        this.ui_create_time = ui_create_time;
    }

    private HandleRecord(Builder builder) {
        // The builder's fields reach the public constructor unchanged, so any field left null on
        // the builder is null in the record.
        this(builder.ui_id, builder.str_asid, builder.str_handler_uid, builder.str_handler_name, builder.e_handle_type, builder.e_record_type, builder.e_handle_result, builder.str_handle_comment, builder.str_sign_url, builder.ui_remind_time, builder.rpt_msg_files, builder.ui_create_time);
        // setBuilder runs after every field is assigned and takes over the builder's unknown
        // fields.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof HandleRecord)) return false;
        HandleRecord o = (HandleRecord) other;
        // The enums compare by identity, and the file list is compared element by element in
        // order, so the same files in a different order make the records unequal.
        return equals(ui_id, o.ui_id)
                && equals(str_asid, o.str_asid)
                && equals(str_handler_uid, o.str_handler_uid)
                && equals(str_handler_name, o.str_handler_name)
                && equals(e_handle_type, o.e_handle_type)
                && equals(e_record_type, o.e_record_type)
                && equals(e_handle_result, o.e_handle_result)
                && equals(str_handle_comment, o.str_handle_comment)
                && equals(str_sign_url, o.str_sign_url)
                && equals(ui_remind_time, o.ui_remind_time)
                && equals(rpt_msg_files, o.rpt_msg_files)
                && equals(ui_create_time, o.ui_create_time);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Fields are folded in declaration order as result*37 + field hash, with int overflow
            // wrapping, so reordering these steps would change every stored hash.
            result = ui_id != null ? ui_id.hashCode() : 0;
            result = result * 37 + (str_asid != null ? str_asid.hashCode() : 0);
            result = result * 37 + (str_handler_uid != null ? str_handler_uid.hashCode() : 0);
            result = result * 37 + (str_handler_name != null ? str_handler_name.hashCode() : 0);
            result = result * 37 + (e_handle_type != null ? e_handle_type.hashCode() : 0);
            result = result * 37 + (e_record_type != null ? e_record_type.hashCode() : 0);
            result = result * 37 + (e_handle_result != null ? e_handle_result.hashCode() : 0);
            result = result * 37 + (str_handle_comment != null ? str_handle_comment.hashCode() : 0);
            result = result * 37 + (str_sign_url != null ? str_sign_url.hashCode() : 0);
            result = result * 37 + (ui_remind_time != null ? ui_remind_time.hashCode() : 0);
            // A null file list adds 1 rather than 0, and an empty list's hashCode is also 1, so a
            // null list and an empty list hash alike.
            result = result * 37 + (rpt_msg_files != null ? rpt_msg_files.hashCode() : 1);
            result = result * 37 + (ui_create_time != null ? ui_create_time.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<HandleRecord> {

        public Integer ui_id = DEFAULT_UI_ID;
        public String str_asid = DEFAULT_STR_ASID;
        public String str_handler_uid = DEFAULT_STR_HANDLER_UID;
        public String str_handler_name = DEFAULT_STR_HANDLER_NAME;
        /**
         * The enum fields and the file list start null here, unlike the other fields. An unset
         * enum stays null in the built record, and an unset list reaches immutableCopyOf as null.
         */
        public HandleType e_handle_type;
        public RecordType e_record_type;
        public HandleResult e_handle_result;
        public String str_handle_comment = DEFAULT_STR_HANDLE_COMMENT;
        public String str_sign_url = DEFAULT_STR_SIGN_URL;
        public Integer ui_remind_time = DEFAULT_UI_REMIND_TIME;
        public List<FileInfo> rpt_msg_files;
        public Integer ui_create_time = DEFAULT_UI_CREATE_TIME;

        public Builder() {
        }

        /**
         * Copies every field of an existing record so it can be changed and rebuilt.
         * super(message) carries over its unknown fields, and a null message leaves the builder at
         * its defaults.
         */
        public Builder(HandleRecord message) {
            super(message);
            if (message == null) return;
            ui_id = message.ui_id;
            str_asid = message.str_asid;
            str_handler_uid = message.str_handler_uid;
            str_handler_name = message.str_handler_name;
            e_handle_type = message.e_handle_type;
            e_record_type = message.e_record_type;
            e_handle_result = message.e_handle_result;
            str_handle_comment = message.str_handle_comment;
            str_sign_url = message.str_sign_url;
            ui_remind_time = message.ui_remind_time;
            // copyOf gives the builder its own list, so editing the builder's list does not touch
            // the record's unmodifiable one.
            rpt_msg_files = copyOf(message.rpt_msg_files);
            ui_create_time = message.ui_create_time;
        }

        public Builder ui_id(Integer ui_id) {
            this.ui_id = ui_id;
            return this;
        }

        public Builder str_asid(String str_asid) {
            this.str_asid = str_asid;
            return this;
        }

        public Builder str_handler_uid(String str_handler_uid) {
            this.str_handler_uid = str_handler_uid;
            return this;
        }

        public Builder str_handler_name(String str_handler_name) {
            this.str_handler_name = str_handler_name;
            return this;
        }

        public Builder e_handle_type(HandleType e_handle_type) {
            this.e_handle_type = e_handle_type;
            return this;
        }

        public Builder e_record_type(RecordType e_record_type) {
            this.e_record_type = e_record_type;
            return this;
        }

        public Builder e_handle_result(HandleResult e_handle_result) {
            this.e_handle_result = e_handle_result;
            return this;
        }

        public Builder str_handle_comment(String str_handle_comment) {
            this.str_handle_comment = str_handle_comment;
            return this;
        }

        public Builder str_sign_url(String str_sign_url) {
            this.str_sign_url = str_sign_url;
            return this;
        }

        public Builder ui_remind_time(Integer ui_remind_time) {
            this.ui_remind_time = ui_remind_time;
            return this;
        }

        public Builder rpt_msg_files(List<FileInfo> rpt_msg_files) {
            // checkForNulls rejects a list that contains a null element here, at set time rather
            // than in build(). The list is stored as given until the constructor copies it.
            this.rpt_msg_files = checkForNulls(rpt_msg_files);
            return this;
        }

        public Builder ui_create_time(Integer ui_create_time) {
            this.ui_create_time = ui_create_time;
            return this;
        }

        @Override
        public HandleRecord build() {
            // Each call makes a new record from the builder's current values, so one builder can
            // produce several records.
            return new HandleRecord(this);
        }
    }
}
