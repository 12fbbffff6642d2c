/*
 * Tests the album grid and the camera screen on Robolectric. The album's photos come from
 * `MediaStoreStandIn`. `ImagePicker` is a shared singleton, so each test sets the modes it needs
 * before opening the grid. `open` grants the storage permission and builds the grid. `awaitPhotos`
 * waits for the grid's cells and lays it out, and `tap` clicks one cell. Results and started
 * screens are read back through Robolectric's activity shadows.
 */
package com.alteza.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.widget.GridView;
import android.widget.TextView;

import com.alteza.gjjmiddleware.biz.photo.EaseRecorderVideoActivity;
import com.alteza.picker.ImagePicker;
import com.alteza.picker.bean.ImageItem;
import com.alteza.picker.ui.ImageGridActivity;
import com.alteza.picker.ui.ImagePreviewDelActivity;
import com.alteza.pm.PmScreens;
import com.alteza.pm.R;
import com.alteza.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.ArrayList;

/**
 * Photo picking (com.alteza.picker): the album grid picks up to the limit, starting from the
 * caller's photos, previews a photo on a long press, and answers RESULT_CODE_ITEMS with the picks;
 * and the camera screen, which first asks for its permissions.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoPickerTest {

    /**
     * These paths exist only as rows in the media store; no file is written for them.
     */
    private static final String IMG_1 = "/sdcard/DCIM/Camera/IMG_1.jpg";
    private static final String IMG_2 = "/sdcard/DCIM/Camera/IMG_2.jpg";
    private static final String IMG_3 = "/sdcard/DCIM/Camera/IMG_3.jpg";

    @Test
    public void multiplePicksUpToTheLimitComeBackWithTheCallersPhotos() throws Exception {
        // Newest first, so the grid shows IMG_3 at position 0, IMG_2 at 1 and IMG_1 at 2.
        MediaStoreStandIn.photos(IMG_3, IMG_2, IMG_1);
        // as the album page sets the picker up, with a limit of two and its photo already chosen
        ImagePicker picker = ImagePicker.getInstance();
        // With no camera cell, the three photos are the grid's only cells.
        picker.setShowCamera(false);
        picker.setMultiMode(true);
        picker.setAllowPreview(true);
        picker.setSelectLimit(2);
        ArrayList<ImageItem> chosen = new ArrayList<>();
        // IMG_1 starts out chosen, so the confirm label begins at one of two.
        chosen.add(item(IMG_1));
        ActivityController<ImageGridActivity> controller = open(new Intent().putExtra(ImagePicker.EXTRA_IMAGES, chosen));
        ImageGridActivity grid = controller.get();
        GridView photos = awaitPhotos(grid, 3);
        assertEquals("完成(1/2)", ((TextView) grid.findViewById(R.id.picker_confirm)).getText().toString());

        // Position 1 is IMG_2, which brings the count to the limit of two.
        tap(photos, 1);
        assertEquals("完成(2/2)", ((TextView) grid.findViewById(R.id.picker_confirm)).getText().toString());
        // A third pick at position 0 (IMG_3) is refused with a toast, and the count stays at two.
        tap(photos, 0);
        assertEquals("最多选择2张", PmScreens.toast());

        // The long press is sent to the first laid-out child, which exists only because
        // `awaitPhotos` laid the grid out.
        photos.getOnItemLongClickListener().onItemLongClick(photos, photos.getChildAt(0), 0, 0);
        Intent preview = shadowOf(grid).getNextStartedActivity();
        assertEquals(ImagePreviewDelActivity.class.getName(), preview.getComponent().getClassName());
        // Robolectric only records started activities, so the preview is built here from the
        // recorded intent.
        ActivityController<ImagePreviewDelActivity> previewer = Robolectric.buildActivity(ImagePreviewDelActivity.class, preview).setup();
        assertEquals("1/1", ((TextView) previewer.get().findViewById(R.id.preview_title)).getText().toString());
        previewer.pause().stop().destroy();

        grid.findViewById(R.id.picker_confirm).performClick();
        assertEquals(ImagePicker.RESULT_CODE_ITEMS, shadowOf(grid).getResultCode());
        @SuppressWarnings("unchecked")
        ArrayList<ImageItem> picked = (ArrayList<ImageItem>) shadowOf(grid).getResultIntent().getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
        // The caller's photo comes back first, then the new pick.
        assertEquals(2, picked.size());
        assertEquals(IMG_1, picked.get(0).path);
        assertEquals(IMG_2, picked.get(1).path);
        controller.pause().stop().destroy();
    }

    @Test
    public void singlePickReturnsAtOnceAndNothingPickedIsRefused() throws Exception {
        // With the camera on, position 0 is the camera cell, so two photos make three cells: IMG_2
        // at 1 and IMG_1 at 2.
        MediaStoreStandIn.photos(IMG_2, IMG_1);
        // as a photo slot of the work plan sets it up
        ImagePicker picker = ImagePicker.getInstance();
        picker.setMultiMode(false);
        picker.setShowCamera(true);
        picker.setSelectLimit(1);
        ActivityController<ImageGridActivity> controller = open(new Intent());
        GridView photos = awaitPhotos(controller.get(), 3);
        // In single mode one tap returns the photo and finishes the grid at once.
        tap(photos, 2);
        assertTrue(controller.get().isFinishing());
        @SuppressWarnings("unchecked")
        ArrayList<ImageItem> picked = (ArrayList<ImageItem>) shadowOf(controller.get()).getResultIntent().getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
        assertEquals(IMG_1, picked.get(0).path);
        controller.pause().stop().destroy();

        // The camera cell and limit of one carry over from above, so there are still three cells;
        // nothing is chosen before the confirm click.
        picker.setMultiMode(true);
        controller = open(new Intent());
        awaitPhotos(controller.get(), 3);
        controller.get().findViewById(R.id.picker_confirm).performClick();
        assertEquals("请至少选择一张", PmScreens.toast());
        assertTrue(!controller.get().isFinishing());
        controller.pause().stop().destroy();

        // without the storage permission the picker closes
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Built directly rather than through `open`, which would grant the permission just denied.
        controller = Robolectric.buildActivity(ImageGridActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ImageGridActivity.class)).setup();
        // No system dialog runs under Robolectric, so the denial is delivered by hand.
        controller.get().onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("没有读取相册的权限", PmScreens.toast());
        assertTrue(controller.get().isFinishing());
        controller.pause().stop().destroy();
    }

    @Test
    public void theCameraWaitsForItsPermissionsThenOpens() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Application app = RuntimeEnvironment.getApplication();
        String[] asked = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        // Both permissions start denied, so the screen must ask for them before it can open.
        shadowOf(app).denyPermissions(asked);
        ActivityController<EaseRecorderVideoActivity> controller = Robolectric.buildActivity(EaseRecorderVideoActivity.class,
                new Intent(app, EaseRecorderVideoActivity.class)).setup();
        // The user allows both in the system dialog.
        shadowOf(app).grantPermissions(asked);
        // The grant reaches the activity through the fragment that `RxPermissions` adds under this
        // tag.
        controller.get().getFragmentManager().findFragmentByTag("RxPermissions").onRequestPermissionsResult(42, asked,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertNotNull(controller.get().findViewById(R.id.camera_ctrl_view));
        controller.pause().stop().destroy();
    }

    /**
     * Grants storage access first so the grid can list the album, then copies the given extras
     * onto an explicit intent for the grid.
     */
    private static ActivityController<ImageGridActivity> open(Intent extras) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent intent = new Intent(app, ImageGridActivity.class).putExtras(extras);
        return Robolectric.buildActivity(ImageGridActivity.class, intent).setup();
    }

    /**
     * Waits until the adapter reports the expected number of cells. It then measures and lays the
     * grid out at 480 x 800, so that `getChildAt` returns real cells.
     */
    private static GridView awaitPhotos(ImageGridActivity activity, int cells) throws InterruptedException {
        GridView grid = activity.findViewById(R.id.picker_grid);
        AppHost.await("the album listed", () -> grid.getAdapter().getCount() == cells);
        grid.measure(0, 0);
        grid.layout(0, 0, 480, 800);
        return grid;
    }

    private static void tap(GridView grid, int position) {
        // The cell view is built from the adapter, and its position doubles as the item ID.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
    }

    private static ImageItem item(String path) {
        ImageItem item = new ImageItem();
        item.path = path;
        return item;
    }
}
