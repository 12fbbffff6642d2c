/*
 * Opens a photo-upload task from the task list and works on the node detail page it leads to. The
 * seed combines a task entry from Screens.taskSeed with the HISTORY photo-history answer. One test
 * checks that leaving with unsaved photos asks first. The other walks the submit checks and then
 * inspects the PmAppUploadLogic request.
 */
package com.alteza.workplan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.alteza.change.Screens;
import com.alteza.pm.R;

import gjj.pm_app.pm_app_api.PmAppUploadLogicReq;
import gjj.pm_app.pm_app_api.PmAppUploadPhotoType;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The PM uploads a node's photos (task UPLOAD_PHOTO -> WorkPlanNodeDetailActivity).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class NodeDetailTest {

    /**
     * The node needs 2 main photos and 1 other photo, and one main photo (m1.jpg) is already
     * uploaded. To pass, the user must add one more main photo and one other photo. ui_phase_id 3
     * is the value the upload later carries.
     */
    private static final String HISTORY = "\"pm_app.PmAppGetPhotoHistory\": {\"ui_main_photo_required_number\": 2,"
            + " \"ui_other_photo_required_number\": 1, \"ui_phase_id\": 3, \"rpt_msg_photo_info\": [{"
            + "\"str_photo_url\": \"http://img.example/m1.jpg\", \"e_upload_photo_type\": \"PM_APP_UPLOAD_PHOTO_TYPE_MAIN\"}]}";

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    @Test
    public void backAfterPickingAPhotoAsksBeforeLeaving() {
        // The task entry and HISTORY are joined into one JSON object, so a single seed answers
        // both the task list and the photo history.
        Screens.start("{" + Screens.taskSeed("\"ui_task_type\": 4, \"msg_upload_photo\": {\"ui_node_id\": 12,"
                + " \"str_node_name\": \"水电验收\"}") + ", " + HISTORY + "}");
        // Screens.openFirstTask returns the intent started from the first task, and Screens.open
        // opens it.
        Activity node = Screens.open(Screens.openFirstTask());
        Screens.await("the node shown", () -> Screens.shows(node, "水电验收") && node.findViewById(R.id.submit_sure_btn).isShown());
        // Limiting the search to grid_other_photo makes the click hit that grid's add-photo cell,
        // not the main grid's.
        Screens.clickText(node.findViewById(R.id.grid_other_photo), node.getString(R.string.add_photo_text));
        Screens.pickPhotos(node, "pipe.jpg");

        // Because a photo was picked but not saved, back leaves the page open and shows a dialog.
        Screens.click(node, R.id.top_back_tv);
        assertFalse(node.isFinishing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void uploadTaskOpensNodeAndSavesPickedPhotos() {
        Screens.start("{" + Screens.taskSeed("\"ui_task_type\": 4, \"msg_upload_photo\": {\"ui_node_id\": 12,"
                + " \"str_node_name\": \"水电验收\"}") + ", " + HISTORY + "}");
        Activity node = Screens.open(Screens.openFirstTask());
        Screens.await("the node shown", () -> Screens.shows(node, "水电验收") && node.findViewById(R.id.submit_sure_btn).isShown());

        // Nothing changed yet; completing needs the required photos.
        Screens.click(node, R.id.submit_sure_btn);
        // Nothing has changed yet, so submit toasts no_changes before any photo count check.
        Screens.awaitToast(R.string.no_changes);
        // Choosing pass counts as a change, so the next submit reaches the photo count check.
        Screens.click(node, R.id.node_radio_pass);
        Screens.click(node, R.id.submit_sure_btn);
        // With 1 main photo and 0 other photos against 2 and 1 required, the count is not enough.
        Screens.awaitToast(R.string.photo_count_not_enough);

        // A new main photo (camera or album, single) and a new other photo (album, several).
        Screens.clickText(node.findViewById(R.id.grid_main_photo), node.getString(R.string.add_photo_text));
        Screens.pickPhotos(node, "wall.jpg");
        // After wall.jpg there are 2 main photos but still 0 other photos, so the count is still
        // short.
        Screens.click(node, R.id.submit_sure_btn);
        Screens.awaitToast(R.string.photo_count_not_enough);
        Screens.clickText(node.findViewById(R.id.grid_other_photo), node.getString(R.string.add_photo_text));
        Screens.pickPhotos(node, "pipe.jpg");
        ((EditText) node.findViewById(R.id.edit_node_manager_message)).setText("墙面开槽完成");
        // Now there are 2 main and 1 other photo, so the counts are met and the upload is sent.
        Screens.click(node, R.id.submit_sure_btn);

        PmAppUploadLogicReq req = Screens.sent("pm_app.PmAppUploadLogic");
        assertEquals(12, req.ui_node_id.intValue());
        // The phase id comes from HISTORY, not from the task seed.
        assertEquals(3, req.ui_phase_id.intValue());
        assertEquals("墙面开槽完成", req.str_description);
        // ui_is_finished 1 follows from choosing pass.
        assertEquals(1, req.ui_is_finished.intValue());
        // Only the two new photos are sent, not m1.jpg: the main photo first, then the other
        // photo.
        assertEquals(2, req.rpt_msg_photo_info.size());
        assertEquals(PmAppUploadPhotoType.PM_APP_UPLOAD_PHOTO_TYPE_MAIN, req.rpt_msg_photo_info.get(0).e_upload_photo_type);
        assertTrue(req.rpt_msg_photo_info.get(0).str_photo_url.endsWith("wall.jpg"));
        assertEquals(PmAppUploadPhotoType.PM_APP_UPLOAD_PHOTO_TYPE_OTHER, req.rpt_msg_photo_info.get(1).e_upload_photo_type);
        assertTrue(req.rpt_msg_photo_info.get(1).str_photo_url.endsWith("pipe.jpg"));
        Screens.awaitToast(R.string.submit_success);
        // After the success toast the page finishes.
        Screens.await("the node closed", node::isFinishing);
    }
}
