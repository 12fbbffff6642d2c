/*
 * Builds a plain-text dump of the app configuration held by ConfigManager and shows it in one
 * TextView. A long press on that view copies the text to the clipboard. onCreateView inflates and
 * binds the view, then walks the config response section by section, appending labelled lines to a
 * single StringBuilder. The sections are loading photos, photo download, photo upload, log, access
 * and four report settings. Each section header except the first is written even when its
 * sub-config is null. When the whole config is null, the view keeps its layout text and no copy
 * listener is set.
 */
package com.alteza.pm.biz.test;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.config.ConfigManager;
import com.alteza.common.page.BaseFragment;
import com.alteza.pm.R;

import gjj.config.config_api.AppAccessConfig;
import gjj.config.config_api.AppGetConfigRsp;
import gjj.config.config_api.AppLoadingPhotoConfig;
import gjj.config.config_api.AppLogConfig;
import gjj.config.config_api.AppPhotoDownloadConfig;
import gjj.config.config_api.AppPhotoResolution;
import gjj.config.config_api.AppPhotoUploadConfig;
import gjj.config.config_api.AppReportConfig;
import gjj.config.config_api.AppSourceIpTable;
import gjj.config.config_api.AppStandardTable;

import java.util.List;

/**
 * @description 显示配置的内容
 */
public class TestConfigFragment extends BaseFragment {

    /**
     * Filled by ButterKnife.bind in onCreateView from the tv_show_config view; it is null before
     * that call and again after the binding's unbind.
     */
    @BindView(R.id.tv_show_config)
    TextView mConfigContentTV;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_test_config, container, false);
        // Binding needs the inflated root, so it must follow the inflate call and precede any use
        // of mConfigContentTV.
        ButterKnife.bind(this, mRootView);
        // When this is null the entire text-building block below is skipped, including the
        // long-press listener.
        AppGetConfigRsp appConfig = ConfigManager.getInstance().getAppConfig();
        if (appConfig != null) {
            // Every section below appends to this one builder, and its contents become the view's
            // text only at the end.
            StringBuilder builder = CommonUtils.obtainStringBuilder();
            builder.append("配置版本：").append(appConfig.ui_config_version).append("\n");
            List<AppLoadingPhotoConfig> loadingPhotos = appConfig.rpt_msg_loading_photo_config;
            // A null list and an empty list both skip the loop. Null entries are skipped, but i
            // still advances, so numbering follows list position: entries [a, null, b] print as
            // 运营图配置1 and 运营图配置3.
            if (loadingPhotos != null && loadingPhotos.size() > 0) {
                for (int i = 0; i < loadingPhotos.size(); i++) {
                    AppLoadingPhotoConfig loadingPhotoConfig = loadingPhotos.get(i);
                    if (loadingPhotoConfig != null) {
                        builder.append("运营图配置")
                                .append(i + 1)
                                .append(":运营图url=")
                                .append(loadingPhotoConfig.str_url)
                                .append(",运营图开始时间=")
                                .append(loadingPhotoConfig.ui_begin_time)
                                .append(",运营图结束时间=")
                                .append(loadingPhotoConfig.ui_end_time)
                                .append(",运营图操作类型=")
                                .append(loadingPhotoConfig.ui_action_type)
                                .append(",运营图操作url=")
                                .append(loadingPhotoConfig.str_action_url)
                                .append("\n");
                    }
                }
            }
            // The heading is appended before the null check, so a missing download config still
            // shows this heading with nothing under it.
            builder.append("\n图片下载配置:\n");
            AppPhotoDownloadConfig downloadConfig = appConfig.msg_photo_download_config;
            if (downloadConfig != null) {
                List<AppSourceIpTable> sourceIpTables = downloadConfig.rpt_msg_ip_domain;
                // Labels are 1-based (i + 1), and a null entry leaves a gap in the numbering, as
                // with the loading photos.
                if (sourceIpTables != null && sourceIpTables.size() > 0) {
                    for (int i = 0; i < sourceIpTables.size(); i++) {
                        AppSourceIpTable sourceIpTable = sourceIpTables.get(i);
                        if (sourceIpTable != null) {
                            builder.append("->图片回源ip列表")
                                    .append(i + 1)
                                    .append(":域名=")
                                    .append(sourceIpTable.str_domain)
                                    .append(" ,ip=")
                                    .append(sourceIpTable.str_ip)
                                    .append("\n");
                        }
                    }
                }
                // Printed whether or not any IP entries exist, as long as the download config
                // itself is present.
                builder.append("->图片下载最大并发数:")
                        .append(downloadConfig.ui_max_concurrency)
                        .append("\n");
                List<AppPhotoResolution> appPhotoResolutions = downloadConfig.rpt_msg_resolution;
                // Same pattern as the IP list: 1-based labels, with null entries skipped but still
                // counted.
                if (appPhotoResolutions != null && appPhotoResolutions.size() > 0) {
                    for (int i = 0; i < appPhotoResolutions.size(); i++) {
                        AppPhotoResolution appPhotoResolution = appPhotoResolutions.get(i);
                        if (appPhotoResolution != null) {
                            builder.append("->图片规格表")
                                    .append(i + 1)
                                    .append(":宽=")
                                    .append(appPhotoResolution.ui_width)
                                    .append(",高=")
                                    .append(appPhotoResolution.ui_height)
                                    .append("\n");
                        }
                    }

                }
                // Appended after the resolution table, so the retry count is the last line of this
                // section.
                builder.append("->图片下载最大重试次数:")
                        .append(downloadConfig.ui_retry_times)
                        .append("\n");
            }
            // Like the download heading, this line appears even when the upload config is null.
            builder.append("\n图片上传配置:\n");
            AppPhotoUploadConfig uploadConfig = appConfig.msg_photo_upload_config;
            if (uploadConfig != null) {
                builder.append("->wifi是否自动上传:")
                        .append(uploadConfig.b_auto_wifi)
                        .append("\n");
                // The legend names six columns in the order the loop below appends them: network,
                // photo quality, max concurrency, timeout, retry times and retry interval.
                builder.append("->不同网络下的标准列表(网络类型，图片质量，最大上传并发数据，连接超时时间，失败重试次数，重试间隔时间)").append("\n");
                List<AppStandardTable> appStandardTables = uploadConfig.rpt_msg_standard;
                // Each row prints as a colon followed by the six values separated by commas. A
                // null or empty list prints only the legend line above.
                if (appStandardTables != null) {
                    for (AppStandardTable appStandardTable : appStandardTables) {
                        builder.append(":")
                                .append(appStandardTable.ui_network).append(",")
                                .append(appStandardTable.ui_photo_quality).append(",")
                                .append(appStandardTable.ui_max_concurrency).append(",")
                                .append(appStandardTable.ui_timeout).append(",")
                                .append(appStandardTable.ui_retry_times).append(",")
                                .append(appStandardTable.ui_retry_interval)
                                .append("\n");
                    }
                }
                // The list is rendered with its own toString. A null list omits the whole line
                // rather than printing null.
                if (uploadConfig.rpt_msg_support_photo_type != null) {
                    builder.append("->支持上传的图片类型=")
                            .append(uploadConfig.rpt_msg_support_photo_type.toString())
                            .append("\n");
                }
                // Width and height are printed on separate lines, unlike the single resolution
                // rows in the download section.
                builder.append("->图片上传最大宽度:").append(uploadConfig.ui_max_width).append("\n");
                builder.append("->图片上传最大高度:").append(uploadConfig.ui_max_height).append("\n");
                // Uses the same null handling as the photo type list: no line at all when the list
                // is null.
                if (uploadConfig.rpt_msg_ip != null) {
                    builder.append("->上传ip列表:").append(uploadConfig.rpt_msg_ip.toString()).append("\n");
                }
                builder.append("->图片上传端口:").append(uploadConfig.ui_port).append("\n");
                builder.append("->图片上传的最大大小:").append(uploadConfig.ui_max_size).append("\n");
            }
            // The log and access headings are always appended; their value lines depend on the
            // sub-config being non-null.
            builder.append("\n日志配置\n");
            AppLogConfig logConfig = appConfig.msg_log_config;
            if (logConfig != null) {
                builder.append("->日志打印级别：")
                        .append(logConfig.ui_level)
                        .append("\n");
                builder.append("->日志存储最大天数：")
                        .append(logConfig.ui_max_keep_days)
                        .append("\n");
                builder.append("->日志存储最大size：")
                        .append(logConfig.ui_max_size)
                        .append("\n");
            }
            builder.append("\n接入配置\n");
            // Each access value gets its own line, in the order heartbeat, timeout, retries, IP
            // list and port.
            AppAccessConfig accessConfig = appConfig.msg_access_config;
            if (accessConfig != null) {
                builder.append("->接入心跳时间间隔：")
                        .append(accessConfig.ui_heartbeat_interval)
                        .append("\n");
                builder.append("->接入超时时间：")
                        .append(accessConfig.ui_timeout)
                        .append("\n");
                builder.append("->接入重试次数：")
                        .append(accessConfig.ui_retry_times)
                        .append("\n");
                // A null IP list drops only this line; the port below is still printed.
                if (accessConfig.rpt_msg_server_ip != null) {
                    builder.append("->接入ip列表：")
                            .append(accessConfig.rpt_msg_server_ip.toString())
                            .append("\n");
                }
                builder.append("->接入端口：")
                        .append(accessConfig.ui_port)
                        .append("\n");
            }
            // The four report sections share one shape: an unconditional heading, then a single
            // line of frequency, count and interval only when that report config exists.
            builder.append("\n图片上传上报配置\n");
            AppReportConfig reportConfig = appConfig.msg_photo_upload_report_config;
            if (reportConfig != null) {
                builder.append("->采样率=")
                        .append(reportConfig.ui_frequency)
                        .append("，采集条数=")
                        .append(reportConfig.ui_count)
                        .append("，采集时间间隔=")
                        .append(reportConfig.ui_interval)
                        .append("\n");
            }
            builder.append("\n图片下载上报配置\n");
            // This is the download report config, a separate field from the upload report config,
            // although both use AppReportConfig.
            AppReportConfig reportConfig2 = appConfig.msg_photo_download_report_config;
            if (reportConfig2 != null) {
                builder.append("->采样率=")
                        .append(reportConfig2.ui_frequency)
                        .append("，采集条数=")
                        .append(reportConfig2.ui_count)
                        .append("，采集时间间隔=")
                        .append(reportConfig2.ui_interval)
                        .append("\n");
            }
            builder.append("\n点击流上报配置\n");
            AppReportConfig reportConfig3 = appConfig.msg_click_report_config;
            if (reportConfig3 != null) {
                builder.append("->采样率=")
                        .append(reportConfig3.ui_frequency)
                        .append("，采集条数=")
                        .append(reportConfig3.ui_count)
                        .append("，采集时间间隔=")
                        .append(reportConfig3.ui_interval)
                        .append("\n");
            }

            builder.append("\n业务监控上报配置\n");
            AppReportConfig reportConfig4 = appConfig.msg_biz_report_config;
            if (reportConfig4 != null) {
                builder.append("->采样率=")
                        .append(reportConfig4.ui_frequency)
                        .append("，采集条数=")
                        .append(reportConfig4.ui_count)
                        .append("，采集时间间隔=")
                        .append(reportConfig4.ui_interval)
                        .append("\n");
            }

            // The text is set once, after every section has been appended, so the view shows the
            // complete dump.
            mConfigContentTV.setText(builder.toString());
            // The listener copies the view's current text at press time. Returning true consumes
            // the long press so no further long-click handling runs.
            mConfigContentTV.setOnLongClickListener(v -> {
                ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(mConfigContentTV.getText().toString());
                showToast("已复制");
                return true;
            });
        }
        // The inflated view is stored in mRootView rather than returned here; the returned view is
        // whatever BaseFragment's onCreateView gives back.
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
