/*
 * Immutable Wire protobuf message holding a user id string, a Signature message and two repeated
 * unsigned-integer lists. It is built either through the public constructor or through the nested
 * Builder, whose build method passes its fields to the private constructor and on to the public
 * one. Both paths therefore store the lists through immutableCopyOf. equals compares all four
 * fields, and hashCode folds them into a value cached in the inherited hashCode field.
 */
package gjj.account.account_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import gjj.common.Signature;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Label.REPEATED;

public final class LoginByMobileTokenRsp extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_UID = "";
    /**
     * Empty-list defaults for the two repeated fields; the Builder does not use them, and its list
     * fields start null.
     */
    public static final List<Integer> DEFAULT_RPT_UI_ROLE_ID = Collections.emptyList();
    public static final List<Integer> DEFAULT_RPT_UI_PRIVILEGE_GROUP = Collections.emptyList();

    @ProtoField(tag = 1, type = STRING)
    public final String str_uid;

    @ProtoField(tag = 2)
    public final Signature msg_signature;

    /**
     * REPEATED UINT32 elements are held as Java Integer, so a wire value above 2147483647 reads
     * back as a negative int.
     */
    @ProtoField(tag = 3, type = UINT32, label = REPEATED)
    public final List<Integer> rpt_ui_role_id;

    @ProtoField(tag = 4, type = UINT32, label = REPEATED)
    public final List<Integer> rpt_ui_privilege_group;

    public LoginByMobileTokenRsp(String str_uid, Signature msg_signature, List<Integer> rpt_ui_role_id, List<Integer> rpt_ui_privilege_group) {
        this.str_uid = str_uid;
        this.msg_signature = msg_signature;
        // Lists are stored through immutableCopyOf rather than kept as the caller's reference,
        // while the string and nested message are assigned as given, null included.
        this.rpt_ui_role_id = immutableCopyOf(rpt_ui_role_id);
        this.rpt_ui_privilege_group = immutableCopyOf(rpt_ui_privilege_group);
    }

    private LoginByMobileTokenRsp(Builder builder) {
        this(builder.str_uid, builder.msg_signature, builder.rpt_ui_role_id, builder.rpt_ui_privilege_group);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof LoginByMobileTokenRsp)) return false;
        LoginByMobileTokenRsp o = (LoginByMobileTokenRsp) other;
        return equals(str_uid, o.str_uid)
                && equals(msg_signature, o.msg_signature)
                && equals(rpt_ui_role_id, o.rpt_ui_role_id)
                && equals(rpt_ui_privilege_group, o.rpt_ui_privilege_group);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Zero means the hash has not been computed yet, so a message whose fields happen to
        // combine to zero is recomputed on every call instead of cached.
        if (result == 0) {
            result = str_uid != null ? str_uid.hashCode() : 0;
            result = result * 37 + (msg_signature != null ? msg_signature.hashCode() : 0);
            // A null list adds 1, the same value List.hashCode gives an empty list, so null and
            // empty lists hash alike; e.g. str_uid "a" (97), null signature, both lists null:
            // 97*37+0 = 3589, then 3589*37+1 = 132794, then 132794*37+1 = 4913379.
            result = result * 37 + (rpt_ui_role_id != null ? rpt_ui_role_id.hashCode() : 1);
            result = result * 37 + (rpt_ui_privilege_group != null ? rpt_ui_privilege_group.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<LoginByMobileTokenRsp> {

        /**
         * Only str_uid starts at its default; the signature and both lists stay null until set.
         */
        public String str_uid = DEFAULT_STR_UID;
        public Signature msg_signature;
        public List<Integer> rpt_ui_role_id;
        public List<Integer> rpt_ui_privilege_group;

        public Builder() {
        }

        public Builder(LoginByMobileTokenRsp message) {
            super(message);
            // A null source message leaves the builder's defaults untouched; otherwise the lists
            // go through copyOf while the string and signature are taken directly.
            if (message == null) return;
            str_uid = message.str_uid;
            msg_signature = message.msg_signature;
            rpt_ui_role_id = copyOf(message.rpt_ui_role_id);
            rpt_ui_privilege_group = copyOf(message.rpt_ui_privilege_group);
        }

        public Builder str_uid(String str_uid) {
            this.str_uid = str_uid;
            return this;
        }

        public Builder msg_signature(Signature msg_signature) {
            this.msg_signature = msg_signature;
            return this;
        }

        public Builder rpt_ui_role_id(List<Integer> rpt_ui_role_id) {
            // Only these setters run a list through checkForNulls; writing the public list field
            // directly skips that check.
            this.rpt_ui_role_id = checkForNulls(rpt_ui_role_id);
            return this;
        }

        public Builder rpt_ui_privilege_group(List<Integer> rpt_ui_privilege_group) {
            this.rpt_ui_privilege_group = checkForNulls(rpt_ui_privilege_group);
            return this;
        }

        @Override
        public LoginByMobileTokenRsp build() {
            return new LoginByMobileTokenRsp(this);
        }
    }
}
