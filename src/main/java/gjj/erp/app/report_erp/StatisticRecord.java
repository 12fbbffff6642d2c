/*
 * Immutable protobuf message describing one record with nine optional fields: seven strings, a
 * double timestamp and an unsigned integer flag, numbered 1 to 9 on the wire.
 * AppStatisticReportReq carries a repeated list of these. Values reach the final fields either
 * through the nine-argument constructor, whose parameters follow field-number order, or through
 * the Builder, whose build passes its public fields to that constructor by way of the private one.
 * equals checks all nine fields, and hashCode folds them in the same order and caches the result
 * in the inherited hashCode field.
 */
package gjj.erp.app.report_erp;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.DOUBLE;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;

public final class StatisticRecord extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_DEVICE_ID = "";
    public static final String DEFAULT_STR_SESSION_ID = "";
    /**
     * Double.hashCode(0.0) is 0, so a record left at this default adds nothing to the hash for
     * this field.
     */
    public static final Double DEFAULT_D_OPEN_OR_CLOSE_TIME = 0.0;
    public static final String DEFAULT_STR_OPEN_OR_CLOSE_TIME = "";
    public static final Integer DEFAULT_UI_OPEN_OR_CLOSE_FLAG = 0;
    public static final String DEFAULT_STR_UID = "";
    public static final String DEFAULT_STR_APP_NAME = "";
    public static final String DEFAULT_STR_APP_VERSION = "";
    public static final String DEFAULT_STR_PLATFROM = "";

    @ProtoField(tag = 1, type = STRING)
    public final String str_device_id;

    @ProtoField(tag = 2, type = STRING)
    public final String str_session_id;

    /**
     * 时间戳
     */
    @ProtoField(tag = 3, type = DOUBLE)
    public final Double d_open_or_close_time;

    /**
     * 时间
     */
    @ProtoField(tag = 4, type = STRING)
    public final String str_open_or_close_time;

    /**
     * 标记
     */
    @ProtoField(tag = 5, type = UINT32)
    public final Integer ui_open_or_close_flag;

    /**
     * 用户id
     */
    @ProtoField(tag = 6, type = STRING)
    public final String str_uid;

    /**
     * 应用名
     */
    @ProtoField(tag = 7, type = STRING)
    public final String str_app_name;

    /**
     * 应用版本
     */
    @ProtoField(tag = 8, type = STRING)
    public final String str_app_version;

    /**
     * 平台
     */
    @ProtoField(tag = 9, type = STRING)
    public final String str_platfrom;

    /**
     * Seven of the nine parameters are String, so swapping two string arguments still compiles;
     * the Builder avoids that by naming each field in its setters.
     */
    public StatisticRecord(String str_device_id, String str_session_id, Double d_open_or_close_time, String str_open_or_close_time, Integer ui_open_or_close_flag, String str_uid, String str_app_name, String str_app_version, String str_platfrom) {
        this.str_device_id = str_device_id;
        this.str_session_id = str_session_id;
        this.d_open_or_close_time = d_open_or_close_time;
        this.str_open_or_close_time = str_open_or_close_time;
        this.ui_open_or_close_flag = ui_open_or_close_flag;
        this.str_uid = str_uid;
        this.str_app_name = str_app_name;
        this.str_app_version = str_app_version;
        this.str_platfrom = str_platfrom;
    }

    /**
     * All nine final fields are set by this(...) before setBuilder runs, because Java requires the
     * delegating call first.
     */
    private StatisticRecord(Builder builder) {
        this(builder.str_device_id, builder.str_session_id, builder.d_open_or_close_time, builder.str_open_or_close_time, builder.ui_open_or_close_flag, builder.str_uid, builder.str_app_name, builder.str_app_version, builder.str_platfrom);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof StatisticRecord)) return false;
        StatisticRecord other = (StatisticRecord) o;
        // Double.equals compares bit patterns, so a time of 0.0 and one of -0.0 make two records
        // unequal, while two NaN times count as equal.
        return equals(str_device_id, other.str_device_id)
                && equals(str_session_id, other.str_session_id)
                && equals(d_open_or_close_time, other.d_open_or_close_time)
                && equals(str_open_or_close_time, other.str_open_or_close_time)
                && equals(ui_open_or_close_flag, other.ui_open_or_close_flag)
                && equals(str_uid, other.str_uid)
                && equals(str_app_name, other.str_app_name)
                && equals(str_app_version, other.str_app_version)
                && equals(str_platfrom, other.str_platfrom);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // A stored 0 means no hash has been computed yet, so a record whose fields all hash to 0
        // (empty strings, 0.0 and 0) is rehashed on every call. Each step multiplies by 37 and
        // adds the next field's hash, with null adding 0; int overflow wraps silently.
        if (result == 0) {
            result = str_device_id != null ? str_device_id.hashCode() : 0;
            result = result * 37 + (str_session_id != null ? str_session_id.hashCode() : 0);
            // -0.0 hashes to -2147483648 while 0.0 hashes to 0, which matches the distinction
            // equals draws.
            result = result * 37 + (d_open_or_close_time != null ? d_open_or_close_time.hashCode() : 0);
            result = result * 37 + (str_open_or_close_time != null ? str_open_or_close_time.hashCode() : 0);
            result = result * 37 + (ui_open_or_close_flag != null ? ui_open_or_close_flag.hashCode() : 0);
            result = result * 37 + (str_uid != null ? str_uid.hashCode() : 0);
            result = result * 37 + (str_app_name != null ? str_app_name.hashCode() : 0);
            result = result * 37 + (str_app_version != null ? str_app_version.hashCode() : 0);
            result = result * 37 + (str_platfrom != null ? str_platfrom.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<StatisticRecord> {

        /**
         * Every builder field starts at its DEFAULT_ constant (empty strings, 0.0 and 0), so a
         * record built with no setter calls has no null fields.
         */
        public String str_device_id = StatisticRecord.DEFAULT_STR_DEVICE_ID;
        public String str_session_id = StatisticRecord.DEFAULT_STR_SESSION_ID;
        public Double d_open_or_close_time = StatisticRecord.DEFAULT_D_OPEN_OR_CLOSE_TIME;
        public String str_open_or_close_time = StatisticRecord.DEFAULT_STR_OPEN_OR_CLOSE_TIME;
        public Integer ui_open_or_close_flag = StatisticRecord.DEFAULT_UI_OPEN_OR_CLOSE_FLAG;
        public String str_uid = StatisticRecord.DEFAULT_STR_UID;
        public String str_app_name = StatisticRecord.DEFAULT_STR_APP_NAME;
        public String str_app_version = StatisticRecord.DEFAULT_STR_APP_VERSION;
        public String str_platfrom = StatisticRecord.DEFAULT_STR_PLATFROM;

        public Builder() {
        }

        public Builder(StatisticRecord message) {
            super(message);
            // A null message leaves all nine defaults in place after super has run.
            if (message == null) return;
            this.str_device_id = message.str_device_id;
            this.str_session_id = message.str_session_id;
            this.d_open_or_close_time = message.d_open_or_close_time;
            this.str_open_or_close_time = message.str_open_or_close_time;
            this.ui_open_or_close_flag = message.ui_open_or_close_flag;
            this.str_uid = message.str_uid;
            this.str_app_name = message.str_app_name;
            this.str_app_version = message.str_app_version;
            this.str_platfrom = message.str_platfrom;
        }

        /**
         * Each setter stores its argument as given, null included, and returns this so calls can
         * be chained before build.
         */
        public Builder str_device_id(String str_device_id) {
            this.str_device_id = str_device_id;
            return this;
        }

        public Builder str_session_id(String str_session_id) {
            this.str_session_id = str_session_id;
            return this;
        }

        /**
         * 时间戳
         */
        public Builder d_open_or_close_time(Double d_open_or_close_time) {
            this.d_open_or_close_time = d_open_or_close_time;
            return this;
        }

        /**
         * 时间
         */
        public Builder str_open_or_close_time(String str_open_or_close_time) {
            this.str_open_or_close_time = str_open_or_close_time;
            return this;
        }

        /**
         * 标记
         */
        public Builder ui_open_or_close_flag(Integer ui_open_or_close_flag) {
            this.ui_open_or_close_flag = ui_open_or_close_flag;
            return this;
        }

        /**
         * 用户id
         */
        public Builder str_uid(String str_uid) {
            this.str_uid = str_uid;
            return this;
        }

        /**
         * 应用名
         */
        public Builder str_app_name(String str_app_name) {
            this.str_app_name = str_app_name;
            return this;
        }

        /**
         * 应用版本
         */
        public Builder str_app_version(String str_app_version) {
            this.str_app_version = str_app_version;
            return this;
        }

        /**
         * 平台
         */
        public Builder str_platfrom(String str_platfrom) {
            this.str_platfrom = str_platfrom;
            return this;
        }

        @Override
        public StatisticRecord build() {
            // Each build call creates a new record from the builder's current field values.
            return new StatisticRecord(this);
        }
    }
}
