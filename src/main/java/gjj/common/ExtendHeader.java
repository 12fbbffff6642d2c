/*
 * Wire message with no declared fields; its content lives entirely in extensions. For that reason
 * equals and hashCode delegate to extensionsEqual and extensionsHashCode. The Builder overrides
 * setExtension only to return its own type for chaining, and build passes the builder to the
 * private constructor, which calls setBuilder.
 */
package gjj.common;

import com.squareup.wire.ExtendableMessage;
import com.squareup.wire.Extension;

public final class ExtendHeader extends ExtendableMessage<ExtendHeader> {

    private static final long serialVersionUID = 0L;

    public ExtendHeader() {
    }

    private ExtendHeader(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ExtendHeader)) return false;
        return extensionsEqual((ExtendHeader) other);
    }

    @Override
    public int hashCode() {
        return extensionsHashCode();
    }

    public static final class Builder extends ExtendableBuilder<ExtendHeader> {

        public Builder() {
        }

        public Builder(ExtendHeader message) {
            super(message);
        }

        @Override
        public <E> Builder setExtension(Extension<ExtendHeader, E> extension, E value) {
            super.setExtension(extension, value);
            return this;
        }

        @Override
        public ExtendHeader build() {
            return new ExtendHeader(this);
        }
    }
}
