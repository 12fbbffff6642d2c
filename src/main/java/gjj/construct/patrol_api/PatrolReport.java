/*
 * Wire message for a whole patrol report: a name, a uint32 patrol time, a repeated list of
 * PatrolItemReport entries and a conclusion string. The public constructor stores the item list
 * through immutableCopyOf. The Builder starts the scalars at their DEFAULT_ values, leaves the
 * list null and runs any list it is given through checkForNulls. It builds through a private
 * constructor that also registers the builder. equals compares all four fields, and hashCode folds
 * them with a factor of 37 and caches the result.
 */
package gjj.construct.patrol_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Label.REPEATED;

public final class PatrolReport extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_NAME = "";
    public static final Integer DEFAULT_UI_PATROL_TIME = 0;
    public static final List<PatrolItemReport> DEFAULT_RPT_MSG_PATROL = Collections.emptyList();
    public static final String DEFAULT_STR_CONCLUSION = "";

    @ProtoField(tag = 1, type = STRING)
    public final String str_name;

    /**
     * Declared uint32 on the wire but held in a Java Integer, so values past Integer.MAX_VALUE
     * appear negative.
     */
    @ProtoField(tag = 2, type = UINT32)
    public final Integer ui_patrol_time;

    /**
     * Each entry is a full PatrolItemReport, which in turn holds photos and quality reports.
     */
    @ProtoField(tag = 3, label = REPEATED, messageType = PatrolItemReport.class)
    public final List<PatrolItemReport> rpt_msg_patrol;

    @ProtoField(tag = 4, type = STRING)
    public final String str_conclusion;

    public PatrolReport(String str_name, Integer ui_patrol_time, List<PatrolItemReport> rpt_msg_patrol, String str_conclusion) {
        this.str_name = str_name;
        this.ui_patrol_time = ui_patrol_time;
        this.rpt_msg_patrol = immutableCopyOf(rpt_msg_patrol);
        this.str_conclusion = str_conclusion;
    }

    private PatrolReport(Builder builder) {
        this(builder.str_name, builder.ui_patrol_time, builder.rpt_msg_patrol, builder.str_conclusion);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PatrolReport)) return false;
        PatrolReport o = (PatrolReport) other;
        return equals(str_name, o.str_name)
                && equals(ui_patrol_time, o.ui_patrol_time)
                && equals(rpt_msg_patrol, o.rpt_msg_patrol)
                && equals(str_conclusion, o.str_conclusion);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = str_name != null ? str_name.hashCode() : 0;
            result = result * 37 + (ui_patrol_time != null ? ui_patrol_time.hashCode() : 0);
            // A null list counts as 1, like an empty list, while a null string or time counts as
            // 0. Example: null name, time 2, an empty list and a null conclusion give 2, then
            // 2*37+1=75, then 75*37+0=2775.
            result = result * 37 + (rpt_msg_patrol != null ? rpt_msg_patrol.hashCode() : 1);
            result = result * 37 + (str_conclusion != null ? str_conclusion.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<PatrolReport> {

        public String str_name = DEFAULT_STR_NAME;
        public Integer ui_patrol_time = DEFAULT_UI_PATROL_TIME;
        /**
         * The list field starts null, not at DEFAULT_RPT_MSG_PATROL.
         */
        public List<PatrolItemReport> rpt_msg_patrol;
        public String str_conclusion = DEFAULT_STR_CONCLUSION;

        public Builder() {
        }

        public Builder(PatrolReport message) {
            super(message);
            // A null source keeps the builder's defaults.
            if (message == null) return;
            str_name = message.str_name;
            ui_patrol_time = message.ui_patrol_time;
            rpt_msg_patrol = copyOf(message.rpt_msg_patrol);
            str_conclusion = message.str_conclusion;
        }

        public Builder str_name(String str_name) {
            this.str_name = str_name;
            return this;
        }

        public Builder ui_patrol_time(Integer ui_patrol_time) {
            this.ui_patrol_time = ui_patrol_time;
            return this;
        }

        public Builder rpt_msg_patrol(List<PatrolItemReport> rpt_msg_patrol) {
            this.rpt_msg_patrol = checkForNulls(rpt_msg_patrol);
            return this;
        }

        public Builder str_conclusion(String str_conclusion) {
            this.str_conclusion = str_conclusion;
            return this;
        }

        @Override
        public PatrolReport build() {
            return new PatrolReport(this);
        }
    }
}
