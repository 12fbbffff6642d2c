/*
 * Builds the request for a batch of messages as an immutable protobuf message with tags 1 to 6. It
 * holds a message type, an end time, an order type, a count, a policy and a project id string. The
 * five numeric fields are UINT32 values held in signed Integers. The Builder starts every field
 * from the DEFAULT_ constants, so a request built without setters carries zeros and an empty
 * project id rather than nulls. build() routes through the private constructor, and equals and the
 * cached hashCode cover all six fields.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;

public final class PmAppGetMsgReq extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * These are the Builder's starting values: 0 for every number and an empty project id.
     */
    public static final Integer DEFAULT_UI_MSG_TYPE = 0;
    public static final Integer DEFAULT_UI_END_TIME = 0;
    public static final Integer DEFAULT_UI_ORDER_TYPE = 0;
    public static final Integer DEFAULT_UI_COUNT = 0;
    public static final Integer DEFAULT_UI_POLICY = 0;
    public static final String DEFAULT_STR_PROJECT_ID = "";

    /**
     * A UINT32 held in an Integer: values from 2147483648 up show as negative, for example
     * 4294967295 reads as -1, so treat these fields as unsigned when comparing or converting.
     */
    @ProtoField(tag = 1, type = UINT32)
    public final Integer ui_msg_type;

    /**
     * To use the full range 0 to 4294967295, set the field from a long with an (int) cast and read
     * it back with Integer.toUnsignedLong.
     */
    @ProtoField(tag = 2, type = UINT32)
    public final Integer ui_end_time;

    @ProtoField(tag = 3, type = UINT32)
    public final Integer ui_order_type;

    /**
     * 表示请求消息个数
     */
    @ProtoField(tag = 4, type = UINT32)
    public final Integer ui_count;

    @ProtoField(tag = 5, type = UINT32)
    public final Integer ui_policy;

    @ProtoField(tag = 6, type = STRING)
    public final String str_project_id;

    /**
     * Stores all six values as given, with no range or null checks; there are no lists, so nothing
     * needs wrapping.
     */
    public PmAppGetMsgReq(Integer ui_msg_type, Integer ui_end_time, Integer ui_order_type, Integer ui_count, Integer ui_policy, String str_project_id) {
        this.ui_msg_type = ui_msg_type;
        this.ui_end_time = ui_end_time;
        this.ui_order_type = ui_order_type;
        this.ui_count = ui_count;
        this.ui_policy = ui_policy;
        this.str_project_id = str_project_id;
    }

    private PmAppGetMsgReq(Builder builder) {
        this(builder.ui_msg_type, builder.ui_end_time, builder.ui_order_type, builder.ui_count, builder.ui_policy, builder.str_project_id);
        // setBuilder runs after the fields are set, passing the builder's base-class state on to
        // the message.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PmAppGetMsgReq)) return false;
        PmAppGetMsgReq other = (PmAppGetMsgReq) o;
        return equals(ui_msg_type, other.ui_msg_type)
                && equals(ui_end_time, other.ui_end_time)
                && equals(ui_order_type, other.ui_order_type)
                && equals(ui_count, other.ui_count)
                && equals(ui_policy, other.ui_policy)
                && equals(str_project_id, other.str_project_id);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Null fields add 0 at their step; with ui_msg_type 1 and every other field null the
            // result is 1*37^5 = 69343957. A total of 0 is never cached and is recomputed on each
            // call.
            result = ui_msg_type != null ? ui_msg_type.hashCode() : 0;
            result = result * 37 + (ui_end_time != null ? ui_end_time.hashCode() : 0);
            result = result * 37 + (ui_order_type != null ? ui_order_type.hashCode() : 0);
            result = result * 37 + (ui_count != null ? ui_count.hashCode() : 0);
            result = result * 37 + (ui_policy != null ? ui_policy.hashCode() : 0);
            result = result * 37 + (str_project_id != null ? str_project_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<PmAppGetMsgReq> {

        /**
         * Unlike the builders with repeated fields, every field here starts from a DEFAULT_
         * constant, so none is null unless a setter stores null.
         */
        public Integer ui_msg_type = PmAppGetMsgReq.DEFAULT_UI_MSG_TYPE;
        public Integer ui_end_time = PmAppGetMsgReq.DEFAULT_UI_END_TIME;
        public Integer ui_order_type = PmAppGetMsgReq.DEFAULT_UI_ORDER_TYPE;
        public Integer ui_count = PmAppGetMsgReq.DEFAULT_UI_COUNT;
        public Integer ui_policy = PmAppGetMsgReq.DEFAULT_UI_POLICY;
        public String str_project_id = PmAppGetMsgReq.DEFAULT_STR_PROJECT_ID;

        public Builder() {
        }

        /**
         * super(message) runs first; a null message returns early and keeps the defaults above.
         */
        public Builder(PmAppGetMsgReq message) {
            super(message);
            if (message == null) return;
            ui_msg_type = message.ui_msg_type;
            ui_end_time = message.ui_end_time;
            ui_order_type = message.ui_order_type;
            ui_count = message.ui_count;
            ui_policy = message.ui_policy;
            str_project_id = message.str_project_id;
        }

        public Builder ui_msg_type(Integer ui_msg_type) {
            this.ui_msg_type = ui_msg_type;
            return this;
        }

        public Builder ui_end_time(Integer ui_end_time) {
            this.ui_end_time = ui_end_time;
            return this;
        }

        public Builder ui_order_type(Integer ui_order_type) {
            this.ui_order_type = ui_order_type;
            return this;
        }

        /**
         * 表示请求消息个数
         */
        public Builder ui_count(Integer ui_count) {
            this.ui_count = ui_count;
            return this;
        }

        /**
         * The setters store the value as given, null included, and return this for chaining.
         */
        public Builder ui_policy(Integer ui_policy) {
            this.ui_policy = ui_policy;
            return this;
        }

        public Builder str_project_id(String str_project_id) {
            this.str_project_id = str_project_id;
            return this;
        }

        @Override
        public PmAppGetMsgReq build() {
            return new PmAppGetMsgReq(this);
        }
    }
}
