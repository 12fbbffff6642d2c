/*
 * Defines an immutable Wire protobuf message that holds a uint32 object type id, a name string and
 * an avatar URL string. Builder starts each field at its DEFAULT_ constant, so a message built
 * with no setter calls has id 0 and two empty strings rather than nulls. equals compares the three
 * fields, and hashCode folds them with multiplier 37 and caches the value in the hashCode field
 * from Message.
 */
package gjj.user_app.user_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;

public final class ReviewObjectInfo extends Message {

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_UI_OBJECT_TYPE_ID = 0;
    public static final String DEFAULT_STR_REVIEW_OBJECT_NAME = "";
    public static final String DEFAULT_STR_REVIEW_OBJECT_AVATAR_URL = "";

    /**
     * UINT32 is held in a signed Integer, so wire values above 2147483647 appear negative in Java.
     */
    @ProtoField(tag = 1, type = UINT32)
    public final Integer ui_object_type_id;

    @ProtoField(tag = 2, type = STRING)
    public final String str_review_object_name;

    @ProtoField(tag = 3, type = STRING)
    public final String str_review_object_avatar_url;

    public ReviewObjectInfo(Integer ui_object_type_id, String str_review_object_name, String str_review_object_avatar_url) {
        this.ui_object_type_id = ui_object_type_id;
        this.str_review_object_name = str_review_object_name;
        this.str_review_object_avatar_url = str_review_object_avatar_url;
    }

    private ReviewObjectInfo(Builder builder) {
        // Copies the builder's values into the final fields through the public constructor, then
        // setBuilder lets the Message base take what it needs from the builder.
        this(builder.ui_object_type_id, builder.str_review_object_name, builder.str_review_object_avatar_url);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ReviewObjectInfo)) return false;
        ReviewObjectInfo other = (ReviewObjectInfo) o;
        return equals(ui_object_type_id, other.ui_object_type_id)
                && equals(str_review_object_name, other.str_review_object_name)
                && equals(str_review_object_avatar_url, other.str_review_object_avatar_url);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // 0 doubles as the not-computed marker. "" and Integer 0 both hash to 0, so a
        // default-built message hashes to 0 at every step (0, then 0*37+0, then 0*37+0) and is
        // recomputed on every call.
        if (result == 0) {
            result = ui_object_type_id != null ? ui_object_type_id.hashCode() : 0;
            result = result * 37 + (str_review_object_name != null ? str_review_object_name.hashCode() : 0);
            result = result * 37 + (str_review_object_avatar_url != null ? str_review_object_avatar_url.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ReviewObjectInfo> {

        public Integer ui_object_type_id = ReviewObjectInfo.DEFAULT_UI_OBJECT_TYPE_ID;
        public String str_review_object_name = ReviewObjectInfo.DEFAULT_STR_REVIEW_OBJECT_NAME;
        public String str_review_object_avatar_url = ReviewObjectInfo.DEFAULT_STR_REVIEW_OBJECT_AVATAR_URL;

        public Builder() {
        }

        /**
         * A null message leaves the builder at its defaults.
         */
        public Builder(ReviewObjectInfo message) {
            super(message);
            if (message == null) return;
            ui_object_type_id = message.ui_object_type_id;
            str_review_object_name = message.str_review_object_name;
            str_review_object_avatar_url = message.str_review_object_avatar_url;
        }

        /**
         * Setters store whatever they get, including null, and return the same builder for
         * chaining.
         */
        public Builder ui_object_type_id(Integer ui_object_type_id) {
            this.ui_object_type_id = ui_object_type_id;
            return this;
        }

        public Builder str_review_object_name(String str_review_object_name) {
            this.str_review_object_name = str_review_object_name;
            return this;
        }

        public Builder str_review_object_avatar_url(String str_review_object_avatar_url) {
            this.str_review_object_avatar_url = str_review_object_avatar_url;
            return this;
        }

        @Override
        public ReviewObjectInfo build() {
            return new ReviewObjectInfo(this);
        }
    }
}
