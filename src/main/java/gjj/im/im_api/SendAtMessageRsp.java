/*
 * Models an empty protobuf message: with no fields, equals accepts any instance of this class and
 * hashCode returns a constant 0, consistent with that equality. build() just wraps the Builder for
 * the Wire base class.
 */
package gjj.im.im_api;

import com.squareup.wire.Message;

public final class SendAtMessageRsp extends Message {

    private static final long serialVersionUID = 0L;

    public SendAtMessageRsp() {
    }

    private SendAtMessageRsp(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SendAtMessageRsp;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<SendAtMessageRsp> {

        public Builder() {
        }

        public Builder(SendAtMessageRsp message) {
            super(message);
        }

        @Override
        public SendAtMessageRsp build() {
            return new SendAtMessageRsp(this);
        }
    }
}
