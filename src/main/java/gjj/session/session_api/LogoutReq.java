/*
 * Field-less Wire protobuf message, so every instance carries the same content. equals accepts any
 * LogoutReq and hashCode is the constant 0, which keeps the two consistent; the Builder has no
 * setters and build just wraps it in a new instance.
 */
package gjj.session.session_api;

import com.squareup.wire.Message;

public final class LogoutReq extends Message {

    private static final long serialVersionUID = 0L;

    public LogoutReq() {
    }

    private LogoutReq(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LogoutReq;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<LogoutReq> {

        public Builder() {
        }

        public Builder(LogoutReq message) {
            super(message);
        }

        @Override
        public LogoutReq build() {
            return new LogoutReq(this);
        }
    }
}
