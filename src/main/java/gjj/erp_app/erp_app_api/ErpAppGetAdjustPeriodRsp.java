/*
 * Immutable Wire response with three uint32 day counts, four strings and a repeated list of
 * ErpAppConstructNode messages. A Builder collects the values: scalars start at their DEFAULT
 * constants and the list starts at null. build() runs the private constructor, which passes every
 * builder field to the public constructor and then calls setBuilder. equals and hashCode cover all
 * eight fields in declaration order, and hashCode keeps its result in the inherited hashCode
 * field.
 */
package gjj.erp_app.erp_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Label.REPEATED;

public final class ErpAppGetAdjustPeriodRsp extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * These zero and empty defaults only seed the Builder's scalar fields; the public constructor
     * stores whatever it is given, including null.
     */
    public static final Integer DEFAULT_UI_REST_DELAY_DAYS = 0;
    public static final List<ErpAppConstructNode> DEFAULT_RPT_MSG_NODE = Collections.emptyList();
    public static final String DEFAULT_STR_NAME = "";
    public static final String DEFAULT_STR_PHASE_NAME = "";
    public static final String DEFAULT_STR_AREA = "";
    public static final String DEFAULT_STR_COMBO_NAME = "";
    public static final Integer DEFAULT_UI_APPLIED_DELAY_DAYS = 0;
    public static final Integer DEFAULT_UI_SETUP_DELAY_DAYS = 0;

    /**
     * A uint32 on the wire is held in a boxed Integer, which is null if null was passed in. Tags 1
     * to 8 identify the fields in encoded bytes, so they must not be renumbered or reused.
     */
    @ProtoField(tag = 1, type = UINT32)
    public final Integer ui_rest_delay_days;

    /**
     * Repeated message field: each ErpAppConstructNode is written as its own tag-2 entry, and the
     * List keeps their order.
     */
    @ProtoField(tag = 2, label = REPEATED, messageType = ErpAppConstructNode.class)
    public final List<ErpAppConstructNode> rpt_msg_node;

    @ProtoField(tag = 3, type = STRING)
    public final String str_name;

    @ProtoField(tag = 4, type = STRING)
    public final String str_phase_name;

    @ProtoField(tag = 5, type = STRING)
    public final String str_area;

    @ProtoField(tag = 6, type = STRING)
    public final String str_combo_name;

    @ProtoField(tag = 7, type = UINT32)
    public final Integer ui_applied_delay_days;

    @ProtoField(tag = 8, type = UINT32)
    public final Integer ui_setup_delay_days;

    public ErpAppGetAdjustPeriodRsp(Integer ui_rest_delay_days, List<ErpAppConstructNode> rpt_msg_node, String str_name, String str_phase_name, String str_area, String str_combo_name, Integer ui_applied_delay_days, Integer ui_setup_delay_days) {
        this.ui_rest_delay_days = ui_rest_delay_days;
        // Only the list goes through immutableCopyOf; Strings and Integers are immutable, so they
        // are stored exactly as passed.
        this.rpt_msg_node = immutableCopyOf(rpt_msg_node);
        this.str_name = str_name;
        this.str_phase_name = str_phase_name;
        this.str_area = str_area;
        this.str_combo_name = str_combo_name;
        this.ui_applied_delay_days = ui_applied_delay_days;
        this.ui_setup_delay_days = ui_setup_delay_days;
    }

    private ErpAppGetAdjustPeriodRsp(Builder builder) {
        this(builder.ui_rest_delay_days, builder.rpt_msg_node, builder.str_name, builder.str_phase_name, builder.str_area, builder.str_combo_name, builder.ui_applied_delay_days, builder.ui_setup_delay_days);
        // setBuilder must come after this(...), because Java requires the constructor call first.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ErpAppGetAdjustPeriodRsp)) return false;
        ErpAppGetAdjustPeriodRsp other = (ErpAppGetAdjustPeriodRsp) o;
        // Each pair is compared with the inherited two-argument equals, and the && chain stops at
        // the first mismatch. Because the class is final, the instanceof test rejects null and
        // every other type.
        return equals(ui_rest_delay_days, other.ui_rest_delay_days)
                && equals(rpt_msg_node, other.rpt_msg_node)
                && equals(str_name, other.str_name)
                && equals(str_phase_name, other.str_phase_name)
                && equals(str_area, other.str_area)
                && equals(str_combo_name, other.str_combo_name)
                && equals(ui_applied_delay_days, other.ui_applied_delay_days)
                && equals(ui_setup_delay_days, other.ui_setup_delay_days);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Fields are folded in as result * 37 + hash, and int overflow simply wraps. With
        // ui_rest_delay_days 2 and an empty node list, whose List hash is 1, the first two steps
        // give 2 * 37 + 1 = 75; each later field multiplies by 37 again.
        if (result == 0) {
            result = ui_rest_delay_days != null ? ui_rest_delay_days.hashCode() : 0;
            // A null list adds 1 where other null fields add 0.
            result = result * 37 + (rpt_msg_node != null ? rpt_msg_node.hashCode() : 1);
            result = result * 37 + (str_name != null ? str_name.hashCode() : 0);
            result = result * 37 + (str_phase_name != null ? str_phase_name.hashCode() : 0);
            result = result * 37 + (str_area != null ? str_area.hashCode() : 0);
            result = result * 37 + (str_combo_name != null ? str_combo_name.hashCode() : 0);
            result = result * 37 + (ui_applied_delay_days != null ? ui_applied_delay_days.hashCode() : 0);
            result = result * 37 + (ui_setup_delay_days != null ? ui_setup_delay_days.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ErpAppGetAdjustPeriodRsp> {

        public Integer ui_rest_delay_days = ErpAppGetAdjustPeriodRsp.DEFAULT_UI_REST_DELAY_DAYS;
        /**
         * Starts null rather than at DEFAULT_RPT_MSG_NODE; the value held here at build() time
         * goes to the public constructor's immutableCopyOf.
         */
        public List<ErpAppConstructNode> rpt_msg_node;
        public String str_name = ErpAppGetAdjustPeriodRsp.DEFAULT_STR_NAME;
        public String str_phase_name = ErpAppGetAdjustPeriodRsp.DEFAULT_STR_PHASE_NAME;
        public String str_area = ErpAppGetAdjustPeriodRsp.DEFAULT_STR_AREA;
        public String str_combo_name = ErpAppGetAdjustPeriodRsp.DEFAULT_STR_COMBO_NAME;
        public Integer ui_applied_delay_days = ErpAppGetAdjustPeriodRsp.DEFAULT_UI_APPLIED_DELAY_DAYS;
        public Integer ui_setup_delay_days = ErpAppGetAdjustPeriodRsp.DEFAULT_UI_SETUP_DELAY_DAYS;

        public Builder() {
        }

        public Builder(ErpAppGetAdjustPeriodRsp message) {
            // With a null message every field keeps the starting value shown above.
            super(message);
            if (message == null) return;
            this.ui_rest_delay_days = message.ui_rest_delay_days;
            // The list is taken through copyOf; the other fields are immutable values and are
            // assigned directly.
            this.rpt_msg_node = copyOf(message.rpt_msg_node);
            this.str_name = message.str_name;
            this.str_phase_name = message.str_phase_name;
            this.str_area = message.str_area;
            this.str_combo_name = message.str_combo_name;
            this.ui_applied_delay_days = message.ui_applied_delay_days;
            this.ui_setup_delay_days = message.ui_setup_delay_days;
        }

        /**
         * Each setter returns this, so calls can be chained before build().
         */
        public Builder ui_rest_delay_days(Integer ui_rest_delay_days) {
            this.ui_rest_delay_days = ui_rest_delay_days;
            return this;
        }

        public Builder rpt_msg_node(List<ErpAppConstructNode> rpt_msg_node) {
            // The list is stored as returned by checkForNulls and replaces any earlier list
            // instead of adding to it.
            this.rpt_msg_node = checkForNulls(rpt_msg_node);
            return this;
        }

        public Builder str_name(String str_name) {
            this.str_name = str_name;
            return this;
        }

        public Builder str_phase_name(String str_phase_name) {
            this.str_phase_name = str_phase_name;
            return this;
        }

        public Builder str_area(String str_area) {
            this.str_area = str_area;
            return this;
        }

        public Builder str_combo_name(String str_combo_name) {
            this.str_combo_name = str_combo_name;
            return this;
        }

        public Builder ui_applied_delay_days(Integer ui_applied_delay_days) {
            this.ui_applied_delay_days = ui_applied_delay_days;
            return this;
        }

        public Builder ui_setup_delay_days(Integer ui_setup_delay_days) {
            this.ui_setup_delay_days = ui_setup_delay_days;
            return this;
        }

        @Override
        public ErpAppGetAdjustPeriodRsp build() {
            return new ErpAppGetAdjustPeriodRsp(this);
        }
    }
}
