/*
 * An empty reply message with no fields. Any two instances are equal and every instance hashes to
 * 0, so equals and hashCode agree.
 */
package gjj.erp_app.erp_app_api;

import com.squareup.wire.Message;

public final class ErpAppCreateStopConstructApplyRsp extends Message {

    private static final long serialVersionUID = 0L;

    public ErpAppCreateStopConstructApplyRsp() {
    }

    private ErpAppCreateStopConstructApplyRsp(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        // null and objects of other classes fail instanceof; everything else of this class
        // matches.
        return o instanceof ErpAppCreateStopConstructApplyRsp;
    }

    @Override
    public int hashCode() {
        // Fixed at 0 because there is no field to hash, and equal objects must have equal hashes.
        return 0;
    }

    public static final class Builder extends Message.Builder<ErpAppCreateStopConstructApplyRsp> {

        public Builder() {
        }

        public Builder(ErpAppCreateStopConstructApplyRsp message) {
            super(message);
        }

        @Override
        public ErpAppCreateStopConstructApplyRsp build() {
            return new ErpAppCreateStopConstructApplyRsp(this);
        }
    }
}
