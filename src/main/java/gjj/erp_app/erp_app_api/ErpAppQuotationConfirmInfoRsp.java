/*
 * Holds an immutable Wire protobuf reply with four optional parts: two strings and two nested
 * messages, each on a fixed field tag. A message is made either by passing all four values to the
 * public constructor or by filling a Builder and calling build, which goes through the private
 * constructor. equals and the cached hashCode walk the same four fields in the same order, so
 * equal messages always hash alike.
 */
package gjj.erp_app.erp_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class ErpAppQuotationConfirmInfoRsp extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_SPONSOR_NAME = "";
    public static final String DEFAULT_STR_SPONSOR_PHOTO = "";

    /**
     * Tags 1 to 4 are the field numbers on the wire; renumbering one makes earlier encoded data
     * decode into the wrong field.
     */
    @ProtoField(tag = 1, type = STRING)
    public final String str_sponsor_name;

    @ProtoField(tag = 2, type = STRING)
    public final String str_sponsor_photo;

    @ProtoField(tag = 3)
    public final ErpAppProjectCommonInfo msg_project_info;

    @ProtoField(tag = 4)
    public final ErpAppQuotation msg_quotation;

    /**
     * No defaults are applied here, so a null argument stays null in the message; only the Builder
     * starts its strings at the DEFAULT constants.
     */
    public ErpAppQuotationConfirmInfoRsp(String str_sponsor_name, String str_sponsor_photo, ErpAppProjectCommonInfo msg_project_info, ErpAppQuotation msg_quotation) {
        this.str_sponsor_name = str_sponsor_name;
        this.str_sponsor_photo = str_sponsor_photo;
        this.msg_project_info = msg_project_info;
        this.msg_quotation = msg_quotation;
    }

    private ErpAppQuotationConfirmInfoRsp(Builder builder) {
        this(builder.str_sponsor_name, builder.str_sponsor_photo, builder.msg_project_info, builder.msg_quotation);
        // Runs after the field constructor, so the builder is handed to the base class only once
        // every field is set.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ErpAppQuotationConfirmInfoRsp)) return false;
        ErpAppQuotationConfirmInfoRsp other = (ErpAppQuotationConfirmInfoRsp) o;
        return equals(str_sponsor_name, other.str_sponsor_name)
                && equals(str_sponsor_photo, other.str_sponsor_photo)
                && equals(msg_project_info, other.msg_project_info)
                && equals(msg_quotation, other.msg_quotation);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so
        // a message whose real hash is 0 recomputes it on each call. With only str_sponsor_name
        // "a" and the rest null: 97, then 97*37 = 3589, 3589*37 = 132793, 132793*37 = 4913341.
        int result = hashCode;
        if (result == 0) {
            result = str_sponsor_name != null ? str_sponsor_name.hashCode() : 0;
            result = result * 37 + (str_sponsor_photo != null ? str_sponsor_photo.hashCode() : 0);
            result = result * 37 + (msg_project_info != null ? msg_project_info.hashCode() : 0);
            result = result * 37 + (msg_quotation != null ? msg_quotation.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ErpAppQuotationConfirmInfoRsp> {

        public String str_sponsor_name = ErpAppQuotationConfirmInfoRsp.DEFAULT_STR_SPONSOR_NAME;
        public String str_sponsor_photo = ErpAppQuotationConfirmInfoRsp.DEFAULT_STR_SPONSOR_PHOTO;
        /**
         * The two nested message fields have no default and stay null until set, unlike the
         * strings above.
         */
        public ErpAppProjectCommonInfo msg_project_info;
        public ErpAppQuotation msg_quotation;

        public Builder() {
        }

        public Builder(ErpAppQuotationConfirmInfoRsp message) {
            super(message);
            // A null source leaves every field at its starting value, just as the no-argument
            // constructor does.
            if (message == null) return;
            this.str_sponsor_name = message.str_sponsor_name;
            this.str_sponsor_photo = message.str_sponsor_photo;
            this.msg_project_info = message.msg_project_info;
            this.msg_quotation = message.msg_quotation;
        }

        public Builder str_sponsor_name(String str_sponsor_name) {
            this.str_sponsor_name = str_sponsor_name;
            return this;
        }

        public Builder str_sponsor_photo(String str_sponsor_photo) {
            this.str_sponsor_photo = str_sponsor_photo;
            return this;
        }

        public Builder msg_project_info(ErpAppProjectCommonInfo msg_project_info) {
            this.msg_project_info = msg_project_info;
            return this;
        }

        public Builder msg_quotation(ErpAppQuotation msg_quotation) {
            this.msg_quotation = msg_quotation;
            return this;
        }

        @Override
        public ErpAppQuotationConfirmInfoRsp build() {
            return new ErpAppQuotationConfirmInfoRsp(this);
        }
    }
}
