/*
 * Wire protobuf response that carries no fields. Any two instances are equal, and all of them hash
 * to the constant 0, which keeps equals and hashCode consistent without a cache.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;

public final class PmAppDeminingSignRsp extends Message {

    private static final long serialVersionUID = 0L;

    public PmAppDeminingSignRsp() {
    }

    private PmAppDeminingSignRsp(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PmAppDeminingSignRsp;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<PmAppDeminingSignRsp> {

        public Builder() {
        }

        /**
         * There are no fields to copy, so only the base class sees the message.
         */
        public Builder(PmAppDeminingSignRsp message) {
            super(message);
        }

        @Override
        public PmAppDeminingSignRsp build() {
            return new PmAppDeminingSignRsp(this);
        }
    }
}
