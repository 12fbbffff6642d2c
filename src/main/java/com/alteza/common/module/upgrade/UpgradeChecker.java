/*
 * Asks the server whether an app upgrade is available and turns the answer into a confirmation
 * dialog, a listener callback and an EventManager broadcast. requestCheckUpgrade sends the request
 * with this object as the callback, so the result arrives in onRequestFinished or onRequestError.
 * Set the listener before the request is sent if its callbacks are wanted. Accepting the dialog
 * starts UpgradeService with the download URL from the response. Both callbacks return early once
 * the activity is null or finishing.
 */
package com.alteza.common.module.upgrade;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alteza.common.biz.widget.ConfirmDialog2;
import com.alteza.common.parcel.ByteFlagParcel;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.request.DataRequestCallbacks;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.request.ApiRequests;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.common.toast.AppHelper;

import gjj.config.config_api.CheckUpgradeRsp;
import gjj.config.config_api.UpgradeType;

/**
 * 检查升级
 */

public class UpgradeChecker implements DataRequestCallbacks.RequestListener {

    private Activity activity;
    boolean upgradeFlag = false;
    private UpgradeListener listener;

    public void setListener(UpgradeListener listener) {
        this.listener = listener;
    }

    public UpgradeChecker(Activity activity) {
        this.activity = activity;
    }

    /**
     * The request type this builds is expected to be "config.CheckUpgrade"; the callbacks ignore
     * responses of any other type.
     */
    public void requestCheckUpgrade() {
        DataRequest request = ApiRequests.checkUpgradeRequest();
        RequestManager.getInstance().sendRequest(request, this);
    }

    @Override
    public void onRequestFinished(DataRequest request, Bundle requestedData) {

        // The response can arrive after the activity has closed, and a dialog must not be shown on
        // a finishing activity.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        String action = request.getRequestType();
        if ("config.CheckUpgrade".equals(action)) {

            // The body is read from the "rsp.body" entry and may be null, which the check below
            // treats the same as "no upgrade".
            CheckUpgradeRsp rsp = (CheckUpgradeRsp) requestedData.getSerializable("rsp.body");
            Logger.info("CheckUpgradeRsp : %s", rsp);
            ByteFlagParcel flagParcel = new ByteFlagParcel();
            // Any type other than NONE counts as an upgrade, including values that are neither
            // ENFORCED nor GENERIC; for those the dialog keeps its default cancelability.
            if (rsp != null && (rsp.ui_upgrade_type != UpgradeType.UPGRADE_TYPE_NONE.getValue())) {

                flagParcel.enabled = true;

                ConfirmDialog2 dialog = new ConfirmDialog2(activity);

                // For a forced upgrade the dialog cannot be cancelled, shows no buttons and has
                // autoDismiss off, so the user cannot get past it.
                if (rsp.ui_upgrade_type == UpgradeType.UPGRADE_TYPE_ENFORCED.getValue()) {
                    // 强制升级
                    dialog.setCancelable(false);
                    dialog.setButtonsVisibility(View.GONE);
                    dialog.autoDismiss = false;
                } else if (rsp.ui_upgrade_type == UpgradeType.UPGRADE_TYPE_GENERIC.getValue()) {
                    // 普通升级
                    dialog.setCancelable(true);
                }

                if (!TextUtils.isEmpty(rsp.str_description)) {
                    dialog.setMessageText(rsp.str_description);
                }

                if (!TextUtils.isEmpty(rsp.str_name)) {
                    dialog.showDetail(rsp.str_name, rsp.ui_package_size);
                }

                // Multiplying by 1000L makes the product a long, so a value such as 2,000,000,000
                // becomes 2,000,000,000,000 instead of overflowing int.
                dialog.showSize(rsp.ui_release_time * 1000L);

                // Copied into a final local so the anonymous callback can use it after rsp goes
                // out of scope.
                final String url = rsp.str_url;
                dialog.setCallback(new ConfirmDialog2.DialogCallback() {
                    @Override
                    public void onConfirm(boolean isAutoDismiss) {
                        Context ctx = AppHelper.getContext();

                        Intent intent = new Intent(ctx, UpgradeService.class);
                        intent.putExtra("appUrl", url);
                        // From API 26 a background app must use startForegroundService; older
                        // versions use plain startService.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            // 兼容8.0
                            ctx.startForegroundService(intent);
                        } else {
                            ctx.startService(intent);
                        }
                    }

                    @Override
                    public void onCancel(boolean isAutoDismiss) {

                    }
                });

                dialog.show();

                // Reports true only after the dialog has been shown.
                if (listener != null) {
                    listener.onUpgradeSuccess(true);
                }

            } else {
                //不需要更新
                if (listener != null) {
                    listener.onUpgradeSuccess(false);
                }
            }

            // Sent for every matching response; enabled is set to true only on the branch that
            // shows the dialog.
            EventManager.getInstance().sendParcelableWithFlags(flagParcel, false, false);

        }
    }

    @Override
    public void onRequestError(DataRequest request, Bundle errorData, int errorCode, int errorType) {

        if (activity == null || activity.isFinishing()) {
            return;
        }
        String action = request.getRequestType();
        if ("config.CheckUpgrade".equals(action)) {
            // A failed check still broadcasts a flag, with enabled false, so subscribers are
            // notified either way before the listener hears of the error.
            ByteFlagParcel flagParcel = new ByteFlagParcel();
            flagParcel.enabled = false;
            EventManager.getInstance().sendParcelableWithFlags(flagParcel, false, false);
            if (listener != null) {
                listener.onUpgradeError();
            }
        }
    }

}
