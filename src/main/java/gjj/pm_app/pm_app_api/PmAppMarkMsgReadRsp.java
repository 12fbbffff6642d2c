/*
 * Response message with no fields. Any two instances are equal and all hash to 0. The Builder has
 * no setters, and build() hands itself to the private constructor, which only calls setBuilder.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;

public final class PmAppMarkMsgReadRsp extends Message {

    private static final long serialVersionUID = 0L;

    public PmAppMarkMsgReadRsp() {
    }

    private PmAppMarkMsgReadRsp(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PmAppMarkMsgReadRsp)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<PmAppMarkMsgReadRsp> {

        public Builder() {
        }

        public Builder(PmAppMarkMsgReadRsp message) {
            super(message);
        }

        @Override
        public PmAppMarkMsgReadRsp build() {
            return new PmAppMarkMsgReadRsp(this);
        }
    }

}
