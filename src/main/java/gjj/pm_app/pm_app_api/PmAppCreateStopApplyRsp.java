/*
 * Wire protobuf response with one string field, str_sid, under tag 1. The nested Builder starts
 * that field at the empty string, while the public constructor stores whatever it is given, null
 * included.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class PmAppCreateStopApplyRsp extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_SID = "";

    @ProtoField(tag = 1, type = STRING)
    public final String str_sid;

    public PmAppCreateStopApplyRsp(String str_sid) {
        this.str_sid = str_sid;
    }

    private PmAppCreateStopApplyRsp(Builder builder) {
        this(builder.str_sid);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PmAppCreateStopApplyRsp)) return false;
        PmAppCreateStopApplyRsp other = (PmAppCreateStopApplyRsp) o;
        return equals(str_sid, other.str_sid);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Both the empty string and null give 0 here. That value equals the "not cached"
            // marker, so a response with either one recomputes its hash on every call.
            result = str_sid != null ? str_sid.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<PmAppCreateStopApplyRsp> {

        public String str_sid = PmAppCreateStopApplyRsp.DEFAULT_STR_SID;

        public Builder() {
        }

        public Builder(PmAppCreateStopApplyRsp message) {
            super(message);
            if (message == null) return;
            str_sid = message.str_sid;
        }

        public Builder str_sid(String str_sid) {
            this.str_sid = str_sid;
            return this;
        }

        @Override
        public PmAppCreateStopApplyRsp build() {
            return new PmAppCreateStopApplyRsp(this);
        }
    }
}
