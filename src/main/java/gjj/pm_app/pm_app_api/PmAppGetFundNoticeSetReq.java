/*
 * Wire protobuf request with a single optional string, str_pm_uid, under tag 1. The value is
 * stored as given, compared in equals, and hashed with String.hashCode. The hash is cached after
 * the first nonzero result. The Builder starts from the DEFAULT_STR_PM_UID constant, whereas the
 * public constructor keeps whatever it is passed, including null.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class PmAppGetFundNoticeSetReq extends Message {
    public static final String DEFAULT_STR_PM_UID = "";
    private static final long serialVersionUID = 0;
    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String str_pm_uid;

    public PmAppGetFundNoticeSetReq(String str_pm_uid) {
        this.str_pm_uid = str_pm_uid;
    }

    private PmAppGetFundNoticeSetReq(Builder builder) {
        this(builder.str_pm_uid);
        setBuilder(builder);
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof PmAppGetFundNoticeSetReq) {
            // The comparison uses the base equals helper, so two messages whose uids are both null
            // still count as equal.
            return equals(this.str_pm_uid, ((PmAppGetFundNoticeSetReq) other).str_pm_uid);
        }
        return false;
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // A null uid hashes to 0, which leaves the cache unset, so the value is computed again on
        // each call.
        result = this.str_pm_uid != null ? this.str_pm_uid.hashCode() : 0;
        this.hashCode = result;
        return result;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<PmAppGetFundNoticeSetReq> {
        public String str_pm_uid = PmAppGetFundNoticeSetReq.DEFAULT_STR_PM_UID;

        public Builder() {
        }

        public Builder(PmAppGetFundNoticeSetReq message) {
            super(message);
            if (message != null) {
                // Copying from a null message keeps the default uid instead of setting null.
                this.str_pm_uid = message.str_pm_uid;
            }
        }

        public Builder str_pm_uid(String str_pm_uid) {
            this.str_pm_uid = str_pm_uid;
            return this;
        }

        public PmAppGetFundNoticeSetReq build() {
            return new PmAppGetFundNoticeSetReq(this);
        }
    }
}
