/*
 * Wraps one WorkerSku together with a quantity as an immutable protocol-buffer message: tag 1
 * holds the SKU and tag 2 holds the quantity as a double. The nested Builder starts with an empty
 * WorkerSku and 0.0, its setters replace either value, and build() passes both into the public
 * constructor. equals and hashCode compare the nested SKU with its own equals and hashCode.
 */
package gjj.sku.sku_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class WorkerSkuQuantity extends Message {

    private static final long serialVersionUID = 0L;

    public static final Double DEFAULT_D_QUANTITY = 0.0D;

    @ProtoField(tag = 1)
    public final WorkerSku msg_worker_sku;

    @ProtoField(tag = 2, type = Datatype.DOUBLE)
    public final Double d_quantity;

    /**
     * Both values are stored as given. A null SKU or quantity stays null.
     */
    public WorkerSkuQuantity(WorkerSku msg_worker_sku, Double d_quantity) {
        this.msg_worker_sku = msg_worker_sku;
        this.d_quantity = d_quantity;
    }

    private WorkerSkuQuantity(Builder builder) {
        this(builder.msg_worker_sku, builder.d_quantity);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof WorkerSkuQuantity)) return false;
        WorkerSkuQuantity o = (WorkerSkuQuantity) other;
        return equals(msg_worker_sku, o.msg_worker_sku)
                && equals(d_quantity, o.d_quantity);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // With a null SKU and a quantity of 0.0, both terms are 0, so the result is 0. It is
            // therefore never cached and is recomputed each call.
            result = (msg_worker_sku != null ? msg_worker_sku.hashCode() : 0);
            result = result * 37 + (d_quantity != null ? d_quantity.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<WorkerSkuQuantity> {

        /**
         * Each Builder builds its own empty WorkerSku, so msg_worker_sku is non-null unless a
         * caller sets it to null.
         */
        public WorkerSku msg_worker_sku = new WorkerSku.Builder().build();

        public Double d_quantity = DEFAULT_D_QUANTITY;

        public Builder() {
        }

        public Builder(WorkerSkuQuantity message) {
            super(message);
            if (message == null) return;
            this.msg_worker_sku = message.msg_worker_sku;
            this.d_quantity = message.d_quantity;
        }

        public Builder msg_worker_sku(WorkerSku msg_worker_sku) {
            this.msg_worker_sku = msg_worker_sku;
            return this;
        }

        /**
         * The quantity is not range-checked, so negative or fractional values are stored
         * unchanged.
         */
        public Builder d_quantity(Double d_quantity) {
            this.d_quantity = d_quantity;
            return this;
        }

        @Override
        public WorkerSkuQuantity build() {
            return new WorkerSkuQuantity(this);
        }
    }

}
