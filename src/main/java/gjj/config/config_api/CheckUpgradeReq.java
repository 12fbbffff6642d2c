/*
 * Defines a Wire message with no fields, so every instance carries the same content.
 */
package gjj.config.config_api;

import com.squareup.wire.Message;

public final class CheckUpgradeReq extends Message {

    private static final long serialVersionUID = 0L;

    public CheckUpgradeReq() {
    }

    private CheckUpgradeReq(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        // With no fields, any two instances are equal, and the constant hash of 0 keeps hashCode
        // consistent with that.
        return other instanceof CheckUpgradeReq;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<CheckUpgradeReq> {

        public Builder() {
        }

        public Builder(CheckUpgradeReq message) {
            super(message);
        }

        @Override
        public CheckUpgradeReq build() {
            return new CheckUpgradeReq(this);
        }
    }
}
