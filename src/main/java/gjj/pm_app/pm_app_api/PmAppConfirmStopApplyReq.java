/*
 * Pairs a StopApplySignature (tag 1) with a StopApplyOperateStatus enum (tag 2) in an immutable
 * request message. Callers set both through the chained Builder and call build(), or pass them
 * straight to the public constructor; neither path checks for nulls or for which combinations make
 * sense.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import gjj.pm_app.pm_app_comm.StopApplyOperateStatus;
import gjj.pm_app.pm_app_comm.StopApplySignature;

import static com.squareup.wire.Message.Datatype.ENUM;

public final class PmAppConfirmStopApplyReq extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * Neither the Builder nor the constructor reads this constant, so a status left unset builds
     * as null rather than STOP_APPLY_OPERATE_STATUS_CREATE.
     */
    public static final StopApplyOperateStatus DEFAULT_E_OPERATE_STATUS = StopApplyOperateStatus.STOP_APPLY_OPERATE_STATUS_CREATE;

    @ProtoField(tag = 1)
    public final StopApplySignature msg_stop_apply_signature;

    @ProtoField(tag = 2, type = ENUM)
    public final StopApplyOperateStatus e_operate_status;

    public PmAppConfirmStopApplyReq(StopApplySignature msg_stop_apply_signature, StopApplyOperateStatus e_operate_status) {
        this.msg_stop_apply_signature = msg_stop_apply_signature;
        this.e_operate_status = e_operate_status;
    }

    private PmAppConfirmStopApplyReq(Builder builder) {
        this(builder.msg_stop_apply_signature, builder.e_operate_status);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PmAppConfirmStopApplyReq)) return false;
        PmAppConfirmStopApplyReq other = (PmAppConfirmStopApplyReq) o;
        return equals(msg_stop_apply_signature, other.msg_stop_apply_signature)
                && equals(e_operate_status, other.e_operate_status);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = msg_stop_apply_signature != null ? msg_stop_apply_signature.hashCode() : 0;
            // Worked example: a signature hashing to 5 and a status hashing to 2 give 5 * 37 + 2 =
            // 187, which is then cached. Enum hash codes come from object identity, so the value
            // can differ between JVM runs and should not be stored.
            result = result * 37 + (e_operate_status != null ? e_operate_status.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<PmAppConfirmStopApplyReq> {

        public StopApplySignature msg_stop_apply_signature;
        public StopApplyOperateStatus e_operate_status;

        public Builder() {
        }

        public Builder(PmAppConfirmStopApplyReq message) {
            super(message);
            // Copying from null keeps both fields null.
            if (message == null) return;
            msg_stop_apply_signature = message.msg_stop_apply_signature;
            e_operate_status = message.e_operate_status;
        }

        public Builder msg_stop_apply_signature(StopApplySignature msg_stop_apply_signature) {
            this.msg_stop_apply_signature = msg_stop_apply_signature;
            return this;
        }

        /**
         * Accepts any status, null included; no transition rules are checked here.
         */
        public Builder e_operate_status(StopApplyOperateStatus e_operate_status) {
            this.e_operate_status = e_operate_status;
            return this;
        }

        @Override
        public PmAppConfirmStopApplyReq build() {
            return new PmAppConfirmStopApplyReq(this);
        }
    }
}
