/*
 * Holds three unsigned integer settings as an immutable Wire protobuf message. The nested mutable
 * Builder collects the values and produces the message through build(). Each builder field starts
 * at its DEFAULT_ constant, and setters chain by returning the builder. build() hands the builder
 * to a private constructor, which forwards the values to the public one. Equality and the cached
 * hash both cover all three fields.
 */
package gjj.config.config_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.UINT32;

public final class AppLogConfig extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * Builder fields start from these constants. The public constructor applies none of them, so
     * it keeps nulls as given.
     */
    public static final Integer DEFAULT_UI_LEVEL = 0;
    public static final Integer DEFAULT_UI_MAX_KEEP_DAYS = 0;
    public static final Integer DEFAULT_UI_MAX_SIZE = 0;

    /**
     * Tag numbers identify fields in encoded data, so changing one breaks reading of data written
     * under the old number. A UINT32 value sits in a signed Integer, so values above 2147483647
     * read as negative in Java.
     */
    @ProtoField(tag = 1, type = UINT32)
    public final Integer ui_level;

    @ProtoField(tag = 2, type = UINT32)
    public final Integer ui_max_keep_days;

    @ProtoField(tag = 3, type = UINT32)
    public final Integer ui_max_size;

    public AppLogConfig(Integer ui_level, Integer ui_max_keep_days, Integer ui_max_size) {
        this.ui_level = ui_level;
        this.ui_max_keep_days = ui_max_keep_days;
        this.ui_max_size = ui_max_size;
    }

    private AppLogConfig(Builder builder) {
        // Arguments must stay in constructor order. All three are Integer, so a swap still
        // compiles but places values under the wrong tags.
        this(builder.ui_level, builder.ui_max_keep_days, builder.ui_max_size);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AppLogConfig)) return false;
        AppLogConfig o = (AppLogConfig) other;
        return equals(ui_level, o.ui_level)
                && equals(ui_max_keep_days, o.ui_max_keep_days)
                && equals(ui_max_size, o.ui_max_size);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed.
        // Example: levels 1, 2, 3 give (1*37+2)*37+3 = 1446. All-default fields hash to 0, so that
        // case is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = ui_level != null ? ui_level.hashCode() : 0;
            result = result * 37 + (ui_max_keep_days != null ? ui_max_keep_days.hashCode() : 0);
            result = result * 37 + (ui_max_size != null ? ui_max_size.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<AppLogConfig> {

        public Integer ui_level = DEFAULT_UI_LEVEL;
        public Integer ui_max_keep_days = DEFAULT_UI_MAX_KEEP_DAYS;
        public Integer ui_max_size = DEFAULT_UI_MAX_SIZE;

        public Builder() {
        }

        public Builder(AppLogConfig message) {
            super(message);
            // A null message leaves every field at its default.
            if (message == null) return;
            ui_level = message.ui_level;
            ui_max_keep_days = message.ui_max_keep_days;
            ui_max_size = message.ui_max_size;
        }

        public Builder ui_level(Integer ui_level) {
            this.ui_level = ui_level;
            return this;
        }

        public Builder ui_max_keep_days(Integer ui_max_keep_days) {
            this.ui_max_keep_days = ui_max_keep_days;
            return this;
        }

        public Builder ui_max_size(Integer ui_max_size) {
            this.ui_max_size = ui_max_size;
            return this;
        }

        @Override
        public AppLogConfig build() {
            return new AppLogConfig(this);
        }
    }
}
