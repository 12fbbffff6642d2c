/*
 * Wire protobuf message with no fields, serving as the ConvertNiubi reply. Every instance equals
 * every other and all share hash code 0. The Builder holds no values, and build() returns a new
 * instance each time.
 */
package gjj.gplatform.finance.finance_api;

import com.squareup.wire.Message;

public final class ConvertNiubiRsp extends Message {

    private static final long serialVersionUID = 0L;

    private ConvertNiubiRsp(Builder builder) {
        setBuilder(builder);
    }

    public ConvertNiubiRsp() {
    }

    @Override
    public boolean equals(Object o) {
        if ( o == this ) {
            return true;
        }
        if ( !( o instanceof ConvertNiubiRsp ) ) {
            return false;
        }
        // Any ConvertNiubiRsp matches, since there is no field to compare.
        return true;
    }

    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<ConvertNiubiRsp> {

        public Builder() {
        }

        public Builder(ConvertNiubiRsp message) {
            super(message);
        }

        @Override
        public ConvertNiubiRsp build() {
            return new ConvertNiubiRsp(this);
        }

    }

}
