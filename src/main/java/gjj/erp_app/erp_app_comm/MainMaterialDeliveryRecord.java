/*
 * Immutable Wire protobuf message of seven tagged fields: five strings, one uint32 and one
 * repeated string list. Callers fill the nested Builder through chainable setters. build() hands
 * the builder to a private constructor, which assigns every final field through the public
 * constructor and then passes the builder to setBuilder. equals compares all seven fields in tag
 * order, and hashCode folds them into one int that is cached on the instance after the first call.
 */
package gjj.erp_app.erp_app_comm;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Label.REPEATED;

public final class MainMaterialDeliveryRecord extends Message {

    /**
     * Fixed serialization version; changing it makes instances serialized under the old value fail
     * to deserialize.
     */
    private static final long serialVersionUID = 0L;

    /**
     * These defaults seed the Builder's scalar fields, so a builder with nothing set still
     * produces empty strings and a time of 0 rather than nulls.
     */
    public static final String DEFAULT_STR_CREATOR_PHOTO = "";
    public static final String DEFAULT_STR_CREATOR_NAME = "";
    public static final String DEFAULT_STR_CREATOR_MOBILE = "";
    public static final Integer DEFAULT_UI_CREATE_TIME = 0;
    public static final String DEFAULT_STR_CATEGORY_NAMES = "";
    public static final String DEFAULT_STR_COMMENT = "";
    public static final List<String> DEFAULT_RPT_STR_ATTACHMENT_URLS = Collections.emptyList();

    /**
     * The tag number, not the field name or its place in the class, identifies this value in
     * encoded bytes, so tags must stay unique here and unchanged once data has been encoded with
     * them.
     */
    @ProtoField(tag = 1, type = STRING)
    public final String str_creator_photo;

    @ProtoField(tag = 2, type = STRING)
    public final String str_creator_name;

    @ProtoField(tag = 3, type = STRING)
    public final String str_creator_mobile;

    /**
     * UINT32 held in a signed Integer: an encoded value above 2147483647 shows up negative, for
     * example 3000000000 reads as -1294967296.
     */
    @ProtoField(tag = 4, type = UINT32)
    public final Integer ui_create_time;

    @ProtoField(tag = 5, type = STRING)
    public final String str_category_names;

    @ProtoField(tag = 6, type = STRING)
    public final String str_comment;

    @ProtoField(tag = 7, type = STRING, label = REPEATED)
    public final List<String> rpt_str_attachment_urls;

    /**
     * Takes all seven values in tag order; scalar arguments are stored as given, null included,
     * while the list goes through immutableCopyOf instead of being assigned directly.
     */
    public MainMaterialDeliveryRecord(String str_creator_photo, String str_creator_name, String str_creator_mobile, Integer ui_create_time, String str_category_names, String str_comment, List<String> rpt_str_attachment_urls) {
        this.str_creator_photo = str_creator_photo;
        this.str_creator_name = str_creator_name;
        this.str_creator_mobile = str_creator_mobile;
        this.ui_create_time = ui_create_time;
        this.str_category_names = str_category_names;
        this.str_comment = str_comment;
        this.rpt_str_attachment_urls = immutableCopyOf(rpt_str_attachment_urls);
    }

    /**
     * Reached only from Builder.build(); Java requires the this(...) call first, so setBuilder
     * runs after every final field has been assigned.
     */
    private MainMaterialDeliveryRecord(Builder builder) {
        this(builder.str_creator_photo, builder.str_creator_name, builder.str_creator_mobile, builder.ui_create_time, builder.str_category_names, builder.str_comment, builder.rpt_str_attachment_urls);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // The class is final, so only MainMaterialDeliveryRecord instances pass; fields are then
        // compared in tag order and the chain stops at the first mismatch.
        if (!(o instanceof MainMaterialDeliveryRecord)) return false;
        MainMaterialDeliveryRecord other = (MainMaterialDeliveryRecord) o;
        return equals(str_creator_photo, other.str_creator_photo)
                && equals(str_creator_name, other.str_creator_name)
                && equals(str_creator_mobile, other.str_creator_mobile)
                && equals(ui_create_time, other.ui_create_time)
                && equals(str_category_names, other.str_category_names)
                && equals(str_comment, other.str_comment)
                && equals(rpt_str_attachment_urls, other.rpt_str_attachment_urls);
    }

    @Override
    public int hashCode() {
        // hashCode is a cache inherited from Message in which 0 means not yet computed; a message
        // whose real hash is 0 recomputes on every call and gets the same result.
        int result = hashCode;
        if (result == 0) {
            result = str_creator_photo != null ? str_creator_photo.hashCode() : 0;
            result = result * 37 + (str_creator_name != null ? str_creator_name.hashCode() : 0);
            result = result * 37 + (str_creator_mobile != null ? str_creator_mobile.hashCode() : 0);
            result = result * 37 + (ui_create_time != null ? ui_create_time.hashCode() : 0);
            result = result * 37 + (str_category_names != null ? str_category_names.hashCode() : 0);
            result = result * 37 + (str_comment != null ? str_comment.hashCode() : 0);
            // A null list adds 1 where null scalars add 0, and an empty list also hashes to 1 by
            // the List contract. With builder defaults every scalar adds 0, so the result is 0 *
            // 37 + 1 = 1.
            result = result * 37 + (rpt_str_attachment_urls != null ? rpt_str_attachment_urls.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    /**
     * Mutable staging object; each setter overwrites one public field and returns this for
     * chaining, and every build() call creates a new message from the current values.
     */
    public static final class Builder extends Message.Builder<MainMaterialDeliveryRecord> {

        public String str_creator_photo = MainMaterialDeliveryRecord.DEFAULT_STR_CREATOR_PHOTO;
        public String str_creator_name = MainMaterialDeliveryRecord.DEFAULT_STR_CREATOR_NAME;
        public String str_creator_mobile = MainMaterialDeliveryRecord.DEFAULT_STR_CREATOR_MOBILE;
        public Integer ui_create_time = MainMaterialDeliveryRecord.DEFAULT_UI_CREATE_TIME;
        public String str_category_names = MainMaterialDeliveryRecord.DEFAULT_STR_CATEGORY_NAMES;
        public String str_comment = MainMaterialDeliveryRecord.DEFAULT_STR_COMMENT;
        public List<String> rpt_str_attachment_urls;

        public Builder() {
        }

        /**
         * With a null message the builder keeps the defaults above; otherwise it takes every
         * field, the list through copyOf rather than by direct assignment.
         */
        public Builder(MainMaterialDeliveryRecord message) {
            super(message);
            if (message == null) return;
            this.str_creator_photo = message.str_creator_photo;
            this.str_creator_name = message.str_creator_name;
            this.str_creator_mobile = message.str_creator_mobile;
            this.ui_create_time = message.ui_create_time;
            this.str_category_names = message.str_category_names;
            this.str_comment = message.str_comment;
            this.rpt_str_attachment_urls = copyOf(message.rpt_str_attachment_urls);
        }

        public Builder str_creator_photo(String str_creator_photo) {
            this.str_creator_photo = str_creator_photo;
            return this;
        }

        public Builder str_creator_name(String str_creator_name) {
            this.str_creator_name = str_creator_name;
            return this;
        }

        public Builder str_creator_mobile(String str_creator_mobile) {
            this.str_creator_mobile = str_creator_mobile;
            return this;
        }

        public Builder ui_create_time(Integer ui_create_time) {
            this.ui_create_time = ui_create_time;
            return this;
        }

        public Builder str_category_names(String str_category_names) {
            this.str_category_names = str_category_names;
            return this;
        }

        public Builder str_comment(String str_comment) {
            this.str_comment = str_comment;
            return this;
        }

        /**
         * The one setter that does more than assign: the list goes through checkForNulls before it
         * is stored.
         */
        public Builder rpt_str_attachment_urls(List<String> rpt_str_attachment_urls) {
            this.rpt_str_attachment_urls = checkForNulls(rpt_str_attachment_urls);
            return this;
        }

        @Override
        public MainMaterialDeliveryRecord build() {
            return new MainMaterialDeliveryRecord(this);
        }
    }
}
