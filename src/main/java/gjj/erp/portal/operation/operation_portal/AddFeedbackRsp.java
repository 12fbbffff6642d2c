/*
 * Wire protobuf message with no fields, so the Builder carries nothing and build simply wraps it
 * in a new instance. equals is true for any AddFeedbackRsp, and hashCode is the constant 0 to
 * match that.
 */
package gjj.erp.portal.operation.operation_portal;

import com.squareup.wire.Message;

public final class AddFeedbackRsp extends Message {

    private static final long serialVersionUID = 0L;

    public AddFeedbackRsp() {
    }

    private AddFeedbackRsp(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AddFeedbackRsp;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<AddFeedbackRsp> {

        public Builder() {
        }

        public Builder(AddFeedbackRsp message) {
            super(message);
        }

        @Override
        public AddFeedbackRsp build() {
            return new AddFeedbackRsp(this);
        }
    }
}
