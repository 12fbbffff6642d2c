/*
 * Immutable Wire message holding two strings and a UINT32 id, made with the public constructor or
 * the nested Builder. The Builder copies from a message or starts at the DEFAULT_ values. build()
 * goes through a private constructor that delegates and then calls setBuilder. equals and hashCode
 * use all three fields.
 */
package gjj.erp_app.erp_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;

public final class ErpAppDesignPlanConfirmInfoReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_PID = "";
    public static final String DEFAULT_STR_SPONSOR_UID = "";
    /**
     * With these defaults the message hashes to 0, which is also the "not cached" marker, so the
     * hash is recomputed on each call.
     */
    public static final Integer DEFAULT_UI_PLAN_ID = 0;

    @ProtoField(tag = 1, type = STRING)
    public final String str_pid;

    @ProtoField(tag = 2, type = STRING)
    public final String str_sponsor_uid;

    /**
     * UINT32 held in a signed Integer; unsigned values above Integer.MAX_VALUE show as negative
     * numbers in Java.
     */
    @ProtoField(tag = 3, type = UINT32)
    public final Integer ui_plan_id;

    public ErpAppDesignPlanConfirmInfoReq(String str_pid, String str_sponsor_uid, Integer ui_plan_id) {
        this.str_pid = str_pid;
        this.str_sponsor_uid = str_sponsor_uid;
        this.ui_plan_id = ui_plan_id;
    }

    private ErpAppDesignPlanConfirmInfoReq(Builder builder) {
        this(builder.str_pid, builder.str_sponsor_uid, builder.ui_plan_id);
        // Only legal after this(...), so every field is already set when the builder is passed on.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ErpAppDesignPlanConfirmInfoReq)) return false;
        ErpAppDesignPlanConfirmInfoReq other = (ErpAppDesignPlanConfirmInfoReq) o;
        return equals(str_pid, other.str_pid)
                && equals(str_sponsor_uid, other.str_sponsor_uid)
                && equals(ui_plan_id, other.ui_plan_id);
    }

    @Override
    public int hashCode() {
        // For example, str_pid "" and str_sponsor_uid "" with ui_plan_id 7 give (0*37+0)*37+7 = 7,
        // which is cached; an all-zero result is never cached.
        int result = hashCode;
        if (result == 0) {
            result = str_pid != null ? str_pid.hashCode() : 0;
            result = result * 37 + (str_sponsor_uid != null ? str_sponsor_uid.hashCode() : 0);
            result = result * 37 + (ui_plan_id != null ? ui_plan_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ErpAppDesignPlanConfirmInfoReq> {

        public String str_pid = ErpAppDesignPlanConfirmInfoReq.DEFAULT_STR_PID;
        public String str_sponsor_uid = ErpAppDesignPlanConfirmInfoReq.DEFAULT_STR_SPONSOR_UID;
        public Integer ui_plan_id = ErpAppDesignPlanConfirmInfoReq.DEFAULT_UI_PLAN_ID;

        public Builder() {
        }

        public Builder(ErpAppDesignPlanConfirmInfoReq message) {
            super(message);
            // A null message keeps the DEFAULT_ values; super(message) must precede this test.
            if (message == null) return;
            this.str_pid = message.str_pid;
            this.str_sponsor_uid = message.str_sponsor_uid;
            this.ui_plan_id = message.ui_plan_id;
        }

        public Builder str_pid(String str_pid) {
            this.str_pid = str_pid;
            return this;
        }

        public Builder str_sponsor_uid(String str_sponsor_uid) {
            this.str_sponsor_uid = str_sponsor_uid;
            return this;
        }

        /**
         * Stores null as readily as a number, and the built message then carries that null.
         */
        public Builder ui_plan_id(Integer ui_plan_id) {
            this.ui_plan_id = ui_plan_id;
            return this;
        }

        @Override
        public ErpAppDesignPlanConfirmInfoReq build() {
            return new ErpAppDesignPlanConfirmInfoReq(this);
        }
    }
}
