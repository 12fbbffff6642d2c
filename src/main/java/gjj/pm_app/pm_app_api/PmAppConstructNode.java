/*
 * Describes one construction node of a phase as an immutable protobuf message: identifiers and
 * sequence, planned and actual times and durations, overdue and delay counters, photo counts
 * against required numbers, an optional AcceptanceInfo and a repeated list of StdPhotoInfo
 * entries. The outer Builder collects values through chained setters, and build() runs them
 * through the private constructor into the 24-argument public one; the two nested messages follow
 * the same pattern on their own. Equality and the cached hash cover every field in tag order, so
 * adding a field means updating the constructors, equals, hashCode, the Builder copy constructor
 * and a setter together.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import gjj.erp_app.erp_app_comm.ConstructAcceptanceStatus;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Label.REPEATED;

/**
 * Fields are public and final, so a node is never changed in place; to vary one, copy it into a
 * Builder, change the value and build a new node.
 */
public final class PmAppConstructNode extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * These defaults seed the Builder's fields: zero for every counter and time, the empty string
     * for text. They do not reach the public constructor, which stores exactly what it receives.
     */
    public static final Integer DEFAULT_UI_PHASE_ID = 0;
    public static final Integer DEFAULT_UI_NODE_ID = 0;
    public static final Integer DEFAULT_UI_SEQ = 0;
    public static final String DEFAULT_STR_NODE_NAME = "";
    public static final Integer DEFAULT_UI_START_TIME = 0;
    public static final Integer DEFAULT_UI_END_TIME = 0;
    public static final Integer DEFAULT_UI_STATUS = 0;
    public static final Integer DEFAULT_UI_THE_DAYS = 0;
    public static final Integer DEFAULT_UI_OVERDUE_DAY = 0;
    public static final Integer DEFAULT_UI_DELAY_DAY = 0;
    public static final Integer DEFAULT_UI_ACTUAL_START_TIME = 0;
    public static final Integer DEFAULT_UI_ACTUAL_END_TIME = 0;
    public static final Integer DEFAULT_UI_ACTUAL_THE_DAYS = 0;
    public static final String DEFAULT_STR_IMAGE_URL = "";
    public static final Integer DEFAULT_UI_UPLOAD_OTHER_PHOTO_COUNT = 0;
    public static final Integer DEFAULT_UI_UPLOAD_MAIN_PHOTO_COUNT = 0;
    public static final Integer DEFAULT_UI_MAIN_PHOTO_REQUIRED_NUMBER = 0;
    public static final Integer DEFAULT_UI_OTHER_PHOTO_REQUIRED_NUMBER = 0;
    public static final Integer DEFAULT_UI_CONSTRUCT_PERIOD = 0;
    public static final Integer DEFAULT_UI_ACTUAL_CONSTRUCT_PERIOD = 0;
    public static final String DEFAULT_STR_TAKE_PHOTO_POINT = "";
    /**
     * The Builder's list field does not use this empty-list default; it starts as null.
     */
    public static final List<StdPhotoInfo> DEFAULT_RPT_MSG_STD_PHOTO_INFO = Collections.emptyList();
    public static final String DEFAULT_STR_DUTY = "";

    /**
     * Every ui_ field is UINT32 on the wire but a signed Java Integer here, so a wire value such
     * as 3000000000 reads back as -1294967296; convert with Integer.toUnsignedLong when values may
     * exceed 2147483647.
     */
    @ProtoField(tag = 1, type = UINT32)
    public final Integer ui_phase_id;

    @ProtoField(tag = 2, type = UINT32)
    public final Integer ui_node_id;

    /**
     * ui_seq is carried as given; nothing here sorts nodes or checks for duplicate sequence
     * numbers.
     */
    @ProtoField(tag = 3, type = UINT32)
    public final Integer ui_seq;

    @ProtoField(tag = 4, type = STRING)
    public final String str_node_name;

    /**
     * No check ties ui_end_time to ui_start_time; an end earlier than the start is stored
     * unchanged.
     */
    @ProtoField(tag = 5, type = UINT32)
    public final Integer ui_start_time;

    @ProtoField(tag = 6, type = UINT32)
    public final Integer ui_end_time;

    @ProtoField(tag = 7, type = UINT32)
    public final Integer ui_status;

    /**
     * The day counters ui_the_days, ui_overdue_day and ui_delay_day are independent fields; this
     * class does not derive any of them from the start and end times.
     */
    @ProtoField(tag = 8, type = UINT32)
    public final Integer ui_the_days;

    @ProtoField(tag = 9, type = UINT32)
    public final Integer ui_overdue_day;

    @ProtoField(tag = 10, type = UINT32)
    public final Integer ui_delay_day;

    /**
     * Actual times and days sit beside the planned ones under separate tags 11 to 13, so planned
     * and actual values are both kept and never overwrite each other.
     */
    @ProtoField(tag = 11, type = UINT32)
    public final Integer ui_actual_start_time;

    @ProtoField(tag = 12, type = UINT32)
    public final Integer ui_actual_end_time;

    @ProtoField(tag = 13, type = UINT32)
    public final Integer ui_actual_the_days;

    /**
     * Like the other strings, the image URL defaults to the empty string in the Builder, and its
     * format is not checked.
     */
    @ProtoField(tag = 14, type = STRING)
    public final String str_image_url;

    /**
     * Upload counts (tags 15 and 16) and required numbers (tags 17 and 18) are stored separately;
     * this class never compares them, so 2 uploads against 3 required are stored as they are.
     */
    @ProtoField(tag = 15, type = UINT32)
    public final Integer ui_upload_other_photo_count;

    @ProtoField(tag = 16, type = UINT32)
    public final Integer ui_upload_main_photo_count;

    @ProtoField(tag = 17, type = UINT32)
    public final Integer ui_main_photo_required_number;

    @ProtoField(tag = 18, type = UINT32)
    public final Integer ui_other_photo_required_number;

    /**
     * Planned and actual construction periods (tags 19 and 20) are stored alongside the day counts
     * and are not computed from them.
     */
    @ProtoField(tag = 19, type = UINT32)
    public final Integer ui_construct_period;

    @ProtoField(tag = 20, type = UINT32)
    public final Integer ui_actual_construct_period;

    @ProtoField(tag = 21, type = STRING)
    public final String str_take_photo_point;

    /**
     * Tag 22 nests an AcceptanceInfo message, defined below; it has no default and stays null
     * unless set.
     */
    @ProtoField(tag = 22)
    public final AcceptanceInfo msg_acceptance_info;

    /**
     * Java erases the list's element type at runtime, so messageType names StdPhotoInfo.class for
     * the repeated tag 23 entries.
     */
    @ProtoField(tag = 23, label = REPEATED, messageType = StdPhotoInfo.class)
    public final List<StdPhotoInfo> rpt_msg_std_photo_info;

    /**
     * str_duty takes the last tag, 24, and is the last value in the constructor, equals and
     * hashCode.
     */
    @ProtoField(tag = 24, type = STRING)
    public final String str_duty;

    /**
     * Parameters run in tag order 1 to 24, and most are Integer, so swapping two neighbours still
     * compiles; the Builder avoids that by naming each value. Every argument is assigned as given,
     * nulls included, except the photo list, which passes through immutableCopyOf before being
     * stored.
     */
    public PmAppConstructNode(Integer ui_phase_id, Integer ui_node_id, Integer ui_seq, String str_node_name, Integer ui_start_time, Integer ui_end_time, Integer ui_status, Integer ui_the_days, Integer ui_overdue_day, Integer ui_delay_day, Integer ui_actual_start_time, Integer ui_actual_end_time, Integer ui_actual_the_days, String str_image_url, Integer ui_upload_other_photo_count, Integer ui_upload_main_photo_count, Integer ui_main_photo_required_number, Integer ui_other_photo_required_number, Integer ui_construct_period, Integer ui_actual_construct_period, String str_take_photo_point, AcceptanceInfo msg_acceptance_info, List<StdPhotoInfo> rpt_msg_std_photo_info, String str_duty) {
        this.ui_phase_id = ui_phase_id;
        this.ui_node_id = ui_node_id;
        this.ui_seq = ui_seq;
        this.str_node_name = str_node_name;
        this.ui_start_time = ui_start_time;
        this.ui_end_time = ui_end_time;
        this.ui_status = ui_status;
        this.ui_the_days = ui_the_days;
        this.ui_overdue_day = ui_overdue_day;
        this.ui_delay_day = ui_delay_day;
        this.ui_actual_start_time = ui_actual_start_time;
        this.ui_actual_end_time = ui_actual_end_time;
        this.ui_actual_the_days = ui_actual_the_days;
        this.str_image_url = str_image_url;
        this.ui_upload_other_photo_count = ui_upload_other_photo_count;
        this.ui_upload_main_photo_count = ui_upload_main_photo_count;
        this.ui_main_photo_required_number = ui_main_photo_required_number;
        this.ui_other_photo_required_number = ui_other_photo_required_number;
        this.ui_construct_period = ui_construct_period;
        this.ui_actual_construct_period = ui_actual_construct_period;
        this.str_take_photo_point = str_take_photo_point;
        this.msg_acceptance_info = msg_acceptance_info;
        this.rpt_msg_std_photo_info = immutableCopyOf(rpt_msg_std_photo_info);
        this.str_duty = str_duty;
    }

    /**
     * Reads all 24 builder fields in tag order and forwards them; setBuilder must follow because
     * this(...) has to be the constructor's first statement.
     */
    private PmAppConstructNode(Builder builder) {
        this(builder.ui_phase_id, builder.ui_node_id, builder.ui_seq, builder.str_node_name, builder.ui_start_time, builder.ui_end_time, builder.ui_status, builder.ui_the_days, builder.ui_overdue_day, builder.ui_delay_day, builder.ui_actual_start_time, builder.ui_actual_end_time, builder.ui_actual_the_days, builder.str_image_url, builder.ui_upload_other_photo_count, builder.ui_upload_main_photo_count, builder.ui_main_photo_required_number, builder.ui_other_photo_required_number, builder.ui_construct_period, builder.ui_actual_construct_period, builder.str_take_photo_point, builder.msg_acceptance_info, builder.rpt_msg_std_photo_info, builder.str_duty);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PmAppConstructNode)) return false;
        PmAppConstructNode other = (PmAppConstructNode) o;
        // Compares all 24 fields in tag order and stops at the first mismatch; the list is
        // compared as a whole, so the same photos in a different order make two nodes unequal.
        return equals(ui_phase_id, other.ui_phase_id)
                && equals(ui_node_id, other.ui_node_id)
                && equals(ui_seq, other.ui_seq)
                && equals(str_node_name, other.str_node_name)
                && equals(ui_start_time, other.ui_start_time)
                && equals(ui_end_time, other.ui_end_time)
                && equals(ui_status, other.ui_status)
                && equals(ui_the_days, other.ui_the_days)
                && equals(ui_overdue_day, other.ui_overdue_day)
                && equals(ui_delay_day, other.ui_delay_day)
                && equals(ui_actual_start_time, other.ui_actual_start_time)
                && equals(ui_actual_end_time, other.ui_actual_end_time)
                && equals(ui_actual_the_days, other.ui_actual_the_days)
                && equals(str_image_url, other.str_image_url)
                && equals(ui_upload_other_photo_count, other.ui_upload_other_photo_count)
                && equals(ui_upload_main_photo_count, other.ui_upload_main_photo_count)
                && equals(ui_main_photo_required_number, other.ui_main_photo_required_number)
                && equals(ui_other_photo_required_number, other.ui_other_photo_required_number)
                && equals(ui_construct_period, other.ui_construct_period)
                && equals(ui_actual_construct_period, other.ui_actual_construct_period)
                && equals(str_take_photo_point, other.str_take_photo_point)
                && equals(msg_acceptance_info, other.msg_acceptance_info)
                && equals(rpt_msg_std_photo_info, other.rpt_msg_std_photo_info)
                && equals(str_duty, other.str_duty);
    }

    @Override
    public int hashCode() {
        // hashCode is an inherited cache where 0 means not yet computed, so a node whose combined
        // hash comes out as 0 is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            // Each step multiplies the running result by 37 and adds the next field's hash,
            // counting null as 0: with ui_phase_id 2 and ui_node_id 5, the first two steps give 2,
            // then 2 * 37 + 5 = 79. Integer overflow wraps silently, which is harmless for a hash.
            result = ui_phase_id != null ? ui_phase_id.hashCode() : 0;
            result = result * 37 + (ui_node_id != null ? ui_node_id.hashCode() : 0);
            result = result * 37 + (ui_seq != null ? ui_seq.hashCode() : 0);
            result = result * 37 + (str_node_name != null ? str_node_name.hashCode() : 0);
            result = result * 37 + (ui_start_time != null ? ui_start_time.hashCode() : 0);
            result = result * 37 + (ui_end_time != null ? ui_end_time.hashCode() : 0);
            result = result * 37 + (ui_status != null ? ui_status.hashCode() : 0);
            result = result * 37 + (ui_the_days != null ? ui_the_days.hashCode() : 0);
            result = result * 37 + (ui_overdue_day != null ? ui_overdue_day.hashCode() : 0);
            result = result * 37 + (ui_delay_day != null ? ui_delay_day.hashCode() : 0);
            result = result * 37 + (ui_actual_start_time != null ? ui_actual_start_time.hashCode() : 0);
            result = result * 37 + (ui_actual_end_time != null ? ui_actual_end_time.hashCode() : 0);
            result = result * 37 + (ui_actual_the_days != null ? ui_actual_the_days.hashCode() : 0);
            result = result * 37 + (str_image_url != null ? str_image_url.hashCode() : 0);
            result = result * 37 + (ui_upload_other_photo_count != null ? ui_upload_other_photo_count.hashCode() : 0);
            result = result * 37 + (ui_upload_main_photo_count != null ? ui_upload_main_photo_count.hashCode() : 0);
            result = result * 37 + (ui_main_photo_required_number != null ? ui_main_photo_required_number.hashCode() : 0);
            result = result * 37 + (ui_other_photo_required_number != null ? ui_other_photo_required_number.hashCode() : 0);
            result = result * 37 + (ui_construct_period != null ? ui_construct_period.hashCode() : 0);
            result = result * 37 + (ui_actual_construct_period != null ? ui_actual_construct_period.hashCode() : 0);
            result = result * 37 + (str_take_photo_point != null ? str_take_photo_point.hashCode() : 0);
            result = result * 37 + (msg_acceptance_info != null ? msg_acceptance_info.hashCode() : 0);
            // A null photo list adds 1, the same hash the List contract gives an empty list, so a
            // null list and an empty one contribute equally.
            result = result * 37 + (rpt_msg_std_photo_info != null ? rpt_msg_std_photo_info.hashCode() : 1);
            result = result * 37 + (str_duty != null ? str_duty.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Mutable holder for the next node; its fields are public, so they can also be set directly
     * without the chained setters.
     */
    public static final class Builder extends Message.Builder<PmAppConstructNode> {

        /**
         * Scalar fields start from the outer class's DEFAULT_ constants, so a node built without
         * setters has zeros and empty strings rather than nulls.
         */
        public Integer ui_phase_id = PmAppConstructNode.DEFAULT_UI_PHASE_ID;
        public Integer ui_node_id = PmAppConstructNode.DEFAULT_UI_NODE_ID;
        public Integer ui_seq = PmAppConstructNode.DEFAULT_UI_SEQ;
        public String str_node_name = PmAppConstructNode.DEFAULT_STR_NODE_NAME;
        public Integer ui_start_time = PmAppConstructNode.DEFAULT_UI_START_TIME;
        public Integer ui_end_time = PmAppConstructNode.DEFAULT_UI_END_TIME;
        public Integer ui_status = PmAppConstructNode.DEFAULT_UI_STATUS;
        public Integer ui_the_days = PmAppConstructNode.DEFAULT_UI_THE_DAYS;
        public Integer ui_overdue_day = PmAppConstructNode.DEFAULT_UI_OVERDUE_DAY;
        public Integer ui_delay_day = PmAppConstructNode.DEFAULT_UI_DELAY_DAY;
        public Integer ui_actual_start_time = PmAppConstructNode.DEFAULT_UI_ACTUAL_START_TIME;
        public Integer ui_actual_end_time = PmAppConstructNode.DEFAULT_UI_ACTUAL_END_TIME;
        public Integer ui_actual_the_days = PmAppConstructNode.DEFAULT_UI_ACTUAL_THE_DAYS;
        public String str_image_url = PmAppConstructNode.DEFAULT_STR_IMAGE_URL;
        public Integer ui_upload_other_photo_count = PmAppConstructNode.DEFAULT_UI_UPLOAD_OTHER_PHOTO_COUNT;
        public Integer ui_upload_main_photo_count = PmAppConstructNode.DEFAULT_UI_UPLOAD_MAIN_PHOTO_COUNT;
        public Integer ui_main_photo_required_number = PmAppConstructNode.DEFAULT_UI_MAIN_PHOTO_REQUIRED_NUMBER;
        public Integer ui_other_photo_required_number = PmAppConstructNode.DEFAULT_UI_OTHER_PHOTO_REQUIRED_NUMBER;
        public Integer ui_construct_period = PmAppConstructNode.DEFAULT_UI_CONSTRUCT_PERIOD;
        public Integer ui_actual_construct_period = PmAppConstructNode.DEFAULT_UI_ACTUAL_CONSTRUCT_PERIOD;
        public String str_take_photo_point = PmAppConstructNode.DEFAULT_STR_TAKE_PHOTO_POINT;
        /**
         * The acceptance info and the photo list have no defaults and start null, unlike the
         * scalar fields.
         */
        public AcceptanceInfo msg_acceptance_info;
        public List<StdPhotoInfo> rpt_msg_std_photo_info;
        public String str_duty = PmAppConstructNode.DEFAULT_STR_DUTY;

        public Builder() {
        }

        /**
         * Copies every field from an existing node so that one value can be changed and a new node
         * built; a null source leaves all defaults in place.
         */
        public Builder(PmAppConstructNode message) {
            super(message);
            if (message == null) return;
            ui_phase_id = message.ui_phase_id;
            ui_node_id = message.ui_node_id;
            ui_seq = message.ui_seq;
            str_node_name = message.str_node_name;
            ui_start_time = message.ui_start_time;
            ui_end_time = message.ui_end_time;
            ui_status = message.ui_status;
            ui_the_days = message.ui_the_days;
            ui_overdue_day = message.ui_overdue_day;
            ui_delay_day = message.ui_delay_day;
            ui_actual_start_time = message.ui_actual_start_time;
            ui_actual_end_time = message.ui_actual_end_time;
            ui_actual_the_days = message.ui_actual_the_days;
            str_image_url = message.str_image_url;
            ui_upload_other_photo_count = message.ui_upload_other_photo_count;
            ui_upload_main_photo_count = message.ui_upload_main_photo_count;
            ui_main_photo_required_number = message.ui_main_photo_required_number;
            ui_other_photo_required_number = message.ui_other_photo_required_number;
            ui_construct_period = message.ui_construct_period;
            ui_actual_construct_period = message.ui_actual_construct_period;
            str_take_photo_point = message.str_take_photo_point;
            msg_acceptance_info = message.msg_acceptance_info;
            // Only the photo list goes through copyOf; every other field, including
            // msg_acceptance_info, is assigned by reference, and all of those values are
            // immutable.
            rpt_msg_std_photo_info = copyOf(message.rpt_msg_std_photo_info);
            str_duty = message.str_duty;
        }

        /**
         * Each setter stores its value as given, null included, and returns this so calls can be
         * chained; none of them checks ranges.
         */
        public Builder ui_phase_id(Integer ui_phase_id) {
            this.ui_phase_id = ui_phase_id;
            return this;
        }

        public Builder ui_node_id(Integer ui_node_id) {
            this.ui_node_id = ui_node_id;
            return this;
        }

        public Builder ui_seq(Integer ui_seq) {
            this.ui_seq = ui_seq;
            return this;
        }

        public Builder str_node_name(String str_node_name) {
            this.str_node_name = str_node_name;
            return this;
        }

        public Builder ui_start_time(Integer ui_start_time) {
            this.ui_start_time = ui_start_time;
            return this;
        }

        public Builder ui_end_time(Integer ui_end_time) {
            this.ui_end_time = ui_end_time;
            return this;
        }

        /**
         * Any integer is accepted as the status; the meaning of each value is not defined in this
         * class.
         */
        public Builder ui_status(Integer ui_status) {
            this.ui_status = ui_status;
            return this;
        }

        public Builder ui_the_days(Integer ui_the_days) {
            this.ui_the_days = ui_the_days;
            return this;
        }

        public Builder ui_overdue_day(Integer ui_overdue_day) {
            this.ui_overdue_day = ui_overdue_day;
            return this;
        }

        public Builder ui_delay_day(Integer ui_delay_day) {
            this.ui_delay_day = ui_delay_day;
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

        public Builder ui_actual_the_days(Integer ui_actual_the_days) {
            this.ui_actual_the_days = ui_actual_the_days;
            return this;
        }

        public Builder str_image_url(String str_image_url) {
            this.str_image_url = str_image_url;
            return this;
        }

        public Builder ui_upload_other_photo_count(Integer ui_upload_other_photo_count) {
            this.ui_upload_other_photo_count = ui_upload_other_photo_count;
            return this;
        }

        public Builder ui_upload_main_photo_count(Integer ui_upload_main_photo_count) {
            this.ui_upload_main_photo_count = ui_upload_main_photo_count;
            return this;
        }

        /**
         * Setting a required number does not change or check the matching upload count.
         */
        public Builder ui_main_photo_required_number(Integer ui_main_photo_required_number) {
            this.ui_main_photo_required_number = ui_main_photo_required_number;
            return this;
        }

        public Builder ui_other_photo_required_number(Integer ui_other_photo_required_number) {
            this.ui_other_photo_required_number = ui_other_photo_required_number;
            return this;
        }

        public Builder ui_construct_period(Integer ui_construct_period) {
            this.ui_construct_period = ui_construct_period;
            return this;
        }

        public Builder ui_actual_construct_period(Integer ui_actual_construct_period) {
            this.ui_actual_construct_period = ui_actual_construct_period;
            return this;
        }

        public Builder str_take_photo_point(String str_take_photo_point) {
            this.str_take_photo_point = str_take_photo_point;
            return this;
        }

        public Builder msg_acceptance_info(AcceptanceInfo msg_acceptance_info) {
            this.msg_acceptance_info = msg_acceptance_info;
            return this;
        }

        /**
         * Unlike the other setters, this one passes the list through checkForNulls before holding
         * it.
         */
        public Builder rpt_msg_std_photo_info(List<StdPhotoInfo> rpt_msg_std_photo_info) {
            this.rpt_msg_std_photo_info = checkForNulls(rpt_msg_std_photo_info);
            return this;
        }

        public Builder str_duty(String str_duty) {
            this.str_duty = str_duty;
            return this;
        }

        /**
         * Each call builds a fresh node from the builder's current values and does no validation,
         * so the same builder can be adjusted and built again.
         */
        @Override
        public PmAppConstructNode build() {
            return new PmAppConstructNode(this);
        }
    }

    /**
     * One standard photo entry for the repeated tag 23 list: a URL string (tag 1) and a
     * description string (tag 2), both defaulting to the empty string in its Builder.
     */
    public static final class StdPhotoInfo extends Message {

        private static final long serialVersionUID = 0L;

        public static final String DEFAULT_STR_PHOTO_URL = "";
        public static final String DEFAULT_STR_PHOTO_DESCRIPTION = "";

        @ProtoField(tag = 1, type = STRING)
        public final String str_photo_url;

        @ProtoField(tag = 2, type = STRING)
        public final String str_photo_description;

        /**
         * Stores both strings as given, so a null stays null here, unlike an entry made by the
         * Builder, which starts with empty strings.
         */
        public StdPhotoInfo(String str_photo_url, String str_photo_description) {
            this.str_photo_url = str_photo_url;
            this.str_photo_description = str_photo_description;
        }

        private StdPhotoInfo(Builder builder) {
            this(builder.str_photo_url, builder.str_photo_description);
            setBuilder(builder);
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof StdPhotoInfo)) return false;
            StdPhotoInfo other = (StdPhotoInfo) o;
            // Two entries are equal only when both the URL and the description match.
            return equals(str_photo_url, other.str_photo_url)
                    && equals(str_photo_description, other.str_photo_description);
        }

        @Override
        public int hashCode() {
            int result = hashCode;
            if (result == 0) {
                // For example, a URL hashing to 3 and a description hashing to 4 give 3 * 37 + 4 =
                // 115; an entry whose hash comes out as 0 is recomputed on each call.
                result = str_photo_url != null ? str_photo_url.hashCode() : 0;
                result = result * 37 + (str_photo_description != null ? str_photo_description.hashCode() : 0);
                hashCode = result;
            }
            return result;
        }

        public static final class Builder extends Message.Builder<StdPhotoInfo> {

            public String str_photo_url = StdPhotoInfo.DEFAULT_STR_PHOTO_URL;
            public String str_photo_description = StdPhotoInfo.DEFAULT_STR_PHOTO_DESCRIPTION;

            public Builder() {
            }

            /**
             * A null source leaves both strings at their empty defaults.
             */
            public Builder(StdPhotoInfo message) {
                super(message);
                if (message == null) return;
                str_photo_url = message.str_photo_url;
                str_photo_description = message.str_photo_description;
            }

            public Builder str_photo_url(String str_photo_url) {
                this.str_photo_url = str_photo_url;
                return this;
            }

            public Builder str_photo_description(String str_photo_description) {
                this.str_photo_description = str_photo_description;
                return this;
            }

            /**
             * Creates a new entry from the current URL and description; nothing is validated.
             */
            @Override
            public StdPhotoInfo build() {
                return new StdPhotoInfo(this);
            }
        }
    }

    /**
     * Acceptance state of the node, carried under tag 22 of the outer message: a UINT32 acceptance
     * id and a ConstructAcceptanceStatus enum.
     */
    public static final class AcceptanceInfo extends Message {

        private static final long serialVersionUID = 0L;

        public static final Integer DEFAULT_UI_ACCEPTANCE_ID = 0;
        /**
         * The Builder does not use this enum default, so a status left unset builds as null, not
         * as CONSTRUCT_ACCEPTANCE_STATUS_NOT_READY.
         */
        public static final ConstructAcceptanceStatus DEFAULT_E_NODE_ACEEPTANCE_STATUS = ConstructAcceptanceStatus.CONSTRUCT_ACCEPTANCE_STATUS_NOT_READY;

        @ProtoField(tag = 1, type = UINT32)
        public final Integer ui_acceptance_id;

        @ProtoField(tag = 2, type = ENUM)
        public final ConstructAcceptanceStatus e_node_aceeptance_status;

        /**
         * Stores both values as given; no default is applied for null.
         */
        public AcceptanceInfo(Integer ui_acceptance_id, ConstructAcceptanceStatus e_node_aceeptance_status) {
            this.ui_acceptance_id = ui_acceptance_id;
            this.e_node_aceeptance_status = e_node_aceeptance_status;
        }

        private AcceptanceInfo(Builder builder) {
            this(builder.ui_acceptance_id, builder.e_node_aceeptance_status);
            setBuilder(builder);
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof AcceptanceInfo)) return false;
            AcceptanceInfo other = (AcceptanceInfo) o;
            // The id and the status must both match for two values to be equal.
            return equals(ui_acceptance_id, other.ui_acceptance_id)
                    && equals(e_node_aceeptance_status, other.e_node_aceeptance_status);
        }

        @Override
        public int hashCode() {
            int result = hashCode;
            if (result == 0) {
                // The status adds an enum hash, which comes from object identity, so this cached
                // value can differ between JVM runs and should not be saved or sent.
                result = ui_acceptance_id != null ? ui_acceptance_id.hashCode() : 0;
                result = result * 37 + (e_node_aceeptance_status != null ? e_node_aceeptance_status.hashCode() : 0);
                hashCode = result;
            }
            return result;
        }

        public static final class Builder extends Message.Builder<AcceptanceInfo> {

            /**
             * Only the id gets a default (0); e_node_aceeptance_status starts null.
             */
            public Integer ui_acceptance_id = AcceptanceInfo.DEFAULT_UI_ACCEPTANCE_ID;
            public ConstructAcceptanceStatus e_node_aceeptance_status;

            public Builder() {
            }

            public Builder(AcceptanceInfo message) {
                super(message);
                // A null source keeps id 0 and a null status.
                if (message == null) return;
                ui_acceptance_id = message.ui_acceptance_id;
                e_node_aceeptance_status = message.e_node_aceeptance_status;
            }

            public Builder ui_acceptance_id(Integer ui_acceptance_id) {
                this.ui_acceptance_id = ui_acceptance_id;
                return this;
            }

            /**
             * Accepts any status, null included, and returns the builder for chaining.
             */
            public Builder e_node_aceeptance_status(ConstructAcceptanceStatus e_node_aceeptance_status) {
                this.e_node_aceeptance_status = e_node_aceeptance_status;
                return this;
            }

            /**
             * Wraps the current id and status in a new AcceptanceInfo without any checks.
             */
            @Override
            public AcceptanceInfo build() {
                return new AcceptanceInfo(this);
            }
        }
    }
}
