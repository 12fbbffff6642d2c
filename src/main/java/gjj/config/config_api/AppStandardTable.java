/*
 * Bundles six unsigned integer settings into an immutable Wire message that serves as the element
 * type of AppPhotoUploadConfig's repeated rpt_msg_standard field. The nested Builder starts every
 * field at zero, chained setters overwrite single fields, and build() forwards all six through a
 * private constructor to the public one. Equality checks the six fields in tag order. The hash
 * folds them with a multiplier of 37 and caches the result.
 */
package gjj.config.config_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.UINT32;

public final class AppStandardTable extends Message {

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_UI_NETWORK = 0;
    public static final Integer DEFAULT_UI_PHOTO_QUALITY = 0;
    public static final Integer DEFAULT_UI_MAX_CONCURRENCY = 0;
    public static final Integer DEFAULT_UI_TIMEOUT = 0;
    public static final Integer DEFAULT_UI_RETRY_TIMES = 0;
    public static final Integer DEFAULT_UI_RETRY_INTERVAL = 0;

    /**
     * The UINT32 values are held in signed Integers, so a value above 2147483647 reads as negative
     * in Java.
     */
    @ProtoField(tag = 1, type = UINT32)
    public final Integer ui_network;

    @ProtoField(tag = 2, type = UINT32)
    public final Integer ui_photo_quality;

    @ProtoField(tag = 3, type = UINT32)
    public final Integer ui_max_concurrency;

    @ProtoField(tag = 4, type = UINT32)
    public final Integer ui_timeout;

    @ProtoField(tag = 5, type = UINT32)
    public final Integer ui_retry_times;

    @ProtoField(tag = 6, type = UINT32)
    public final Integer ui_retry_interval;

    /**
     * Takes six Integer parameters in tag order 1 to 6. The compiler cannot catch a swapped pair,
     * such as the two retry values, so the Builder's named setters avoid positional mix-ups.
     */
    public AppStandardTable(Integer ui_network, Integer ui_photo_quality, Integer ui_max_concurrency, Integer ui_timeout, Integer ui_retry_times, Integer ui_retry_interval) {
        this.ui_network = ui_network;
        this.ui_photo_quality = ui_photo_quality;
        this.ui_max_concurrency = ui_max_concurrency;
        this.ui_timeout = ui_timeout;
        this.ui_retry_times = ui_retry_times;
        this.ui_retry_interval = ui_retry_interval;
    }

    private AppStandardTable(Builder builder) {
        this(builder.ui_network, builder.ui_photo_quality, builder.ui_max_concurrency, builder.ui_timeout, builder.ui_retry_times, builder.ui_retry_interval);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AppStandardTable)) return false;
        AppStandardTable o = (AppStandardTable) other;
        return equals(ui_network, o.ui_network)
                && equals(ui_photo_quality, o.ui_photo_quality)
                && equals(ui_max_concurrency, o.ui_max_concurrency)
                && equals(ui_timeout, o.ui_timeout)
                && equals(ui_retry_times, o.ui_retry_times)
                && equals(ui_retry_interval, o.ui_retry_interval);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Example: values 1 to 6 step through 1, 39, 1446, 53506, 1979727 and 73249905. Larger
            // values make the int multiplication wrap silently, which still yields a usable hash.
            result = ui_network != null ? ui_network.hashCode() : 0;
            result = result * 37 + (ui_photo_quality != null ? ui_photo_quality.hashCode() : 0);
            result = result * 37 + (ui_max_concurrency != null ? ui_max_concurrency.hashCode() : 0);
            result = result * 37 + (ui_timeout != null ? ui_timeout.hashCode() : 0);
            result = result * 37 + (ui_retry_times != null ? ui_retry_times.hashCode() : 0);
            result = result * 37 + (ui_retry_interval != null ? ui_retry_interval.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<AppStandardTable> {

        public Integer ui_network = DEFAULT_UI_NETWORK;
        public Integer ui_photo_quality = DEFAULT_UI_PHOTO_QUALITY;
        public Integer ui_max_concurrency = DEFAULT_UI_MAX_CONCURRENCY;
        public Integer ui_timeout = DEFAULT_UI_TIMEOUT;
        public Integer ui_retry_times = DEFAULT_UI_RETRY_TIMES;
        public Integer ui_retry_interval = DEFAULT_UI_RETRY_INTERVAL;

        public Builder() {
        }

        public Builder(AppStandardTable message) {
            super(message);
            // A null message leaves all six zero defaults.
            if (message == null) return;
            ui_network = message.ui_network;
            ui_photo_quality = message.ui_photo_quality;
            ui_max_concurrency = message.ui_max_concurrency;
            ui_timeout = message.ui_timeout;
            ui_retry_times = message.ui_retry_times;
            ui_retry_interval = message.ui_retry_interval;
        }

        /**
         * Each setter returns the same builder so calls can chain before build().
         */
        public Builder ui_network(Integer ui_network) {
            this.ui_network = ui_network;
            return this;
        }

        public Builder ui_photo_quality(Integer ui_photo_quality) {
            this.ui_photo_quality = ui_photo_quality;
            return this;
        }

        public Builder ui_max_concurrency(Integer ui_max_concurrency) {
            this.ui_max_concurrency = ui_max_concurrency;
            return this;
        }

        public Builder ui_timeout(Integer ui_timeout) {
            this.ui_timeout = ui_timeout;
            return this;
        }

        public Builder ui_retry_times(Integer ui_retry_times) {
            this.ui_retry_times = ui_retry_times;
            return this;
        }

        public Builder ui_retry_interval(Integer ui_retry_interval) {
            this.ui_retry_interval = ui_retry_interval;
            return this;
        }

        @Override
        public AppStandardTable build() {
            return new AppStandardTable(this);
        }
    }
}
