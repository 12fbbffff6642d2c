/*
 * Field-less Wire protobuf message: equals accepts any instance of the class and hashCode is a
 * constant 0, so all instances act as one value.
 */
package gjj.erp.construction.construction_erp;

import com.squareup.wire.Message;

public final class FinishedTaskRsp extends Message {

    private static final long serialVersionUID = 0L;

    public FinishedTaskRsp() {
    }

    private FinishedTaskRsp(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FinishedTaskRsp)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<FinishedTaskRsp> {

        public Builder() {
        }

        /**
         * There are no fields to copy, so only the base constructor is called.
         */
        public Builder(FinishedTaskRsp msg) {
            super(msg);
        }

        @Override
        public FinishedTaskRsp build() {
            return new FinishedTaskRsp(this);
        }
    }
}
