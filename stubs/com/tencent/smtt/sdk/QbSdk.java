// Stand-in for the Tencent TBS (X5) SDK, which no registry serves: only the members this app calls.
// No QQ Browser is bundled: getMiniQBVersion reports none, and openFileReader hands the file to
// whatever app on the device views its type.
package com.tencent.smtt.sdk;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;

public class QbSdk {

    private QbSdk() {
    }

    /**
     * The installed mini QQ Browser's version: 0, none is installed.
     */
    public static int getMiniQBVersion(Context context) {
        return 0;
    }

    /**
     * Opens the file with an ACTION_VIEW intent. The callback gets "fileReaderOpened" when an app
     * took it, or "fileReaderClosed" when none could. The params are not used.
     */
    public static boolean openFileReader(Context context, String filePath, HashMap<String, String> params,
                                         ValueCallback<String> callback) {
        File file = new File(filePath);
        Uri uri;
        try {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        } catch (IllegalArgumentException e) {
            // no provider for this path: hand over the plain file uri
            uri = Uri.fromFile(file);
        }
        String extension = MimeTypeMap.getFileExtensionFromUrl(file.getName()).toLowerCase(Locale.US);
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, mimeType != null ? mimeType : "*/*");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        boolean opened;
        try {
            context.startActivity(intent);
            opened = true;
        } catch (ActivityNotFoundException | SecurityException e) {
            opened = false;
        }
        if (callback != null) {
            callback.onReceiveValue(opened ? "fileReaderOpened" : "fileReaderClosed");
        }
        return opened;
    }
}
