/*
 * Builds an immutable Wire request carrying a repeated list of AppLogFileMsg entries at tag 1 plus
 * two strings at tags 2 and 3. The constructor passes the list through immutableCopyOf before
 * storing it. The Builder hands it through copyOf when loading an existing message and through
 * checkForNulls when it is set. Equality and the cached hash cover the list and both strings.
 */
package gjj.monitor.monitor_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

public final class AddAppLogFileIndexReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final List<AppLogFileMsg> DEFAULT_RPT_MSG_FILE_INFO = Collections.emptyList();
    public static final String DEFAULT_STR_TIME = "";
    public static final String DEFAULT_STR_FILE_URL = "";

    /**
     * REPEATED with a messageType means each element is encoded as its own tag-1 entry holding an
     * AppLogFileMsg.
     */
    @ProtoField(tag = 1, label = REPEATED, messageType = AppLogFileMsg.class)
    public final List<AppLogFileMsg> rpt_msg_file_info;

    @ProtoField(tag = 2, type = STRING)
    public final String str_time;

    @ProtoField(tag = 3, type = STRING)
    public final String str_file_url;

    public AddAppLogFileIndexReq(List<AppLogFileMsg> rpt_msg_file_info, String str_time, String str_file_url) {
        this.rpt_msg_file_info = immutableCopyOf(rpt_msg_file_info);
        this.str_time = str_time;
        this.str_file_url = str_file_url;
    }

    private AddAppLogFileIndexReq(Builder builder) {
        this(builder.rpt_msg_file_info, builder.str_time, builder.str_file_url);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AddAppLogFileIndexReq)) return false;
        AddAppLogFileIndexReq o = (AddAppLogFileIndexReq) other;
        return equals(rpt_msg_file_info, o.rpt_msg_file_info)
                && equals(str_time, o.str_time)
                && equals(str_file_url, o.str_file_url);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // A null list seeds the hash with 1 rather than the 0 used for null strings. A
            // non-null list uses List.hashCode, which folds in each element's hashCode and is also
            // 1 for an empty list, so null and empty start the same.
            result = rpt_msg_file_info != null ? rpt_msg_file_info.hashCode() : 1;
            result = result * 37 + (str_time != null ? str_time.hashCode() : 0);
            result = result * 37 + (str_file_url != null ? str_file_url.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<AddAppLogFileIndexReq> {

        /**
         * Unlike the two strings, this field has no initializer. A new Builder holds null here
         * until the setter is called or an existing message is loaded.
         */
        public List<AppLogFileMsg> rpt_msg_file_info;
        public String str_time = DEFAULT_STR_TIME;
        public String str_file_url = DEFAULT_STR_FILE_URL;

        public Builder() {
        }

        public Builder(AddAppLogFileIndexReq message) {
            super(message);
            if (message == null) return;
            // The list is passed through copyOf, while the two strings are assigned directly.
            rpt_msg_file_info = copyOf(message.rpt_msg_file_info);
            str_time = message.str_time;
            str_file_url = message.str_file_url;
        }

        public Builder rpt_msg_file_info(List<AppLogFileMsg> rpt_msg_file_info) {
            // The incoming list goes through checkForNulls before being stored, and the setter
            // returns this for chaining.
            this.rpt_msg_file_info = checkForNulls(rpt_msg_file_info);
            return this;
        }

        public Builder str_time(String str_time) {
            this.str_time = str_time;
            return this;
        }

        public Builder str_file_url(String str_file_url) {
            this.str_file_url = str_file_url;
            return this;
        }

        @Override
        public AddAppLogFileIndexReq build() {
            return new AddAppLogFileIndexReq(this);
        }
    }
}
