/*
 * Holds a response with a name string, a repeated list of category strings and a repeated list of
 * MainMaterialDeliveryRecord messages, as an immutable Wire message. Values reach it through the
 * public constructor or through Builder.build, which calls the private constructor and then
 * setBuilder. equals compares all three fields, and hashCode caches the combined hash.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import gjj.pm_app.pm_app_comm.MainMaterialDeliveryRecord;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

public final class PmAppGetArrivalConfirmMainMaterialInfoRsp extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_NAME = "";
    /**
     * These are empty-list defaults for the repeated fields. The Builder does not assign them, so
     * its list fields start as null.
     */
    public static final List<String> DEFAULT_RPT_STR_CATEGORY = Collections.emptyList();
    public static final List<MainMaterialDeliveryRecord> DEFAULT_RPT_MSG_RECORD = Collections.emptyList();

    @ProtoField(tag = 1, type = STRING)
    public final String str_name;

    @ProtoField(tag = 2, type = STRING, label = REPEATED)
    public final List<String> rpt_str_category;

    @ProtoField(tag = 3, label = REPEATED, messageType = MainMaterialDeliveryRecord.class)
    public final List<MainMaterialDeliveryRecord> rpt_msg_record;

    public PmAppGetArrivalConfirmMainMaterialInfoRsp(String str_name, List<String> rpt_str_category, List<MainMaterialDeliveryRecord> rpt_msg_record) {
        this.str_name = str_name;
        // Both lists pass through immutableCopyOf here on the public path and on the builder path
        // alike, while str_name is stored as given.
        this.rpt_str_category = immutableCopyOf(rpt_str_category);
        this.rpt_msg_record = immutableCopyOf(rpt_msg_record);
    }

    private PmAppGetArrivalConfirmMainMaterialInfoRsp(Builder builder) {
        this(builder.str_name, builder.rpt_str_category, builder.rpt_msg_record);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PmAppGetArrivalConfirmMainMaterialInfoRsp)) return false;
        PmAppGetArrivalConfirmMainMaterialInfoRsp other = (PmAppGetArrivalConfirmMainMaterialInfoRsp) o;
        return equals(str_name, other.str_name)
                && equals(rpt_str_category, other.rpt_str_category)
                && equals(rpt_msg_record, other.rpt_msg_record);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = str_name != null ? str_name.hashCode() : 0;
            // A null list contributes 1 and a null name contributes 0. An empty list also hashes
            // to 1 under the List contract, so str_name "" with two empty lists gives (0 * 37 + 1)
            // * 37 + 1 = 38.
            result = result * 37 + (rpt_str_category != null ? rpt_str_category.hashCode() : 1);
            result = result * 37 + (rpt_msg_record != null ? rpt_msg_record.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<PmAppGetArrivalConfirmMainMaterialInfoRsp> {

        public String str_name = PmAppGetArrivalConfirmMainMaterialInfoRsp.DEFAULT_STR_NAME;
        public List<String> rpt_str_category;
        public List<MainMaterialDeliveryRecord> rpt_msg_record;

        public Builder() {
        }

        public Builder(PmAppGetArrivalConfirmMainMaterialInfoRsp message) {
            super(message);
            if (message == null) return;
            str_name = message.str_name;
            // The lists are taken through copyOf, while the string is assigned directly because
            // strings are immutable.
            rpt_str_category = copyOf(message.rpt_str_category);
            rpt_msg_record = copyOf(message.rpt_msg_record);
        }

        public Builder str_name(String str_name) {
            this.str_name = str_name;
            return this;
        }

        public Builder rpt_str_category(List<String> rpt_str_category) {
            // checkForNulls checks the list for null elements before it is stored, and
            // rpt_msg_record below uses the same check.
            this.rpt_str_category = checkForNulls(rpt_str_category);
            return this;
        }

        public Builder rpt_msg_record(List<MainMaterialDeliveryRecord> rpt_msg_record) {
            this.rpt_msg_record = checkForNulls(rpt_msg_record);
            return this;
        }

        @Override
        public PmAppGetArrivalConfirmMainMaterialInfoRsp build() {
            return new PmAppGetArrivalConfirmMainMaterialInfoRsp(this);
        }
    }
}
