/*
 * Immutable Wire protobuf message with four fields: a uint32 star value, an opinion string, a
 * uint32 object type id, and a repeated list of label strings. The list is the field that needs
 * extra handling. The public constructor stores it through immutableCopyOf, and the Builder setter
 * passes it through checkForNulls. The Builder copy constructor takes it through copyOf. equals
 * and hashCode cover all four fields, and the list is compared by its contents.
 */
package gjj.user_app.user_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Label.REPEATED;

public final class UserAppReviewContent extends Message {

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_UI_STAR = 0;
    public static final String DEFAULT_STR_OPINION = "";
    public static final Integer DEFAULT_UI_OBJECT_TYPE_ID = 0;
    /**
     * The Builder does not start from this constant: its rpt_str_label field begins null.
     */
    public static final List<String> DEFAULT_RPT_STR_LABEL = Collections.emptyList();

    @ProtoField(tag = 1, type = UINT32)
    public final Integer ui_star;

    @ProtoField(tag = 2, type = STRING)
    public final String str_opinion;

    @ProtoField(tag = 3, type = UINT32)
    public final Integer ui_object_type_id;

    @ProtoField(tag = 4, type = STRING, label = REPEATED)
    public final List<String> rpt_str_label;

    public UserAppReviewContent(Integer ui_star, String str_opinion, Integer ui_object_type_id, List<String> rpt_str_label) {
        this.ui_star = ui_star;
        this.str_opinion = str_opinion;
        this.ui_object_type_id = ui_object_type_id;
        // Only the list goes through immutableCopyOf. The three scalar fields are stored exactly
        // as given.
        this.rpt_str_label = immutableCopyOf(rpt_str_label);
    }

    private UserAppReviewContent(Builder builder) {
        // The field values go into the public constructor first, then setBuilder passes the
        // builder to the base Message.
        this(builder.ui_star, builder.str_opinion, builder.ui_object_type_id, builder.rpt_str_label);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserAppReviewContent)) return false;
        UserAppReviewContent other = (UserAppReviewContent) o;
        return equals(ui_star, other.ui_star)
                && equals(str_opinion, other.str_opinion)
                && equals(ui_object_type_id, other.ui_object_type_id)
                && equals(rpt_str_label, other.rpt_str_label);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // 0 marks "not computed yet", so a message whose hash is really 0 is recomputed on every
        // call.
        if (result == 0) {
            result = ui_star != null ? ui_star.hashCode() : 0;
            result = result * 37 + (str_opinion != null ? str_opinion.hashCode() : 0);
            result = result * 37 + (ui_object_type_id != null ? ui_object_type_id.hashCode() : 0);
            // A null list contributes 1, not 0. An empty list's List.hashCode is also 1, so null
            // and empty lists add the same term. A list ["a"] contributes 31*1 + "a".hashCode() =
            // 31 + 97 = 128.
            result = result * 37 + (rpt_str_label != null ? rpt_str_label.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<UserAppReviewContent> {

        public Integer ui_star = UserAppReviewContent.DEFAULT_UI_STAR;
        public String str_opinion = UserAppReviewContent.DEFAULT_STR_OPINION;
        public Integer ui_object_type_id = UserAppReviewContent.DEFAULT_UI_OBJECT_TYPE_ID;
        /**
         * Starts null, unlike the three scalar builder fields. A build() without
         * rpt_str_label(...) passes null to the public constructor.
         */
        public List<String> rpt_str_label;

        public Builder() {
        }

        public Builder(UserAppReviewContent message) {
            super(message);
            // After super(message), a null message leaves the builder at its defaults, with the
            // list still null.
            if (message == null) return;
            ui_star = message.ui_star;
            str_opinion = message.str_opinion;
            ui_object_type_id = message.ui_object_type_id;
            rpt_str_label = copyOf(message.rpt_str_label);
        }

        /**
         * The scalar setters overwrite unconditionally, accept null, and return this builder for
         * chaining.
         */
        public Builder ui_star(Integer ui_star) {
            this.ui_star = ui_star;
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

        public Builder rpt_str_label(List<String> rpt_str_label) {
            // The list passes through checkForNulls before it is stored, and the builder keeps the
            // value that call returns.
            this.rpt_str_label = checkForNulls(rpt_str_label);
            return this;
        }

        @Override
        public UserAppReviewContent build() {
            return new UserAppReviewContent(this);
        }
    }
}
