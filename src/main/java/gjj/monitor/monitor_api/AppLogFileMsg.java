/*
 * Describes one log file as an immutable Wire protobuf message: its name, a size and an MD5 text,
 * each optional. A Builder starts from the DEFAULT_ values or from an existing message, and
 * build() hands its fields to the constructor. equals and hashCode combine all three fields in
 * order, with the hash computed once and then cached.
 */
package gjj.monitor.monitor_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;

public final class AppLogFileMsg extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_FILE_NAME = "";
    public static final Integer DEFAULT_UI_FILE_SIZE = 0;
    public static final String DEFAULT_STR_FILE_MD5 = "";

    @ProtoField(tag = 1, type = STRING)
    public final String str_file_name;

    /**
     * UINT32 kept in an Integer, so sizes of 2^31 bytes or more come back negative; 2147483648,
     * for example, reads as -2147483648.
     */
    @ProtoField(tag = 2, type = UINT32)
    public final Integer ui_file_size;

    @ProtoField(tag = 3, type = STRING)
    public final String str_file_md5;

    public AppLogFileMsg(String str_file_name, Integer ui_file_size, String str_file_md5) {
        this.str_file_name = str_file_name;
        this.ui_file_size = ui_file_size;
        this.str_file_md5 = str_file_md5;
    }

    private AppLogFileMsg(Builder builder) {
        this(builder.str_file_name, builder.ui_file_size, builder.str_file_md5);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AppLogFileMsg)) return false;
        AppLogFileMsg o = (AppLogFileMsg) other;
        // Uses the null-safe equals helper from Message, so a null field equals only another null;
        // a message with str_file_md5 null does not equal one holding the empty default.
        return equals(str_file_name, o.str_file_name)
                && equals(ui_file_size, o.ui_file_size)
                && equals(str_file_md5, o.str_file_md5);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = str_file_name != null ? str_file_name.hashCode() : 0;
            result = result * 37 + (ui_file_size != null ? ui_file_size.hashCode() : 0);
            result = result * 37 + (str_file_md5 != null ? str_file_md5.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<AppLogFileMsg> {

        public String str_file_name = DEFAULT_STR_FILE_NAME;
        public Integer ui_file_size = DEFAULT_UI_FILE_SIZE;
        public String str_file_md5 = DEFAULT_STR_FILE_MD5;

        public Builder() {
        }

        /**
         * A null message leaves every field at its default; otherwise all three values are copied,
         * so a caller can change one field of an existing message and build a new one.
         */
        public Builder(AppLogFileMsg message) {
            super(message);
            if (message == null) return;
            str_file_name = message.str_file_name;
            ui_file_size = message.ui_file_size;
            str_file_md5 = message.str_file_md5;
        }

        public Builder str_file_name(String str_file_name) {
            this.str_file_name = str_file_name;
            return this;
        }

        public Builder ui_file_size(Integer ui_file_size) {
            this.ui_file_size = ui_file_size;
            return this;
        }

        public Builder str_file_md5(String str_file_md5) {
            this.str_file_md5 = str_file_md5;
            return this;
        }

        @Override
        public AppLogFileMsg build() {
            return new AppLogFileMsg(this);
        }
    }
}
