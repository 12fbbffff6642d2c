/*
 * Immutable Wire protobuf message for a group of workers: a type number, a name, a worker count
 * and a repeated list of WorkerCate messages. The Builder collects the values, validating the list
 * with checkForNulls. build() passes them to the public constructor and then hands the builder to
 * setBuilder. equals and hashCode go through all four fields, so two values match only when their
 * WorkerCate lists match element by element in order.
 */
package gjj.construct.construct_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Label.REPEATED;

public final class WorkerInfo extends Message {

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_UI_WORKER_TYPE = 0;
    public static final String DEFAULT_STR_WORKER_NAME = "";
    public static final Integer DEFAULT_UI_WORKER_NUM = 0;
    public static final List<WorkerCate> DEFAULT_RPT_MSG_WORKER_CATE = Collections.emptyList();

    @ProtoField(tag = 1, type = UINT32)
    public final Integer ui_worker_type;

    @ProtoField(tag = 2, type = STRING)
    public final String str_worker_name;

    /**
     * Nothing in this class ties ui_worker_num to the per-category counts in rpt_msg_worker_cate;
     * the two are set independently.
     */
    @ProtoField(tag = 3, type = UINT32)
    public final Integer ui_worker_num;

    @ProtoField(tag = 4, label = REPEATED, messageType = WorkerCate.class)
    public final List<WorkerCate> rpt_msg_worker_cate;

    public WorkerInfo(Integer ui_worker_type, String str_worker_name, Integer ui_worker_num, List<WorkerCate> rpt_msg_worker_cate) {
        this.ui_worker_type = ui_worker_type;
        this.str_worker_name = str_worker_name;
        this.ui_worker_num = ui_worker_num;
        // Only the list goes through immutableCopyOf, since the other fields are immutable types
        // stored as given.
        this.rpt_msg_worker_cate = immutableCopyOf(rpt_msg_worker_cate);
    }

    private WorkerInfo(Builder builder) {
        this(builder.ui_worker_type, builder.str_worker_name, builder.ui_worker_num, builder.rpt_msg_worker_cate);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof WorkerInfo)) return false;
        WorkerInfo other = (WorkerInfo) o;
        return equals(ui_worker_type, other.ui_worker_type)
                && equals(str_worker_name, other.str_worker_name)
                && equals(ui_worker_num, other.ui_worker_num)
                && equals(rpt_msg_worker_cate, other.rpt_msg_worker_cate);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = ui_worker_type != null ? ui_worker_type.hashCode() : 0;
            result = result * 37 + (str_worker_name != null ? str_worker_name.hashCode() : 0);
            result = result * 37 + (ui_worker_num != null ? ui_worker_num.hashCode() : 0);
            // A null list adds 1, the same as an empty List's hash. A non-null list's hash folds
            // in each WorkerCate's own cached hash.
            result = result * 37 + (rpt_msg_worker_cate != null ? rpt_msg_worker_cate.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<WorkerInfo> {

        public Integer ui_worker_type;
        public String str_worker_name;
        public Integer ui_worker_num;
        public List<WorkerCate> rpt_msg_worker_cate;

        /**
         * The list field is left null here, while the three scalars start at their DEFAULT_
         * values.
         */
        public Builder() {
            ui_worker_type = DEFAULT_UI_WORKER_TYPE;
            str_worker_name = DEFAULT_STR_WORKER_NAME;
            ui_worker_num = DEFAULT_UI_WORKER_NUM;
        }

        /**
         * A null message leaves every field null. Otherwise the list goes through copyOf into the
         * builder.
         */
        public Builder(WorkerInfo message) {
            super(message);
            if (message == null) return;
            this.ui_worker_type = message.ui_worker_type;
            this.str_worker_name = message.str_worker_name;
            this.ui_worker_num = message.ui_worker_num;
            this.rpt_msg_worker_cate = copyOf(message.rpt_msg_worker_cate);
        }

        public Builder ui_worker_type(Integer ui_worker_type) {
            this.ui_worker_type = ui_worker_type;
            return this;
        }

        public Builder str_worker_name(String str_worker_name) {
            this.str_worker_name = str_worker_name;
            return this;
        }

        public Builder ui_worker_num(Integer ui_worker_num) {
            this.ui_worker_num = ui_worker_num;
            return this;
        }

        /**
         * checkForNulls rejects a list holding null entries before it is stored.
         */
        public Builder rpt_msg_worker_cate(List<WorkerCate> rpt_msg_worker_cate) {
            this.rpt_msg_worker_cate = checkForNulls(rpt_msg_worker_cate);
            return this;
        }

        @Override
        public WorkerInfo build() {
            return new WorkerInfo(this);
        }
    }
}
