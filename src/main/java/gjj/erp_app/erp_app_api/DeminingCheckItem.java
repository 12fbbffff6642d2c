/*
 * Immutable Wire protobuf message for one check item: eight tagged fields, two of them repeated (a
 * string list and a list of DeminingCheckItemOption messages). Values enter through the nested
 * Builder, whose public fields mostly start at the DEFAULT_ constants and are changed by chained
 * setters. build() hands the builder to the private constructor, which delegates to the public one
 * and then calls setBuilder. equals compares all eight fields, and hashCode folds the same fields
 * with multiplier 37 and caches the result in the base class's hashCode field.
 */
package gjj.erp_app.erp_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import gjj.pm_app.pm_app_api.DeminingCheckItemStatus;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.DOUBLE;
import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Label.REPEATED;

public final class DeminingCheckItem extends Message {

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_UI_ID = 0;
    public static final Integer DEFAULT_UI_DEMINING_ID = 0;
    public static final String DEFAULT_STR_NAME = "";
    /**
     * Declared default for e_status, but the Builder below does not start from it and leaves
     * e_status null.
     */
    public static final DeminingCheckItemStatus DEFAULT_E_STATUS = DeminingCheckItemStatus.DEMINING_CHECK_ITEM_STATUS_FINISH;
    public static final Double DEFAULT_D_ESTIMATED_COST = 0.0;
    public static final String DEFAULT_STR_COMMENT = "";
    /**
     * Empty-list defaults for the repeated fields; the Builder leaves its own list fields null
     * instead.
     */
    public static final List<String> DEFAULT_RPT_STR_URLS = Collections.emptyList();
    public static final List<DeminingCheckItemOption> DEFAULT_RPT_MSG_OPTIONS = Collections.emptyList();

    /**
     * Tags 1 to 8 fix each field's identity on the wire, so renumbering would stop already-encoded
     * data from decoding into the same fields.
     */
    @ProtoField(tag = 1, type = UINT32)
    public final Integer ui_id;

    @ProtoField(tag = 2, type = UINT32)
    public final Integer ui_demining_id;

    @ProtoField(tag = 3, type = STRING)
    public final String str_name;

    @ProtoField(tag = 4, type = ENUM)
    public final DeminingCheckItemStatus e_status;

    @ProtoField(tag = 5, type = DOUBLE)
    public final Double d_estimated_cost;

    @ProtoField(tag = 6, type = STRING)
    public final String str_comment;

    /**
     * Repeated field: a list on the object, zero or more string entries under tag 7 on the wire.
     */
    @ProtoField(tag = 7, type = STRING, label = REPEATED)
    public final List<String> rpt_str_urls;

    @ProtoField(tag = 8, label = REPEATED, messageType = DeminingCheckItemOption.class)
    public final List<DeminingCheckItemOption> rpt_msg_options;

    /**
     * Scalar arguments are stored as given, null included, while both lists go through the base
     * helper immutableCopyOf.
     */
    public DeminingCheckItem(Integer ui_id, Integer ui_demining_id, String str_name, DeminingCheckItemStatus e_status, Double d_estimated_cost, String str_comment, List<String> rpt_str_urls, List<DeminingCheckItemOption> rpt_msg_options) {
        this.ui_id = ui_id;
        this.ui_demining_id = ui_demining_id;
        this.str_name = str_name;
        this.e_status = e_status;
        this.d_estimated_cost = d_estimated_cost;
        this.str_comment = str_comment;
        this.rpt_str_urls = immutableCopyOf(rpt_str_urls);
        this.rpt_msg_options = immutableCopyOf(rpt_msg_options);
    }

    /**
     * Only Builder.build() calls this; setBuilder runs after the delegating constructor, so all
     * final fields are already assigned by then.
     */
    private DeminingCheckItem(Builder builder) {
        this(builder.ui_id, builder.ui_demining_id, builder.str_name, builder.e_status, builder.d_estimated_cost, builder.str_comment, builder.rpt_str_urls, builder.rpt_msg_options);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        // Identity shortcut first; a null argument fails the instanceof test and returns false.
        if (o == this) return true;
        if (!(o instanceof DeminingCheckItem)) return false;
        DeminingCheckItem other = (DeminingCheckItem) o;
        // Compares field by field in tag order with the base class's two-argument equals helper;
        // the first mismatch ends the chain.
        return equals(ui_id, other.ui_id)
                && equals(ui_demining_id, other.ui_demining_id)
                && equals(str_name, other.str_name)
                && equals(e_status, other.e_status)
                && equals(d_estimated_cost, other.d_estimated_cost)
                && equals(str_comment, other.str_comment)
                && equals(rpt_str_urls, other.rpt_str_urls)
                && equals(rpt_msg_options, other.rpt_msg_options);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field is the cache; 0 means not yet computed.
        int result = hashCode;
        if (result == 0) {
            // Null scalars add 0 and null lists add 1. Example: every field null gives 0 through
            // str_comment, then 0*37+1 = 1, then 1*37+1 = 38.
            result = ui_id != null ? ui_id.hashCode() : 0;
            result = result * 37 + (ui_demining_id != null ? ui_demining_id.hashCode() : 0);
            result = result * 37 + (str_name != null ? str_name.hashCode() : 0);
            result = result * 37 + (e_status != null ? e_status.hashCode() : 0);
            result = result * 37 + (d_estimated_cost != null ? d_estimated_cost.hashCode() : 0);
            result = result * 37 + (str_comment != null ? str_comment.hashCode() : 0);
            result = result * 37 + (rpt_str_urls != null ? rpt_str_urls.hashCode() : 1);
            result = result * 37 + (rpt_msg_options != null ? rpt_msg_options.hashCode() : 1);
            // A computed hash of exactly 0 looks uncached, so such an object repeats this
            // calculation on each call and gets the same number.
            hashCode = result;
        }
        return result;
    }

    /**
     * Mutable staging area for a DeminingCheckItem; its fields are public, so callers can set them
     * directly as well as through the chained setters.
     */
    public static final class Builder extends Message.Builder<DeminingCheckItem> {

        public Integer ui_id = DeminingCheckItem.DEFAULT_UI_ID;
        public Integer ui_demining_id = DeminingCheckItem.DEFAULT_UI_DEMINING_ID;
        public String str_name = DeminingCheckItem.DEFAULT_STR_NAME;
        /**
         * e_status has no initializer, so it starts null, unlike the scalar fields around it.
         */
        public DeminingCheckItemStatus e_status;
        public Double d_estimated_cost = DeminingCheckItem.DEFAULT_D_ESTIMATED_COST;
        public String str_comment = DeminingCheckItem.DEFAULT_STR_COMMENT;
        /**
         * Both list fields start null until a setter or the copy constructor fills them.
         */
        public List<String> rpt_str_urls;
        public List<DeminingCheckItemOption> rpt_msg_options;

        public Builder() {
        }

        /**
         * Starts from an existing message: passing null keeps the field defaults; otherwise
         * scalars are taken directly and lists through the base helper copyOf.
         */
        public Builder(DeminingCheckItem message) {
            super(message);
            // super(message) has already run, so this check only skips the field copies.
            if (message == null) return;
            this.ui_id = message.ui_id;
            this.ui_demining_id = message.ui_demining_id;
            this.str_name = message.str_name;
            this.e_status = message.e_status;
            this.d_estimated_cost = message.d_estimated_cost;
            this.str_comment = message.str_comment;
            this.rpt_str_urls = copyOf(message.rpt_str_urls);
            this.rpt_msg_options = copyOf(message.rpt_msg_options);
        }

        public Builder ui_id(Integer ui_id) {
            this.ui_id = ui_id;
            return this;
        }

        public Builder ui_demining_id(Integer ui_demining_id) {
            this.ui_demining_id = ui_demining_id;
            return this;
        }

        public Builder str_name(String str_name) {
            this.str_name = str_name;
            return this;
        }

        public Builder e_status(DeminingCheckItemStatus e_status) {
            this.e_status = e_status;
            return this;
        }

        public Builder d_estimated_cost(Double d_estimated_cost) {
            this.d_estimated_cost = d_estimated_cost;
            return this;
        }

        public Builder str_comment(String str_comment) {
            this.str_comment = str_comment;
            return this;
        }

        /**
         * Lists pass through checkForNulls before being stored; the scalar setters store their
         * argument, null included, with no check.
         */
        public Builder rpt_str_urls(List<String> rpt_str_urls) {
            this.rpt_str_urls = checkForNulls(rpt_str_urls);
            return this;
        }

        public Builder rpt_msg_options(List<DeminingCheckItemOption> rpt_msg_options) {
            this.rpt_msg_options = checkForNulls(rpt_msg_options);
            return this;
        }

        @Override
        public DeminingCheckItem build() {
            return new DeminingCheckItem(this);
        }
    }
}
