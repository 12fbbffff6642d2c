/*
 * Tests the photo viewers and the photo editor on Robolectric. `open` starts a viewer with a photo
 * list and a start index. `jpeg` writes real 240 x 160 images into the cache folder, so the
 * viewers load actual files. Page changes are settled by idling the main looper, and loads that
 * happen in the background are waited on with `AppHost.await`. The editor test draws with `stroke`
 * and reads the saved file back with `ImageIO` to check its size and its first bytes.
 */
package com.alteza.common.biz.widget.bigphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alteza.common.model.PhotoData;
import com.alteza.gjjmiddleware.biz.photo.DesignBigPhotoViewActivity;
import com.alteza.pm.PmScreens;
import com.alteza.pm.R;
import com.alteza.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import uk.co.senab.photoview.PhotoView;

/**
 * The big-photo viewers (opened with "photoDataList" and "index", as the IM cards and the node
 * photo grid do) and the photo editor (draw on a photo, get a JPEG back).
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoViewersTest {

    @Test
    public void simpleViewerPagesThroughPhotosAndTapTogglesBars() throws Exception {
        ArrayList<PhotoData> photos = new ArrayList<>();
        photos.add(photo(jpeg("a.jpg"), "客厅", null));
        photos.add(photo(jpeg("b.jpg"), "厨房", "橱柜已安装"));
        photos.add(photo(jpeg("c.jpg"), null, "卫生间防水"));
        // Opening at index 1 shows page "2" of "/3".
        ActivityController<BaseSimpleBigPhotoViewActivity> controller = open(BaseSimpleBigPhotoViewActivity.class, photos, 1);
        Activity viewer = controller.get();
        assertEquals("2", text(viewer, R.id.page_number_text));
        assertEquals("/3", text(viewer, R.id.total_pages_text));
        assertEquals("厨房", text(viewer, R.id.title_text));
        assertEquals("橱柜已安装", text(viewer, R.id.description_text));

        // The page-change handlers run on the main looper, so it is idled before the labels are
        // read.
        controller.get().viewPager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3", text(viewer, R.id.page_number_text));
        // without a title the description takes the title's place
        assertEquals("卫生间防水", text(viewer, R.id.title_text));
        assertEquals(View.GONE, viewer.findViewById(R.id.description_text).getVisibility());

        // The pager keeps neighbouring pages as children too, so the current page is found by its
        // position tag.
        PhotoView page = findPhotoView(controller.get().viewPager);
        // The first tap hides the bars and the second shows them again.
        page.getOnViewTapListener().onViewTap(page, 5, 5);
        assertEquals(View.INVISIBLE, viewer.findViewById(R.id.top_bar).getVisibility());
        page.getOnViewTapListener().onViewTap(page, 5, 5);
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.bottom_bar).getVisibility());

        viewer.findViewById(R.id.close_button).performClick();
        assertTrue(viewer.isFinishing());
        controller.pause().stop().destroy();
    }

    @Test
    public void detailViewerOffersTheFileOnlyOnceThePhotoHasLoaded() throws Exception {
        ArrayList<PhotoData> photos = new ArrayList<>();
        photos.add(photo(jpeg("site.jpg"), "现场", "水电验收"));
        ActivityController<DetailPhotoActivity> controller = open(DetailPhotoActivity.class, photos, 0);
        View open = controller.get().findViewById(R.id.btn_open);
        // The open and download buttons appear only after the photo has loaded in the background,
        // so the test waits for them.
        AppHost.await("the photo loaded", () -> open.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.btn_download).getVisibility());
        assertEquals("现场", text(controller.get(), R.id.detail_title));
        controller.pause().stop().destroy();

        // This cache path is never written, so the load fails.
        photos.set(0, photo(new File(RuntimeEnvironment.getApplication().getCacheDir(), "gone.jpg").getPath(), "现场", null));
        controller = open(DetailPhotoActivity.class, photos, 0);
        Application app = RuntimeEnvironment.getApplication();
        // Waits for the failure toast, and the open button stays hidden.
        AppHost.await("the load failed", () -> app.getString(R.string.photo_load_failed).equals(PmScreens.toast()));
        assertEquals(View.INVISIBLE, controller.get().findViewById(R.id.btn_open).getVisibility());
        controller.pause().stop().destroy();
    }

    @Test
    public void detailViewerShowsAPagesButtonsOnlyOnceItsFileIsFound() throws Exception {
        ArrayList<PhotoData> photos = new ArrayList<>();
        photos.add(photo(jpeg("hall.jpg"), "客厅", null));
        photos.add(photo(jpeg("room.jpg"), "卧室", null));
        photos.add(photo(jpeg("roof.jpg"), "屋面", null));
        ActivityController<DetailPhotoActivity> controller = open(DetailPhotoActivity.class, photos, 0);
        View open = controller.get().findViewById(R.id.btn_open);
        // The test jumps to the last page before any load has finished.
        controller.get().viewPager.setCurrentItem(2);
        // The check inside runs on every poll, so the buttons must never be visible while the
        // third photo's `localPath` is still empty, not only at the end.
        AppHost.await("the third photo's buttons", () -> {
            assertTrue("buttons shown without the file", open.getVisibility() != View.VISIBLE
                    || !TextUtils.isEmpty(controller.get().photoList.get(2).localPath));
            return open.getVisibility() == View.VISIBLE;
        });
        controller.pause().stop().destroy();
    }

    @Test
    public void designViewerOpensTheFreeDesignPageOnlyFromItsButton() throws Exception {
        ArrayList<PhotoData> photos = new ArrayList<>();
        photos.add(photo(jpeg("plan.jpg"), "平面图", null));
        photos.add(photo(jpeg("render.jpg"), "效果图", null));
        ActivityController<DesignBigPhotoViewActivity> controller = open(DesignBigPhotoViewActivity.class, photos, 0);
        Activity viewer = controller.get();
        assertEquals("1", text(viewer, R.id.simple_page_number));
        assertEquals("/2", text(viewer, R.id.simple_page_total));
        assertEquals("平面图", text(viewer, R.id.simple_title));
        // Opening the viewer starts no other page.
        assertNull("nothing opens with the viewer", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        assertEquals(viewer.getString(R.string.design_original_text), text(viewer, R.id.btn_original));
        // ARouter keeps the app it started with (here the JVM's first test's), as a process does
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"),
                "mContext", RuntimeEnvironment.getApplication());
        // Only this click starts the web page, with the page name in "class_name" and the URL
        // under "url" in the "args" bundle.
        viewer.findViewById(R.id.btn_original).performClick();
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(viewer.getString(R.string.page_name_web), page.getStringExtra("class_name"));
        assertTrue(page.getBundleExtra("args").getString("url").startsWith("http"));
        controller.pause().stop().destroy();
    }

    @Test
    public void editorDrawsOnlyWithAColourAndReturnsAJpeg() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditPhotoViewActivity.class)
                .putExtra(EditPhotoViewActivity.EXTRA_INPUT_PATH, jpeg("edit.jpg"));
        ActivityController<EditPhotoViewActivity> controller = Robolectric.buildActivity(EditPhotoViewActivity.class, intent).setup();
        EditPhotoViewActivity editor = controller.get();
        DrawZoomImageView drawView = editor.findViewById(R.id.draw_view);
        // the screen's first frame fits the photo into the view
        drawView.draw(new Canvas(Bitmap.createBitmap(drawView.getWidth(), drawView.getHeight(), Bitmap.Config.ARGB_8888)));

        // Before a colour is picked, a stroke leaves no edits.
        stroke(drawView);
        assertFalse("no colour picked yet", drawView.hasEdits());

        editor.findViewById(R.id.color_red).performClick();
        stroke(drawView);
        assertTrue(drawView.hasEdits());

        // Confirming finishes with `RESULT_EDITED` and the path of the saved file.
        editor.findViewById(R.id.confirm_button).performClick();
        assertTrue(editor.isFinishing());
        assertEquals(EditPhotoViewActivity.RESULT_EDITED, shadowOf(editor).getResultCode());
        File out = new File(shadowOf(editor).getResultIntent().getStringExtra(EditPhotoViewActivity.EXTRA_OUT_PATH));
        BufferedImage saved = ImageIO.read(out);
        // The saved image keeps the input's 240 x 160 size.
        assertEquals(240, saved.getWidth());
        assertEquals(160, saved.getHeight());
        try (FileInputStream in = new FileInputStream(out)) {
            // 0xFF 0xD8 is the start-of-image marker that begins every JPEG file.
            assertEquals(0xFF, in.read());
            assertEquals(0xD8, in.read());
        }
        controller.pause().stop().destroy();
    }

    /**
     * Builds and sets up any `BasePhotoActivity` with the photo list and start index as extras.
     */
    private static <T extends BasePhotoActivity> ActivityController<T> open(Class<T> viewer, ArrayList<PhotoData> photos, int index) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), viewer);
        intent.putParcelableArrayListExtra(BasePhotoActivity.EXTRA_PHOTO_LIST, photos);
        intent.putExtra(BasePhotoActivity.EXTRA_INDEX, index);
        return Robolectric.buildActivity(viewer, intent).setup();
    }

    /**
     * The URL may be a local file path, as `jpeg` returns; title and description may be null.
     */
    private static PhotoData photo(String url, String title, String description) {
        PhotoData data = new PhotoData();
        data.photoUrl = url;
        data.title = title;
        data.photoDescription = description;
        return data;
    }

    /** A 240 x 160 JPEG in the app's cache folder. */
    static String jpeg(String name) throws IOException {
        // A file with the same name is overwritten.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        BufferedImage image = new BufferedImage(240, 160, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 240; x++) {
            for (int y = 0; y < 160; y++) {
                // The image is a gradient, not one flat colour: red rises with x and green with y,
                // each up to 253, and blue stays at 0x40. At x = 120, red is 120 * 255 / 240 =
                // 127.
                image.setRGB(x, y, (x * 255 / 240) << 16 | (y * 255 / 160) << 8 | 0x40);
            }
        }
        ImageIO.write(image, "jpg", file);
        return file.getPath();
    }

    /** A finger stroke across the middle of the view. */
    public static void stroke(View view) {
        // All events share the down time, so the view sees one gesture.
        long down = SystemClock.uptimeMillis();
        float x = view.getWidth() / 4f;
        float y = view.getHeight() / 2f;
        // The stroke starts at a quarter of the width and half the height. On a 400 x 300 view it
        // runs from (100, 150) to (250, 200).
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 5; i++) {
            // Five moves 20 ms apart, each 30 px right and 10 px down, then the lift at 120 ms.
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 20, MotionEvent.ACTION_MOVE, x + i * 30, y + i * 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 120, MotionEvent.ACTION_UP, x + 150, y + 50, 0));
    }

    private static PhotoView findPhotoView(ViewPager pager) {
        int current = pager.getCurrentItem();
        for (int i = 0; i < pager.getChildCount(); i++) {
            ViewGroup item = (ViewGroup) pager.getChildAt(i);
            // Each pager child is expected to be a group whose first child is the `PhotoView`,
            // tagged with its position as an Integer.
            PhotoView photoView = (PhotoView) item.getChildAt(0);
            if (Integer.valueOf(current).equals(photoView.getTag(R.id.tag_position))) {
                return photoView;
            }
        }
        // Fails the test if no laid-out page carries the current position.
        throw new AssertionError("no page " + current);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
