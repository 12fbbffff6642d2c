/*
 * Immutable Wire message wrapping one uint32, ui_construct_start_date, under tag 1; it is built
 * through its Builder, whose field starts at 0.
 */
package gjj.erp.construction.construction_erp;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class TaskConstructStartDate extends Message {

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_UI_CONSTRUCT_START_DATE = 0;

    /**
     * 开工时间
     */
    @ProtoField(tag = 1, type = Datatype.UINT32)
    public final Integer ui_construct_start_date;

    public TaskConstructStartDate(Integer ui_construct_start_date) {
        this.ui_construct_start_date = ui_construct_start_date;
    }

    /**
     * The public constructor assigns the field first, so setBuilder runs on a fully set message.
     */
    private TaskConstructStartDate(Builder builder) {
        this(builder.ui_construct_start_date);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof TaskConstructStartDate)) return false;
        TaskConstructStartDate o = (TaskConstructStartDate) other;
        return equals(ui_construct_start_date, o.ui_construct_start_date);
    }

    @Override
    public int hashCode() {
        // With one field the hash is just that Integer's value, so 20 gives 20. A null or 0 field
        // gives 0, which is never cached and is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = ui_construct_start_date != null ?
                    ui_construct_start_date.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<TaskConstructStartDate> {

        public Integer ui_construct_start_date = DEFAULT_UI_CONSTRUCT_START_DATE;

        public Builder() {
        }

        /**
         * A null message leaves the builder's field at DEFAULT_UI_CONSTRUCT_START_DATE (0).
         * Otherwise the message's value, which may be null, is copied over.
         */
        public Builder(TaskConstructStartDate message) {
            super(message);
            if (message == null) return;
            this.ui_construct_start_date = message.ui_construct_start_date;
        }

        public Builder ui_construct_start_date(Integer ui_construct_start_date) {
            this.ui_construct_start_date = ui_construct_start_date;
            return this;
        }

        @Override
        public TaskConstructStartDate build() {
            return new TaskConstructStartDate(this);
        }
    }
}
