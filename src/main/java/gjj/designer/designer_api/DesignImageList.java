/*
 * Protobuf message with no fields, created directly or through its empty Builder. Any two
 * DesignImageList instances are equal, and hashCode always returns 0, which keeps it consistent
 * with that equality.
 */
package gjj.designer.designer_api;

import com.squareup.wire.Message;

public final class DesignImageList extends Message {

    private static final long serialVersionUID = 0L;

    public DesignImageList() {
    }

    private DesignImageList(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DesignImageList;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<DesignImageList> {

        public Builder() {
        }

        public Builder(DesignImageList message) {
            super(message);
        }

        @Override
        public DesignImageList build() {
            return new DesignImageList(this);
        }
    }
}
