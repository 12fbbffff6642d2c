/*
 * Wire protobuf message with four tagged fields: an order id, a StorehouseOrderStatus enum, and
 * name and mobile strings. Values flow through Builder's chained setters into build(), then the
 * private constructor, then the public one, which stores every field as given. equals and hashCode
 * compare and combine the four fields in tag order. OrderApplyInfo holds one of these as its tag-2
 * field.
 */
package gjj.gplatform.supply_chain.supply_chain_order_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.STRING;

public final class StorehouseOrder extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * Builder starts its three string fields from these empty-string defaults, but its status
     * field starts null. Calling build() without e_storehouse_status(...) therefore yields null,
     * not STOREHOUSE_ORDER_STATUS_DELIVERING.
     */
    public static final String DEFAULT_STR_ORDER_ID = "";
    public static final StorehouseOrderStatus DEFAULT_E_STOREHOUSE_STATUS = StorehouseOrderStatus.STOREHOUSE_ORDER_STATUS_DELIVERING;
    public static final String DEFAULT_STR_RECEIVE_NAME = "";
    public static final String DEFAULT_STR_RECEIVE_MOBILE = "";

    @ProtoField(tag = 1, type = STRING)
    public final String str_order_id;

    @ProtoField(tag = 2, type = ENUM)
    public final StorehouseOrderStatus e_storehouse_status;

    @ProtoField(tag = 3, type = STRING)
    public final String str_receive_name;

    @ProtoField(tag = 4, type = STRING)
    public final String str_receive_mobile;

    /**
     * No argument is checked or converted; null values are kept and handled by the null-safe
     * equals and hashCode.
     */
    public StorehouseOrder(String str_order_id, StorehouseOrderStatus e_storehouse_status, String str_receive_name, String str_receive_mobile) {
        this.str_order_id = str_order_id;
        this.e_storehouse_status = e_storehouse_status;
        this.str_receive_name = str_receive_name;
        this.str_receive_mobile = str_receive_mobile;
    }

    private StorehouseOrder(Builder builder) {
        this(builder.str_order_id, builder.e_storehouse_status, builder.str_receive_name, builder.str_receive_mobile);
        setBuilder(builder);
    }

    /**
     * Fields are compared null-safely, one by one, through the base equals(Object, Object),
     * stopping at the first mismatch.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof StorehouseOrder)) return false;
        StorehouseOrder o = (StorehouseOrder) other;
        return equals(str_order_id, o.str_order_id)
                && equals(e_storehouse_status, o.e_storehouse_status)
                && equals(str_receive_name, o.str_receive_name)
                && equals(str_receive_mobile, o.str_receive_mobile);
    }

    /**
     * The result is cached in the inherited hashCode field, with 0 meaning not computed. new
     * Builder().build() has three empty strings and a null status, all contributing 0, so its hash
     * is 0 and is recomputed on every call. With id "a" alone the hash becomes 97 * 37 * 37 * 37 =
     * 4913341.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = str_order_id != null ? str_order_id.hashCode() : 0;
            result = result * 37 + (e_storehouse_status != null ? e_storehouse_status.hashCode() : 0);
            result = result * 37 + (str_receive_name != null ? str_receive_name.hashCode() : 0);
            result = result * 37 + (str_receive_mobile != null ? str_receive_mobile.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Setters return this for chaining, and the public fields can also be assigned directly before
     * build().
     */
    public static final class Builder extends Message.Builder<StorehouseOrder> {

        public String str_order_id = DEFAULT_STR_ORDER_ID;
        public StorehouseOrderStatus e_storehouse_status;
        public String str_receive_name = DEFAULT_STR_RECEIVE_NAME;
        public String str_receive_mobile = DEFAULT_STR_RECEIVE_MOBILE;

        public Builder() {
        }

        /**
         * After super(message), a null message leaves the defaults in place. Otherwise all four
         * fields are taken from the message as they are.
         */
        public Builder(StorehouseOrder message) {
            super(message);
            if (message == null) return;
            str_order_id = message.str_order_id;
            e_storehouse_status = message.e_storehouse_status;
            str_receive_name = message.str_receive_name;
            str_receive_mobile = message.str_receive_mobile;
        }

        public Builder str_order_id(String str_order_id) {
            this.str_order_id = str_order_id;
            return this;
        }

        public Builder e_storehouse_status(StorehouseOrderStatus e_storehouse_status) {
            this.e_storehouse_status = e_storehouse_status;
            return this;
        }

        public Builder str_receive_name(String str_receive_name) {
            this.str_receive_name = str_receive_name;
            return this;
        }

        public Builder str_receive_mobile(String str_receive_mobile) {
            this.str_receive_mobile = str_receive_mobile;
            return this;
        }

        @Override
        public StorehouseOrder build() {
            return new StorehouseOrder(this);
        }
    }
}
