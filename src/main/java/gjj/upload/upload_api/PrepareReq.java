/*
 * Immutable Wire protobuf message with seven fields under tags 1 to 7: ui_app_id, str_file_name,
 * ui_file_size, str_file_md5, a private-data flag, a watermark flag and an opaque byte payload.
 * Callers either pass all seven values to the public constructor or set them on the Builder, whose
 * fields start at the DEFAULT_ constants, and call build. equals compares every field pairwise,
 * and hashCode folds them in declaration order with a multiplier of 37, caching the result.
 */
package gjj.upload.upload_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import okio.ByteString;

import static com.squareup.wire.Message.Datatype.BOOL;
import static com.squareup.wire.Message.Datatype.BYTES;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;

public final class PrepareReq extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * The UINT32 fields map to Java Integer, which is signed: a wire value above 2147483647
     * surfaces as a negative number, for example 4294967295 reads as -1.
     */
    public static final Integer DEFAULT_UI_APP_ID = 0;
    public static final String DEFAULT_STR_FILE_NAME = "";
    public static final Integer DEFAULT_UI_FILE_SIZE = 0;
    public static final String DEFAULT_STR_FILE_MD5 = "";
    public static final Boolean DEFAULT_B_IS_PRIVATE_DATA = false;
    public static final Integer DEFAULT_UI_WATERMARK_FLAG = 0;
    /**
     * Default payload is ByteString.EMPTY rather than null, so a builder that never sets bt_extend
     * still yields a non-null value.
     */
    public static final ByteString DEFAULT_BT_EXTEND = ByteString.EMPTY;

    @ProtoField(tag = 1, type = UINT32)
    public final Integer ui_app_id;

    @ProtoField(tag = 2, type = STRING)
    public final String str_file_name;

    @ProtoField(tag = 3, type = UINT32)
    public final Integer ui_file_size;

    @ProtoField(tag = 4, type = STRING)
    public final String str_file_md5;

    @ProtoField(tag = 5, type = BOOL)
    public final Boolean b_is_private_data;

    @ProtoField(tag = 6, type = UINT32)
    public final Integer ui_watermark_flag;

    @ProtoField(tag = 7, type = BYTES)
    public final ByteString bt_extend;

    /**
     * Stores the arguments as given, with no null checks or defaults; a null passed here stays
     * null in the message, unlike on the Builder path.
     */
    public PrepareReq(Integer ui_app_id, String str_file_name, Integer ui_file_size, String str_file_md5, Boolean b_is_private_data, Integer ui_watermark_flag, ByteString bt_extend) {
        this.ui_app_id = ui_app_id;
        this.str_file_name = str_file_name;
        this.ui_file_size = ui_file_size;
        this.str_file_md5 = str_file_md5;
        this.b_is_private_data = b_is_private_data;
        this.ui_watermark_flag = ui_watermark_flag;
        this.bt_extend = bt_extend;
    }

    private PrepareReq(Builder builder) {
        this(builder.ui_app_id, builder.str_file_name, builder.ui_file_size, builder.str_file_md5, builder.b_is_private_data, builder.ui_watermark_flag, builder.bt_extend);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PrepareReq)) return false;
        PrepareReq o = (PrepareReq) other;
        // Field-by-field comparison through Message's two-argument equals helper, in tag order;
        // the first mismatch ends the check.
        return equals(ui_app_id, o.ui_app_id)
                && equals(str_file_name, o.str_file_name)
                && equals(ui_file_size, o.ui_file_size)
                && equals(str_file_md5, o.str_file_md5)
                && equals(b_is_private_data, o.b_is_private_data)
                && equals(ui_watermark_flag, o.ui_watermark_flag)
                && equals(bt_extend, o.bt_extend);
    }

    @Override
    public int hashCode() {
        // Example: with ui_app_id 1 and every other field null, the fold gives 1, 37, 1369 and so
        // on, up to 37^6 = 2565726409, which overflows int and wraps to -1729240887; the result is
        // stored so later calls skip the work unless it came out as 0.
        int result = hashCode;
        if (result == 0) {
            result = ui_app_id != null ? ui_app_id.hashCode() : 0;
            result = result * 37 + (str_file_name != null ? str_file_name.hashCode() : 0);
            result = result * 37 + (ui_file_size != null ? ui_file_size.hashCode() : 0);
            result = result * 37 + (str_file_md5 != null ? str_file_md5.hashCode() : 0);
            result = result * 37 + (b_is_private_data != null ? b_is_private_data.hashCode() : 0);
            result = result * 37 + (ui_watermark_flag != null ? ui_watermark_flag.hashCode() : 0);
            result = result * 37 + (bt_extend != null ? bt_extend.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<PrepareReq> {

        /**
         * These defaults make a freshly built request carry 0, empty strings, false and an empty
         * ByteString instead of nulls.
         */
        public Integer ui_app_id = DEFAULT_UI_APP_ID;
        public String str_file_name = DEFAULT_STR_FILE_NAME;
        public Integer ui_file_size = DEFAULT_UI_FILE_SIZE;
        public String str_file_md5 = DEFAULT_STR_FILE_MD5;
        public Boolean b_is_private_data = DEFAULT_B_IS_PRIVATE_DATA;
        public Integer ui_watermark_flag = DEFAULT_UI_WATERMARK_FLAG;
        public ByteString bt_extend = DEFAULT_BT_EXTEND;

        public Builder() {
        }

        public Builder(PrepareReq message) {
            super(message);
            // Skipping the copy on null keeps the DEFAULT_ values.
            if (message == null) return;
            ui_app_id = message.ui_app_id;
            str_file_name = message.str_file_name;
            ui_file_size = message.ui_file_size;
            str_file_md5 = message.str_file_md5;
            b_is_private_data = message.b_is_private_data;
            ui_watermark_flag = message.ui_watermark_flag;
            bt_extend = message.bt_extend;
        }

        public Builder ui_app_id(Integer ui_app_id) {
            this.ui_app_id = ui_app_id;
            return this;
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

        public Builder b_is_private_data(Boolean b_is_private_data) {
            this.b_is_private_data = b_is_private_data;
            return this;
        }

        public Builder ui_watermark_flag(Integer ui_watermark_flag) {
            this.ui_watermark_flag = ui_watermark_flag;
            return this;
        }

        /**
         * Accepts null, which overrides the ByteString.EMPTY default.
         */
        public Builder bt_extend(ByteString bt_extend) {
            this.bt_extend = bt_extend;
            return this;
        }

        @Override
        public PrepareReq build() {
            // Reads the builder's current fields, so later setter calls on the same builder do not
            // change messages already built.
            return new PrepareReq(this);
        }
    }
}
