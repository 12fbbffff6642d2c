/*
 * Single-field Wire protobuf message carrying str_project_id as tag 1. Builder sets the field, and
 * build() passes the builder to the private constructor, which delegates to the public one and
 * then calls setBuilder. equals compares that one field, and hashCode caches its string hash.
 */
package gjj.construct.construct_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GetMaterialPlanReq extends Message {

    public static final String DEFAULT_STR_PROJECT_ID = "";

    private static final long serialVersionUID = 0L;

    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String str_project_id;

    private GetMaterialPlanReq(Builder builder) {
        this(builder.str_project_id);
        setBuilder(builder);
    }

    public GetMaterialPlanReq(String str_project_id) {
        this.str_project_id = str_project_id;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GetMaterialPlanReq)) {
            return false;
        }
        if (equals(this.str_project_id, ((GetMaterialPlanReq) obj).str_project_id)) {
            return true;
        }
        return false;
    }

    /**
     * The hash is str_project_id's String hash, or 0 when it is null. A result of 0 is recomputed
     * on each call, because 0 in the hashCode field is read as not yet computed.
     */
    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int result2 = this.str_project_id != null ? this.str_project_id.hashCode() : 0;
        this.hashCode = result2;
        return result2;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GetMaterialPlanReq> {
        /**
         * Builder starts from a literal empty string rather than null, while the public
         * constructor stores whatever it is given, null included.
         */
        public String str_project_id = "";

        public Builder() {
        }

        public Builder(GetMaterialPlanReq message) {
            super(message);
            if (message != null) {
                this.str_project_id = message.str_project_id;
            }
        }

        public Builder str_project_id(String str_project_id) {
            this.str_project_id = str_project_id;
            return this;
        }

        public GetMaterialPlanReq build() {
            return new GetMaterialPlanReq(this);
        }
    }
}
