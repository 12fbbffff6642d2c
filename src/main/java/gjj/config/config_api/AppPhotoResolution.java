/*
 * Pairs an unsigned width and height in an immutable Wire message, created directly or through the
 * nested Builder. The Builder's build() forwards its two fields to the constructor. Equality
 * compares both fields, and the hash is cached after first use.
 */
package gjj.config.config_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.UINT32;

public final class AppPhotoResolution extends Message {

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_UI_WIDTH = 0;
    public static final Integer DEFAULT_UI_HEIGHT = 0;

    @ProtoField(tag = 1, type = UINT32)
    public final Integer ui_width;

    @ProtoField(tag = 2, type = UINT32)
    public final Integer ui_height;

    public AppPhotoResolution(Integer ui_width, Integer ui_height) {
        this.ui_width = ui_width;
        this.ui_height = ui_height;
    }

    private AppPhotoResolution(Builder builder) {
        // Width comes before height here and in the public constructor. Both are Integer, so
        // swapping them compiles silently.
        this(builder.ui_width, builder.ui_height);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AppPhotoResolution)) return false;
        AppPhotoResolution o = (AppPhotoResolution) other;
        return equals(ui_width, o.ui_width)
                && equals(ui_height, o.ui_height);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Example: width 640 and height 480 give 640*37+480 = 24160. Width 0 and height 0 hash
            // to 0, which the cache treats as not computed, so that pair is rehashed on each call.
            result = ui_width != null ? ui_width.hashCode() : 0;
            result = result * 37 + (ui_height != null ? ui_height.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<AppPhotoResolution> {

        public Integer ui_width = DEFAULT_UI_WIDTH;
        public Integer ui_height = DEFAULT_UI_HEIGHT;

        public Builder() {
        }

        public Builder(AppPhotoResolution message) {
            super(message);
            // A null message keeps both zero defaults.
            if (message == null) return;
            ui_width = message.ui_width;
            ui_height = message.ui_height;
        }

        public Builder ui_width(Integer ui_width) {
            this.ui_width = ui_width;
            return this;
        }

        public Builder ui_height(Integer ui_height) {
            this.ui_height = ui_height;
            return this;
        }

        @Override
        public AppPhotoResolution build() {
            return new AppPhotoResolution(this);
        }
    }
}
