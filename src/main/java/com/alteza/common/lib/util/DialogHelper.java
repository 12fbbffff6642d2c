/*
 * Shows three non-cancelable AlertDialogs. The first explains why permissions are needed, and its
 * positive button requests them through RxPermissions and reports the outcome to a
 * ConfirmCallback. The other two send the user to this app's details settings screen or to the
 * system location settings. Each dialog is kept in its own static field until its dismiss listener
 * clears it. Calling a show method again replaces the field with the newly shown dialog.
 */
package com.alteza.common.lib.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.alteza.base.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

public class DialogHelper {
    private static AlertDialog confirmDialog;
    private static AlertDialog settingsDialog;
    private static AlertDialog locationDialog;

    /**
     * The Boolean delivered to the Consumer chooses confirm or cancel. The callback may be null.
     * The negative button only closes the dialog and never calls the callback.
     */
    public static void showConfirmDialog(Context context, String message, String[] permissions, RxPermissions request, ConfirmCallback callback) {
        // Non-cancelable, so the back key and outside taps don't close it; only the two buttons
        // do.
        confirmDialog = new AlertDialog.Builder(context)
                .setPositiveButton(R.string.permission_dialog_confirm, (dialog, which) ->
                        request.request(permissions)
                                .subscribe((Consumer<Boolean>) confirm -> {
                                    // RxPermissions emits true only when every requested
                                    // permission was granted, so a partial grant goes to cancel().
                                    if (confirm) {
                                        if (callback != null) {
                                            callback.confirm();
                                        }
                                    } else if (callback != null) {
                                        callback.cancel();
                                    }
                                }))
                .setNegativeButton(R.string.permission_dialog_cancel, (dialog, which) -> {
                })
                .setCancelable(false)
                .setMessage(message)
                .show();
        // Clearing the static field on dismiss lets the closed dialog, and the Context it holds,
        // be released.
        confirmDialog.setOnDismissListener(dialog -> {
            if (confirmDialog != null) {
                confirmDialog = null;
            }
        });

    }

    public static void showPermissionDialog(Context context, String message) {
        settingsDialog = new AlertDialog.Builder(context)
                .setPositiveButton(R.string.go_to_settings, (dialog, which) -> {
                    // cancel() also dismisses the dialog, which runs the listener below that
                    // clears settingsDialog.
                    dialog.cancel();
                    openAppSettings(context);
                })
                .setNegativeButton(R.string.dialog_cancel, (dialog, which) -> {
                    dialog.cancel();
                })
                .setCancelable(false)
                .setMessage(message)
                .show();
        settingsDialog.setOnDismissListener(dialog -> {
            if (settingsDialog != null) {
                settingsDialog = null;
            }
        });
    }

    /**
     * The "package:" URI selects which app's details screen opens; for example, package a.b gives
     * "package:a.b".
     */
    private static void openAppSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.parse("package:" + context.getPackageName());
        intent.setData(uri);
        // No FLAG_ACTIVITY_NEW_TASK is added, so the context passed in is expected to be an
        // Activity.
        context.startActivity(intent);
    }

    public static void showLocationDialog(Context context, String message) {
        locationDialog = new AlertDialog.Builder(context)
                .setPositiveButton("设置", (dialog, which) -> {
                    dialog.cancel();
                    // Opens the system location source settings. Unlike the other dialogs, the
                    // positive label here is a literal string rather than a resource.
                    context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                })
                .setNegativeButton(R.string.dialog_cancel, (dialog, which) -> {
                    dialog.cancel();
                })
                .setCancelable(false)
                .setMessage(message)
                .show();
        locationDialog.setOnDismissListener(dialog -> {
            if (locationDialog != null) {
                locationDialog = null;
            }
        });
    }
}
