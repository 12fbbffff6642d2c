/*
 * Immutable Wire protobuf message holding one upload report: client and server error codes, image
 * dimensions and sizes before and after compression, connection details, several cost counters, a
 * retry count and a 64-bit time. Instances come from the public constructor, which stores its
 * arguments unchanged, null included, or from the nested Builder, whose fields start at the
 * DEFAULT_ constants so unset values build as zero or empty strings. Builder.build hands the
 * builder to the private constructor, which delegates to the public one and then passes the
 * builder to the Message base class. equals and hashCode walk all twenty-two fields in tag order,
 * and the hash is cached in the inherited hashCode field.
 */
package gjj.monitor.monitor_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Datatype.UINT64;

public final class AppPhotoUploadReport extends Message {

    /**
     * Fixed serialization version; changing it stops Java serialization from reading instances
     * written under the old value.
     */
    private static final long serialVersionUID = 0L;

    /**
     * Starting values for the Builder only; the public constructor does not apply them, so a
     * message made through it can hold null where a Builder-made one holds 0.
     */
    public static final Integer DEFAULT_I_CLIENT_ERRCODE = 0;
    public static final Integer DEFAULT_I_SERVER_ERRCODE = 0;
    public static final Integer DEFAULT_UI_COMPRESSED_HEIGHT = 0;
    public static final Integer DEFAULT_UI_COMPRESSED_WIDTH = 0;
    public static final Integer DEFAULT_UI_ORIGINAL_HEIGHT = 0;
    public static final Integer DEFAULT_UI_ORIGINAL_WIDTH = 0;
    /**
     * String defaults are empty, so a field read from a Builder-made message is non-null unless a
     * setter stored null.
     */
    public static final String DEFAULT_STR_CLIENT_IP = "";
    public static final String DEFAULT_STR_COMPRESS_MD5 = "";
    public static final String DEFAULT_STR_MSG = "";
    public static final String DEFAULT_STR_SERVER_IP = "";
    public static final String DEFAULT_STR_TOKEN = "";
    public static final Integer DEFAULT_UI_COMPRESS_COST = 0;
    public static final Integer DEFAULT_UI_COMPRESS_QUALITY = 0;
    public static final Integer DEFAULT_UI_COMPRESS_SIZE = 0;
    public static final Integer DEFAULT_UI_CONNECT_COST = 0;
    public static final Integer DEFAULT_UI_NETWORK = 0;
    public static final Integer DEFAULT_UI_ORIGINAL_SIZE = 0;
    public static final Integer DEFAULT_UI_PREPARE_UPLOAD_COST = 0;
    public static final Integer DEFAULT_UI_RETRY_TIMES = 0;
    public static final Integer DEFAULT_UI_SERVER_PORT = 0;
    public static final Integer DEFAULT_UI_SERVER_UPLOAD_COST = 0;
    /**
     * A Long rather than an Integer because ui_time is declared UINT64 below; every other numeric
     * default here is an Integer.
     */
    public static final Long DEFAULT_UI_TIME = 0L;

    /**
     * Tag numbers identify each field in the encoded bytes; renumbering or reusing one breaks
     * decoding of data written with the old numbers. Tags 1 and 2 are signed INT32, unlike the
     * UINT32 fields that follow.
     */
    @ProtoField(tag = 1, type = INT32)
    public final Integer i_client_errcode;

    @ProtoField(tag = 2, type = INT32)
    public final Integer i_server_errcode;

    /**
     * UINT32 values are unsigned on the wire but held in a signed Integer, so a value above
     * Integer.MAX_VALUE reads back as negative in Java.
     */
    @ProtoField(tag = 3, type = UINT32)
    public final Integer ui_compressed_height;

    @ProtoField(tag = 4, type = UINT32)
    public final Integer ui_compressed_width;

    @ProtoField(tag = 5, type = UINT32)
    public final Integer ui_original_height;

    @ProtoField(tag = 6, type = UINT32)
    public final Integer ui_original_width;

    @ProtoField(tag = 7, type = STRING)
    public final String str_client_ip;

    @ProtoField(tag = 8, type = STRING)
    public final String str_compress_md5;

    @ProtoField(tag = 9, type = STRING)
    public final String str_msg;

    @ProtoField(tag = 10, type = STRING)
    public final String str_server_ip;

    @ProtoField(tag = 11, type = STRING)
    public final String str_token;

    @ProtoField(tag = 12, type = UINT32)
    public final Integer ui_compress_cost;

    @ProtoField(tag = 13, type = UINT32)
    public final Integer ui_compress_quality;

    @ProtoField(tag = 14, type = UINT32)
    public final Integer ui_compress_size;

    @ProtoField(tag = 15, type = UINT32)
    public final Integer ui_connect_cost;

    @ProtoField(tag = 16, type = UINT32)
    public final Integer ui_network;

    @ProtoField(tag = 17, type = UINT32)
    public final Integer ui_original_size;

    @ProtoField(tag = 18, type = UINT32)
    public final Integer ui_prepare_upload_cost;

    @ProtoField(tag = 19, type = UINT32)
    public final Integer ui_retry_times;

    @ProtoField(tag = 20, type = UINT32)
    public final Integer ui_server_port;

    @ProtoField(tag = 21, type = UINT32)
    public final Integer ui_server_upload_cost;

    /**
     * UINT64 held in a Long; values above Long.MAX_VALUE read back as negative.
     */
    @ProtoField(tag = 22, type = UINT64)
    public final Long ui_time;

    /**
     * Argument order follows tags 1 to 22 and position alone ties each value to its field, so
     * swapping two Integer arguments still compiles and silently stores them in the wrong fields.
     */
    public AppPhotoUploadReport(Integer i_client_errcode, Integer i_server_errcode, Integer ui_compressed_height, Integer ui_compressed_width, Integer ui_original_height, Integer ui_original_width, String str_client_ip, String str_compress_md5, String str_msg, String str_server_ip, String str_token, Integer ui_compress_cost, Integer ui_compress_quality, Integer ui_compress_size, Integer ui_connect_cost, Integer ui_network, Integer ui_original_size, Integer ui_prepare_upload_cost, Integer ui_retry_times, Integer ui_server_port, Integer ui_server_upload_cost, Long ui_time) {
        this.i_client_errcode = i_client_errcode;
        this.i_server_errcode = i_server_errcode;
        this.ui_compressed_height = ui_compressed_height;
        this.ui_compressed_width = ui_compressed_width;
        this.ui_original_height = ui_original_height;
        this.ui_original_width = ui_original_width;
        this.str_client_ip = str_client_ip;
        this.str_compress_md5 = str_compress_md5;
        this.str_msg = str_msg;
        this.str_server_ip = str_server_ip;
        this.str_token = str_token;
        this.ui_compress_cost = ui_compress_cost;
        this.ui_compress_quality = ui_compress_quality;
        this.ui_compress_size = ui_compress_size;
        this.ui_connect_cost = ui_connect_cost;
        this.ui_network = ui_network;
        this.ui_original_size = ui_original_size;
        this.ui_prepare_upload_cost = ui_prepare_upload_cost;
        this.ui_retry_times = ui_retry_times;
        this.ui_server_port = ui_server_port;
        this.ui_server_upload_cost = ui_server_upload_cost;
        this.ui_time = ui_time;
    }

    /**
     * Reached only from Builder.build; going through the public constructor keeps both creation
     * paths filling fields identically, and setBuilder then lets the base class take whatever the
     * builder holds beyond these fields.
     */
    private AppPhotoUploadReport(Builder builder) {
        this(builder.i_client_errcode, builder.i_server_errcode, builder.ui_compressed_height, builder.ui_compressed_width, builder.ui_original_height, builder.ui_original_width, builder.str_client_ip, builder.str_compress_md5, builder.str_msg, builder.str_server_ip, builder.str_token, builder.ui_compress_cost, builder.ui_compress_quality, builder.ui_compress_size, builder.ui_connect_cost, builder.ui_network, builder.ui_original_size, builder.ui_prepare_upload_cost, builder.ui_retry_times, builder.ui_server_port, builder.ui_server_upload_cost, builder.ui_time);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        // instanceof also fails for null, so equals(null) returns false before any field is
        // touched.
        if (!(other instanceof AppPhotoUploadReport)) return false;
        AppPhotoUploadReport o = (AppPhotoUploadReport) other;
        // Each pair is compared with the inherited two-argument equals helper; two reports are
        // equal only when all twenty-two fields match.
        return equals(i_client_errcode, o.i_client_errcode)
                && equals(i_server_errcode, o.i_server_errcode)
                && equals(ui_compressed_height, o.ui_compressed_height)
                && equals(ui_compressed_width, o.ui_compressed_width)
                && equals(ui_original_height, o.ui_original_height)
                && equals(ui_original_width, o.ui_original_width)
                && equals(str_client_ip, o.str_client_ip)
                && equals(str_compress_md5, o.str_compress_md5)
                && equals(str_msg, o.str_msg)
                && equals(str_server_ip, o.str_server_ip)
                && equals(str_token, o.str_token)
                && equals(ui_compress_cost, o.ui_compress_cost)
                && equals(ui_compress_quality, o.ui_compress_quality)
                && equals(ui_compress_size, o.ui_compress_size)
                && equals(ui_connect_cost, o.ui_connect_cost)
                && equals(ui_network, o.ui_network)
                && equals(ui_original_size, o.ui_original_size)
                && equals(ui_prepare_upload_cost, o.ui_prepare_upload_cost)
                && equals(ui_retry_times, o.ui_retry_times)
                && equals(ui_server_port, o.ui_server_port)
                && equals(ui_server_upload_cost, o.ui_server_upload_cost)
                && equals(ui_time, o.ui_time);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, with 0 meaning not yet computed.
        int result = hashCode;
        // Since 0 doubles as the not-computed marker, a message whose hash truly is 0, such as one
        // with every field null, recomputes it on each call.
        if (result == 0) {
            // Null fields contribute 0 and each step multiplies by 37, with int overflow wrapping
            // silently. Example: only ui_server_upload_cost = 2 and ui_time = 3L set, others null:
            // result stays 0 through tag 20, becomes 2 at tag 21, and 2 * 37 + 3 = 77 at tag 22.
            result = i_client_errcode != null ? i_client_errcode.hashCode() : 0;
            result = result * 37 + (i_server_errcode != null ? i_server_errcode.hashCode() : 0);
            result = result * 37 + (ui_compressed_height != null ? ui_compressed_height.hashCode() : 0);
            result = result * 37 + (ui_compressed_width != null ? ui_compressed_width.hashCode() : 0);
            result = result * 37 + (ui_original_height != null ? ui_original_height.hashCode() : 0);
            result = result * 37 + (ui_original_width != null ? ui_original_width.hashCode() : 0);
            result = result * 37 + (str_client_ip != null ? str_client_ip.hashCode() : 0);
            result = result * 37 + (str_compress_md5 != null ? str_compress_md5.hashCode() : 0);
            result = result * 37 + (str_msg != null ? str_msg.hashCode() : 0);
            result = result * 37 + (str_server_ip != null ? str_server_ip.hashCode() : 0);
            result = result * 37 + (str_token != null ? str_token.hashCode() : 0);
            result = result * 37 + (ui_compress_cost != null ? ui_compress_cost.hashCode() : 0);
            result = result * 37 + (ui_compress_quality != null ? ui_compress_quality.hashCode() : 0);
            result = result * 37 + (ui_compress_size != null ? ui_compress_size.hashCode() : 0);
            result = result * 37 + (ui_connect_cost != null ? ui_connect_cost.hashCode() : 0);
            result = result * 37 + (ui_network != null ? ui_network.hashCode() : 0);
            result = result * 37 + (ui_original_size != null ? ui_original_size.hashCode() : 0);
            result = result * 37 + (ui_prepare_upload_cost != null ? ui_prepare_upload_cost.hashCode() : 0);
            result = result * 37 + (ui_retry_times != null ? ui_retry_times.hashCode() : 0);
            result = result * 37 + (ui_server_port != null ? ui_server_port.hashCode() : 0);
            result = result * 37 + (ui_server_upload_cost != null ? ui_server_upload_cost.hashCode() : 0);
            result = result * 37 + (ui_time != null ? ui_time.hashCode() : 0);
            // Caching is safe to reuse because every field is final and the message cannot change
            // after construction.
            hashCode = result;
        }
        return result;
    }

    /**
     * Mutable builder whose fields are public, so they can be assigned directly as well as through
     * the chained setters; build does not clear them, so one builder can produce several messages.
     */
    public static final class Builder extends Message.Builder<AppPhotoUploadReport> {

        /**
         * Each field starts at its DEFAULT_ constant, so anything never set builds as 0, 0L or an
         * empty string rather than null.
         */
        public Integer i_client_errcode = DEFAULT_I_CLIENT_ERRCODE;
        public Integer i_server_errcode = DEFAULT_I_SERVER_ERRCODE;
        public Integer ui_compressed_height = DEFAULT_UI_COMPRESSED_HEIGHT;
        public Integer ui_compressed_width = DEFAULT_UI_COMPRESSED_WIDTH;
        public Integer ui_original_height = DEFAULT_UI_ORIGINAL_HEIGHT;
        public Integer ui_original_width = DEFAULT_UI_ORIGINAL_WIDTH;
        public String str_client_ip = DEFAULT_STR_CLIENT_IP;
        public String str_compress_md5 = DEFAULT_STR_COMPRESS_MD5;
        public String str_msg = DEFAULT_STR_MSG;
        public String str_server_ip = DEFAULT_STR_SERVER_IP;
        public String str_token = DEFAULT_STR_TOKEN;
        public Integer ui_compress_cost = DEFAULT_UI_COMPRESS_COST;
        public Integer ui_compress_quality = DEFAULT_UI_COMPRESS_QUALITY;
        public Integer ui_compress_size = DEFAULT_UI_COMPRESS_SIZE;
        public Integer ui_connect_cost = DEFAULT_UI_CONNECT_COST;
        public Integer ui_network = DEFAULT_UI_NETWORK;
        public Integer ui_original_size = DEFAULT_UI_ORIGINAL_SIZE;
        public Integer ui_prepare_upload_cost = DEFAULT_UI_PREPARE_UPLOAD_COST;
        public Integer ui_retry_times = DEFAULT_UI_RETRY_TIMES;
        public Integer ui_server_port = DEFAULT_UI_SERVER_PORT;
        public Integer ui_server_upload_cost = DEFAULT_UI_SERVER_UPLOAD_COST;
        public Long ui_time = DEFAULT_UI_TIME;

        public Builder() {
        }

        /**
         * Starts a builder from an existing message to make a modified copy; a null message
         * returns early and leaves every field at its default.
         */
        public Builder(AppPhotoUploadReport message) {
            super(message);
            if (message == null) return;
            // Values are copied as they stand, null included, so nulls stored through the public
            // constructor survive a round trip through the builder.
            i_client_errcode = message.i_client_errcode;
            i_server_errcode = message.i_server_errcode;
            ui_compressed_height = message.ui_compressed_height;
            ui_compressed_width = message.ui_compressed_width;
            ui_original_height = message.ui_original_height;
            ui_original_width = message.ui_original_width;
            str_client_ip = message.str_client_ip;
            str_compress_md5 = message.str_compress_md5;
            str_msg = message.str_msg;
            str_server_ip = message.str_server_ip;
            str_token = message.str_token;
            ui_compress_cost = message.ui_compress_cost;
            ui_compress_quality = message.ui_compress_quality;
            ui_compress_size = message.ui_compress_size;
            ui_connect_cost = message.ui_connect_cost;
            ui_network = message.ui_network;
            ui_original_size = message.ui_original_size;
            ui_prepare_upload_cost = message.ui_prepare_upload_cost;
            ui_retry_times = message.ui_retry_times;
            ui_server_port = message.ui_server_port;
            ui_server_upload_cost = message.ui_server_upload_cost;
            ui_time = message.ui_time;
        }

        /**
         * Every setter stores its argument without validation, null included, and returns this for
         * chaining, e.g. new Builder().i_client_errcode(1).ui_retry_times(2).build().
         */
        public Builder i_client_errcode(Integer i_client_errcode) {
            this.i_client_errcode = i_client_errcode;
            return this;
        }

        public Builder i_server_errcode(Integer i_server_errcode) {
            this.i_server_errcode = i_server_errcode;
            return this;
        }

        public Builder ui_compressed_height(Integer ui_compressed_height) {
            this.ui_compressed_height = ui_compressed_height;
            return this;
        }

        public Builder ui_compressed_width(Integer ui_compressed_width) {
            this.ui_compressed_width = ui_compressed_width;
            return this;
        }

        public Builder ui_original_height(Integer ui_original_height) {
            this.ui_original_height = ui_original_height;
            return this;
        }

        public Builder ui_original_width(Integer ui_original_width) {
            this.ui_original_width = ui_original_width;
            return this;
        }

        /**
         * String setters take the value as given; nothing here checks its format or length.
         */
        public Builder str_client_ip(String str_client_ip) {
            this.str_client_ip = str_client_ip;
            return this;
        }

        public Builder str_compress_md5(String str_compress_md5) {
            this.str_compress_md5 = str_compress_md5;
            return this;
        }

        public Builder str_msg(String str_msg) {
            this.str_msg = str_msg;
            return this;
        }

        public Builder str_server_ip(String str_server_ip) {
            this.str_server_ip = str_server_ip;
            return this;
        }

        public Builder str_token(String str_token) {
            this.str_token = str_token;
            return this;
        }

        public Builder ui_compress_cost(Integer ui_compress_cost) {
            this.ui_compress_cost = ui_compress_cost;
            return this;
        }

        public Builder ui_compress_quality(Integer ui_compress_quality) {
            this.ui_compress_quality = ui_compress_quality;
            return this;
        }

        public Builder ui_compress_size(Integer ui_compress_size) {
            this.ui_compress_size = ui_compress_size;
            return this;
        }

        public Builder ui_connect_cost(Integer ui_connect_cost) {
            this.ui_connect_cost = ui_connect_cost;
            return this;
        }

        public Builder ui_network(Integer ui_network) {
            this.ui_network = ui_network;
            return this;
        }

        public Builder ui_original_size(Integer ui_original_size) {
            this.ui_original_size = ui_original_size;
            return this;
        }

        public Builder ui_prepare_upload_cost(Integer ui_prepare_upload_cost) {
            this.ui_prepare_upload_cost = ui_prepare_upload_cost;
            return this;
        }

        public Builder ui_retry_times(Integer ui_retry_times) {
            this.ui_retry_times = ui_retry_times;
            return this;
        }

        public Builder ui_server_port(Integer ui_server_port) {
            this.ui_server_port = ui_server_port;
            return this;
        }

        public Builder ui_server_upload_cost(Integer ui_server_upload_cost) {
            this.ui_server_upload_cost = ui_server_upload_cost;
            return this;
        }

        /**
         * Takes a Long to match the UINT64 field; all other numeric setters take Integer.
         */
        public Builder ui_time(Long ui_time) {
            this.ui_time = ui_time;
            return this;
        }

        @Override
        public AppPhotoUploadReport build() {
            // Builds a new message from the current field values; setter calls made afterwards do
            // not affect messages already built.
            return new AppPhotoUploadReport(this);
        }
    }
}
