/*
 * Fieldless Wire protobuf message: the Builder holds no values of its own, and build only hands it
 * to the private constructor. With no content to compare, every instance equals every other, and
 * all of them share hash 0, which keeps equals and hashCode consistent.
 */
package gjj.erp.designer.designer_erp;

import com.squareup.wire.Message;

public final class DesignDirectorFinishedTaskRsp extends Message {

    private static final long serialVersionUID = 0L;

    public DesignDirectorFinishedTaskRsp() {
    }

    private DesignDirectorFinishedTaskRsp(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DesignDirectorFinishedTaskRsp;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<DesignDirectorFinishedTaskRsp> {

        public Builder() {
        }

        public Builder(DesignDirectorFinishedTaskRsp message) {
            super(message);
        }

        @Override
        public DesignDirectorFinishedTaskRsp build() {
            return new DesignDirectorFinishedTaskRsp(this);
        }
    }
}
