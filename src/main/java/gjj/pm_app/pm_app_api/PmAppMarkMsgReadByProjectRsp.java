/*
 * Response message with no fields, so its type alone carries the reply. equals accepts any other
 * instance of this class and hashCode is the constant 0, which makes all instances interchangeable
 * as map keys. The Builder has no setters, and build() only routes itself through the private
 * constructor to setBuilder.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;

public final class PmAppMarkMsgReadByProjectRsp extends Message {

    private static final long serialVersionUID = 0L;

    public PmAppMarkMsgReadByProjectRsp() {
    }

    private PmAppMarkMsgReadByProjectRsp(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PmAppMarkMsgReadByProjectRsp)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<PmAppMarkMsgReadByProjectRsp> {

        public Builder() {
        }

        public Builder(PmAppMarkMsgReadByProjectRsp message) {
            super(message);
        }

        @Override
        public PmAppMarkMsgReadByProjectRsp build() {
            return new PmAppMarkMsgReadByProjectRsp(this);
        }
    }

}
