/*
 * Immutable Wire protobuf message returning one string, the refund record id, at tag 1. It is
 * built either through its Builder, which starts the id at the DEFAULT_ constant, or through the
 * public constructor, which keeps a null as given. equals compares just that string, and hashCode
 * caches its String hash in the field inherited from Message.
 */
package gjj.gplatform.finance.finance_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ApplyRefundRsp extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_FINANCE_ID = "";

    /**
     * 退款记录id
     */
    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String str_finance_id;

    private ApplyRefundRsp(Builder builder) {
        this(builder.str_finance_id);
        // Comes after this(...) because Java requires the delegating call first; passes the
        // builder to the Message base class.
        setBuilder(builder);
    }

    public ApplyRefundRsp(String str_finance_id) {
        this.str_finance_id = str_finance_id;
    }

    @Override
    public boolean equals(Object o) {
        if ( o == this ) {
            return true;
        }
        if ( !( o instanceof ApplyRefundRsp ) ) {
            return false;
        }
        ApplyRefundRsp the_other = (ApplyRefundRsp)o;
        return equals( str_finance_id, the_other.str_finance_id );
    }

    public int hashCode() {
        int hashCode = this.hashCode;
        if ( hashCode == 0 ) {
            // With a null id the hash is 0, and since 0 marks the cache as empty it is recomputed
            // on every call.
            hashCode = ( str_finance_id != null ? str_finance_id.hashCode() : 0 );
            this.hashCode = hashCode;
        }
        return hashCode;
    }

    public static final class Builder extends Message.Builder<ApplyRefundRsp> {

        public String str_finance_id;

        public Builder() {
            this.str_finance_id = DEFAULT_STR_FINANCE_ID;
        }

        public Builder(ApplyRefundRsp message) {
            super(message);
            // A null message leaves str_finance_id null rather than at DEFAULT_STR_FINANCE_ID.
            if (message == null) {
                return;
            }
            this.str_finance_id = message.str_finance_id;
        }

        public Builder str_finance_id(String str_finance_id) {
            this.str_finance_id = str_finance_id;
            return this;
        }

        @Override
        public ApplyRefundRsp build() {
            return new ApplyRefundRsp(this);
        }

    }

}
