/*
 * A protobuf message with no fields: every UiUiPair equals every other, and hashCode is the
 * constant 0, so equal instances hash alike. Builder carries nothing, so build only wraps
 * setBuilder.
 */
package gjj.common;

import com.squareup.wire.Message;

public final class UiUiPair extends Message {

    private static final long serialVersionUID = 0L;

    public UiUiPair() {
    }

    private UiUiPair(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UiUiPair;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<UiUiPair> {

        public Builder() {
        }

        public Builder(UiUiPair message) {
            super(message);
        }

        @Override
        public UiUiPair build() {
            return new UiUiPair(this);
        }
    }
}
