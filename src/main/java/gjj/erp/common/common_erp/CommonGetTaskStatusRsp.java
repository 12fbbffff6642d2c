/*
 * Wraps a single enum status as the reply to a task-status query. The Builder path is the same as
 * the request's: build calls the private constructor, which copies e_status and then passes the
 * builder to setBuilder. Equality and hash depend only on e_status.
 */
package gjj.erp.common.common_erp;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.ENUM;

public final class CommonGetTaskStatusRsp extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * The Builder does not apply this default; a fresh Builder keeps e_status null until
     * e_status(...) is called.
     */
    public static final TaskStatus DEFAULT_E_STATUS = TaskStatus.TASK_STATUS_NORMAL;

    @ProtoField(tag = 1, type = ENUM)
    public final TaskStatus e_status;

    public CommonGetTaskStatusRsp(TaskStatus e_status) {
        this.e_status = e_status;
    }

    private CommonGetTaskStatusRsp(Builder builder) {
        this(builder.e_status);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CommonGetTaskStatusRsp)) return false;
        return equals(e_status, ((CommonGetTaskStatusRsp) o).e_status);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // A null status hashes to 0, which also leaves the cache unset, so later calls
            // recompute it.
            result = e_status != null ? e_status.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<CommonGetTaskStatusRsp> {

        public TaskStatus e_status;

        public Builder() {
        }

        public Builder(CommonGetTaskStatusRsp message) {
            super(message);
            if (message == null) return;
            this.e_status = message.e_status;
        }

        public Builder e_status(TaskStatus e_status) {
            this.e_status = e_status;
            return this;
        }

        @Override
        public CommonGetTaskStatusRsp build() {
            return new CommonGetTaskStatusRsp(this);
        }
    }
}
