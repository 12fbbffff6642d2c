/*
 * Immutable Wire message with seven scalar fields under tags 1 to 7: one string and six uint32
 * values. Values come in either through the seven-argument public constructor, which keeps nulls,
 * or through the Builder. The Builder's fields start at the DEFAULT_ constants, and its build goes
 * through the private constructor so the builder also reaches the Message base. equals checks all
 * seven fields, and hashCode folds them in declaration order with multiplier 37 and caches the
 * result.
 */
package gjj.construct.construct_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;

public final class ProductCategorySummary extends Message {

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_UI_CATEGORY_ID = 0;
    public static final String DEFAULT_STR_CATEGORY_NAME = "";
    public static final Integer DEFAULT_UI_STATE = 0;
    /**
     * ui_is_rectified is a UINT32 like the counts rather than a bool, so any integer value is
     * carried unchanged.
     */
    public static final Integer DEFAULT_UI_IS_RECTIFIED = 0;
    public static final Integer DEFAULT_UI_PLAN_MAN_DAYS = 0;
    public static final Integer DEFAULT_UI_CURRENT_MAN_DAYS = 0;
    public static final Integer DEFAULT_UI_TOTAL_MAN_DAYS = 0;

    @ProtoField(tag = 1, type = UINT32)
    public final Integer ui_category_id;

    @ProtoField(tag = 2, type = STRING)
    public final String str_category_name;

    /**
     * ui_state is a plain uint32 with no enum attached, so this class does not limit its values.
     */
    @ProtoField(tag = 3, type = UINT32)
    public final Integer ui_state;

    @ProtoField(tag = 4, type = UINT32)
    public final Integer ui_is_rectified;

    @ProtoField(tag = 5, type = UINT32)
    public final Integer ui_plan_man_days;

    @ProtoField(tag = 6, type = UINT32)
    public final Integer ui_current_man_days;

    @ProtoField(tag = 7, type = UINT32)
    public final Integer ui_total_man_days;

    /**
     * Parameter order follows tags 1 to 7, and the private Builder constructor passes the builder
     * fields in that same order, so the two must stay aligned.
     */
    public ProductCategorySummary(Integer ui_category_id, String str_category_name, Integer ui_state, Integer ui_is_rectified, Integer ui_plan_man_days, Integer ui_current_man_days, Integer ui_total_man_days) {
        this.ui_category_id = ui_category_id;
        this.str_category_name = str_category_name;
        this.ui_state = ui_state;
        this.ui_is_rectified = ui_is_rectified;
        this.ui_plan_man_days = ui_plan_man_days;
        this.ui_current_man_days = ui_current_man_days;
        this.ui_total_man_days = ui_total_man_days;
    }

    private ProductCategorySummary(Builder builder) {
        this(builder.ui_category_id, builder.str_category_name, builder.ui_state, builder.ui_is_rectified, builder.ui_plan_man_days, builder.ui_current_man_days, builder.ui_total_man_days);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ProductCategorySummary)) return false;
        ProductCategorySummary o = (ProductCategorySummary) other;
        // Null-safe field-by-field comparison that stops at the first field that differs.
        return equals(ui_category_id, o.ui_category_id)
                && equals(str_category_name, o.str_category_name)
                && equals(ui_state, o.ui_state)
                && equals(ui_is_rectified, o.ui_is_rectified)
                && equals(ui_plan_man_days, o.ui_plan_man_days)
                && equals(ui_current_man_days, o.ui_current_man_days)
                && equals(ui_total_man_days, o.ui_total_man_days);
    }

    @Override
    public int hashCode() {
        // A message built from a default Builder hashes to 0, because "" and Integer 0 both hash
        // to 0, so it misses the cache and recomputes on each call. Example: ui_category_id 2,
        // ui_state 1 and the rest 0 or "" give 2, 74, 2739, 101343, 3749691, 138738567, and the
        // last multiply passes Integer.MAX_VALUE and wraps to 838359683.
        int result = hashCode;
        if (result == 0) {
            result = ui_category_id != null ? ui_category_id.hashCode() : 0;
            result = result * 37 + (str_category_name != null ? str_category_name.hashCode() : 0);
            result = result * 37 + (ui_state != null ? ui_state.hashCode() : 0);
            result = result * 37 + (ui_is_rectified != null ? ui_is_rectified.hashCode() : 0);
            result = result * 37 + (ui_plan_man_days != null ? ui_plan_man_days.hashCode() : 0);
            result = result * 37 + (ui_current_man_days != null ? ui_current_man_days.hashCode() : 0);
            result = result * 37 + (ui_total_man_days != null ? ui_total_man_days.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ProductCategorySummary> {

        /**
         * Builder fields are public and can be set directly as well as through the chained
         * setters; build reads them at the moment it is called.
         */
        public Integer ui_category_id = DEFAULT_UI_CATEGORY_ID;
        public String str_category_name = DEFAULT_STR_CATEGORY_NAME;
        public Integer ui_state = DEFAULT_UI_STATE;
        public Integer ui_is_rectified = DEFAULT_UI_IS_RECTIFIED;
        public Integer ui_plan_man_days = DEFAULT_UI_PLAN_MAN_DAYS;
        public Integer ui_current_man_days = DEFAULT_UI_CURRENT_MAN_DAYS;
        public Integer ui_total_man_days = DEFAULT_UI_TOTAL_MAN_DAYS;

        public Builder() {
        }

        public Builder(ProductCategorySummary message) {
            super(message);
            // A null source keeps all seven defaults.
            if (message == null) return;
            ui_category_id = message.ui_category_id;
            str_category_name = message.str_category_name;
            ui_state = message.ui_state;
            ui_is_rectified = message.ui_is_rectified;
            ui_plan_man_days = message.ui_plan_man_days;
            ui_current_man_days = message.ui_current_man_days;
            ui_total_man_days = message.ui_total_man_days;
        }

        public Builder ui_category_id(Integer ui_category_id) {
            this.ui_category_id = ui_category_id;
            return this;
        }

        public Builder str_category_name(String str_category_name) {
            this.str_category_name = str_category_name;
            return this;
        }

        public Builder ui_state(Integer ui_state) {
            this.ui_state = ui_state;
            return this;
        }

        public Builder ui_is_rectified(Integer ui_is_rectified) {
            this.ui_is_rectified = ui_is_rectified;
            return this;
        }

        public Builder ui_plan_man_days(Integer ui_plan_man_days) {
            this.ui_plan_man_days = ui_plan_man_days;
            return this;
        }

        public Builder ui_current_man_days(Integer ui_current_man_days) {
            this.ui_current_man_days = ui_current_man_days;
            return this;
        }

        public Builder ui_total_man_days(Integer ui_total_man_days) {
            this.ui_total_man_days = ui_total_man_days;
            return this;
        }

        @Override
        public ProductCategorySummary build() {
            return new ProductCategorySummary(this);
        }
    }
}
