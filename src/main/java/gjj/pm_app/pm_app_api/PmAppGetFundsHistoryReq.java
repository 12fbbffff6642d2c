/*
 * Wire protobuf request with two UINT32 fields, ui_start_number (tag 1) and ui_count (tag 2).
 * Builder starts them at 0 and 10, while the public constructor stores whatever it is given,
 * including null. equals compares both fields, and hashCode combines them as start*37 + count,
 * caching nonzero results in the inherited hashCode field.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class PmAppGetFundsHistoryReq extends Message {
    public static final Integer DEFAULT_UI_START_NUMBER = Integer.valueOf(0);
    /**
     * This is the only nonzero default: a builder whose ui_count is never set builds a message
     * with ui_count 10.
     */
    public static final Integer DEFAULT_UI_COUNT = Integer.valueOf(10);
    private static final long serialVersionUID = 0;
    @ProtoField(tag = 1, type = Datatype.UINT32)
    public final Integer ui_start_number;
    @ProtoField(tag = 2, type = Datatype.UINT32)
    public final Integer ui_count;

    public PmAppGetFundsHistoryReq(Integer ui_start_number, Integer ui_count) {
        this.ui_start_number = ui_start_number;
        this.ui_count = ui_count;
    }

    private PmAppGetFundsHistoryReq(Builder builder) {
        this(builder.ui_start_number, builder.ui_count);
        setBuilder(builder);
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof PmAppGetFundsHistoryReq) {
            PmAppGetFundsHistoryReq o = (PmAppGetFundsHistoryReq) other;
            // Both fields must match; a null and a 0 in the same field are unequal even though
            // they hash the same.
            return equals(this.ui_start_number, o.ui_start_number) && equals(this.ui_count, o.ui_count);
        } else {
            return false;
        }
    }

    public int hashCode() {
        int hashCode = this.hashCode;
        if (hashCode != 0) {
            return hashCode;
        }
        // Example: start 20 and count 10 give 20*37 + 10 = 750. With both fields null or 0 the
        // result is 0, which is never cached.
        hashCode = (this.ui_start_number != null ? this.ui_start_number.hashCode() : 0) * 37;
        hashCode += this.ui_count != null ? this.ui_count.hashCode() : 0;
        this.hashCode = hashCode;
        return hashCode;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<PmAppGetFundsHistoryReq> {
        public Integer ui_count = PmAppGetFundsHistoryReq.DEFAULT_UI_COUNT;
        public Integer ui_start_number = PmAppGetFundsHistoryReq.DEFAULT_UI_START_NUMBER;

        public Builder() {
        }

        /**
         * A null message keeps both defaults, so the builder still yields start 0 and count 10.
         */
        public Builder(PmAppGetFundsHistoryReq message) {
            super(message);
            if (message != null) {
                this.ui_start_number = message.ui_start_number;
                this.ui_count = message.ui_count;
            }
        }

        public Builder ui_start_number(Integer ui_start_number) {
            this.ui_start_number = ui_start_number;
            return this;
        }

        public Builder ui_count(Integer ui_count) {
            this.ui_count = ui_count;
            return this;
        }

        public PmAppGetFundsHistoryReq build() {
            return new PmAppGetFundsHistoryReq(this);
        }
    }
}
