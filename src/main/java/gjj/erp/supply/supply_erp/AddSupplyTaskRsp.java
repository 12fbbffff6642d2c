/*
 * Fieldless Wire protobuf message: the Builder holds nothing and build just passes it to the
 * private constructor. Every AddSupplyTaskRsp equals every other one, and hashCode always returns
 * 0 to stay consistent with that.
 */
package gjj.erp.supply.supply_erp;

import com.squareup.wire.Message;

public final class AddSupplyTaskRsp extends Message {

    private static final long serialVersionUID = 0L;

    public AddSupplyTaskRsp() {
    }

    private AddSupplyTaskRsp(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AddSupplyTaskRsp;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<AddSupplyTaskRsp> {

        public Builder() {
        }

        public Builder(AddSupplyTaskRsp message) {
            super(message);
        }

        @Override
        public AddSupplyTaskRsp build() {
            return new AddSupplyTaskRsp(this);
        }
    }
}
