/*
 * Immutable Wire protobuf message with thirteen tagged fields: scalar ids, names and counters, a
 * repeated list of nested CategoryWorker messages, a repeated list of strings, ui_state and a
 * nested Report. Instances come either from the public all-fields constructor or from Builder.
 * Builder's build() hands itself to the private constructor, which delegates to the public one and
 * then calls setBuilder. Both repeated fields pass through immutableCopyOf during construction.
 * equals and hashCode walk the same fields in tag order, and hashCode caches its result in the
 * inherited hashCode field.
 */
package gjj.construct.construct_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import gjj.project.project_comm_api.Report;

import java.util.Collections;
import java.util.List;

public final class GetCategoryStateRsp extends Message {

    /**
     * Scalar defaults are zero for every Integer and an empty string for each text field; Builder
     * starts its Integer fields from these constants and its String fields from the literal "".
     */
    public static final Integer DEFAULT_UI_NODE_CATE_ID = Integer.valueOf(0);
    public static final String DEFAULT_STR_NODE_NAME = "";
    public static final Integer DEFAULT_UI_CATEGORY_ID = Integer.valueOf(0);
    public static final String DEFAULT_STR_CATEGORY_NAME = "";
    public static final Integer DEFAULT_UI_START_TIME = Integer.valueOf(0);
    public static final Integer DEFAULT_UI_FINISH_TIME = Integer.valueOf(0);
    public static final Integer DEFAULT_UI_PLAN_MAN_DAYS = Integer.valueOf(0);
    public static final Integer DEFAULT_UI_CURR_MAN_DAYS = Integer.valueOf(0);
    public static final Integer DEFAULT_UI_RECTIFY_NUM = Integer.valueOf(0);
    /**
     * The repeated-field defaults are empty lists, but the matching Builder fields start out null
     * rather than taking these constants.
     */
    public static final List<CategoryWorker> DEFAULT_RPT_MSG_WORKER = Collections.emptyList();
    public static final List<String> DEFAULT_RPT_STR_DESCRIPTION = Collections.emptyList();
    public static final Integer DEFAULT_UI_STATE = Integer.valueOf(0);

    /**
     * Fixed Java serialization version; changing it stops previously serialized instances from
     * deserializing into this class.
     */
    private static final long serialVersionUID = 0L;

    /**
     * Tag numbers identify the fields in the encoded bytes, so changing or reusing one makes this
     * class misread data written under the old numbering. A UINT32 value lands in a signed
     * Integer, so anything above 2147483647 shows up here as negative.
     */
    @ProtoField(tag = 1, type = Datatype.UINT32)
    public final Integer ui_node_cate_id;

    @ProtoField(tag = 2, type = Datatype.STRING)
    public final String str_node_name;

    @ProtoField(tag = 3, type = Datatype.UINT32)
    public final Integer ui_category_id;

    @ProtoField(tag = 4, type = Datatype.STRING)
    public final String str_category_name;

    @ProtoField(tag = 5, type = Datatype.UINT32)
    public final Integer ui_start_time;

    @ProtoField(tag = 6, type = Datatype.UINT32)
    public final Integer ui_finish_time;

    @ProtoField(tag = 7, type = Datatype.UINT32)
    public final Integer ui_plan_man_days;

    @ProtoField(tag = 8, type = Datatype.UINT32)
    public final Integer ui_curr_man_days;

    @ProtoField(tag = 9, type = Datatype.UINT32)
    public final Integer ui_rectify_num;

    /**
     * Repeated field whose elements are nested CategoryWorker messages, named by messageType
     * instead of a scalar type.
     */
    @ProtoField(tag = 10, label = Label.REPEATED, messageType = CategoryWorker.class)
    public final List<CategoryWorker> rpt_msg_worker;

    /**
     * Repeated strings; there is no length limit or element check here beyond what the Builder
     * setter applies.
     */
    @ProtoField(tag = 11, label = Label.REPEATED, type = Datatype.STRING)
    public final List<String> rpt_str_description;

    @ProtoField(tag = 12, type = Datatype.UINT32)
    public final Integer ui_state;

    /**
     * Nested message field; the public constructor stores null here if given null, while Builder
     * always starts with a built Report.
     */
    @ProtoField(tag = 13)
    public final Report msg_report;

    /**
     * Builder path: every builder field goes through the public constructor, so lists get the same
     * immutableCopyOf handling, and only then is the builder attached with setBuilder, since the
     * delegating this(...) call must come first.
     */
    private GetCategoryStateRsp(Builder builder) {
        this(builder.ui_node_cate_id, builder.str_node_name, builder.ui_category_id, builder.str_category_name, builder.ui_start_time, builder.ui_finish_time, builder.ui_plan_man_days, builder.ui_curr_man_days, builder.ui_rectify_num, builder.rpt_msg_worker, builder.rpt_str_description, builder.ui_state, builder.msg_report);
        setBuilder(builder);
    }

    /**
     * Scalars, strings and msg_report are stored exactly as passed, null included; only the two
     * repeated fields are routed through immutableCopyOf.
     */
    public GetCategoryStateRsp(Integer ui_node_cate_id, String str_node_name, Integer ui_category_id, String str_category_name, Integer ui_start_time, Integer ui_finish_time, Integer ui_plan_man_days, Integer ui_curr_man_days, Integer ui_rectify_num, List<CategoryWorker> rpt_msg_worker, List<String> rpt_str_description, Integer ui_state, Report msg_report) {
        this.ui_node_cate_id = ui_node_cate_id;
        this.str_node_name = str_node_name;
        this.ui_category_id = ui_category_id;
        this.str_category_name = str_category_name;
        this.ui_start_time = ui_start_time;
        this.ui_finish_time = ui_finish_time;
        this.ui_plan_man_days = ui_plan_man_days;
        this.ui_curr_man_days = ui_curr_man_days;
        this.ui_rectify_num = ui_rectify_num;
        this.rpt_msg_worker = immutableCopyOf(rpt_msg_worker);
        this.rpt_str_description = immutableCopyOf(rpt_str_description);
        this.ui_state = ui_state;
        this.msg_report = msg_report;
    }

    /**
     * Equal only to another GetCategoryStateRsp (instanceof also rejects null) whose thirteen
     * fields all match under the inherited equals helper; the && chain stops at the first
     * differing field.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GetCategoryStateRsp)) {
            return false;
        }
        GetCategoryStateRsp o = (GetCategoryStateRsp) obj;
        if (equals(this.ui_node_cate_id, o.ui_node_cate_id) && equals(this.str_node_name, o.str_node_name) && equals(this.ui_category_id, o.ui_category_id) && equals(this.str_category_name, o.str_category_name) && equals(this.ui_start_time, o.ui_start_time) && equals(this.ui_finish_time, o.ui_finish_time) && equals(this.ui_plan_man_days, o.ui_plan_man_days) && equals(this.ui_curr_man_days, o.ui_curr_man_days) && equals(this.ui_rectify_num, o.ui_rectify_num) && equals(this.rpt_msg_worker, o.rpt_msg_worker) && equals(this.rpt_str_description, o.rpt_str_description) && equals(this.ui_state, o.ui_state) && equals(this.msg_report, o.msg_report)) {
            return true;
        }
        return false;
    }

    /**
     * Lazily computes and caches the hash. A stored 0 means not yet computed, so a message whose
     * hash really is 0 is recomputed on every call. Fields are folded in tag order as h = h * 37 +
     * fieldHash, with null scalars and a null msg_report counting 0, null lists counting 1, and
     * int overflow wrapping silently.
     */
    public int hashCode() {
        int hashCode;
        int hashCode2;
        int hashCode3;
        int hashCode4;
        int hashCode5;
        int hashCode6;
        int hashCode7;
        int hashCode8;
        int hashCode9;
        int result = this.hashCode;
        if (result == 0) {
            if (this.ui_node_cate_id != null) {
                hashCode = this.ui_node_cate_id.hashCode();
            } else {
                hashCode = 0;
            }
            // Example: with ui_node_cate_id = 2 this is 74; a null str_node_name then carries (74
            // + 0) * 37 = 2738 into the next step.
            int hashCode10 = hashCode * 37;
            if (this.str_node_name != null) {
                hashCode2 = this.str_node_name.hashCode();
            } else {
                hashCode2 = 0;
            }
            int hashCode11 = (hashCode10 + hashCode2) * 37;
            if (this.ui_category_id != null) {
                hashCode3 = this.ui_category_id.hashCode();
            } else {
                hashCode3 = 0;
            }
            int hashCode12 = (hashCode11 + hashCode3) * 37;
            if (this.str_category_name != null) {
                hashCode4 = this.str_category_name.hashCode();
            } else {
                hashCode4 = 0;
            }
            int hashCode13 = (hashCode12 + hashCode4) * 37;
            if (this.ui_start_time != null) {
                hashCode5 = this.ui_start_time.hashCode();
            } else {
                hashCode5 = 0;
            }
            int hashCode14 = (hashCode13 + hashCode5) * 37;
            if (this.ui_finish_time != null) {
                hashCode6 = this.ui_finish_time.hashCode();
            } else {
                hashCode6 = 0;
            }
            int hashCode15 = (hashCode14 + hashCode6) * 37;
            if (this.ui_plan_man_days != null) {
                hashCode7 = this.ui_plan_man_days.hashCode();
            } else {
                hashCode7 = 0;
            }
            int hashCode16 = (hashCode15 + hashCode7) * 37;
            if (this.ui_curr_man_days != null) {
                hashCode8 = this.ui_curr_man_days.hashCode();
            } else {
                hashCode8 = 0;
            }
            int hashCode17 = (hashCode16 + hashCode8) * 37;
            if (this.ui_rectify_num != null) {
                hashCode9 = this.ui_rectify_num.hashCode();
            } else {
                hashCode9 = 0;
            }
            int hashCode18 = (hashCode17 + hashCode9) * 37;
            // i doubles as msg_report's contribution and stays 0 when msg_report is null.
            int i = 0;
            // Both repeated fields are folded in one expression. A null list contributes 1, which
            // equals the List.hashCode of an empty list, so null and empty lists hash alike.
            int hashCode19 = ((hashCode18 + (this.rpt_msg_worker != null ? this.rpt_msg_worker.hashCode() : 1)) * 37) + (this.rpt_str_description != null ? this.rpt_str_description.hashCode() : 1);
            int hashCode20 = (hashCode19 * 37) + (this.ui_state != null ? this.ui_state.hashCode() : 0);
            int i2 = hashCode20 * 37;
            if (this.msg_report != null) {
                i = this.msg_report.hashCode();
            }
            result = i2 + i;
            // Writing the inherited hashCode field is what lets later calls skip straight to the
            // return.
            this.hashCode = result;
        }
        return result;
    }

    /**
     * Mutable builder: fields can be set directly or through the chaining setters, and build()
     * creates a new message from their current values. The builder stays usable after build(), and
     * each build() call yields a separate instance.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<GetCategoryStateRsp> {
        public Integer ui_node_cate_id = GetCategoryStateRsp.DEFAULT_UI_NODE_CATE_ID;
        public String str_node_name = "";
        public Integer ui_category_id = GetCategoryStateRsp.DEFAULT_UI_CATEGORY_ID;
        public String str_category_name = "";
        public Integer ui_start_time = GetCategoryStateRsp.DEFAULT_UI_START_TIME;
        public Integer ui_finish_time = GetCategoryStateRsp.DEFAULT_UI_FINISH_TIME;
        public Integer ui_plan_man_days = GetCategoryStateRsp.DEFAULT_UI_PLAN_MAN_DAYS;
        public Integer ui_curr_man_days = GetCategoryStateRsp.DEFAULT_UI_CURR_MAN_DAYS;
        public Integer ui_rectify_num = GetCategoryStateRsp.DEFAULT_UI_RECTIFY_NUM;
        public List<CategoryWorker> rpt_msg_worker;
        public List<String> rpt_str_description;
        public Integer ui_state = GetCategoryStateRsp.DEFAULT_UI_STATE;
        /**
         * Each Builder builds its own empty Report up front, so a message built without calling
         * msg_report(...) carries a non-null Report. That makes it unequal to one made through the
         * public constructor with null for this field.
         */
        public Report msg_report = new Report.Builder().build();

        public Builder() {
        }

        /**
         * Copy constructor: a null message leaves every default in place. Lists go through copyOf,
         * while scalars, strings and msg_report are taken by reference.
         */
        public Builder(GetCategoryStateRsp message) {
            super(message);
            if (message != null) {
                this.ui_node_cate_id = message.ui_node_cate_id;
                this.str_node_name = message.str_node_name;
                this.ui_category_id = message.ui_category_id;
                this.str_category_name = message.str_category_name;
                this.ui_start_time = message.ui_start_time;
                this.ui_finish_time = message.ui_finish_time;
                this.ui_plan_man_days = message.ui_plan_man_days;
                this.ui_curr_man_days = message.ui_curr_man_days;
                this.ui_rectify_num = message.ui_rectify_num;
                this.rpt_msg_worker = GetCategoryStateRsp.copyOf(message.rpt_msg_worker);
                this.rpt_str_description = GetCategoryStateRsp.copyOf(message.rpt_str_description);
                this.ui_state = message.ui_state;
                this.msg_report = message.msg_report;
            }
        }

        /**
         * Scalar setters assign the value as given, null included, and return the builder for
         * chaining; no range check is made, so negative Integers pass straight through.
         */
        public Builder ui_node_cate_id(Integer ui_node_cate_id) {
            this.ui_node_cate_id = ui_node_cate_id;
            return this;
        }

        public Builder str_node_name(String str_node_name) {
            this.str_node_name = str_node_name;
            return this;
        }

        public Builder ui_category_id(Integer ui_category_id) {
            this.ui_category_id = ui_category_id;
            return this;
        }

        public Builder str_category_name(String str_category_name) {
            this.str_category_name = str_category_name;
            return this;
        }

        public Builder ui_start_time(Integer ui_start_time) {
            this.ui_start_time = ui_start_time;
            return this;
        }

        public Builder ui_finish_time(Integer ui_finish_time) {
            this.ui_finish_time = ui_finish_time;
            return this;
        }

        public Builder ui_plan_man_days(Integer ui_plan_man_days) {
            this.ui_plan_man_days = ui_plan_man_days;
            return this;
        }

        public Builder ui_curr_man_days(Integer ui_curr_man_days) {
            this.ui_curr_man_days = ui_curr_man_days;
            return this;
        }

        public Builder ui_rectify_num(Integer ui_rectify_num) {
            this.ui_rectify_num = ui_rectify_num;
            return this;
        }

        /**
         * List setters pass the list through checkForNulls before storing it, unlike the scalar
         * setters, which store without any check.
         */
        public Builder rpt_msg_worker(List<CategoryWorker> rpt_msg_worker) {
            this.rpt_msg_worker = checkForNulls(rpt_msg_worker);
            return this;
        }

        public Builder rpt_str_description(List<String> rpt_str_description) {
            this.rpt_str_description = checkForNulls(rpt_str_description);
            return this;
        }

        public Builder ui_state(Integer ui_state) {
            this.ui_state = ui_state;
            return this;
        }

        public Builder msg_report(Report msg_report) {
            this.msg_report = msg_report;
            return this;
        }

        public GetCategoryStateRsp build() {
            return new GetCategoryStateRsp(this);
        }
    }

    /**
     * Nested message for one element of rpt_msg_worker: UINT32 ui_worker_type, string
     * str_worker_name and UINT32 ui_worker_num. It uses the same builder, equals and cached-hash
     * pattern as the outer class.
     */
    public static final class CategoryWorker extends Message {

        public static final Integer DEFAULT_UI_WORKER_TYPE = Integer.valueOf(0);
        public static final String DEFAULT_STR_WORKER_NAME = "";
        public static final Integer DEFAULT_UI_WORKER_NUM = Integer.valueOf(0);

        private static final long serialVersionUID = 0L;

        @ProtoField(tag = 1, type = Datatype.UINT32)
        public final Integer ui_worker_type;

        @ProtoField(tag = 2, type = Datatype.STRING)
        public final String str_worker_name;

        @ProtoField(tag = 3, type = Datatype.UINT32)
        public final Integer ui_worker_num;

        /**
         * Same order as the outer class: fields first through the public constructor, then
         * setBuilder.
         */
        private CategoryWorker(Builder builder) {
            this(builder.ui_worker_type, builder.str_worker_name, builder.ui_worker_num);
            setBuilder(builder);
        }

        public CategoryWorker(Integer ui_worker_type, String str_worker_name, Integer ui_worker_num) {
            this.ui_worker_type = ui_worker_type;
            this.str_worker_name = str_worker_name;
            this.ui_worker_num = ui_worker_num;
        }

        /**
         * True only for another CategoryWorker whose three fields all match, checked in tag order.
         */
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof CategoryWorker)) {
                return false;
            }
            CategoryWorker o = (CategoryWorker) obj;
            if (equals(this.ui_worker_type, o.ui_worker_type) && equals(this.str_worker_name, o.str_worker_name) && equals(this.ui_worker_num, o.ui_worker_num)) {
                return true;
            }
            return false;
        }

        /**
         * Same lazy 37-multiplier hash over three fields, with null counting 0. Example:
         * ui_worker_type = 2, str_worker_name null and ui_worker_num = 3 give (2 * 37 + 0) * 37 +
         * 3 = 2741, which is stored and returned directly on later calls.
         */
        public int hashCode() {
            int hashCode;
            int hashCode2;
            int hashCode3;
            int result = this.hashCode;
            if (result == 0) {
                if (this.ui_worker_type != null) {
                    hashCode = this.ui_worker_type.hashCode();
                } else {
                    hashCode = 0;
                }
                int hashCode4 = hashCode * 37;
                if (this.str_worker_name != null) {
                    hashCode2 = this.str_worker_name.hashCode();
                } else {
                    hashCode2 = 0;
                }
                int hashCode5 = (hashCode4 + hashCode2) * 37;
                if (this.ui_worker_num != null) {
                    hashCode3 = this.ui_worker_num.hashCode();
                } else {
                    hashCode3 = 0;
                }
                result = hashCode5 + hashCode3;
                this.hashCode = result;
            }
            return result;
        }

        /**
         * Fields are declared out of tag order, which has no effect because build() passes them by
         * name to the constructor in tag order.
         */
        public static final class Builder extends com.squareup.wire.Message.Builder<CategoryWorker> {
            public Integer ui_worker_num = CategoryWorker.DEFAULT_UI_WORKER_NUM;
            public String str_worker_name = "";
            public Integer ui_worker_type = CategoryWorker.DEFAULT_UI_WORKER_TYPE;

            public Builder() {
            }

            /**
             * A null message keeps the defaults; all three fields are taken by reference.
             */
            public Builder(CategoryWorker message) {
                super(message);
                if (message != null) {
                    this.ui_worker_type = message.ui_worker_type;
                    this.str_worker_name = message.str_worker_name;
                    this.ui_worker_num = message.ui_worker_num;
                }
            }

            public Builder ui_worker_type(Integer ui_worker_type) {
                this.ui_worker_type = ui_worker_type;
                return this;
            }

            public Builder str_worker_name(String str_worker_name) {
                this.str_worker_name = str_worker_name;
                return this;
            }

            public Builder ui_worker_num(Integer ui_worker_num) {
                this.ui_worker_num = ui_worker_num;
                return this;
            }

            public CategoryWorker build() {
                return new CategoryWorker(this);
            }
        }
    }
}
