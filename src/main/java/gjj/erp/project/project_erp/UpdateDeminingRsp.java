/*
 * Wire protobuf response with no fields; its Builder's build() goes through the private
 * constructor and setBuilder, as the other messages do.
 */
package gjj.erp.project.project_erp;

import com.squareup.wire.Message;

public final class UpdateDeminingRsp extends Message {

    private static final long serialVersionUID = 0L;

    public UpdateDeminingRsp() {
    }

    private UpdateDeminingRsp(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        // With no fields, any two instances are equal, so equals reduces to a type check and
        // hashCode returns a constant 0 to match.
        return obj instanceof UpdateDeminingRsp;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends
            com.squareup.wire.Message.Builder<UpdateDeminingRsp> {

        public Builder() {
        }

        public Builder(UpdateDeminingRsp message) {
            super(message);
        }

        @Override
        public UpdateDeminingRsp build() {
            return new UpdateDeminingRsp(this);
        }
    }

}
