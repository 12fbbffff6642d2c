package com.alteza.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;

import com.alteza.pm.R;
import com.alteza.pm.biz.albums.AlbumsSelectFragment;
import com.alteza.pm.biz.base.PageNavigator;
import com.alteza.pm.biz.base.TopNavSubActivity;
import com.alteza.testing.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;


/**
 * The camera broadcast: a new picture (android.hardware.action.NEW_PICTURE) reaches
 * CameraBroadCastReceiver, whose CameraEvent makes the album page query the photos again when it
 * shows next.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraBroadcastTest {

    @Test
    public void newPictureRefreshesTheAlbumWhenItShowsAgain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppHost.start(null);
        AppHost.signIn();
        MediaStoreStandIn.photos("/sdcard/DCIM/Camera/IMG_1.jpg");
        ActivityController<Activity> launcher = Robolectric.buildActivity(Activity.class).setup();
        PageNavigator.startPageFromResIds(launcher.get(), AlbumsSelectFragment.class, null, R.string.back_str, 0, 0);
        ActivityController<TopNavSubActivity> album = Robolectric.buildActivity(TopNavSubActivity.class,
                shadowOf(launcher.get()).getNextStartedActivity()).setup();
        // the camera tile, then the photos
        AppHost.await("the album", () -> album.get().findViewById(R.id.albums_grid) != null
                && ((GridView) album.get().findViewById(R.id.albums_grid)).getAdapter().getCount() == 2);
        GridView grid = album.get().findViewById(R.id.albums_grid);

        MediaStoreStandIn.photos("/sdcard/DCIM/Camera/IMG_2.jpg", "/sdcard/DCIM/Camera/IMG_1.jpg");
        album.pause().resume();
        AppHost.await("a while", () -> true);
        assertEquals("no new picture, no new query", 2, grid.getAdapter().getCount());

        album.pause();
        // Addressed to the app: from Android 8 a receiver in the manifest gets no implicit
        // broadcast (and from Android 7 the camera sends none). Without the photo's uri: the test
        // runtime registers the manifest's filter with its action only.
        app.sendBroadcast(new Intent("android.hardware.action.NEW_PICTURE").setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        album.resume();
        AppHost.await("the new picture in the album", () -> grid.getAdapter().getCount() == 3);

        album.pause().stop().destroy();
        launcher.pause().stop().destroy();
        AppHost.finish();
    }

}
