/*
 * Carries two repeated lists of nested messages, AppSourceIpTable and AppPhotoResolution entries,
 * plus two unsigned counts, as an immutable Wire message built directly or through the nested
 * Builder. The constructor routes both lists through immutableCopyOf and stores the scalars as
 * given. The Builder takes lists through checkForNulls in its setters and through copyOf in its
 * copy constructor. build() then feeds the builder's four fields back into the public constructor
 * in tag order.
 */
package gjj.config.config_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Label.REPEATED;

public final class AppPhotoDownloadConfig extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * The Builder's list fields do not take these constants; they begin null.
     */
    public static final List<AppSourceIpTable> DEFAULT_RPT_MSG_IP_DOMAIN = Collections.emptyList();
    public static final Integer DEFAULT_UI_MAX_CONCURRENCY = 0;
    public static final List<AppPhotoResolution> DEFAULT_RPT_MSG_RESOLUTION = Collections.emptyList();
    public static final Integer DEFAULT_UI_RETRY_TIMES = 0;

    /**
     * REPEATED with messageType marks a list of nested messages, and each element carries its own
     * tags.
     */
    @ProtoField(tag = 1, label = REPEATED, messageType = AppSourceIpTable.class)
    public final List<AppSourceIpTable> rpt_msg_ip_domain;

    @ProtoField(tag = 2, type = UINT32)
    public final Integer ui_max_concurrency;

    @ProtoField(tag = 3, label = REPEATED, messageType = AppPhotoResolution.class)
    public final List<AppPhotoResolution> rpt_msg_resolution;

    @ProtoField(tag = 4, type = UINT32)
    public final Integer ui_retry_times;

    /**
     * Parameters follow tags 1 to 4, with lists and Integers alternating, so argument order
     * matters.
     */
    public AppPhotoDownloadConfig(List<AppSourceIpTable> rpt_msg_ip_domain, Integer ui_max_concurrency, List<AppPhotoResolution> rpt_msg_resolution, Integer ui_retry_times) {
        this.rpt_msg_ip_domain = immutableCopyOf(rpt_msg_ip_domain);
        this.ui_max_concurrency = ui_max_concurrency;
        this.rpt_msg_resolution = immutableCopyOf(rpt_msg_resolution);
        this.ui_retry_times = ui_retry_times;
    }

    private AppPhotoDownloadConfig(Builder builder) {
        this(builder.rpt_msg_ip_domain, builder.ui_max_concurrency, builder.rpt_msg_resolution, builder.ui_retry_times);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AppPhotoDownloadConfig)) return false;
        AppPhotoDownloadConfig o = (AppPhotoDownloadConfig) other;
        return equals(rpt_msg_ip_domain, o.rpt_msg_ip_domain)
                && equals(ui_max_concurrency, o.ui_max_concurrency)
                && equals(rpt_msg_resolution, o.rpt_msg_resolution)
                && equals(ui_retry_times, o.ui_retry_times);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // A null list adds 1 and a null Integer adds 0. Example: both lists empty
            // (List.hashCode of an empty list is 1), concurrency 2 and retries 3 give
            // ((1*37+2)*37+1)*37+3 = 53431.
            result = rpt_msg_ip_domain != null ? rpt_msg_ip_domain.hashCode() : 1;
            result = result * 37 + (ui_max_concurrency != null ? ui_max_concurrency.hashCode() : 0);
            result = result * 37 + (rpt_msg_resolution != null ? rpt_msg_resolution.hashCode() : 1);
            result = result * 37 + (ui_retry_times != null ? ui_retry_times.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<AppPhotoDownloadConfig> {

        /**
         * List fields start null rather than at the empty-list defaults, and build() passes them
         * to the constructor as they are.
         */
        public List<AppSourceIpTable> rpt_msg_ip_domain;
        public Integer ui_max_concurrency = DEFAULT_UI_MAX_CONCURRENCY;
        public List<AppPhotoResolution> rpt_msg_resolution;
        public Integer ui_retry_times = DEFAULT_UI_RETRY_TIMES;

        public Builder() {
        }

        public Builder(AppPhotoDownloadConfig message) {
            super(message);
            // A null message leaves the defaults and null lists in place.
            if (message == null) return;
            rpt_msg_ip_domain = copyOf(message.rpt_msg_ip_domain);
            ui_max_concurrency = message.ui_max_concurrency;
            rpt_msg_resolution = copyOf(message.rpt_msg_resolution);
            ui_retry_times = message.ui_retry_times;
        }

        public Builder rpt_msg_ip_domain(List<AppSourceIpTable> rpt_msg_ip_domain) {
            // List setters go through checkForNulls. The Integer setters store any value,
            // including null.
            this.rpt_msg_ip_domain = checkForNulls(rpt_msg_ip_domain);
            return this;
        }

        public Builder ui_max_concurrency(Integer ui_max_concurrency) {
            this.ui_max_concurrency = ui_max_concurrency;
            return this;
        }

        public Builder rpt_msg_resolution(List<AppPhotoResolution> rpt_msg_resolution) {
            this.rpt_msg_resolution = checkForNulls(rpt_msg_resolution);
            return this;
        }

        public Builder ui_retry_times(Integer ui_retry_times) {
            this.ui_retry_times = ui_retry_times;
            return this;
        }

        @Override
        public AppPhotoDownloadConfig build() {
            return new AppPhotoDownloadConfig(this);
        }
    }
}
