/*
 * Immutable Wire protobuf message with one optional field, ui_cabinet_id, sent as a uint32 on tag
 * 1. It is held in a Java Integer, so values above 2147483647 appear negative on the Java side.
 * Built directly or through the Builder, the message compares and hashes on that single value.
 */
package gjj.erp_app.erp_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.UINT32;

public final class ErpAppGetCabinetRecordReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_UI_CABINET_ID = 0;

    @ProtoField(tag = 1, type = UINT32)
    public final Integer ui_cabinet_id;

    public ErpAppGetCabinetRecordReq(Integer ui_cabinet_id) {
        this.ui_cabinet_id = ui_cabinet_id;
    }

    private ErpAppGetCabinetRecordReq(Builder builder) {
        // Reuses the public constructor, then gives the builder to the Wire base class.
        this(builder.ui_cabinet_id);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ErpAppGetCabinetRecordReq)) return false;
        return equals(ui_cabinet_id, ((ErpAppGetCabinetRecordReq) o).ui_cabinet_id);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Integer.hashCode is the value itself; for example, an id of 5 hashes to 5. An id of
            // 0 or null yields 0, which is never treated as cached, so those cases recompute each
            // time.
            result = ui_cabinet_id != null ? ui_cabinet_id.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ErpAppGetCabinetRecordReq> {

        /**
         * The Builder starts at DEFAULT_UI_CABINET_ID, so an unset id builds as 0 rather than
         * null; the setter can still store null.
         */
        public Integer ui_cabinet_id = ErpAppGetCabinetRecordReq.DEFAULT_UI_CABINET_ID;

        public Builder() {
        }

        public Builder(ErpAppGetCabinetRecordReq message) {
            super(message);
            // A null message leaves the default id in place.
            if (message == null) return;
            this.ui_cabinet_id = message.ui_cabinet_id;
        }

        public Builder ui_cabinet_id(Integer ui_cabinet_id) {
            this.ui_cabinet_id = ui_cabinet_id;
            return this;
        }

        @Override
        public ErpAppGetCabinetRecordReq build() {
            return new ErpAppGetCabinetRecordReq(this);
        }
    }
}
