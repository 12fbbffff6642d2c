/*
 * Request message of two Wire protobuf fields: a string id at tag 1 and an unsigned number at tag
 * 2. The nested Builder starts both at the DEFAULT_ constants, and its build() passes the builder
 * to the private constructor. equals and hashCode compare and combine both fields.
 */
package gjj.erp.construction.construction_erp;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GetApprovalProgressReq extends Message {

    public static final String DEFAULT_STR_PID = "";
    public static final Integer DEFAULT_UI_EXTRA = 0;
    private static final long serialVersionUID = 0L;
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String str_pid;
    /**
     * ui_extra is unsigned on the wire but stored in a signed Integer, so large values read back
     * negative.
     */
    @ProtoField(tag = 2, type = Message.Datatype.UINT32)
    public final Integer ui_extra;

    public GetApprovalProgressReq(String str_pid, Integer ui_extra) {
        this.str_pid = str_pid;
        this.ui_extra = ui_extra;
    }

    private GetApprovalProgressReq(Builder builder) {
        this(builder.str_pid, builder.ui_extra);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GetApprovalProgressReq)) return false;
        GetApprovalProgressReq o_req = (GetApprovalProgressReq) o;
        return equals(str_pid, o_req.str_pid)
                && equals(ui_extra, o_req.ui_extra);
    }

    @Override
    public int hashCode() {
        int hashCode = this.hashCode;
        // Example: str_pid null and ui_extra 7 give 0, then 7, which is cached. With both fields
        // null the result is 0, which is never stored, so it is recomputed on each call.
        if (hashCode == 0) {
            hashCode = (str_pid != null ? str_pid.hashCode() : 0);
            hashCode = hashCode * 37 + (ui_extra != null ? ui_extra.hashCode() : 0);
            this.hashCode = hashCode;
        }
        return hashCode;
    }

    public static final class Builder extends Message.Builder<GetApprovalProgressReq> {

        public String str_pid = DEFAULT_STR_PID;
        public Integer ui_extra = DEFAULT_UI_EXTRA;

        public Builder() {
        }

        public Builder(GetApprovalProgressReq msg) {
            super(msg);
            // A null message keeps both defaults.
            if (msg == null) return;
            this.str_pid = msg.str_pid;
            this.ui_extra = msg.ui_extra;
        }

        public Builder str_pid(String str_pid) {
            this.str_pid = str_pid;
            return this;
        }

        public Builder ui_extra(Integer ui_extra) {
            this.ui_extra = ui_extra;
            return this;
        }

        @Override
        public GetApprovalProgressReq build() {
            return new GetApprovalProgressReq(this);
        }
    }
}
