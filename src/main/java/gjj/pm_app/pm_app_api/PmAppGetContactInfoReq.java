/*
 * Wire protobuf request message with no fields; its builder only passes itself to setBuilder.
 * Every instance equals every other instance of this class, so hashCode returns the constant 0 to
 * stay consistent with that equals.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;

public final class PmAppGetContactInfoReq extends Message {
    private static final long serialVersionUID = 0;

    public PmAppGetContactInfoReq() {
    }

    private PmAppGetContactInfoReq(Builder builder) {
        setBuilder(builder);
    }

    public boolean equals(Object other) {
        if (other instanceof PmAppGetContactInfoReq) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return 0;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<PmAppGetContactInfoReq> {
        public Builder() {
        }

        public Builder(PmAppGetContactInfoReq message) {
            super(message);
        }

        public PmAppGetContactInfoReq build() {
            return new PmAppGetContactInfoReq(this);
        }
    }
}
