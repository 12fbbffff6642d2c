/*
 * Empty response message with no fields; any two instances are equal and every instance hashes to
 * 0, which keeps equals and hashCode consistent.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;

public final class PmAppConfirmEngineeringChangeRsp extends Message {

    private static final long serialVersionUID = 0L;

    public PmAppConfirmEngineeringChangeRsp() {
    }

    /**
     * The only work is handing the builder to setBuilder, since there are no fields to copy.
     */
    private PmAppConfirmEngineeringChangeRsp(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PmAppConfirmEngineeringChangeRsp;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<PmAppConfirmEngineeringChangeRsp> {

        public Builder() {
        }

        public Builder(PmAppConfirmEngineeringChangeRsp message) {
            super(message);
        }

        @Override
        public PmAppConfirmEngineeringChangeRsp build() {
            return new PmAppConfirmEngineeringChangeRsp(this);
        }
    }
}
