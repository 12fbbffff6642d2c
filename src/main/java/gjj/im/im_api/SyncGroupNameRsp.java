/*
 * Represents a field-less protobuf message: every instance equals any other of this class and
 * hashes to the constant 0, keeping both methods consistent. The Builder only completes the Wire
 * build pattern.
 */
package gjj.im.im_api;

import com.squareup.wire.Message;

public final class SyncGroupNameRsp extends Message {

    private static final long serialVersionUID = 0L;

    public SyncGroupNameRsp() {
    }

    private SyncGroupNameRsp(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SyncGroupNameRsp;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<SyncGroupNameRsp> {

        public Builder() {
        }

        public Builder(SyncGroupNameRsp message) {
            super(message);
        }

        @Override
        public SyncGroupNameRsp build() {
            return new SyncGroupNameRsp(this);
        }
    }
}
