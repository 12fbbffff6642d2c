/*
 * Defines the request message that names one engineering change by two text fields, str_pid and
 * str_change_code, under tags 1 and 2. A Builder starts both fields at the empty string, its
 * setters return the builder for chaining, and build() passes it through the private constructor
 * to the public one. The public constructor does no checking, so either field may be null.
 * hashCode combines the fields as hash(str_pid)*37 + hash(str_change_code) and caches the result.
 */
package gjj.erp_app.erp_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class ErpAppGetEngineeringChangeDetailReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_PID = "";
    public static final String DEFAULT_STR_CHANGE_CODE = "";

    /**
     * The tag number, not the field name, identifies the value on the wire. Changing it breaks
     * exchange with peers that use the current numbering.
     */
    @ProtoField(tag = 1, type = STRING)
    public final String str_pid;

    @ProtoField(tag = 2, type = STRING)
    public final String str_change_code;

    public ErpAppGetEngineeringChangeDetailReq(String str_pid, String str_change_code) {
        this.str_pid = str_pid;
        this.str_change_code = str_change_code;
    }

    private ErpAppGetEngineeringChangeDetailReq(Builder builder) {
        this(builder.str_pid, builder.str_change_code);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ErpAppGetEngineeringChangeDetailReq)) return false;
        ErpAppGetEngineeringChangeDetailReq other = (ErpAppGetEngineeringChangeDetailReq) o;
        return equals(str_pid, other.str_pid)
                && equals(str_change_code, other.str_change_code);
    }

    @Override
    public int hashCode() {
        // With both fields empty strings the hash is 0*37+0 = 0, which reads as not yet computed,
        // so it is recalculated on each call.
        int result = hashCode;
        if (result == 0) {
            result = str_pid != null ? str_pid.hashCode() : 0;
            result = result * 37 + (str_change_code != null ? str_change_code.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ErpAppGetEngineeringChangeDetailReq> {

        public String str_pid = ErpAppGetEngineeringChangeDetailReq.DEFAULT_STR_PID;
        public String str_change_code = ErpAppGetEngineeringChangeDetailReq.DEFAULT_STR_CHANGE_CODE;

        public Builder() {
        }

        /**
         * Copies the message's current field values, null included. A null message keeps the
         * empty-string defaults.
         */
        public Builder(ErpAppGetEngineeringChangeDetailReq message) {
            super(message);
            if (message == null) return;
            this.str_pid = message.str_pid;
            this.str_change_code = message.str_change_code;
        }

        public Builder str_pid(String str_pid) {
            this.str_pid = str_pid;
            return this;
        }

        public Builder str_change_code(String str_change_code) {
            this.str_change_code = str_change_code;
            return this;
        }

        @Override
        public ErpAppGetEngineeringChangeDetailReq build() {
            return new ErpAppGetEngineeringChangeDetailReq(this);
        }
    }
}
