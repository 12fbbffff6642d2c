/*
 * Holds three unsigned integer report settings as an immutable Wire message with a nested Builder.
 * Builder fields start at zero defaults, setters chain, and build() passes the builder to a
 * private constructor that forwards all three values. Equality compares the fields in order, and
 * the hash is computed once and kept in the inherited cache.
 */
package gjj.config.config_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.UINT32;

public final class AppReportConfig extends Message {

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_UI_FREQUENCY = 0;
    public static final Integer DEFAULT_UI_COUNT = 0;
    public static final Integer DEFAULT_UI_INTERVAL = 0;

    @ProtoField(tag = 1, type = UINT32)
    public final Integer ui_frequency;

    @ProtoField(tag = 2, type = UINT32)
    public final Integer ui_count;

    @ProtoField(tag = 3, type = UINT32)
    public final Integer ui_interval;

    /**
     * All three parameters are Integer, in tag order 1 to 3, so a swapped call compiles but stores
     * values under the wrong tags.
     */
    public AppReportConfig(Integer ui_frequency, Integer ui_count, Integer ui_interval) {
        this.ui_frequency = ui_frequency;
        this.ui_count = ui_count;
        this.ui_interval = ui_interval;
    }

    private AppReportConfig(Builder builder) {
        this(builder.ui_frequency, builder.ui_count, builder.ui_interval);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AppReportConfig)) return false;
        AppReportConfig o = (AppReportConfig) other;
        return equals(ui_frequency, o.ui_frequency)
                && equals(ui_count, o.ui_count)
                && equals(ui_interval, o.ui_interval);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Example: frequency 5, count 10 and interval 60 give (5*37+10)*37+60 = 7275. The
            // all-zero default hashes to 0 and is recomputed on every call, since 0 marks an empty
            // cache.
            result = ui_frequency != null ? ui_frequency.hashCode() : 0;
            result = result * 37 + (ui_count != null ? ui_count.hashCode() : 0);
            result = result * 37 + (ui_interval != null ? ui_interval.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<AppReportConfig> {

        public Integer ui_frequency = DEFAULT_UI_FREQUENCY;
        public Integer ui_count = DEFAULT_UI_COUNT;
        public Integer ui_interval = DEFAULT_UI_INTERVAL;

        public Builder() {
        }

        public Builder(AppReportConfig message) {
            super(message);
            // A null message keeps the zero defaults.
            if (message == null) return;
            ui_frequency = message.ui_frequency;
            ui_count = message.ui_count;
            ui_interval = message.ui_interval;
        }

        /**
         * Setters accept null, and the value reaches the message unchanged because the constructor
         * does no checks.
         */
        public Builder ui_frequency(Integer ui_frequency) {
            this.ui_frequency = ui_frequency;
            return this;
        }

        public Builder ui_count(Integer ui_count) {
            this.ui_count = ui_count;
            return this;
        }

        public Builder ui_interval(Integer ui_interval) {
            this.ui_interval = ui_interval;
            return this;
        }

        @Override
        public AppReportConfig build() {
            return new AppReportConfig(this);
        }
    }
}
