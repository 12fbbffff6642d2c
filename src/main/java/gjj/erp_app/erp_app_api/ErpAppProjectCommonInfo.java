/*
 * Groups eleven optional project attributes (five strings, two doubles, one more string and three
 * unsigned 32-bit integers) into a Wire message under tags 1 through 11. The assign-info responses
 * embed it as their msg_project_info field. The Builder starts every field at its DEFAULT_
 * constant and has one chaining setter per field. build() then hands all eleven values
 * positionally to the public constructor. equals compares the fields in tag order, and hashCode
 * folds them in the same order.
 */
package gjj.erp_app.erp_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.DOUBLE;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;

public final class ErpAppProjectCommonInfo extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * These defaults seed only the Builder. Calling the public constructor with null leaves a
     * field null, so readers of a directly constructed instance must handle null as well as the
     * default.
     */
    public static final String DEFAULT_STR_NAME = "";
    public static final String DEFAULT_STR_STATUS_NAME = "";
    public static final String DEFAULT_STR_CUSTOMER_NAME = "";
    public static final String DEFAULT_STR_CUSTOMER_MOBILE = "";
    public static final String DEFAULT_STR_LAYOUT_NAME = "";
    public static final Double DEFAULT_D_HOUSE_AREA = 0.0;
    public static final Double DEFAULT_D_QUOTE_AMOUNT = 0.0;
    public static final String DEFAULT_STR_TYPE_NAME = "";
    public static final Integer DEFAULT_UI_START_TIME = 0;
    public static final Integer DEFAULT_UI_END_TIME = 0;
    public static final Integer DEFAULT_UI_TYPE = 0;

    @ProtoField(tag = 1, type = STRING)
    public final String str_name;

    @ProtoField(tag = 2, type = STRING)
    public final String str_status_name;

    @ProtoField(tag = 3, type = STRING)
    public final String str_customer_name;

    @ProtoField(tag = 4, type = STRING)
    public final String str_customer_mobile;

    @ProtoField(tag = 5, type = STRING)
    public final String str_layout_name;

    /**
     * Double.hashCode works from the bit pattern, so an area of 0.0 and one of -0.0 give different
     * message hashes.
     */
    @ProtoField(tag = 6, type = DOUBLE)
    public final Double d_house_area;

    @ProtoField(tag = 7, type = DOUBLE)
    public final Double d_quote_amount;

    @ProtoField(tag = 8, type = STRING)
    public final String str_type_name;

    /**
     * Protobuf uint32 maps to a signed Java int, so a value of 2^31 or more read from the wire
     * appears here as a negative Integer; 2^31 itself shows as -2147483648.
     */
    @ProtoField(tag = 9, type = UINT32)
    public final Integer ui_start_time;

    @ProtoField(tag = 10, type = UINT32)
    public final Integer ui_end_time;

    @ProtoField(tag = 11, type = UINT32)
    public final Integer ui_type;

    /**
     * Arguments are positional and several share a type. Swapping two strings or the two time
     * Integers compiles but stores values in the wrong fields; the Builder's named setters avoid
     * that.
     */
    public ErpAppProjectCommonInfo(String str_name, String str_status_name, String str_customer_name, String str_customer_mobile, String str_layout_name, Double d_house_area, Double d_quote_amount, String str_type_name, Integer ui_start_time, Integer ui_end_time, Integer ui_type) {
        this.str_name = str_name;
        this.str_status_name = str_status_name;
        this.str_customer_name = str_customer_name;
        this.str_customer_mobile = str_customer_mobile;
        this.str_layout_name = str_layout_name;
        this.d_house_area = d_house_area;
        this.d_quote_amount = d_quote_amount;
        this.str_type_name = str_type_name;
        this.ui_start_time = ui_start_time;
        this.ui_end_time = ui_end_time;
        this.ui_type = ui_type;
    }

    private ErpAppProjectCommonInfo(Builder builder) {
        // Passes the builder's eleven fields in the same order as the public constructor's
        // parameter list. Any added field must go in at matching positions here, in the
        // constructor, in equals, in hashCode and in the Builder.
        this(builder.str_name, builder.str_status_name, builder.str_customer_name, builder.str_customer_mobile, builder.str_layout_name, builder.d_house_area, builder.d_quote_amount, builder.str_type_name, builder.ui_start_time, builder.ui_end_time, builder.ui_type);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ErpAppProjectCommonInfo)) return false;
        ErpAppProjectCommonInfo other = (ErpAppProjectCommonInfo) o;
        // Short-circuits at the first differing field, checked in tag order from str_name to
        // ui_type.
        return equals(str_name, other.str_name)
                && equals(str_status_name, other.str_status_name)
                && equals(str_customer_name, other.str_customer_name)
                && equals(str_customer_mobile, other.str_customer_mobile)
                && equals(str_layout_name, other.str_layout_name)
                && equals(d_house_area, other.d_house_area)
                && equals(d_quote_amount, other.d_quote_amount)
                && equals(str_type_name, other.str_type_name)
                && equals(ui_start_time, other.ui_start_time)
                && equals(ui_end_time, other.ui_end_time)
                && equals(ui_type, other.ui_type);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Each step multiplies the running value by 37 and adds the next field's hash, with
            // null counting as 0. Example: if only ui_type is set, to 3, every earlier step stays
            // 0 and the result is 3. If only str_name is set, with hash h, it is multiplied by 37
            // ten times, wrapping on int overflow.
            result = str_name != null ? str_name.hashCode() : 0;
            result = result * 37 + (str_status_name != null ? str_status_name.hashCode() : 0);
            result = result * 37 + (str_customer_name != null ? str_customer_name.hashCode() : 0);
            result = result * 37 + (str_customer_mobile != null ? str_customer_mobile.hashCode() : 0);
            result = result * 37 + (str_layout_name != null ? str_layout_name.hashCode() : 0);
            result = result * 37 + (d_house_area != null ? d_house_area.hashCode() : 0);
            result = result * 37 + (d_quote_amount != null ? d_quote_amount.hashCode() : 0);
            result = result * 37 + (str_type_name != null ? str_type_name.hashCode() : 0);
            result = result * 37 + (ui_start_time != null ? ui_start_time.hashCode() : 0);
            result = result * 37 + (ui_end_time != null ? ui_end_time.hashCode() : 0);
            result = result * 37 + (ui_type != null ? ui_type.hashCode() : 0);
            // A final result of 0, as when every field is null, is stored but looks uncomputed, so
            // the whole fold repeats on the next call.
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ErpAppProjectCommonInfo> {

        public String str_name = ErpAppProjectCommonInfo.DEFAULT_STR_NAME;
        public String str_status_name = ErpAppProjectCommonInfo.DEFAULT_STR_STATUS_NAME;
        public String str_customer_name = ErpAppProjectCommonInfo.DEFAULT_STR_CUSTOMER_NAME;
        public String str_customer_mobile = ErpAppProjectCommonInfo.DEFAULT_STR_CUSTOMER_MOBILE;
        public String str_layout_name = ErpAppProjectCommonInfo.DEFAULT_STR_LAYOUT_NAME;
        public Double d_house_area = ErpAppProjectCommonInfo.DEFAULT_D_HOUSE_AREA;
        public Double d_quote_amount = ErpAppProjectCommonInfo.DEFAULT_D_QUOTE_AMOUNT;
        public String str_type_name = ErpAppProjectCommonInfo.DEFAULT_STR_TYPE_NAME;
        public Integer ui_start_time = ErpAppProjectCommonInfo.DEFAULT_UI_START_TIME;
        public Integer ui_end_time = ErpAppProjectCommonInfo.DEFAULT_UI_END_TIME;
        public Integer ui_type = ErpAppProjectCommonInfo.DEFAULT_UI_TYPE;

        public Builder() {
        }

        public Builder(ErpAppProjectCommonInfo message) {
            super(message);
            // A null source returns after super(message) and keeps all eleven defaults. Otherwise
            // every field, null ones included, is assigned over the defaults by reference.
            if (message == null) return;
            this.str_name = message.str_name;
            this.str_status_name = message.str_status_name;
            this.str_customer_name = message.str_customer_name;
            this.str_customer_mobile = message.str_customer_mobile;
            this.str_layout_name = message.str_layout_name;
            this.d_house_area = message.d_house_area;
            this.d_quote_amount = message.d_quote_amount;
            this.str_type_name = message.str_type_name;
            this.ui_start_time = message.ui_start_time;
            this.ui_end_time = message.ui_end_time;
            this.ui_type = message.ui_type;
        }

        /**
         * No setter validates its value or rejects null, so a null set here reaches the built
         * message as null, replacing the default.
         */
        public Builder str_name(String str_name) {
            this.str_name = str_name;
            return this;
        }

        public Builder str_status_name(String str_status_name) {
            this.str_status_name = str_status_name;
            return this;
        }

        public Builder str_customer_name(String str_customer_name) {
            this.str_customer_name = str_customer_name;
            return this;
        }

        public Builder str_customer_mobile(String str_customer_mobile) {
            this.str_customer_mobile = str_customer_mobile;
            return this;
        }

        public Builder str_layout_name(String str_layout_name) {
            this.str_layout_name = str_layout_name;
            return this;
        }

        public Builder d_house_area(Double d_house_area) {
            this.d_house_area = d_house_area;
            return this;
        }

        public Builder d_quote_amount(Double d_quote_amount) {
            this.d_quote_amount = d_quote_amount;
            return this;
        }

        public Builder str_type_name(String str_type_name) {
            this.str_type_name = str_type_name;
            return this;
        }

        public Builder ui_start_time(Integer ui_start_time) {
            this.ui_start_time = ui_start_time;
            return this;
        }

        public Builder ui_end_time(Integer ui_end_time) {
            this.ui_end_time = ui_end_time;
            return this;
        }

        public Builder ui_type(Integer ui_type) {
            this.ui_type = ui_type;
            return this;
        }

        @Override
        public ErpAppProjectCommonInfo build() {
            // Each call creates a new message from the builder's current values. One builder can
            // therefore produce several messages, and later setter calls do not change messages
            // already built.
            return new ErpAppProjectCommonInfo(this);
        }
    }
}
