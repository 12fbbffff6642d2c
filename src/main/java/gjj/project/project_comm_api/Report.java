/*
 * Immutable Wire protobuf message holding a report id string and a UINT32 type. It is built
 * through its constructor or a Builder that starts them at an empty string and 0. Equality and the
 * cached hash cover exactly these two fields.
 */
package gjj.project.project_comm_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;

public final class Report extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_REPORT_ID = "";
    public static final Integer DEFAULT_UI_TYPE = 0;

    @ProtoField(tag = 1, type = STRING)
    public final String str_report_id;

    /**
     * A plain Integer rather than an enum type, so any value is accepted, not only known ones.
     */
    @ProtoField(tag = 2, type = UINT32)
    public final Integer ui_type;

    public Report(String str_report_id, Integer ui_type) {
        this.str_report_id = str_report_id;
        this.ui_type = ui_type;
    }

    private Report(Builder builder) {
        this(builder.str_report_id, builder.ui_type);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Report)) return false;
        Report o = (Report) other;
        return equals(str_report_id, o.str_report_id)
                && equals(ui_type, o.ui_type);
    }

    @Override
    public int hashCode() {
        // A cached 0 marks an uncomputed hash. Example: str_report_id "" and ui_type 2 give 0*37+2
        // = 2. With both null or both at defaults the result is 0, which is recomputed on each
        // call.
        int result = hashCode;
        if (result == 0) {
            result = str_report_id != null ? str_report_id.hashCode() : 0;
            result = result * 37 + (ui_type != null ? ui_type.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<Report> {

        public String str_report_id = DEFAULT_STR_REPORT_ID;
        public Integer ui_type = DEFAULT_UI_TYPE;

        public Builder() {
        }

        public Builder(Report message) {
            super(message);
            // With a null message, the fields keep the defaults set in their initialisers.
            if (message == null) return;
            str_report_id = message.str_report_id;
            ui_type = message.ui_type;
        }

        /**
         * Setters accept null and return this for chaining.
         */
        public Builder str_report_id(String str_report_id) {
            this.str_report_id = str_report_id;
            return this;
        }

        public Builder ui_type(Integer ui_type) {
            this.ui_type = ui_type;
            return this;
        }

        @Override
        public Report build() {
            return new Report(this);
        }
    }
}
