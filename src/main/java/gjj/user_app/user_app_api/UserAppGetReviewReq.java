/*
 * Request message that carries one project id for fetching a review. It is assembled through the
 * nested Builder, whose build passes the id to the private constructor, and equals and the cached
 * hashCode rest on that id alone.
 */
package gjj.user_app.user_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class UserAppGetReviewReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_PID = "";

    @ProtoField(tag = 1, type = STRING)
    public final String str_pid;

    public UserAppGetReviewReq(String str_pid) {
        this.str_pid = str_pid;
    }

    private UserAppGetReviewReq(Builder builder) {
        this(builder.str_pid);
        // This runs after the id is stored and brings over the unknown fields held by the builder.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserAppGetReviewReq)) return false;
        UserAppGetReviewReq other = (UserAppGetReviewReq) o;
        // The static equals helper from Message compares the two ids and handles null without
        // dereferencing it.
        return equals(str_pid, other.str_pid);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = str_pid != null ? str_pid.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<UserAppGetReviewReq> {

        public String str_pid = UserAppGetReviewReq.DEFAULT_STR_PID;

        public Builder() {
        }

        public Builder(UserAppGetReviewReq message) {
            super(message);
            // A null message keeps the empty-string default for the id.
            if (message == null) return;
            str_pid = message.str_pid;
        }

        public Builder str_pid(String str_pid) {
            this.str_pid = str_pid;
            return this;
        }

        @Override
        public UserAppGetReviewReq build() {
            return new UserAppGetReviewReq(this);
        }
    }
}
