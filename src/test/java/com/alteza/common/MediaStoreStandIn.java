/*
 * Serves a fixed list of photo paths as Android's media store for Robolectric tests. `photos`
 * replaces a static list and registers a new provider under the media store authority with
 * `ShadowContentResolver`, so later content resolver queries reach `query`. `query` builds one row
 * per photo for the images content URI, filling each requested column through `value`. Writes
 * change nothing, so the listed photos stay as installed until the next `photos` call.
 */
package com.alteza.common;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.shadows.ShadowContentResolver;

import java.util.ArrayList;
import java.util.List;

/**
 * The device's media store, which a JVM does not have: the photos on the "device" are the JPEG
 * paths given to {@link #photos}, newest first. Queries answer with the columns they ask for.
 */
public final class MediaStoreStandIn extends ContentProvider {

    /**
     * Static so that every registered instance reads the same photos; `photos` and `query` both
     * lock on this list while using it.
     */
    private static final List<String> paths = new ArrayList<>();

    /** Installs the media store for this test with these photos on the device, newest first. */
    public static void photos(String... newestFirst) {
        // The previous test's photos are dropped first, so each call leaves exactly the given
        // paths, in the given order.
        synchronized (paths) {
            paths.clear();
            java.util.Collections.addAll(paths, newestFirst);
        }
        // A new provider is registered on each call, so each test installs its own provider.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new MediaStoreStandIn());
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // With no projection a query gets only the ID and path columns.
        String[] columns = projection != null ? projection : new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA};
        MatrixCursor cursor = new MatrixCursor(columns);
        // Any other URI gets an empty cursor that still has the requested columns.
        if (!uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)) {
            return cursor;
        }
        synchronized (paths) {
            for (int i = 0; i < paths.size(); i++) {
                String path = paths.get(i);
                // The first path, the newest, gets the highest ID: for three paths the IDs are 3,
                // 2, 1, and an ID never reaches 0.
                long id = paths.size() - i;
                Object[] row = new Object[columns.length];
                for (int c = 0; c < columns.length; c++) {
                    row[c] = value(columns[c], id, path);
                }
                cursor.addRow(row);
            }
        }
        return cursor;
    }

    /**
     * Gives each column a value made from the row's ID and path; any column not handled here is
     * null.
     */
    private static Object value(String column, long id, String path) {
        switch (column) {
            case MediaStore.MediaColumns._ID:
                return id;
            case MediaStore.MediaColumns.DATA:
                return path;
            case MediaStore.MediaColumns.DISPLAY_NAME:
                // The text after the last slash, so "/sdcard/DCIM/Camera/IMG_1.jpg" gives
                // "IMG_1.jpg"; a path with no slash gives -1 + 1 = 0 and is returned whole.
                return path.substring(path.lastIndexOf('/') + 1);
            case MediaStore.MediaColumns.SIZE:
                // The size grows with the ID: ID 3 gives 3072.
                return 1024L * id;
            case MediaStore.MediaColumns.WIDTH:
                return 240;
            case MediaStore.MediaColumns.HEIGHT:
                return 160;
            case MediaStore.MediaColumns.MIME_TYPE:
                return "image/jpeg";
            case MediaStore.MediaColumns.DATE_ADDED:
                // A fixed base plus the ID, so the dates rank the photos in the same order as
                // their IDs.
                return 1_700_000_000L + id;
            default:
                return null;
        }
    }

    @Override
    public String getType(Uri uri) {
        return "image/jpeg";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
