/*
 * Value message that describes a project briefly: its channel and room-layout strings, plus six
 * string lists holding the URLs and display names of design plans, quotations and contracts. The
 * public constructor stores the two strings as given and passes each list through immutableCopyOf.
 * The Builder holds mutable fields. Its list setters run checkForNulls, its copy constructor takes
 * each list through copyOf, and build() sends everything through the private constructor. equals
 * compares all eight fields, and hashCode caches a 37-based combination of them.
 */
package gjj.gplatform.project_v2.project_v2_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class ProjectSimpleInfo extends Message {

    private static final long serialVersionUID = 0L;
    /**
     * The repeated fields default to empty lists, while the Builder leaves its list fields null
     * until a setter or the copy constructor fills them.
     */
    public static final List<String> DEFAULT_RPT_STR_URL_DESIGNING_PLAN = Collections.emptyList();
    public static final List<String> DEFAULT_RPT_STR_URL_QUOTATION = Collections.emptyList();
    public static final List<String> DEFAULT_RPT_STR_URL_CONTRACT = Collections.emptyList();
    public static final List<String> DEFAULT_RPT_STR_NAME_DESIGNING_PLAN = Collections.emptyList();
    public static final List<String> DEFAULT_RPT_STR_NAME_QUOTATION = Collections.emptyList();
    public static final List<String> DEFAULT_RPT_STR_NAME_CONTRACT = Collections.emptyList();
    /**
     * Both string defaults are empty, matching the Builder's initial values.
     */
    public static final String DEFAULT_STR_CHANNEL = "";
    public static final String DEFAULT_STR_LAYOUT = "";
    /**
     * 渠道
     */
    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String str_channel;
    /**
     * 几房几厅
     */
    @ProtoField(tag = 2, type = Datatype.STRING)
    public final String str_layout;
    /**
     * 设计方案url
     */
    @ProtoField(label = Label.REPEATED, tag = 3, type = Datatype.STRING)
    public final List<String> rpt_str_url_designing_plan;
    /**
     * 报价方案url
     */
    @ProtoField(label = Label.REPEATED, tag = 4, type = Datatype.STRING)
    public final List<String> rpt_str_url_quotation;
    /**
     * 合同url
     */
    @ProtoField(label = Label.REPEATED, tag = 5, type = Datatype.STRING)
    public final List<String> rpt_str_url_contract;
    /**
     * 设计方案url-name
     */
    @ProtoField(label = Label.REPEATED, tag = 6, type = Datatype.STRING)
    public final List<String> rpt_str_name_designing_plan;
    /**
     * 报价方案url-name
     */
    @ProtoField(label = Label.REPEATED, tag = 7, type = Datatype.STRING)
    public final List<String> rpt_str_name_quotation;
    /**
     * 合同url-name
     */
    @ProtoField(label = Label.REPEATED, tag = 8, type = Datatype.STRING)
    public final List<String> rpt_str_name_contract;

    /**
     * The argument order follows tags 1 to 8. The two strings are stored exactly as passed, null
     * included, while every list goes through immutableCopyOf.
     */
    public ProjectSimpleInfo(String str_channel, String str_layout, List<String> rpt_str_url_designing_plan, List<String> rpt_str_url_quotation, List<String> rpt_str_url_contract, List<String> rpt_str_name_designing_plan, List<String> rpt_str_name_quotation, List<String> rpt_str_name_contract) {
        super();
        this.str_channel = str_channel;
        this.str_layout = str_layout;
        this.rpt_str_url_designing_plan = immutableCopyOf(rpt_str_url_designing_plan);
        this.rpt_str_url_quotation = immutableCopyOf(rpt_str_url_quotation);
        this.rpt_str_url_contract = immutableCopyOf(rpt_str_url_contract);
        this.rpt_str_name_designing_plan = immutableCopyOf(rpt_str_name_designing_plan);
        this.rpt_str_name_quotation = immutableCopyOf(rpt_str_name_quotation);
        this.rpt_str_name_contract = immutableCopyOf(rpt_str_name_contract);
    }

    /**
     * build() reaches this constructor, so any list the builder never set arrives here as null and
     * is passed to immutableCopyOf in that state.
     */
    private ProjectSimpleInfo(Builder builder) {
        this(builder.str_channel, builder.str_layout, builder.rpt_str_url_designing_plan, builder.rpt_str_url_quotation, builder.rpt_str_url_contract, builder.rpt_str_name_designing_plan, builder.rpt_str_name_quotation, builder.rpt_str_name_contract);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof ProjectSimpleInfo)) return false;
        ProjectSimpleInfo o = (ProjectSimpleInfo) obj;
        // The checks run from channel through the contract names, and the first field that differs
        // ends the comparison.
        return equals(str_channel, o.str_channel)
                && equals(str_layout, o.str_layout)
                && equals(rpt_str_url_designing_plan, o.rpt_str_url_designing_plan)
                && equals(rpt_str_url_quotation, o.rpt_str_url_quotation)
                && equals(rpt_str_url_contract, o.rpt_str_url_contract)
                && equals(rpt_str_name_designing_plan, o.rpt_str_name_designing_plan)
                && equals(rpt_str_name_quotation, o.rpt_str_name_quotation)
                && equals(rpt_str_name_contract, o.rpt_str_name_contract);
    }

    @Override
    public int hashCode() {
        // A stored 0 means the hash has not been computed yet. A null string adds 0, but a null
        // list adds 1, the same value an empty list's hashCode gives, so a null list and an empty
        // one hash alike. Example: channel and layout both "" with all six lists empty gives 0, 0,
        // then 1, 38, 1407, 52060, 1926221 and 71270178, and that result is cached. The int
        // arithmetic wraps silently on overflow.
        int result = hashCode;
        if (result == 0) {
            result = str_channel != null ? str_channel.hashCode() : 0;
            result = result * 37 + (str_layout != null ? str_layout.hashCode() : 0);
            result = result * 37 + (rpt_str_url_designing_plan != null ? rpt_str_url_designing_plan.hashCode() : 1);
            result = result * 37 + (rpt_str_url_quotation != null ? rpt_str_url_quotation.hashCode() : 1);
            result = result * 37 + (rpt_str_url_contract != null ? rpt_str_url_contract.hashCode() : 1);
            result = result * 37 + (rpt_str_name_designing_plan != null ? rpt_str_name_designing_plan.hashCode() : 1);
            result = result * 37 + (rpt_str_name_quotation != null ? rpt_str_name_quotation.hashCode() : 1);
            result = result * 37 + (rpt_str_name_contract != null ? rpt_str_name_contract.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ProjectSimpleInfo> {

        /**
         * The strings start empty, but the list fields start null; a list that is never set
         * reaches the message constructor as null.
         */
        public String str_channel = "";
        public String str_layout = "";
        public List<String> rpt_str_url_designing_plan;
        public List<String> rpt_str_url_quotation;
        public List<String> rpt_str_url_contract;
        public List<String> rpt_str_name_designing_plan;
        public List<String> rpt_str_name_quotation;
        public List<String> rpt_str_name_contract;

        public Builder() {
            super();
        }

        /**
         * Unlike the two strings, which are assigned directly, each list is taken through copyOf.
         */
        public Builder(ProjectSimpleInfo message) {
            super(message);
            // A null message leaves every field at its initial value.
            if (message == null) return;
            this.str_channel = message.str_channel;
            this.str_layout = message.str_layout;
            this.rpt_str_url_designing_plan = ProjectSimpleInfo.copyOf(message.rpt_str_url_designing_plan);
            this.rpt_str_url_quotation = ProjectSimpleInfo.copyOf(message.rpt_str_url_quotation);
            this.rpt_str_url_contract = ProjectSimpleInfo.copyOf(message.rpt_str_url_contract);
            this.rpt_str_name_designing_plan = ProjectSimpleInfo.copyOf(message.rpt_str_name_designing_plan);
            this.rpt_str_name_quotation = ProjectSimpleInfo.copyOf(message.rpt_str_name_quotation);
            this.rpt_str_name_contract = ProjectSimpleInfo.copyOf(message.rpt_str_name_contract);
        }

        /**
         * 渠道
         */
        public Builder str_channel(String str_channel) {
            this.str_channel = str_channel;
            return this;
        }

        /**
         * 几房几厅
         */
        public Builder str_layout(String str_layout) {
            this.str_layout = str_layout;
            return this;
        }

        /**
         * 设计方案url
         */
        public Builder rpt_str_url_designing_plan(List<String> rpt_str_url_designing_plan) {
            // Only the list setters run checkForNulls; the two string setters store whatever they
            // receive, including null.
            this.rpt_str_url_designing_plan = checkForNulls(rpt_str_url_designing_plan);
            return this;
        }

        /**
         * 报价方案url
         */
        public Builder rpt_str_url_quotation(List<String> rpt_str_url_quotation) {
            this.rpt_str_url_quotation = checkForNulls(rpt_str_url_quotation);
            return this;
        }

        /**
         * 合同url
         */
        public Builder rpt_str_url_contract(List<String> rpt_str_url_contract) {
            this.rpt_str_url_contract = checkForNulls(rpt_str_url_contract);
            return this;
        }

        /**
         * 设计方案url-name
         */
        public Builder rpt_str_name_designing_plan(List<String> rpt_str_name_designing_plan) {
            this.rpt_str_name_designing_plan = checkForNulls(rpt_str_name_designing_plan);
            return this;
        }

        /**
         * 报价方案url-name
         */
        public Builder rpt_str_name_quotation(List<String> rpt_str_name_quotation) {
            this.rpt_str_name_quotation = checkForNulls(rpt_str_name_quotation);
            return this;
        }

        /**
         * 合同url-name
         */
        public Builder rpt_str_name_contract(List<String> rpt_str_name_contract) {
            this.rpt_str_name_contract = checkForNulls(rpt_str_name_contract);
            return this;
        }

        @Override
        public ProjectSimpleInfo build() {
            // Each call creates a new message from the builder's field values at that moment.
            return new ProjectSimpleInfo(this);
        }
    }
}
