/*
 * Defines an immutable ten-field message of times, ids, an amount, a type and two free-text
 * strings, each bound to a protobuf tag from 1 to 10. Values enter through the public constructor,
 * which takes them as given, or through the nested Builder, whose chainable setters return the
 * same builder until build is called. build passes every builder field, in tag order, to the
 * private constructor, which forwards to the public one and then calls setBuilder. equals and
 * hashCode walk all ten fields in the same order.
 */
package gjj.gplatform.finance.finance_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class NiubiRecord extends Message {

    private static final long serialVersionUID = 0L;
    public static final Integer DEFAULT_UI_CREATE_TIME = 0;
    public static final Integer DEFAULT_UI_UPDATE_TIME = 0;
    public static final String DEFAULT_STR_UID = "";
    public static final Integer DEFAULT_UI_POSITION_ID = 0;
    public static final String DEFAULT_STR_PID = "";
    public static final Double DEFAULT_D_AMOUNT = 0.0;
    public static final Integer DEFAULT_UI_ITEM_ID = 0;
    public static final Integer DEFAULT_UI_TYPE = 0;
    public static final String DEFAULT_STR_EXTRA_FIELD = "";
    public static final String DEFAULT_STR_COMMENT = "";

    /**
     * ui_create_time and ui_update_time are uint32 on the wire but held in Integer, so a stored
     * value above 2147483647 reads back negative in Java.
     */
    @ProtoField(tag = 1, type = Datatype.UINT32)
    public final Integer ui_create_time;

    @ProtoField(tag = 2, type = Datatype.UINT32)
    public final Integer ui_update_time;

    @ProtoField(tag = 3, type = Datatype.STRING)
    public final String str_uid;

    @ProtoField(tag = 4, type = Datatype.UINT32)
    public final Integer ui_position_id;

    @ProtoField(tag = 5, type = Datatype.STRING)
    public final String str_pid;

    @ProtoField(tag = 6, type = Datatype.DOUBLE)
    public final Double d_amount;

    @ProtoField(tag = 7, type = Datatype.UINT32)
    public final Integer ui_item_id;

    @ProtoField(tag = 8, type = Datatype.UINT32)
    public final Integer ui_type;

    @ProtoField(tag = 9, type = Datatype.STRING)
    public final String str_extra_field;

    @ProtoField(tag = 10, type = Datatype.STRING)
    public final String str_comment;

    /**
     * Arguments are stored without checks or defaults, so a null argument stays null here, unlike
     * the Builder path, where unset fields keep their DEFAULT_ values.
     */
    public NiubiRecord(Integer ui_create_time, Integer ui_update_time, String str_uid, Integer ui_position_id, String str_pid, Double d_amount, Integer ui_item_id, Integer ui_type, String str_extra_field, String str_comment) {
        this.ui_create_time = ui_create_time;
        this.ui_update_time = ui_update_time;
        this.str_uid = str_uid;
        this.ui_position_id = ui_position_id;
        this.str_pid = str_pid;
        this.d_amount = d_amount;
        this.ui_item_id = ui_item_id;
        this.ui_type = ui_type;
        this.str_extra_field = str_extra_field;
        this.str_comment = str_comment;
    }

    private NiubiRecord(Builder builder) {
        // The argument order must match the public constructor's parameter order exactly; several
        // neighbours share a type, so swapping, for example, str_uid and str_pid would still
        // compile.
        this(builder.ui_create_time, builder.ui_update_time, builder.str_uid, builder.ui_position_id, builder.str_pid, builder.d_amount, builder.ui_item_id, builder.ui_type, builder.str_extra_field, builder.str_comment);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof NiubiRecord)) return false;
        NiubiRecord o = (NiubiRecord) obj;
        // Fields are compared in tag order and the chain stops at the first difference; the
        // instanceof check has already rejected any other type.
        return equals(ui_create_time, o.ui_create_time)
                && equals(ui_update_time, o.ui_update_time)
                && equals(str_uid, o.str_uid)
                && equals(ui_position_id, o.ui_position_id)
                && equals(str_pid, o.str_pid)
                && equals(d_amount, o.d_amount)
                && equals(ui_item_id, o.ui_item_id)
                && equals(ui_type, o.ui_type)
                && equals(str_extra_field, o.str_extra_field)
                && equals(str_comment, o.str_comment);
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 37 before adding the next field's hash, with
        // null counting as 0, so equal values in different fields hash differently. For example,
        // create time 1 and update time 0 give 37 at that point, while 0 and 1 give 1.
        int result = hashCode;
        if (result == 0) {
            result = ui_create_time != null ? ui_create_time.hashCode() : 0;
            result = result * 37 + (ui_update_time != null ? ui_update_time.hashCode() : 0);
            result = result * 37 + (str_uid != null ? str_uid.hashCode() : 0);
            result = result * 37 + (ui_position_id != null ? ui_position_id.hashCode() : 0);
            result = result * 37 + (str_pid != null ? str_pid.hashCode() : 0);
            result = result * 37 + (d_amount != null ? d_amount.hashCode() : 0);
            result = result * 37 + (ui_item_id != null ? ui_item_id.hashCode() : 0);
            result = result * 37 + (ui_type != null ? ui_type.hashCode() : 0);
            result = result * 37 + (str_extra_field != null ? str_extra_field.hashCode() : 0);
            result = result * 37 + (str_comment != null ? str_comment.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<NiubiRecord> {

        /**
         * Builder fields start at the DEFAULT_ constants, so a record built without calling some
         * setter carries 0, 0.0 or an empty string there rather than null.
         */
        public Integer ui_create_time = DEFAULT_UI_CREATE_TIME;
        public Integer ui_update_time = DEFAULT_UI_UPDATE_TIME;
        public String str_uid = DEFAULT_STR_UID;
        public Integer ui_position_id = DEFAULT_UI_POSITION_ID;
        public String str_pid = DEFAULT_STR_PID;
        public Double d_amount = DEFAULT_D_AMOUNT;
        public Integer ui_item_id = DEFAULT_UI_ITEM_ID;
        public Integer ui_type = DEFAULT_UI_TYPE;
        public String str_extra_field = DEFAULT_STR_EXTRA_FIELD;
        public String str_comment = DEFAULT_STR_COMMENT;

        public Builder() {
        }

        /**
         * super(message) runs first so the base Builder is set up from the message; with a null
         * message it returns early and the builder keeps its defaults.
         */
        public Builder(NiubiRecord message) {
            super(message);
            if (message == null) return;
            ui_create_time = message.ui_create_time;
            ui_update_time = message.ui_update_time;
            str_uid = message.str_uid;
            ui_position_id = message.ui_position_id;
            str_pid = message.str_pid;
            d_amount = message.d_amount;
            ui_item_id = message.ui_item_id;
            ui_type = message.ui_type;
            str_extra_field = message.str_extra_field;
            str_comment = message.str_comment;
        }

        /**
         * Setters accept null, which replaces the default and ends up as a null field in the built
         * record.
         */
        public Builder ui_create_time(Integer ui_create_time) {
            this.ui_create_time = ui_create_time;
            return this;
        }

        public Builder ui_update_time(Integer ui_update_time) {
            this.ui_update_time = ui_update_time;
            return this;
        }

        public Builder str_uid(String str_uid) {
            this.str_uid = str_uid;
            return this;
        }

        public Builder ui_position_id(Integer ui_position_id) {
            this.ui_position_id = ui_position_id;
            return this;
        }

        public Builder str_pid(String str_pid) {
            this.str_pid = str_pid;
            return this;
        }

        public Builder d_amount(Double d_amount) {
            this.d_amount = d_amount;
            return this;
        }

        public Builder ui_item_id(Integer ui_item_id) {
            this.ui_item_id = ui_item_id;
            return this;
        }

        public Builder ui_type(Integer ui_type) {
            this.ui_type = ui_type;
            return this;
        }

        public Builder str_extra_field(String str_extra_field) {
            this.str_extra_field = str_extra_field;
            return this;
        }

        public Builder str_comment(String str_comment) {
            this.str_comment = str_comment;
            return this;
        }

        @Override
        public NiubiRecord build() {
            // Each call creates a new record from the builder's current values, so the builder can
            // be changed and built again without altering records already built.
            return new NiubiRecord(this);
        }
    }
}
