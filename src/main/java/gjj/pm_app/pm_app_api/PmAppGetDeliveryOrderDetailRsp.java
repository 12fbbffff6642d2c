/*
 * Bundles a delivery-order detail response as an immutable Wire message: one nested OrderApplyInfo
 * message plus eight string fields. The strings hold a name, a project address, and a name and
 * mobile for each of three contacts. Callers fill the Builder with its chained setters and call
 * build, which passes every value through the private constructor to the nine-argument constructor
 * and then records the builder with setBuilder. equals checks the nine fields in declaration order
 * and stops at the first difference, and hashCode folds the same nine values into a cached int.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import gjj.gplatform.supply_chain.supply_chain_order_api.OrderApplyInfo;

import static com.squareup.wire.Message.Datatype.STRING;

public final class PmAppGetDeliveryOrderDetailRsp extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * Each string default is empty and is applied only by the Builder's field initializers. There
     * is no default for the nested order info, which stays null in a fresh Builder.
     */
    public static final String DEFAULT_STR_NAME = "";
    public static final String DEFAULT_STR_PROJECT_ADDRESS = "";
    public static final String DEFAULT_STR_MATERICAL_ADVISER_NAME = "";
    public static final String DEFAULT_STR_MANAGER_NAME = "";
    public static final String DEFAULT_STR_SHOPPERS_DELIVER_NAME = "";
    public static final String DEFAULT_STR_MATERICAL_ADVISER_MOBILE = "";
    public static final String DEFAULT_STR_MANAGER_MOBILE = "";
    public static final String DEFAULT_STR_SHOPPERS_DELIVER_MOBILE = "";

    /**
     * Tag 1 holds a nested message, so its annotation has no datatype. Tags 2 to 9 follow in the
     * same order as the constructor parameters.
     */
    @ProtoField(tag = 1)
    public final OrderApplyInfo msg_order_apply_info;

    @ProtoField(tag = 2, type = STRING)
    public final String str_name;

    @ProtoField(tag = 3, type = STRING)
    public final String str_project_address;

    @ProtoField(tag = 4, type = STRING)
    public final String str_materical_adviser_name;

    @ProtoField(tag = 5, type = STRING)
    public final String str_manager_name;

    @ProtoField(tag = 6, type = STRING)
    public final String str_shoppers_deliver_name;

    @ProtoField(tag = 7, type = STRING)
    public final String str_materical_adviser_mobile;

    @ProtoField(tag = 8, type = STRING)
    public final String str_manager_mobile;

    @ProtoField(tag = 9, type = STRING)
    public final String str_shoppers_deliver_mobile;

    /**
     * Argument order must match the field list exactly. With eight adjacent String parameters, a
     * swapped pair still compiles and stores values under the wrong tags.
     */
    public PmAppGetDeliveryOrderDetailRsp(OrderApplyInfo msg_order_apply_info, String str_name, String str_project_address, String str_materical_adviser_name, String str_manager_name, String str_shoppers_deliver_name, String str_materical_adviser_mobile, String str_manager_mobile, String str_shoppers_deliver_mobile) {
        this.msg_order_apply_info = msg_order_apply_info;
        this.str_name = str_name;
        this.str_project_address = str_project_address;
        this.str_materical_adviser_name = str_materical_adviser_name;
        this.str_manager_name = str_manager_name;
        this.str_shoppers_deliver_name = str_shoppers_deliver_name;
        this.str_materical_adviser_mobile = str_materical_adviser_mobile;
        this.str_manager_mobile = str_manager_mobile;
        this.str_shoppers_deliver_mobile = str_shoppers_deliver_mobile;
    }

    private PmAppGetDeliveryOrderDetailRsp(Builder builder) {
        // Forwards the builder's values in the order the public constructor expects, and
        // setBuilder runs only after all fields are assigned.
        this(builder.msg_order_apply_info, builder.str_name, builder.str_project_address, builder.str_materical_adviser_name, builder.str_manager_name, builder.str_shoppers_deliver_name, builder.str_materical_adviser_mobile, builder.str_manager_mobile, builder.str_shoppers_deliver_mobile);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PmAppGetDeliveryOrderDetailRsp)) return false;
        PmAppGetDeliveryOrderDetailRsp other = (PmAppGetDeliveryOrderDetailRsp) o;
        // Comparison covers all nine fields. Any added field must be added here and in hashCode so
        // that equal messages keep equal hashes.
        return equals(msg_order_apply_info, other.msg_order_apply_info)
                && equals(str_name, other.str_name)
                && equals(str_project_address, other.str_project_address)
                && equals(str_materical_adviser_name, other.str_materical_adviser_name)
                && equals(str_manager_name, other.str_manager_name)
                && equals(str_shoppers_deliver_name, other.str_shoppers_deliver_name)
                && equals(str_materical_adviser_mobile, other.str_materical_adviser_mobile)
                && equals(str_manager_mobile, other.str_manager_mobile)
                && equals(str_shoppers_deliver_mobile, other.str_shoppers_deliver_mobile);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // The hash starts from the nested message's hash, then multiplies by 37 and adds each
            // string's hash in turn, with null as 0, so field order matters. If every field is
            // null except str_shoppers_deliver_mobile "a", the result is 97, since each earlier
            // step yields 0. If every field is null or empty, the result is 0, which is also the
            // not-yet-computed marker, so it is recomputed on each call.
            result = msg_order_apply_info != null ? msg_order_apply_info.hashCode() : 0;
            result = result * 37 + (str_name != null ? str_name.hashCode() : 0);
            result = result * 37 + (str_project_address != null ? str_project_address.hashCode() : 0);
            result = result * 37 + (str_materical_adviser_name != null ? str_materical_adviser_name.hashCode() : 0);
            result = result * 37 + (str_manager_name != null ? str_manager_name.hashCode() : 0);
            result = result * 37 + (str_shoppers_deliver_name != null ? str_shoppers_deliver_name.hashCode() : 0);
            result = result * 37 + (str_materical_adviser_mobile != null ? str_materical_adviser_mobile.hashCode() : 0);
            result = result * 37 + (str_manager_mobile != null ? str_manager_mobile.hashCode() : 0);
            result = result * 37 + (str_shoppers_deliver_mobile != null ? str_shoppers_deliver_mobile.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<PmAppGetDeliveryOrderDetailRsp> {

        /**
         * There is no initializer, so this is null until msg_order_apply_info is called or a
         * message is copied in.
         */
        public OrderApplyInfo msg_order_apply_info;
        public String str_name = PmAppGetDeliveryOrderDetailRsp.DEFAULT_STR_NAME;
        public String str_project_address = PmAppGetDeliveryOrderDetailRsp.DEFAULT_STR_PROJECT_ADDRESS;
        public String str_materical_adviser_name = PmAppGetDeliveryOrderDetailRsp.DEFAULT_STR_MATERICAL_ADVISER_NAME;
        public String str_manager_name = PmAppGetDeliveryOrderDetailRsp.DEFAULT_STR_MANAGER_NAME;
        public String str_shoppers_deliver_name = PmAppGetDeliveryOrderDetailRsp.DEFAULT_STR_SHOPPERS_DELIVER_NAME;
        public String str_materical_adviser_mobile = PmAppGetDeliveryOrderDetailRsp.DEFAULT_STR_MATERICAL_ADVISER_MOBILE;
        public String str_manager_mobile = PmAppGetDeliveryOrderDetailRsp.DEFAULT_STR_MANAGER_MOBILE;
        public String str_shoppers_deliver_mobile = PmAppGetDeliveryOrderDetailRsp.DEFAULT_STR_SHOPPERS_DELIVER_MOBILE;

        public Builder() {
        }

        public Builder(PmAppGetDeliveryOrderDetailRsp message) {
            super(message);
            // A null source leaves every field at its initializer: empty strings and a null order
            // info.
            if (message == null) return;
            msg_order_apply_info = message.msg_order_apply_info;
            str_name = message.str_name;
            str_project_address = message.str_project_address;
            str_materical_adviser_name = message.str_materical_adviser_name;
            str_manager_name = message.str_manager_name;
            str_shoppers_deliver_name = message.str_shoppers_deliver_name;
            str_materical_adviser_mobile = message.str_materical_adviser_mobile;
            str_manager_mobile = message.str_manager_mobile;
            str_shoppers_deliver_mobile = message.str_shoppers_deliver_mobile;
        }

        /**
         * Each setter stores its argument as given, null included, and returns this so calls can
         * be chained before build.
         */
        public Builder msg_order_apply_info(OrderApplyInfo msg_order_apply_info) {
            this.msg_order_apply_info = msg_order_apply_info;
            return this;
        }

        public Builder str_name(String str_name) {
            this.str_name = str_name;
            return this;
        }

        public Builder str_project_address(String str_project_address) {
            this.str_project_address = str_project_address;
            return this;
        }

        public Builder str_materical_adviser_name(String str_materical_adviser_name) {
            this.str_materical_adviser_name = str_materical_adviser_name;
            return this;
        }

        public Builder str_manager_name(String str_manager_name) {
            this.str_manager_name = str_manager_name;
            return this;
        }

        public Builder str_shoppers_deliver_name(String str_shoppers_deliver_name) {
            this.str_shoppers_deliver_name = str_shoppers_deliver_name;
            return this;
        }

        public Builder str_materical_adviser_mobile(String str_materical_adviser_mobile) {
            this.str_materical_adviser_mobile = str_materical_adviser_mobile;
            return this;
        }

        public Builder str_manager_mobile(String str_manager_mobile) {
            this.str_manager_mobile = str_manager_mobile;
            return this;
        }

        public Builder str_shoppers_deliver_mobile(String str_shoppers_deliver_mobile) {
            this.str_shoppers_deliver_mobile = str_shoppers_deliver_mobile;
            return this;
        }

        @Override
        public PmAppGetDeliveryOrderDetailRsp build() {
            // Creates a new message on each call, so one Builder can produce several messages.
            // Later setter calls do not change messages already built, because their fields are
            // final.
            return new PmAppGetDeliveryOrderDetailRsp(this);
        }
    }
}
