/*
 * Holds an eight-field protobuf message made up of numeric ids, a sequence number, two names, two
 * period values and a required photo count, which the Wire runtime encodes and decodes through the
 * tagged fields. Values go into a Builder, either fresh with zero and empty-string defaults or
 * copied from an existing summary. build() passes them to the all-field constructor. equals and
 * hashCode both cover every field in declaration order, so they agree with each other, and the
 * base class caches the hash after its first computation.
 */
package gjj.config.config_biz_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ConstructNodeSummary extends Message
{

    private static final long serialVersionUID = 0L;
    public static final Integer DEFAULT_UI_NODE_ID = Integer.valueOf(0);
    public static final Integer DEFAULT_UI_SEQ = Integer.valueOf(0);
    public static final String DEFAULT_STR_NODE_NAME = "";
    public static final Integer DEFAULT_UI_PHASE_ID = Integer.valueOf(0);
    public static final String DEFAULT_STR_PHASE_NAME = "";
    public static final Integer DEFAULT_UI_PERIOD = Integer.valueOf(0);
    public static final Integer DEFAULT_UI_PERIOD_EXCURSION = Integer.valueOf(0);
    public static final Integer DEFAULT_UI_PHOTO_REQUIRED_NUMBER = Integer.valueOf(0);
    /**
     * Each tag is the field's number on the wire, and changing it breaks decoding of existing
     * data. The UINT32 fields live in signed Integers, so values above Integer.MAX_VALUE read back
     * negative.
     */
    @ProtoField(tag = 1, type = Message.Datatype.UINT32)
    public final Integer ui_node_id;
    @ProtoField(tag = 2, type = Message.Datatype.UINT32)
    public final Integer ui_seq;
    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String str_node_name;
    @ProtoField(tag = 4, type = Message.Datatype.UINT32)
    public final Integer ui_phase_id;
    @ProtoField(tag = 5, type = Message.Datatype.STRING)
    public final String str_phase_name;
    @ProtoField(tag = 6, type = Message.Datatype.UINT32)
    public final Integer ui_period;
    @ProtoField(tag = 7, type = Message.Datatype.UINT32)
    public final Integer ui_period_excursion;
    @ProtoField(tag = 8, type = Message.Datatype.UINT32)
    public final Integer ui_photo_required_number;

    private ConstructNodeSummary(Builder builder)
    {
        this(builder.ui_node_id, builder.ui_seq, builder.str_node_name, builder.ui_phase_id, builder.str_phase_name, builder.ui_period, builder.ui_period_excursion, builder.ui_photo_required_number);
        // Runs after the fields are stored and gives the builder to the base Message, which can
        // carry over any extra state the builder holds.
        setBuilder(builder);
    }

    /**
     * Stores each argument as given, nulls included, and applies none of the defaults that the
     * no-arg Builder uses.
     */
    public ConstructNodeSummary(Integer ui_node_id, Integer ui_seq, String str_node_name, Integer ui_phase_id, String str_phase_name, Integer ui_period, Integer ui_period_excursion, Integer ui_photo_required_number)
    {
        this.ui_node_id = ui_node_id;
        this.ui_seq = ui_seq;
        this.str_node_name = str_node_name;
        this.ui_phase_id = ui_phase_id;
        this.str_phase_name = str_phase_name;
        this.ui_period = ui_period;
        this.ui_period_excursion = ui_period_excursion;
        this.ui_photo_required_number = ui_photo_required_number;
    }

    public boolean equals(Object obj)
    {
        boolean flag;
        if(obj == this)
        {
            flag = true;
        } else
        if(!(obj instanceof ConstructNodeSummary))
        {
            flag = false;
        } else
        {
            ConstructNodeSummary summary = (ConstructNodeSummary)obj;
            // Compares all eight fields in tag order with the Message equals helper, where two
            // nulls count as equal and null never equals a value. Any single mismatch makes the
            // result false.
            if(!equals(ui_node_id, summary.ui_node_id) || !equals(ui_seq, summary.ui_seq) || !equals(str_node_name, summary.str_node_name) || !equals(ui_phase_id, summary.ui_phase_id) || !equals(str_phase_name, summary.str_phase_name) || !equals(ui_period, summary.ui_period) || !equals(ui_period_excursion, summary.ui_period_excursion) || !equals(ui_photo_required_number, summary.ui_photo_required_number))
                flag = false;
            else
                flag = true;
        }
        return flag;
    }

    public int hashCode()
    {
        int result = hashCode;
        // A cached 0 means the hash has not been computed yet. Each step adds the next field's
        // hash, using 0 for null, and multiplies by 37, and the last field is added without a
        // multiply. The int arithmetic wraps silently: with ui_node_id 1 and every other field
        // null, 1 is multiplied by 37 seven times, and 37^7 = 94931877133 wraps to 442596621.
        if(result == 0)
        {
            int fieldHash;
            if(ui_node_id != null)
                fieldHash = ui_node_id.hashCode();
            else
                fieldHash = 0;
            result = fieldHash * 37;
            if(ui_seq != null)
                fieldHash = ui_seq.hashCode();
            else
                fieldHash = 0;
            result = (fieldHash + result) * 37;
            if(str_node_name != null)
                fieldHash = str_node_name.hashCode();
            else
                fieldHash = 0;
            result = (fieldHash + result) * 37;
            if(ui_phase_id != null)
                fieldHash = ui_phase_id.hashCode();
            else
                fieldHash = 0;
            result = (fieldHash + result) * 37;
            if(str_phase_name != null)
                fieldHash = str_phase_name.hashCode();
            else
                fieldHash = 0;
            result = (fieldHash + result) * 37;
            if(ui_period != null)
                fieldHash = ui_period.hashCode();
            else
                fieldHash = 0;
            result = (fieldHash + result) * 37;
            if(ui_period_excursion != null)
                fieldHash = ui_period_excursion.hashCode();
            else
                fieldHash = 0;
            result = (fieldHash + result) * 37;
            if(ui_photo_required_number != null)
                fieldHash = ui_photo_required_number.hashCode();
            else
                fieldHash = 0;
            result = fieldHash + result;
            hashCode = result;
        }
        return result;
    }

    /**
     * Its fields are public and mutable, and build() reads them. Each build() call creates a new
     * summary from the current values, so the builder can be changed and built again.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<ConstructNodeSummary>
    {

        public Integer ui_node_id;
        public Integer ui_seq;
        public String str_node_name;
        public Integer ui_phase_id;
        public String str_phase_name;
        public Integer ui_period;
        public Integer ui_period_excursion;
        public Integer ui_photo_required_number;

        public ConstructNodeSummary build()
        {
            return new ConstructNodeSummary(this);
        }

        /**
         * Each setter stores its argument as is, null included, and returns this builder so calls
         * can be chained.
         */
        public Builder str_node_name(String str_node_name)
        {
            this.str_node_name = str_node_name;
            return this;
        }

        public Builder str_phase_name(String str_phase_name)
        {
            this.str_phase_name = str_phase_name;
            return this;
        }

        public Builder ui_node_id(Integer ui_node_id)
        {
            this.ui_node_id = ui_node_id;
            return this;
        }

        public Builder ui_period(Integer ui_period)
        {
            this.ui_period = ui_period;
            return this;
        }

        public Builder ui_period_excursion(Integer ui_period_excursion)
        {
            this.ui_period_excursion = ui_period_excursion;
            return this;
        }

        public Builder ui_phase_id(Integer ui_phase_id)
        {
            this.ui_phase_id = ui_phase_id;
            return this;
        }

        public Builder ui_photo_required_number(Integer ui_photo_required_number)
        {
            this.ui_photo_required_number = ui_photo_required_number;
            return this;
        }

        public Builder ui_seq(Integer ui_seq)
        {
            this.ui_seq = ui_seq;
            return this;
        }

        /**
         * Starts every field at its zero or empty-string default, so a summary built without
         * calling any setter has no null fields.
         */
        public Builder()
        {
            ui_node_id = ConstructNodeSummary.DEFAULT_UI_NODE_ID;
            ui_seq = ConstructNodeSummary.DEFAULT_UI_SEQ;
            str_node_name = "";
            ui_phase_id = ConstructNodeSummary.DEFAULT_UI_PHASE_ID;
            str_phase_name = "";
            ui_period = ConstructNodeSummary.DEFAULT_UI_PERIOD;
            ui_period_excursion = ConstructNodeSummary.DEFAULT_UI_PERIOD_EXCURSION;
            ui_photo_required_number = ConstructNodeSummary.DEFAULT_UI_PHOTO_REQUIRED_NUMBER;
        }

        /**
         * Copies all eight fields from the given summary. If it is null, every field stays null
         * instead of taking the defaults the no-arg constructor sets, so a later build() yields an
         * all-null summary.
         */
        public Builder(ConstructNodeSummary summary)
        {
            super(summary);
            if(summary != null)
            {
                ui_node_id = summary.ui_node_id;
                ui_seq = summary.ui_seq;
                str_node_name = summary.str_node_name;
                ui_phase_id = summary.ui_phase_id;
                str_phase_name = summary.str_phase_name;
                ui_period = summary.ui_period;
                ui_period_excursion = summary.ui_period_excursion;
                ui_photo_required_number = summary.ui_photo_required_number;
            }
        }
    }

}
