/*
 * Immutable Wire protobuf message pairing an unsigned SKU id with a signed amount. It is built
 * through its nested Builder and compared and hashed on just those two fields.
 */
package gjj.construct.construct_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.UINT32;

public final class UpdateBasicMaterialKey extends Message {

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_UI_SKU_ID = 0;
    public static final Integer DEFAULT_I_AMOUNT = 0;

    @ProtoField(tag = 1, type = UINT32)
    public final Integer ui_sku_id;

    /**
     * This field is signed INT32, unlike the UINT32 id, so the amount may be negative. A negative
     * int32 takes ten bytes as a protobuf varint.
     */
    @ProtoField(tag = 2, type = INT32)
    public final Integer i_amount;

    public UpdateBasicMaterialKey(Integer ui_sku_id, Integer i_amount) {
        this.ui_sku_id = ui_sku_id;
        this.i_amount = i_amount;
    }

    private UpdateBasicMaterialKey(Builder builder) {
        this(builder.ui_sku_id, builder.i_amount);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UpdateBasicMaterialKey)) return false;
        UpdateBasicMaterialKey other = (UpdateBasicMaterialKey) o;
        return equals(ui_sku_id, other.ui_sku_id)
                && equals(i_amount, other.i_amount);
    }

    @Override
    public int hashCode() {
        // Worked example: ui_sku_id 2 and i_amount 5 give 2 * 37 + 5 = 79, since an Integer hashes
        // to its own value. The result is then cached in the base class field.
        int result = hashCode;
        if (result == 0) {
            result = ui_sku_id != null ? ui_sku_id.hashCode() : 0;
            result = result * 37 + (i_amount != null ? i_amount.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<UpdateBasicMaterialKey> {

        public Integer ui_sku_id;
        public Integer i_amount;

        public Builder() {
            ui_sku_id = DEFAULT_UI_SKU_ID;
            i_amount = DEFAULT_I_AMOUNT;
        }

        /**
         * A null message returns early, leaving both fields null rather than at the 0 defaults of
         * the no-argument constructor.
         */
        public Builder(UpdateBasicMaterialKey message) {
            super(message);
            if (message == null) return;
            this.ui_sku_id = message.ui_sku_id;
            this.i_amount = message.i_amount;
        }

        public Builder ui_sku_id(Integer ui_sku_id) {
            this.ui_sku_id = ui_sku_id;
            return this;
        }

        public Builder i_amount(Integer i_amount) {
            this.i_amount = i_amount;
            return this;
        }

        @Override
        public UpdateBasicMaterialKey build() {
            return new UpdateBasicMaterialKey(this);
        }
    }
}
