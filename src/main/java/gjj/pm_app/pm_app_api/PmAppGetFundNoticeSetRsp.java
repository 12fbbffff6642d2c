/*
 * Wire protobuf response with one UINT32 field, ui_total, under tag 1. It is held in a signed
 * Integer, so values past Integer.MAX_VALUE appear negative. equals and hashCode rely on this
 * field alone. Integer.hashCode is the value itself, so a total of 7 hashes to 7, while a total of
 * 0 or null hashes to 0 and is recomputed on every call. Builder starts from DEFAULT_UI_TOTAL.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class PmAppGetFundNoticeSetRsp extends Message {
    private static final long serialVersionUID = 0;
    public static final Integer DEFAULT_UI_TOTAL = Integer.valueOf(0);

    @ProtoField(tag = 1, type = Datatype.UINT32)
    public final Integer ui_total;

    public PmAppGetFundNoticeSetRsp(Integer ui_total) {
        this.ui_total = ui_total;
    }

    private PmAppGetFundNoticeSetRsp(Builder builder) {
        this(builder.ui_total);
        setBuilder(builder);
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof PmAppGetFundNoticeSetRsp) {
            return equals(this.ui_total, ((PmAppGetFundNoticeSetRsp) other).ui_total);
        }
        return false;
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        result = this.ui_total != null ? this.ui_total.hashCode() : 0;
        this.hashCode = result;
        return result;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<PmAppGetFundNoticeSetRsp> {
        public Integer ui_total = PmAppGetFundNoticeSetRsp.DEFAULT_UI_TOTAL;

        public Builder() {
        }

        public Builder(PmAppGetFundNoticeSetRsp message) {
            super(message);
            // A null message leaves ui_total at its default of 0 rather than null.
            if (message != null) {
                this.ui_total = message.ui_total;
            }
        }

        /**
         * A null set here is carried into the built message, where hashCode treats it like 0 but
         * equals does not.
         */
        public Builder ui_total(Integer ui_total) {
            this.ui_total = ui_total;
            return this;
        }

        public PmAppGetFundNoticeSetRsp build() {
            return new PmAppGetFundNoticeSetRsp(this);
        }
    }
}
