/*
 * Groups PmAppQuoterThirdData entries under a name as a Wire protobuf message holding a string and
 * an ordered repeated list. A Builder holds the name, which starts at the empty DEFAULT_STR_NAME,
 * and the list, which starts null. build() runs the private constructor, which stores both and
 * then calls setBuilder. equals and hashCode cover both fields, with the hash cached after its
 * first non-zero result.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

public final class PmAppQuoterSecondData extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_NAME = "";
    public static final List<PmAppQuoterThirdData> DEFAULT_RPT_MSG_THIRD_DATA = Collections.emptyList();

    @ProtoField(tag = 1, type = STRING)
    public final String str_name;

    @ProtoField(tag = 2, label = REPEATED, messageType = PmAppQuoterThirdData.class)
    public final List<PmAppQuoterThirdData> rpt_msg_third_data;

    public PmAppQuoterSecondData(String str_name, List<PmAppQuoterThirdData> rpt_msg_third_data) {
        this.str_name = str_name;
        // The name is stored as given; only the list passes through immutableCopyOf.
        this.rpt_msg_third_data = immutableCopyOf(rpt_msg_third_data);
    }

    private PmAppQuoterSecondData(Builder builder) {
        this(builder.str_name, builder.rpt_msg_third_data);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PmAppQuoterSecondData)) return false;
        PmAppQuoterSecondData other = (PmAppQuoterSecondData) o;
        return equals(str_name, other.str_name)
                && equals(rpt_msg_third_data, other.rpt_msg_third_data);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = str_name != null ? str_name.hashCode() : 0;
            // An empty name hashes to 0 and a null or empty list adds 1, giving 0*37+1 = 1. A
            // non-empty list adds its List.hashCode, which uses each third-data entry's hash.
            result = result * 37 + (rpt_msg_third_data != null ? rpt_msg_third_data.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<PmAppQuoterSecondData> {

        public String str_name = PmAppQuoterSecondData.DEFAULT_STR_NAME;
        public List<PmAppQuoterThirdData> rpt_msg_third_data;

        public Builder() {
        }

        public Builder(PmAppQuoterSecondData message) {
            super(message);
            // A null message leaves the empty name and the null list.
            if (message == null) return;
            str_name = message.str_name;
            rpt_msg_third_data = copyOf(message.rpt_msg_third_data);
        }

        public Builder str_name(String str_name) {
            this.str_name = str_name;
            return this;
        }

        public Builder rpt_msg_third_data(List<PmAppQuoterThirdData> rpt_msg_third_data) {
            // The list passes through checkForNulls before it is stored, while str_name() stores
            // its argument directly.
            this.rpt_msg_third_data = checkForNulls(rpt_msg_third_data);
            return this;
        }

        @Override
        public PmAppQuoterSecondData build() {
            return new PmAppQuoterSecondData(this);
        }
    }
}
