/*
 * An immutable Wire protobuf request message carrying a single string, str_project_id, under tag
 * 1. It is built through the nested Builder, which defaults the id to "", or through the public
 * constructor, which stores whatever it is given.
 */
package gjj.erp.project.project_erp;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class GetErpProjectDetailReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_PROJECT_ID = "";

    @ProtoField(tag = 1, type = STRING)
    public final String str_project_id;

    public GetErpProjectDetailReq(String str_project_id) {
        this.str_project_id = str_project_id;
    }

    private GetErpProjectDetailReq(Builder builder) {
        this(builder.str_project_id);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GetErpProjectDetailReq)) return false;
        GetErpProjectDetailReq other = (GetErpProjectDetailReq) o;
        return equals(str_project_id, other.str_project_id);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // The hash is computed lazily in a single expression, and the assignment inside the
        // parentheses caches it. A null or empty id yields 0, so in that case the hash is
        // recomputed on every call.
        return result != 0 ? result : (hashCode = str_project_id != null ? str_project_id.hashCode() : 0);
    }

    /**
     * A chained-setter Builder. build() always returns a new request holding the id as last set.
     */
    public static final class Builder extends Message.Builder<GetErpProjectDetailReq> {

        public String str_project_id = "";

        public Builder() {
        }

        public Builder(GetErpProjectDetailReq message) {
            super(message);
            if (message == null) return;
            this.str_project_id = message.str_project_id;
        }

        public Builder str_project_id(String str_project_id) {
            this.str_project_id = str_project_id;
            return this;
        }

        @Override
        public GetErpProjectDetailReq build() {
            return new GetErpProjectDetailReq(this);
        }
    }
}
