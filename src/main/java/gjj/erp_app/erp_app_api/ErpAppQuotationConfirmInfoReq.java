/*
 * Request message carrying three fields under protobuf tags 1 to 3: two strings, str_pid and
 * str_sponsor_uid, and an unsigned 32-bit ui_quotation_id held as an Integer. A Builder, seeded
 * with the DEFAULT_ constants or copied from an existing message, collects the values. build()
 * passes them in tag order to the public constructor, and equals and hashCode use all three in
 * that same order.
 */
package gjj.erp_app.erp_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;

public final class ErpAppQuotationConfirmInfoReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_PID = "";
    public static final String DEFAULT_STR_SPONSOR_UID = "";
    /**
     * A Builder that never sets ui_quotation_id sends 0, whereas the public constructor keeps null
     * if given null.
     */
    public static final Integer DEFAULT_UI_QUOTATION_ID = 0;

    @ProtoField(tag = 1, type = STRING)
    public final String str_pid;

    @ProtoField(tag = 2, type = STRING)
    public final String str_sponsor_uid;

    /**
     * Values of 2^31 and above in this uint32 field come through as negative Integers, since Java
     * int is signed.
     */
    @ProtoField(tag = 3, type = UINT32)
    public final Integer ui_quotation_id;

    public ErpAppQuotationConfirmInfoReq(String str_pid, String str_sponsor_uid, Integer ui_quotation_id) {
        this.str_pid = str_pid;
        this.str_sponsor_uid = str_sponsor_uid;
        this.ui_quotation_id = ui_quotation_id;
    }

    private ErpAppQuotationConfirmInfoReq(Builder builder) {
        this(builder.str_pid, builder.str_sponsor_uid, builder.ui_quotation_id);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ErpAppQuotationConfirmInfoReq)) return false;
        ErpAppQuotationConfirmInfoReq other = (ErpAppQuotationConfirmInfoReq) o;
        return equals(str_pid, other.str_pid)
                && equals(str_sponsor_uid, other.str_sponsor_uid)
                && equals(ui_quotation_id, other.ui_quotation_id);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Worked example: with str_pid and str_sponsor_uid null and ui_quotation_id 5, the
            // steps give 0, then 0 * 37 + 0 = 0, then 0 * 37 + 5 = 5. An id of 0 with both strings
            // null gives 0, which is recomputed on each call.
            result = str_pid != null ? str_pid.hashCode() : 0;
            result = result * 37 + (str_sponsor_uid != null ? str_sponsor_uid.hashCode() : 0);
            result = result * 37 + (ui_quotation_id != null ? ui_quotation_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ErpAppQuotationConfirmInfoReq> {

        public String str_pid = ErpAppQuotationConfirmInfoReq.DEFAULT_STR_PID;
        public String str_sponsor_uid = ErpAppQuotationConfirmInfoReq.DEFAULT_STR_SPONSOR_UID;
        public Integer ui_quotation_id = ErpAppQuotationConfirmInfoReq.DEFAULT_UI_QUOTATION_ID;

        public Builder() {
        }

        public Builder(ErpAppQuotationConfirmInfoReq message) {
            super(message);
            // A null message skips the copy, leaving all three defaults in place.
            if (message == null) return;
            this.str_pid = message.str_pid;
            this.str_sponsor_uid = message.str_sponsor_uid;
            this.ui_quotation_id = message.ui_quotation_id;
        }

        public Builder str_pid(String str_pid) {
            this.str_pid = str_pid;
            return this;
        }

        public Builder str_sponsor_uid(String str_sponsor_uid) {
            this.str_sponsor_uid = str_sponsor_uid;
            return this;
        }

        public Builder ui_quotation_id(Integer ui_quotation_id) {
            this.ui_quotation_id = ui_quotation_id;
            return this;
        }

        @Override
        public ErpAppQuotationConfirmInfoReq build() {
            return new ErpAppQuotationConfirmInfoReq(this);
        }
    }
}
