/*
 * Protobuf message with no fields, built directly or through its empty Builder. Every
 * OrderCondition equals every other, and hashCode returns the constant 0 to stay consistent with
 * that equality.
 */
package gjj.definition;

import com.squareup.wire.Message;

public final class OrderCondition extends Message {

    private static final long serialVersionUID = 0L;

    public OrderCondition() {
    }

    private OrderCondition(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OrderCondition;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<OrderCondition> {

        public Builder() {
        }

        public Builder(OrderCondition message) {
            super(message);
        }

        @Override
        public OrderCondition build() {
            return new OrderCondition(this);
        }
    }
}
