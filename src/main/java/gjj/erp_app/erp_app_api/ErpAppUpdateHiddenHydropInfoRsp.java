/*
 * Wire message carrying one string field, str_hhpid, with a Builder, field-based equals and a
 * cached hashCode.
 */
package gjj.erp_app.erp_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class ErpAppUpdateHiddenHydropInfoRsp extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * The Builder starts from this value, so an unset builder never produces null, though the
     * public constructor still accepts null.
     */
    public static final String DEFAULT_STR_HHPID = "";

    @ProtoField(tag = 1, type = STRING)
    public final String str_hhpid;

    public ErpAppUpdateHiddenHydropInfoRsp(String str_hhpid) {
        this.str_hhpid = str_hhpid;
    }

    private ErpAppUpdateHiddenHydropInfoRsp(Builder builder) {
        this(builder.str_hhpid);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ErpAppUpdateHiddenHydropInfoRsp)) return false;
        // Equal when both strings are equal or both null.
        return equals(str_hhpid, ((ErpAppUpdateHiddenHydropInfoRsp) o).str_hhpid);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Example: str_hhpid "a" hashes to 97 and is cached; a null value gives 0 and is
            // recomputed on each call.
            result = str_hhpid != null ? str_hhpid.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ErpAppUpdateHiddenHydropInfoRsp> {

        /**
         * Starts from the default so build() without a setter call gives the default string.
         */
        public String str_hhpid = ErpAppUpdateHiddenHydropInfoRsp.DEFAULT_STR_HHPID;

        public Builder() {
        }

        public Builder(ErpAppUpdateHiddenHydropInfoRsp message) {
            super(message);
            if (message == null) return;
            this.str_hhpid = message.str_hhpid;
        }

        public Builder str_hhpid(String str_hhpid) {
            this.str_hhpid = str_hhpid;
            return this;
        }

        @Override
        public ErpAppUpdateHiddenHydropInfoRsp build() {
            return new ErpAppUpdateHiddenHydropInfoRsp(this);
        }
    }
}
