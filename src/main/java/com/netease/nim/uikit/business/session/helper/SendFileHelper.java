/*
 * Turns the result of a file-picker intent into a File, checks that it exists and is at most 10
 * MiB, and passes it to the caller's callback. Each failure shows a toast instead.
 */
package com.netease.nim.uikit.business.session.helper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.alteza.common.lib.util.FileUtils;
import com.alteza.common.toast.AppHelper;
import com.netease.nim.uikit.R;

import java.io.File;

public class SendFileHelper {
    public interface Callback {
        void sendFile(File file);
    }

    public static void sendFileAfterSelfFilePicker(Activity activity, Intent data, Callback callback) {
        // A null intent, a null URI or a URI that FileUtils cannot resolve all leave the path
        // empty.
        String file_path = "";
        if(data!=null){
            Uri uri = data.getData();
            if (uri != null) {
                file_path = FileUtils.getPath(activity,uri);
            }
        }
        if(TextUtils.isEmpty(file_path)){
            Toast.makeText(activity, R.string.picker_file_error, Toast.LENGTH_LONG).show();
            return;
        }
        File file = new File(file_path);
        if (file != null && file.exists()) {
            long length = file.length();
            // 10*1024*1024 = 10,485,760 bytes; a file of exactly that size passes, and one more
            // byte is rejected.
            if (length > 10*1024*1024) {
                AppHelper.showToast(R.string.the_file_is_not_greater_than_10_m);
                return;
            }
            // With a null callback the file is validated but not sent.
            if(callback!=null){
                callback.sendFile(file);
            }
        }else{
            Toast.makeText(activity, R.string.picker_file_error, Toast.LENGTH_LONG).show();
        }

    }
}
