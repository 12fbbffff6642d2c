/*
 * Empty reply to an add-task request. Its Builder only forwards itself to setBuilder, and all
 * instances are equal with a constant hash of 0.
 */
package gjj.erp.construction.construction_erp;

import com.squareup.wire.Message;

public final class AddTaskRsp extends Message {

    private static final long serialVersionUID = 0L;

    public AddTaskRsp() {
    }

    private AddTaskRsp(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        // No fields exist, so class membership alone decides equality.
        return o instanceof AddTaskRsp;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<AddTaskRsp> {

        public Builder() {
        }

        public Builder(AddTaskRsp message) {
            super(message);
        }

        @Override
        public AddTaskRsp build() {
            return new AddTaskRsp(this);
        }
    }
}
