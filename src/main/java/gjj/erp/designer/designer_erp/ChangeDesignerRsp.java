/*
 * Field-less Wire protobuf message with a nested Builder; nothing distinguishes one instance from
 * another.
 */
package gjj.erp.designer.designer_erp;

import com.squareup.wire.Message;

public final class ChangeDesignerRsp extends Message {

    private static final long serialVersionUID = 0L;

    public ChangeDesignerRsp() {
    }

    private ChangeDesignerRsp(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        // Every instance of this class is equal to every other, and the constant zero hash keeps
        // hashing consistent with that.
        return o instanceof ChangeDesignerRsp;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<ChangeDesignerRsp> {

        public Builder() {
        }

        public Builder(ChangeDesignerRsp message) {
            super(message);
        }

        @Override
        public ChangeDesignerRsp build() {
            return new ChangeDesignerRsp(this);
        }
    }
}
