/*
 * Wire request holding a single project id string, used to ask for notice settings. The nested
 * Builder starts that field at "", and build() goes through the private constructor, which assigns
 * the field before handing the builder to the base class.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class PmAppAppGetNoticeSetReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_PROJECT_ID = "";

    /**
     * 工程Id
     */
    @ProtoField(tag = 1, type = STRING)
    public final String str_project_id;

    public PmAppAppGetNoticeSetReq(String str_project_id) {
        this.str_project_id = str_project_id;
    }

    private PmAppAppGetNoticeSetReq(Builder builder) {
        this(builder.str_project_id);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PmAppAppGetNoticeSetReq)) return false;
        PmAppAppGetNoticeSetReq other = (PmAppAppGetNoticeSetReq) o;
        // Uses the two-argument equals helper from Message, so two messages whose project ids are
        // both null count as equal.
        return equals(str_project_id, other.str_project_id);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // A result of 0 is never treated as cached, so a null or "" id is rehashed on each
            // call.
            result = str_project_id != null ? str_project_id.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<PmAppAppGetNoticeSetReq> {

        public String str_project_id = PmAppAppGetNoticeSetReq.DEFAULT_STR_PROJECT_ID;

        public Builder() {
        }

        public Builder(PmAppAppGetNoticeSetReq message) {
            super(message);
            if (message == null) return;
            str_project_id = message.str_project_id;
        }

        /**
         * 工程Id
         */
        public Builder str_project_id(String str_project_id) {
            this.str_project_id = str_project_id;
            return this;
        }

        @Override
        public PmAppAppGetNoticeSetReq build() {
            return new PmAppAppGetNoticeSetReq(this);
        }
    }
}
