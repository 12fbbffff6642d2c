/*
 * Immutable protobuf message for one acceptance check item: an id, a description, type and status
 * enums, three URL lists, check and rectify comments, and a repeated field of earlier
 * AcceptanceCheckItem records, so items nest recursively. Values are gathered in the nested
 * Builder and reach the public constructor through the private one; every list goes through
 * immutableCopyOf there. equals and hashCode visit the same twelve fields in tag order and descend
 * into nested history items, so both cost grows with the depth of the history.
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

public final class AcceptanceCheckItem extends Message {

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_UI_ID = 0;
    public static final String DEFAULT_STR_DESCRIPTION = "";
    public static final AcceptanceCheckItemType DEFAULT_E_ITEM_TYPE = AcceptanceCheckItemType.ACCEPTANCE_CHECK_ITEM_TYPE_COMMON;
    public static final AcceptanceCheckItemStatus DEFAULT_E_STATUS = AcceptanceCheckItemStatus.ACCEPTANCE_CHECK_ITEM_STATUS_UNKNOWN;
    public static final List<String> DEFAULT_RPT_STR_STANDARD_IMAGE_URL = Collections.emptyList();
    public static final List<String> DEFAULT_RPT_STR_CHECK_URL = Collections.emptyList();
    public static final String DEFAULT_STR_CHECK_COMMENT = "";
    public static final String DEFAULT_STR_CHECK_CNAME = "";
    public static final Integer DEFAULT_UI_CHECK_TIME = 0;
    public static final List<String> DEFAULT_RPT_STR_RECTIFY_URL = Collections.emptyList();
    public static final String DEFAULT_STR_RECTIFY_COMMENT = "";
    public static final List<AcceptanceCheckItem> DEFAULT_RPT_MSG_CHECK_HISTORY = Collections.emptyList();

    /**
     * UINT32 values are held in an Integer; an unsigned value above 2147483647 appears negative in
     * Java.
     */
    @ProtoField(tag = 1, type = UINT32)
    public final Integer ui_id;

    @ProtoField(tag = 2, type = STRING)
    public final String str_description;

    /**
     * On the wire an enum field carries the constant's getValue() number, not its ordinal.
     */
    @ProtoField(tag = 3, type = ENUM)
    public final AcceptanceCheckItemType e_item_type;

    @ProtoField(tag = 4, type = ENUM)
    public final AcceptanceCheckItemStatus e_status;

    /**
     * Repeated string field: each element travels as its own tag-5 entry, and list order is kept.
     */
    @ProtoField(tag = 5, type = STRING, label = REPEATED)
    public final List<String> rpt_str_standard_image_url;

    @ProtoField(tag = 6, type = STRING, label = REPEATED)
    public final List<String> rpt_str_check_url;

    @ProtoField(tag = 7, type = STRING)
    public final String str_check_comment;

    @ProtoField(tag = 8, type = STRING)
    public final String str_check_cname;

    @ProtoField(tag = 9, type = UINT32)
    public final Integer ui_check_time;

    @ProtoField(tag = 10, type = STRING, label = REPEATED)
    public final List<String> rpt_str_rectify_url;

    @ProtoField(tag = 11, type = STRING)
    public final String str_rectify_comment;

    /**
     * Self-referencing field: each history entry is a full AcceptanceCheckItem with its own
     * history list, so nested items have to be built before the item that lists them.
     */
    @ProtoField(tag = 12, label = REPEATED, messageType = AcceptanceCheckItem.class)
    public final List<AcceptanceCheckItem> rpt_msg_check_history;

    /**
     * Scalars and enums are stored exactly as passed, null included; only the four list arguments
     * pass through immutableCopyOf before being stored.
     */
    public AcceptanceCheckItem(Integer ui_id, String str_description, AcceptanceCheckItemType e_item_type, AcceptanceCheckItemStatus e_status, List<String> rpt_str_standard_image_url, List<String> rpt_str_check_url, String str_check_comment, String str_check_cname, Integer ui_check_time, List<String> rpt_str_rectify_url, String str_rectify_comment, List<AcceptanceCheckItem> rpt_msg_check_history) {
        this.ui_id = ui_id;
        this.str_description = str_description;
        this.e_item_type = e_item_type;
        this.e_status = e_status;
        this.rpt_str_standard_image_url = immutableCopyOf(rpt_str_standard_image_url);
        this.rpt_str_check_url = immutableCopyOf(rpt_str_check_url);
        this.str_check_comment = str_check_comment;
        this.str_check_cname = str_check_cname;
        this.ui_check_time = ui_check_time;
        this.rpt_str_rectify_url = immutableCopyOf(rpt_str_rectify_url);
        this.str_rectify_comment = str_rectify_comment;
        this.rpt_msg_check_history = immutableCopyOf(rpt_msg_check_history);
    }

    /**
     * Reached only from Builder.build(); it forwards all twelve builder fields in tag order and
     * then calls setBuilder.
     */
    private AcceptanceCheckItem(Builder builder) {
        this(builder.ui_id, builder.str_description, builder.e_item_type, builder.e_status, builder.rpt_str_standard_image_url, builder.rpt_str_check_url, builder.str_check_comment, builder.str_check_cname, builder.ui_check_time, builder.rpt_str_rectify_url, builder.str_rectify_comment, builder.rpt_msg_check_history);
        setBuilder(builder);
    }

    /**
     * Checks identity first, then type, then each field in tag order, stopping at the first
     * difference. Comparing the history lists can descend into the nested items' own equals.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AcceptanceCheckItem)) return false;
        AcceptanceCheckItem other = (AcceptanceCheckItem) o;
        return equals(ui_id, other.ui_id)
                && equals(str_description, other.str_description)
                && equals(e_item_type, other.e_item_type)
                && equals(e_status, other.e_status)
                && equals(rpt_str_standard_image_url, other.rpt_str_standard_image_url)
                && equals(rpt_str_check_url, other.rpt_str_check_url)
                && equals(str_check_comment, other.str_check_comment)
                && equals(str_check_cname, other.str_check_cname)
                && equals(ui_check_time, other.ui_check_time)
                && equals(rpt_str_rectify_url, other.rpt_str_rectify_url)
                && equals(str_rectify_comment, other.str_rectify_comment)
                && equals(rpt_msg_check_history, other.rpt_msg_check_history);
    }

    /**
     * Null scalars and enums add 0 and null lists add 1. An empty List also hashes to 1, so null
     * and empty lists contribute the same. Trace for an untouched Builder: four zeros, then the
     * lists give 1 and 38, the next three zero terms give 1406, 52022 and 1924814, and the rectify
     * list gives 71218119. Then 71218119*37 = 2635070403 wraps to -1659896893 in int arithmetic,
     * and the history list ends the sum at -1286642896, which is cached.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = ui_id != null ? ui_id.hashCode() : 0;
            result = result * 37 + (str_description != null ? str_description.hashCode() : 0);
            result = result * 37 + (e_item_type != null ? e_item_type.hashCode() : 0);
            result = result * 37 + (e_status != null ? e_status.hashCode() : 0);
            result = result * 37 + (rpt_str_standard_image_url != null ? rpt_str_standard_image_url.hashCode() : 1);
            result = result * 37 + (rpt_str_check_url != null ? rpt_str_check_url.hashCode() : 1);
            result = result * 37 + (str_check_comment != null ? str_check_comment.hashCode() : 0);
            result = result * 37 + (str_check_cname != null ? str_check_cname.hashCode() : 0);
            result = result * 37 + (ui_check_time != null ? ui_check_time.hashCode() : 0);
            result = result * 37 + (rpt_str_rectify_url != null ? rpt_str_rectify_url.hashCode() : 1);
            result = result * 37 + (str_rectify_comment != null ? str_rectify_comment.hashCode() : 0);
            result = result * 37 + (rpt_msg_check_history != null ? rpt_msg_check_history.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    /**
     * Strings and integers start at their DEFAULT_ constants; both enums and all four lists have
     * no initializer and stay null until their setters run.
     */
    public static final class Builder extends Message.Builder<AcceptanceCheckItem> {

        public Integer ui_id = AcceptanceCheckItem.DEFAULT_UI_ID;
        public String str_description = AcceptanceCheckItem.DEFAULT_STR_DESCRIPTION;
        public AcceptanceCheckItemType e_item_type;
        public AcceptanceCheckItemStatus e_status;
        public List<String> rpt_str_standard_image_url;
        public List<String> rpt_str_check_url;
        public String str_check_comment = AcceptanceCheckItem.DEFAULT_STR_CHECK_COMMENT;
        public String str_check_cname = AcceptanceCheckItem.DEFAULT_STR_CHECK_CNAME;
        public Integer ui_check_time = AcceptanceCheckItem.DEFAULT_UI_CHECK_TIME;
        public List<String> rpt_str_rectify_url;
        public String str_rectify_comment = AcceptanceCheckItem.DEFAULT_STR_RECTIFY_COMMENT;
        public List<AcceptanceCheckItem> rpt_msg_check_history;

        public Builder() {
        }

        /**
         * After super(message), a null message keeps the defaults. Otherwise scalars and enums are
         * assigned directly, and the four lists come through copyOf instead of plain reference
         * assignment.
         */
        public Builder(AcceptanceCheckItem message) {
            super(message);
            if (message == null) return;
            this.ui_id = message.ui_id;
            this.str_description = message.str_description;
            this.e_item_type = message.e_item_type;
            this.e_status = message.e_status;
            this.rpt_str_standard_image_url = copyOf(message.rpt_str_standard_image_url);
            this.rpt_str_check_url = copyOf(message.rpt_str_check_url);
            this.str_check_comment = message.str_check_comment;
            this.str_check_cname = message.str_check_cname;
            this.ui_check_time = message.ui_check_time;
            this.rpt_str_rectify_url = copyOf(message.rpt_str_rectify_url);
            this.str_rectify_comment = message.str_rectify_comment;
            this.rpt_msg_check_history = copyOf(message.rpt_msg_check_history);
        }

        /**
         * The scalar and enum setters store whatever they receive, null included, and return this.
         */
        public Builder ui_id(Integer ui_id) {
            this.ui_id = ui_id;
            return this;
        }

        public Builder str_description(String str_description) {
            this.str_description = str_description;
            return this;
        }

        public Builder e_item_type(AcceptanceCheckItemType e_item_type) {
            this.e_item_type = e_item_type;
            return this;
        }

        public Builder e_status(AcceptanceCheckItemStatus e_status) {
            this.e_status = e_status;
            return this;
        }

        /**
         * List setters send the argument through the inherited checkForNulls helper before storing
         * it, unlike the scalar setters.
         */
        public Builder rpt_str_standard_image_url(List<String> rpt_str_standard_image_url) {
            this.rpt_str_standard_image_url = checkForNulls(rpt_str_standard_image_url);
            return this;
        }

        public Builder rpt_str_check_url(List<String> rpt_str_check_url) {
            this.rpt_str_check_url = checkForNulls(rpt_str_check_url);
            return this;
        }

        public Builder str_check_comment(String str_check_comment) {
            this.str_check_comment = str_check_comment;
            return this;
        }

        public Builder str_check_cname(String str_check_cname) {
            this.str_check_cname = str_check_cname;
            return this;
        }

        public Builder ui_check_time(Integer ui_check_time) {
            this.ui_check_time = ui_check_time;
            return this;
        }

        public Builder rpt_str_rectify_url(List<String> rpt_str_rectify_url) {
            this.rpt_str_rectify_url = checkForNulls(rpt_str_rectify_url);
            return this;
        }

        public Builder str_rectify_comment(String str_rectify_comment) {
            this.str_rectify_comment = str_rectify_comment;
            return this;
        }

        /**
         * Takes already-built items. Each entry may carry its own history, so a long chain makes
         * equality and hashing of the outer item go correspondingly deeper.
         */
        public Builder rpt_msg_check_history(List<AcceptanceCheckItem> rpt_msg_check_history) {
            this.rpt_msg_check_history = checkForNulls(rpt_msg_check_history);
            return this;
        }

        /**
         * Creates a new message from the builder's current fields; the builder itself is not
         * reset.
         */
        @Override
        public AcceptanceCheckItem build() {
            return new AcceptanceCheckItem(this);
        }
    }
}
