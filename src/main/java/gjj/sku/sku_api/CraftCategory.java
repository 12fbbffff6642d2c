/*
 * Wire protobuf message with no declared fields. Any two CraftCategory instances are equal and all
 * hash to 0, so used as map keys or set entries every instance collapses into one entry.
 */
package gjj.sku.sku_api;

import com.squareup.wire.Message;

public final class CraftCategory extends Message {

    private static final long serialVersionUID = 0L;

    public CraftCategory() {
    }

    private CraftCategory(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CraftCategory;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<CraftCategory> {

        public Builder() {
        }

        public Builder(CraftCategory message) {
            super(message);
        }

        @Override
        public CraftCategory build() {
            return new CraftCategory(this);
        }
    }
}
