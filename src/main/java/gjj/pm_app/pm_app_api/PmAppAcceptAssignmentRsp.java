/*
 * Field-less Wire response to the accept-assignment request; every instance equals every other and
 * all of them hash to the constant 0, which keeps equals and hashCode consistent.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;

/**
 * 接收任务响应
 */
public final class PmAppAcceptAssignmentRsp extends Message {

    private static final long serialVersionUID = 0L;

    public PmAppAcceptAssignmentRsp() {
    }

    private PmAppAcceptAssignmentRsp(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PmAppAcceptAssignmentRsp;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<PmAppAcceptAssignmentRsp> {

        public Builder() {
        }

        /**
         * There is nothing to copy beyond what the base builder takes from the message.
         */
        public Builder(PmAppAcceptAssignmentRsp message) {
            super(message);
        }

        @Override
        public PmAppAcceptAssignmentRsp build() {
            return new PmAppAcceptAssignmentRsp(this);
        }
    }
}
