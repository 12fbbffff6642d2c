/*
 * Request message with a single string field, a project id under tag 1. The Builder starts that
 * field as an empty string. build() passes the Builder to the private constructor, which delegates
 * to the public one and then calls setBuilder. equals compares only the id, and hashCode caches
 * the id's String hash.
 */
package gjj.pm_app.pm_app_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class PmAppMarkMsgReadByProjectReq extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STR_PROJECT_ID = "";

    /**
     * 此工程下所有消息将修改为已读
     */
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String str_project_id;

    /**
     * Stores the id as given; a null argument stays null instead of becoming the empty-string
     * default.
     */
    public PmAppMarkMsgReadByProjectReq(String str_project_id) {
        this.str_project_id = str_project_id;
    }

    private PmAppMarkMsgReadByProjectReq(Builder builder) {
        this(builder.str_project_id);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PmAppMarkMsgReadByProjectReq)) return false;
        PmAppMarkMsgReadByProjectReq o = (PmAppMarkMsgReadByProjectReq) other;
        return equals(str_project_id, o.str_project_id);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // The hash is just the id's String hash; for example, "a" gives 97. An empty id gives
            // 0, the same as a null id, so neither result is kept in the cache.
            result = str_project_id != null ? str_project_id.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<PmAppMarkMsgReadByProjectReq> {

        /**
         * Starts as the empty string, so building without calling the setter yields "" rather than
         * null.
         */
        public String str_project_id = DEFAULT_STR_PROJECT_ID;

        public Builder() {
        }

        public Builder(PmAppMarkMsgReadByProjectReq message) {
            super(message);
            if (message == null) return;
            this.str_project_id = message.str_project_id;
        }

        /**
         * 此工程下所有消息将修改为已读
         */
        public Builder str_project_id(String str_project_id) {
            this.str_project_id = str_project_id;
            return this;
        }

        @Override
        public PmAppMarkMsgReadByProjectReq build() {
            return new PmAppMarkMsgReadByProjectReq(this);
        }
    }

}
