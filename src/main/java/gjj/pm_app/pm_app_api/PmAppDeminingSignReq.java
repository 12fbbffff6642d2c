/*
 * Wire protobuf request that pairs a numeric demining id with three strings: a signature comment,
 * a signature URL and a pid. The nested Builder starts every field from its DEFAULT constant (0 or
 * the empty string). build() goes through the private constructor, which fills the fields and then
 * registers the builder with the Message base. equals compares all four fields, and hashCode
 * combines them with a multiplier of 37 and caches the result.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;

public final class PmAppDeminingSignReq extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * These are the Builder's starting values; a request made through the public constructor gets
     * only the arguments passed in, null included.
     */
    public static final Integer DEFAULT_UI_DEMINING_ID = 0;
    public static final String DEFAULT_STR_SIGNATURE_COMMENT = "";
    public static final String DEFAULT_STR_SIGNATURE_URL = "";
    public static final String DEFAULT_STR_PID = "";

    /**
     * UINT32 on the wire but a signed Integer in Java, so ids above 2147483647 show up negative.
     */
    @ProtoField(tag = 1, type = UINT32)
    public final Integer ui_demining_id;

    @ProtoField(tag = 2, type = STRING)
    public final String str_signature_comment;

    /**
     * Carried as a plain string, and nothing in this class checks its format.
     */
    @ProtoField(tag = 3, type = STRING)
    public final String str_signature_url;

    @ProtoField(tag = 4, type = STRING)
    public final String str_pid;

    public PmAppDeminingSignReq(Integer ui_demining_id, String str_signature_comment, String str_signature_url, String str_pid) {
        this.ui_demining_id = ui_demining_id;
        this.str_signature_comment = str_signature_comment;
        this.str_signature_url = str_signature_url;
        this.str_pid = str_pid;
    }

    private PmAppDeminingSignReq(Builder builder) {
        this(builder.ui_demining_id, builder.str_signature_comment, builder.str_signature_url, builder.str_pid);
        // Fields are set first through the public constructor, and only then is the builder handed
        // to the base class.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PmAppDeminingSignReq)) return false;
        PmAppDeminingSignReq other = (PmAppDeminingSignReq) o;
        return equals(ui_demining_id, other.ui_demining_id)
                && equals(str_signature_comment, other.str_signature_comment)
                && equals(str_signature_url, other.str_signature_url)
                && equals(str_pid, other.str_pid);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Worked example: with ui_demining_id 1 and all three strings empty, result goes from
            // 1 to 37, then 1369, then 50653.
            result = ui_demining_id != null ? ui_demining_id.hashCode() : 0;
            result = result * 37 + (str_signature_comment != null ? str_signature_comment.hashCode() : 0);
            result = result * 37 + (str_signature_url != null ? str_signature_url.hashCode() : 0);
            result = result * 37 + (str_pid != null ? str_pid.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<PmAppDeminingSignReq> {

        public Integer ui_demining_id = PmAppDeminingSignReq.DEFAULT_UI_DEMINING_ID;
        public String str_signature_comment = PmAppDeminingSignReq.DEFAULT_STR_SIGNATURE_COMMENT;
        public String str_signature_url = PmAppDeminingSignReq.DEFAULT_STR_SIGNATURE_URL;
        public String str_pid = PmAppDeminingSignReq.DEFAULT_STR_PID;

        public Builder() {
        }

        /**
         * A null message leaves all four fields at their defaults; otherwise each value is taken
         * from the given request.
         */
        public Builder(PmAppDeminingSignReq message) {
            super(message);
            if (message == null) return;
            ui_demining_id = message.ui_demining_id;
            str_signature_comment = message.str_signature_comment;
            str_signature_url = message.str_signature_url;
            str_pid = message.str_pid;
        }

        public Builder ui_demining_id(Integer ui_demining_id) {
            this.ui_demining_id = ui_demining_id;
            return this;
        }

        public Builder str_signature_comment(String str_signature_comment) {
            this.str_signature_comment = str_signature_comment;
            return this;
        }

        public Builder str_signature_url(String str_signature_url) {
            this.str_signature_url = str_signature_url;
            return this;
        }

        public Builder str_pid(String str_pid) {
            this.str_pid = str_pid;
            return this;
        }

        @Override
        public PmAppDeminingSignReq build() {
            return new PmAppDeminingSignReq(this);
        }
    }
}
