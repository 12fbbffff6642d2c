/*
 * Immutable Wire protobuf message with two string fields, str_mobile at tag 1 and str_pid at tag
 * 2. Builder starts both at their DEFAULT_ constants, and build() passes them to the private
 * constructor. equals compares both fields, and hashCode combines them as hash(str_mobile) * 37 +
 * hash(str_pid), with null counting as 0.
 */
package gjj.im.im_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class AddMemberToChatGroupByMobileReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_MOBILE = "";
    public static final String DEFAULT_STR_PID = "";

    @ProtoField(tag = 1, type = STRING)
    public final String str_mobile;

    @ProtoField(tag = 2, type = STRING)
    public final String str_pid;

    /**
     * Stores both arguments as given, nulls included; only the Builder path supplies the DEFAULT_
     * values.
     */
    public AddMemberToChatGroupByMobileReq(String str_mobile, String str_pid) {
        this.str_mobile = str_mobile;
        this.str_pid = str_pid;
    }

    private AddMemberToChatGroupByMobileReq(Builder builder) {
        this(builder.str_mobile, builder.str_pid);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AddMemberToChatGroupByMobileReq)) return false;
        AddMemberToChatGroupByMobileReq o = (AddMemberToChatGroupByMobileReq) other;
        return equals(str_mobile, o.str_mobile)
                && equals(str_pid, o.str_pid);
    }

    @Override
    public int hashCode() {
        // A zero result is never kept in the cache. For example, with both fields null the result
        // is 0 * 37 + 0 = 0, which is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = str_mobile != null ? str_mobile.hashCode() : 0;
            result = result * 37 + (str_pid != null ? str_pid.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<AddMemberToChatGroupByMobileReq> {

        public String str_mobile = DEFAULT_STR_MOBILE;
        public String str_pid = DEFAULT_STR_PID;

        public Builder() {
        }

        /**
         * For a null message both fields keep their DEFAULT_ values.
         */
        public Builder(AddMemberToChatGroupByMobileReq message) {
            super(message);
            if (message == null) return;
            str_mobile = message.str_mobile;
            str_pid = message.str_pid;
        }

        public Builder str_mobile(String str_mobile) {
            this.str_mobile = str_mobile;
            return this;
        }

        public Builder str_pid(String str_pid) {
            this.str_pid = str_pid;
            return this;
        }

        @Override
        public AddMemberToChatGroupByMobileReq build() {
            return new AddMemberToChatGroupByMobileReq(this);
        }
    }
}
