/*
 * An immutable protobuf message with two strings and three UINT32 fields, tags 1 to 5, in the
 * order str_url, ui_begin_time, ui_end_time, ui_action_type, str_action_url. It is the element
 * type of the repeated loading-photo list in AppGetConfigRsp. Builder starts the strings at the
 * empty string and the numbers at 0, and build sends them through the public constructor
 * unchanged. equals and hashCode follow the same five-field order.
 */
package gjj.config.config_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;

public final class AppLoadingPhotoConfig extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_URL = "";
    public static final Integer DEFAULT_UI_BEGIN_TIME = 0;
    public static final Integer DEFAULT_UI_END_TIME = 0;
    public static final Integer DEFAULT_UI_ACTION_TYPE = 0;
    public static final String DEFAULT_STR_ACTION_URL = "";

    @ProtoField(tag = 1, type = STRING)
    public final String str_url;

    @ProtoField(tag = 2, type = UINT32)
    public final Integer ui_begin_time;

    @ProtoField(tag = 3, type = UINT32)
    public final Integer ui_end_time;

    @ProtoField(tag = 4, type = UINT32)
    public final Integer ui_action_type;

    @ProtoField(tag = 5, type = STRING)
    public final String str_action_url;

    /**
     * Values are stored as passed, so null strings or numbers survive; the defaults apply only
     * through Builder.
     */
    public AppLoadingPhotoConfig(String str_url, Integer ui_begin_time, Integer ui_end_time, Integer ui_action_type, String str_action_url) {
        this.str_url = str_url;
        this.ui_begin_time = ui_begin_time;
        this.ui_end_time = ui_end_time;
        this.ui_action_type = ui_action_type;
        this.str_action_url = str_action_url;
    }

    private AppLoadingPhotoConfig(Builder builder) {
        this(builder.str_url, builder.ui_begin_time, builder.ui_end_time, builder.ui_action_type, builder.str_action_url);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AppLoadingPhotoConfig)) return false;
        AppLoadingPhotoConfig o = (AppLoadingPhotoConfig) other;
        // Fields are compared in tag order, and && stops at the first one that differs.
        return equals(str_url, o.str_url)
                && equals(ui_begin_time, o.ui_begin_time)
                && equals(ui_end_time, o.ui_end_time)
                && equals(ui_action_type, o.ui_action_type)
                && equals(str_action_url, o.str_action_url);
    }

    @Override
    public int hashCode() {
        // Cached lazy hash over all five fields. With every field null each term is 0 and the
        // result stays 0, so such a message is rehashed on each call. With only ui_action_type set
        // to 2 the steps are 0, 0, 0, 0*37+2=2, then 2*37+0=74.
        int result = hashCode;
        if (result == 0) {
            result = str_url != null ? str_url.hashCode() : 0;
            result = result * 37 + (ui_begin_time != null ? ui_begin_time.hashCode() : 0);
            result = result * 37 + (ui_end_time != null ? ui_end_time.hashCode() : 0);
            result = result * 37 + (ui_action_type != null ? ui_action_type.hashCode() : 0);
            result = result * 37 + (str_action_url != null ? str_action_url.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<AppLoadingPhotoConfig> {

        public String str_url = DEFAULT_STR_URL;
        public Integer ui_begin_time = DEFAULT_UI_BEGIN_TIME;
        public Integer ui_end_time = DEFAULT_UI_END_TIME;
        public Integer ui_action_type = DEFAULT_UI_ACTION_TYPE;
        public String str_action_url = DEFAULT_STR_ACTION_URL;

        public Builder() {
        }

        /**
         * Copies all five fields from the source for editing; a null source returns early and
         * keeps the defaults.
         */
        public Builder(AppLoadingPhotoConfig message) {
            super(message);
            if (message == null) return;
            str_url = message.str_url;
            ui_begin_time = message.ui_begin_time;
            ui_end_time = message.ui_end_time;
            ui_action_type = message.ui_action_type;
            str_action_url = message.str_action_url;
        }

        public Builder str_url(String str_url) {
            this.str_url = str_url;
            return this;
        }

        /**
         * Stores any Integer, null included; no check relates it to ui_end_time.
         */
        public Builder ui_begin_time(Integer ui_begin_time) {
            this.ui_begin_time = ui_begin_time;
            return this;
        }

        public Builder ui_end_time(Integer ui_end_time) {
            this.ui_end_time = ui_end_time;
            return this;
        }

        public Builder ui_action_type(Integer ui_action_type) {
            this.ui_action_type = ui_action_type;
            return this;
        }

        public Builder str_action_url(String str_action_url) {
            this.str_action_url = str_action_url;
            return this;
        }

        /**
         * Every build makes a new message from the current builder fields and leaves the builder
         * reusable.
         */
        @Override
        public AppLoadingPhotoConfig build() {
            return new AppLoadingPhotoConfig(this);
        }
    }
}
