/*
 * Immutable protobuf message for an acceptance report: a name, a scheduled time, a URL, a
 * ConstructAcceptanceStatus, and two lists of the nested CheckItemInfo type, each of which groups
 * category strings with AcceptanceCheckItem entries. Both message types follow the same path:
 * setters fill a nested Builder, build() calls a private constructor that forwards to the public
 * one, and list fields pass through immutableCopyOf. equals and hashCode on each type cover
 * exactly the fields that type declares, and reach nested messages through their own methods.
 */
package gjj.erp_app.erp_app_comm;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Label.REPEATED;

public final class AcceptanceReport extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_NAME = "";
    public static final Integer DEFAULT_UI_RECTIFIED_SCHEDULED_TIME = 0;
    public static final String DEFAULT_STR_ACCEPTANCE_URL = "";
    public static final ConstructAcceptanceStatus DEFAULT_E_STATUS = ConstructAcceptanceStatus.CONSTRUCT_ACCEPTANCE_STATUS_NOT_READY;
    public static final List<CheckItemInfo> DEFAULT_RPT_MSG_CHECK_ITEM = Collections.emptyList();
    public static final List<CheckItemInfo> DEFAULT_RPT_MSG_IMAGE_UPLOAD_INFO = Collections.emptyList();

    @ProtoField(tag = 1, type = STRING)
    public final String str_name;

    /**
     * UINT32 held as an Integer: the builder defaults it to 0, and unsigned values above
     * 2147483647 read back as negative.
     */
    @ProtoField(tag = 2, type = UINT32)
    public final Integer ui_rectified_scheduled_time;

    @ProtoField(tag = 3, type = STRING)
    public final String str_acceptance_url;

    /**
     * The enum travels as ConstructAcceptanceStatus.getValue(), 1 to 5; the builder leaves it null
     * unless e_status is called.
     */
    @ProtoField(tag = 4, type = ENUM)
    public final ConstructAcceptanceStatus e_status;

    /**
     * Tags 5 and 6 share the element type CheckItemInfo but are separate fields, so the list a
     * caller fills decides the tag the data is written under.
     */
    @ProtoField(tag = 5, label = REPEATED, messageType = CheckItemInfo.class)
    public final List<CheckItemInfo> rpt_msg_check_item;

    @ProtoField(tag = 6, label = REPEATED, messageType = CheckItemInfo.class)
    public final List<CheckItemInfo> rpt_msg_image_upload_info;

    /**
     * Scalars and the status enum are stored as given, null included; the two lists go through
     * immutableCopyOf.
     */
    public AcceptanceReport(String str_name, Integer ui_rectified_scheduled_time, String str_acceptance_url, ConstructAcceptanceStatus e_status, List<CheckItemInfo> rpt_msg_check_item, List<CheckItemInfo> rpt_msg_image_upload_info) {
        this.str_name = str_name;
        this.ui_rectified_scheduled_time = ui_rectified_scheduled_time;
        this.str_acceptance_url = str_acceptance_url;
        this.e_status = e_status;
        this.rpt_msg_check_item = immutableCopyOf(rpt_msg_check_item);
        this.rpt_msg_image_upload_info = immutableCopyOf(rpt_msg_image_upload_info);
    }

    /**
     * Reached only from Builder.build(); it forwards the six builder fields in tag order and then
     * calls setBuilder.
     */
    private AcceptanceReport(Builder builder) {
        this(builder.str_name, builder.ui_rectified_scheduled_time, builder.str_acceptance_url, builder.e_status, builder.rpt_msg_check_item, builder.rpt_msg_image_upload_info);
        setBuilder(builder);
    }

    /**
     * Checks identity, then type, then the six fields in tag order, stopping at the first
     * difference; the list comparisons can reach each CheckItemInfo's own equals.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AcceptanceReport)) return false;
        AcceptanceReport other = (AcceptanceReport) o;
        return equals(str_name, other.str_name)
                && equals(ui_rectified_scheduled_time, other.ui_rectified_scheduled_time)
                && equals(str_acceptance_url, other.str_acceptance_url)
                && equals(e_status, other.e_status)
                && equals(rpt_msg_check_item, other.rpt_msg_check_item)
                && equals(rpt_msg_image_upload_info, other.rpt_msg_image_upload_info);
    }

    /**
     * Null scalars and a null enum add 0; null lists add 1, the same as an empty List's hashCode.
     * A report from an untouched Builder has "", 0, "" and a null status, giving 0 through four
     * steps, then 0*37+1 = 1 and 1*37+1 = 38. Since 38 is nonzero, it is cached in the inherited
     * hashCode field after the first call.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = str_name != null ? str_name.hashCode() : 0;
            result = result * 37 + (ui_rectified_scheduled_time != null ? ui_rectified_scheduled_time.hashCode() : 0);
            result = result * 37 + (str_acceptance_url != null ? str_acceptance_url.hashCode() : 0);
            result = result * 37 + (e_status != null ? e_status.hashCode() : 0);
            result = result * 37 + (rpt_msg_check_item != null ? rpt_msg_check_item.hashCode() : 1);
            result = result * 37 + (rpt_msg_image_upload_info != null ? rpt_msg_image_upload_info.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    /**
     * The name, scheduled time and URL start at their DEFAULT_ constants; e_status and both lists
     * start null.
     */
    public static final class Builder extends Message.Builder<AcceptanceReport> {

        public String str_name = AcceptanceReport.DEFAULT_STR_NAME;
        public Integer ui_rectified_scheduled_time = AcceptanceReport.DEFAULT_UI_RECTIFIED_SCHEDULED_TIME;
        public String str_acceptance_url = AcceptanceReport.DEFAULT_STR_ACCEPTANCE_URL;
        public ConstructAcceptanceStatus e_status;
        public List<CheckItemInfo> rpt_msg_check_item;
        public List<CheckItemInfo> rpt_msg_image_upload_info;

        public Builder() {
        }

        /**
         * A null message leaves the defaults untouched; otherwise both lists come through copyOf
         * and the other four fields are assigned directly.
         */
        public Builder(AcceptanceReport message) {
            super(message);
            if (message == null) return;
            this.str_name = message.str_name;
            this.ui_rectified_scheduled_time = message.ui_rectified_scheduled_time;
            this.str_acceptance_url = message.str_acceptance_url;
            this.e_status = message.e_status;
            this.rpt_msg_check_item = copyOf(message.rpt_msg_check_item);
            this.rpt_msg_image_upload_info = copyOf(message.rpt_msg_image_upload_info);
        }

        /**
         * Scalar and enum setters store their argument unchecked, null included, and return this.
         */
        public Builder str_name(String str_name) {
            this.str_name = str_name;
            return this;
        }

        public Builder ui_rectified_scheduled_time(Integer ui_rectified_scheduled_time) {
            this.ui_rectified_scheduled_time = ui_rectified_scheduled_time;
            return this;
        }

        public Builder str_acceptance_url(String str_acceptance_url) {
            this.str_acceptance_url = str_acceptance_url;
            return this;
        }

        public Builder e_status(ConstructAcceptanceStatus e_status) {
            this.e_status = e_status;
            return this;
        }

        /**
         * Both list setters pass the argument through the inherited checkForNulls helper before
         * storing it, then return this.
         */
        public Builder rpt_msg_check_item(List<CheckItemInfo> rpt_msg_check_item) {
            this.rpt_msg_check_item = checkForNulls(rpt_msg_check_item);
            return this;
        }

        public Builder rpt_msg_image_upload_info(List<CheckItemInfo> rpt_msg_image_upload_info) {
            this.rpt_msg_image_upload_info = checkForNulls(rpt_msg_image_upload_info);
            return this;
        }

        /**
         * Builds a new report from the current fields without resetting the builder.
         */
        @Override
        public AcceptanceReport build() {
            return new AcceptanceReport(this);
        }
    }

    /**
     * Nested message with only repeated fields: a list of category strings and a list of
     * AcceptanceCheckItem entries. Both of AcceptanceReport's list fields hold this type.
     */
    public static final class CheckItemInfo extends Message {

        private static final long serialVersionUID = 0L;

        public static final List<String> DEFAULT_RPT_STR_ITEM_CATEGORY = Collections.emptyList();
        public static final List<AcceptanceCheckItem> DEFAULT_RPT_MSG_CHECK_ITEM_INFO = Collections.emptyList();

        @ProtoField(tag = 1, type = STRING, label = REPEATED)
        public final List<String> rpt_str_item_category;

        @ProtoField(tag = 2, label = REPEATED, messageType = AcceptanceCheckItem.class)
        public final List<AcceptanceCheckItem> rpt_msg_check_item_info;

        /**
         * Both arguments go through immutableCopyOf before being stored.
         */
        public CheckItemInfo(List<String> rpt_str_item_category, List<AcceptanceCheckItem> rpt_msg_check_item_info) {
            this.rpt_str_item_category = immutableCopyOf(rpt_str_item_category);
            this.rpt_msg_check_item_info = immutableCopyOf(rpt_msg_check_item_info);
        }

        /**
         * Reached only from Builder.build(); it calls setBuilder after the two lists are assigned.
         */
        private CheckItemInfo(Builder builder) {
            this(builder.rpt_str_item_category, builder.rpt_msg_check_item_info);
            setBuilder(builder);
        }

        /**
         * Compares the category list first and checks the item list only if the categories are
         * equal.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof CheckItemInfo)) return false;
            CheckItemInfo other = (CheckItemInfo) o;
            return equals(rpt_str_item_category, other.rpt_str_item_category)
                    && equals(rpt_msg_check_item_info, other.rpt_msg_check_item_info);
        }

        /**
         * Unlike the outer types, the first term is 1 rather than 0 when its list is null, so an
         * instance whose two lists are null or empty hashes to 1*37+1 = 38.
         */
        @Override
        public int hashCode() {
            int result = hashCode;
            if (result == 0) {
                result = rpt_str_item_category != null ? rpt_str_item_category.hashCode() : 1;
                result = result * 37 + (rpt_msg_check_item_info != null ? rpt_msg_check_item_info.hashCode() : 1);
                hashCode = result;
            }
            return result;
        }

        /**
         * Both lists start null. build() on an untouched builder therefore passes two nulls to the
         * public constructor, which hands them to immutableCopyOf.
         */
        public static final class Builder extends Message.Builder<CheckItemInfo> {

            public List<String> rpt_str_item_category;
            public List<AcceptanceCheckItem> rpt_msg_check_item_info;

            public Builder() {
            }

            /**
             * A null message leaves both lists null; otherwise each list comes from copyOf.
             */
            public Builder(CheckItemInfo message) {
                super(message);
                if (message == null) return;
                this.rpt_str_item_category = copyOf(message.rpt_str_item_category);
                this.rpt_msg_check_item_info = copyOf(message.rpt_msg_check_item_info);
            }

            /**
             * Each list setter runs its argument through checkForNulls and returns this for
             * chaining.
             */
            public Builder rpt_str_item_category(List<String> rpt_str_item_category) {
                this.rpt_str_item_category = checkForNulls(rpt_str_item_category);
                return this;
            }

            public Builder rpt_msg_check_item_info(List<AcceptanceCheckItem> rpt_msg_check_item_info) {
                this.rpt_msg_check_item_info = checkForNulls(rpt_msg_check_item_info);
                return this;
            }

            @Override
            public CheckItemInfo build() {
                return new CheckItemInfo(this);
            }
        }
    }
}
