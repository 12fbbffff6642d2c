/*
 * Wire protobuf request carrying an identifier string, an acceptance number, an update flag, a
 * list of nested ItemInfo entries, a signature URL and a day limit. Callers fill a Builder, whose
 * scalar fields start at the DEFAULT_ constants, and build() passes them through the private
 * constructor into the public one, which stores them in final fields and makes the list read-only.
 * ItemInfo is built the same way with its own Builder and sits inside rpt_msg_item_info. equals
 * and hashCode both cover every field, and hashCode caches its result in the inherited hashCode
 * field.
 */
package gjj.erp_app.erp_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import gjj.erp_app.erp_app_comm.AcceptanceCheckItemStatus;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.BOOL;
import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Label.REPEATED;

public final class ErpAppUpdateAcceptanceCheckItemReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_PID = "";
    /**
     * uint32 on the wire is held in a Java Integer, so a value above Integer.MAX_VALUE reads back
     * as a negative number.
     */
    public static final Integer DEFAULT_UI_ACCEPTANCE_ID = 0;
    public static final Boolean DEFAULT_B_IS_UPDATE_RECITIFY = false;
    /**
     * Empty default kept for reference only; the Builder does not start from it but leaves its
     * list null.
     */
    public static final List<ItemInfo> DEFAULT_RPT_MSG_ITEM_INFO = Collections.emptyList();
    public static final String DEFAULT_STR_SIGNATURE_URL = "";
    public static final Integer DEFAULT_UI_RECTIFIED_LIMIT_DAYS = 0;

    /**
     * Tag numbers 1 to 6 identify each field in the encoded bytes, so renumbering one breaks
     * reading data written with the old number.
     */
    @ProtoField(tag = 1, type = STRING)
    public final String str_pid;

    @ProtoField(tag = 2, type = UINT32)
    public final Integer ui_acceptance_id;

    @ProtoField(tag = 3, type = BOOL)
    public final Boolean b_is_update_recitify;

    /**
     * Repeated message field: each ItemInfo is encoded as its own entry under tag 4, in list
     * order.
     */
    @ProtoField(tag = 4, label = REPEATED, messageType = ItemInfo.class)
    public final List<ItemInfo> rpt_msg_item_info;

    @ProtoField(tag = 5, type = STRING)
    public final String str_signature_url;

    @ProtoField(tag = 6, type = UINT32)
    public final Integer ui_rectified_limit_days;

    /**
     * Fields are stored as given, null included, so any of them can be null when this constructor
     * is called directly.
     */
    public ErpAppUpdateAcceptanceCheckItemReq(String str_pid, Integer ui_acceptance_id, Boolean b_is_update_recitify, List<ItemInfo> rpt_msg_item_info, String str_signature_url, Integer ui_rectified_limit_days) {
        this.str_pid = str_pid;
        this.ui_acceptance_id = ui_acceptance_id;
        this.b_is_update_recitify = b_is_update_recitify;
        // immutableCopyOf gives the message a read-only list that does not follow later changes to
        // the caller's list.
        this.rpt_msg_item_info = immutableCopyOf(rpt_msg_item_info);
        this.str_signature_url = str_signature_url;
        this.ui_rectified_limit_days = ui_rectified_limit_days;
    }

    private ErpAppUpdateAcceptanceCheckItemReq(Builder builder) {
        // Delegating first keeps all field handling in the public constructor; setBuilder then
        // hands the builder to the Wire base class, which keeps the builder's unknown fields.
        this(builder.str_pid, builder.ui_acceptance_id, builder.b_is_update_recitify, builder.rpt_msg_item_info, builder.str_signature_url, builder.ui_rectified_limit_days);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ErpAppUpdateAcceptanceCheckItemReq)) return false;
        ErpAppUpdateAcceptanceCheckItemReq other = (ErpAppUpdateAcceptanceCheckItemReq) o;
        // Uses the base class's null-tolerant equals helper for each field; lists compare element
        // by element, so the same items in a different order are not equal.
        return equals(str_pid, other.str_pid)
                && equals(ui_acceptance_id, other.ui_acceptance_id)
                && equals(b_is_update_recitify, other.b_is_update_recitify)
                && equals(rpt_msg_item_info, other.rpt_msg_item_info)
                && equals(str_signature_url, other.str_signature_url)
                && equals(ui_rectified_limit_days, other.ui_rectified_limit_days);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode slot holds 0 until computed. Example with every scalar null and
        // an empty list: 0, 0, 0, then 0*37+1 = 1, 1*37+0 = 37, 37*37+0 = 1369.
        int result = hashCode;
        if (result == 0) {
            result = str_pid != null ? str_pid.hashCode() : 0;
            result = result * 37 + (ui_acceptance_id != null ? ui_acceptance_id.hashCode() : 0);
            result = result * 37 + (b_is_update_recitify != null ? b_is_update_recitify.hashCode() : 0);
            // A null list adds 1, the same as an empty list, whose List hash is also 1, so null
            // and empty hash alike.
            result = result * 37 + (rpt_msg_item_info != null ? rpt_msg_item_info.hashCode() : 1);
            result = result * 37 + (str_signature_url != null ? str_signature_url.hashCode() : 0);
            result = result * 37 + (ui_rectified_limit_days != null ? ui_rectified_limit_days.hashCode() : 0);
            // A result of exactly 0 cannot be told apart from "not computed", so such a hash is
            // recomputed on each call; the value returned stays the same.
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ErpAppUpdateAcceptanceCheckItemReq> {

        /**
         * Scalar fields start from the DEFAULT_ constants, so an unset one builds as an empty
         * string, 0 or false rather than null.
         */
        public String str_pid = ErpAppUpdateAcceptanceCheckItemReq.DEFAULT_STR_PID;
        public Integer ui_acceptance_id = ErpAppUpdateAcceptanceCheckItemReq.DEFAULT_UI_ACCEPTANCE_ID;
        public Boolean b_is_update_recitify = ErpAppUpdateAcceptanceCheckItemReq.DEFAULT_B_IS_UPDATE_RECITIFY;
        /**
         * Starts null rather than at DEFAULT_RPT_MSG_ITEM_INFO; build() hands that null to
         * immutableCopyOf.
         */
        public List<ItemInfo> rpt_msg_item_info;
        public String str_signature_url = ErpAppUpdateAcceptanceCheckItemReq.DEFAULT_STR_SIGNATURE_URL;
        public Integer ui_rectified_limit_days = ErpAppUpdateAcceptanceCheckItemReq.DEFAULT_UI_RECTIFIED_LIMIT_DAYS;

        public Builder() {
        }

        public Builder(ErpAppUpdateAcceptanceCheckItemReq message) {
            super(message);
            // With a null source, the base constructor still runs and the fields keep their
            // defaults.
            if (message == null) return;
            this.str_pid = message.str_pid;
            this.ui_acceptance_id = message.ui_acceptance_id;
            this.b_is_update_recitify = message.b_is_update_recitify;
            // copyOf gives the builder a list of its own, so edits made through the builder do not
            // reach the source message's read-only list.
            this.rpt_msg_item_info = copyOf(message.rpt_msg_item_info);
            this.str_signature_url = message.str_signature_url;
            this.ui_rectified_limit_days = message.ui_rectified_limit_days;
        }

        public Builder str_pid(String str_pid) {
            this.str_pid = str_pid;
            return this;
        }

        public Builder ui_acceptance_id(Integer ui_acceptance_id) {
            this.ui_acceptance_id = ui_acceptance_id;
            return this;
        }

        public Builder b_is_update_recitify(Boolean b_is_update_recitify) {
            this.b_is_update_recitify = b_is_update_recitify;
            return this;
        }

        public Builder rpt_msg_item_info(List<ItemInfo> rpt_msg_item_info) {
            // checkForNulls throws if the list holds a null element, so a missing item fails when
            // it is set rather than later at build or encode time.
            this.rpt_msg_item_info = checkForNulls(rpt_msg_item_info);
            return this;
        }

        public Builder str_signature_url(String str_signature_url) {
            this.str_signature_url = str_signature_url;
            return this;
        }

        public Builder ui_rectified_limit_days(Integer ui_rectified_limit_days) {
            this.ui_rectified_limit_days = ui_rectified_limit_days;
            return this;
        }

        @Override
        public ErpAppUpdateAcceptanceCheckItemReq build() {
            // Each call builds a new message from the builder's current values; the builder keeps
            // its state and can build again.
            return new ErpAppUpdateAcceptanceCheckItemReq(this);
        }
    }

    /**
     * Nested message for one checked item, holding a number, a status enum, a comment and a list
     * of URL strings, with the same builder, equals and cached-hash pattern as the outer request.
     */
    public static final class ItemInfo extends Message {

        private static final long serialVersionUID = 0L;

        public static final Integer DEFAULT_UI_ID = 0;
        /**
         * Declared default status; ItemInfo.Builder does not apply it, so e_status stays null
         * until set.
         */
        public static final AcceptanceCheckItemStatus DEFAULT_E_STATUS = AcceptanceCheckItemStatus.ACCEPTANCE_CHECK_ITEM_STATUS_UNKNOWN;
        public static final String DEFAULT_STR_CHECK_COMMENT = "";
        public static final List<String> DEFAULT_RPT_STR_CHECK_URL = Collections.emptyList();

        @ProtoField(tag = 1, type = UINT32)
        public final Integer ui_id;

        @ProtoField(tag = 2, type = ENUM)
        public final AcceptanceCheckItemStatus e_status;

        @ProtoField(tag = 3, type = STRING)
        public final String str_check_comment;

        /**
         * Repeated string field, written as one tag-4 entry per URL in list order.
         */
        @ProtoField(tag = 4, type = STRING, label = REPEATED)
        public final List<String> rpt_str_check_url;

        public ItemInfo(Integer ui_id, AcceptanceCheckItemStatus e_status, String str_check_comment, List<String> rpt_str_check_url) {
            this.ui_id = ui_id;
            this.e_status = e_status;
            this.str_check_comment = str_check_comment;
            // The URL list is made read-only here, as with the outer item list.
            this.rpt_str_check_url = immutableCopyOf(rpt_str_check_url);
        }

        private ItemInfo(Builder builder) {
            this(builder.ui_id, builder.e_status, builder.str_check_comment, builder.rpt_str_check_url);
            setBuilder(builder);
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof ItemInfo)) return false;
            ItemInfo other = (ItemInfo) o;
            return equals(ui_id, other.ui_id)
                    && equals(e_status, other.e_status)
                    && equals(str_check_comment, other.str_check_comment)
                    && equals(rpt_str_check_url, other.rpt_str_check_url);
        }

        @Override
        public int hashCode() {
            // Same caching as the outer hash. Example with null id, status and comment and an
            // empty URL list: 0, 0, 0, then 0*37+1 = 1.
            int result = hashCode;
            if (result == 0) {
                result = ui_id != null ? ui_id.hashCode() : 0;
                // Enum hashCode is identity based, so this hash can differ between JVM runs even
                // for equal content and should not be stored.
                result = result * 37 + (e_status != null ? e_status.hashCode() : 0);
                result = result * 37 + (str_check_comment != null ? str_check_comment.hashCode() : 0);
                result = result * 37 + (rpt_str_check_url != null ? rpt_str_check_url.hashCode() : 1);
                hashCode = result;
            }
            return result;
        }

        public static final class Builder extends Message.Builder<ItemInfo> {

            public Integer ui_id = ItemInfo.DEFAULT_UI_ID;
            /**
             * No initialiser: stays null unless e_status(...) is called or the value is taken from
             * a source message.
             */
            public AcceptanceCheckItemStatus e_status;
            public String str_check_comment = ItemInfo.DEFAULT_STR_CHECK_COMMENT;
            public List<String> rpt_str_check_url;

            public Builder() {
            }

            public Builder(ItemInfo message) {
                super(message);
                if (message == null) return;
                this.ui_id = message.ui_id;
                this.e_status = message.e_status;
                this.str_check_comment = message.str_check_comment;
                // The builder works on its own copy of the URL list, separate from the source
                // message's.
                this.rpt_str_check_url = copyOf(message.rpt_str_check_url);
            }

            public Builder ui_id(Integer ui_id) {
                this.ui_id = ui_id;
                return this;
            }

            public Builder e_status(AcceptanceCheckItemStatus e_status) {
                this.e_status = e_status;
                return this;
            }

            public Builder str_check_comment(String str_check_comment) {
                this.str_check_comment = str_check_comment;
                return this;
            }

            public Builder rpt_str_check_url(List<String> rpt_str_check_url) {
                // A URL list with a null element is rejected here, as in the outer builder.
                this.rpt_str_check_url = checkForNulls(rpt_str_check_url);
                return this;
            }

            @Override
            public ItemInfo build() {
                return new ItemInfo(this);
            }
        }
    }
}
