/*
 * Request message with no fields, so only its type carries meaning. equals accepts any instance of
 * this class and hashCode is always 0, so all instances compare equal. The Builder has no setters,
 * and build() returns a new instance whose private constructor only passes the Builder to
 * setBuilder.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;

public final class PmAppGetUserInfoReq extends Message {

    private static final long serialVersionUID = 0L;

    public PmAppGetUserInfoReq() {
    }

    private PmAppGetUserInfoReq(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PmAppGetUserInfoReq)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<PmAppGetUserInfoReq> {

        public Builder() {
        }

        public Builder(PmAppGetUserInfoReq message) {
            super(message);
        }

        @Override
        public PmAppGetUserInfoReq build() {
            return new PmAppGetUserInfoReq(this);
        }
    }

}
