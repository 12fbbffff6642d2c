/*
 * Field-less Wire protobuf message; every RoomInfo equals every other and hashes to 0, so any set
 * holds at most one. The Builder offers only the empty and copy constructors plus build.
 */
package gjj.sku.sku_api;

import com.squareup.wire.Message;

public final class RoomInfo extends Message {

    private static final long serialVersionUID = 0L;

    public RoomInfo() {
    }

    private RoomInfo(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RoomInfo;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<RoomInfo> {

        public Builder() {
        }

        public Builder(RoomInfo message) {
            super(message);
        }

        @Override
        public RoomInfo build() {
            return new RoomInfo(this);
        }
    }
}
