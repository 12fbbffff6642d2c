/*
 * Immutable Wire protobuf message for one construction phase: ten scalar fields (ids, times,
 * status, periods, progress and a name) under tags 1 to 10, plus a repeated list of
 * PmAppConstructNode messages under tag 11. Callers either pass every value to the public
 * constructor or fill the nested Builder, whose build() hands itself to the private constructor.
 * That constructor delegates to the public one and then registers the builder with the Message
 * base. equals compares all eleven fields, and hashCode folds them with a multiplier of 37,
 * caching the result in the inherited hashCode field.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Label.REPEATED;

public final class PmAppConstructPhase extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * The Builder's fields start from these constants, so a phase built without calling any setter
     * has zeros and an empty name instead of nulls; the public constructor does not apply them.
     */
    public static final Integer DEFAULT_UI_PHASE_ID = 0;
    public static final String DEFAULT_STR_PHASE_NAME = "";
    public static final Integer DEFAULT_UI_START_TIME = 0;
    public static final Integer DEFAULT_UI_END_TIME = 0;
    public static final Integer DEFAULT_UI_STATUS = 0;
    public static final Integer DEFAULT_UI_ACTUAL_START_TIME = 0;
    public static final Integer DEFAULT_UI_ACTUAL_END_TIME = 0;
    public static final Integer DEFAULT_UI_CONSTRUCT_PERIOD = 0;
    public static final Integer DEFAULT_UI_ACTUAL_CONSTRUCT_PERIOD = 0;
    public static final Integer DEFAULT_UI_PROGRESS = 0;
    /**
     * Declared for the repeated field, but the Builder's rpt_msg_node starts null rather than from
     * this constant.
     */
    public static final List<PmAppConstructNode> DEFAULT_RPT_MSG_NODE = Collections.emptyList();

    /**
     * Tag numbers identify fields on the wire, so renumbering any of them breaks decoding of data
     * written with the old numbers. UINT32 values are held in a signed Integer, so a wire value
     * above 2147483647 reads back negative in Java.
     */
    @ProtoField(tag = 1, type = UINT32)
    public final Integer ui_phase_id;

    @ProtoField(tag = 2, type = STRING)
    public final String str_phase_name;

    @ProtoField(tag = 3, type = UINT32)
    public final Integer ui_start_time;

    @ProtoField(tag = 4, type = UINT32)
    public final Integer ui_end_time;

    @ProtoField(tag = 5, type = UINT32)
    public final Integer ui_status;

    @ProtoField(tag = 6, type = UINT32)
    public final Integer ui_actual_start_time;

    @ProtoField(tag = 7, type = UINT32)
    public final Integer ui_actual_end_time;

    @ProtoField(tag = 8, type = UINT32)
    public final Integer ui_construct_period;

    @ProtoField(tag = 9, type = UINT32)
    public final Integer ui_actual_construct_period;

    @ProtoField(tag = 10, type = UINT32)
    public final Integer ui_progress;

    /**
     * Repeated field: each element is encoded as a nested PmAppConstructNode message under tag 11.
     */
    @ProtoField(tag = 11, label = REPEATED, messageType = PmAppConstructNode.class)
    public final List<PmAppConstructNode> rpt_msg_node;

    public PmAppConstructPhase(Integer ui_phase_id, String str_phase_name, Integer ui_start_time, Integer ui_end_time, Integer ui_status, Integer ui_actual_start_time, Integer ui_actual_end_time, Integer ui_construct_period, Integer ui_actual_construct_period, Integer ui_progress, List<PmAppConstructNode> rpt_msg_node) {
        this.ui_phase_id = ui_phase_id;
        this.str_phase_name = str_phase_name;
        this.ui_start_time = ui_start_time;
        this.ui_end_time = ui_end_time;
        this.ui_status = ui_status;
        this.ui_actual_start_time = ui_actual_start_time;
        this.ui_actual_end_time = ui_actual_end_time;
        this.ui_construct_period = ui_construct_period;
        this.ui_actual_construct_period = ui_actual_construct_period;
        this.ui_progress = ui_progress;
        // Stored through Wire's immutableCopyOf rather than as the caller's list reference.
        this.rpt_msg_node = immutableCopyOf(rpt_msg_node);
    }

    private PmAppConstructPhase(Builder builder) {
        this(builder.ui_phase_id, builder.str_phase_name, builder.ui_start_time, builder.ui_end_time, builder.ui_status, builder.ui_actual_start_time, builder.ui_actual_end_time, builder.ui_construct_period, builder.ui_actual_construct_period, builder.ui_progress, builder.rpt_msg_node);
        // Runs after the public constructor has set every field; building through the public
        // constructor skips this step.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PmAppConstructPhase)) return false;
        PmAppConstructPhase other = (PmAppConstructPhase) o;
        // Each field pair goes through the base class's two-argument equals helper, and the list
        // is compared as a whole.
        return equals(ui_phase_id, other.ui_phase_id)
                && equals(str_phase_name, other.str_phase_name)
                && equals(ui_start_time, other.ui_start_time)
                && equals(ui_end_time, other.ui_end_time)
                && equals(ui_status, other.ui_status)
                && equals(ui_actual_start_time, other.ui_actual_start_time)
                && equals(ui_actual_end_time, other.ui_actual_end_time)
                && equals(ui_construct_period, other.ui_construct_period)
                && equals(ui_actual_construct_period, other.ui_actual_construct_period)
                && equals(ui_progress, other.ui_progress)
                && equals(rpt_msg_node, other.rpt_msg_node);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field uses 0 to mean "not yet computed", so a message whose real
        // hash is 0 recomputes on every call.
        int result = hashCode;
        if (result == 0) {
            // Each step computes result*37 plus the field's hash, with a null field counting as 0;
            // with all-default scalars (0 and the empty string) every step stays 0.
            result = ui_phase_id != null ? ui_phase_id.hashCode() : 0;
            result = result * 37 + (str_phase_name != null ? str_phase_name.hashCode() : 0);
            result = result * 37 + (ui_start_time != null ? ui_start_time.hashCode() : 0);
            result = result * 37 + (ui_end_time != null ? ui_end_time.hashCode() : 0);
            result = result * 37 + (ui_status != null ? ui_status.hashCode() : 0);
            result = result * 37 + (ui_actual_start_time != null ? ui_actual_start_time.hashCode() : 0);
            result = result * 37 + (ui_actual_end_time != null ? ui_actual_end_time.hashCode() : 0);
            result = result * 37 + (ui_construct_period != null ? ui_construct_period.hashCode() : 0);
            result = result * 37 + (ui_actual_construct_period != null ? ui_actual_construct_period.hashCode() : 0);
            result = result * 37 + (ui_progress != null ? ui_progress.hashCode() : 0);
            // A null list adds 1, the same as an empty List's hashCode, so an all-default phase
            // hashes to 0*37+1 = 1 whether its list is null or empty.
            result = result * 37 + (rpt_msg_node != null ? rpt_msg_node.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    /**
     * Each setter assigns one field and returns this for chaining. build() only passes the builder
     * to the private constructor, so setters can be called in any order and one builder can
     * produce several messages.
     */
    public static final class Builder extends Message.Builder<PmAppConstructPhase> {

        public Integer ui_phase_id = PmAppConstructPhase.DEFAULT_UI_PHASE_ID;
        public String str_phase_name = PmAppConstructPhase.DEFAULT_STR_PHASE_NAME;
        public Integer ui_start_time = PmAppConstructPhase.DEFAULT_UI_START_TIME;
        public Integer ui_end_time = PmAppConstructPhase.DEFAULT_UI_END_TIME;
        public Integer ui_status = PmAppConstructPhase.DEFAULT_UI_STATUS;
        public Integer ui_actual_start_time = PmAppConstructPhase.DEFAULT_UI_ACTUAL_START_TIME;
        public Integer ui_actual_end_time = PmAppConstructPhase.DEFAULT_UI_ACTUAL_END_TIME;
        public Integer ui_construct_period = PmAppConstructPhase.DEFAULT_UI_CONSTRUCT_PERIOD;
        public Integer ui_actual_construct_period = PmAppConstructPhase.DEFAULT_UI_ACTUAL_CONSTRUCT_PERIOD;
        public Integer ui_progress = PmAppConstructPhase.DEFAULT_UI_PROGRESS;
        public List<PmAppConstructNode> rpt_msg_node;

        public Builder() {
        }

        /**
         * Seeds a builder from an existing phase so that a changed copy can be built; a null
         * message leaves every field at its default. The list goes through copyOf instead of being
         * shared.
         */
        public Builder(PmAppConstructPhase message) {
            super(message);
            if (message == null) return;
            ui_phase_id = message.ui_phase_id;
            str_phase_name = message.str_phase_name;
            ui_start_time = message.ui_start_time;
            ui_end_time = message.ui_end_time;
            ui_status = message.ui_status;
            ui_actual_start_time = message.ui_actual_start_time;
            ui_actual_end_time = message.ui_actual_end_time;
            ui_construct_period = message.ui_construct_period;
            ui_actual_construct_period = message.ui_actual_construct_period;
            ui_progress = message.ui_progress;
            rpt_msg_node = copyOf(message.rpt_msg_node);
        }

        public Builder ui_phase_id(Integer ui_phase_id) {
            this.ui_phase_id = ui_phase_id;
            return this;
        }

        public Builder str_phase_name(String str_phase_name) {
            this.str_phase_name = str_phase_name;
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

        public Builder ui_status(Integer ui_status) {
            this.ui_status = ui_status;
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

        public Builder ui_construct_period(Integer ui_construct_period) {
            this.ui_construct_period = ui_construct_period;
            return this;
        }

        public Builder ui_actual_construct_period(Integer ui_actual_construct_period) {
            this.ui_actual_construct_period = ui_actual_construct_period;
            return this;
        }

        public Builder ui_progress(Integer ui_progress) {
            this.ui_progress = ui_progress;
            return this;
        }

        /**
         * Unlike the scalar setters, this one runs the list through checkForNulls before storing
         * it.
         */
        public Builder rpt_msg_node(List<PmAppConstructNode> rpt_msg_node) {
            this.rpt_msg_node = checkForNulls(rpt_msg_node);
            return this;
        }

        @Override
        public PmAppConstructPhase build() {
            return new PmAppConstructPhase(this);
        }
    }
}
