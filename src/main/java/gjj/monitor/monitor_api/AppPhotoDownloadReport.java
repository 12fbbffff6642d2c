/*
 * Reports one photo download as an immutable Wire protobuf message: client and server error codes,
 * a text, client and server addresses, the photo URL, a download cost, a network value, the photo
 * size and a time. Every field is optional, and a Builder starts each one at its DEFAULT_ value,
 * zero or empty. build() passes the ten values to the public constructor in order, and equals and
 * a cached hashCode are formed from all ten fields in the same order.
 */
package gjj.monitor.monitor_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Datatype.UINT64;

public final class AppPhotoDownloadReport extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * The two error codes are INT32 and so keep their sign, unlike the UINT32 fields below.
     */
    public static final Integer DEFAULT_I_CLIENT_ERRCODE = 0;
    public static final Integer DEFAULT_I_SERVER_ERRCODE = 0;
    public static final String DEFAULT_STR_MSG = "";
    public static final String DEFAULT_STR_CLIENT_IP = "";
    public static final String DEFAULT_STR_PHOTO_URL = "";
    public static final String DEFAULT_STR_SERVER_IP = "";
    public static final Integer DEFAULT_UI_DOWNLOAD_COST = 0;
    public static final Integer DEFAULT_UI_NETWORK = 0;
    public static final Integer DEFAULT_UI_PHOTO_SIZE = 0;
    /**
     * A Long default of 0L, unlike the Integer defaults, because ui_time is the one UINT64 field.
     */
    public static final Long DEFAULT_UI_TIME = 0L;

    /**
     * INT32 writes a negative value as a ten-byte varint on the wire, so negative codes cost more
     * bytes than small positive ones.
     */
    @ProtoField(tag = 1, type = INT32)
    public final Integer i_client_errcode;

    @ProtoField(tag = 2, type = INT32)
    public final Integer i_server_errcode;

    @ProtoField(tag = 3, type = STRING)
    public final String str_msg;

    @ProtoField(tag = 4, type = STRING)
    public final String str_client_ip;

    @ProtoField(tag = 5, type = STRING)
    public final String str_photo_url;

    @ProtoField(tag = 6, type = STRING)
    public final String str_server_ip;

    /**
     * UINT32 values held in Java Integers, so anything above 2147483647 reads back negative;
     * 4294967295, for example, appears as -1.
     */
    @ProtoField(tag = 7, type = UINT32)
    public final Integer ui_download_cost;

    @ProtoField(tag = 8, type = UINT32)
    public final Integer ui_network;

    @ProtoField(tag = 9, type = UINT32)
    public final Integer ui_photo_size;

    /**
     * UINT64 held in a Long, so values at or above 2^63 show as negative Java longs;
     * 18446744073709551615 reads as -1.
     */
    @ProtoField(tag = 10, type = UINT64)
    public final Long ui_time;

    public AppPhotoDownloadReport(Integer i_client_errcode, Integer i_server_errcode, String str_msg, String str_client_ip, String str_photo_url, String str_server_ip, Integer ui_download_cost, Integer ui_network, Integer ui_photo_size, Long ui_time) {
        this.i_client_errcode = i_client_errcode;
        this.i_server_errcode = i_server_errcode;
        this.str_msg = str_msg;
        this.str_client_ip = str_client_ip;
        this.str_photo_url = str_photo_url;
        this.str_server_ip = str_server_ip;
        this.ui_download_cost = ui_download_cost;
        this.ui_network = ui_network;
        this.ui_photo_size = ui_photo_size;
        this.ui_time = ui_time;
    }

    private AppPhotoDownloadReport(Builder builder) {
        // Argument order must follow the public constructor. The four Strings and the three UINT32
        // Integers sit side by side, so swapping two of them would compile and silently mix up the
        // fields.
        this(builder.i_client_errcode, builder.i_server_errcode, builder.str_msg, builder.str_client_ip, builder.str_photo_url, builder.str_server_ip, builder.ui_download_cost, builder.ui_network, builder.ui_photo_size, builder.ui_time);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AppPhotoDownloadReport)) return false;
        AppPhotoDownloadReport o = (AppPhotoDownloadReport) other;
        // A field-by-field null-safe comparison; boxed Integer and Long values compare by value
        // through equals, so reports built with separate boxed objects still match.
        return equals(i_client_errcode, o.i_client_errcode)
                && equals(i_server_errcode, o.i_server_errcode)
                && equals(str_msg, o.str_msg)
                && equals(str_client_ip, o.str_client_ip)
                && equals(str_photo_url, o.str_photo_url)
                && equals(str_server_ip, o.str_server_ip)
                && equals(ui_download_cost, o.ui_download_cost)
                && equals(ui_network, o.ui_network)
                && equals(ui_photo_size, o.ui_photo_size)
                && equals(ui_time, o.ui_time);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field. With only i_client_errcode set to 2 and the rest
        // null, the steps give 2, 74 and 2738, and each further null field multiplies by 37 again.
        int result = hashCode;
        if (result == 0) {
            result = i_client_errcode != null ? i_client_errcode.hashCode() : 0;
            result = result * 37 + (i_server_errcode != null ? i_server_errcode.hashCode() : 0);
            result = result * 37 + (str_msg != null ? str_msg.hashCode() : 0);
            result = result * 37 + (str_client_ip != null ? str_client_ip.hashCode() : 0);
            result = result * 37 + (str_photo_url != null ? str_photo_url.hashCode() : 0);
            result = result * 37 + (str_server_ip != null ? str_server_ip.hashCode() : 0);
            result = result * 37 + (ui_download_cost != null ? ui_download_cost.hashCode() : 0);
            result = result * 37 + (ui_network != null ? ui_network.hashCode() : 0);
            result = result * 37 + (ui_photo_size != null ? ui_photo_size.hashCode() : 0);
            // Long.hashCode folds the high and low 32 bits together with XOR, so a time of 1L
            // hashes to 1, just like an Integer 1.
            result = result * 37 + (ui_time != null ? ui_time.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<AppPhotoDownloadReport> {

        /**
         * Every builder field starts at its default, so build() with nothing set gives zeros and
         * empty strings, not nulls.
         */
        public Integer i_client_errcode = DEFAULT_I_CLIENT_ERRCODE;
        public Integer i_server_errcode = DEFAULT_I_SERVER_ERRCODE;
        public String str_msg = DEFAULT_STR_MSG;
        public String str_client_ip = DEFAULT_STR_CLIENT_IP;
        public String str_photo_url = DEFAULT_STR_PHOTO_URL;
        public String str_server_ip = DEFAULT_STR_SERVER_IP;
        public Integer ui_download_cost = DEFAULT_UI_DOWNLOAD_COST;
        public Integer ui_network = DEFAULT_UI_NETWORK;
        public Integer ui_photo_size = DEFAULT_UI_PHOTO_SIZE;
        public Long ui_time = DEFAULT_UI_TIME;

        public Builder() {
        }

        /**
         * A null message keeps those defaults; otherwise all ten values are copied, so one field
         * can be changed before a new report is built.
         */
        public Builder(AppPhotoDownloadReport message) {
            super(message);
            if (message == null) return;
            i_client_errcode = message.i_client_errcode;
            i_server_errcode = message.i_server_errcode;
            str_msg = message.str_msg;
            str_client_ip = message.str_client_ip;
            str_photo_url = message.str_photo_url;
            str_server_ip = message.str_server_ip;
            ui_download_cost = message.ui_download_cost;
            ui_network = message.ui_network;
            ui_photo_size = message.ui_photo_size;
            ui_time = message.ui_time;
        }

        public Builder i_client_errcode(Integer i_client_errcode) {
            this.i_client_errcode = i_client_errcode;
            return this;
        }

        public Builder i_server_errcode(Integer i_server_errcode) {
            this.i_server_errcode = i_server_errcode;
            return this;
        }

        public Builder str_msg(String str_msg) {
            this.str_msg = str_msg;
            return this;
        }

        public Builder str_client_ip(String str_client_ip) {
            this.str_client_ip = str_client_ip;
            return this;
        }

        public Builder str_photo_url(String str_photo_url) {
            this.str_photo_url = str_photo_url;
            return this;
        }

        public Builder str_server_ip(String str_server_ip) {
            this.str_server_ip = str_server_ip;
            return this;
        }

        public Builder ui_download_cost(Integer ui_download_cost) {
            this.ui_download_cost = ui_download_cost;
            return this;
        }

        public Builder ui_network(Integer ui_network) {
            this.ui_network = ui_network;
            return this;
        }

        public Builder ui_photo_size(Integer ui_photo_size) {
            this.ui_photo_size = ui_photo_size;
            return this;
        }

        /**
         * Takes a Long, not an Integer, to match the UINT64 tag; a plain int literal such as 5
         * will not box to Long and needs an L suffix.
         */
        public Builder ui_time(Long ui_time) {
            this.ui_time = ui_time;
            return this;
        }

        @Override
        public AppPhotoDownloadReport build() {
            // Each call builds a new immutable report from the builder's current values.
            return new AppPhotoDownloadReport(this);
        }
    }
}
