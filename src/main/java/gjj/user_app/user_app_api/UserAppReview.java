/*
 * Immutable Wire protobuf message with seven fields, tags 1 to 7: four strings and three uint32
 * values held as Integer. The nested Builder starts every field at its DEFAULT_ constant, and its
 * setters return the builder so calls chain. build() passes the builder to the private
 * constructor, which copies the values through the public constructor and then calls setBuilder.
 * equals compares all seven fields in tag order. hashCode folds them in the same order with a
 * multiplier of 37 and caches the result in the inherited hashCode field.
 */
package gjj.user_app.user_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;

public final class UserAppReview extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * These constants only seed the Builder's fields. The public constructor takes its arguments
     * as given, including null.
     */
    public static final String DEFAULT_STR_REVIEWER_AVATAR_URL = "";
    public static final String DEFAULT_STR_REVIEWER_NAME = "";
    public static final Integer DEFAULT_UI_CREATE_TIME = 0;
    public static final String DEFAULT_STR_OPINION = "";
    public static final Integer DEFAULT_UI_OBJECT_TYPE_ID = 0;
    public static final Integer DEFAULT_UI_STAR = 0;
    public static final String DEFAULT_STR_IMPRESSION = "";

    @ProtoField(tag = 1, type = STRING)
    public final String str_reviewer_avatar_url;

    @ProtoField(tag = 2, type = STRING)
    public final String str_reviewer_name;

    /**
     * Wire type uint32, but a Java Integer cannot hold values above Integer.MAX_VALUE. Such values
     * cannot appear here as non-negative numbers.
     */
    @ProtoField(tag = 3, type = UINT32)
    public final Integer ui_create_time;

    @ProtoField(tag = 4, type = STRING)
    public final String str_opinion;

    @ProtoField(tag = 5, type = UINT32)
    public final Integer ui_object_type_id;

    @ProtoField(tag = 6, type = UINT32)
    public final Integer ui_star;

    @ProtoField(tag = 7, type = STRING)
    public final String str_impression;

    /**
     * Assigns each argument unchanged. No null check, range check or default is applied here.
     */
    public UserAppReview(String str_reviewer_avatar_url, String str_reviewer_name, Integer ui_create_time, String str_opinion, Integer ui_object_type_id, Integer ui_star, String str_impression) {
        this.str_reviewer_avatar_url = str_reviewer_avatar_url;
        this.str_reviewer_name = str_reviewer_name;
        this.ui_create_time = ui_create_time;
        this.str_opinion = str_opinion;
        this.ui_object_type_id = ui_object_type_id;
        this.ui_star = ui_star;
        this.str_impression = str_impression;
    }

    private UserAppReview(Builder builder) {
        // The field values go into the public constructor first. setBuilder then hands the builder
        // to the base Message.
        this(builder.str_reviewer_avatar_url, builder.str_reviewer_name, builder.ui_create_time, builder.str_opinion, builder.ui_object_type_id, builder.ui_star, builder.str_impression);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserAppReview)) return false;
        UserAppReview other = (UserAppReview) o;
        return equals(str_reviewer_avatar_url, other.str_reviewer_avatar_url)
                && equals(str_reviewer_name, other.str_reviewer_name)
                && equals(ui_create_time, other.ui_create_time)
                && equals(str_opinion, other.str_opinion)
                && equals(ui_object_type_id, other.ui_object_type_id)
                && equals(ui_star, other.ui_star)
                && equals(str_impression, other.str_impression);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // 0 doubles as "not cached", so a message whose hash really is 0 is recomputed on every
        // call.
        if (result == 0) {
            // Each field hash is folded in as result*37 + h, with null counting as 0 and int
            // overflow wrapping. Example with only ui_star = 5 and every other field null: result
            // stays 0 through the first five fields. It becomes 0*37+5 = 5 at ui_star, then 5*37+0
            // = 185 after str_impression.
            result = str_reviewer_avatar_url != null ? str_reviewer_avatar_url.hashCode() : 0;
            result = result * 37 + (str_reviewer_name != null ? str_reviewer_name.hashCode() : 0);
            result = result * 37 + (ui_create_time != null ? ui_create_time.hashCode() : 0);
            result = result * 37 + (str_opinion != null ? str_opinion.hashCode() : 0);
            result = result * 37 + (ui_object_type_id != null ? ui_object_type_id.hashCode() : 0);
            result = result * 37 + (ui_star != null ? ui_star.hashCode() : 0);
            result = result * 37 + (str_impression != null ? str_impression.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<UserAppReview> {

        /**
         * Every builder field starts at its class default, so a plain build() yields empty strings
         * and zeros rather than nulls.
         */
        public String str_reviewer_avatar_url = UserAppReview.DEFAULT_STR_REVIEWER_AVATAR_URL;
        public String str_reviewer_name = UserAppReview.DEFAULT_STR_REVIEWER_NAME;
        public Integer ui_create_time = UserAppReview.DEFAULT_UI_CREATE_TIME;
        public String str_opinion = UserAppReview.DEFAULT_STR_OPINION;
        public Integer ui_object_type_id = UserAppReview.DEFAULT_UI_OBJECT_TYPE_ID;
        public Integer ui_star = UserAppReview.DEFAULT_UI_STAR;
        public String str_impression = UserAppReview.DEFAULT_STR_IMPRESSION;

        public Builder() {
        }

        public Builder(UserAppReview message) {
            super(message);
            // super(message) runs first. A null message then leaves all seven DEFAULT_ values in
            // place.
            if (message == null) return;
            str_reviewer_avatar_url = message.str_reviewer_avatar_url;
            str_reviewer_name = message.str_reviewer_name;
            ui_create_time = message.ui_create_time;
            str_opinion = message.str_opinion;
            ui_object_type_id = message.ui_object_type_id;
            ui_star = message.ui_star;
            str_impression = message.str_impression;
        }

        /**
         * Overwrites the value unconditionally, accepts null, and returns this builder for
         * chaining. Every setter below behaves the same way.
         */
        public Builder str_reviewer_avatar_url(String str_reviewer_avatar_url) {
            this.str_reviewer_avatar_url = str_reviewer_avatar_url;
            return this;
        }

        public Builder str_reviewer_name(String str_reviewer_name) {
            this.str_reviewer_name = str_reviewer_name;
            return this;
        }

        public Builder ui_create_time(Integer ui_create_time) {
            this.ui_create_time = ui_create_time;
            return this;
        }

        public Builder str_opinion(String str_opinion) {
            this.str_opinion = str_opinion;
            return this;
        }

        public Builder ui_object_type_id(Integer ui_object_type_id) {
            this.ui_object_type_id = ui_object_type_id;
            return this;
        }

        public Builder ui_star(Integer ui_star) {
            this.ui_star = ui_star;
            return this;
        }

        public Builder str_impression(String str_impression) {
            this.str_impression = str_impression;
            return this;
        }

        @Override
        public UserAppReview build() {
            return new UserAppReview(this);
        }
    }
}
