/*
 * Immutable Wire request with a uint32 ui_title_type (tag 1) and a string str_company_id (tag 2).
 * A Builder starts both at their DEFAULT constants. build() goes through the private constructor,
 * which stores the values through the public constructor and then calls setBuilder. equals and
 * hashCode use both fields in that order.
 */
package gjj.erp_app.erp_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;

public final class ErpAppGetAssignByTitleReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_UI_TITLE_TYPE = 0;
    public static final String DEFAULT_STR_COMPANY_ID = "";

    /**
     * uint32 on the wire, held in a boxed Integer that is null only if null was passed in.
     */
    @ProtoField(tag = 1, type = UINT32)
    public final Integer ui_title_type;

    /**
     * Tags 1 and 2 identify these fields in encoded bytes, so they must stay fixed between sender
     * and receiver.
     */
    @ProtoField(tag = 2, type = STRING)
    public final String str_company_id;

    public ErpAppGetAssignByTitleReq(Integer ui_title_type, String str_company_id) {
        this.ui_title_type = ui_title_type;
        this.str_company_id = str_company_id;
    }

    private ErpAppGetAssignByTitleReq(Builder builder) {
        this(builder.ui_title_type, builder.str_company_id);
        // setBuilder follows this(...), because Java allows no statement before a this(...) call.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ErpAppGetAssignByTitleReq)) return false;
        ErpAppGetAssignByTitleReq other = (ErpAppGetAssignByTitleReq) o;
        return equals(ui_title_type, other.ui_title_type)
                && equals(str_company_id, other.str_company_id);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Example: ui_title_type 3 with str_company_id null gives 3 * 37 + 0 = 111. A result
            // of 0 is not cached and is recomputed on each call.
            result = ui_title_type != null ? ui_title_type.hashCode() : 0;
            result = result * 37 + (str_company_id != null ? str_company_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ErpAppGetAssignByTitleReq> {

        /**
         * Both scalars start at their DEFAULT constants, so an untouched builder builds a message
         * with a zero title type and an empty company id.
         */
        public Integer ui_title_type = ErpAppGetAssignByTitleReq.DEFAULT_UI_TITLE_TYPE;
        public String str_company_id = ErpAppGetAssignByTitleReq.DEFAULT_STR_COMPANY_ID;

        public Builder() {
        }

        public Builder(ErpAppGetAssignByTitleReq message) {
            super(message);
            // A null message leaves both starting defaults in place.
            if (message == null) return;
            this.ui_title_type = message.ui_title_type;
            this.str_company_id = message.str_company_id;
        }

        public Builder ui_title_type(Integer ui_title_type) {
            // Setters return this for chaining and may store null, which the constructor keeps as
            // is.
            this.ui_title_type = ui_title_type;
            return this;
        }

        public Builder str_company_id(String str_company_id) {
            this.str_company_id = str_company_id;
            return this;
        }

        @Override
        public ErpAppGetAssignByTitleReq build() {
            return new ErpAppGetAssignByTitleReq(this);
        }
    }
}
