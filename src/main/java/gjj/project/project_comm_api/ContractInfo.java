/*
 * Extendable Wire protobuf message with no declared fields. All of its content lives in
 * extensions, so equality and hashing depend only on extensionsEqual and extensionsHashCode.
 */
package gjj.project.project_comm_api;

import com.squareup.wire.ExtendableMessage;
import com.squareup.wire.Extension;

public final class ContractInfo extends ExtendableMessage<ContractInfo> {

    private static final long serialVersionUID = 0L;

    public ContractInfo() {
    }

    private ContractInfo(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ContractInfo)) return false;
        return extensionsEqual((ContractInfo) other);
    }

    @Override
    public int hashCode() {
        // Not cached, unlike the messages that declare fields; the extensions' hash is recomputed
        // on each call.
        return extensionsHashCode();
    }

    public static final class Builder extends ExtendableBuilder<ContractInfo> {

        public Builder() {
        }

        public Builder(ContractInfo message) {
            super(message);
        }

        @Override
        public <E> Builder setExtension(Extension<ContractInfo, E> extension, E value) {
            super.setExtension(extension, value);
            return this;
        }

        @Override
        public ContractInfo build() {
            return new ContractInfo(this);
        }
    }
}
