/*
 * Holds an immutable message that pairs a uint32 position id with a double total. It is built
 * either through the public constructor or through the nested Builder, whose fields start at the
 * DEFAULT_ constants. equals and hashCode both use the two fields in declaration order, and the
 * hash is cached in the hashCode field inherited from Message.
 */
package gjj.gplatform.finance.finance_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class NiubiMonitoringData extends Message {

    private static final long serialVersionUID = 0L;
    public static final Integer DEFAULT_UI_POSITION_ID = 0;
    public static final Double DEFAULT_D_TOTAL = 0.0;

    /**
     * Tag numbers identify fields in encoded form, so changing 1 or 2 breaks reading data written
     * earlier; the uint32 value is held in a signed Integer.
     */
    @ProtoField(tag = 1, type = Datatype.UINT32)
    public final Integer ui_position_id;

    @ProtoField(tag = 2, type = Datatype.DOUBLE)
    public final Double d_total;

    public NiubiMonitoringData(Integer ui_position_id, Double d_total) {
        this.ui_position_id = ui_position_id;
        this.d_total = d_total;
    }

    private NiubiMonitoringData(Builder builder) {
        this(builder.ui_position_id, builder.d_total);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof NiubiMonitoringData)) return false;
        NiubiMonitoringData o = (NiubiMonitoringData) obj;
        return equals(ui_position_id, o.ui_position_id) && equals(d_total, o.d_total);
    }

    @Override
    public int hashCode() {
        // The cached value is reused unless it is 0. For example, id 3 and a null total give
        // 3*37+0 = 111, which is stored for later calls, while id 0 and total 0.0 give 0 and are
        // recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = ui_position_id != null ? ui_position_id.hashCode() : 0;
            result = result * 37 + (d_total != null ? d_total.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<NiubiMonitoringData> {

        public Integer ui_position_id = DEFAULT_UI_POSITION_ID;
        public Double d_total = DEFAULT_D_TOTAL;

        public Builder() {
        }

        public Builder(NiubiMonitoringData message) {
            super(message);
            if (message == null) return;
            ui_position_id = message.ui_position_id;
            d_total = message.d_total;
        }

        public Builder ui_position_id(Integer ui_position_id) {
            this.ui_position_id = ui_position_id;
            return this;
        }

        public Builder d_total(Double d_total) {
            this.d_total = d_total;
            return this;
        }

        @Override
        public NiubiMonitoringData build() {
            return new NiubiMonitoringData(this);
        }
    }
}
