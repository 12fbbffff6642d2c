/*
 * Immutable protobuf message, built on the Wire library, holding a named report with a uint32
 * patrol time and one nested AcceptanceReportContent. Instances come from the public constructor
 * or from the nested Builder. The Builder's setters chain, and its build() passes the builder to a
 * private constructor that assigns the fields and then registers the builder with the Message base
 * class. equals and hashCode cover the three declared fields, and hashCode caches its result in
 * the inherited hashCode field.
 */
package gjj.construct.patrol_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;

public final class AcceptanceReport extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_NAME = "";
    public static final Integer DEFAULT_UI_PATROL_TIME = 0;

    /**
     * Tag numbers identify fields in the encoded form, so changing one breaks reading of data
     * written with the old number.
     */
    @ProtoField(tag = 1, type = STRING)
    public final String str_name;

    /**
     * Declared uint32 on the wire but held in a Java Integer, so values above Integer.MAX_VALUE
     * read back as negative.
     */
    @ProtoField(tag = 2, type = UINT32)
    public final Integer ui_patrol_time;

    @ProtoField(tag = 3)
    public final AcceptanceReportContent msg_content;

    public AcceptanceReport(String str_name, Integer ui_patrol_time, AcceptanceReportContent msg_content) {
        this.str_name = str_name;
        this.ui_patrol_time = ui_patrol_time;
        this.msg_content = msg_content;
    }

    private AcceptanceReport(Builder builder) {
        this(builder.str_name, builder.ui_patrol_time, builder.msg_content);
        // setBuilder runs after this(...) because a delegating constructor call must be the first
        // statement.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AcceptanceReport)) return false;
        AcceptanceReport o = (AcceptanceReport) other;
        return equals(str_name, o.str_name)
                && equals(ui_patrol_time, o.ui_patrol_time)
                && equals(msg_content, o.msg_content);
    }

    @Override
    public int hashCode() {
        // Zero means not yet computed, so a message whose hash really is zero recomputes on each
        // call. Example: ui_patrol_time 5 with the other fields null gives 0*37+5=5, then
        // 5*37+0=185.
        int result = hashCode;
        if (result == 0) {
            result = str_name != null ? str_name.hashCode() : 0;
            result = result * 37 + (ui_patrol_time != null ? ui_patrol_time.hashCode() : 0);
            result = result * 37 + (msg_content != null ? msg_content.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<AcceptanceReport> {

        /**
         * The scalars start at their DEFAULT_ values, while msg_content starts null.
         */
        public String str_name = DEFAULT_STR_NAME;
        public Integer ui_patrol_time = DEFAULT_UI_PATROL_TIME;
        public AcceptanceReportContent msg_content;

        public Builder() {
        }

        public Builder(AcceptanceReport message) {
            super(message);
            // A null source leaves the defaults in place; otherwise fields are taken as they are,
            // nulls included.
            if (message == null) return;
            str_name = message.str_name;
            ui_patrol_time = message.ui_patrol_time;
            msg_content = message.msg_content;
        }

        public Builder str_name(String str_name) {
            this.str_name = str_name;
            return this;
        }

        public Builder ui_patrol_time(Integer ui_patrol_time) {
            this.ui_patrol_time = ui_patrol_time;
            return this;
        }

        public Builder msg_content(AcceptanceReportContent msg_content) {
            this.msg_content = msg_content;
            return this;
        }

        @Override
        public AcceptanceReport build() {
            return new AcceptanceReport(this);
        }
    }
}
