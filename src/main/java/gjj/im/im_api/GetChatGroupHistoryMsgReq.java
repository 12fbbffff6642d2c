/*
 * Immutable Wire protobuf message with three fields: str_group_id and str_send_time as strings,
 * and ui_section_size as UINT32. The public constructor takes the values as given. Builder starts
 * them at their DEFAULT_ constants, empty strings and 0, accepts chained setters, and build()
 * passes them to the private constructor. equals compares all three fields, and hashCode combines
 * them with a factor of 37, caching only a nonzero result.
 */
package gjj.im.im_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;

public final class GetChatGroupHistoryMsgReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_GROUP_ID = "";
    public static final String DEFAULT_STR_SEND_TIME = "";
    public static final Integer DEFAULT_UI_SECTION_SIZE = 0;

    @ProtoField(tag = 1, type = STRING)
    public final String str_group_id;

    /**
     * The send time is carried as a plain string, so its format is not checked by this class.
     */
    @ProtoField(tag = 2, type = STRING)
    public final String str_send_time;

    /**
     * Wire carries UINT32 in a signed Integer. A wire value above Integer.MAX_VALUE shows up
     * negative in Java, and a negative Integer set here is sent as a large unsigned number.
     */
    @ProtoField(tag = 3, type = UINT32)
    public final Integer ui_section_size;

    public GetChatGroupHistoryMsgReq(String str_group_id, String str_send_time, Integer ui_section_size) {
        this.str_group_id = str_group_id;
        this.str_send_time = str_send_time;
        this.ui_section_size = ui_section_size;
    }

    private GetChatGroupHistoryMsgReq(Builder builder) {
        this(builder.str_group_id, builder.str_send_time, builder.ui_section_size);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetChatGroupHistoryMsgReq)) return false;
        GetChatGroupHistoryMsgReq o = (GetChatGroupHistoryMsgReq) other;
        return equals(str_group_id, o.str_group_id)
                && equals(str_send_time, o.str_send_time)
                && equals(ui_section_size, o.ui_section_size);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // The fields are folded in declaration order as (h(group_id) * 37 + h(send_time)) * 37
            // + h(section_size). With both strings null and ui_section_size 20 the hash is 20.
            result = str_group_id != null ? str_group_id.hashCode() : 0;
            result = result * 37 + (str_send_time != null ? str_send_time.hashCode() : 0);
            result = result * 37 + (ui_section_size != null ? ui_section_size.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<GetChatGroupHistoryMsgReq> {

        public String str_group_id = DEFAULT_STR_GROUP_ID;
        public String str_send_time = DEFAULT_STR_SEND_TIME;
        public Integer ui_section_size = DEFAULT_UI_SECTION_SIZE;

        public Builder() {
        }

        /**
         * For a null message all three fields keep their DEFAULT_ values.
         */
        public Builder(GetChatGroupHistoryMsgReq message) {
            super(message);
            if (message == null) return;
            str_group_id = message.str_group_id;
            str_send_time = message.str_send_time;
            ui_section_size = message.ui_section_size;
        }

        public Builder str_group_id(String str_group_id) {
            this.str_group_id = str_group_id;
            return this;
        }

        public Builder str_send_time(String str_send_time) {
            this.str_send_time = str_send_time;
            return this;
        }

        public Builder ui_section_size(Integer ui_section_size) {
            this.ui_section_size = ui_section_size;
            return this;
        }

        @Override
        public GetChatGroupHistoryMsgReq build() {
            return new GetChatGroupHistoryMsgReq(this);
        }
    }
}
