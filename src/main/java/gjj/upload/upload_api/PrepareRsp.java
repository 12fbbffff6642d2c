/*
 * Immutable Wire protobuf message with the strings str_token and str_exist_url and a ui_offset
 * number under tags 1 to 3. It is produced by the public constructor or by Builder.build, and
 * equality and the cached hashCode cover all three fields in tag order.
 */
package gjj.upload.upload_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;

public final class PrepareRsp extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_TOKEN = "";
    public static final String DEFAULT_STR_EXIST_URL = "";
    /**
     * ui_offset is UINT32 held in a signed Integer, so values over 2147483647 appear negative.
     */
    public static final Integer DEFAULT_UI_OFFSET = 0;

    @ProtoField(tag = 1, type = STRING)
    public final String str_token;

    @ProtoField(tag = 2, type = STRING)
    public final String str_exist_url;

    @ProtoField(tag = 3, type = UINT32)
    public final Integer ui_offset;

    public PrepareRsp(String str_token, String str_exist_url, Integer ui_offset) {
        this.str_token = str_token;
        this.str_exist_url = str_exist_url;
        this.ui_offset = ui_offset;
    }

    private PrepareRsp(Builder builder) {
        this(builder.str_token, builder.str_exist_url, builder.ui_offset);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PrepareRsp)) return false;
        PrepareRsp o = (PrepareRsp) other;
        return equals(str_token, o.str_token)
                && equals(str_exist_url, o.str_exist_url)
                && equals(ui_offset, o.ui_offset);
    }

    @Override
    public int hashCode() {
        // Example: token "", exist url "" and offset 0 hash to 0, then 0*37+0 = 0, then 0*37+0 =
        // 0, which cannot be told apart from the unset marker, so such a response is rehashed on
        // each call.
        int result = hashCode;
        if (result == 0) {
            result = str_token != null ? str_token.hashCode() : 0;
            result = result * 37 + (str_exist_url != null ? str_exist_url.hashCode() : 0);
            result = result * 37 + (ui_offset != null ? ui_offset.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<PrepareRsp> {

        /**
         * All three fields start at their DEFAULT_ constants, so build on an untouched builder
         * yields empty strings and 0, the same message as in the hash example.
         */
        public String str_token = DEFAULT_STR_TOKEN;
        public String str_exist_url = DEFAULT_STR_EXIST_URL;
        public Integer ui_offset = DEFAULT_UI_OFFSET;

        public Builder() {
        }

        public Builder(PrepareRsp message) {
            super(message);
            // A null source keeps those defaults.
            if (message == null) return;
            str_token = message.str_token;
            str_exist_url = message.str_exist_url;
            ui_offset = message.ui_offset;
        }

        public Builder str_token(String str_token) {
            this.str_token = str_token;
            return this;
        }

        public Builder str_exist_url(String str_exist_url) {
            this.str_exist_url = str_exist_url;
            return this;
        }

        public Builder ui_offset(Integer ui_offset) {
            this.ui_offset = ui_offset;
            return this;
        }

        @Override
        public PrepareRsp build() {
            return new PrepareRsp(this);
        }
    }
}
