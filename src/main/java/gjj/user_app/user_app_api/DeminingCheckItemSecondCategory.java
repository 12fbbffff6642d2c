/*
 * Defines an immutable Wire protobuf message that pairs a name string with an ordered list of
 * DeminingCheckItem messages; it is the element type of DeminingCheckItemMainCategory's list. The
 * list passes through immutableCopyOf in the public constructor, which build() also reaches
 * through the private one. The Builder keeps a settable list that checkForNulls screens on
 * assignment.
 */
package gjj.user_app.user_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

public final class DeminingCheckItemSecondCategory extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_NAME = "";
    /**
     * Not used by the Builder, whose rpt_msg_item starts null.
     */
    public static final List<DeminingCheckItem> DEFAULT_RPT_MSG_ITEM = Collections.emptyList();

    @ProtoField(tag = 1, type = STRING)
    public final String str_name;

    @ProtoField(tag = 2, label = REPEATED, messageType = DeminingCheckItem.class)
    public final List<DeminingCheckItem> rpt_msg_item;

    public DeminingCheckItemSecondCategory(String str_name, List<DeminingCheckItem> rpt_msg_item) {
        this.str_name = str_name;
        this.rpt_msg_item = immutableCopyOf(rpt_msg_item);
    }

    private DeminingCheckItemSecondCategory(Builder builder) {
        this(builder.str_name, builder.rpt_msg_item);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof DeminingCheckItemSecondCategory)) return false;
        DeminingCheckItemSecondCategory other = (DeminingCheckItemSecondCategory) o;
        return equals(str_name, other.str_name)
                && equals(rpt_msg_item, other.rpt_msg_item);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = str_name != null ? str_name.hashCode() : 0;
            // A null list contributes 1, the same value an empty list's List.hashCode gives, so
            // null and empty lists hash alike. Example: name "" with no items gives 0*37+1 = 1.
            result = result * 37 + (rpt_msg_item != null ? rpt_msg_item.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<DeminingCheckItemSecondCategory> {

        public String str_name = DeminingCheckItemSecondCategory.DEFAULT_STR_NAME;
        public List<DeminingCheckItem> rpt_msg_item;

        public Builder() {
        }

        public Builder(DeminingCheckItemSecondCategory message) {
            super(message);
            if (message == null) return;
            str_name = message.str_name;
            // Only the list goes through copyOf; the String is immutable and is shared as is.
            rpt_msg_item = copyOf(message.rpt_msg_item);
        }

        public Builder str_name(String str_name) {
            this.str_name = str_name;
            return this;
        }

        public Builder rpt_msg_item(List<DeminingCheckItem> rpt_msg_item) {
            // checkForNulls screens the incoming list for null elements before the builder keeps
            // it.
            this.rpt_msg_item = checkForNulls(rpt_msg_item);
            return this;
        }

        @Override
        public DeminingCheckItemSecondCategory build() {
            return new DeminingCheckItemSecondCategory(this);
        }
    }
}
