/*
 * Wire protobuf message with no declared fields. Builder's build() hands itself to the private
 * constructor, which passes the builder to the Message base through setBuilder.
 */
package gjj.gplatform.project_v2.project_v2_api;

import com.squareup.wire.Message;

public final class Address extends Message {

    private static final long serialVersionUID = 0L;

    public Address() {
    }

    private Address(Builder builder) {
        setBuilder(builder);
    }

    /**
     * Every Address equals every other Address, so hashCode returns the constant 0 to stay
     * consistent with equals.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof Address;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<Address> {

        public Builder() {
        }

        public Builder(Address message) {
            super(message);
        }

        @Override
        public Address build() {
            return new Address(this);
        }
    }
}
