/*
 * Robolectric tests of the camera screen in photo mode and of the big-photo viewer's edit path.
 * Activities launched through start are kept in controllers, and tearDown takes each one down
 * before closing pages. The camera tests set the storage state and permissions before launch,
 * because the first test expects the screen to finish during creation when storage is unavailable.
 * The viewer test listens on the event bus for the photo handed on after editing.
 */
package com.alteza.gjjmiddleware.biz.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.alteza.common.biz.widget.bigphoto.BasePhotoActivity;
import com.alteza.common.biz.widget.bigphoto.EditPhotoViewActivity;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.model.PhotoData;
import com.alteza.gjjmiddleware.Pages;
import com.alteza.gjjmiddleware.R;
import com.alteza.workplan.event.PhotoSelectEvent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Taking a photo with the app's camera screen, and annotating a photo from the edit viewer.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoCaptureTest {

    /**
     * Controllers of activities fully set up by start. The activity created in the storage test is
     * not added here, because it is destroyed inside that test.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @After
    public void tearDown() {
        for (ActivityController<?> controller : controllers) {
            // Each controller reached the resumed state, so it is taken down through pause and
            // stop before destroy.
            controller.pause().stop().destroy();
        }
        Pages.closeAll();
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume, so it is ready for views
        // and clicks.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    @Test
    public void withoutStorageTheCameraCloses() {
        // Unmounted external storage is the condition under which the camera screen shows
        // sdcard_unavailable and finishes.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        // An activity that finishes in onCreate goes no further than created.
        ActivityController<EaseRecorderVideoActivity> controller = Robolectric.buildActivity(EaseRecorderVideoActivity.class).create();
        EaseRecorderVideoActivity camera = controller.get();
        assertEquals(Pages.string(R.string.sdcard_unavailable), Pages.toast());
        assertTrue(camera.isFinishing());
        // Destroyed directly, since it was only created and was never added to controllers.
        controller.destroy();
    }

    @Test
    public void aTapTakesAPhotoAndReturnsItsPath() {
        // Mounted storage plus the camera and write-storage permissions let the screen carry on to
        // its preview.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EaseRecorderVideoActivity.class)
                .putExtra(EaseRecorderVideoActivity.EXTRA_CAMERA_MODE, EaseRecorderVideoActivity.MODE_PHOTO);
        EaseRecorderVideoActivity camera = start(EaseRecorderVideoActivity.class, intent);

        // The system creates the preview surface, then the user taps the capture button.
        ViewGroup cameraView = (ViewGroup) camera.findViewById(R.id.camera_ctrl_view);
        // Child 0 of the control view is the preview surface. The test invokes surfaceCreated on
        // each callback registered on its fake holder, as the system would.
        SurfaceView surface = (SurfaceView) cameraView.getChildAt(0);
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(surface.getHolder());
        }
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point, 100 ms apart, on child 2 make one tap on the capture
        // control.
        cameraView.getChildAt(2).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        cameraView.getChildAt(2).dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 10, 10, 0));
        // Lets the work the capture posted run before the result is inspected.
        Pages.idle();

        assertTrue(camera.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        Intent result = shadowOf(camera).getResultIntent();
        // The default of -1 makes a missing type extra fail this comparison.
        assertEquals(EaseRecorderVideoActivity.TYPE_PHOTO, result.getIntExtra("type", -1));
        assertTrue(result.getStringExtra(EaseRecorderVideoActivity.EXTRA_PATH).endsWith(".jpg"));
    }

    @Test
    public void anAnnotatedPhotoIsHandedOnAsTheChosenOne() {
        Pages.start();
        PhotoData photo = new PhotoData();
        photo.localPath = Pages.file("site.jpg");
        photo.photoUrl = "file://" + photo.localPath;
        ArrayList<PhotoData> photos = new ArrayList<>();
        photos.add(photo);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditBigPhotoViewActivity.class)
                .putParcelableArrayListExtra(BasePhotoActivity.EXTRA_PHOTO_LIST, photos)
                .putExtra(BasePhotoActivity.EXTRA_INDEX, 0);
        EditBigPhotoViewActivity viewer = start(EditBigPhotoViewActivity.class, intent);
        List<PhotoSelectEvent> chosen = new ArrayList<>();
        // An anonymous receiver with an onEventMainThread method collects every PhotoSelectEvent
        // delivered while it is registered.
        Object receiver = new Object() {
            public void onEventMainThread(PhotoSelectEvent event) {
                chosen.add(event);
            }
        };
        EventManager.getInstance().register(receiver);
        try {
            viewer.findViewById(R.id.btn_open).performClick();
            // The open button should start the editor activity with the photo's local path as
            // input_path.
            Intent editor = Pages.nextStarted(viewer);
            assertEquals(EditPhotoViewActivity.class.getName(), editor.getComponent().getClassName());
            assertEquals(photo.localPath, editor.getStringExtra("input_path"));

            // Delivers the editor's answer with RESULT_FIRST_USER and out_path, as if the editor
            // had just returned.
            shadowOf(viewer).receiveResult(editor, Activity.RESULT_FIRST_USER, new Intent().putExtra("out_path", "/sdcard/marked.jpg"));
            Pages.idle();
            // Exactly one event is expected, and it must carry the edited path rather than the
            // original.
            assertEquals(1, chosen.size());
            assertEquals("/sdcard/marked.jpg", chosen.get(0).paths.get(0));
            assertTrue(viewer.isFinishing());
        } finally {
            // Unsubscribing in finally keeps the receiver, and the list it holds, from staying
            // registered after a failed assertion.
            EventManager.getInstance().unsubscribe(receiver);
        }
    }
}
