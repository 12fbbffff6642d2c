/*
 * Wire protobuf message of three fields: str_project_id (tag 1), UINT32 ui_node_cate_id (tag 2)
 * and UINT32 ui_read_flag (tag 3). Builder starts from an empty string and zeros, and its setters
 * chain. build() goes through the private constructor to the public one, followed by setBuilder.
 * equals compares the three fields in order, and hashCode folds them by 37 and caches the result.
 */
package gjj.construct.construct_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GetPostponeListReq extends Message {

    public static final String DEFAULT_STR_PROJECT_ID = "";
    public static final Integer DEFAULT_UI_NODE_CATE_ID = Integer.valueOf(0);
    public static final Integer DEFAULT_UI_READ_FLAG = Integer.valueOf(0);

    private static final long serialVersionUID = 0L;

    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String str_project_id;

    /**
     * A UINT32 value arrives in a signed Integer, so values above 2147483647 appear negative here.
     */
    @ProtoField(tag = 2, type = Datatype.UINT32)
    public final Integer ui_node_cate_id;

    @ProtoField(tag = 3, type = Datatype.UINT32)
    public final Integer ui_read_flag;

    private GetPostponeListReq(Builder builder) {
        this(builder.str_project_id, builder.ui_node_cate_id, builder.ui_read_flag);
        setBuilder(builder);
    }

    public GetPostponeListReq(String str_project_id, Integer ui_node_cate_id, Integer ui_read_flag) {
        this.str_project_id = str_project_id;
        this.ui_node_cate_id = ui_node_cate_id;
        this.ui_read_flag = ui_read_flag;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GetPostponeListReq)) {
            return false;
        }
        GetPostponeListReq o = (GetPostponeListReq) obj;
        if (equals(this.str_project_id, o.str_project_id) && equals(this.ui_node_cate_id, o.ui_node_cate_id) && equals(this.ui_read_flag, o.ui_read_flag)) {
            return true;
        }
        return false;
    }

    /**
     * Lazy cached hash: a stored 0 means not computed, so a true hash of 0 is recomputed on every
     * call. Null fields count 0. Example: str_project_id null, ui_node_cate_id 5 and ui_read_flag
     * 1 give (0 * 37 + 5) * 37 + 1 = 186.
     */
    public int hashCode() {
        int hashCode;
        int hashCode2;
        int result = this.hashCode;
        if (result == 0) {
            if (this.str_project_id != null) {
                hashCode = this.str_project_id.hashCode();
            } else {
                hashCode = 0;
            }
            int hashCode3 = hashCode * 37;
            if (this.ui_node_cate_id != null) {
                hashCode2 = this.ui_node_cate_id.hashCode();
            } else {
                hashCode2 = 0;
            }
            int hashCode4 = (hashCode3 + hashCode2) * 37;
            if (this.ui_read_flag != null) {
                // result is reused to hold ui_read_flag's hash before the final sum.
                result = this.ui_read_flag.hashCode();
            } else {
                result = 0;
            }
            int result2 = hashCode4 + result;
            this.hashCode = result2;
            return result2;
        }
        return result;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GetPostponeListReq> {
        /**
         * Declaration order here doesn't follow the tags; build() passes the fields to the
         * constructor in tag order regardless.
         */
        public Integer ui_node_cate_id = GetPostponeListReq.DEFAULT_UI_NODE_CATE_ID;
        public Integer ui_read_flag = GetPostponeListReq.DEFAULT_UI_READ_FLAG;
        public String str_project_id = "";

        public Builder() {
        }

        /**
         * A null message keeps the defaults; otherwise all three fields are taken by reference.
         */
        public Builder(GetPostponeListReq message) {
            super(message);
            if (message != null) {
                this.str_project_id = message.str_project_id;
                this.ui_node_cate_id = message.ui_node_cate_id;
                this.ui_read_flag = message.ui_read_flag;
            }
        }

        public Builder str_project_id(String str_project_id) {
            this.str_project_id = str_project_id;
            return this;
        }

        public Builder ui_node_cate_id(Integer ui_node_cate_id) {
            this.ui_node_cate_id = ui_node_cate_id;
            return this;
        }

        /**
         * No check is made, so any Integer, including null or a negative value, is stored as
         * given.
         */
        public Builder ui_read_flag(Integer ui_read_flag) {
            this.ui_read_flag = ui_read_flag;
            return this;
        }

        public GetPostponeListReq build() {
            return new GetPostponeListReq(this);
        }
    }
}
