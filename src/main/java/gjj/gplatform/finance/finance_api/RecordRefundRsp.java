/*
 * Represents a fieldless Wire message whose instances all have the same content: equals is true
 * for any RecordRefundRsp, hashCode is always 0, and the Builder carries no values, only passing
 * itself to the private constructor.
 */
package gjj.gplatform.finance.finance_api;

import com.squareup.wire.Message;

public final class RecordRefundRsp extends Message {

    private static final long serialVersionUID = 0L;

    public RecordRefundRsp() {
    }

    private RecordRefundRsp(RecordRefundRsp.Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof RecordRefundRsp)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<RecordRefundRsp> {

        public Builder() {
        }

        public Builder(RecordRefundRsp message) {
            super(message);
        }

        @Override
        public RecordRefundRsp build() {
            return new RecordRefundRsp(this);
        }
    }

}
