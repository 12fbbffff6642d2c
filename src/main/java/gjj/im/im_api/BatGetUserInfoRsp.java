/*
 * Immutable Wire protobuf message whose only field is a repeated list of UserInfo messages at tag
 * 1, each encoded as a nested message per messageType. On the Builder the list is seeded from a
 * message through copyOf or set through checkForNulls, and build() hands it to the constructor,
 * which stores it through immutableCopyOf.
 */
package gjj.im.im_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class BatGetUserInfoRsp extends Message {

    private static final long serialVersionUID = 0L;

    public static final List<UserInfo> DEFAULT_RPT_MSG_USERINFO = Collections.emptyList();

    @ProtoField(tag = 1, label = REPEATED, messageType = UserInfo.class)
    public final List<UserInfo> rpt_msg_userinfo;

    public BatGetUserInfoRsp(List<UserInfo> rpt_msg_userinfo) {
        this.rpt_msg_userinfo = immutableCopyOf(rpt_msg_userinfo);
    }

    private BatGetUserInfoRsp(Builder builder) {
        this(builder.rpt_msg_userinfo);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof BatGetUserInfoRsp)) return false;
        BatGetUserInfoRsp o = (BatGetUserInfoRsp) other;
        return equals(rpt_msg_userinfo, o.rpt_msg_userinfo);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // A null list hashes to 1, as an empty List does, so unlike the zero case in
            // single-field messages this value is cached. A non-empty list's hash depends on each
            // UserInfo's own hashCode.
            result = rpt_msg_userinfo != null ? rpt_msg_userinfo.hashCode() : 1;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<BatGetUserInfoRsp> {

        /**
         * This field has no initializer, so it is null until set or seeded from a message.
         */
        public List<UserInfo> rpt_msg_userinfo;

        public Builder() {
        }

        public Builder(BatGetUserInfoRsp message) {
            super(message);
            if (message == null) return;
            rpt_msg_userinfo = copyOf(message.rpt_msg_userinfo);
        }

        public Builder rpt_msg_userinfo(List<UserInfo> rpt_msg_userinfo) {
            this.rpt_msg_userinfo = checkForNulls(rpt_msg_userinfo);
            return this;
        }

        @Override
        public BatGetUserInfoRsp build() {
            return new BatGetUserInfoRsp(this);
        }
    }
}
