/*
 * Immutable Wire protobuf message with one string field, str_groupid, at tag 1. It is created
 * directly or through Builder, whose starting value is DEFAULT_STR_GROUPID.
 */
package gjj.im.im_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class GetProjectConstructInfoReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_GROUPID = "";

    @ProtoField(tag = 1, type = STRING)
    public final String str_groupid;

    /**
     * Stores the argument as given; a null stays null here, while an untouched builder supplies
     * the default instead.
     */
    public GetProjectConstructInfoReq(String str_groupid) {
        this.str_groupid = str_groupid;
    }

    private GetProjectConstructInfoReq(Builder builder) {
        this(builder.str_groupid);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetProjectConstructInfoReq)) return false;
        GetProjectConstructInfoReq o = (GetProjectConstructInfoReq) other;
        return equals(str_groupid, o.str_groupid);
    }

    @Override
    public int hashCode() {
        // The hash is simply str_groupid.hashCode(), or 0 for null. A zero hash is not cached and
        // is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = str_groupid != null ? str_groupid.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<GetProjectConstructInfoReq> {

        public String str_groupid = DEFAULT_STR_GROUPID;

        public Builder() {
        }

        /**
         * For a null message str_groupid keeps its default.
         */
        public Builder(GetProjectConstructInfoReq message) {
            super(message);
            if (message == null) return;
            str_groupid = message.str_groupid;
        }

        public Builder str_groupid(String str_groupid) {
            this.str_groupid = str_groupid;
            return this;
        }

        @Override
        public GetProjectConstructInfoReq build() {
            return new GetProjectConstructInfoReq(this);
        }
    }
}
