/*
 * Carries a two-string request, str_pid at tag 1 and str_order_id at tag 2, as an immutable Wire
 * message. The public constructor stores both arguments directly, while Builder.build goes through
 * the private constructor and then setBuilder. equals compares both fields in order, and hashCode
 * caches their combined hash.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class PmAppGetDeliveryOrderDetailReq extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * These are Builder defaults only; the public constructor does not substitute them for null.
     */
    public static final String DEFAULT_STR_PID = "";
    public static final String DEFAULT_STR_ORDER_ID = "";

    /**
     * Tag numbers fix each field's identity in the encoding, independent of declaration order.
     */
    @ProtoField(tag = 1, type = STRING)
    public final String str_pid;

    @ProtoField(tag = 2, type = STRING)
    public final String str_order_id;

    public PmAppGetDeliveryOrderDetailReq(String str_pid, String str_order_id) {
        this.str_pid = str_pid;
        this.str_order_id = str_order_id;
    }

    private PmAppGetDeliveryOrderDetailReq(Builder builder) {
        this(builder.str_pid, builder.str_order_id);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PmAppGetDeliveryOrderDetailReq)) return false;
        PmAppGetDeliveryOrderDetailReq other = (PmAppGetDeliveryOrderDetailReq) o;
        return equals(str_pid, other.str_pid)
                && equals(str_order_id, other.str_order_id);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = str_pid != null ? str_pid.hashCode() : 0;
            // Each field is folded in as result * 37 plus its hash, with null counting as 0. So
            // str_pid "1" and str_order_id "2" give 49 * 37 + 50 = 1863.
            result = result * 37 + (str_order_id != null ? str_order_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<PmAppGetDeliveryOrderDetailReq> {

        public String str_pid = PmAppGetDeliveryOrderDetailReq.DEFAULT_STR_PID;
        public String str_order_id = PmAppGetDeliveryOrderDetailReq.DEFAULT_STR_ORDER_ID;

        public Builder() {
        }

        public Builder(PmAppGetDeliveryOrderDetailReq message) {
            super(message);
            // A null message returns before any field is copied, keeping both empty-string
            // defaults.
            if (message == null) return;
            str_pid = message.str_pid;
            str_order_id = message.str_order_id;
        }

        public Builder str_pid(String str_pid) {
            this.str_pid = str_pid;
            return this;
        }

        public Builder str_order_id(String str_order_id) {
            this.str_order_id = str_order_id;
            return this;
        }

        @Override
        public PmAppGetDeliveryOrderDetailReq build() {
            return new PmAppGetDeliveryOrderDetailReq(this);
        }
    }
}
