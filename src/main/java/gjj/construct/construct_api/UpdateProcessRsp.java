/*
 * Empty Wire protobuf response message with no fields, so any two instances are equal and all
 * share hash 0.
 */
package gjj.construct.construct_api;

import com.squareup.wire.Message;

public final class UpdateProcessRsp extends Message {

    private static final long serialVersionUID = 0L;

    public UpdateProcessRsp() {
    }

    private UpdateProcessRsp(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UpdateProcessRsp)) return false;
        // With no fields to compare, the type check alone decides equality, which keeps the
        // constant hash of 0 consistent with equals.
        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<UpdateProcessRsp> {

        public Builder() {
        }

        public Builder(UpdateProcessRsp message) {
            super(message);
        }

        @Override
        public UpdateProcessRsp build() {
            return new UpdateProcessRsp(this);
        }
    }
}
