/*
 * Immutable Wire protobuf message carrying one statistics entry: a uid, a name, a rank, a photo
 * string, a double amount and a repeated list of NiubiItem messages. Values arrive either through
 * the public constructor or through the nested Builder, whose public fields start at the DEFAULT_
 * constants and whose build() goes through the private constructor. equals and hashCode both cover
 * all six fields, and the hash is cached in the inherited hashCode field once it has been
 * computed.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.DOUBLE;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Label.REPEATED;

public final class NiubiStatisticsData extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_UID = "";
    public static final String DEFAULT_STR_NAME = "";
    public static final Integer DEFAULT_UI_RANK = 0;
    public static final String DEFAULT_STR_PHOTO = "";
    public static final Double DEFAULT_D_AMOUNT = 0D;
    /**
     * Empty-list default for the repeated field; the Builder does not assign it, so its
     * rpt_msg_item starts as null.
     */
    public static final List<NiubiItem> DEFAULT_RPT_MSG_ITEM = Collections.emptyList();

    @ProtoField(tag = 1, type = STRING)
    public final String str_uid;

    @ProtoField(tag = 2, type = STRING)
    public final String str_name;

    @ProtoField(tag = 3, type = UINT32)
    public final Integer ui_rank;

    @ProtoField(tag = 4, type = STRING)
    public final String str_photo;

    @ProtoField(tag = 5, type = DOUBLE)
    public final Double d_amount;

    /**
     * Repeated message field with tag 6; the element type comes from messageType rather than from
     * a scalar Datatype.
     */
    @ProtoField(tag = 6, messageType = NiubiItem.class, label = REPEATED)
    public final List<NiubiItem> rpt_msg_item;

    public NiubiStatisticsData(String str_uid, String str_name, Integer ui_rank, String str_photo, Double d_amount, List<NiubiItem> rpt_msg_item) {
        this.str_uid = str_uid;
        this.str_name = str_name;
        this.ui_rank = ui_rank;
        this.str_photo = str_photo;
        this.d_amount = d_amount;
        // The list is stored through immutableCopyOf instead of by reference, so later changes to
        // the caller's list do not reach this message.
        this.rpt_msg_item = immutableCopyOf(rpt_msg_item);
    }

    private NiubiStatisticsData(Builder builder) {
        this(builder.str_uid, builder.str_name, builder.ui_rank, builder.str_photo, builder.d_amount, builder.rpt_msg_item);
        // Java requires this(...) to come first, so the builder is handed to the base class only
        // after every field has been assigned.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof NiubiStatisticsData)) return false;
        NiubiStatisticsData other = (NiubiStatisticsData) o;
        // Compares the fields pair by pair with the two-argument equals from Message; d_amount is
        // compared as a Double, so NaN equals NaN but 0.0 and -0.0 differ.
        return equals(str_uid, other.str_uid)
                && equals(str_name, other.str_name)
                && equals(ui_rank, other.ui_rank)
                && equals(str_photo, other.str_photo)
                && equals(d_amount, other.d_amount)
                && equals(rpt_msg_item, other.rpt_msg_item);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Zero means not yet computed, so a message whose real hash is 0 is rehashed on every
        // call; the result is still correct.
        if (result == 0) {
            result = str_uid != null ? str_uid.hashCode() : 0;
            result = result * 37 + (str_name != null ? str_name.hashCode() : 0);
            result = result * 37 + (ui_rank != null ? ui_rank.hashCode() : 0);
            result = result * 37 + (str_photo != null ? str_photo.hashCode() : 0);
            result = result * 37 + (d_amount != null ? d_amount.hashCode() : 0);
            // A null list adds 1, not 0. Example: only ui_rank = 3 is set and every other field,
            // the list included, is null, giving 0, 0, 3, 111, 4107, then 4107*37+1 = 151960.
            result = result * 37 + (rpt_msg_item != null ? rpt_msg_item.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<NiubiStatisticsData> {

        public String str_uid = NiubiStatisticsData.DEFAULT_STR_UID;
        public String str_name = NiubiStatisticsData.DEFAULT_STR_NAME;
        public Integer ui_rank = NiubiStatisticsData.DEFAULT_UI_RANK;
        public String str_photo = NiubiStatisticsData.DEFAULT_STR_PHOTO;
        public Double d_amount = NiubiStatisticsData.DEFAULT_D_AMOUNT;
        /**
         * Starts null; build() passes whatever list is held here to the message constructor.
         */
        public List<NiubiItem> rpt_msg_item;

        public Builder() {
        }

        public Builder(NiubiStatisticsData message) {
            super(message);
            if (message == null) return;
            str_uid = message.str_uid;
            str_name = message.str_name;
            ui_rank = message.ui_rank;
            str_photo = message.str_photo;
            d_amount = message.d_amount;
            // Copies the list so that edits made through this builder do not alias the source
            // message's list.
            rpt_msg_item = copyOf(message.rpt_msg_item);
        }

        public Builder str_uid(String str_uid) {
            this.str_uid = str_uid;
            return this;
        }

        public Builder str_name(String str_name) {
            this.str_name = str_name;
            return this;
        }

        public Builder ui_rank(Integer ui_rank) {
            this.ui_rank = ui_rank;
            return this;
        }

        public Builder str_photo(String str_photo) {
            this.str_photo = str_photo;
            return this;
        }

        public Builder d_amount(Double d_amount) {
            this.d_amount = d_amount;
            return this;
        }

        public Builder rpt_msg_item(List<NiubiItem> rpt_msg_item) {
            // Keeps the list returned by checkForNulls, which screens the list for null elements
            // before it is stored.
            this.rpt_msg_item = checkForNulls(rpt_msg_item);
            return this;
        }

        @Override
        public NiubiStatisticsData build() {
            return new NiubiStatisticsData(this);
        }
    }
}
