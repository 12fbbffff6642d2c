/*
 * An immutable protobuf message pairing a UINT32 field at tag 1 with a string at tag 2. Builder
 * defaults them to 0 and the empty string. build delegates to the public constructor, which stores
 * the values unchecked, so a null set through the builder or passed directly is kept. equals and
 * hashCode use both fields in tag order.
 */
package gjj.config.config_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;

public final class AppAreaConfig extends Message {

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_UI_AREA_VERSION = 0;
    public static final String DEFAULT_STR_AREA_URL = "";

    @ProtoField(tag = 1, type = UINT32)
    public final Integer ui_area_version;

    @ProtoField(tag = 2, type = STRING)
    public final String str_area_url;

    public AppAreaConfig(Integer ui_area_version, String str_area_url) {
        this.ui_area_version = ui_area_version;
        this.str_area_url = str_area_url;
    }

    private AppAreaConfig(Builder builder) {
        this(builder.ui_area_version, builder.str_area_url);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AppAreaConfig)) return false;
        AppAreaConfig o = (AppAreaConfig) other;
        return equals(ui_area_version, o.ui_area_version)
                && equals(str_area_url, o.str_area_url);
    }

    @Override
    public int hashCode() {
        // The hash is cached in Message's field after the first non-zero result. For version 1
        // with a null url it is 1*37+0=37.
        int result = hashCode;
        if (result == 0) {
            result = ui_area_version != null ? ui_area_version.hashCode() : 0;
            result = result * 37 + (str_area_url != null ? str_area_url.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<AppAreaConfig> {

        public Integer ui_area_version = DEFAULT_UI_AREA_VERSION;
        public String str_area_url = DEFAULT_STR_AREA_URL;

        public Builder() {
        }

        /**
         * Starts from the given message's two values, or from the defaults when the message is
         * null, so a copy can be edited and rebuilt.
         */
        public Builder(AppAreaConfig message) {
            super(message);
            if (message == null) return;
            ui_area_version = message.ui_area_version;
            str_area_url = message.str_area_url;
        }

        public Builder ui_area_version(Integer ui_area_version) {
            this.ui_area_version = ui_area_version;
            return this;
        }

        public Builder str_area_url(String str_area_url) {
            this.str_area_url = str_area_url;
            return this;
        }

        @Override
        public AppAreaConfig build() {
            return new AppAreaConfig(this);
        }
    }
}
