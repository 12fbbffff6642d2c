/*
 * Immutable Wire message of one UINT32 value and four strings, created directly or through its
 * nested Builder. The Builder begins at the DEFAULT_ constants, and its chained setters overwrite
 * them. build() reaches the public constructor through a private one and then calls setBuilder.
 * equals and hashCode take in all five fields in declaration order.
 */
package gjj.erp_app.erp_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;

public final class ErpAppDesignImage extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * With every field at these defaults, each field hashes to 0, so the whole message hashes to 0
     * and is recomputed on each hashCode call.
     */
    public static final Integer DEFAULT_UI_FILE_TYPE = 0;
    public static final String DEFAULT_STR_IMAGE_URL = "";
    public static final String DEFAULT_STR_NAME = "";
    public static final String DEFAULT_STR_TYPE_NAME = "";
    public static final String DEFAULT_STR_COMMENT = "";

    /**
     * Declared UINT32 but kept in a signed Integer, so unsigned values past Integer.MAX_VALUE read
     * as negative.
     */
    @ProtoField(tag = 1, type = UINT32)
    public final Integer ui_file_type;

    @ProtoField(tag = 2, type = STRING)
    public final String str_image_url;

    @ProtoField(tag = 3, type = STRING)
    public final String str_name;

    @ProtoField(tag = 4, type = STRING)
    public final String str_type_name;

    @ProtoField(tag = 5, type = STRING)
    public final String str_comment;

    /**
     * Stores every argument as passed, with no null checks, so a null field stays null rather than
     * falling back to its default.
     */
    public ErpAppDesignImage(Integer ui_file_type, String str_image_url, String str_name, String str_type_name, String str_comment) {
        this.ui_file_type = ui_file_type;
        this.str_image_url = str_image_url;
        this.str_name = str_name;
        this.str_type_name = str_type_name;
        this.str_comment = str_comment;
    }

    private ErpAppDesignImage(Builder builder) {
        this(builder.ui_file_type, builder.str_image_url, builder.str_name, builder.str_type_name, builder.str_comment);
        // setBuilder follows this(...) because Java requires the delegating constructor call to
        // come first.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ErpAppDesignImage)) return false;
        ErpAppDesignImage other = (ErpAppDesignImage) o;
        // The && chain returns false at the first field that differs, so later fields are not
        // compared.
        return equals(ui_file_type, other.ui_file_type)
                && equals(str_image_url, other.str_image_url)
                && equals(str_name, other.str_name)
                && equals(str_type_name, other.str_type_name)
                && equals(str_comment, other.str_comment);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Zero marks the hash as not yet computed. For example, ui_file_type 2 with four empty
        // strings gives 2*37^4 = 3748322 before caching.
        if (result == 0) {
            // A null field adds 0, the same as an empty string, so null and "" in the same field
            // hash alike while equals still tells them apart.
            result = ui_file_type != null ? ui_file_type.hashCode() : 0;
            result = result * 37 + (str_image_url != null ? str_image_url.hashCode() : 0);
            result = result * 37 + (str_name != null ? str_name.hashCode() : 0);
            result = result * 37 + (str_type_name != null ? str_type_name.hashCode() : 0);
            result = result * 37 + (str_comment != null ? str_comment.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ErpAppDesignImage> {

        public Integer ui_file_type = ErpAppDesignImage.DEFAULT_UI_FILE_TYPE;
        public String str_image_url = ErpAppDesignImage.DEFAULT_STR_IMAGE_URL;
        public String str_name = ErpAppDesignImage.DEFAULT_STR_NAME;
        public String str_type_name = ErpAppDesignImage.DEFAULT_STR_TYPE_NAME;
        public String str_comment = ErpAppDesignImage.DEFAULT_STR_COMMENT;

        public Builder() {
        }

        public Builder(ErpAppDesignImage message) {
            super(message);
            // A null source message leaves all five fields at their defaults; the check can only
            // follow super(message).
            if (message == null) return;
            this.ui_file_type = message.ui_file_type;
            this.str_image_url = message.str_image_url;
            this.str_name = message.str_name;
            this.str_type_name = message.str_type_name;
            this.str_comment = message.str_comment;
        }

        /**
         * Like the other setters, this accepts null and returns the builder for chaining.
         */
        public Builder ui_file_type(Integer ui_file_type) {
            this.ui_file_type = ui_file_type;
            return this;
        }

        public Builder str_image_url(String str_image_url) {
            this.str_image_url = str_image_url;
            return this;
        }

        public Builder str_name(String str_name) {
            this.str_name = str_name;
            return this;
        }

        public Builder str_type_name(String str_type_name) {
            this.str_type_name = str_type_name;
            return this;
        }

        public Builder str_comment(String str_comment) {
            this.str_comment = str_comment;
            return this;
        }

        @Override
        public ErpAppDesignImage build() {
            return new ErpAppDesignImage(this);
        }
    }
}
