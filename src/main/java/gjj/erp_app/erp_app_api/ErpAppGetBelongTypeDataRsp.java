/*
 * Immutable Wire protobuf message holding two repeated lists of BelongTypeData, on tags 1 and 2.
 * The nested Builder collects the lists and build() passes them through the private constructor to
 * the public one. Each list is copied into an immutable list there, so later changes to the
 * builder's lists do not reach a built message. Equality and hashing compare both lists in order.
 */
package gjj.erp_app.erp_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import gjj.gplatform.after_sale.after_sale_api.BelongTypeData;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class ErpAppGetBelongTypeDataRsp extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * These empty lists serve as published defaults only. The Builder leaves its own list fields
     * null instead.
     */
    public static final List<BelongTypeData> DEFAULT_RPT_MSG_FIRST_BELONG_TYPE = Collections.emptyList();
    public static final List<BelongTypeData> DEFAULT_RPT_MSG_SECOND_BELONG_TYPE = Collections.emptyList();

    @ProtoField(tag = 1, label = REPEATED, messageType = BelongTypeData.class)
    public final List<BelongTypeData> rpt_msg_first_belong_type;

    @ProtoField(tag = 2, label = REPEATED, messageType = BelongTypeData.class)
    public final List<BelongTypeData> rpt_msg_second_belong_type;

    public ErpAppGetBelongTypeDataRsp(List<BelongTypeData> rpt_msg_first_belong_type, List<BelongTypeData> rpt_msg_second_belong_type) {
        // A null argument becomes an empty list through immutableCopyOf. Both fields are therefore
        // non-null after construction.
        this.rpt_msg_first_belong_type = immutableCopyOf(rpt_msg_first_belong_type);
        this.rpt_msg_second_belong_type = immutableCopyOf(rpt_msg_second_belong_type);
    }

    private ErpAppGetBelongTypeDataRsp(Builder builder) {
        this(builder.rpt_msg_first_belong_type, builder.rpt_msg_second_belong_type);
        // Hands the builder to the Wire base class after both lists are stored.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ErpAppGetBelongTypeDataRsp)) return false;
        ErpAppGetBelongTypeDataRsp other = (ErpAppGetBelongTypeDataRsp) o;
        return equals(rpt_msg_first_belong_type, other.rpt_msg_first_belong_type)
                && equals(rpt_msg_second_belong_type, other.rpt_msg_second_belong_type);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Unlike the scalar fields in sibling messages, a missing list counts as 1, not 0.
            result = rpt_msg_first_belong_type != null ? rpt_msg_first_belong_type.hashCode() : 1;
            // Example: two empty lists each hash to 1, so the result is 1 * 37 + 1 = 38. A list
            // equal to another but in a different element order gives a different hash, because
            // List.hashCode is order-sensitive.
            result = result * 37 + (rpt_msg_second_belong_type != null ? rpt_msg_second_belong_type.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ErpAppGetBelongTypeDataRsp> {

        public List<BelongTypeData> rpt_msg_first_belong_type;
        public List<BelongTypeData> rpt_msg_second_belong_type;

        public Builder() {
        }

        public Builder(ErpAppGetBelongTypeDataRsp message) {
            super(message);
            if (message == null) return;
            // copyOf gives the builder separate, editable lists rather than the message's
            // read-only ones.
            this.rpt_msg_first_belong_type = copyOf(message.rpt_msg_first_belong_type);
            this.rpt_msg_second_belong_type = copyOf(message.rpt_msg_second_belong_type);
        }

        public Builder rpt_msg_first_belong_type(List<BelongTypeData> rpt_msg_first_belong_type) {
            // checkForNulls rejects a list containing a null element at the moment the setter is
            // called.
            this.rpt_msg_first_belong_type = checkForNulls(rpt_msg_first_belong_type);
            return this;
        }

        public Builder rpt_msg_second_belong_type(List<BelongTypeData> rpt_msg_second_belong_type) {
            this.rpt_msg_second_belong_type = checkForNulls(rpt_msg_second_belong_type);
            return this;
        }

        @Override
        public ErpAppGetBelongTypeDataRsp build() {
            return new ErpAppGetBelongTypeDataRsp(this);
        }
    }
}
