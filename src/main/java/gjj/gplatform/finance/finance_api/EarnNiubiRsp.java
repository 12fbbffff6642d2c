/*
 * Wire protobuf message with no fields, serving as the EarnNiubi reply. Every instance equals
 * every other and all share hash code 0. The Builder holds no values, and build() returns a new
 * instance each time.
 */
package gjj.gplatform.finance.finance_api;

import com.squareup.wire.Message;

public final class EarnNiubiRsp extends Message {

    private static final long serialVersionUID = 0L;

    private EarnNiubiRsp(Builder builder) {
        setBuilder(builder);
    }

    public EarnNiubiRsp() {
    }

    @Override
    public boolean equals(Object o) {
        if ( o == this ) {
            return true;
        }
        if ( !( o instanceof EarnNiubiRsp ) ) {
            return false;
        }
        // Any EarnNiubiRsp matches, since there is no field to compare.
        return true;
    }

    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<EarnNiubiRsp> {

        public Builder() {
        }

        public Builder(EarnNiubiRsp message) {
            super(message);
        }

        @Override
        public EarnNiubiRsp build() {
            return new EarnNiubiRsp(this);
        }

    }

}
