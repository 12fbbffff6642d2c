/*
 * Immutable Wire protobuf request holding a single string, str_asid, as field tag 1. It is built
 * through its Builder: build() hands the builder to the private constructor, which assigns the
 * field through the public constructor and then calls setBuilder.
 */
package gjj.erp_app.erp_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class ErpAppGetAfterSaleInfoReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_ASID = "";

    /**
     * Tag 1 is how the field is found in encoded bytes; renumbering it breaks decoding on the
     * other side.
     */
    @ProtoField(tag = 1, type = STRING)
    public final String str_asid;

    public ErpAppGetAfterSaleInfoReq(String str_asid) {
        this.str_asid = str_asid;
    }

    private ErpAppGetAfterSaleInfoReq(Builder builder) {
        this(builder.str_asid);
        // setBuilder runs only after the field is set, because this(...) must be the constructor's
        // first statement.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ErpAppGetAfterSaleInfoReq)) return false;
        return equals(str_asid, ((ErpAppGetAfterSaleInfoReq) o).str_asid);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Zero marks the cache as empty, so a hash of 0, such as the one from a null str_asid, is
        // recomputed on each call.
        if (result == 0) {
            result = str_asid != null ? str_asid.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ErpAppGetAfterSaleInfoReq> {

        public String str_asid = ErpAppGetAfterSaleInfoReq.DEFAULT_STR_ASID;

        public Builder() {
        }

        public Builder(ErpAppGetAfterSaleInfoReq message) {
            super(message);
            // A null message leaves str_asid at DEFAULT_STR_ASID.
            if (message == null) return;
            this.str_asid = message.str_asid;
        }

        public Builder str_asid(String str_asid) {
            this.str_asid = str_asid;
            return this;
        }

        @Override
        public ErpAppGetAfterSaleInfoReq build() {
            return new ErpAppGetAfterSaleInfoReq(this);
        }
    }
}
