/*
 * Immutable Wire message pairing a name with a repeated list of DeminingCheckItemSecondCategory
 * messages, the outer level of a nesting that runs main category, second category,
 * DeminingCheckItem, DeminingCheckItemOption. The nested Builder collects both fields, and build()
 * passes them through the private constructor to the public one before setBuilder runs. equals and
 * hashCode cover exactly these two fields, with the hash cached in the base class's hashCode
 * field.
 */
package gjj.erp_app.erp_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

public final class DeminingCheckItemMainCategory extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_NAME = "";
    public static final List<DeminingCheckItemSecondCategory> DEFAULT_RPT_MSG_SECOND_CATEGORY = Collections.emptyList();

    @ProtoField(tag = 1, type = STRING)
    public final String str_name;

    /**
     * Tag 2 is repeated, so on the wire this is zero or more embedded second-category messages.
     */
    @ProtoField(tag = 2, label = REPEATED, messageType = DeminingCheckItemSecondCategory.class)
    public final List<DeminingCheckItemSecondCategory> rpt_msg_second_category;

    public DeminingCheckItemMainCategory(String str_name, List<DeminingCheckItemSecondCategory> rpt_msg_second_category) {
        this.str_name = str_name;
        // str_name is kept as given; the list goes through immutableCopyOf.
        this.rpt_msg_second_category = immutableCopyOf(rpt_msg_second_category);
    }

    private DeminingCheckItemMainCategory(Builder builder) {
        this(builder.str_name, builder.rpt_msg_second_category);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof DeminingCheckItemMainCategory)) return false;
        DeminingCheckItemMainCategory other = (DeminingCheckItemMainCategory) o;
        // Equal only when both the name and the full list of second categories match.
        return equals(str_name, other.str_name)
                && equals(rpt_msg_second_category, other.rpt_msg_second_category);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = str_name != null ? str_name.hashCode() : 0;
            // Null name adds 0 and a null list adds 1. Example: both null gives 0*37 + 1 = 1.
            result = result * 37 + (rpt_msg_second_category != null ? rpt_msg_second_category.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<DeminingCheckItemMainCategory> {

        public String str_name = DeminingCheckItemMainCategory.DEFAULT_STR_NAME;
        /**
         * Starts null rather than at DEFAULT_RPT_MSG_SECOND_CATEGORY.
         */
        public List<DeminingCheckItemSecondCategory> rpt_msg_second_category;

        public Builder() {
        }

        /**
         * A null message leaves the defaults; otherwise the list is taken through copyOf and the
         * name directly.
         */
        public Builder(DeminingCheckItemMainCategory message) {
            super(message);
            if (message == null) return;
            this.str_name = message.str_name;
            this.rpt_msg_second_category = copyOf(message.rpt_msg_second_category);
        }

        public Builder str_name(String str_name) {
            this.str_name = str_name;
            return this;
        }

        /**
         * checkForNulls screens the list for null elements before it is stored.
         */
        public Builder rpt_msg_second_category(List<DeminingCheckItemSecondCategory> rpt_msg_second_category) {
            this.rpt_msg_second_category = checkForNulls(rpt_msg_second_category);
            return this;
        }

        @Override
        public DeminingCheckItemMainCategory build() {
            return new DeminingCheckItemMainCategory(this);
        }
    }
}
