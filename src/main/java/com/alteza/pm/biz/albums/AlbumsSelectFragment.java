/*
 * Shows the device's JPEG and PNG images from the media store in a grid, lets the user select
 * some, preview them, take a new photo, and hand the chosen paths back. The media query runs
 * through TaskExecutor, and its cursor is handed to the adapter inside runOnUiThread. The
 * selection lives in albumsAdapter, which reports the count back through onSelectedChange to label
 * and enable the buttons. Results from the camera (code 7) and from PickupAblePhotoActivity (code
 * 8) arrive in onActivityResult. The preview result can set isGoSubmit, and camera events can set
 * hasNewPic; onResume acts on both flags.
 */
package com.alteza.pm.biz.albums;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alteza.common.page.BaseFragment;
import com.alteza.common.toast.AppHelper;
import com.alteza.common.lib.task.TaskExecutor;
import com.alteza.common.lib.event.EventManager;
import com.alteza.gjjmiddleware.biz.photo.PickupAblePhotoActivity;
import com.alteza.pm.R;
import com.alteza.workplan.event.PhotoSelectEvent;

import java.io.File;
import java.util.ArrayList;

/**
 * 相册选择Fragment
 *
 */
public class AlbumsSelectFragment extends BaseFragment implements AlbumPickerCursorAdapter.AlbumPickerCursorListener {


    /**
     * Request codes passed to the activity's startActivityForResult and matched in
     * onActivityResult: 7 marks a camera capture, 8 a return from preview.
     */
    public static final int REQUEST_CODE_PHOTO = 7;
    public static final int REQUEST_CODE_PREVIEW = 8;

    /**
     * Camera folder on shared external storage; new captures are written here, and onCreateView
     * creates it when absent.
     */
    private static String DCIM = Environment.getExternalStorageDirectory() + "/" + Environment.DIRECTORY_DCIM + "/Camera/";
    private static File rootDir = new File(DCIM);
    @BindView(R.id.albums_grid)
    GridView albumsGrid;
    @BindView(R.id.preview_btn)
    Button previewBtn;
    @BindView(R.id.add_btn)
    Button addBtn;
    private AlbumPickerCursorAdapter albumsAdapter;
    /**
     * Absolute path of the capture in progress: set before the camera launches, kept in
     * onSaveInstanceState so it survives recreation of the fragment, and cleared once the scan has
     * started.
     */
    private String photoUrl;

    @SuppressWarnings("unused")
    @OnClick(R.id.preview_btn)
    void onPreview() {
        // Mode 1 preview receives the selected paths as both the photo list and the selection,
        // starting at index 0.
        goPreview(1, albumsAdapter.getSelectedPaths(), albumsAdapter.getSelectedPaths(), 0);
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.add_btn)
    void onAdd() {
        goSubmit(albumsAdapter.getSelectedPaths());

    }

    /**
     * Posts the chosen paths as a PhotoSelectEvent through EventManager, then backs out of the
     * screen.
     */
    private void goSubmit(ArrayList<String> photos) {
        PhotoSelectEvent event = new PhotoSelectEvent();
        event.paths = photos;
        EventManager.getInstance().post(event);
        getActivity().onBackPressed();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_albums_select, container, false);
        ButterKnife.bind(this, mRootView);
        if (!rootDir.exists()) {
            rootDir.mkdirs();
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState != null) {
            photoUrl = savedInstanceState.getString("photo_url");
        }
        // The adapter starts with a null cursor and gets the query result from getAlbumsCursor's
        // UI-thread callback.
        getAlbumsCursor(false);
        albumsAdapter = new AlbumPickerCursorAdapter(getActivity(), null);
        albumsAdapter.setListener(this);
        albumsGrid.setAdapter(albumsAdapter);
        hasNewPic = false;

        Bundle b = getArguments();
        if (b != null) {
            // When preselected paths arrive they become the adapter's selection; otherwise
            // onSelectedChange(0) disables both buttons directly.
            ArrayList<String> images = b.getStringArrayList("photoList");//得到预选的图片列表
            if (images != null) {
                albumsAdapter.setSelectedPaths(images);
            } else {
                onSelectedChange(0);
            }
        } else {
            onSelectedChange(0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the cursor the adapter holds at this point is closed here.
        if (null != albumsAdapter.getCursor()) {
            albumsAdapter.getCursor().close();
        }
    }

    private void getAlbumsCursor(final boolean refreshList) {
        // Queries the id and file path of each JPEG or PNG in external media, newest modification
        // first. With refreshList true, the button state is then recomputed from the adapter's
        // current selection.
        TaskExecutor.execute(() -> {
            Cursor cursor = getActivity().getContentResolver().query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{
                            MediaStore.Images.Media._ID, MediaStore.Images.ImageColumns.DATA},
                    "mime_type=? or mime_type=?", new String[]{"image/jpeg", "image/png"},
                    MediaStore.Images.Media.DATE_MODIFIED + " desc"
            );
            runOnUiThread(() -> {
                albumsAdapter.changeCursor(cursor);
                if (refreshList) {
                    onSelectedChange(albumsAdapter.getSelectedPaths().size());
                }
            });
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results change nothing, so photoUrl is left as it was.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_PHOTO://拍照回调
                    // Scanning the new file makes the media store list it, so a re-query can show
                    // it.
                    scanFile(photoUrl);
                    photoUrl = null;
                    break;
                case REQUEST_CODE_PREVIEW://图片预览回调
                    ArrayList<String> photos = data.getStringArrayListExtra("selectedList");
                    albumsAdapter.setSelectedPaths(photos);
                    // Only records the preview page's submit choice; onResume performs the submit.
                    isGoSubmit = data.getBooleanExtra("goSubmit", false);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("photo_url", photoUrl);
    }

    private boolean isGoSubmit = false;//是否已在预览页面点击“确定上传”

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before onAdd so that a later resume does not post the selection
        // again.
        if (isGoSubmit) {
            isGoSubmit = false;
            onAdd();
        }
        // Set by camera broadcast events; the list is re-queried once, then the flag is reset.
        if (hasNewPic){
            getAlbumsCursor(false);
            hasNewPic = false;
        }
    }

    //扫描文件 重新排序
    private void scanFile(final String filePath) {
        if (!TextUtils.isEmpty(filePath)) {
            // When the scan completes, the path goes to albumsAdapter.addPhoto, and the list is
            // re-queried with refreshList true so the count and buttons are rebuilt from the
            // selection.
            MediaScannerConnection.scanFile(AppHelper.getContext(), new String[]{filePath}, null,
                    (path, uri) -> runOnUiThread(() -> {
                        albumsAdapter.addPhoto(path);
                        getAlbumsCursor(true);
                    }));
        }
    }

    @Override
    public void onSelectedChange(int number) {
        // For example, number 3 formats the label with 3 and enables both buttons, while 0
        // disables both.
        addBtn.setText(getString(R.string.upload_add_sure, number));
        if (number > 0) {
            previewBtn.setEnabled(true);
            addBtn.setEnabled(true);
        } else {
            previewBtn.setEnabled(false);
            addBtn.setEnabled(false);
        }
    }

    @Override
    public void onPhotoViewClick(int index) {
        // Mode 2 sends no photo list, only the selection and the tapped index.
        goPreview(2, null, albumsAdapter.getSelectedPaths(), index);
    }

    @Override
    public void onPhotographClick() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //拍照结果保存到相机目录下的文件中
        String photoName = getPhotoName(System.currentTimeMillis() / 1000);
        File file = new File(rootDir, photoName);
        // The camera app writes the full-size image straight to this file URI.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        photoUrl = file.getAbsolutePath();
        getActivity().startActivityForResult(intent, REQUEST_CODE_PHOTO);
    }

    private void goPreview(final int type, final ArrayList<String> allPhotos, final ArrayList<String> selectedPhotos, final int curPosition) {
        Intent intent = new Intent(getActivity(), PickupAblePhotoActivity.class);
        if (type == 1) {
            intent.putStringArrayListExtra("photoList", allPhotos);
        }
        intent.putStringArrayListExtra("selectedList", selectedPhotos);
        intent.putExtra("index", curPosition);
        intent.putExtra("mode_type", type);
        // Upper bound of 30 passed to the preview page.
        intent.putExtra("max", 30);
        getActivity().startActivityForResult(intent, REQUEST_CODE_PREVIEW);
    }

    private String getPhotoName(long timeMillis) {
        return "IMG_" + timeMillis + ".jpg";
    }

    // region event message

    private boolean hasNewPic = false;

    @Override
    protected void registerMessage() {
        super.registerMessage();
        // Registers this fragment with EventManager so onEventMainThread receives CameraEvent;
        // unRegisterMessage undoes it.
        EventManager.getInstance().register(this);
    }

    @Override
    protected void unRegisterMessage() {
        super.unRegisterMessage();
        EventManager.getInstance().unsubscribe(this);
    }

    /**
     * 监听拍照事件
     *
     * @param event the event
     */
    public void onEventMainThread(CameraBroadCastReceiver.CameraEvent event) {
        // Only raises the flag; the reload waits for onResume.
        hasNewPic = true;
    }

    // endregion
}
