/*
 * Wraps one ErpAppStopConstructApplySummary as a Wire protobuf request message. It is built either
 * by the public constructor or by a Builder whose build() passes through the private constructor.
 * Equality and hashing look only at that nested summary.
 */
package gjj.erp_app.erp_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ErpAppCreateStopConstructApplyReq extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * Tag 1 numbers the field in the encoded form; changing it breaks decoding of data already
     * written.
     */
    @ProtoField(tag = 1)
    public final ErpAppStopConstructApplySummary msg_stop_apply;

    public ErpAppCreateStopConstructApplyReq(ErpAppStopConstructApplySummary msg_stop_apply) {
        this.msg_stop_apply = msg_stop_apply;
    }

    private ErpAppCreateStopConstructApplyReq(Builder builder) {
        // The field is assigned before setBuilder sees the builder, because this(...) must come
        // first.
        this(builder.msg_stop_apply);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ErpAppCreateStopConstructApplyReq)) return false;
        return equals(msg_stop_apply, ((ErpAppCreateStopConstructApplyReq) o).msg_stop_apply);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // The nested summary's hash, or 0 when it is null; a 0 result is not remembered, so it
            // is recomputed on each call.
            result = msg_stop_apply != null ? msg_stop_apply.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ErpAppCreateStopConstructApplyReq> {

        public ErpAppStopConstructApplySummary msg_stop_apply;

        public Builder() {
        }

        public Builder(ErpAppCreateStopConstructApplyReq message) {
            super(message);
            // A null source message leaves msg_stop_apply null.
            if (message == null) return;
            this.msg_stop_apply = message.msg_stop_apply;
        }

        public Builder msg_stop_apply(ErpAppStopConstructApplySummary msg_stop_apply) {
            this.msg_stop_apply = msg_stop_apply;
            return this;
        }

        @Override
        public ErpAppCreateStopConstructApplyReq build() {
            return new ErpAppCreateStopConstructApplyReq(this);
        }
    }
}
