/*
 * Holds one record of four Wire protobuf fields: an unsigned id, a name string, an unsigned count
 * and a signed day count. Values are set either through the public constructor or through the
 * nested Builder, whose fields start at the DEFAULT_ constants and whose build() passes the
 * builder to the private constructor. Once built the message does not change; equals compares all
 * four fields, and hashCode is computed on first use and cached in the base class field.
 */
package gjj.erp.construction.construction_erp;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class AcceptanceReport extends Message {

    /**
     * These are the Builder's starting values; the public constructor does not apply them, so a
     * field passed in as null stays null.
     */
    public static final Integer DEFAULT_UI_ID = 0;
    public static final String DEFAULT_STR_NAME = "";
    public static final Integer DEFAULT_UI_NUM = 0;
    public static final Integer DEFAULT_I_NUMBER_DAYS = 0;
    private static final long serialVersionUID = 0L;
    /**
     * Tag numbers and wire types set the encoding. The UINT32 fields are still Java Integers, so a
     * value above 2147483647 reads back negative, while i_number_days at tag 4 is a signed INT32
     * and may be negative by design.
     */
    @ProtoField(tag = 1, type = Message.Datatype.UINT32)
    public final Integer ui_id;
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String str_name;
    @ProtoField(tag = 3, type = Message.Datatype.UINT32)
    public final Integer ui_num;
    @ProtoField(tag = 4, type = Message.Datatype.INT32)
    public final Integer i_number_days;

    public AcceptanceReport(Integer ui_id, String str_name, Integer ui_num, Integer i_number_days) {
        this.ui_id = ui_id;
        this.str_name = str_name;
        this.ui_num = ui_num;
        this.i_number_days = i_number_days;
    }

    private AcceptanceReport(Builder builder) {
        this(builder.ui_id, builder.str_name, builder.ui_num, builder.i_number_days);
        // Hands the builder to the Wire base class after the fields are set, so the base class can
        // take over any state it keeps on the builder.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AcceptanceReport)) return false;
        AcceptanceReport o_report = (AcceptanceReport) o;
        return equals(ui_id, o_report.ui_id)
                && equals(str_name, o_report.str_name)
                && equals(ui_num, o_report.ui_num)
                && equals(i_number_days, o_report.i_number_days);
    }

    @Override
    public int hashCode() {
        int hashCode = this.hashCode;
        // A zero in this.hashCode means the hash has not been computed yet, so a report whose
        // fields all hash to zero is recomputed on every call. Example: ui_id 1, str_name null,
        // ui_num 2 and i_number_days 3 give 1, then 37, then 1371, then 50730.
        if (hashCode == 0) {
            hashCode = (ui_id != null ? ui_id.hashCode() : 0);
            hashCode = hashCode * 37 + (str_name != null ? str_name.hashCode() : 0);
            hashCode = hashCode * 37 + (ui_num != null ? ui_num.hashCode() : 0);
            hashCode = hashCode * 37 + (i_number_days != null ? i_number_days.hashCode() : 0);
            this.hashCode = hashCode;
        }
        return hashCode;
    }

    public static final class Builder extends Message.Builder<AcceptanceReport> {

        public Integer ui_id = DEFAULT_UI_ID;
        public String str_name = DEFAULT_STR_NAME;
        public Integer ui_num = DEFAULT_UI_NUM;
        public Integer i_number_days = DEFAULT_I_NUMBER_DAYS;

        public Builder() {
        }

        public Builder(AcceptanceReport msg) {
            super(msg);
            if (msg == null) return;
            this.ui_id = msg.ui_id;
            this.str_name = msg.str_name;
            this.ui_num = msg.ui_num;
            this.i_number_days = msg.i_number_days;
        }

        public Builder ui_id(Integer ui_id) {
            this.ui_id = ui_id;
            return this;
        }

        public Builder str_name(String str_name) {
            this.str_name = str_name;
            return this;
        }

        public Builder ui_num(Integer ui_num) {
            this.ui_num = ui_num;
            return this;
        }

        public Builder i_number_days(Integer i_number_days) {
            this.i_number_days = i_number_days;
            return this;
        }

        @Override
        public AcceptanceReport build() {
            return new AcceptanceReport(this);
        }
    }
}
