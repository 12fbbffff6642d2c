/*
 * Immutable Wire protobuf message whose only field is a repeated list of key strings, tag 1. A
 * caller supplies the list through the Builder or the public constructor. build() hands the
 * builder to the private constructor, and the public constructor stores the list through
 * immutableCopyOf. equals compares the lists, and hashCode caches the list's hash.
 */
package gjj.user_app.user_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

public final class UserAppUnsetFlagReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final List<String> DEFAULT_RPT_STR_KEY = Collections.emptyList();

    @ProtoField(tag = 1, type = STRING, label = REPEATED)
    public final List<String> rpt_str_key;

    public UserAppUnsetFlagReq(List<String> rpt_str_key) {
        this.rpt_str_key = immutableCopyOf(rpt_str_key);
    }

    private UserAppUnsetFlagReq(Builder builder) {
        this(builder.rpt_str_key);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserAppUnsetFlagReq)) return false;
        UserAppUnsetFlagReq other = (UserAppUnsetFlagReq) o;
        return equals(rpt_str_key, other.rpt_str_key);
    }

    @Override
    public int hashCode() {
        // 0 means "not cached". Any list whose hash is really 0 is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            // A null list yields 1, the same as List.hashCode of an empty list, so both hash
            // alike. The keys ["a"] give 31*1 + 97 = 128, which is cached because it is nonzero.
            result = rpt_str_key != null ? rpt_str_key.hashCode() : 1;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<UserAppUnsetFlagReq> {

        /**
         * Starts null rather than at DEFAULT_RPT_STR_KEY. A build() with no keys set passes null
         * to the public constructor.
         */
        public List<String> rpt_str_key;

        public Builder() {
        }

        public Builder(UserAppUnsetFlagReq message) {
            super(message);
            if (message == null) return;
            rpt_str_key = copyOf(message.rpt_str_key);
        }

        public Builder rpt_str_key(List<String> rpt_str_key) {
            // The list is passed through checkForNulls before it is stored, and this builder is
            // returned for chaining.
            this.rpt_str_key = checkForNulls(rpt_str_key);
            return this;
        }

        @Override
        public UserAppUnsetFlagReq build() {
            return new UserAppUnsetFlagReq(this);
        }
    }
}
