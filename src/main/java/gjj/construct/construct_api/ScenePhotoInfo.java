/*
 * Immutable Wire message describing one scene photo by a URL string, a uint32 ui_state and a
 * description string under tags 1 to 3. The Builder starts from "" and 0, and build hands its
 * fields to the public constructor via the private one. equals and hashCode use all three fields,
 * so two photos with the same URL but different ui_state are distinct keys.
 */
package gjj.construct.construct_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;

public final class ScenePhotoInfo extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_PHOTO_URL = "";
    public static final Integer DEFAULT_UI_STATE = 0;
    public static final String DEFAULT_STR_DESCRIPTION = "";

    @ProtoField(tag = 1, type = STRING)
    public final String str_photo_url;

    @ProtoField(tag = 2, type = UINT32)
    public final Integer ui_state;

    @ProtoField(tag = 3, type = STRING)
    public final String str_description;

    public ScenePhotoInfo(String str_photo_url, Integer ui_state, String str_description) {
        this.str_photo_url = str_photo_url;
        this.ui_state = ui_state;
        this.str_description = str_description;
    }

    private ScenePhotoInfo(Builder builder) {
        this(builder.str_photo_url, builder.ui_state, builder.str_description);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ScenePhotoInfo)) return false;
        ScenePhotoInfo o = (ScenePhotoInfo) other;
        // Null-safe comparison: a null str_photo_url equals only another null, not the "" default.
        return equals(str_photo_url, o.str_photo_url)
                && equals(ui_state, o.ui_state)
                && equals(str_description, o.str_description);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, but a result of 0 is not remembered.
        // Example: str_photo_url "", ui_state 3 and str_description "" give 0, 3, then 3*37 = 111.
        int result = hashCode;
        if (result == 0) {
            result = str_photo_url != null ? str_photo_url.hashCode() : 0;
            result = result * 37 + (ui_state != null ? ui_state.hashCode() : 0);
            result = result * 37 + (str_description != null ? str_description.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ScenePhotoInfo> {

        public String str_photo_url = DEFAULT_STR_PHOTO_URL;
        public Integer ui_state = DEFAULT_UI_STATE;
        public String str_description = DEFAULT_STR_DESCRIPTION;

        public Builder() {
        }

        public Builder(ScenePhotoInfo message) {
            super(message);
            // A null source leaves the "" and 0 defaults in place.
            if (message == null) return;
            str_photo_url = message.str_photo_url;
            ui_state = message.ui_state;
            str_description = message.str_description;
        }

        public Builder str_photo_url(String str_photo_url) {
            this.str_photo_url = str_photo_url;
            return this;
        }

        public Builder ui_state(Integer ui_state) {
            this.ui_state = ui_state;
            return this;
        }

        public Builder str_description(String str_description) {
            this.str_description = str_description;
            return this;
        }

        /**
         * Each call builds a new message from the builder's current fields, so the builder can be
         * changed and built again.
         */
        @Override
        public ScenePhotoInfo build() {
            return new ScenePhotoInfo(this);
        }
    }
}
