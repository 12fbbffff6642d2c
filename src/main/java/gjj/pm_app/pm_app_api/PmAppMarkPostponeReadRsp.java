/*
 * Response message with no fields, so only its type signals the result. equals matches any
 * instance of this class and hashCode is always 0. The Builder has no setters, and build() returns
 * a new instance via the private constructor, which passes the Builder to setBuilder.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;

public final class PmAppMarkPostponeReadRsp extends Message {

    private static final long serialVersionUID = 0L;

    public PmAppMarkPostponeReadRsp() {
    }

    private PmAppMarkPostponeReadRsp(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PmAppMarkPostponeReadRsp)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<PmAppMarkPostponeReadRsp> {

        public Builder() {
        }

        public Builder(PmAppMarkPostponeReadRsp message) {
            super(message);
        }

        @Override
        public PmAppMarkPostponeReadRsp build() {
            return new PmAppMarkPostponeReadRsp(this);
        }
    }
}
