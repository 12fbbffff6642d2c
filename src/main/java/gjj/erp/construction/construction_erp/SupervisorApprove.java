/*
 * Immutable Wire message with a string under tag 1 and two uint32 codes, ui_handle_reason_id under
 * tag 2 and ui_status under tag 3. Values go into the Builder, whose fields start at the DEFAULT_
 * constants. build() forwards them through the private constructor to the public one, which is
 * followed by setBuilder. equals and hashCode cover exactly these three fields.
 */
package gjj.erp.construction.construction_erp;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 主管审核对象
 */
public final class SupervisorApprove extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_STANDARD = "";
    /**
     * Both uint32 fields are held as Java Integer, so uint32 values above Integer.MAX_VALUE read
     * back as negative numbers.
     */
    public static final Integer DEFAULT_UI_HANDLE_REASON_ID = 0;
    public static final Integer DEFAULT_UI_STATUS = 0;

    /**
     * 施工标准点
     */
    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String str_standard;

    /**
     * 处理原因
     */
    @ProtoField(tag = 2, type = Datatype.UINT32)
    public final Integer ui_handle_reason_id;

    /**
     * 状态
     */
    @ProtoField(tag = 3, type = Datatype.UINT32)
    public final Integer ui_status;

    public SupervisorApprove(String str_standard, Integer ui_handle_reason_id, Integer ui_status) {
        this.str_standard = str_standard;
        this.ui_handle_reason_id = ui_handle_reason_id;
        this.ui_status = ui_status;
    }

    private SupervisorApprove(Builder builder) {
        this(builder.str_standard, builder.ui_handle_reason_id, builder.ui_status);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SupervisorApprove)) return false;
        SupervisorApprove o = (SupervisorApprove) other;
        return equals(str_standard, o.str_standard)
                && equals(ui_handle_reason_id, o.ui_handle_reason_id)
                && equals(ui_status, o.ui_status);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Fields are folded in tag order with multiplier 37, and null counts as 0. For example,
        // str_standard null, reason 3 and status 1 give (0*37+3)*37+1 = 112. The value is cached
        // in the inherited hashCode field unless it comes out as 0.
        if (result == 0) {
            result = str_standard != null ? str_standard.hashCode() : 0;
            result = result * 37 + (ui_handle_reason_id != null ? ui_handle_reason_id.hashCode() : 0);
            result = result * 37 + (ui_status != null ? ui_status.hashCode() :
                    0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<SupervisorApprove> {

        public String str_standard = DEFAULT_STR_STANDARD;
        public Integer ui_handle_reason_id = DEFAULT_UI_HANDLE_REASON_ID;
        public Integer ui_status = DEFAULT_UI_STATUS;

        public Builder() {
        }

        /**
         * super(message) runs before the null check. For a non-null message all three fields are
         * copied as they are, nulls included, so a builder made from a message may hold nulls
         * where a fresh builder holds the defaults.
         */
        public Builder(SupervisorApprove message) {
            super(message);
            if (message == null) return;
            this.str_standard = message.str_standard;
            this.ui_handle_reason_id = message.ui_handle_reason_id;
            this.ui_status = message.ui_status;
        }

        public Builder str_standard(String str_standard) {
            this.str_standard = str_standard;
            return this;
        }

        public Builder ui_handle_reason_id(Integer ui_handle_reason_id) {
            this.ui_handle_reason_id = ui_handle_reason_id;
            return this;
        }

        public Builder ui_status(Integer ui_status) {
            this.ui_status = ui_status;
            return this;
        }

        @Override
        public SupervisorApprove build() {
            return new SupervisorApprove(this);
        }
    }
}
