/*
 * Immutable Wire response message with sixteen fields: four strings, ten unsigned 32-bit values
 * held as Integer, a repeated list of ErpAppUploadPhotoInfo messages (tag 5) and a repeated list
 * of strings (tag 7). The public constructor takes all sixteen values positionally, so the private
 * Builder constructor must pass them in exactly the declared order. The Builder starts each scalar
 * at its DEFAULT_ constant and each list at null, and build() hands everything to that
 * constructor. equals and hashCode walk the fields in the same declared order.
 */
package gjj.erp_app.erp_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Label.REPEATED;

public final class ErpAppGetPhotoHistoryRsp extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * These scalar defaults seed the Builder's fields; the Builder's two list fields start null
     * instead.
     */
    public static final String DEFAULT_STR_ARTICLE_URL = "";
    public static final Integer DEFAULT_UI_MAIN_PHOTO_REQUIRED_NUMBER = 0;
    public static final Integer DEFAULT_UI_OTHER_PHOTO_REQUIRED_NUMBER = 0;
    public static final Integer DEFAULT_UI_PHASE_ID = 0;
    public static final List<ErpAppUploadPhotoInfo> DEFAULT_RPT_MSG_NODE_PHOTO = Collections.emptyList();
    public static final Integer DEFAULT_UI_IS_FINISHED = 0;
    public static final List<String> DEFAULT_RPT_STR_STD_PHOTO_INFO = Collections.emptyList();
    public static final String DEFAULT_STR_PHOTO_DESC = "";
    public static final String DEFAULT_STR_IMAGE_URL = "";
    public static final String DEFAULT_STR_TAKE_PHOTO_POINT = "";
    public static final Integer DEFAULT_UI_START_TIME = 0;
    public static final Integer DEFAULT_UI_END_TIME = 0;
    public static final Integer DEFAULT_UI_CONSTRUCT_PERIOD = 0;
    public static final Integer DEFAULT_UI_ACTUAL_START_TIME = 0;
    public static final Integer DEFAULT_UI_ACTUAL_END_TIME = 0;
    public static final Integer DEFAULT_UI_ACTUAL_CONSTRUCT_PERIOD = 0;

    /**
     * Tags 1 to 16 run in declaration order. Each number is the field's identity on the wire, so
     * changing one breaks decoding by peers that use the same schema.
     */
    @ProtoField(tag = 1, type = STRING)
    public final String str_article_url;

    /**
     * A UINT32 count held as a signed Integer; values at or above 2^31 read as negative here.
     */
    @ProtoField(tag = 2, type = UINT32)
    public final Integer ui_main_photo_required_number;

    @ProtoField(tag = 3, type = UINT32)
    public final Integer ui_other_photo_required_number;

    @ProtoField(tag = 4, type = UINT32)
    public final Integer ui_phase_id;

    /**
     * Repeated message field: each element is encoded as its own tag-5 entry, and list order is
     * kept.
     */
    @ProtoField(tag = 5, label = REPEATED, messageType = ErpAppUploadPhotoInfo.class)
    public final List<ErpAppUploadPhotoInfo> rpt_msg_node_photo;

    /**
     * Declared as UINT32, not a boolean; nothing here limits it to 0 or 1.
     */
    @ProtoField(tag = 6, type = UINT32)
    public final Integer ui_is_finished;

    /**
     * Repeated string field; like rpt_msg_node_photo, it is stored through immutableCopyOf in the
     * constructor.
     */
    @ProtoField(tag = 7, type = STRING, label = REPEATED)
    public final List<String> rpt_str_std_photo_info;

    @ProtoField(tag = 8, type = STRING)
    public final String str_photo_desc;

    /**
     * No format check is applied to this or str_article_url; any string is accepted.
     */
    @ProtoField(tag = 9, type = STRING)
    public final String str_image_url;

    @ProtoField(tag = 10, type = STRING)
    public final String str_take_photo_point;

    /**
     * ui_start_time, ui_end_time and ui_construct_period are independent fields. Nothing here
     * derives the period from the two times or checks the end against the start.
     */
    @ProtoField(tag = 11, type = UINT32)
    public final Integer ui_start_time;

    @ProtoField(tag = 12, type = UINT32)
    public final Integer ui_end_time;

    @ProtoField(tag = 13, type = UINT32)
    public final Integer ui_construct_period;

    /**
     * The actual_ trio under tags 14 to 16 parallels the trio above and is likewise not checked
     * against one another.
     */
    @ProtoField(tag = 14, type = UINT32)
    public final Integer ui_actual_start_time;

    @ProtoField(tag = 15, type = UINT32)
    public final Integer ui_actual_end_time;

    @ProtoField(tag = 16, type = UINT32)
    public final Integer ui_actual_construct_period;

    /**
     * The ten Integer and four String parameters mean a misplaced argument of the same type still
     * compiles, so callers and the private constructor must follow this exact order.
     */
    public ErpAppGetPhotoHistoryRsp(String str_article_url, Integer ui_main_photo_required_number, Integer ui_other_photo_required_number, Integer ui_phase_id, List<ErpAppUploadPhotoInfo> rpt_msg_node_photo, Integer ui_is_finished, List<String> rpt_str_std_photo_info, String str_photo_desc, String str_image_url, String str_take_photo_point, Integer ui_start_time, Integer ui_end_time, Integer ui_construct_period, Integer ui_actual_start_time, Integer ui_actual_end_time, Integer ui_actual_construct_period) {
        this.str_article_url = str_article_url;
        this.ui_main_photo_required_number = ui_main_photo_required_number;
        this.ui_other_photo_required_number = ui_other_photo_required_number;
        this.ui_phase_id = ui_phase_id;
        // Lists are stored as immutableCopyOf's result, not the caller's reference; scalars are
        // stored as given, null included.
        this.rpt_msg_node_photo = immutableCopyOf(rpt_msg_node_photo);
        this.ui_is_finished = ui_is_finished;
        this.rpt_str_std_photo_info = immutableCopyOf(rpt_str_std_photo_info);
        this.str_photo_desc = str_photo_desc;
        this.str_image_url = str_image_url;
        this.str_take_photo_point = str_take_photo_point;
        this.ui_start_time = ui_start_time;
        this.ui_end_time = ui_end_time;
        this.ui_construct_period = ui_construct_period;
        this.ui_actual_start_time = ui_actual_start_time;
        this.ui_actual_end_time = ui_actual_end_time;
        this.ui_actual_construct_period = ui_actual_construct_period;
    }

    private ErpAppGetPhotoHistoryRsp(Builder builder) {
        // Arguments must follow the public constructor's order. setBuilder runs afterwards because
        // Java requires the delegating this(...) call to come first.
        this(builder.str_article_url, builder.ui_main_photo_required_number, builder.ui_other_photo_required_number, builder.ui_phase_id, builder.rpt_msg_node_photo, builder.ui_is_finished, builder.rpt_str_std_photo_info, builder.str_photo_desc, builder.str_image_url, builder.str_take_photo_point, builder.ui_start_time, builder.ui_end_time, builder.ui_construct_period, builder.ui_actual_start_time, builder.ui_actual_end_time, builder.ui_actual_construct_period);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // The class is final, so this instanceof check admits exactly this type.
        if (!(o instanceof ErpAppGetPhotoHistoryRsp)) return false;
        ErpAppGetPhotoHistoryRsp other = (ErpAppGetPhotoHistoryRsp) o;
        // Stops at the first differing field in declaration order; the two lists compare element
        // by element in order.
        return equals(str_article_url, other.str_article_url)
                && equals(ui_main_photo_required_number, other.ui_main_photo_required_number)
                && equals(ui_other_photo_required_number, other.ui_other_photo_required_number)
                && equals(ui_phase_id, other.ui_phase_id)
                && equals(rpt_msg_node_photo, other.rpt_msg_node_photo)
                && equals(ui_is_finished, other.ui_is_finished)
                && equals(rpt_str_std_photo_info, other.rpt_str_std_photo_info)
                && equals(str_photo_desc, other.str_photo_desc)
                && equals(str_image_url, other.str_image_url)
                && equals(str_take_photo_point, other.str_take_photo_point)
                && equals(ui_start_time, other.ui_start_time)
                && equals(ui_end_time, other.ui_end_time)
                && equals(ui_construct_period, other.ui_construct_period)
                && equals(ui_actual_start_time, other.ui_actual_start_time)
                && equals(ui_actual_end_time, other.ui_actual_end_time)
                && equals(ui_actual_construct_period, other.ui_actual_construct_period);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field, where 0 means not yet computed.
        int result = hashCode;
        if (result == 0) {
            // Starts the fold from str_article_url; each later field multiplies the running value
            // by 37 before adding its own hash.
            result = str_article_url != null ? str_article_url.hashCode() : 0;
            result = result * 37 + (ui_main_photo_required_number != null ? ui_main_photo_required_number.hashCode() : 0);
            result = result * 37 + (ui_other_photo_required_number != null ? ui_other_photo_required_number.hashCode() : 0);
            result = result * 37 + (ui_phase_id != null ? ui_phase_id.hashCode() : 0);
            // Null lists contribute 1 and null scalars 0, so an all-null message still hashes to
            // nonzero. The value is 1 after tag 5 and 1370 after tag 7 (37*37+1), then takes nine
            // more factors of 37. The result is twice an odd number, so it is never 0 even after
            // int overflow and is cached on the first call.
            result = result * 37 + (rpt_msg_node_photo != null ? rpt_msg_node_photo.hashCode() : 1);
            result = result * 37 + (ui_is_finished != null ? ui_is_finished.hashCode() : 0);
            result = result * 37 + (rpt_str_std_photo_info != null ? rpt_str_std_photo_info.hashCode() : 1);
            result = result * 37 + (str_photo_desc != null ? str_photo_desc.hashCode() : 0);
            result = result * 37 + (str_image_url != null ? str_image_url.hashCode() : 0);
            result = result * 37 + (str_take_photo_point != null ? str_take_photo_point.hashCode() : 0);
            result = result * 37 + (ui_start_time != null ? ui_start_time.hashCode() : 0);
            result = result * 37 + (ui_end_time != null ? ui_end_time.hashCode() : 0);
            result = result * 37 + (ui_construct_period != null ? ui_construct_period.hashCode() : 0);
            result = result * 37 + (ui_actual_start_time != null ? ui_actual_start_time.hashCode() : 0);
            result = result * 37 + (ui_actual_end_time != null ? ui_actual_end_time.hashCode() : 0);
            // Integer.hashCode is the int value itself, so, for example, a
            // ui_actual_construct_period of 7 adds exactly 7 in this last step.
            result = result * 37 + (ui_actual_construct_period != null ? ui_actual_construct_period.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ErpAppGetPhotoHistoryRsp> {

        /**
         * On a fresh Builder, build() yields the DEFAULT_ values for every scalar and null for the
         * two lists, which the constructor then passes to immutableCopyOf.
         */
        public String str_article_url = ErpAppGetPhotoHistoryRsp.DEFAULT_STR_ARTICLE_URL;
        public Integer ui_main_photo_required_number = ErpAppGetPhotoHistoryRsp.DEFAULT_UI_MAIN_PHOTO_REQUIRED_NUMBER;
        public Integer ui_other_photo_required_number = ErpAppGetPhotoHistoryRsp.DEFAULT_UI_OTHER_PHOTO_REQUIRED_NUMBER;
        public Integer ui_phase_id = ErpAppGetPhotoHistoryRsp.DEFAULT_UI_PHASE_ID;
        public List<ErpAppUploadPhotoInfo> rpt_msg_node_photo;
        public Integer ui_is_finished = ErpAppGetPhotoHistoryRsp.DEFAULT_UI_IS_FINISHED;
        public List<String> rpt_str_std_photo_info;
        public String str_photo_desc = ErpAppGetPhotoHistoryRsp.DEFAULT_STR_PHOTO_DESC;
        public String str_image_url = ErpAppGetPhotoHistoryRsp.DEFAULT_STR_IMAGE_URL;
        public String str_take_photo_point = ErpAppGetPhotoHistoryRsp.DEFAULT_STR_TAKE_PHOTO_POINT;
        public Integer ui_start_time = ErpAppGetPhotoHistoryRsp.DEFAULT_UI_START_TIME;
        public Integer ui_end_time = ErpAppGetPhotoHistoryRsp.DEFAULT_UI_END_TIME;
        public Integer ui_construct_period = ErpAppGetPhotoHistoryRsp.DEFAULT_UI_CONSTRUCT_PERIOD;
        public Integer ui_actual_start_time = ErpAppGetPhotoHistoryRsp.DEFAULT_UI_ACTUAL_START_TIME;
        public Integer ui_actual_end_time = ErpAppGetPhotoHistoryRsp.DEFAULT_UI_ACTUAL_END_TIME;
        public Integer ui_actual_construct_period = ErpAppGetPhotoHistoryRsp.DEFAULT_UI_ACTUAL_CONSTRUCT_PERIOD;

        public Builder() {
        }

        public Builder(ErpAppGetPhotoHistoryRsp message) {
            super(message);
            // A null source leaves every field at its starting value: DEFAULT_ scalars and null
            // lists.
            if (message == null) return;
            this.str_article_url = message.str_article_url;
            this.ui_main_photo_required_number = message.ui_main_photo_required_number;
            this.ui_other_photo_required_number = message.ui_other_photo_required_number;
            this.ui_phase_id = message.ui_phase_id;
            // Lists are held as copyOf's result. Scalars share the message's String and Integer
            // objects, which are immutable types.
            this.rpt_msg_node_photo = copyOf(message.rpt_msg_node_photo);
            this.ui_is_finished = message.ui_is_finished;
            this.rpt_str_std_photo_info = copyOf(message.rpt_str_std_photo_info);
            this.str_photo_desc = message.str_photo_desc;
            this.str_image_url = message.str_image_url;
            this.str_take_photo_point = message.str_take_photo_point;
            this.ui_start_time = message.ui_start_time;
            this.ui_end_time = message.ui_end_time;
            this.ui_construct_period = message.ui_construct_period;
            this.ui_actual_start_time = message.ui_actual_start_time;
            this.ui_actual_end_time = message.ui_actual_end_time;
            this.ui_actual_construct_period = message.ui_actual_construct_period;
        }

        public Builder str_article_url(String str_article_url) {
            this.str_article_url = str_article_url;
            return this;
        }

        public Builder ui_main_photo_required_number(Integer ui_main_photo_required_number) {
            this.ui_main_photo_required_number = ui_main_photo_required_number;
            return this;
        }

        public Builder ui_other_photo_required_number(Integer ui_other_photo_required_number) {
            this.ui_other_photo_required_number = ui_other_photo_required_number;
            return this;
        }

        public Builder ui_phase_id(Integer ui_phase_id) {
            this.ui_phase_id = ui_phase_id;
            return this;
        }

        /**
         * Stores checkForNulls's result, not the argument itself. A second call replaces the list
         * rather than appending to it.
         */
        public Builder rpt_msg_node_photo(List<ErpAppUploadPhotoInfo> rpt_msg_node_photo) {
            this.rpt_msg_node_photo = checkForNulls(rpt_msg_node_photo);
            return this;
        }

        public Builder ui_is_finished(Integer ui_is_finished) {
            this.ui_is_finished = ui_is_finished;
            return this;
        }

        /**
         * Same rule as rpt_msg_node_photo: the stored list is replaced by each call.
         */
        public Builder rpt_str_std_photo_info(List<String> rpt_str_std_photo_info) {
            this.rpt_str_std_photo_info = checkForNulls(rpt_str_std_photo_info);
            return this;
        }

        public Builder str_photo_desc(String str_photo_desc) {
            this.str_photo_desc = str_photo_desc;
            return this;
        }

        public Builder str_image_url(String str_image_url) {
            this.str_image_url = str_image_url;
            return this;
        }

        public Builder str_take_photo_point(String str_take_photo_point) {
            this.str_take_photo_point = str_take_photo_point;
            return this;
        }

        /**
         * Setters return this so calls chain, for example new
         * Builder().ui_start_time(s).ui_end_time(e).build(); a later call for the same field
         * overwrites the earlier value.
         */
        public Builder ui_start_time(Integer ui_start_time) {
            this.ui_start_time = ui_start_time;
            return this;
        }

        public Builder ui_end_time(Integer ui_end_time) {
            this.ui_end_time = ui_end_time;
            return this;
        }

        public Builder ui_construct_period(Integer ui_construct_period) {
            this.ui_construct_period = ui_construct_period;
            return this;
        }

        public Builder ui_actual_start_time(Integer ui_actual_start_time) {
            this.ui_actual_start_time = ui_actual_start_time;
            return this;
        }

        public Builder ui_actual_end_time(Integer ui_actual_end_time) {
            this.ui_actual_end_time = ui_actual_end_time;
            return this;
        }

        /**
         * No setter validates its value, so ranges and the relationships between the time and
         * period fields are left to callers.
         */
        public Builder ui_actual_construct_period(Integer ui_actual_construct_period) {
            this.ui_actual_construct_period = ui_actual_construct_period;
            return this;
        }

        @Override
        public ErpAppGetPhotoHistoryRsp build() {
            return new ErpAppGetPhotoHistoryRsp(this);
        }
    }
}
