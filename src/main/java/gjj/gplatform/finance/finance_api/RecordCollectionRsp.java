/*
 * Represents a Wire message with no fields, so every instance has the same content. equals returns
 * true for any RecordCollectionRsp and hashCode always returns 0, which keeps the two consistent;
 * the Builder only hands itself to the private constructor.
 */
package gjj.gplatform.finance.finance_api;

import com.squareup.wire.Message;

public final class RecordCollectionRsp extends Message {

    private static final long serialVersionUID = 0L;

    public RecordCollectionRsp() {
    }

    private RecordCollectionRsp(RecordCollectionRsp.Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof RecordCollectionRsp)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<RecordCollectionRsp> {

        public Builder() {
        }

        public Builder(RecordCollectionRsp message) {
            super(message);
        }

        @Override
        public RecordCollectionRsp build() {
            return new RecordCollectionRsp(this);
        }
    }

}
