/*
 * Holds the charge settings of a quotation as an immutable Wire protobuf message, under tags 1 to
 * 4: transport type and floor as uint32 fields, and operating-cost and tax ratios as doubles. A
 * message comes either from the public constructor, which stores its arguments as given, or from
 * the nested Builder. The Builder's fields start at the DEFAULT_ constants and are overwritten by
 * its setters before build(). equals and hashCode both cover exactly the four fields, so two
 * messages with the same values compare equal and hash alike.
 */
package gjj.quoter.quoter_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 报价信息
 */
public final class QuotationCharges extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * These defaults are used only to seed the Builder's fields; the public constructor does not
     * apply them, so a message created through it can hold null fields.
     */
    public static final Integer DEFAULT_UI_TRANSPORT_TYPE = 0;
    public static final Integer DEFAULT_UI_TRANSPORT_FLOOR = 0;
    public static final Double DEFAULT_D_OPERATING_COST_RATIO = 0.05;
    public static final Double DEFAULT_D_TAX_RATIO = 0.0346;

    /**
     * 运输方式 0:免电梯费 1:电梯费
     */
    @ProtoField(tag = 1, type = Datatype.UINT32)
    public final Integer ui_transport_type;

    /**
     * 楼层
     */
    @ProtoField(tag = 2, type = Datatype.UINT32)
    public final Integer ui_transport_floor;

    /**
     * 运营管理费比例
     */
    @ProtoField(tag = 3, type = Datatype.DOUBLE)
    public final Double d_operating_cost_ratio;

    /**
     * 税
     */
    @ProtoField(tag = 4, type = Datatype.DOUBLE)
    public final Double d_tax_ratio;

    public QuotationCharges(Integer ui_transport_type, Integer ui_transport_floor,
         Double d_operating_cost_ratio, Double d_tax_ratio) {
        this.ui_transport_type = ui_transport_type;
        this.ui_transport_floor = ui_transport_floor;
        this.d_operating_cost_ratio = d_operating_cost_ratio;
        this.d_tax_ratio = d_tax_ratio;
    }

    /**
     * Delegates to the public constructor and then passes the builder to the Message base class
     * through setBuilder; build() is its only caller.
     */
    private QuotationCharges(Builder builder) {
        this(builder.ui_transport_type, builder.ui_transport_floor, builder.d_operating_cost_ratio, builder.d_tax_ratio);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof QuotationCharges)) return false;
        QuotationCharges o = (QuotationCharges) other;
        return equals(ui_transport_type, o.ui_transport_type)
                && equals(ui_transport_floor, o.ui_transport_floor)
                && equals(d_operating_cost_ratio, o.d_operating_cost_ratio)
                && equals(d_tax_ratio, o.d_tax_ratio);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, and 0 means not yet computed. A message
        // whose fields all hash to 0, such as one with every field null (0*37+0 stays 0 at each
        // step), is therefore recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = ui_transport_type != null ? ui_transport_type.hashCode() : 0;
            result = result * 37 + (ui_transport_floor != null ? ui_transport_floor.hashCode() : 0);
            result = result * 37 + (d_operating_cost_ratio != null ? d_operating_cost_ratio.hashCode() : 0);
            result = result * 37 + (d_tax_ratio != null ? d_tax_ratio.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<QuotationCharges> {

        public Integer ui_transport_type = DEFAULT_UI_TRANSPORT_TYPE;

        public Integer ui_transport_floor = DEFAULT_UI_TRANSPORT_FLOOR;

        public Double d_operating_cost_ratio = DEFAULT_D_OPERATING_COST_RATIO;

        public Double d_tax_ratio = DEFAULT_D_TAX_RATIO;

        public Builder() {
            super();
        }

        public Builder(QuotationCharges message) {
            super(message);
            // With a null message the builder keeps the defaults. Otherwise every field is copied,
            // null values included, and replaces the default.
            if (message == null) return;
            this.ui_transport_type = message.ui_transport_type;
            this.ui_transport_floor = message.ui_transport_floor;
            this.d_operating_cost_ratio = message.d_operating_cost_ratio;
            this.d_tax_ratio = message.d_tax_ratio;
        }

        /**
         * 运输方式 0:免电梯费 1:电梯费
         */
        public Builder ui_transport_type(Integer ui_transport_type) {
            // None of the setters checks its value, so null or any number, such as a transport
            // type other than 0 or 1, passes straight through to build().
            this.ui_transport_type = ui_transport_type;
            return this;
        }

        /**
         * 楼层
         */
        public Builder ui_transport_floor(Integer ui_transport_floor) {
            this.ui_transport_floor = ui_transport_floor;
            return this;
        }

        /**
         * 运营管理费比例
         */
        public Builder d_operating_cost_ratio(Double d_operating_cost_ratio) {
            this.d_operating_cost_ratio = d_operating_cost_ratio;
            return this;
        }

        /**
         * 税
         */
        public Builder d_tax_ratio(Double d_tax_ratio) {
            this.d_tax_ratio = d_tax_ratio;
            return this;
        }

        @Override
        public QuotationCharges build() {
            // Each call creates a new message from the builder's current values. Later setter
            // calls do not change a message already built, because its fields are final and hold
            // immutable boxed values.
            return new QuotationCharges(this);
        }
    }
}
