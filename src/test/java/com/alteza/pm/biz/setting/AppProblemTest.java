/*
 * Covers the APP problem form reached from the personal tab's feature grid, and its complaint
 * variant. An empty commit is refused with a toast and sends no feedback. A photo is then picked
 * through the image picker's result, which the test fakes with a real JPEG written to the cache
 * directory. After a description is typed, the commit uploads the photo, sends AddFeedback with
 * the text and the uploaded file's URL, and closes the screen. Opened with key_is_complain 1, the
 * same form asks for complaint text instead.
 */
package com.alteza.pm.biz.setting;

import static com.alteza.pm.PmScreens.awaitToast;
import static com.alteza.pm.PmScreens.click;
import static com.alteza.pm.PmScreens.clickItem;
import static com.alteza.pm.PmScreens.page;
import static com.alteza.pm.PmScreens.sent;
import static com.alteza.pm.PmScreens.string;
import static com.alteza.pm.PmScreens.tab;
import static com.alteza.pm.PmScreens.toast;
import static com.alteza.pm.PmScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;

import com.alteza.gjjmiddleware.biz.feedback.AppFeedback2Fragment;
import com.alteza.pm.PmScreens;
import com.alteza.pm.R;
import com.alteza.pm.biz.base.TopNavSubActivity;
import com.alteza.pm.biz.main.MainActivity;
import com.alteza.picker.bean.ImageItem;
import com.alteza.picker.ui.ImageGridActivity;
import com.alteza.testing.AppHost;

import gjj.erp.portal.operation.operation_portal.AddFeedbackReq;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;

import javax.imageio.ImageIO;

/**
 * Reporting an APP problem from the personal tab: text required, picked photos uploaded first,
 * then the feedback sent; the complaint variant asks for its own text.
 */
@RunWith(RobolectricTestRunner.class)
public class AppProblemTest {

    /**
     * Closed after each test by tearDown.
     */
    private final PmScreens screens = new PmScreens();

    @After
    public void tearDown() {
        screens.close();
    }

    @Test
    public void problemNeedsADescriptionThenSendsItWithTheUploadedPhoto() throws Exception {
        MainActivity main = screens.main(null);
        PersonalCenterFragment personal = tab(main, R.id.tab_personal, MainActivity.TAB_PERSONAL, PersonalCenterFragment.class);
        // Grid position 3 is the feedback entry, the same position PersonalCenterTest maps to
        // AppFeedback2Fragment.
        clickItem((GridView) personal.getView().findViewById(R.id.features_grid), 3);
        TopNavSubActivity host = screens.follow(main);
        View form = page(host, AppFeedback2Fragment.class).getView();

        click(form, R.id.feedback_btn_commit);
        assertEquals("请输入相关问题描述", toast());
        // The refused commit must not reach the server at all, so no AddFeedback request is
        // recorded.
        assertNull(AppHost.received("erp.portal.operation.AddFeedback"));

        GridView photos = form.findViewById(R.id.grid_view);
        // The last cell of the photo grid is the add cell; tapping it starts the picker for a
        // result.
        PmScreens.listRow(photos, photos.getAdapter().getCount() - 1).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(ImageGridActivity.class.getName(), picker.intent.getComponent().getClassName());
        File photo = new File(host.getCacheDir(), "crack.jpg");
        // A real 40×30 JPEG is written because the upload reads the picked path from disk.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        ImageItem item = new ImageItem();
        item.path = photo.getPath();
        ArrayList<ImageItem> picked = new ArrayList<>();
        picked.add(item);
        // Feeds the picker's result back under extra_result_items, so the form receives one picked
        // image.
        shadowOf(host).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("extra_result_items", picked));

        type(form, R.id.feedback_et, "上传照片后闪退");
        click(form, R.id.feedback_btn_commit);
        AddFeedbackReq feedback = sent("erp.portal.operation.AddFeedback");
        assertEquals("上传照片后闪退", feedback.str_content);
        String stored = AppHost.received("upload.Upload").file.toURI().toString();
        // The feedback carries the URL that the upload produced for the stored file, which shows
        // the upload finished before AddFeedback was built.
        assertEquals(stored, feedback.rpt_str_image_url.get(0));
        awaitToast(string(R.string.submit_success));
        // A successful submit finishes the host activity.
        assertTrue(host.isFinishing());
    }

    @Test
    public void complaintAsksForTheComplaintText() throws Exception {
        screens.main(null);
        Bundle args = new Bundle();
        args.putInt("key_is_complain", 1);
        // The flag alone switches the form to complaint mode; nothing is typed, so the commit
        // fails on the empty text.
        TopNavSubActivity host = screens.open(AppFeedback2Fragment.class, args);
        click(page(host, AppFeedback2Fragment.class).getView(), R.id.feedback_btn_commit);
        assertEquals("请输入投诉举报内容", toast());
    }
}
