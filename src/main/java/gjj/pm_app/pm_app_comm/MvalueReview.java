/*
 * An immutable Wire protobuf message holding a phase id, a signed value, a repeated list of nested
 * ReviewProject entries and a company id string. ReviewProject is a nested message with two id and
 * name strings, a creator string, a star count and a creation time. Both classes are filled either
 * by their public constructor or by a Builder, whose build() passes its public fields through a
 * private constructor that also registers the builder with the base class. Builder(message) copies
 * a message back into a builder for editing. Equality covers every field, and the hash is computed
 * once and cached in the inherited hashCode field.
 */
package gjj.pm_app.pm_app_comm;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class MvalueReview extends Message {

    /**
     * These defaults are applied only by the no-argument Builder. The public constructor applies
     * none of them, so a message constructed directly can carry null scalars.
     */
    public static final Integer DEFAULT_UI_PHASE_ID = 0;
    public static final Integer DEFAULT_I_M_VALUE = 0;
    public static final List<ReviewProject> DEFAULT_RPT_MSG_REVIEW_PROJECT = Collections.emptyList();
    public static final String DEFAULT_STR_COMPANY_ID = "";

    private static final long serialVersionUID = 0L;

    /**
     * <code>optional uint32 ui_phase_id = 1;</code>
     */
    @ProtoField(tag = 1, type = Message.Datatype.UINT32)
    public final Integer ui_phase_id;

    /**
     * <code>optional int32 i_m_value = 2;</code>
     */
    @ProtoField(tag = 2, type = Message.Datatype.INT32)
    public final Integer i_m_value;

    /**
     * <code>repeated .ReviewProject rpt_msg_review_project = 3;</code>
     */
    @ProtoField(tag = 3, label = Message.Label.REPEATED, messageType = ReviewProject.class)
    public final List<ReviewProject> rpt_msg_review_project;

    /**
     * <code>optional string str_company_id = 4;</code>
     */
    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public final String str_company_id;

    /**
     * The list is the one argument not stored as passed. It goes through the inherited
     * immutableCopyOf, while the Integer and String values are immutable and are kept as given.
     */
    public MvalueReview(Integer ui_phase_id, Integer i_m_value, List<ReviewProject> rpt_msg_review_project,
            String str_company_id) {
        this.ui_phase_id = ui_phase_id;
        this.i_m_value = i_m_value;
        this.rpt_msg_review_project = immutableCopyOf(rpt_msg_review_project);
        this.str_company_id = str_company_id;
    }

    /**
     * Reached only from Builder.build(). Field values are copied first, then setBuilder hands the
     * builder to the base class.
     */
    private MvalueReview(Builder builder) {
        this(builder.ui_phase_id, builder.i_m_value, builder.rpt_msg_review_project, builder.str_company_id);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this)
            return true;
        // Because the class is final, instanceof here accepts only MvalueReview itself, and it
        // also rejects null.
        if (!(other instanceof MvalueReview))
            return false;
        MvalueReview o = (MvalueReview) other;
        // All four fields must match, each compared with the inherited two-argument equals helper.
        return equals(ui_phase_id, o.ui_phase_id) && equals(i_m_value, o.i_m_value)
                && equals(rpt_msg_review_project, o.rpt_msg_review_project) && equals(str_company_id, o.str_company_id);
    }

    @Override
    public int hashCode() {
        // A cached value of 0 means the hash has not been computed yet. A message whose real hash
        // is 0 is therefore recomputed on every call, which is still correct because all fields
        // are final.
        int result = hashCode;
        if (result == 0) {
            result = ui_phase_id != null ? ui_phase_id.hashCode() : 0;
            result = result * 37 + (i_m_value != null ? i_m_value.hashCode() : 0);
            // A null list adds 1 where null scalars add 0. Example: with ui_phase_id=1,
            // i_m_value=2 and the rest null, the steps are 1, then 1*37+2=39, then 39*37+1=1444,
            // then 1444*37+0=53428.
            result = result * 37 + (rpt_msg_review_project != null ? rpt_msg_review_project.hashCode() : 1);
            result = result * 37 + (str_company_id != null ? str_company_id.hashCode() : 0);
            // Concurrent callers may each compute and store the hash, but they always store the
            // same value.
            hashCode = result;
        }
        return result;
    }

    /**
     * The fields are public and mutable, and every setter returns this for chaining. Each build()
     * call creates a new message from the builder's current fields.
     */
    public static final class Builder extends Message.Builder<MvalueReview> {

        public Integer ui_phase_id;
        public Integer i_m_value;
        public List<ReviewProject> rpt_msg_review_project;
        public String str_company_id;

        /**
         * Only the scalar fields get defaults, so the list stays null until the
         * rpt_msg_review_project setter is called.
         */
        public Builder() {
            this.ui_phase_id = DEFAULT_UI_PHASE_ID;
            this.i_m_value = DEFAULT_I_M_VALUE;
            this.str_company_id = DEFAULT_STR_COMPANY_ID;
        }

        public Builder(MvalueReview message) {
            super(message);
            // With a null message every field stays null, not at its default, because this
            // constructor assigns no defaults.
            if (message == null) return;
            this.ui_phase_id = message.ui_phase_id;
            this.i_m_value = message.i_m_value;
            // The list goes through copyOf, while the other fields share references to immutable
            // Integer and String values.
            this.rpt_msg_review_project = copyOf(message.rpt_msg_review_project);
            this.str_company_id = message.str_company_id;
        }

        /**
         * <code>optional uint32 ui_phase_id = 1;</code>
         */
        public Builder ui_phase_id(Integer ui_phase_id) {
            this.ui_phase_id = ui_phase_id;
            return this;
        }

        /**
         * <code>optional int32 i_m_value = 2;</code>
         */
        public Builder i_m_value(Integer i_m_value) {
            this.i_m_value = i_m_value;
            return this;
        }

        /**
         * <code>repeated .ReviewProject rpt_msg_review_project = 3;</code>
         */
        public Builder rpt_msg_review_project(List<ReviewProject> rpt_msg_review_project) {
            // The list is passed through the inherited checkForNulls before it is stored.
            this.rpt_msg_review_project = checkForNulls(rpt_msg_review_project);
            return this;
        }

        /**
         * <code>optional string str_company_id = 4;</code>
         */
        public Builder str_company_id(String str_company_id) {
            this.str_company_id = str_company_id;
            return this;
        }

        @Override
        public MvalueReview build() {
            return new MvalueReview(this);
        }
    }

    /**
     * Each entry of the repeated field in the enclosing message. All five fields are scalars, so
     * the constructor stores every argument exactly as given.
     */
    public static final class ReviewProject extends Message {

        public static final String DEFAULT_STR_PID = "";
        public static final String DEFAULT_STR_PROJECT_NAME = "";
        public static final String DEFAULT_STR_REVIEW_CREATER = "";
        /**
         * The Builder applies these defaults. The star value and creation time are uint32 on the
         * wire but Integer here, so values above 2147483647 appear negative in Java.
         */
        public static final Integer DEFAULT_UI_STAR = 0;
        public static final Integer DEFAULT_UI_REVIEW_CREATE_TIME = 0;

        private static final long serialVersionUID = 0L;

        /**
         * <code>optional string str_pid = 1;</code>
         */
        @ProtoField(tag = 1, type = Message.Datatype.STRING)
        public final String str_pid;

        /**
         * <code>optional string str_project_name = 2;</code>
         */
        @ProtoField(tag = 2, type = Message.Datatype.STRING)
        public final String str_project_name;

        /**
         * <code>optional string str_review_creater = 3;</code>
         */
        @ProtoField(tag = 3, type = Message.Datatype.STRING)
        public final String str_review_creater;

        /**
         * <code>optional uint32 ui_star = 4;</code>
         */
        @ProtoField(tag = 4, type = Message.Datatype.UINT32)
        public final Integer ui_star;

        /**
         * <code>optional uint32 ui_review_create_time = 5;</code>
         */
        @ProtoField(tag = 5, type = Message.Datatype.UINT32)
        public final Integer ui_review_create_time;

        public ReviewProject(String str_pid, String str_project_name, String str_review_creater, Integer ui_star,
                Integer ui_review_create_time) {
            this.str_pid = str_pid;
            this.str_project_name = str_project_name;
            this.str_review_creater = str_review_creater;
            this.ui_star = ui_star;
            this.ui_review_create_time = ui_review_create_time;
        }

        /**
         * Reached only from build(). It copies the five builder fields, then registers the builder
         * through setBuilder.
         */
        private ReviewProject(Builder builder) {
            this(builder.str_pid, builder.str_project_name, builder.str_review_creater, builder.ui_star,
                    builder.ui_review_create_time);
            setBuilder(builder);
        }

        @Override
        public boolean equals(Object other) {
            if (other == this)
                return true;
            if (!(other instanceof ReviewProject))
                return false;
            ReviewProject o = (ReviewProject) other;
            // Two entries are equal only when all five fields match.
            return equals(str_pid, o.str_pid) && equals(str_project_name, o.str_project_name)
                    && equals(str_review_creater, o.str_review_creater) && equals(ui_star, o.ui_star)
                    && equals(ui_review_create_time, o.ui_review_create_time);
        }

        @Override
        public int hashCode() {
            int result = hashCode;
            // Same caching scheme as the outer message: 0 means not yet computed, and a null field
            // adds 0 at its step.
            if (result == 0) {
                result = str_pid != null ? str_pid.hashCode() : 0;
                result = result * 37 + (str_project_name != null ? str_project_name.hashCode() : 0);
                result = result * 37 + (str_review_creater != null ? str_review_creater.hashCode() : 0);
                result = result * 37 + (ui_star != null ? ui_star.hashCode() : 0);
                result = result * 37 + (ui_review_create_time != null ? ui_review_create_time.hashCode() : 0);
                hashCode = result;
            }
            return result;
        }

        public static final class Builder extends Message.Builder<ReviewProject> {

            public String str_pid;
            public String str_project_name;
            public String str_review_creater;
            public Integer ui_star;
            public Integer ui_review_create_time;

            /**
             * All five fields receive defaults, so a fresh builder produces empty strings and
             * zeros, never nulls.
             */
            public Builder() {
                this.str_pid = DEFAULT_STR_PID;
                this.str_project_name = DEFAULT_STR_PROJECT_NAME;
                this.str_review_creater = DEFAULT_STR_REVIEW_CREATER;
                this.ui_star = DEFAULT_UI_STAR;
                this.ui_review_create_time = DEFAULT_UI_REVIEW_CREATE_TIME;
            }

            public Builder(ReviewProject message) {
                super(message);
                // With a null message all five fields remain null, because this path skips the
                // defaults.
                if (message == null) return;
                this.str_pid = message.str_pid;
                this.str_project_name = message.str_project_name;
                this.str_review_creater = message.str_review_creater;
                this.ui_star = message.ui_star;
                this.ui_review_create_time = message.ui_review_create_time;
            }

            /**
             * <code>optional string str_pid = 1;</code>
             */
            public Builder str_pid(String str_pid) {
                this.str_pid = str_pid;
                return this;
            }

            /**
             * <code>optional string str_project_name = 2;</code>
             */
            public Builder str_project_name(String str_project_name) {
                this.str_project_name = str_project_name;
                return this;
            }

            /**
             * <code>optional string str_review_creater = 3;</code>
             */
            public Builder str_review_creater(String str_review_creater) {
                this.str_review_creater = str_review_creater;
                return this;
            }

            /**
             * <code>optional uint32 ui_star = 4;</code>
             */
            public Builder ui_star(Integer ui_star) {
                // No range or null check is made, and any Integer is accepted as given.
                this.ui_star = ui_star;
                return this;
            }

            /**
             * <code>optional uint32 ui_review_create_time = 5;</code>
             */
            public Builder ui_review_create_time(Integer ui_review_create_time) {
                this.ui_review_create_time = ui_review_create_time;
                return this;
            }

            @Override
            public ReviewProject build() {
                return new ReviewProject(this);
            }
        }
    }
}
