/*
 * Shows the device's media in a grid, newest first, and returns the user's pick to the calling
 * screen. onCreate checks the storage permission, and loadMedia then fills images on a worker
 * thread. GridAdapter draws images and the selectedImages check marks, and when isShowCamera is
 * set a camera cell at position 0 shifts every other index by one. A tap goes through onItemClick:
 * single mode returns the item at once, while multi mode toggles it in selectedImages up to the
 * select limit. A photo goes through takePhoto, onActivityResult and readPhoto, and every exit
 * that returns items goes through finishWithResult.
 */
package com.alteza.picker.ui;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alteza.common.toast.AppHelper;
import com.alteza.picker.ImagePicker;
import com.alteza.picker.bean.ImageItem;
import com.alteza.picker.util.MediaUtils;
import com.alteza.resources.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 选择图片：按时间倒序列出相册里的图片（ImagePicker设置了showVideo时也列出视频），
 * 按ImagePicker的设置单选或多选，也可以拍照。
 * <p>
 * 单选时点一张即返回；多选时点图片切换选中，点“完成”返回，长按可全屏预览。
 * 返回结果码 ImagePicker.RESULT_CODE_ITEMS，选中的 ArrayList&lt;ImageItem&gt; 在 ImagePicker.EXTRA_RESULT_ITEMS 中。
 * Intent里 ImagePicker.EXTRA_IMAGES 传入的图片一开始就是选中的。
 * </p>
 */
public class ImageGridActivity extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener,
        AdapterView.OnItemLongClickListener {

    /**
     * Request codes for the two permission prompts; onRequestPermissionsResult tells storage from
     * camera only by these values, so they must differ.
     */
    private static final int REQUEST_PERMISSION_STORAGE = 1;
    private static final int REQUEST_PERMISSION_CAMERA = 2;
    private static final int REQUEST_TAKE_PHOTO = 1001;
    /**
     * Bundle key that keeps photoUri across recreation while the camera app is in front.
     */
    private static final String STATE_PHOTO_URI = "state_photo_uri";

    private ImagePicker imagePicker;
    /**
     * Replaced only on the UI thread in loadMedia, so the adapter never sees a half-filled list.
     */
    private final ArrayList<ImageItem> images = new ArrayList<ImageItem>();
    /**
     * Picks in the order they were made; entries are matched by path, not by instance.
     */
    private final ArrayList<ImageItem> selectedImages = new ArrayList<ImageItem>();
    private GridAdapter adapter;
    private TextView confirmButton;
    /**
     * Media store entry the camera writes into; set only between takePhoto and onActivityResult.
     */
    private Uri photoUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_grid_common_ui);
        imagePicker = ImagePicker.getInstance();
        if (savedInstanceState != null) {
            // Restored so onActivityResult can still read or delete the entry if the activity was
            // recreated while the camera was open.
            photoUri = savedInstanceState.getParcelable(STATE_PHOTO_URI);
        }

        ArrayList<ImageItem> preselected = (ArrayList<ImageItem>) getIntent().getSerializableExtra(ImagePicker.EXTRA_IMAGES);
        // Preselected items are dropped in single mode, where a tap returns at once.
        if (preselected != null && imagePicker.isMultiMode()) {
            selectedImages.addAll(preselected);
        }

        findViewById(R.id.picker_back).setOnClickListener(this);
        confirmButton = (TextView) findViewById(R.id.picker_confirm);
        confirmButton.setOnClickListener(this);
        confirmButton.setVisibility(imagePicker.isMultiMode() ? View.VISIBLE : View.GONE);
        // Set before any tap, so two preselected items with a limit of 9 show as 2 of 9 straight
        // away.
        updateConfirmButton();

        GridView gridView = (GridView) findViewById(R.id.picker_grid);
        adapter = new GridAdapter();
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(this);
        gridView.setOnItemLongClickListener(this);

        // Media load only once storage can be read; otherwise loading waits for
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            loadMedia();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    REQUEST_PERMISSION_STORAGE);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(STATE_PHOTO_URI, photoUri);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults, as when the prompt is dismissed, counts as denied.
        boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        if (requestCode == REQUEST_PERMISSION_STORAGE) {
            if (granted) {
                loadMedia();
            } else {
                AppHelper.showToast(R.string.picker_no_storage_permission);
                // Without storage the grid would stay empty, so the screen closes.
                finish();
            }
        } else if (requestCode == REQUEST_PERMISSION_CAMERA) {
            if (granted) {
                takePhoto();
            } else {
                // A camera refusal leaves the grid usable.
                AppHelper.showToast(R.string.picker_no_camera_permission);
            }
        }
    }

    /**
     * Reads the media store on a worker thread and shows the newest items first.
     */
    private void loadMedia() {
        // The setting is read on the UI thread before the worker starts.
        final boolean withVideo = imagePicker.isShowVideo();
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<ImageItem> items = new ArrayList<ImageItem>();
                queryMedia(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false, items);
                if (withVideo) {
                    queryMedia(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true, items);
                }
                // Each query is already ordered, but images and videos are two runs, so the merged
                // list is sorted newest first: addTime 300, 100, 200 becomes 300, 200, 100, and
                // equal times keep their order because Collections.sort is stable.
                Collections.sort(items, new Comparator<ImageItem>() {
                    @Override
                    public int compare(ImageItem a, ImageItem b) {
                        return a.addTime < b.addTime ? 1 : (a.addTime > b.addTime ? -1 : 0);
                    }
                });
                // images and the adapter are touched only on the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        images.clear();
                        images.addAll(items);
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        }).start();
    }

    private void queryMedia(Uri uri, boolean video, List<ImageItem> out) {
        // The reads below use column indexes 0 to 7, so this order must not change; for images the
        // eighth column repeats DATE_ADDED and is not read.
        String[] projection = {
                MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.SIZE,
                MediaStore.MediaColumns.WIDTH,
                MediaStore.MediaColumns.HEIGHT,
                MediaStore.MediaColumns.MIME_TYPE,
                MediaStore.MediaColumns.DATE_ADDED,
                video ? MediaStore.Video.VideoColumns.DURATION : MediaStore.MediaColumns.DATE_ADDED
        };
        Cursor cursor = getContentResolver().query(uri, projection, null, null,
                MediaStore.MediaColumns.DATE_ADDED + " DESC");
        // A null cursor adds nothing, leaving out as it was.
        if (cursor == null) {
            return;
        }
        try {
            while (cursor.moveToNext()) {
                ImageItem item = new ImageItem();
                item.name = cursor.getString(0);
                item.path = cursor.getString(1);
                item.size = cursor.getLong(2);
                item.width = cursor.getInt(3);
                item.height = cursor.getInt(4);
                item.mimeType = cursor.getString(5);
                item.addTime = cursor.getLong(6);
                item.mediaType = video ? MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
                        : MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE;
                item.duration = video ? cursor.getLong(7) : 0;
                item.isLocal = true;
                // Entries whose file is gone or empty are skipped.
                if (item.path != null && item.size > 0) {
                    out.add(item);
                }
            }
        } finally {
            // Closed in finally so a failing read does not leak the cursor.
            cursor.close();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.picker_back) {
            finish();
        } else if (id == R.id.picker_confirm) {
            // Confirming with nothing picked only shows a toast.
            if (selectedImages.isEmpty()) {
                AppHelper.showToast(R.string.picker_select_none);
                return;
            }
            finishWithResult(selectedImages);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The camera cell asks for the camera permission first; takePhoto runs here or after the
        // grant.
        if (adapter.isCameraPosition(position)) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                takePhoto();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_PERMISSION_CAMERA);
            }
            return;
        }
        ImageItem item = adapter.getItem(position);
        // Single mode returns just this item and leaves selectedImages untouched.
        if (!imagePicker.isMultiMode()) {
            ArrayList<ImageItem> result = new ArrayList<ImageItem>();
            result.add(item);
            finishWithResult(result);
            return;
        }
        // With a limit of 9 and 9 picked, tapping a picked item drops the count to 8, while
        // tapping an unpicked one only shows the limit toast.
        int selectedIndex = indexOfPath(selectedImages, item.path);
        if (selectedIndex >= 0) {
            selectedImages.remove(selectedIndex);
        } else if (selectedImages.size() >= imagePicker.getSelectLimit()) {
            AppHelper.showToast(getString(R.string.picker_select_limit, imagePicker.getSelectLimit()));
            return;
        } else {
            selectedImages.add(item);
        }
        updateConfirmButton();
        // Redraws so the check marks follow selectedImages.
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // Returning false leaves the long press unconsumed on the camera cell or when preview is
        // off.
        if (adapter.isCameraPosition(position) || !imagePicker.isPreview()) {
            return false;
        }
        ArrayList<ImageItem> items = new ArrayList<ImageItem>();
        // The preview gets only the pressed item, opened at its first position.
        items.add(adapter.getItem(position));
        Intent intent = new Intent(this, ImagePreviewDelActivity.class);
        intent.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, items);
        intent.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, 0);
        intent.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
        startActivity(intent);
        return true;
    }

    /**
     * The camera writes straight into a new media store entry, so no file provider is needed.
     */
    private void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With no camera app, nothing is inserted into the media store.
        if (intent.resolveActivity(getPackageManager()) == null) {
            AppHelper.showToast(R.string.picker_no_camera);
            return;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // A null uri means the media store made no entry, so the camera is not started.
        photoUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (photoUri == null) {
            AppHelper.showToast(R.string.picker_no_camera);
            return;
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        startActivityForResult(intent, REQUEST_TAKE_PHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, or a result with no pending entry, are ignored.
        if (requestCode != REQUEST_TAKE_PHOTO || photoUri == null) {
            return;
        }
        if (resultCode != RESULT_OK) {
            // The empty entry made for the photo is removed again.
            getContentResolver().delete(photoUri, null, null);
            photoUri = null;
            return;
        }
        ImageItem item = readPhoto(photoUri);
        // Cleared before use, so a later result cannot act on the same entry.
        photoUri = null;
        // A photo whose row or path cannot be read is dropped without a message.
        if (item == null) {
            return;
        }
        // A new photo counts as picked: single mode returns it, multi mode adds it to the picks.
        ArrayList<ImageItem> result = new ArrayList<ImageItem>();
        // The photo joins the current picks: a limit of 9 with 3 picked returns 4 items, but with
        // 9 picked it only appears unpicked at the top of the grid.
        if (imagePicker.isMultiMode()) {
            result.addAll(selectedImages);
            if (result.size() >= imagePicker.getSelectLimit()) {
                images.add(0, item);
                adapter.notifyDataSetChanged();
                AppHelper.showToast(getString(R.string.picker_select_limit, imagePicker.getSelectLimit()));
                return;
            }
        }
        result.add(item);
        finishWithResult(result);
    }

    /**
     * Reads the single row behind the camera's uri; width, height and duration stay unset, and it
     * returns null when there is no row or no path.
     */
    private ImageItem readPhoto(Uri uri) {
        String[] projection = {
                MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.SIZE,
                MediaStore.MediaColumns.MIME_TYPE,
                MediaStore.MediaColumns.DATE_ADDED
        };
        Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            ImageItem item = new ImageItem();
            item.name = cursor.getString(0);
            item.path = cursor.getString(1);
            item.size = cursor.getLong(2);
            item.mimeType = cursor.getString(3);
            item.addTime = cursor.getLong(4);
            item.mediaType = MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE;
            item.isLocal = true;
            return item.path == null ? null : item;
        } finally {
            cursor.close();
        }
    }

    /**
     * Items are matched by path: the preselected ones come from the caller as other instances.
     */
    private static int indexOfPath(List<ImageItem> list, String path) {
        // Linear scan that returns the first index whose path equals path (a null matches a null),
        // or -1.
        for (int i = 0; i < list.size(); i++) {
            String p = list.get(i).path;
            if (p == null ? path == null : p.equals(path)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Every returning exit passes through here, so each returned item is marked selected and has a
     * url.
     */
    private void finishWithResult(ArrayList<ImageItem> result) {
        // The picked items are the ones the screens submit: they upload the selected items from
        // url, which for a local pick is its file.
        for (ImageItem item : result) {
            item.selected = true;
            // A url that is already set is kept; otherwise the local path fills it.
            if (TextUtils.isEmpty(item.url)) {
                item.url = item.path;
            }
        }
        Intent data = new Intent();
        data.putExtra(ImagePicker.EXTRA_RESULT_ITEMS, result);
        // The caller must check for RESULT_CODE_ITEMS, not RESULT_OK.
        setResult(ImagePicker.RESULT_CODE_ITEMS, data);
        finish();
    }

    private void updateConfirmButton() {
        // Shows the picked count against the limit, such as 3 of 9.
        confirmButton.setText(getString(R.string.picker_confirm_count, selectedImages.size(), imagePicker.getSelectLimit()));
    }

    /**
     * Adapter over images plus an optional camera cell at position 0.
     */
    private class GridAdapter extends BaseAdapter {

        private static final int TYPE_CAMERA = 0;
        private static final int TYPE_IMAGE = 1;

        boolean isCameraPosition(int position) {
            // The camera cell exists only when isShowCamera is set, and only at position 0.
            return imagePicker.isShowCamera() && position == 0;
        }

        @Override
        public int getCount() {
            return images.size() + (imagePicker.isShowCamera() ? 1 : 0);
        }

        @Override
        public ImageItem getItem(int position) {
            // With the camera shown, position 1 maps to images[0].
            return images.get(imagePicker.isShowCamera() ? position - 1 : position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            // Two view types keep the recycler from handing the camera cell to an image position,
            // or the reverse.
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            return isCameraPosition(position) ? TYPE_CAMERA : TYPE_IMAGE;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (isCameraPosition(position)) {
                // The camera cell has no data to bind.
                if (convertView == null) {
                    convertView = LayoutInflater.from(ImageGridActivity.this)
                            .inflate(R.layout.item_picker_camera_common_ui, parent, false);
                }
                return convertView;
            }
            ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(ImageGridActivity.this)
                        .inflate(R.layout.item_picker_image_common_ui, parent, false);
                holder = new ViewHolder();
                holder.image = (ImageView) convertView.findViewById(R.id.picker_item_image);
                holder.check = convertView.findViewById(R.id.picker_item_check);
                holder.videoBadge = convertView.findViewById(R.id.picker_item_video);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            ImageItem item = getItem(position);
            Glide.with(ImageGridActivity.this).load(item.path)
                    .apply(new RequestOptions().centerCrop().placeholder(R.color.picker_item_placeholder))
                    .into(holder.image);
            holder.check.setVisibility(imagePicker.isMultiMode() ? View.VISIBLE : View.GONE);
            // The check mark is set by path, so preselected copies show as checked.
            holder.check.setSelected(indexOfPath(selectedImages, item.path) >= 0);
            // The video badge shows for a mime type starting with "video" or, when the mime type
            // is null, for a video extension such as ".mp4".
            boolean video = (item.mimeType != null && item.mimeType.startsWith("video")) || MediaUtils.isVideo(item.path);
            holder.videoBadge.setVisibility(video ? View.VISIBLE : View.GONE);
            return convertView;
        }
    }

    /**
     * Caches the cell's views in the view's tag so recycled cells skip findViewById.
     */
    private static class ViewHolder {
        ImageView image;
        View check;
        View videoBadge;
    }
}
