/*
 * Defines an immutable message with a string uid, a uint32 rank, two doubles and a repeated list
 * of NiubiItemStatisticsData messages. Scalars are stored as given, while the list passes through
 * immutableCopyOf in the constructor. The nested Builder starts the scalars at the DEFAULT_
 * constants but leaves the list null until its setter or the copy constructor fills it. equals and
 * hashCode cover all five fields in tag order.
 */
package gjj.gplatform.finance.finance_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class NiubiStatisticsData extends Message {

    private static final long serialVersionUID = 0L;
    public static final String DEFAULT_STR_UID = "";
    public static final Integer DEFAULT_D_RANK = 0;
    public static final Double DEFAULT_D_AMOUNT = 0.0;
    public static final Double DEFAULT_D_TOTAL = 0.0;
    /**
     * DEFAULT_RPT_MSG_ITEM_DATA is an empty immutable list; the Builder does not use it as its
     * starting value.
     */
    public static final List<NiubiItemStatisticsData> DEFAULT_RPT_MSG_ITEM_DATA = Collections.emptyList();

    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String str_uid;

    /**
     * Tag 2 is encoded as uint32, so the rank is a whole number held in an Integer.
     */
    @ProtoField(tag = 2, type = Datatype.UINT32)
    public final Integer d_rank;

    @ProtoField(tag = 3, type = Datatype.DOUBLE)
    public final Double d_amount;

    @ProtoField(tag = 4, type = Datatype.DOUBLE)
    public final Double d_total;

    /**
     * The REPEATED label with messageType tells the encoder that each element under tag 5 is a
     * NiubiItemStatisticsData message.
     */
    @ProtoField(tag = 5, label = Label.REPEATED, messageType = NiubiItemStatisticsData.class)
    public final List<NiubiItemStatisticsData> rpt_msg_item_data;

    public NiubiStatisticsData(String str_uid, Integer d_rank, Double d_amount, Double d_total, List<NiubiItemStatisticsData> rpt_msg_item_data) {
        this.str_uid = str_uid;
        this.d_rank = d_rank;
        this.d_amount = d_amount;
        this.d_total = d_total;
        this.rpt_msg_item_data = immutableCopyOf(rpt_msg_item_data);
    }

    private NiubiStatisticsData(Builder builder) {
        this(builder.str_uid, builder.d_rank, builder.d_amount, builder.d_total, builder.rpt_msg_item_data);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof NiubiStatisticsData)) return false;
        NiubiStatisticsData o = (NiubiStatisticsData) obj;
        return equals(str_uid, o.str_uid)
                && equals(d_rank, o.d_rank)
                && equals(d_amount, o.d_amount)
                && equals(d_total, o.d_total)
                && equals(rpt_msg_item_data, o.rpt_msg_item_data);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = str_uid != null ? str_uid.hashCode() : 0;
            result = result * 37 + (d_rank != null ? d_rank.hashCode() : 0);
            result = result * 37 + (d_amount != null ? d_amount.hashCode() : 0);
            result = result * 37 + (d_total != null ? d_total.hashCode() : 0);
            // A null list contributes 1 rather than 0, which is the same as an empty list, whose
            // List.hashCode is 1, so these two cases hash alike.
            result = result * 37 + (rpt_msg_item_data != null ? rpt_msg_item_data.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<NiubiStatisticsData> {

        public String str_uid = DEFAULT_STR_UID;
        public Integer d_rank = DEFAULT_D_RANK;
        public Double d_amount = DEFAULT_D_AMOUNT;
        public Double d_total = DEFAULT_D_TOTAL;
        /**
         * This field has no initial value: unless rpt_msg_item_data(...) or the copy constructor
         * sets it, build hands null to the constructor's immutableCopyOf.
         */
        public List<NiubiItemStatisticsData> rpt_msg_item_data;

        public Builder() {
        }

        public Builder(NiubiStatisticsData message) {
            super(message);
            if (message == null) return;
            str_uid = message.str_uid;
            d_rank = message.d_rank;
            d_amount = message.d_amount;
            d_total = message.d_total;
            // The message's list goes through copyOf here, unlike the setter, which passes its
            // argument through checkForNulls.
            rpt_msg_item_data = copyOf(message.rpt_msg_item_data);
        }

        public Builder str_uid(String str_uid) {
            this.str_uid = str_uid;
            return this;
        }

        public Builder d_rank(Integer d_rank) {
            this.d_rank = d_rank;
            return this;
        }

        public Builder d_amount(Double d_amount) {
            this.d_amount = d_amount;
            return this;
        }

        public Builder d_total(Double d_total) {
            this.d_total = d_total;
            return this;
        }

        public Builder rpt_msg_item_data(List<NiubiItemStatisticsData> rpt_msg_item_data) {
            // The argument goes through checkForNulls before it is kept; build later passes this
            // field on to immutableCopyOf.
            this.rpt_msg_item_data = checkForNulls(rpt_msg_item_data);
            return this;
        }

        @Override
        public NiubiStatisticsData build() {
            return new NiubiStatisticsData(this);
        }
    }
}
