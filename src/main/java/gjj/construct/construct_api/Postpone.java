/*
 * Immutable Wire protobuf message for one postponement record. It holds the project and node ids,
 * node name, days and reason code, description, applicant, approver and comments, apply and
 * approval times, ui_state, ui_is_read and two finish times. A message comes from the public
 * sixteen-argument constructor or from Builder.build(). build() routes through a private
 * constructor that copies the builder's fields and then registers the builder with the Message
 * base class. equals and hashCode both cover all sixteen fields. hashCode caches its result in the
 * inherited hashCode field, which works because the fields are final.
 */
package gjj.construct.construct_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class Postpone extends Message {
    /**
     * The Builder initialises its strings with the literal "" rather than these constants.
     * Changing a constant here does not change what an untouched Builder holds.
     */
    public static final String DEFAULT_STR_APPLICANT = "";
    public static final String DEFAULT_STR_APPROVER = "";
    public static final String DEFAULT_STR_COMMENTS = "";
    public static final String DEFAULT_STR_DESCRIPTION = "";
    public static final String DEFAULT_STR_NODE_NAME = "";
    public static final String DEFAULT_STR_PROJECT_ID = "";
    private static final long serialVersionUID = 0;
    /**
     * Fields are declared out of tag order, but the constructor, Builder copying, equals and
     * hashCode all follow tags 1 to 16. Keep that alignment, and give any new field an unused tag
     * such as 17.
     */
    @ProtoField(tag = 11, type = Message.Datatype.UINT32)
    public final Integer ui_approval_time;
    @ProtoField(tag = 10, type = Message.Datatype.UINT32)
    public final Integer ui_apply_time;
    @ProtoField(tag = 3, type = Message.Datatype.UINT32)
    public final Integer ui_node_cate_id;
    /**
     * Every numeric field here is a UINT32 carried in a signed Integer, so a wire value above
     * 2147483647 reads as negative.
     */
    @ProtoField(tag = 15, type = Message.Datatype.UINT32)
    public final Integer ui_plan_finish_time;
    @ProtoField(tag = 1, type = Message.Datatype.UINT32)
    public final Integer ui_postpone_id;
    /**
     * The reason is a plain Integer rather than a PostponeReason, so any number passes through
     * unchecked, including the default 0, which matches no PostponeReason constant.
     */
    @ProtoField(tag = 6, type = Message.Datatype.UINT32)
    public final Integer ui_postpone_reason;
    @ProtoField(tag = 16, type = Message.Datatype.UINT32)
    public final Integer ui_postpone_finish_time;
    @ProtoField(tag = 5, type = Message.Datatype.UINT32)
    public final Integer ui_postpone_days;
    /**
     * ui_state is a plain Integer with no check tying it to any set of values.
     */
    @ProtoField(tag = 12, type = Message.Datatype.UINT32)
    public final Integer ui_state;
    @ProtoField(tag = 14, type = Message.Datatype.UINT32)
    public final Integer ui_is_read;
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String str_project_id;
    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public final String str_node_name;
    @ProtoField(tag = 7, type = Message.Datatype.STRING)
    public final String str_description;
    @ProtoField(tag = 8, type = Message.Datatype.STRING)
    public final String str_applicant;
    @ProtoField(tag = 9, type = Message.Datatype.STRING)
    public final String str_approver;
    @ProtoField(tag = 13, type = Message.Datatype.STRING)
    public final String str_comments;
    /**
     * Each numeric default is 0 and the Builder starts from these, so an untouched Builder
     * produces zeros where the public constructor would accept null.
     */
    public static final Integer DEFAULT_UI_POSTPONE_ID = 0;
    public static final Integer DEFAULT_UI_NODE_CATE_ID = 0;
    public static final Integer DEFAULT_UI_POSTPONE_DAYS = 0;
    public static final Integer DEFAULT_UI_POSTPONE_REASON = 0;
    public static final Integer DEFAULT_UI_APPLY_TIME = 0;
    public static final Integer DEFAULT_UI_APPROVAL_TIME = 0;
    public static final Integer DEFAULT_UI_STATE = 0;
    public static final Integer DEFAULT_UI_IS_READ = 0;
    public static final Integer DEFAULT_UI_PLAN_FINISH_TIME = 0;
    public static final Integer DEFAULT_UI_POSTPONE_FINISH_TIME = 0;

    /**
     * Assigns the arguments verbatim in tag order. With sixteen positional parameters of only two
     * types, swapping two Integer or two String arguments still compiles, so the Builder's named
     * setters are the less error-prone route.
     */
    public Postpone(Integer ui_postpone_id, String str_project_id, Integer ui_node_cate_id, String str_node_name, Integer ui_postpone_days, Integer ui_postpone_reason, String str_description, String str_applicant, String str_approver, Integer ui_apply_time, Integer ui_approval_time, Integer ui_state, String str_comments, Integer ui_is_read, Integer ui_plan_finish_time, Integer ui_postpone_finish_time) {
        this.ui_postpone_id = ui_postpone_id;
        this.str_project_id = str_project_id;
        this.ui_node_cate_id = ui_node_cate_id;
        this.str_node_name = str_node_name;
        this.ui_postpone_days = ui_postpone_days;
        this.ui_postpone_reason = ui_postpone_reason;
        this.str_description = str_description;
        this.str_applicant = str_applicant;
        this.str_approver = str_approver;
        this.ui_apply_time = ui_apply_time;
        this.ui_approval_time = ui_approval_time;
        this.ui_state = ui_state;
        this.str_comments = str_comments;
        this.ui_is_read = ui_is_read;
        this.ui_plan_finish_time = ui_plan_finish_time;
        this.ui_postpone_finish_time = ui_postpone_finish_time;
    }

    /**
     * Reuses the public constructor for assignment. setBuilder then hands the builder to the
     * Message base class, so builder-held state beyond these fields carries into the message.
     */
    private Postpone(Builder builder) {
        this(builder.ui_postpone_id, builder.str_project_id, builder.ui_node_cate_id, builder.str_node_name, builder.ui_postpone_days, builder.ui_postpone_reason, builder.str_description, builder.str_applicant, builder.str_approver, builder.ui_apply_time, builder.ui_approval_time, builder.ui_state, builder.str_comments, builder.ui_is_read, builder.ui_plan_finish_time, builder.ui_postpone_finish_time);
        setBuilder(builder);
    }

    /**
     * Setters mutate the builder and return this. build() does not consume the builder, so further
     * setter calls followed by another build() give a second, independent message.
     */
    public static final class Builder extends Message.Builder<Postpone> {
        public String str_project_id = "";
        public String str_node_name = "";
        public String str_description = "";
        public String str_applicant = "";
        public String str_approver = "";
        public String str_comments = "";
        public Integer ui_postpone_id = Postpone.DEFAULT_UI_POSTPONE_ID;
        public Integer ui_node_cate_id = Postpone.DEFAULT_UI_NODE_CATE_ID;
        public Integer ui_postpone_days = Postpone.DEFAULT_UI_POSTPONE_DAYS;
        public Integer ui_postpone_reason = Postpone.DEFAULT_UI_POSTPONE_REASON;
        public Integer ui_apply_time = Postpone.DEFAULT_UI_APPLY_TIME;
        public Integer ui_approval_time = Postpone.DEFAULT_UI_APPROVAL_TIME;
        public Integer ui_state = Postpone.DEFAULT_UI_STATE;
        public Integer ui_is_read = Postpone.DEFAULT_UI_IS_READ;
        public Integer ui_plan_finish_time = Postpone.DEFAULT_UI_PLAN_FINISH_TIME;
        public Integer ui_postpone_finish_time = Postpone.DEFAULT_UI_POSTPONE_FINISH_TIME;

        public Builder() {
        }

        /**
         * With a non-null message, super(message) carries base-class state and all sixteen fields
         * are copied, nulls included. With null, only the defaults remain.
         */
        public Builder(Postpone message) {
            super(message);
            if (message != null) {
                this.ui_postpone_id = message.ui_postpone_id;
                this.str_project_id = message.str_project_id;
                this.ui_node_cate_id = message.ui_node_cate_id;
                this.str_node_name = message.str_node_name;
                this.ui_postpone_days = message.ui_postpone_days;
                this.ui_postpone_reason = message.ui_postpone_reason;
                this.str_description = message.str_description;
                this.str_applicant = message.str_applicant;
                this.str_approver = message.str_approver;
                this.ui_apply_time = message.ui_apply_time;
                this.ui_approval_time = message.ui_approval_time;
                this.ui_state = message.ui_state;
                this.str_comments = message.str_comments;
                this.ui_is_read = message.ui_is_read;
                this.ui_plan_finish_time = message.ui_plan_finish_time;
                this.ui_postpone_finish_time = message.ui_postpone_finish_time;
            }
        }

        /**
         * Setters accept null; a null replaces the default and reaches the built message.
         */
        public Builder ui_postpone_id(Integer ui_postpone_id) {
            this.ui_postpone_id = ui_postpone_id;
            return this;
        }

        public Builder str_project_id(String str_project_id) {
            this.str_project_id = str_project_id;
            return this;
        }

        public Builder ui_node_cate_id(Integer ui_node_cate_id) {
            this.ui_node_cate_id = ui_node_cate_id;
            return this;
        }

        public Builder str_node_name(String str_node_name) {
            this.str_node_name = str_node_name;
            return this;
        }

        /**
         * No range check is applied, and no relation between the day count and the plan or
         * postpone finish times is checked or derived here.
         */
        public Builder ui_postpone_days(Integer ui_postpone_days) {
            this.ui_postpone_days = ui_postpone_days;
            return this;
        }

        public Builder ui_postpone_reason(Integer ui_postpone_reason) {
            this.ui_postpone_reason = ui_postpone_reason;
            return this;
        }

        public Builder str_description(String str_description) {
            this.str_description = str_description;
            return this;
        }

        public Builder str_applicant(String str_applicant) {
            this.str_applicant = str_applicant;
            return this;
        }

        public Builder str_approver(String str_approver) {
            this.str_approver = str_approver;
            return this;
        }

        public Builder ui_apply_time(Integer ui_apply_time) {
            this.ui_apply_time = ui_apply_time;
            return this;
        }

        public Builder ui_approval_time(Integer ui_approval_time) {
            this.ui_approval_time = ui_approval_time;
            return this;
        }

        public Builder ui_state(Integer ui_state) {
            this.ui_state = ui_state;
            return this;
        }

        public Builder str_comments(String str_comments) {
            this.str_comments = str_comments;
            return this;
        }

        public Builder ui_is_read(Integer ui_is_read) {
            this.ui_is_read = ui_is_read;
            return this;
        }

        public Builder ui_plan_finish_time(Integer ui_plan_finish_time) {
            this.ui_plan_finish_time = ui_plan_finish_time;
            return this;
        }

        public Builder ui_postpone_finish_time(Integer ui_postpone_finish_time) {
            this.ui_postpone_finish_time = ui_postpone_finish_time;
            return this;
        }

        @Override
        public Postpone build() {
            return new Postpone(this);
        }
    }

    /**
     * Identity returns true at once, and any non-Postpone object, including null, returns false.
     * Otherwise each of the sixteen field pairs is compared with the base helper in tag order,
     * stopping at the first mismatch.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Postpone)) {
            return false;
        }
        Postpone other = (Postpone) obj;
        return equals(this.ui_postpone_id, other.ui_postpone_id) && equals(this.str_project_id, other.str_project_id) && equals(this.ui_node_cate_id, other.ui_node_cate_id) && equals(this.str_node_name, other.str_node_name) && equals(this.ui_postpone_days, other.ui_postpone_days) && equals(this.ui_postpone_reason, other.ui_postpone_reason) && equals(this.str_description, other.str_description) && equals(this.str_applicant, other.str_applicant) && equals(this.str_approver, other.str_approver) && equals(this.ui_apply_time, other.ui_apply_time) && equals(this.ui_approval_time, other.ui_approval_time) && equals(this.ui_state, other.ui_state) && equals(this.str_comments, other.str_comments) && equals(this.ui_is_read, other.ui_is_read) && equals(this.ui_plan_finish_time, other.ui_plan_finish_time) && equals(this.ui_postpone_finish_time, other.ui_postpone_finish_time);
    }

    /**
     * Uses the same 37-multiplier fold, counting null as 0. For example, ui_postpone_id 5,
     * str_project_id "" (hash 0) and ui_node_cate_id 3 give 5, then 185, then 185*37+3 = 6848
     * before the other thirteen fields. Overflow wraps silently.
     */
    @Override
    public int hashCode() {
        int result = this.hashCode;
        // A cached 0 cannot be told apart from "not computed", so a fold that lands on 0 is
        // recomputed on each call with the same result.
        if (result == 0) {
            result = this.ui_postpone_id != null ? this.ui_postpone_id.hashCode() : 0;
            result = (result * 37) + (this.str_project_id != null ? this.str_project_id.hashCode() : 0);
            result = (result * 37) + (this.ui_node_cate_id != null ? this.ui_node_cate_id.hashCode() : 0);
            result = (result * 37) + (this.str_node_name != null ? this.str_node_name.hashCode() : 0);
            result = (result * 37) + (this.ui_postpone_days != null ? this.ui_postpone_days.hashCode() : 0);
            result = (result * 37) + (this.ui_postpone_reason != null ? this.ui_postpone_reason.hashCode() : 0);
            result = (result * 37) + (this.str_description != null ? this.str_description.hashCode() : 0);
            result = (result * 37) + (this.str_applicant != null ? this.str_applicant.hashCode() : 0);
            result = (result * 37) + (this.str_approver != null ? this.str_approver.hashCode() : 0);
            result = (result * 37) + (this.ui_apply_time != null ? this.ui_apply_time.hashCode() : 0);
            result = (result * 37) + (this.ui_approval_time != null ? this.ui_approval_time.hashCode() : 0);
            result = (result * 37) + (this.ui_state != null ? this.ui_state.hashCode() : 0);
            result = (result * 37) + (this.str_comments != null ? this.str_comments.hashCode() : 0);
            result = (result * 37) + (this.ui_is_read != null ? this.ui_is_read.hashCode() : 0);
            result = (result * 37) + (this.ui_plan_finish_time != null ? this.ui_plan_finish_time.hashCode() : 0);
            result = (result * 37) + (this.ui_postpone_finish_time != null ? this.ui_postpone_finish_time.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }
}
