/*
 * Holds the main-material delivery reply as an immutable protobuf message under tags 1 to 9. It
 * has five strings (str_name plus a name and mobile for the materical adviser and for the
 * manager), an unsigned free-delivery count, two repeated string lists of categories and a
 * repeated list of OrderApplyInfo messages. Values flow from the Builder's chained setters through
 * build() and the private constructor into the public one, which wraps the three lists with
 * immutableCopyOf. equals compares all nine fields in tag order, and hashCode folds them with
 * factor 37, caching the result in the inherited hashCode field.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import gjj.gplatform.supply_chain.supply_chain_order_api.OrderApplyInfo;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Label.REPEATED;

public final class PmAppGetMainMaterialDeliveryRsp extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * These are the scalar defaults the Builder starts from: empty strings and a count of 0; the
     * three list defaults are empty lists.
     */
    public static final String DEFAULT_STR_NAME = "";
    public static final String DEFAULT_STR_MATERICAL_ADVISER_NAME = "";
    public static final String DEFAULT_STR_MATERICAL_ADVISER_MOBILE = "";
    public static final String DEFAULT_STR_MANAGER_NAME = "";
    public static final String DEFAULT_STR_MANAGER_MOBILE = "";
    public static final Integer DEFAULT_UI_FREE_DELIVERY_NUM = 0;
    public static final List<String> DEFAULT_RPT_STR_CATEGORY = Collections.emptyList();
    public static final List<String> DEFAULT_RPT_STR_DELIVERED_CATEGORY = Collections.emptyList();
    public static final List<OrderApplyInfo> DEFAULT_RPT_MSG_ORDER_APPLY_INFO = Collections.emptyList();

    @ProtoField(tag = 1, type = STRING)
    public final String str_name;

    @ProtoField(tag = 2, type = STRING)
    public final String str_materical_adviser_name;

    @ProtoField(tag = 3, type = STRING)
    public final String str_materical_adviser_mobile;

    @ProtoField(tag = 4, type = STRING)
    public final String str_manager_name;

    @ProtoField(tag = 5, type = STRING)
    public final String str_manager_mobile;

    /**
     * UINT32 is carried in a signed Integer, so a count above 2147483647 appears negative in Java;
     * for example 3000000000 reads as -1294967296. Use Integer.compareUnsigned or
     * Integer.toUnsignedLong when such values can occur.
     */
    @ProtoField(tag = 6, type = UINT32)
    public final Integer ui_free_delivery_num;

    /**
     * Tags 7 and 8 hold plain String elements, so they name no messageType, unlike tag 9, whose
     * elements are OrderApplyInfo messages.
     */
    @ProtoField(tag = 7, type = STRING, label = REPEATED)
    public final List<String> rpt_str_category;

    @ProtoField(tag = 8, type = STRING, label = REPEATED)
    public final List<String> rpt_str_delivered_category;

    @ProtoField(tag = 9, label = REPEATED, messageType = OrderApplyInfo.class)
    public final List<OrderApplyInfo> rpt_msg_order_apply_info;

    public PmAppGetMainMaterialDeliveryRsp(String str_name, String str_materical_adviser_name, String str_materical_adviser_mobile, String str_manager_name, String str_manager_mobile, Integer ui_free_delivery_num, List<String> rpt_str_category, List<String> rpt_str_delivered_category, List<OrderApplyInfo> rpt_msg_order_apply_info) {
        this.str_name = str_name;
        this.str_materical_adviser_name = str_materical_adviser_name;
        this.str_materical_adviser_mobile = str_materical_adviser_mobile;
        this.str_manager_name = str_manager_name;
        this.str_manager_mobile = str_manager_mobile;
        this.ui_free_delivery_num = ui_free_delivery_num;
        // Only the three lists are wrapped by immutableCopyOf; Strings and the boxed Integer are
        // already immutable values and are stored as given.
        this.rpt_str_category = immutableCopyOf(rpt_str_category);
        this.rpt_str_delivered_category = immutableCopyOf(rpt_str_delivered_category);
        this.rpt_msg_order_apply_info = immutableCopyOf(rpt_msg_order_apply_info);
    }

    private PmAppGetMainMaterialDeliveryRsp(Builder builder) {
        this(builder.str_name, builder.str_materical_adviser_name, builder.str_materical_adviser_mobile, builder.str_manager_name, builder.str_manager_mobile, builder.ui_free_delivery_num, builder.rpt_str_category, builder.rpt_str_delivered_category, builder.rpt_msg_order_apply_info);
        // setBuilder runs after every field is assigned, passing the builder's base-class state on
        // to the message.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PmAppGetMainMaterialDeliveryRsp)) return false;
        PmAppGetMainMaterialDeliveryRsp other = (PmAppGetMainMaterialDeliveryRsp) o;
        // All nine fields must match; the comparison goes in tag order and stops at the first
        // difference.
        return equals(str_name, other.str_name)
                && equals(str_materical_adviser_name, other.str_materical_adviser_name)
                && equals(str_materical_adviser_mobile, other.str_materical_adviser_mobile)
                && equals(str_manager_name, other.str_manager_name)
                && equals(str_manager_mobile, other.str_manager_mobile)
                && equals(ui_free_delivery_num, other.ui_free_delivery_num)
                && equals(rpt_str_category, other.rpt_str_category)
                && equals(rpt_str_delivered_category, other.rpt_str_delivered_category)
                && equals(rpt_msg_order_apply_info, other.rpt_msg_order_apply_info);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Null strings and the null count add 0, and null lists add 1; the int arithmetic may
        // overflow and wrap, which does no harm to a hash. With every field null the first six
        // steps stay 0, then the lists give 1, 38 and 1407.
        if (result == 0) {
            result = str_name != null ? str_name.hashCode() : 0;
            result = result * 37 + (str_materical_adviser_name != null ? str_materical_adviser_name.hashCode() : 0);
            result = result * 37 + (str_materical_adviser_mobile != null ? str_materical_adviser_mobile.hashCode() : 0);
            result = result * 37 + (str_manager_name != null ? str_manager_name.hashCode() : 0);
            result = result * 37 + (str_manager_mobile != null ? str_manager_mobile.hashCode() : 0);
            result = result * 37 + (ui_free_delivery_num != null ? ui_free_delivery_num.hashCode() : 0);
            result = result * 37 + (rpt_str_category != null ? rpt_str_category.hashCode() : 1);
            result = result * 37 + (rpt_str_delivered_category != null ? rpt_str_delivered_category.hashCode() : 1);
            result = result * 37 + (rpt_msg_order_apply_info != null ? rpt_msg_order_apply_info.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<PmAppGetMainMaterialDeliveryRsp> {

        /**
         * The scalar fields start at their DEFAULT_ constants, so a builder that sets nothing
         * yields empty strings and a count of 0 rather than null; the three lists start as null.
         */
        public String str_name = PmAppGetMainMaterialDeliveryRsp.DEFAULT_STR_NAME;
        public String str_materical_adviser_name = PmAppGetMainMaterialDeliveryRsp.DEFAULT_STR_MATERICAL_ADVISER_NAME;
        public String str_materical_adviser_mobile = PmAppGetMainMaterialDeliveryRsp.DEFAULT_STR_MATERICAL_ADVISER_MOBILE;
        public String str_manager_name = PmAppGetMainMaterialDeliveryRsp.DEFAULT_STR_MANAGER_NAME;
        public String str_manager_mobile = PmAppGetMainMaterialDeliveryRsp.DEFAULT_STR_MANAGER_MOBILE;
        public Integer ui_free_delivery_num = PmAppGetMainMaterialDeliveryRsp.DEFAULT_UI_FREE_DELIVERY_NUM;
        public List<String> rpt_str_category;
        public List<String> rpt_str_delivered_category;
        public List<OrderApplyInfo> rpt_msg_order_apply_info;

        public Builder() {
        }

        /**
         * super(message) runs before the fields are read; a null message returns early and keeps
         * the initial values above.
         */
        public Builder(PmAppGetMainMaterialDeliveryRsp message) {
            super(message);
            if (message == null) return;
            str_name = message.str_name;
            str_materical_adviser_name = message.str_materical_adviser_name;
            str_materical_adviser_mobile = message.str_materical_adviser_mobile;
            str_manager_name = message.str_manager_name;
            str_manager_mobile = message.str_manager_mobile;
            ui_free_delivery_num = message.ui_free_delivery_num;
            rpt_str_category = copyOf(message.rpt_str_category);
            rpt_str_delivered_category = copyOf(message.rpt_str_delivered_category);
            rpt_msg_order_apply_info = copyOf(message.rpt_msg_order_apply_info);
        }

        public Builder str_name(String str_name) {
            this.str_name = str_name;
            return this;
        }

        public Builder str_materical_adviser_name(String str_materical_adviser_name) {
            this.str_materical_adviser_name = str_materical_adviser_name;
            return this;
        }

        public Builder str_materical_adviser_mobile(String str_materical_adviser_mobile) {
            this.str_materical_adviser_mobile = str_materical_adviser_mobile;
            return this;
        }

        public Builder str_manager_name(String str_manager_name) {
            this.str_manager_name = str_manager_name;
            return this;
        }

        public Builder str_manager_mobile(String str_manager_mobile) {
            this.str_manager_mobile = str_manager_mobile;
            return this;
        }

        /**
         * Stores the value as given, including null, which replaces the 0 default.
         */
        public Builder ui_free_delivery_num(Integer ui_free_delivery_num) {
            this.ui_free_delivery_num = ui_free_delivery_num;
            return this;
        }

        /**
         * Each list setter runs its argument through checkForNulls; the scalar setters above do no
         * such check.
         */
        public Builder rpt_str_category(List<String> rpt_str_category) {
            this.rpt_str_category = checkForNulls(rpt_str_category);
            return this;
        }

        public Builder rpt_str_delivered_category(List<String> rpt_str_delivered_category) {
            this.rpt_str_delivered_category = checkForNulls(rpt_str_delivered_category);
            return this;
        }

        public Builder rpt_msg_order_apply_info(List<OrderApplyInfo> rpt_msg_order_apply_info) {
            this.rpt_msg_order_apply_info = checkForNulls(rpt_msg_order_apply_info);
            return this;
        }

        /**
         * Each call constructs a new message from the builder's current values through the private
         * constructor.
         */
        @Override
        public PmAppGetMainMaterialDeliveryRsp build() {
            return new PmAppGetMainMaterialDeliveryRsp(this);
        }
    }
}
