/*
 * Holds one click report as an immutable Wire protobuf message with four optional fields: an id, a
 * count, a time and a text. Callers fill a Builder, whose fields start at the DEFAULT_ values, and
 * build() passes them through the private constructor to the public one. Equality and the cached
 * hash both go field by field, so two reports match only when every field matches, null included.
 */
package gjj.monitor.monitor_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;

public final class AppClickReport extends Message {

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_UI_CLICK_ID = 0;
    public static final Integer DEFAULT_UI_COUNT = 0;
    public static final Integer DEFAULT_UI_TIME = 0;
    public static final String DEFAULT_STR_MSG = "";

    /**
     * Declared UINT32 but held in a Java Integer, so a wire value above 2147483647 reads back
     * negative; 3000000000, for example, appears as -1294967296.
     */
    @ProtoField(tag = 1, type = UINT32)
    public final Integer ui_click_id;

    @ProtoField(tag = 2, type = UINT32)
    public final Integer ui_count;

    @ProtoField(tag = 3, type = UINT32)
    public final Integer ui_time;

    @ProtoField(tag = 4, type = STRING)
    public final String str_msg;

    public AppClickReport(Integer ui_click_id, Integer ui_count, Integer ui_time, String str_msg) {
        this.ui_click_id = ui_click_id;
        this.ui_count = ui_count;
        this.ui_time = ui_time;
        this.str_msg = str_msg;
    }

    /**
     * Copies the builder's values, then hands the builder to the Wire base class so that whatever
     * it tracks beyond these four fields, such as tags it read but does not declare, stays with
     * the message.
     */
    private AppClickReport(Builder builder) {
        this(builder.ui_click_id, builder.ui_count, builder.ui_time, builder.str_msg);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AppClickReport)) return false;
        AppClickReport o = (AppClickReport) other;
        return equals(ui_click_id, o.ui_click_id)
                && equals(ui_count, o.ui_count)
                && equals(ui_time, o.ui_time)
                && equals(str_msg, o.str_msg);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so
        // a report whose hash really is 0 is recomputed on every call. With ui_click_id 1 and the
        // rest null the steps give 1, then 37, 1369 and 50653.
        int result = hashCode;
        if (result == 0) {
            result = ui_click_id != null ? ui_click_id.hashCode() : 0;
            result = result * 37 + (ui_count != null ? ui_count.hashCode() : 0);
            result = result * 37 + (ui_time != null ? ui_time.hashCode() : 0);
            result = result * 37 + (str_msg != null ? str_msg.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<AppClickReport> {

        public Integer ui_click_id = DEFAULT_UI_CLICK_ID;
        public Integer ui_count = DEFAULT_UI_COUNT;
        public Integer ui_time = DEFAULT_UI_TIME;
        public String str_msg = DEFAULT_STR_MSG;

        public Builder() {
        }

        public Builder(AppClickReport message) {
            super(message);
            if (message == null) return;
            ui_click_id = message.ui_click_id;
            ui_count = message.ui_count;
            ui_time = message.ui_time;
            str_msg = message.str_msg;
        }

        public Builder ui_click_id(Integer ui_click_id) {
            this.ui_click_id = ui_click_id;
            return this;
        }

        public Builder ui_count(Integer ui_count) {
            this.ui_count = ui_count;
            return this;
        }

        public Builder ui_time(Integer ui_time) {
            this.ui_time = ui_time;
            return this;
        }

        public Builder str_msg(String str_msg) {
            this.str_msg = str_msg;
            return this;
        }

        @Override
        public AppClickReport build() {
            return new AppClickReport(this);
        }
    }
}
