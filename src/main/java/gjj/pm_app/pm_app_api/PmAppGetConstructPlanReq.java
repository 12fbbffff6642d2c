/*
 * Wraps a single project id string, tag 1, as a request message. The nested Builder starts it at
 * DEFAULT_STR_PROJECT_ID and lets it be replaced or copied from an existing message, and build()
 * passes it through the private constructor to the public one.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class PmAppGetConstructPlanReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_PROJECT_ID = "";

    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String str_project_id;

    public PmAppGetConstructPlanReq(String str_project_id) {
        this.str_project_id = str_project_id;
    }

    private PmAppGetConstructPlanReq(Builder builder) {
        this(builder.str_project_id);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PmAppGetConstructPlanReq)) return false;
        return equals(str_project_id, ((PmAppGetConstructPlanReq) o).str_project_id);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // The hash is the id string's hash, or 0 for null, and is cached in the inherited hashCode
        // field. A result of 0 is recomputed on every call, because 0 marks "not yet computed".
        return result != 0 ? result : (hashCode = str_project_id != null ? str_project_id.hashCode() : 0);
    }

    public static final class Builder extends Message.Builder<PmAppGetConstructPlanReq> {

        public String str_project_id = DEFAULT_STR_PROJECT_ID;

        public Builder() {
        }

        public Builder(PmAppGetConstructPlanReq message) {
            super(message);
            if (message == null) return;
            this.str_project_id = message.str_project_id;
        }

        public Builder str_project_id(String str_project_id) {
            this.str_project_id = str_project_id;
            return this;
        }

        @Override
        public PmAppGetConstructPlanReq build() {
            return new PmAppGetConstructPlanReq(this);
        }
    }
}
