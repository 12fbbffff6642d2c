/*
 * Wire protobuf message wrapping a single nested DeminingCheckItem as field 1 and nothing else.
 * The Builder starts with msg_item null, and build() goes through the private constructor into the
 * public one, which stores the item as given. equals and hashCode depend only on that item, and
 * the hash is cached in Message's hashCode field.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class PmAppUpdateDeminingCheckItemReq extends Message {

    private static final long serialVersionUID = 0L;

    @ProtoField(tag = 1)
    public final DeminingCheckItem msg_item;

    public PmAppUpdateDeminingCheckItemReq(DeminingCheckItem msg_item) {
        // Stored as passed, so the message holds whatever item reference the caller supplied, null
        // included.
        this.msg_item = msg_item;
    }

    private PmAppUpdateDeminingCheckItemReq(Builder builder) {
        this(builder.msg_item);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PmAppUpdateDeminingCheckItemReq)) return false;
        PmAppUpdateDeminingCheckItemReq other = (PmAppUpdateDeminingCheckItemReq) o;
        return equals(msg_item, other.msg_item);
    }

    @Override
    public int hashCode() {
        // A stored 0 means not yet computed.
        int result = hashCode;
        if (result == 0) {
            // A null item gives 0, which is never cached and is recomputed on every call.
            result = msg_item != null ? msg_item.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<PmAppUpdateDeminingCheckItemReq> {

        public DeminingCheckItem msg_item;

        public Builder() {
        }

        public Builder(PmAppUpdateDeminingCheckItemReq message) {
            super(message);
            if (message == null) return;
            // Skipped for a null message, leaving msg_item null.
            msg_item = message.msg_item;
        }

        public Builder msg_item(DeminingCheckItem msg_item) {
            this.msg_item = msg_item;
            return this;
        }

        @Override
        public PmAppUpdateDeminingCheckItemReq build() {
            return new PmAppUpdateDeminingCheckItemReq(this);
        }
    }
}
