/*
 * Carries a request made of a demining id, a signature comment, a signature URL and a
 * DeminingStatus, each bound to a protobuf tag by its ProtoField annotation. A caller either
 * passes all four values to the public constructor or fills a Builder with chained setters and
 * calls build, which goes through the private builder constructor. Equality and hashing read only
 * these four fields, and the hash is cached in the inherited hashCode field after its first
 * computation.
 */
package gjj.user_app.user_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;

public final class UserAppDeminingSignReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_UI_DEMINING_ID = 0;
    public static final String DEFAULT_STR_SIGNATURE_COMMENT = "";
    public static final String DEFAULT_STR_SIGNATURE_URL = "";
    /**
     * The Builder does not start e_status from this constant: a new Builder leaves e_status null,
     * while the other three fields begin at their declared defaults.
     */
    public static final DeminingStatus DEFAULT_E_STATUS = DeminingStatus.DEMINING_STATUS_EDITING;

    /**
     * Tags 1 to 4 fix each field's identity on the wire, so renumbering a tag breaks exchange with
     * any peer that encodes the same tags.
     */
    @ProtoField(tag = 1, type = UINT32)
    public final Integer ui_demining_id;

    @ProtoField(tag = 2, type = STRING)
    public final String str_signature_comment;

    @ProtoField(tag = 3, type = STRING)
    public final String str_signature_url;

    @ProtoField(tag = 4, type = ENUM)
    public final DeminingStatus e_status;

    public UserAppDeminingSignReq(Integer ui_demining_id, String str_signature_comment, String str_signature_url, DeminingStatus e_status) {
        this.ui_demining_id = ui_demining_id;
        this.str_signature_comment = str_signature_comment;
        this.str_signature_url = str_signature_url;
        this.e_status = e_status;
    }

    private UserAppDeminingSignReq(Builder builder) {
        this(builder.ui_demining_id, builder.str_signature_comment, builder.str_signature_url, builder.e_status);
        // Runs after this(...) has assigned all four fields, because a delegating constructor call
        // must come first in Java.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserAppDeminingSignReq)) return false;
        UserAppDeminingSignReq other = (UserAppDeminingSignReq) o;
        return equals(ui_demining_id, other.ui_demining_id)
                && equals(str_signature_comment, other.str_signature_comment)
                && equals(str_signature_url, other.str_signature_url)
                && equals(e_status, other.e_status);
    }

    @Override
    public int hashCode() {
        // Zero marks an empty cache, so a message whose computed hash is itself 0, such as one
        // with all four fields null, recomputes on every call. With ui_demining_id 5 and the rest
        // null, the steps give 5, 185, 6845 and 253265.
        int result = hashCode;
        if (result == 0) {
            result = ui_demining_id != null ? ui_demining_id.hashCode() : 0;
            result = result * 37 + (str_signature_comment != null ? str_signature_comment.hashCode() : 0);
            result = result * 37 + (str_signature_url != null ? str_signature_url.hashCode() : 0);
            result = result * 37 + (e_status != null ? e_status.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<UserAppDeminingSignReq> {

        public Integer ui_demining_id = UserAppDeminingSignReq.DEFAULT_UI_DEMINING_ID;
        public String str_signature_comment = UserAppDeminingSignReq.DEFAULT_STR_SIGNATURE_COMMENT;
        public String str_signature_url = UserAppDeminingSignReq.DEFAULT_STR_SIGNATURE_URL;
        public DeminingStatus e_status;

        public Builder() {
        }

        public Builder(UserAppDeminingSignReq message) {
            super(message);
            // A null message leaves every field at its initializer value, including a null
            // e_status.
            if (message == null) return;
            ui_demining_id = message.ui_demining_id;
            str_signature_comment = message.str_signature_comment;
            str_signature_url = message.str_signature_url;
            e_status = message.e_status;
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

        public Builder e_status(DeminingStatus e_status) {
            this.e_status = e_status;
            return this;
        }

        @Override
        public UserAppDeminingSignReq build() {
            return new UserAppDeminingSignReq(this);
        }
    }
}
