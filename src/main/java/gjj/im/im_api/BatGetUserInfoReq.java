/*
 * Immutable Wire protobuf message with a repeated string field rpt_str_uid at tag 1 and a single
 * string str_groupid at tag 2. The list passes through immutableCopyOf in the constructor. On the
 * Builder it passes through checkForNulls when set, and through copyOf when the builder is seeded
 * from an existing message. equals and hashCode cover both fields.
 */
package gjj.im.im_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

public final class BatGetUserInfoReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final List<String> DEFAULT_RPT_STR_UID = Collections.emptyList();
    public static final String DEFAULT_STR_GROUPID = "";

    @ProtoField(tag = 1, type = STRING, label = REPEATED)
    public final List<String> rpt_str_uid;

    @ProtoField(tag = 2, type = STRING)
    public final String str_groupid;

    public BatGetUserInfoReq(List<String> rpt_str_uid, String str_groupid) {
        this.rpt_str_uid = immutableCopyOf(rpt_str_uid);
        this.str_groupid = str_groupid;
    }

    private BatGetUserInfoReq(Builder builder) {
        this(builder.rpt_str_uid, builder.str_groupid);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof BatGetUserInfoReq)) return false;
        BatGetUserInfoReq o = (BatGetUserInfoReq) other;
        return equals(rpt_str_uid, o.rpt_str_uid)
                && equals(str_groupid, o.str_groupid);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // A null list contributes 1 instead of 0, the same value the List hash contract gives
            // an empty list. So an empty or null list with a null str_groupid hashes to 1 * 37 + 0
            // = 37.
            result = rpt_str_uid != null ? rpt_str_uid.hashCode() : 1;
            result = result * 37 + (str_groupid != null ? str_groupid.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<BatGetUserInfoReq> {

        /**
         * This field has no initializer, unlike str_groupid, so it stays null until a setter or
         * the copy constructor fills it.
         */
        public List<String> rpt_str_uid;
        public String str_groupid = DEFAULT_STR_GROUPID;

        public Builder() {
        }

        /**
         * For a null message both fields keep their initial values: null for the list and
         * DEFAULT_STR_GROUPID for the group id.
         */
        public Builder(BatGetUserInfoReq message) {
            super(message);
            if (message == null) return;
            rpt_str_uid = copyOf(message.rpt_str_uid);
            str_groupid = message.str_groupid;
        }

        public Builder rpt_str_uid(List<String> rpt_str_uid) {
            this.rpt_str_uid = checkForNulls(rpt_str_uid);
            return this;
        }

        public Builder str_groupid(String str_groupid) {
            this.str_groupid = str_groupid;
            return this;
        }

        @Override
        public BatGetUserInfoReq build() {
            return new BatGetUserInfoReq(this);
        }
    }
}
