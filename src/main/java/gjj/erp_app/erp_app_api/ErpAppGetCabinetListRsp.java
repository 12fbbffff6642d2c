/*
 * Immutable Wire protobuf message with one repeated field: a list of ErpAppCabinet messages on tag
 * 1. The Builder gathers the list and build() sends it through the public constructor. There it is
 * stored as an immutable copy, so edits to the builder's list afterwards don't show in the
 * message. Equality and hashing depend only on the list and its order.
 */
package gjj.erp_app.erp_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class ErpAppGetCabinetListRsp extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * A published empty default; the Builder's own field starts null instead.
     */
    public static final List<ErpAppCabinet> DEFAULT_RPT_MSG_CABINET = Collections.emptyList();

    @ProtoField(tag = 1, label = REPEATED, messageType = ErpAppCabinet.class)
    public final List<ErpAppCabinet> rpt_msg_cabinet;

    public ErpAppGetCabinetListRsp(List<ErpAppCabinet> rpt_msg_cabinet) {
        // immutableCopyOf maps null to an empty list, so this field is never null after
        // construction.
        this.rpt_msg_cabinet = immutableCopyOf(rpt_msg_cabinet);
    }

    private ErpAppGetCabinetListRsp(Builder builder) {
        this(builder.rpt_msg_cabinet);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ErpAppGetCabinetListRsp)) return false;
        return equals(rpt_msg_cabinet, ((ErpAppGetCabinetListRsp) o).rpt_msg_cabinet);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // An empty list hashes to 1 under the List contract, giving 1 as the cached value. A
            // null list would also give 1.
            result = rpt_msg_cabinet != null ? rpt_msg_cabinet.hashCode() : 1;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ErpAppGetCabinetListRsp> {

        public List<ErpAppCabinet> rpt_msg_cabinet;

        public Builder() {
        }

        public Builder(ErpAppGetCabinetListRsp message) {
            super(message);
            if (message == null) return;
            // copyOf hands the builder an editable copy that can change without touching this
            // message.
            this.rpt_msg_cabinet = copyOf(message.rpt_msg_cabinet);
        }

        public Builder rpt_msg_cabinet(List<ErpAppCabinet> rpt_msg_cabinet) {
            // checkForNulls fails in the setter if any element of the list is null.
            this.rpt_msg_cabinet = checkForNulls(rpt_msg_cabinet);
            return this;
        }

        @Override
        public ErpAppGetCabinetListRsp build() {
            return new ErpAppGetCabinetListRsp(this);
        }
    }
}
