/*
 * Carries a cabinet id, a confirmation status enum and a free-text remark in an immutable request
 * message on the Wire runtime. The fields are set through the constructor or through the Builder,
 * whose build passes its fields to the public constructor and then calls setBuilder. equals
 * compares all three fields, and hashCode combines them with a multiplier of 37 and caches the
 * result.
 */
package gjj.erp_app.erp_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;

public final class ErpAppConfirmCabinetReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_UI_CABINET_ID = 0;
    public static final CabinetConfirmStatus DEFAULT_E_STATUS = CabinetConfirmStatus.CABINET_CONFIRM_STATUS_ACCEPT;
    public static final String DEFAULT_STR_REMARKS = "";

    /**
     * On the wire this is an unsigned 32-bit value, but Java's Integer is signed, so a value above
     * 2147483647 reads back as negative; for example, 3000000000 becomes -1294967296.
     */
    @ProtoField(tag = 1, type = UINT32)
    public final Integer ui_cabinet_id;

    /**
     * Tag numbers 1 to 3 fix the wire layout; changing one breaks compatibility with peers that
     * encode the same message.
     */
    @ProtoField(tag = 2, type = ENUM)
    public final CabinetConfirmStatus e_status;

    @ProtoField(tag = 3, type = STRING)
    public final String str_remarks;

    public ErpAppConfirmCabinetReq(Integer ui_cabinet_id, CabinetConfirmStatus e_status, String str_remarks) {
        this.ui_cabinet_id = ui_cabinet_id;
        this.e_status = e_status;
        this.str_remarks = str_remarks;
    }

    private ErpAppConfirmCabinetReq(Builder builder) {
        this(builder.ui_cabinet_id, builder.e_status, builder.str_remarks);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ErpAppConfirmCabinetReq)) return false;
        ErpAppConfirmCabinetReq other = (ErpAppConfirmCabinetReq) o;
        return equals(ui_cabinet_id, other.ui_cabinet_id)
                && equals(e_status, other.e_status)
                && equals(str_remarks, other.str_remarks);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = ui_cabinet_id != null ? ui_cabinet_id.hashCode() : 0;
            // An enum's hashCode is its identity hash, so once e_status is non-null the message
            // hash can differ between JVM runs and should not be stored or compared across
            // processes.
            result = result * 37 + (e_status != null ? e_status.hashCode() : 0);
            result = result * 37 + (str_remarks != null ? str_remarks.hashCode() : 0);
            // Example with e_status null and str_remarks "": for ui_cabinet_id 5 the steps give 5,
            // then 185, then 6845, which is cached.
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ErpAppConfirmCabinetReq> {

        public Integer ui_cabinet_id = ErpAppConfirmCabinetReq.DEFAULT_UI_CABINET_ID;
        /**
         * Unlike the other two fields, this starts as null rather than a DEFAULT_ constant, so a
         * request built without calling e_status(...) carries a null status.
         */
        public CabinetConfirmStatus e_status;
        public String str_remarks = ErpAppConfirmCabinetReq.DEFAULT_STR_REMARKS;

        public Builder() {
        }

        public Builder(ErpAppConfirmCabinetReq message) {
            super(message);
            // With a null message the early return keeps the defaults: id 0, remarks "", status
            // null.
            if (message == null) return;
            this.ui_cabinet_id = message.ui_cabinet_id;
            this.e_status = message.e_status;
            this.str_remarks = message.str_remarks;
        }

        public Builder ui_cabinet_id(Integer ui_cabinet_id) {
            this.ui_cabinet_id = ui_cabinet_id;
            return this;
        }

        public Builder e_status(CabinetConfirmStatus e_status) {
            this.e_status = e_status;
            return this;
        }

        public Builder str_remarks(String str_remarks) {
            this.str_remarks = str_remarks;
            return this;
        }

        @Override
        public ErpAppConfirmCabinetReq build() {
            return new ErpAppConfirmCabinetReq(this);
        }
    }
}
