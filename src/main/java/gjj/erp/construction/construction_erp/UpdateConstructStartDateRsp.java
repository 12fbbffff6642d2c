/*
 * Wire protobuf message with no fields. Because it carries no data, every instance of this class
 * equals every other one and hashes to 0, which keeps equals and hashCode consistent. Its Builder
 * only lets it be used wherever the generic builder pattern is expected.
 */
package gjj.erp.construction.construction_erp;

import com.squareup.wire.Message;

public final class UpdateConstructStartDateRsp extends Message {

    private static final long serialVersionUID = 0L;

    public UpdateConstructStartDateRsp() {
    }

    private UpdateConstructStartDateRsp(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        // Type alone decides equality; an instance of any other class, or null, gives false.
        return o instanceof UpdateConstructStartDateRsp;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<UpdateConstructStartDateRsp> {

        public Builder() {
        }

        public Builder(UpdateConstructStartDateRsp message) {
            super(message);
        }

        @Override
        public UpdateConstructStartDateRsp build() {
            return new UpdateConstructStartDateRsp(this);
        }
    }

}
