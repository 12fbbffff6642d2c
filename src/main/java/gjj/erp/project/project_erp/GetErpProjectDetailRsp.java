/*
 * An immutable Wire protobuf response message that wraps exactly one nested ErpProject message
 * under tag 1. Equality and hashing delegate to that nested message.
 */
package gjj.erp.project.project_erp;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GetErpProjectDetailRsp extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * Holds a whole nested message rather than a scalar, so its equality and hash come from
     * ErpProject's own field-by-field equals and hashCode.
     */
    @ProtoField(tag = 1)
    public final ErpProject msg_erp_project;

    public GetErpProjectDetailRsp(ErpProject msg_erp_project) {
        this.msg_erp_project = msg_erp_project;
    }

    private GetErpProjectDetailRsp(Builder builder) {
        this(builder.msg_erp_project);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GetErpProjectDetailRsp)) return false;
        GetErpProjectDetailRsp other = (GetErpProjectDetailRsp) o;
        return equals(msg_erp_project, other.msg_erp_project);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        return result != 0 ? result : (hashCode = msg_erp_project != null ? msg_erp_project.hashCode() : 0);
    }

    public static final class Builder extends Message.Builder<GetErpProjectDetailRsp> {

        /**
         * The Builder defaults to an ErpProject built from an empty ErpProject.Builder rather than
         * to null. That project has "" strings and zero numbers, so a response built without a
         * setter still carries a non-null project unless null is set explicitly.
         */
        public ErpProject msg_erp_project = new ErpProject.Builder().build();

        public Builder() {
        }

        public Builder(GetErpProjectDetailRsp message) {
            super(message);
            if (message == null) return;
            this.msg_erp_project = message.msg_erp_project;
        }

        public Builder msg_erp_project(ErpProject msg_erp_project) {
            this.msg_erp_project = msg_erp_project;
            return this;
        }

        @Override
        public GetErpProjectDetailRsp build() {
            return new GetErpProjectDetailRsp(this);
        }
    }
}
