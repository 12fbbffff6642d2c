/*
 * Builds the custom notification layout as RemoteViews from public fields that the caller sets
 * before calling buildRemoteViews. Each optional part (subtitle, button, detail, progress bar,
 * network icon) has a visibility field. That value is applied to its view, and the part's content
 * is filled only when the value is VISIBLE. The icon is controlled by the constructor flag
 * instead.
 */
package com.alteza.common.module.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;
import com.alteza.common.lib.d.NetworkInfo2;
import com.alteza.common.lib.d.NetworkMonitor;
import com.alteza.common.toast.AppHelper;
import com.alteza.resources.AppConstants;

public class RemoteViewsBuilder {
    public static final int STYLE_BASIC = 1;
    public static final int STYLE_BIG_TEXT = 2;
    public static final int STYLE_BIG_PICTURE = 3;
    public static final int STYLE_PROGRESS = 4;
    public static final int STYLE_CUSTOM = 5;

    // 通知标题
    public String title = "";
    // 副标题
    public String subtitle = "";
    // 详情文本
    public String detailText = "";
    // 通知内容
    public String content = "";
    // 按钮文本
    public String buttonText = AppHelper.getContext().getString(AppConstants.string.notification_button_text);
    // 点击按钮时发送的 PendingIntent
    public PendingIntent contentIntent = null;
    // 通知图标
    public int iconResId = AppConstants.drawable.notification_icon;
    // 进度条
    public int progress = 0;
    // 按钮可见性, 默认为 GONE
    public int buttonVisibility = View.GONE;
    // 进度条可见性, 默认为 GONE
    public int progressVisibility = View.GONE;
    // 默认副标题可见
    public int subtitleVisibility = View.VISIBLE;
    // 默认为可见
    public int detailVisibility = View.VISIBLE;
    // 网络类型可见性, 默认不可见
    public int networkIconVisibility = View.GONE;
    // 默认不可见
    public int statusVisibility = View.GONE;
    // 是否显示图标, 默认为 true
    private boolean showIcon = true;
    private Context context;

    public RemoteViewsBuilder(Context context) {
        this.context = context;
    }

    /**
     * Passing false for showIcon makes the build hide the icon view rather than set its image.
     */
    public RemoteViewsBuilder(Context context, boolean showIcon) {
        this.context = context;
        this.showIcon = showIcon;
    }

    /**
     * Fields are read at call time, so set them first. Each call returns a new RemoteViews object.
     */
    public RemoteViews buildRemoteViews() {
        RemoteViews views = new RemoteViews(context.getPackageName(), AppConstants.layout.notification_view);
        views.setTextViewText(AppConstants.id.notification_title, title);

        // 如果副标题不可见, 则隐藏
        views.setViewVisibility(AppConstants.id.notification_subtitle, subtitleVisibility);
        // A hidden subtitle gets no text from this call; it keeps whatever the layout holds.
        if (subtitleVisibility == View.VISIBLE) {
            views.setTextViewText(AppConstants.id.notification_subtitle, subtitle);
        }

        // 设置通知文字
        views.setTextViewText(AppConstants.id.notification_content, content);

        // Android 3.0 以下隐藏按钮
        if (Build.VERSION.SDK_INT < 11) {
            // This overwrites the field itself, so on these old devices the button also stays
            // hidden for any later build from this builder.
            buttonVisibility = View.GONE;
        }

        views.setViewVisibility(AppConstants.id.notification_button, buttonVisibility);

        // 按钮可见时设置文字和点击事件
        if (buttonVisibility == View.VISIBLE) {
            views.setTextViewText(AppConstants.id.notification_button, buttonText);

            // With no intent set, the button still shows but this code attaches no click action.
            if (contentIntent != null) {
                views.setOnClickPendingIntent(AppConstants.id.notification_button, contentIntent);
            }
        }

        if (showIcon) {
            views.setImageViewResource(AppConstants.id.notification_icon, iconResId);
        } else {
            views.setViewVisibility(AppConstants.id.notification_icon, View.GONE);
        }

        views.setViewVisibility(AppConstants.id.notification_detail, detailVisibility);
        if (detailVisibility == View.VISIBLE) {
            views.setTextViewText(AppConstants.id.notification_detail, detailText);
        }

        views.setViewVisibility(AppConstants.id.notification_progress_layout, progressVisibility);
        if (progressVisibility == View.VISIBLE) {
            // The maximum is fixed at 100, so progress acts as a percentage: for example, 45 fills
            // 45 of 100.
            views.setProgressBar(AppConstants.id.notification_progress_bar, 100, progress, false);
        }

        // 根据网络类型显示 wifi 或移动网络图标
        views.setViewVisibility(AppConstants.id.notification_network_icon, networkIconVisibility);
        if (networkIconVisibility == View.VISIBLE) {
            // The network type is read when the views are built, so the icon shows the state at
            // that moment, not later changes.
            NetworkInfo2 networkInfo = NetworkMonitor.getInstance().refreshNetworkType();

            if (networkInfo == NetworkInfo2.WIFI) {
                views.setImageViewResource(AppConstants.id.notification_network_icon, AppConstants.drawable.network_wifi);
            } else if (networkInfo.isMobile()) {
                views.setImageViewResource(AppConstants.id.notification_network_icon, AppConstants.drawable.network_mobile);
            } else {
                // If the network is neither wifi nor mobile, the icon is hidden even though its
                // field asked for VISIBLE.
                views.setViewVisibility(AppConstants.id.notification_network_icon, View.GONE);
            }
        }

        return views;
    }
}
