/*
 * Groups eight upload settings into one immutable Wire message: a boolean flag, three repeated
 * fields (AppStandardTable messages and two string lists) and four unsigned integers. Callers
 * either pass all eight values to the public constructor in tag order or fill the nested Builder,
 * whose chained setters and build() feed the same constructor. Equality and the cached hash cover
 * every field, and repeated fields are compared as whole lists.
 */
package gjj.config.config_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.BOOL;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Label.REPEATED;

public final class AppPhotoUploadConfig extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * Scalar builder fields start from these constants. The three list constants are not applied,
     * because the builder's lists begin null.
     */
    public static final Boolean DEFAULT_B_AUTO_WIFI = false;
    public static final List<AppStandardTable> DEFAULT_RPT_MSG_STANDARD = Collections.emptyList();
    public static final List<String> DEFAULT_RPT_MSG_SUPPORT_PHOTO_TYPE = Collections.emptyList();
    public static final Integer DEFAULT_UI_MAX_WIDTH = 0;
    public static final Integer DEFAULT_UI_MAX_HEIGHT = 0;
    public static final List<String> DEFAULT_RPT_MSG_IP = Collections.emptyList();
    public static final Integer DEFAULT_UI_PORT = 0;
    public static final Integer DEFAULT_UI_MAX_SIZE = 0;

    @ProtoField(tag = 1, type = BOOL)
    public final Boolean b_auto_wifi;

    /**
     * Each entry is a full AppStandardTable message, while the two STRING REPEATED fields below
     * hold plain strings.
     */
    @ProtoField(tag = 2, label = REPEATED, messageType = AppStandardTable.class)
    public final List<AppStandardTable> rpt_msg_standard;

    @ProtoField(tag = 3, type = STRING, label = REPEATED)
    public final List<String> rpt_msg_support_photo_type;

    @ProtoField(tag = 4, type = UINT32)
    public final Integer ui_max_width;

    @ProtoField(tag = 5, type = UINT32)
    public final Integer ui_max_height;

    @ProtoField(tag = 6, type = STRING, label = REPEATED)
    public final List<String> rpt_msg_ip;

    @ProtoField(tag = 7, type = UINT32)
    public final Integer ui_port;

    @ProtoField(tag = 8, type = UINT32)
    public final Integer ui_max_size;

    /**
     * Parameter order follows tags 1 to 8. List and Integer parameters sit side by side, so a
     * reordering may still compile; ui_max_width and ui_max_height in particular are adjacent
     * Integers.
     */
    public AppPhotoUploadConfig(Boolean b_auto_wifi, List<AppStandardTable> rpt_msg_standard, List<String> rpt_msg_support_photo_type, Integer ui_max_width, Integer ui_max_height, List<String> rpt_msg_ip, Integer ui_port, Integer ui_max_size) {
        this.b_auto_wifi = b_auto_wifi;
        this.rpt_msg_standard = immutableCopyOf(rpt_msg_standard);
        // All three lists go through immutableCopyOf, while the scalars are stored as given,
        // including null.
        this.rpt_msg_support_photo_type = immutableCopyOf(rpt_msg_support_photo_type);
        this.ui_max_width = ui_max_width;
        this.ui_max_height = ui_max_height;
        this.rpt_msg_ip = immutableCopyOf(rpt_msg_ip);
        this.ui_port = ui_port;
        this.ui_max_size = ui_max_size;
    }

    private AppPhotoUploadConfig(Builder builder) {
        this(builder.b_auto_wifi, builder.rpt_msg_standard, builder.rpt_msg_support_photo_type, builder.ui_max_width, builder.ui_max_height, builder.rpt_msg_ip, builder.ui_port, builder.ui_max_size);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AppPhotoUploadConfig)) return false;
        AppPhotoUploadConfig o = (AppPhotoUploadConfig) other;
        return equals(b_auto_wifi, o.b_auto_wifi)
                && equals(rpt_msg_standard, o.rpt_msg_standard)
                && equals(rpt_msg_support_photo_type, o.rpt_msg_support_photo_type)
                && equals(ui_max_width, o.ui_max_width)
                && equals(ui_max_height, o.ui_max_height)
                && equals(rpt_msg_ip, o.rpt_msg_ip)
                && equals(ui_port, o.ui_port)
                && equals(ui_max_size, o.ui_max_size);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Boolean.hashCode gives 1231 for true and 1237 for false; a null flag adds 0 and a
            // null list adds 1. Example: flag false and the first two lists empty give 1237, then
            // 1237*37+1 = 45770, then 45770*37+1 = 1693491. Later steps wrap silently past the int
            // range.
            result = b_auto_wifi != null ? b_auto_wifi.hashCode() : 0;
            result = result * 37 + (rpt_msg_standard != null ? rpt_msg_standard.hashCode() : 1);
            result = result * 37 + (rpt_msg_support_photo_type != null ? rpt_msg_support_photo_type.hashCode() : 1);
            result = result * 37 + (ui_max_width != null ? ui_max_width.hashCode() : 0);
            result = result * 37 + (ui_max_height != null ? ui_max_height.hashCode() : 0);
            result = result * 37 + (rpt_msg_ip != null ? rpt_msg_ip.hashCode() : 1);
            result = result * 37 + (ui_port != null ? ui_port.hashCode() : 0);
            result = result * 37 + (ui_max_size != null ? ui_max_size.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<AppPhotoUploadConfig> {

        /**
         * Only the flag and the four Integers start at defaults; the three lists start null.
         */
        public Boolean b_auto_wifi = DEFAULT_B_AUTO_WIFI;
        public List<AppStandardTable> rpt_msg_standard;
        public List<String> rpt_msg_support_photo_type;
        public Integer ui_max_width = DEFAULT_UI_MAX_WIDTH;
        public Integer ui_max_height = DEFAULT_UI_MAX_HEIGHT;
        public List<String> rpt_msg_ip;
        public Integer ui_port = DEFAULT_UI_PORT;
        public Integer ui_max_size = DEFAULT_UI_MAX_SIZE;

        public Builder() {
        }

        public Builder(AppPhotoUploadConfig message) {
            super(message);
            // A null message leaves the builder untouched after the super call.
            if (message == null) return;
            b_auto_wifi = message.b_auto_wifi;
            rpt_msg_standard = copyOf(message.rpt_msg_standard);
            rpt_msg_support_photo_type = copyOf(message.rpt_msg_support_photo_type);
            ui_max_width = message.ui_max_width;
            ui_max_height = message.ui_max_height;
            rpt_msg_ip = copyOf(message.rpt_msg_ip);
            ui_port = message.ui_port;
            ui_max_size = message.ui_max_size;
        }

        public Builder b_auto_wifi(Boolean b_auto_wifi) {
            this.b_auto_wifi = b_auto_wifi;
            return this;
        }

        public Builder rpt_msg_standard(List<AppStandardTable> rpt_msg_standard) {
            // Each of the three list setters runs its argument through checkForNulls before
            // storing it.
            this.rpt_msg_standard = checkForNulls(rpt_msg_standard);
            return this;
        }

        public Builder rpt_msg_support_photo_type(List<String> rpt_msg_support_photo_type) {
            this.rpt_msg_support_photo_type = checkForNulls(rpt_msg_support_photo_type);
            return this;
        }

        public Builder ui_max_width(Integer ui_max_width) {
            this.ui_max_width = ui_max_width;
            return this;
        }

        public Builder ui_max_height(Integer ui_max_height) {
            this.ui_max_height = ui_max_height;
            return this;
        }

        public Builder rpt_msg_ip(List<String> rpt_msg_ip) {
            this.rpt_msg_ip = checkForNulls(rpt_msg_ip);
            return this;
        }

        public Builder ui_port(Integer ui_port) {
            this.ui_port = ui_port;
            return this;
        }

        public Builder ui_max_size(Integer ui_max_size) {
            this.ui_max_size = ui_max_size;
            return this;
        }

        @Override
        public AppPhotoUploadConfig build() {
            return new AppPhotoUploadConfig(this);
        }
    }
}
