/*
 * Wire message for one item in a patrol report: a name, a repeated list of PatrolPhoto entries and
 * a repeated list of QualityReport entries. The public constructor stores both lists through
 * immutableCopyOf. The Builder starts the name at DEFAULT_STR_NAME and the lists at null, and runs
 * any list it is given through checkForNulls. Its build() goes through a private constructor that
 * also registers the builder. equals and hashCode cover all three fields, and hashCode caches its
 * result.
 */
package gjj.construct.patrol_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

public final class PatrolItemReport extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_NAME = "";
    public static final List<PatrolPhoto> DEFAULT_RPT_MSG_PHOTO = Collections.emptyList();
    public static final List<QualityReport> DEFAULT_RPT_MSG_QUALITY = Collections.emptyList();

    @ProtoField(tag = 1, type = STRING)
    public final String str_name;

    /**
     * Tags 2 and 3 are repeated fields, so a message can hold any number of photos and quality
     * entries, including none.
     */
    @ProtoField(tag = 2, label = REPEATED, messageType = PatrolPhoto.class)
    public final List<PatrolPhoto> rpt_msg_photo;

    @ProtoField(tag = 3, label = REPEATED, messageType = QualityReport.class)
    public final List<QualityReport> rpt_msg_quality;

    public PatrolItemReport(String str_name, List<PatrolPhoto> rpt_msg_photo, List<QualityReport> rpt_msg_quality) {
        this.str_name = str_name;
        this.rpt_msg_photo = immutableCopyOf(rpt_msg_photo);
        this.rpt_msg_quality = immutableCopyOf(rpt_msg_quality);
    }

    private PatrolItemReport(Builder builder) {
        this(builder.str_name, builder.rpt_msg_photo, builder.rpt_msg_quality);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PatrolItemReport)) return false;
        PatrolItemReport o = (PatrolItemReport) other;
        return equals(str_name, o.str_name)
                && equals(rpt_msg_photo, o.rpt_msg_photo)
                && equals(rpt_msg_quality, o.rpt_msg_quality);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = str_name != null ? str_name.hashCode() : 0;
            // Null lists count as 1 and a null name as 0. Example: a null name with both lists
            // empty gives 0*37+1=1, then 1*37+1=38.
            result = result * 37 + (rpt_msg_photo != null ? rpt_msg_photo.hashCode() : 1);
            result = result * 37 + (rpt_msg_quality != null ? rpt_msg_quality.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<PatrolItemReport> {

        public String str_name = DEFAULT_STR_NAME;
        /**
         * Unlike str_name, the lists have no default here and stay null until set.
         */
        public List<PatrolPhoto> rpt_msg_photo;
        public List<QualityReport> rpt_msg_quality;

        public Builder() {
        }

        public Builder(PatrolItemReport message) {
            super(message);
            // A null source keeps the default name and the null lists.
            if (message == null) return;
            str_name = message.str_name;
            rpt_msg_photo = copyOf(message.rpt_msg_photo);
            rpt_msg_quality = copyOf(message.rpt_msg_quality);
        }

        public Builder str_name(String str_name) {
            this.str_name = str_name;
            return this;
        }

        public Builder rpt_msg_photo(List<PatrolPhoto> rpt_msg_photo) {
            this.rpt_msg_photo = checkForNulls(rpt_msg_photo);
            return this;
        }

        public Builder rpt_msg_quality(List<QualityReport> rpt_msg_quality) {
            this.rpt_msg_quality = checkForNulls(rpt_msg_quality);
            return this;
        }

        @Override
        public PatrolItemReport build() {
            return new PatrolItemReport(this);
        }
    }
}
