/*
 * Leaf of the query structure: one condition made of a field name, two unsigned integers
 * ui_compare_type and ui_compare_logic, and a repeated list of string parameters. The two integer
 * fields are plain Integers, so any number is stored without being checked against an enum.
 * Messages come from the four-argument constructor or the Builder; equality compares all four
 * fields, and the hash mixes them in declaration order and is cached in the inherited hashCode
 * field.
 */
package gjj.definition;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Label.REPEATED;

public final class QueryCondition extends Message {

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_UI_COMPARE_TYPE = 0;
    public static final String DEFAULT_STR_FIELD_NAME = "";
    public static final Integer DEFAULT_UI_COMPARE_LOGIC = 0;
    public static final List<String> DEFAULT_RPT_STR_PARAMETER = Collections.emptyList();

    @ProtoField(tag = 1, type = UINT32)
    public final Integer ui_compare_type;

    @ProtoField(tag = 2, type = STRING)
    public final String str_field_name;

    @ProtoField(tag = 3, type = UINT32)
    public final Integer ui_compare_logic;

    @ProtoField(tag = 4, type = STRING, label = REPEATED)
    public final List<String> rpt_str_parameter;

    public QueryCondition(Integer ui_compare_type, String str_field_name, Integer ui_compare_logic, List<String> rpt_str_parameter) {
        this.ui_compare_type = ui_compare_type;
        this.str_field_name = str_field_name;
        this.ui_compare_logic = ui_compare_logic;
        // Only the parameter list goes through immutableCopyOf; the three scalar fields are
        // immutable types stored as given.
        this.rpt_str_parameter = immutableCopyOf(rpt_str_parameter);
    }

    /**
     * The delegating call sets all four final fields before setBuilder runs, as Java requires
     * this(...) first.
     */
    private QueryCondition(Builder builder) {
        this(builder.ui_compare_type, builder.str_field_name, builder.ui_compare_logic, builder.rpt_str_parameter);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof QueryCondition)) return false;
        QueryCondition o = (QueryCondition) other;
        return equals(ui_compare_type, o.ui_compare_type)
                && equals(str_field_name, o.str_field_name)
                && equals(ui_compare_logic, o.ui_compare_logic)
                && equals(rpt_str_parameter, o.rpt_str_parameter);
    }

    @Override
    public int hashCode() {
        // Worked example with compare type 1, a null field name, compare logic 1 and a null list:
        // 1, then 1*37+0 = 37, then 37*37+1 = 1370, then 1370*37+1 = 50691. The list falls back to
        // 1 when null, not 0.
        int result = hashCode;
        if (result == 0) {
            result = ui_compare_type != null ? ui_compare_type.hashCode() : 0;
            result = result * 37 + (str_field_name != null ? str_field_name.hashCode() : 0);
            result = result * 37 + (ui_compare_logic != null ? ui_compare_logic.hashCode() : 0);
            result = result * 37 + (rpt_str_parameter != null ? rpt_str_parameter.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<QueryCondition> {

        /**
         * The scalar fields start at 0 and the empty string, but the parameter list starts null.
         */
        public Integer ui_compare_type = DEFAULT_UI_COMPARE_TYPE;
        public String str_field_name = DEFAULT_STR_FIELD_NAME;
        public Integer ui_compare_logic = DEFAULT_UI_COMPARE_LOGIC;
        public List<String> rpt_str_parameter;

        public Builder() {
        }

        public Builder(QueryCondition message) {
            super(message);
            // A null message keeps those starting values.
            if (message == null) return;
            ui_compare_type = message.ui_compare_type;
            str_field_name = message.str_field_name;
            ui_compare_logic = message.ui_compare_logic;
            rpt_str_parameter = copyOf(message.rpt_str_parameter);
        }

        public Builder ui_compare_type(Integer ui_compare_type) {
            this.ui_compare_type = ui_compare_type;
            return this;
        }

        public Builder str_field_name(String str_field_name) {
            this.str_field_name = str_field_name;
            return this;
        }

        public Builder ui_compare_logic(Integer ui_compare_logic) {
            this.ui_compare_logic = ui_compare_logic;
            return this;
        }

        /**
         * The list is stored as whatever checkForNulls returns, before build reads it.
         */
        public Builder rpt_str_parameter(List<String> rpt_str_parameter) {
            this.rpt_str_parameter = checkForNulls(rpt_str_parameter);
            return this;
        }

        @Override
        public QueryCondition build() {
            return new QueryCondition(this);
        }
    }
}
