/*
 * Wire message that batches reports into a single request through four repeated fields, each a
 * list of one report message type, and nothing else. The constructor passes every list through the
 * inherited immutableCopyOf helper, the Builder keeps plain lists whose setters run checkForNulls,
 * and build routes through the private constructor so both creation paths share the same list
 * handling. Hash values are cached in the inherited hashCode field.
 */
package gjj.monitor.monitor_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class AppReportReq extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * Empty-list defaults for the repeated fields; the Builder below does not start from them, so
     * its lists begin as null.
     */
    public static final List<AppPhotoUploadReport> DEFAULT_RPT_MSG_PHOTO_UPLOAD_REPORT = Collections.emptyList();
    public static final List<AppPhotoDownloadReport> DEFAULT_RPT_MSG_PHOTO_DOWNLOAD_REPORT = Collections.emptyList();
    public static final List<AppClickReport> DEFAULT_RPT_MSG_CLICK_REPORT = Collections.emptyList();
    public static final List<AppBizReport> DEFAULT_RPT_MSG_BIZ_REPORT = Collections.emptyList();

    /**
     * REPEATED with a messageType: each list element is encoded as its own embedded message under
     * the same tag number.
     */
    @ProtoField(tag = 1, label = REPEATED, messageType = AppPhotoUploadReport.class)
    public final List<AppPhotoUploadReport> rpt_msg_photo_upload_report;

    @ProtoField(tag = 2, label = REPEATED, messageType = AppPhotoDownloadReport.class)
    public final List<AppPhotoDownloadReport> rpt_msg_photo_download_report;

    @ProtoField(tag = 3, label = REPEATED, messageType = AppClickReport.class)
    public final List<AppClickReport> rpt_msg_click_report;

    @ProtoField(tag = 4, label = REPEATED, messageType = AppBizReport.class)
    public final List<AppBizReport> rpt_msg_biz_report;

    public AppReportReq(List<AppPhotoUploadReport> rpt_msg_photo_upload_report, List<AppPhotoDownloadReport> rpt_msg_photo_download_report, List<AppClickReport> rpt_msg_click_report, List<AppBizReport> rpt_msg_biz_report) {
        // Lists go through immutableCopyOf instead of being stored directly; the Builder path
        // arrives here too, so both paths store lists the same way.
        this.rpt_msg_photo_upload_report = immutableCopyOf(rpt_msg_photo_upload_report);
        this.rpt_msg_photo_download_report = immutableCopyOf(rpt_msg_photo_download_report);
        this.rpt_msg_click_report = immutableCopyOf(rpt_msg_click_report);
        this.rpt_msg_biz_report = immutableCopyOf(rpt_msg_biz_report);
    }

    private AppReportReq(Builder builder) {
        this(builder.rpt_msg_photo_upload_report, builder.rpt_msg_photo_download_report, builder.rpt_msg_click_report, builder.rpt_msg_biz_report);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AppReportReq)) return false;
        AppReportReq o = (AppReportReq) other;
        return equals(rpt_msg_photo_upload_report, o.rpt_msg_photo_upload_report)
                && equals(rpt_msg_photo_download_report, o.rpt_msg_photo_download_report)
                && equals(rpt_msg_click_report, o.rpt_msg_click_report)
                && equals(rpt_msg_biz_report, o.rpt_msg_biz_report);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Null lists contribute 1, the same value List.hashCode gives an empty list, so a null
            // field and an empty one hash alike. Example with all four lists empty: 1, then 1 * 37
            // + 1 = 38, 38 * 37 + 1 = 1407, 1407 * 37 + 1 = 52060.
            result = rpt_msg_photo_upload_report != null ? rpt_msg_photo_upload_report.hashCode() : 1;
            result = result * 37 + (rpt_msg_photo_download_report != null ? rpt_msg_photo_download_report.hashCode() : 1);
            result = result * 37 + (rpt_msg_click_report != null ? rpt_msg_click_report.hashCode() : 1);
            result = result * 37 + (rpt_msg_biz_report != null ? rpt_msg_biz_report.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<AppReportReq> {

        /**
         * Lists start null rather than at the DEFAULT_ constants, so a list never set reaches the
         * constructor as null.
         */
        public List<AppPhotoUploadReport> rpt_msg_photo_upload_report;
        public List<AppPhotoDownloadReport> rpt_msg_photo_download_report;
        public List<AppClickReport> rpt_msg_click_report;
        public List<AppBizReport> rpt_msg_biz_report;

        public Builder() {
        }

        public Builder(AppReportReq message) {
            super(message);
            if (message == null) return;
            // Each list goes through the copyOf helper, so edits made through this builder leave
            // the source message's lists unchanged.
            rpt_msg_photo_upload_report = copyOf(message.rpt_msg_photo_upload_report);
            rpt_msg_photo_download_report = copyOf(message.rpt_msg_photo_download_report);
            rpt_msg_click_report = copyOf(message.rpt_msg_click_report);
            rpt_msg_biz_report = copyOf(message.rpt_msg_biz_report);
        }

        public Builder rpt_msg_photo_upload_report(List<AppPhotoUploadReport> rpt_msg_photo_upload_report) {
            // Lists are checked for null elements when set, not at build time; assigning the
            // public field directly skips this check.
            this.rpt_msg_photo_upload_report = checkForNulls(rpt_msg_photo_upload_report);
            return this;
        }

        public Builder rpt_msg_photo_download_report(List<AppPhotoDownloadReport> rpt_msg_photo_download_report) {
            this.rpt_msg_photo_download_report = checkForNulls(rpt_msg_photo_download_report);
            return this;
        }

        public Builder rpt_msg_click_report(List<AppClickReport> rpt_msg_click_report) {
            this.rpt_msg_click_report = checkForNulls(rpt_msg_click_report);
            return this;
        }

        public Builder rpt_msg_biz_report(List<AppBizReport> rpt_msg_biz_report) {
            this.rpt_msg_biz_report = checkForNulls(rpt_msg_biz_report);
            return this;
        }

        @Override
        public AppReportReq build() {
            // All four lists go to the constructor as they stand in the builder, null ones
            // included.
            return new AppReportReq(this);
        }
    }
}
