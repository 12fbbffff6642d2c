/*
 * Response that wraps a single UserAppComboQuote message at tag 1. It is built by passing that
 * message or through a Builder whose field starts null, and it compares and hashes through the
 * nested message.
 */
package gjj.user_app.user_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserAppGetComboQuoterRsp extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * A tag without a datatype marks a nested message field.
     */
    @ProtoField(tag = 1)
    public final UserAppComboQuote msg_combo_quoter;

    public UserAppGetComboQuoterRsp(UserAppComboQuote msg_combo_quoter) {
        this.msg_combo_quoter = msg_combo_quoter;
    }

    private UserAppGetComboQuoterRsp(Builder builder) {
        this(builder.msg_combo_quoter);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserAppGetComboQuoterRsp)) return false;
        UserAppGetComboQuoterRsp other = (UserAppGetComboQuoterRsp) o;
        return equals(msg_combo_quoter, other.msg_combo_quoter);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // The cached hash equals the quote's own hash. A null quote yields 0, which is
            // recomputed on each call.
            result = msg_combo_quoter != null ? msg_combo_quoter.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<UserAppGetComboQuoterRsp> {

        public UserAppComboQuote msg_combo_quoter;

        public Builder() {
        }

        public Builder(UserAppGetComboQuoterRsp message) {
            super(message);
            if (message == null) return;
            // Copies the quote reference only, leaving the Builder field null when the source has
            // none.
            msg_combo_quoter = message.msg_combo_quoter;
        }

        public Builder msg_combo_quoter(UserAppComboQuote msg_combo_quoter) {
            this.msg_combo_quoter = msg_combo_quoter;
            return this;
        }

        @Override
        public UserAppGetComboQuoterRsp build() {
            return new UserAppGetComboQuoterRsp(this);
        }
    }
}
