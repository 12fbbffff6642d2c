/*
 * Carries one application log entry as an immutable Wire protobuf message: its origin (device, app
 * type, versions, platform, user), its place in code (file, function, line, module, thread), its
 * level, text and time, and a list of extra string pairs. A Builder gathers the values, and
 * build() passes them to the public constructor, which makes the list immutable; setBuilder then
 * links the builder to the Wire base. equals checks all sixteen fields, and hashCode folds them in
 * the same order and caches the result. AppLogReportReq sends these records as a list.
 */
package gjj.monitor.monitor_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import gjj.common.StrStrPair;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.DOUBLE;
import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Label.REPEATED;

public final class AppLogRecord extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_DEVICE_ID = "";
    public static final String DEFAULT_STR_DEVICE_INFO = "";
    /**
     * Enum defaults for readers of the message; the Builder below does not start from these three,
     * so its enum fields begin null.
     */
    public static final AppType DEFAULT_E_APP_TYPE = AppType.APP_TYPE_USER;
    public static final String DEFAULT_STR_APP_VERSION = "";
    public static final String DEFAULT_STR_BUILD_VERSION = "";
    public static final PlatformType DEFAULT_E_PLATFORM_TYPE = PlatformType.PLAT_FORM_TYPE_IOS;
    public static final AppLogLevel DEFAULT_E_APP_LOG_LEVEL = AppLogLevel.APP_LOG_LEVEL_DISABLED;
    public static final String DEFAULT_STR_UID = "";
    public static final String DEFAULT_STR_FILE = "";
    public static final String DEFAULT_STR_FUNC = "";
    public static final Integer DEFAULT_UI_LINE = 0;
    public static final String DEFAULT_STR_MODULE = "";
    public static final String DEFAULT_STR_MSG = "";
    /**
     * A shared empty, unmodifiable list; adding to it throws UnsupportedOperationException.
     */
    public static final List<StrStrPair> DEFAULT_RPT_MSG_EXTRA_INFO = Collections.emptyList();
    /**
     * Under Double.equals, 0.0 and -0.0 differ, so a record carrying -0.0 does not equal one
     * holding this default.
     */
    public static final Double DEFAULT_D_LOG_TIME = 0.0;
    public static final String DEFAULT_STR_THREAD = "";

    @ProtoField(tag = 1, type = STRING)
    public final String str_device_id;

    @ProtoField(tag = 2, type = STRING)
    public final String str_device_info;

    @ProtoField(tag = 3, type = ENUM)
    public final AppType e_app_type;

    @ProtoField(tag = 4, type = STRING)
    public final String str_app_version;

    @ProtoField(tag = 5, type = STRING)
    public final String str_build_version;

    @ProtoField(tag = 6, type = ENUM)
    public final PlatformType e_platform_type;

    @ProtoField(tag = 7, type = ENUM)
    public final AppLogLevel e_app_log_level;

    @ProtoField(tag = 8, type = STRING)
    public final String str_uid;

    @ProtoField(tag = 9, type = STRING)
    public final String str_file;

    @ProtoField(tag = 10, type = STRING)
    public final String str_func;

    /**
     * UINT32 held in an Integer, so wire values above 2147483647 read back negative.
     */
    @ProtoField(tag = 11, type = UINT32)
    public final Integer ui_line;

    @ProtoField(tag = 12, type = STRING)
    public final String str_module;

    @ProtoField(tag = 13, type = STRING)
    public final String str_msg;

    /**
     * A repeated field of StrStrPair messages, written under tag 14 in list order; it names its
     * messageType instead of a scalar type.
     */
    @ProtoField(tag = 14, label = REPEATED, messageType = StrStrPair.class)
    public final List<StrStrPair> rpt_msg_extra_info;

    /**
     * Encoded as a 64-bit double.
     */
    @ProtoField(tag = 15, type = DOUBLE)
    public final Double d_log_time;

    @ProtoField(tag = 16, type = STRING)
    public final String str_thread;

    /**
     * Every field except the list is stored as passed, null included; nothing fills in defaults
     * here, so a null stays null for equals and hashCode.
     */
    public AppLogRecord(String str_device_id, String str_device_info, AppType e_app_type, String str_app_version, String str_build_version, PlatformType e_platform_type, AppLogLevel e_app_log_level, String str_uid, String str_file, String str_func, Integer ui_line, String str_module, String str_msg, List<StrStrPair> rpt_msg_extra_info, Double d_log_time, String str_thread) {
        this.str_device_id = str_device_id;
        this.str_device_info = str_device_info;
        this.e_app_type = e_app_type;
        this.str_app_version = str_app_version;
        this.str_build_version = str_build_version;
        this.e_platform_type = e_platform_type;
        this.e_app_log_level = e_app_log_level;
        this.str_uid = str_uid;
        this.str_file = str_file;
        this.str_func = str_func;
        this.ui_line = ui_line;
        this.str_module = str_module;
        this.str_msg = str_msg;
        // Stored through Wire's immutableCopyOf, so the message does not see later edits to the
        // caller's list, and callers cannot add to it.
        this.rpt_msg_extra_info = immutableCopyOf(rpt_msg_extra_info);
        this.d_log_time = d_log_time;
        this.str_thread = str_thread;
    }

    private AppLogRecord(Builder builder) {
        // Passes all sixteen builder values by position. The order must match the public
        // constructor's parameters, since many neighbouring parameters are Strings and a swap
        // would still compile.
        this(builder.str_device_id, builder.str_device_info, builder.e_app_type, builder.str_app_version, builder.str_build_version, builder.e_platform_type, builder.e_app_log_level, builder.str_uid, builder.str_file, builder.str_func, builder.ui_line, builder.str_module, builder.str_msg, builder.rpt_msg_extra_info, builder.d_log_time, builder.str_thread);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AppLogRecord)) return false;
        AppLogRecord o = (AppLogRecord) other;
        // Compares every field with Message's null-safe helper; lists compare element by element
        // through List.equals, so the order of rpt_msg_extra_info matters.
        return equals(str_device_id, o.str_device_id)
                && equals(str_device_info, o.str_device_info)
                && equals(e_app_type, o.e_app_type)
                && equals(str_app_version, o.str_app_version)
                && equals(str_build_version, o.str_build_version)
                && equals(e_platform_type, o.e_platform_type)
                && equals(e_app_log_level, o.e_app_log_level)
                && equals(str_uid, o.str_uid)
                && equals(str_file, o.str_file)
                && equals(str_func, o.str_func)
                && equals(ui_line, o.ui_line)
                && equals(str_module, o.str_module)
                && equals(str_msg, o.str_msg)
                && equals(rpt_msg_extra_info, o.rpt_msg_extra_info)
                && equals(d_log_time, o.d_log_time)
                && equals(str_thread, o.str_thread);
    }

    @Override
    public int hashCode() {
        // The hash is computed only while the inherited field is 0, then stored. Each step
        // multiplies by 37 and adds the next field's hash, with null counting as 0.
        int result = hashCode;
        if (result == 0) {
            result = str_device_id != null ? str_device_id.hashCode() : 0;
            result = result * 37 + (str_device_info != null ? str_device_info.hashCode() : 0);
            result = result * 37 + (e_app_type != null ? e_app_type.hashCode() : 0);
            result = result * 37 + (str_app_version != null ? str_app_version.hashCode() : 0);
            result = result * 37 + (str_build_version != null ? str_build_version.hashCode() : 0);
            result = result * 37 + (e_platform_type != null ? e_platform_type.hashCode() : 0);
            result = result * 37 + (e_app_log_level != null ? e_app_log_level.hashCode() : 0);
            result = result * 37 + (str_uid != null ? str_uid.hashCode() : 0);
            result = result * 37 + (str_file != null ? str_file.hashCode() : 0);
            result = result * 37 + (str_func != null ? str_func.hashCode() : 0);
            result = result * 37 + (ui_line != null ? ui_line.hashCode() : 0);
            result = result * 37 + (str_module != null ? str_module.hashCode() : 0);
            result = result * 37 + (str_msg != null ? str_msg.hashCode() : 0);
            // A null list adds 1, not 0. That matches an empty list, whose List.hashCode is 1, so
            // null and empty lists hash alike.
            result = result * 37 + (rpt_msg_extra_info != null ? rpt_msg_extra_info.hashCode() : 1);
            result = result * 37 + (d_log_time != null ? d_log_time.hashCode() : 0);
            result = result * 37 + (str_thread != null ? str_thread.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<AppLogRecord> {

        public String str_device_id = DEFAULT_STR_DEVICE_ID;
        public String str_device_info = DEFAULT_STR_DEVICE_INFO;
        /**
         * These three enum fields and the list below start null, not at the DEFAULT_ constants, so
         * build() without setting them gives a message whose fields are null.
         */
        public AppType e_app_type;
        public String str_app_version = DEFAULT_STR_APP_VERSION;
        public String str_build_version = DEFAULT_STR_BUILD_VERSION;
        public PlatformType e_platform_type;
        public AppLogLevel e_app_log_level;
        public String str_uid = DEFAULT_STR_UID;
        public String str_file = DEFAULT_STR_FILE;
        public String str_func = DEFAULT_STR_FUNC;
        public Integer ui_line = DEFAULT_UI_LINE;
        public String str_module = DEFAULT_STR_MODULE;
        public String str_msg = DEFAULT_STR_MSG;
        public List<StrStrPair> rpt_msg_extra_info;
        public Double d_log_time = DEFAULT_D_LOG_TIME;
        public String str_thread = DEFAULT_STR_THREAD;

        public Builder() {
        }

        /**
         * Reloads a builder from an existing record; a null record leaves the starting values. The
         * list is taken with copyOf, which gives the builder its own mutable list, so edits before
         * build() do not reach the immutable one in the message.
         */
        public Builder(AppLogRecord message) {
            super(message);
            if (message == null) return;
            str_device_id = message.str_device_id;
            str_device_info = message.str_device_info;
            e_app_type = message.e_app_type;
            str_app_version = message.str_app_version;
            str_build_version = message.str_build_version;
            e_platform_type = message.e_platform_type;
            e_app_log_level = message.e_app_log_level;
            str_uid = message.str_uid;
            str_file = message.str_file;
            str_func = message.str_func;
            ui_line = message.ui_line;
            str_module = message.str_module;
            str_msg = message.str_msg;
            rpt_msg_extra_info = copyOf(message.rpt_msg_extra_info);
            d_log_time = message.d_log_time;
            str_thread = message.str_thread;
        }

        public Builder str_device_id(String str_device_id) {
            this.str_device_id = str_device_id;
            return this;
        }

        public Builder str_device_info(String str_device_info) {
            this.str_device_info = str_device_info;
            return this;
        }

        /**
         * Accepts any AppType, or null to leave the field out.
         */
        public Builder e_app_type(AppType e_app_type) {
            this.e_app_type = e_app_type;
            return this;
        }

        public Builder str_app_version(String str_app_version) {
            this.str_app_version = str_app_version;
            return this;
        }

        public Builder str_build_version(String str_build_version) {
            this.str_build_version = str_build_version;
            return this;
        }

        public Builder e_platform_type(PlatformType e_platform_type) {
            this.e_platform_type = e_platform_type;
            return this;
        }

        public Builder e_app_log_level(AppLogLevel e_app_log_level) {
            this.e_app_log_level = e_app_log_level;
            return this;
        }

        public Builder str_uid(String str_uid) {
            this.str_uid = str_uid;
            return this;
        }

        public Builder str_file(String str_file) {
            this.str_file = str_file;
            return this;
        }

        public Builder str_func(String str_func) {
            this.str_func = str_func;
            return this;
        }

        public Builder ui_line(Integer ui_line) {
            this.ui_line = ui_line;
            return this;
        }

        public Builder str_module(String str_module) {
            this.str_module = str_module;
            return this;
        }

        public Builder str_msg(String str_msg) {
            this.str_msg = str_msg;
            return this;
        }

        /**
         * checkForNulls, from Wire, rejects a list that holds a null element. It keeps the
         * caller's list itself, so changes made to that list before build() still appear in the
         * record.
         */
        public Builder rpt_msg_extra_info(List<StrStrPair> rpt_msg_extra_info) {
            this.rpt_msg_extra_info = checkForNulls(rpt_msg_extra_info);
            return this;
        }

        public Builder d_log_time(Double d_log_time) {
            this.d_log_time = d_log_time;
            return this;
        }

        public Builder str_thread(String str_thread) {
            this.str_thread = str_thread;
            return this;
        }

        @Override
        public AppLogRecord build() {
            // Each call makes a new record from the builder's current values, so one builder can
            // produce several records.
            return new AppLogRecord(this);
        }
    }
}
