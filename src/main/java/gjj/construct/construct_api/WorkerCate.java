/*
 * Immutable Wire protobuf message describing one worker category: a category id and name, a worker
 * count and an admission time. Callers set fields on the Builder, starting either from the
 * DEFAULT_ values or from an existing message. build() passes them to the public constructor and
 * then hands the builder to setBuilder. equals and hashCode use exactly these four fields.
 */
package gjj.construct.construct_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;

public final class WorkerCate extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * These defaults apply only through the no-argument Builder; the public constructor stores
     * whatever it receives, including null.
     */
    public static final Integer DEFAULT_UI_CATEGORY_ID = 0;
    public static final String DEFAULT_STR_CATEGORY_NAME = "";
    public static final Integer DEFAULT_UI_WORKER_NUM = 0;
    public static final Integer DEFAULT_UI_ADMISSION_TIME = 0;

    @ProtoField(tag = 1, type = UINT32)
    public final Integer ui_category_id;

    @ProtoField(tag = 2, type = STRING)
    public final String str_category_name;

    /**
     * The count and the admission time are UINT32 held in a signed Integer, so a value above
     * 2147483647 reads back negative.
     */
    @ProtoField(tag = 3, type = UINT32)
    public final Integer ui_worker_num;

    @ProtoField(tag = 4, type = UINT32)
    public final Integer ui_admission_time;

    public WorkerCate(Integer ui_category_id, String str_category_name, Integer ui_worker_num, Integer ui_admission_time) {
        this.ui_category_id = ui_category_id;
        this.str_category_name = str_category_name;
        this.ui_worker_num = ui_worker_num;
        this.ui_admission_time = ui_admission_time;
    }

    /**
     * Delegates to the field constructor first, because Java requires this(...) as the first
     * statement, and only then hands the builder to setBuilder.
     */
    private WorkerCate(Builder builder) {
        this(builder.ui_category_id, builder.str_category_name, builder.ui_worker_num, builder.ui_admission_time);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof WorkerCate)) return false;
        WorkerCate other = (WorkerCate) o;
        return equals(ui_category_id, other.ui_category_id)
                && equals(str_category_name, other.str_category_name)
                && equals(ui_worker_num, other.ui_worker_num)
                && equals(ui_admission_time, other.ui_admission_time);
    }

    @Override
    public int hashCode() {
        // Zero in the inherited cache field means not yet computed. Example: category id 3, empty
        // name, 4 workers and time 0 give ((3*37+0)*37+4)*37+0 = 4111*37 = 152107.
        int result = hashCode;
        if (result == 0) {
            result = ui_category_id != null ? ui_category_id.hashCode() : 0;
            result = result * 37 + (str_category_name != null ? str_category_name.hashCode() : 0);
            result = result * 37 + (ui_worker_num != null ? ui_worker_num.hashCode() : 0);
            result = result * 37 + (ui_admission_time != null ? ui_admission_time.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<WorkerCate> {

        public Integer ui_category_id;
        public String str_category_name;
        public Integer ui_worker_num;
        public Integer ui_admission_time;

        public Builder() {
            ui_category_id = DEFAULT_UI_CATEGORY_ID;
            str_category_name = DEFAULT_STR_CATEGORY_NAME;
            ui_worker_num = DEFAULT_UI_WORKER_NUM;
            ui_admission_time = DEFAULT_UI_ADMISSION_TIME;
        }

        /**
         * A null message returns early and leaves all fields null, not at the defaults the
         * no-argument constructor sets.
         */
        public Builder(WorkerCate message) {
            super(message);
            if (message == null) return;
            this.ui_category_id = message.ui_category_id;
            this.str_category_name = message.str_category_name;
            this.ui_worker_num = message.ui_worker_num;
            this.ui_admission_time = message.ui_admission_time;
        }

        public Builder ui_category_id(Integer ui_category_id) {
            this.ui_category_id = ui_category_id;
            return this;
        }

        public Builder str_category_name(String str_category_name) {
            this.str_category_name = str_category_name;
            return this;
        }

        public Builder ui_worker_num(Integer ui_worker_num) {
            this.ui_worker_num = ui_worker_num;
            return this;
        }

        public Builder ui_admission_time(Integer ui_admission_time) {
            this.ui_admission_time = ui_admission_time;
            return this;
        }

        @Override
        public WorkerCate build() {
            return new WorkerCate(this);
        }
    }
}
