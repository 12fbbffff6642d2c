/*
 * Wraps a single HandleRecord from the after-sale API as a Wire protobuf message. The message is
 * made either through the public constructor or through a Builder, whose build() goes through the
 * private constructor. equals and hashCode depend on that one field alone.
 */
package gjj.erp_app.erp_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import gjj.gplatform.after_sale.after_sale_api.HandleRecord;

public final class ErpAppCreateAfterSaleFollowReq extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * Tag 1 is the field's number in the encoded form and has to stay fixed for already-encoded
     * data to decode.
     */
    @ProtoField(tag = 1)
    public final HandleRecord msg_handle_record;

    public ErpAppCreateAfterSaleFollowReq(HandleRecord msg_handle_record) {
        this.msg_handle_record = msg_handle_record;
    }

    private ErpAppCreateAfterSaleFollowReq(Builder builder) {
        // The field is set before setBuilder runs, because this(...) must come first.
        this(builder.msg_handle_record);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ErpAppCreateAfterSaleFollowReq)) return false;
        // The cast is reached only after instanceof passes, and instanceof also turns away null.
        return equals(msg_handle_record, ((ErpAppCreateAfterSaleFollowReq) o).msg_handle_record);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // The hash is the nested record's own hash, or 0 when the record is absent; a 0 is
            // never treated as cached, so a missing record is rehashed on each call.
            result = msg_handle_record != null ? msg_handle_record.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ErpAppCreateAfterSaleFollowReq> {

        public HandleRecord msg_handle_record;

        public Builder() {
        }

        public Builder(ErpAppCreateAfterSaleFollowReq message) {
            super(message);
            // With a null message, msg_handle_record stays null.
            if (message == null) return;
            this.msg_handle_record = message.msg_handle_record;
        }

        public Builder msg_handle_record(HandleRecord msg_handle_record) {
            this.msg_handle_record = msg_handle_record;
            return this;
        }

        @Override
        public ErpAppCreateAfterSaleFollowReq build() {
            return new ErpAppCreateAfterSaleFollowReq(this);
        }
    }
}
