package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.BOOL;
import static com.squareup.wire.Message.Datatype.STRING;

public final class PmAppGetMvalueReviewReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final Boolean DEFAULT_B_IS_ORDER_DESENDING = false;
    public static final String DEFAULT_STR_PM_UID = "";

    @ProtoField(tag = 1, type = BOOL)
    public final Boolean b_is_order_desending;

    @ProtoField(tag = 2, type = STRING)
    public final String str_pm_uid;

    public PmAppGetMvalueReviewReq(Boolean b_is_order_desending, String str_pm_uid) {
        this.b_is_order_desending = b_is_order_desending;
        this.str_pm_uid = str_pm_uid;
    }

    private PmAppGetMvalueReviewReq(Builder builder) {
        this(builder.b_is_order_desending, builder.str_pm_uid);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PmAppGetMvalueReviewReq)) return false;
        PmAppGetMvalueReviewReq other = (PmAppGetMvalueReviewReq) o;
        return equals(b_is_order_desending, other.b_is_order_desending)
                && equals(str_pm_uid, other.str_pm_uid);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = b_is_order_desending != null ? b_is_order_desending.hashCode() : 0;
            result = result * 37 + (str_pm_uid != null ? str_pm_uid.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<PmAppGetMvalueReviewReq> {

        public Boolean b_is_order_desending = PmAppGetMvalueReviewReq.DEFAULT_B_IS_ORDER_DESENDING;
        public String str_pm_uid = PmAppGetMvalueReviewReq.DEFAULT_STR_PM_UID;

        public Builder() {
        }

        public Builder(PmAppGetMvalueReviewReq message) {
            super(message);
            if (message == null) return;
            b_is_order_desending = message.b_is_order_desending;
            str_pm_uid = message.str_pm_uid;
        }

        public Builder b_is_order_desending(Boolean b_is_order_desending) {
            this.b_is_order_desending = b_is_order_desending;
            return this;
        }

        public Builder str_pm_uid(String str_pm_uid) {
            this.str_pm_uid = str_pm_uid;
            return this;
        }

        @Override
        public PmAppGetMvalueReviewReq build() {
            return new PmAppGetMvalueReviewReq(this);
        }
    }
}
