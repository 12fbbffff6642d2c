/*
 * Bundles one UINT32 field, a repeated list of AppLoadingPhotoConfig and nine nested config
 * messages into one immutable protobuf message, tags 1 through 11. Builder starts
 * ui_config_version at 0 and every other field at null; its setters fill them in. build runs the
 * private constructor, which delegates to the public one and then calls setBuilder. The public
 * constructor routes the list through immutableCopyOf and stores the nested messages by reference.
 * equals and hashCode walk all eleven fields in tag order.
 */
package gjj.config.config_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Label.REPEATED;

public final class AppGetConfigRsp extends Message {

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_UI_CONFIG_VERSION = 0;
    public static final List<AppLoadingPhotoConfig> DEFAULT_RPT_MSG_LOADING_PHOTO_CONFIG = Collections.emptyList();

    @ProtoField(tag = 1, type = UINT32)
    public final Integer ui_config_version;

    /**
     * Unlike the single nested fields below, this repeated message field names its element class
     * in messageType.
     */
    @ProtoField(tag = 2, label = REPEATED, messageType = AppLoadingPhotoConfig.class)
    public final List<AppLoadingPhotoConfig> rpt_msg_loading_photo_config;

    /**
     * Nested message fields carry only a tag, with no datatype, unlike the scalar and list fields
     * above. Each may be null when the builder left it unset.
     */
    @ProtoField(tag = 3)
    public final AppPhotoDownloadConfig msg_photo_download_config;

    @ProtoField(tag = 4)
    public final AppPhotoUploadConfig msg_photo_upload_config;

    @ProtoField(tag = 5)
    public final AppLogConfig msg_log_config;

    @ProtoField(tag = 6)
    public final AppAccessConfig msg_access_config;

    /**
     * Tags 7 to 10 share the AppReportConfig type and differ only by tag and field name, so
     * swapping two of them in the constructor or builder still compiles but puts the data under
     * the wrong tag.
     */
    @ProtoField(tag = 7)
    public final AppReportConfig msg_photo_upload_report_config;

    @ProtoField(tag = 8)
    public final AppReportConfig msg_photo_download_report_config;

    @ProtoField(tag = 9)
    public final AppReportConfig msg_click_report_config;

    @ProtoField(tag = 10)
    public final AppReportConfig msg_biz_report_config;

    @ProtoField(tag = 11)
    public final AppAreaConfig msg_area_config;

    /**
     * Parameters follow tag order 1 to 11. Only the list is routed through immutableCopyOf; the
     * version and the nine nested messages are kept exactly as passed, null included.
     */
    public AppGetConfigRsp(Integer ui_config_version, List<AppLoadingPhotoConfig> rpt_msg_loading_photo_config, AppPhotoDownloadConfig msg_photo_download_config, AppPhotoUploadConfig msg_photo_upload_config, AppLogConfig msg_log_config, AppAccessConfig msg_access_config, AppReportConfig msg_photo_upload_report_config, AppReportConfig msg_photo_download_report_config, AppReportConfig msg_click_report_config, AppReportConfig msg_biz_report_config, AppAreaConfig msg_area_config) {
        this.ui_config_version = ui_config_version;
        this.rpt_msg_loading_photo_config = immutableCopyOf(rpt_msg_loading_photo_config);
        this.msg_photo_download_config = msg_photo_download_config;
        this.msg_photo_upload_config = msg_photo_upload_config;
        this.msg_log_config = msg_log_config;
        this.msg_access_config = msg_access_config;
        this.msg_photo_upload_report_config = msg_photo_upload_report_config;
        this.msg_photo_download_report_config = msg_photo_download_report_config;
        this.msg_click_report_config = msg_click_report_config;
        this.msg_biz_report_config = msg_biz_report_config;
        this.msg_area_config = msg_area_config;
    }

    /**
     * Passes the builder's eleven fields in the same tag order as the public constructor. Java
     * requires that delegation first, so setBuilder runs only after every field is assigned.
     */
    private AppGetConfigRsp(Builder builder) {
        this(builder.ui_config_version, builder.rpt_msg_loading_photo_config, builder.msg_photo_download_config, builder.msg_photo_upload_config, builder.msg_log_config, builder.msg_access_config, builder.msg_photo_upload_report_config, builder.msg_photo_download_report_config, builder.msg_click_report_config, builder.msg_biz_report_config, builder.msg_area_config);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AppGetConfigRsp)) return false;
        AppGetConfigRsp o = (AppGetConfigRsp) other;
        // Compares the fields pairwise in tag order, with && stopping at the first field that
        // differs.
        return equals(ui_config_version, o.ui_config_version)
                && equals(rpt_msg_loading_photo_config, o.rpt_msg_loading_photo_config)
                && equals(msg_photo_download_config, o.msg_photo_download_config)
                && equals(msg_photo_upload_config, o.msg_photo_upload_config)
                && equals(msg_log_config, o.msg_log_config)
                && equals(msg_access_config, o.msg_access_config)
                && equals(msg_photo_upload_report_config, o.msg_photo_upload_report_config)
                && equals(msg_photo_download_report_config, o.msg_photo_download_report_config)
                && equals(msg_click_report_config, o.msg_click_report_config)
                && equals(msg_biz_report_config, o.msg_biz_report_config)
                && equals(msg_area_config, o.msg_area_config);
    }

    @Override
    public int hashCode() {
        // Lazily computed and cached in the inherited hashCode field. A null list adds 1, the
        // List-contract hash of an empty list, and every other null adds 0. With all fields null
        // the running value is 0, becomes 1 after the list, and is then multiplied by 37 nine more
        // times. That exceeds int range and wraps silently, as Java int arithmetic does.
        int result = hashCode;
        if (result == 0) {
            result = ui_config_version != null ? ui_config_version.hashCode() : 0;
            result = result * 37 + (rpt_msg_loading_photo_config != null ? rpt_msg_loading_photo_config.hashCode() : 1);
            result = result * 37 + (msg_photo_download_config != null ? msg_photo_download_config.hashCode() : 0);
            result = result * 37 + (msg_photo_upload_config != null ? msg_photo_upload_config.hashCode() : 0);
            result = result * 37 + (msg_log_config != null ? msg_log_config.hashCode() : 0);
            result = result * 37 + (msg_access_config != null ? msg_access_config.hashCode() : 0);
            result = result * 37 + (msg_photo_upload_report_config != null ? msg_photo_upload_report_config.hashCode() : 0);
            result = result * 37 + (msg_photo_download_report_config != null ? msg_photo_download_report_config.hashCode() : 0);
            result = result * 37 + (msg_click_report_config != null ? msg_click_report_config.hashCode() : 0);
            result = result * 37 + (msg_biz_report_config != null ? msg_biz_report_config.hashCode() : 0);
            result = result * 37 + (msg_area_config != null ? msg_area_config.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<AppGetConfigRsp> {

        /**
         * Only ui_config_version has a default. The list and all nested messages start null, so a
         * builder used without setters yields a message whose nested configs are all null.
         */
        public Integer ui_config_version = DEFAULT_UI_CONFIG_VERSION;
        public List<AppLoadingPhotoConfig> rpt_msg_loading_photo_config;
        public AppPhotoDownloadConfig msg_photo_download_config;
        public AppPhotoUploadConfig msg_photo_upload_config;
        public AppLogConfig msg_log_config;
        public AppAccessConfig msg_access_config;
        public AppReportConfig msg_photo_upload_report_config;
        public AppReportConfig msg_photo_download_report_config;
        public AppReportConfig msg_click_report_config;
        public AppReportConfig msg_biz_report_config;
        public AppAreaConfig msg_area_config;

        public Builder() {
        }

        /**
         * Copies another response for editing: the list via copyOf and the nested messages by
         * reference, so the new builder shares them with the source. A null source keeps the
         * defaults.
         */
        public Builder(AppGetConfigRsp message) {
            super(message);
            if (message == null) return;
            ui_config_version = message.ui_config_version;
            rpt_msg_loading_photo_config = copyOf(message.rpt_msg_loading_photo_config);
            msg_photo_download_config = message.msg_photo_download_config;
            msg_photo_upload_config = message.msg_photo_upload_config;
            msg_log_config = message.msg_log_config;
            msg_access_config = message.msg_access_config;
            msg_photo_upload_report_config = message.msg_photo_upload_report_config;
            msg_photo_download_report_config = message.msg_photo_download_report_config;
            msg_click_report_config = message.msg_click_report_config;
            msg_biz_report_config = message.msg_biz_report_config;
            msg_area_config = message.msg_area_config;
        }

        public Builder ui_config_version(Integer ui_config_version) {
            this.ui_config_version = ui_config_version;
            return this;
        }

        /**
         * The list goes through checkForNulls before it is kept; build later passes it to
         * immutableCopyOf.
         */
        public Builder rpt_msg_loading_photo_config(List<AppLoadingPhotoConfig> rpt_msg_loading_photo_config) {
            this.rpt_msg_loading_photo_config = checkForNulls(rpt_msg_loading_photo_config);
            return this;
        }

        /**
         * The nested setters store the given message, or null, with no copy or check.
         */
        public Builder msg_photo_download_config(AppPhotoDownloadConfig msg_photo_download_config) {
            this.msg_photo_download_config = msg_photo_download_config;
            return this;
        }

        public Builder msg_photo_upload_config(AppPhotoUploadConfig msg_photo_upload_config) {
            this.msg_photo_upload_config = msg_photo_upload_config;
            return this;
        }

        public Builder msg_log_config(AppLogConfig msg_log_config) {
            this.msg_log_config = msg_log_config;
            return this;
        }

        public Builder msg_access_config(AppAccessConfig msg_access_config) {
            this.msg_access_config = msg_access_config;
            return this;
        }

        public Builder msg_photo_upload_report_config(AppReportConfig msg_photo_upload_report_config) {
            this.msg_photo_upload_report_config = msg_photo_upload_report_config;
            return this;
        }

        public Builder msg_photo_download_report_config(AppReportConfig msg_photo_download_report_config) {
            this.msg_photo_download_report_config = msg_photo_download_report_config;
            return this;
        }

        public Builder msg_click_report_config(AppReportConfig msg_click_report_config) {
            this.msg_click_report_config = msg_click_report_config;
            return this;
        }

        public Builder msg_biz_report_config(AppReportConfig msg_biz_report_config) {
            this.msg_biz_report_config = msg_biz_report_config;
            return this;
        }

        public Builder msg_area_config(AppAreaConfig msg_area_config) {
            this.msg_area_config = msg_area_config;
            return this;
        }

        /**
         * Each call builds a new message from the builder's current fields, so one builder can
         * produce several responses that differ only by later setter calls.
         */
        @Override
        public AppGetConfigRsp build() {
            return new AppGetConfigRsp(this);
        }
    }
}
