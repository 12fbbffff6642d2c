/*
 * Wire protobuf request carrying a single string, the project id of the assignment being accepted.
 * It is built either directly or through the nested Builder, whose field defaults to the empty
 * string. build() goes through the private constructor, so the builder is attached only after the
 * field has been set.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

/**
 * 接收任务请求
 */
public final class PmAppAcceptAssignmentReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_PROJECT_ID = "";

    /**
     * 工程id
     */
    @ProtoField(tag = 1, type = STRING)
    public final String str_project_id;

    public PmAppAcceptAssignmentReq(String str_project_id) {
        this.str_project_id = str_project_id;
    }

    private PmAppAcceptAssignmentReq(Builder builder) {
        this(builder.str_project_id);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PmAppAcceptAssignmentReq)) return false;
        PmAppAcceptAssignmentReq other = (PmAppAcceptAssignmentReq) o;
        return equals(str_project_id, other.str_project_id);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // The result is cached in the inherited hashCode field; the default "" hashes to 0, so
            // such a message recomputes its hash on every call.
            result = str_project_id != null ? str_project_id.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<PmAppAcceptAssignmentReq> {

        public String str_project_id = PmAppAcceptAssignmentReq.DEFAULT_STR_PROJECT_ID;

        public Builder() {
        }

        public Builder(PmAppAcceptAssignmentReq message) {
            super(message);
            // With a null source, the field keeps its "" default once the base constructor has
            // run.
            if (message == null) return;
            str_project_id = message.str_project_id;
        }

        /**
         * 工程id
         */
        public Builder str_project_id(String str_project_id) {
            this.str_project_id = str_project_id;
            return this;
        }

        @Override
        public PmAppAcceptAssignmentReq build() {
            return new PmAppAcceptAssignmentReq(this);
        }
    }
}
