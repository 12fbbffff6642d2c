/*
 * Immutable Wire protobuf message that pairs a UINT32 style id and a DOUBLE amount with the name
 * and URL strings of a detail file. It is made through its constructor or a Builder that starts at
 * 0, 0.0 and empty strings. Its equals and cached hashCode span those four fields.
 */
package gjj.quoter.quoter_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.DOUBLE;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;

public final class QuotationSummary extends Message {

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_UI_STYLE_ID = 0;
    public static final Double DEFAULT_D_AMOUNT = 0.0;
    public static final String DEFAULT_STR_DETAIL_FILE_NAME = "";
    public static final String DEFAULT_STR_DETAIL_FILE_URL = "";

    /**
     * A UINT32 held in a Java Integer, so values past 2147483647 cannot show as positive.
     */
    @ProtoField(tag = 1, type = UINT32)
    public final Integer ui_style_id;

    /**
     * A boxed Double, so comparison follows Double.equals: NaN equals NaN, but 0.0 and -0.0
     * differ, and so do their hashes.
     */
    @ProtoField(tag = 2, type = DOUBLE)
    public final Double d_amount;

    @ProtoField(tag = 3, type = STRING)
    public final String str_detail_file_name;

    @ProtoField(tag = 4, type = STRING)
    public final String str_detail_file_url;

    public QuotationSummary(Integer ui_style_id, Double d_amount, String str_detail_file_name, String str_detail_file_url) {
        this.ui_style_id = ui_style_id;
        this.d_amount = d_amount;
        this.str_detail_file_name = str_detail_file_name;
        this.str_detail_file_url = str_detail_file_url;
    }

    /**
     * this(...) fills the four fields, then setBuilder lets the base class take over builder state
     * beyond them.
     */
    private QuotationSummary(Builder builder) {
        this(builder.ui_style_id, builder.d_amount, builder.str_detail_file_name, builder.str_detail_file_url);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof QuotationSummary)) return false;
        QuotationSummary o = (QuotationSummary) other;
        return equals(ui_style_id, o.ui_style_id)
                && equals(d_amount, o.d_amount)
                && equals(str_detail_file_name, o.str_detail_file_name)
                && equals(str_detail_file_url, o.str_detail_file_url);
    }

    @Override
    public int hashCode() {
        // Worked example: ui_style_id 1, d_amount 0.0 and two empty strings. This gives 1, then
        // 1*37+0 = 37 (Double 0.0 hashes to 0), then 1369, then 50653, which is cached for later
        // calls.
        int result = hashCode;
        if (result == 0) {
            result = ui_style_id != null ? ui_style_id.hashCode() : 0;
            result = result * 37 + (d_amount != null ? d_amount.hashCode() : 0);
            result = result * 37 + (str_detail_file_name != null ? str_detail_file_name.hashCode() : 0);
            result = result * 37 + (str_detail_file_url != null ? str_detail_file_url.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<QuotationSummary> {

        public Integer ui_style_id = DEFAULT_UI_STYLE_ID;
        public Double d_amount = DEFAULT_D_AMOUNT;
        public String str_detail_file_name = DEFAULT_STR_DETAIL_FILE_NAME;
        public String str_detail_file_url = DEFAULT_STR_DETAIL_FILE_URL;

        public Builder() {
        }

        public Builder(QuotationSummary message) {
            super(message);
            // A null message leaves the Builder at its defaults; otherwise all four values are
            // copied by assignment.
            if (message == null) return;
            ui_style_id = message.ui_style_id;
            d_amount = message.d_amount;
            str_detail_file_name = message.str_detail_file_name;
            str_detail_file_url = message.str_detail_file_url;
        }

        public Builder ui_style_id(Integer ui_style_id) {
            this.ui_style_id = ui_style_id;
            return this;
        }

        /**
         * Stores the amount unrounded and unchecked; null is accepted, as in every other setter
         * here.
         */
        public Builder d_amount(Double d_amount) {
            this.d_amount = d_amount;
            return this;
        }

        public Builder str_detail_file_name(String str_detail_file_name) {
            this.str_detail_file_name = str_detail_file_name;
            return this;
        }

        public Builder str_detail_file_url(String str_detail_file_url) {
            this.str_detail_file_url = str_detail_file_url;
            return this;
        }

        @Override
        public QuotationSummary build() {
            return new QuotationSummary(this);
        }
    }
}
