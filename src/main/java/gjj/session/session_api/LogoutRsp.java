/*
 * Wire protobuf message without fields: equals is true for any other LogoutRsp and hashCode is
 * fixed at 0, keeping equal objects' hashes equal. Its Builder has no setters, and build simply
 * creates a new instance from it.
 */
package gjj.session.session_api;

import com.squareup.wire.Message;

public final class LogoutRsp extends Message {

    private static final long serialVersionUID = 0L;

    public LogoutRsp() {
    }

    private LogoutRsp(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LogoutRsp;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<LogoutRsp> {

        public Builder() {
        }

        public Builder(LogoutRsp message) {
            super(message);
        }

        @Override
        public LogoutRsp build() {
            return new LogoutRsp(this);
        }
    }
}
