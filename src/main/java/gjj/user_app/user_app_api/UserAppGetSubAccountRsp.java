/*
 * Returns the sub-accounts as a repeated UserInfo message in protobuf field 1. The public
 * constructor stores an immutable copy of the list. Builder keeps a list that starts null and is
 * filled either by copying from an existing message or through a setter that screens out null
 * entries. build() routes through the private constructor so unknown fields are kept. equals and
 * hashCode use the list only.
 */
package gjj.user_app.user_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import gjj.account.account_api.UserInfo;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class UserAppGetSubAccountRsp extends Message {

    private static final long serialVersionUID = 0L;

    public static final List<UserInfo> DEFAULT_RPT_MSG_SUB_ACCOUNT = Collections.emptyList();

    @ProtoField(tag = 1, label = REPEATED, messageType = UserInfo.class)
    public final List<UserInfo> rpt_msg_sub_account;

    public UserAppGetSubAccountRsp(List<UserInfo> rpt_msg_sub_account) {
        this.rpt_msg_sub_account = immutableCopyOf(rpt_msg_sub_account);
    }

    private UserAppGetSubAccountRsp(Builder builder) {
        this(builder.rpt_msg_sub_account);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserAppGetSubAccountRsp)) return false;
        UserAppGetSubAccountRsp other = (UserAppGetSubAccountRsp) o;
        // This uses List.equals through the base class helper, so the order of accounts matters
        // for equality.
        return equals(rpt_msg_sub_account, other.rpt_msg_sub_account);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // A null list hashes to 1, matching the List contract's hash for an empty list; a
            // computed 0 would not be cached.
            result = rpt_msg_sub_account != null ? rpt_msg_sub_account.hashCode() : 1;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<UserAppGetSubAccountRsp> {

        public List<UserInfo> rpt_msg_sub_account;

        public Builder() {
        }

        public Builder(UserAppGetSubAccountRsp message) {
            super(message);
            if (message == null) return;
            // The builder gets its own copy, so adding accounts through it leaves the source
            // message untouched.
            rpt_msg_sub_account = copyOf(message.rpt_msg_sub_account);
        }

        public Builder rpt_msg_sub_account(List<UserInfo> rpt_msg_sub_account) {
            this.rpt_msg_sub_account = checkForNulls(rpt_msg_sub_account);
            return this;
        }

        @Override
        public UserAppGetSubAccountRsp build() {
            return new UserAppGetSubAccountRsp(this);
        }
    }
}
