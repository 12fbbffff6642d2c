/*
 * Extendable Wire protobuf message with one nested ContractInfo field at tag 1, plus any
 * registered extensions. Equality needs both equal extensions and an equal msg_contract. The hash
 * starts from the extensions' hash and mixes in the contract's.
 */
package gjj.project.project_api;

import com.squareup.wire.ExtendableMessage;
import com.squareup.wire.Extension;
import com.squareup.wire.ProtoField;

import gjj.project.project_comm_api.ContractInfo;

public final class ProjectInfo extends ExtendableMessage<ProjectInfo> {

    private static final long serialVersionUID = 0L;

    @ProtoField(tag = 1)
    public final ContractInfo msg_contract;

    public ProjectInfo(ContractInfo msg_contract) {
        this.msg_contract = msg_contract;
    }

    private ProjectInfo(Builder builder) {
        this(builder.msg_contract);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ProjectInfo)) return false;
        ProjectInfo o = (ProjectInfo) other;
        return extensionsEqual(o)
                && equals(msg_contract, o.msg_contract);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field, with 0 meaning unset. Example: with extension
        // hash h and a null msg_contract, the result is h*37.
        int result = hashCode;
        if (result == 0) {
            result = extensionsHashCode();
            result = result * 37 + (msg_contract != null ? msg_contract.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends ExtendableBuilder<ProjectInfo> {

        public ContractInfo msg_contract;

        public Builder() {
        }

        public Builder(ProjectInfo message) {
            super(message);
            // A null message keeps msg_contract null; the base constructor runs first either way.
            if (message == null) return;
            msg_contract = message.msg_contract;
        }

        public Builder msg_contract(ContractInfo msg_contract) {
            this.msg_contract = msg_contract;
            return this;
        }

        @Override
        public <E> Builder setExtension(Extension<ProjectInfo, E> extension, E value) {
            super.setExtension(extension, value);
            return this;
        }

        @Override
        public ProjectInfo build() {
            return new ProjectInfo(this);
        }
    }
}
