/*
 * Immutable Wire protobuf message with eighteen fields at tags 1 to 18. Its strings hold the node,
 * phase, next phase and next node names, pid, community, building, area, combo and a review status
 * name. Its integers hold day counts, a status, acceptance and two star values. Every integer is
 * UINT32 except ui_overdue_day, which is INT32. Values go from the Builder's defaults or setters,
 * through build() and the private constructor, to the public constructor. equals and hashCode
 * cover all eighteen fields in declaration order.
 */
package gjj.im.im_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;

public final class GetProjectConstructInfoRsp extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * Every string default is empty, and every integer default below is 0. A Builder field left
     * unset therefore builds to these values rather than null.
     */
    public static final String DEFAULT_STR_NODE_NAME = "";
    public static final String DEFAULT_STR_PID = "";
    public static final String DEFAULT_STR_COMMUNITY_NAME = "";
    public static final String DEFAULT_STR_BUILDING = "";
    public static final Integer DEFAULT_UI_CONSTRUCTED_DAYS = 0;
    public static final Integer DEFAULT_UI_STATUS = 0;
    public static final String DEFAULT_STR_PHASE_NAME = "";
    public static final Integer DEFAULT_UI_THE_DAYS = 0;
    public static final Integer DEFAULT_UI_OVERDUE_DAY = 0;
    public static final String DEFAULT_STR_NEXT_PHASE_NAME = "";
    public static final String DEFAULT_STR_NEXT_NODE_NAME = "";
    public static final Integer DEFAULT_UI_NEXT_THE_DAYS = 0;
    public static final String DEFAULT_STR_AREA = "";
    public static final String DEFAULT_STR_COMBO_NAME = "";
    public static final String DEFAULT_STR_REVIEW_STATUS_NAME = "";
    public static final Integer DEFAULT_UI_HAS_ACCEPTANCE = 0;
    public static final Integer DEFAULT_UI_DESIGNER_STAR = 0;
    public static final Integer DEFAULT_UI_PM_STAR = 0;

    /**
     * The tags run 1 to 18 in declaration order and are the protobuf field numbers on the wire;
     * renumbering any of them breaks decoding by peers that use the old numbers.
     */
    @ProtoField(tag = 1, type = STRING)
    public final String str_node_name;

    @ProtoField(tag = 2, type = STRING)
    public final String str_pid;

    @ProtoField(tag = 3, type = STRING)
    public final String str_community_name;

    @ProtoField(tag = 4, type = STRING)
    public final String str_building;

    /**
     * Like every UINT32 field here, this arrives in a signed Integer. A value above
     * Integer.MAX_VALUE reads as negative, and a negative Integer is sent as a large unsigned
     * number.
     */
    @ProtoField(tag = 5, type = UINT32)
    public final Integer ui_constructed_days;

    /**
     * The status is a bare integer rather than an enum, so this class accepts any number and
     * assigns no meaning to it.
     */
    @ProtoField(tag = 6, type = UINT32)
    public final Integer ui_status;

    @ProtoField(tag = 7, type = STRING)
    public final String str_phase_name;

    @ProtoField(tag = 8, type = UINT32)
    public final Integer ui_the_days;

    /**
     * This is the only INT32 field, so negative values are valid here and are encoded as signed,
     * unlike the UINT32 day counts around it.
     */
    @ProtoField(tag = 9, type = INT32)
    public final Integer ui_overdue_day;

    @ProtoField(tag = 10, type = STRING)
    public final String str_next_phase_name;

    @ProtoField(tag = 11, type = STRING)
    public final String str_next_node_name;

    @ProtoField(tag = 12, type = UINT32)
    public final Integer ui_next_the_days;

    @ProtoField(tag = 13, type = STRING)
    public final String str_area;

    @ProtoField(tag = 14, type = STRING)
    public final String str_combo_name;

    @ProtoField(tag = 15, type = STRING)
    public final String str_review_status_name;

    /**
     * This is an integer on the wire, not a bool, so any UINT32 value passes; this class does not
     * restrict it to 0 and 1.
     */
    @ProtoField(tag = 16, type = UINT32)
    public final Integer ui_has_acceptance;

    /**
     * Both star values are plain UINT32 counts with no range check in this class.
     */
    @ProtoField(tag = 17, type = UINT32)
    public final Integer ui_designer_star;

    @ProtoField(tag = 18, type = UINT32)
    public final Integer ui_pm_star;

    /**
     * Takes all eighteen values positionally in tag order, with no defaults, so nulls are kept.
     * Many neighbouring arguments share a type, and swapping two String or two Integer arguments
     * still compiles, so the named setters on Builder are easier to get right.
     */
    public GetProjectConstructInfoRsp(String str_node_name, String str_pid, String str_community_name, String str_building, Integer ui_constructed_days, Integer ui_status, String str_phase_name, Integer ui_the_days, Integer ui_overdue_day, String str_next_phase_name, String str_next_node_name, Integer ui_next_the_days, String str_area, String str_combo_name, String str_review_status_name, Integer ui_has_acceptance, Integer ui_designer_star, Integer ui_pm_star) {
        this.str_node_name = str_node_name;
        this.str_pid = str_pid;
        this.str_community_name = str_community_name;
        this.str_building = str_building;
        this.ui_constructed_days = ui_constructed_days;
        this.ui_status = ui_status;
        this.str_phase_name = str_phase_name;
        this.ui_the_days = ui_the_days;
        this.ui_overdue_day = ui_overdue_day;
        this.str_next_phase_name = str_next_phase_name;
        this.str_next_node_name = str_next_node_name;
        this.ui_next_the_days = ui_next_the_days;
        this.str_area = str_area;
        this.str_combo_name = str_combo_name;
        this.str_review_status_name = str_review_status_name;
        this.ui_has_acceptance = ui_has_acceptance;
        this.ui_designer_star = ui_designer_star;
        this.ui_pm_star = ui_pm_star;
    }

    private GetProjectConstructInfoRsp(Builder builder) {
        // The builder's fields are passed in the same order as the public constructor's
        // parameters; adding a field means extending both lists and the Builder together.
        this(builder.str_node_name, builder.str_pid, builder.str_community_name, builder.str_building, builder.ui_constructed_days, builder.ui_status, builder.str_phase_name, builder.ui_the_days, builder.ui_overdue_day, builder.str_next_phase_name, builder.str_next_node_name, builder.ui_next_the_days, builder.str_area, builder.str_combo_name, builder.str_review_status_name, builder.ui_has_acceptance, builder.ui_designer_star, builder.ui_pm_star);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetProjectConstructInfoRsp)) return false;
        GetProjectConstructInfoRsp o = (GetProjectConstructInfoRsp) other;
        // The fields are compared in declaration order through the inherited two-argument equals
        // helper, and the chain stops at the first difference.
        return equals(str_node_name, o.str_node_name)
                && equals(str_pid, o.str_pid)
                && equals(str_community_name, o.str_community_name)
                && equals(str_building, o.str_building)
                && equals(ui_constructed_days, o.ui_constructed_days)
                && equals(ui_status, o.ui_status)
                && equals(str_phase_name, o.str_phase_name)
                && equals(ui_the_days, o.ui_the_days)
                && equals(ui_overdue_day, o.ui_overdue_day)
                && equals(str_next_phase_name, o.str_next_phase_name)
                && equals(str_next_node_name, o.str_next_node_name)
                && equals(ui_next_the_days, o.ui_next_the_days)
                && equals(str_area, o.str_area)
                && equals(str_combo_name, o.str_combo_name)
                && equals(str_review_status_name, o.str_review_status_name)
                && equals(ui_has_acceptance, o.ui_has_acceptance)
                && equals(ui_designer_star, o.ui_designer_star)
                && equals(ui_pm_star, o.ui_pm_star);
    }

    @Override
    public int hashCode() {
        // The hash uses int arithmetic, so overflow wraps silently, which is harmless for hashing.
        // Each field multiplies the running result by 37, with null counting as 0. With only
        // ui_designer_star = 5 set, the result is 5 after that field and 5 * 37 = 185 after
        // ui_pm_star; with only ui_pm_star = 5 it is 5. A total of 0 is not cached.
        int result = hashCode;
        if (result == 0) {
            result = str_node_name != null ? str_node_name.hashCode() : 0;
            result = result * 37 + (str_pid != null ? str_pid.hashCode() : 0);
            result = result * 37 + (str_community_name != null ? str_community_name.hashCode() : 0);
            result = result * 37 + (str_building != null ? str_building.hashCode() : 0);
            result = result * 37 + (ui_constructed_days != null ? ui_constructed_days.hashCode() : 0);
            result = result * 37 + (ui_status != null ? ui_status.hashCode() : 0);
            result = result * 37 + (str_phase_name != null ? str_phase_name.hashCode() : 0);
            result = result * 37 + (ui_the_days != null ? ui_the_days.hashCode() : 0);
            result = result * 37 + (ui_overdue_day != null ? ui_overdue_day.hashCode() : 0);
            result = result * 37 + (str_next_phase_name != null ? str_next_phase_name.hashCode() : 0);
            result = result * 37 + (str_next_node_name != null ? str_next_node_name.hashCode() : 0);
            result = result * 37 + (ui_next_the_days != null ? ui_next_the_days.hashCode() : 0);
            result = result * 37 + (str_area != null ? str_area.hashCode() : 0);
            result = result * 37 + (str_combo_name != null ? str_combo_name.hashCode() : 0);
            result = result * 37 + (str_review_status_name != null ? str_review_status_name.hashCode() : 0);
            result = result * 37 + (ui_has_acceptance != null ? ui_has_acceptance.hashCode() : 0);
            result = result * 37 + (ui_designer_star != null ? ui_designer_star.hashCode() : 0);
            result = result * 37 + (ui_pm_star != null ? ui_pm_star.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Mutable builder with public fields preset to the DEFAULT_ constants; each setter stores its
     * value and returns this for chaining.
     */
    public static final class Builder extends Message.Builder<GetProjectConstructInfoRsp> {

        public String str_node_name = DEFAULT_STR_NODE_NAME;
        public String str_pid = DEFAULT_STR_PID;
        public String str_community_name = DEFAULT_STR_COMMUNITY_NAME;
        public String str_building = DEFAULT_STR_BUILDING;
        public Integer ui_constructed_days = DEFAULT_UI_CONSTRUCTED_DAYS;
        public Integer ui_status = DEFAULT_UI_STATUS;
        public String str_phase_name = DEFAULT_STR_PHASE_NAME;
        public Integer ui_the_days = DEFAULT_UI_THE_DAYS;
        public Integer ui_overdue_day = DEFAULT_UI_OVERDUE_DAY;
        public String str_next_phase_name = DEFAULT_STR_NEXT_PHASE_NAME;
        public String str_next_node_name = DEFAULT_STR_NEXT_NODE_NAME;
        public Integer ui_next_the_days = DEFAULT_UI_NEXT_THE_DAYS;
        public String str_area = DEFAULT_STR_AREA;
        public String str_combo_name = DEFAULT_STR_COMBO_NAME;
        public String str_review_status_name = DEFAULT_STR_REVIEW_STATUS_NAME;
        public Integer ui_has_acceptance = DEFAULT_UI_HAS_ACCEPTANCE;
        public Integer ui_designer_star = DEFAULT_UI_DESIGNER_STAR;
        public Integer ui_pm_star = DEFAULT_UI_PM_STAR;

        public Builder() {
        }

        /**
         * super(message) always runs. For a null message the early return leaves all eighteen
         * fields at their defaults; otherwise each is copied as is, nulls included.
         */
        public Builder(GetProjectConstructInfoRsp message) {
            super(message);
            if (message == null) return;
            str_node_name = message.str_node_name;
            str_pid = message.str_pid;
            str_community_name = message.str_community_name;
            str_building = message.str_building;
            ui_constructed_days = message.ui_constructed_days;
            ui_status = message.ui_status;
            str_phase_name = message.str_phase_name;
            ui_the_days = message.ui_the_days;
            ui_overdue_day = message.ui_overdue_day;
            str_next_phase_name = message.str_next_phase_name;
            str_next_node_name = message.str_next_node_name;
            ui_next_the_days = message.ui_next_the_days;
            str_area = message.str_area;
            str_combo_name = message.str_combo_name;
            str_review_status_name = message.str_review_status_name;
            ui_has_acceptance = message.ui_has_acceptance;
            ui_designer_star = message.ui_designer_star;
            ui_pm_star = message.ui_pm_star;
        }

        public Builder str_node_name(String str_node_name) {
            this.str_node_name = str_node_name;
            return this;
        }

        public Builder str_pid(String str_pid) {
            this.str_pid = str_pid;
            return this;
        }

        public Builder str_community_name(String str_community_name) {
            this.str_community_name = str_community_name;
            return this;
        }

        public Builder str_building(String str_building) {
            this.str_building = str_building;
            return this;
        }

        public Builder ui_constructed_days(Integer ui_constructed_days) {
            this.ui_constructed_days = ui_constructed_days;
            return this;
        }

        public Builder ui_status(Integer ui_status) {
            this.ui_status = ui_status;
            return this;
        }

        public Builder str_phase_name(String str_phase_name) {
            this.str_phase_name = str_phase_name;
            return this;
        }

        public Builder ui_the_days(Integer ui_the_days) {
            this.ui_the_days = ui_the_days;
            return this;
        }

        /**
         * Negative values are accepted here, matching the INT32 type of this field.
         */
        public Builder ui_overdue_day(Integer ui_overdue_day) {
            this.ui_overdue_day = ui_overdue_day;
            return this;
        }

        public Builder str_next_phase_name(String str_next_phase_name) {
            this.str_next_phase_name = str_next_phase_name;
            return this;
        }

        public Builder str_next_node_name(String str_next_node_name) {
            this.str_next_node_name = str_next_node_name;
            return this;
        }

        public Builder ui_next_the_days(Integer ui_next_the_days) {
            this.ui_next_the_days = ui_next_the_days;
            return this;
        }

        public Builder str_area(String str_area) {
            this.str_area = str_area;
            return this;
        }

        public Builder str_combo_name(String str_combo_name) {
            this.str_combo_name = str_combo_name;
            return this;
        }

        public Builder str_review_status_name(String str_review_status_name) {
            this.str_review_status_name = str_review_status_name;
            return this;
        }

        public Builder ui_has_acceptance(Integer ui_has_acceptance) {
            this.ui_has_acceptance = ui_has_acceptance;
            return this;
        }

        public Builder ui_designer_star(Integer ui_designer_star) {
            this.ui_designer_star = ui_designer_star;
            return this;
        }

        /**
         * This is the last field in tag order, so it is the final term folded into hashCode.
         */
        public Builder ui_pm_star(Integer ui_pm_star) {
            this.ui_pm_star = ui_pm_star;
            return this;
        }

        /**
         * Each call creates a new message from the builder's current values, so later setter calls
         * do not affect messages already built.
         */
        @Override
        public GetProjectConstructInfoRsp build() {
            return new GetProjectConstructInfoRsp(this);
        }
    }
}
