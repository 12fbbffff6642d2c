/*
 * Requests a sealed quotation for one project, carrying the project id as protobuf string field 1.
 * Builder starts the id at DEFAULT_STR_PROJECT_ID, and build() passes through the private
 * constructor, which also keeps the builder's unknown fields. The public constructor takes the id
 * as given, null included. equals and hashCode look at the id only.
 */
package gjj.user_app.user_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class UserAppGetSealedQuotationReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_PROJECT_ID = "";

    @ProtoField(tag = 1, type = STRING)
    public final String str_project_id;

    public UserAppGetSealedQuotationReq(String str_project_id) {
        this.str_project_id = str_project_id;
    }

    private UserAppGetSealedQuotationReq(Builder builder) {
        this(builder.str_project_id);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserAppGetSealedQuotationReq)) return false;
        UserAppGetSealedQuotationReq other = (UserAppGetSealedQuotationReq) o;
        return equals(str_project_id, other.str_project_id);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // A null id yields 0, which the cache check above reads as not computed, so such a
            // message rehashes on every call.
            result = str_project_id != null ? str_project_id.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<UserAppGetSealedQuotationReq> {

        /**
         * Only the Builder path applies this default; a message from the public constructor keeps
         * whatever was passed.
         */
        public String str_project_id = UserAppGetSealedQuotationReq.DEFAULT_STR_PROJECT_ID;

        public Builder() {
        }

        public Builder(UserAppGetSealedQuotationReq message) {
            super(message);
            if (message == null) return;
            // Unknown fields from the source message were copied by super(message) above; this
            // line copies the one declared field.
            str_project_id = message.str_project_id;
        }

        public Builder str_project_id(String str_project_id) {
            this.str_project_id = str_project_id;
            return this;
        }

        @Override
        public UserAppGetSealedQuotationReq build() {
            return new UserAppGetSealedQuotationReq(this);
        }
    }
}
