package com.alteza.common.lib.util;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.alteza.common.module.log.Logger;
import com.alteza.common.toast.AppHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The app's storage directories, and helpers to copy, find and open files.
 * <p>
 * Every directory lives under the app's own storage: the external files/cache directory when
 * external storage is preferred and mounted, the internal one otherwise. Directories are created
 * when they are asked for.
 */
public final class FileUtils {

    private static final String DIR_DOWNLOAD = "download";
    private static final String DIR_FILE = "file";
    private static final String DIR_IMAGE = "image";

    private FileUtils() {
    }

    private static boolean isExternalMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    private static File ensure(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * The root of the app's files: the external files directory when preferExternal is true and
     * external storage is mounted, the internal files directory otherwise.
     */
    public static File getStorageDir(Context context, boolean preferExternal) {
        File dir = null;
        if (preferExternal && isExternalMounted()) {
            dir = context.getExternalFilesDir(null);
        }
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return ensure(dir);
    }

    /**
     * The root of the app's files, on external storage when it is mounted.
     */
    public static File getStorageDir(Context context) {
        return getStorageDir(context, true);
    }

    /**
     * Same as getStorageDir(context): the app's own directory, for debug output.
     */
    public static File getAppDir(Context context) {
        return getStorageDir(context, true);
    }

    /**
     * Where the app saves pictures it makes (edited photos, signatures).
     */
    public static File getDirectory(Context context, boolean preferExternal) {
        return ensure(new File(getStorageDir(context, preferExternal), DIR_IMAGE));
    }

    /**
     * The cache directory: the external cache directory when preferExternal is true and external
     * storage is mounted, the internal cache directory otherwise. Its files may be removed at any
     * time.
     */
    public static File getCacheDir(Context context, boolean preferExternal) {
        File dir = null;
        if (preferExternal && isExternalMounted()) {
            dir = context.getExternalCacheDir();
        }
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return ensure(dir);
    }

    /**
     * Where downloaded attachments (quotations, design files) are kept.
     */
    public static File getFileDir(Context context) {
        return ensure(new File(getStorageDir(context), DIR_FILE));
    }

    /**
     * Where files downloaded for opening are kept.
     */
    public static File getDownloadDir(Context context) {
        return ensure(new File(getStorageDir(context), DIR_DOWNLOAD));
    }

    /**
     * True when a file of this name is already in the download directory.
     */
    public static boolean isFileDownloaded(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return false;
        }
        return new File(getDownloadDir(AppHelper.getContext()), fileName).exists();
    }

    /**
     * Same as isFileDownloaded: a downloaded copy is the cache of a remote file.
     */
    public static boolean isCached(String fileName) {
        return isFileDownloaded(fileName);
    }

    /**
     * Copies src to dst, replacing dst. Returns false when src cannot be read or dst written.
     */
    public static boolean copyFile(String src, String dst) {
        InputStream in = null;
        OutputStream out = null;
        try {
            File target = new File(dst);
            File parent = target.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            in = new FileInputStream(src);
            out = new FileOutputStream(target);
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            out.flush();
            return true;
        } catch (IOException e) {
            Logger.error(e);
            return false;
        } finally {
            CommonUtils.closeQuietly(in);
            CommonUtils.closeQuietly(out);
        }
    }

    /**
     * Deletes everything inside dir and keeps dir itself.
     */
    public static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                deleteContents(child);
            }
            child.delete();
        }
    }

    /**
     * The MIME type that the file's extension stands for, or "*&#47;*" when it is unknown.
     */
    public static String getMimeType(String path) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(path);
        if (TextUtils.isEmpty(extension)) {
            int dot = path.lastIndexOf('.');
            extension = dot >= 0 ? path.substring(dot + 1) : "";
        }
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
        return type != null ? type : "*/*";
    }

    /**
     * Opens a local file in another app chosen by its type, through the app's file provider
     * (authority "&lt;package&gt;.fileprovider"). Shows a toast when no app can open it.
     */
    public static void viewFile(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, getMimeType(file.getName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startViewer(context, intent);
    }

    /**
     * Hands a CAD drawing (.dwg) at url to an app that can show it, usually a CAD viewer or the
     * browser. The app has no drawing viewer of its own.
     */
    public static void openCadFile(String url) {
        Context context = AppHelper.getContext();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startViewer(context, intent);
    }

    /**
     * Same as openCadFile.
     */
    public static void openDwgFile(String url) {
        openCadFile(url);
    }

    private static void startViewer(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger.error(e);
            AppHelper.showToast(com.alteza.resources.AppConstants.string.file_no_app_to_open);
        }
    }

    /**
     * The file-system path behind a picked content URI: a document from the system picker (local
     * storage, downloads, media), a media-store URI or a file URI. Null when the URI has no file
     * behind it.
     */
    @SuppressLint("NewApi")
    public static String getPath(Context context, Uri uri) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(context, uri)) {
            String authority = uri.getAuthority();
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.externalstorage.documents".equals(authority)) {
                String[] split = docId.split(":");
                if ("primary".equalsIgnoreCase(split[0]) && split.length > 1) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
                return null;
            } else if ("com.android.providers.downloads.documents".equals(authority)) {
                if (docId.startsWith("raw:")) {
                    return docId.substring(4);
                }
                try {
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),
                            Long.parseLong(docId));
                    return getDataColumn(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    return null;
                }
            } else if ("com.android.providers.media.documents".equals(authority)) {
                String[] split = docId.split(":");
                Uri contentUri = null;
                if ("image".equals(split[0])) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(split[0])) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(split[0])) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                if (contentUri == null || split.length < 2) {
                    return null;
                }
                return getDataColumn(context, contentUri, "_id=?", new String[]{split[1]});
            }
            return null;
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            return getDataColumn(context, uri, null, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }

    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        String column = MediaStore.MediaColumns.DATA;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{column}, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(column));
            }
        } catch (Exception e) {
            Logger.error(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }
}
