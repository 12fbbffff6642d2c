/*
 * Wire message that wraps a single nested AcceptanceHouseRoom under tag 1. It is built either
 * directly or through the nested Builder, whose build() passes through a private constructor that
 * also registers the builder with the base class.
 */
package gjj.construct.patrol_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class AcceptanceRoom extends Message {

    private static final long serialVersionUID = 0L;

    @ProtoField(tag = 1)
    public final AcceptanceHouseRoom msg_house_room;

    public AcceptanceRoom(AcceptanceHouseRoom msg_house_room) {
        this.msg_house_room = msg_house_room;
    }

    private AcceptanceRoom(Builder builder) {
        this(builder.msg_house_room);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AcceptanceRoom)) return false;
        AcceptanceRoom o = (AcceptanceRoom) other;
        return equals(msg_house_room, o.msg_house_room);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // A null room hashes to 0; otherwise the wrapped room's own hashCode is used. A result
            // of 0 is recomputed on each call, since 0 marks the cache as empty.
            result = msg_house_room != null ? msg_house_room.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<AcceptanceRoom> {

        public AcceptanceHouseRoom msg_house_room;

        public Builder() {
        }

        public Builder(AcceptanceRoom message) {
            super(message);
            // With a null source the room stays null.
            if (message == null) return;
            msg_house_room = message.msg_house_room;
        }

        public Builder msg_house_room(AcceptanceHouseRoom msg_house_room) {
            this.msg_house_room = msg_house_room;
            return this;
        }

        @Override
        public AcceptanceRoom build() {
            return new AcceptanceRoom(this);
        }
    }
}
