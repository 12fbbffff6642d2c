/*
 * Carries one label as three protobuf fields: a UINT32 object type id, a UINT32 star value and a
 * string name. Builder starts each field at its DEFAULT_ constant, and build() goes through the
 * private constructor. That constructor forwards the three values to the public constructor and
 * then keeps unknown fields. equals needs all three to match, and hashCode folds them in tag order
 * with a multiplier of 37, caching the result in the base class field.
 */
package gjj.user_app.user_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;

public final class UserAppLabel extends Message {

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_UI_OBJECT_TYPE_ID = 0;
    /**
     * Defaults apply only to Builder-made labels; both UINT32 fields are signed Integers, so wire
     * values above 2147483647 read back as negative numbers.
     */
    public static final Integer DEFAULT_UI_STAR = 0;
    public static final String DEFAULT_STR_NAME = "";

    @ProtoField(tag = 1, type = UINT32)
    public final Integer ui_object_type_id;

    @ProtoField(tag = 2, type = UINT32)
    public final Integer ui_star;

    @ProtoField(tag = 3, type = STRING)
    public final String str_name;

    public UserAppLabel(Integer ui_object_type_id, Integer ui_star, String str_name) {
        this.ui_object_type_id = ui_object_type_id;
        this.ui_star = ui_star;
        this.str_name = str_name;
    }

    private UserAppLabel(Builder builder) {
        // Order is object type id, star, name; the two Integers could be swapped without a compile
        // error.
        this(builder.ui_object_type_id, builder.ui_star, builder.str_name);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserAppLabel)) return false;
        UserAppLabel other = (UserAppLabel) o;
        // All three fields go through the null-safe helper, so two labels with the same id and
        // star but one null name and one set name are unequal.
        return equals(ui_object_type_id, other.ui_object_type_id)
                && equals(ui_star, other.ui_star)
                && equals(str_name, other.str_name);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // With ui_object_type_id 2, ui_star 3 and a null name, the steps give 2, then 2*37+3 =
            // 77, then 77*37+0 = 2849. All three fields null give 0, which stays uncached and is
            // recomputed on every call.
            result = ui_object_type_id != null ? ui_object_type_id.hashCode() : 0;
            result = result * 37 + (ui_star != null ? ui_star.hashCode() : 0);
            result = result * 37 + (str_name != null ? str_name.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<UserAppLabel> {

        public Integer ui_object_type_id = UserAppLabel.DEFAULT_UI_OBJECT_TYPE_ID;
        public Integer ui_star = UserAppLabel.DEFAULT_UI_STAR;
        public String str_name = UserAppLabel.DEFAULT_STR_NAME;

        public Builder() {
        }

        public Builder(UserAppLabel message) {
            super(message);
            if (message == null) return;
            ui_object_type_id = message.ui_object_type_id;
            ui_star = message.ui_star;
            str_name = message.str_name;
        }

        public Builder ui_object_type_id(Integer ui_object_type_id) {
            this.ui_object_type_id = ui_object_type_id;
            return this;
        }

        /**
         * No bound is checked; any Integer, including null or negative, is stored.
         */
        public Builder ui_star(Integer ui_star) {
            this.ui_star = ui_star;
            return this;
        }

        public Builder str_name(String str_name) {
            this.str_name = str_name;
            return this;
        }

        @Override
        public UserAppLabel build() {
            return new UserAppLabel(this);
        }
    }
}
