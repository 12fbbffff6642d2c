/*
 * Tests the site photo pages that PmScreens hosts in a TopNavSubActivity: picking from the phone's
 * album, the submit page with its node question and upload, the list of uploaded photos, the
 * demining submission, and the upload record table. Each test starts the main screen through
 * screens.main, which takes a JSON seed of server answers or null, then opens a page with a Bundle
 * of arguments. It clicks views on that page and checks toasts, the requests the host received and
 * the pages pushed next. The helpers build the argument keys the pages read, write real JPEG
 * files, and return picker results in place of the picker activity.
 */
package com.alteza.pm.biz.albums;

import static com.alteza.pm.PmScreens.awaitShown;
import static com.alteza.pm.PmScreens.awaitToast;
import static com.alteza.pm.PmScreens.click;
import static com.alteza.pm.PmScreens.page;
import static com.alteza.pm.PmScreens.sent;
import static com.alteza.pm.PmScreens.string;
import static com.alteza.pm.PmScreens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alteza.common.lib.upload.UploadFileRecord;
import com.alteza.common.module.storage.db.DaoFactory;
import com.alteza.common.module.storage.db.UploadFileDao;
import com.alteza.common.toast.AppHelper;
import com.alteza.gjjmiddleware.biz.photo.PickupAblePhotoActivity;
import com.alteza.pm.PmScreens;
import com.alteza.pm.R;
import com.alteza.pm.biz.base.PageNavigator;
import com.alteza.pm.biz.base.TopNavSubActivity;
import com.alteza.pm.biz.project.construct.CateItem;
import com.alteza.pm.biz.project.construct.ConstructNodeItem;
import com.alteza.picker.bean.ImageItem;
import com.alteza.testing.AppHost;

import gjj.construct.construct_api.GetScenePhotoReq;
import gjj.erp.project.project_erp.UpdateDeminingReq;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import javax.imageio.ImageIO;

/**
 * Site photos: picking from the phone's album, uploading them for a node, the uploaded photos
 * by category, and the old demining submission.
 */
@RunWith(RobolectricTestRunner.class)
public class AlbumsTest {

    /**
     * JUnit creates a new instance for each test, so every test gets its own PmScreens.
     */
    private final PmScreens screens = new PmScreens();

    @After
    public void tearDown() {
        // Closes whatever the test opened so that activities and host state do not carry into the
        // next test.
        screens.close();
    }

    /**
     * The name is asserted after a node is chosen from the category list.
     */
    private static ConstructNodeItem node() {
        ConstructNodeItem node = new ConstructNodeItem();
        node.id = 31;
        node.name = "水电开槽";
        return node;
    }

    /**
     * Passing null leaves "nodeData" unset in effect, but the category list always carries one
     * node, so the page still has a node to offer.
     */
    private static Bundle submitArgs(ConstructNodeItem node) {
        CateItem cate = new CateItem();
        cate.name = "水电阶段";
        cate.nodes = new ArrayList<>();
        cate.nodes.add(node());
        ArrayList<CateItem> cates = new ArrayList<>();
        cates.add(cate);
        Bundle args = new Bundle();
        args.putString("project_id", "p1");
        args.putParcelable("nodeData", node);
        args.putParcelableArrayList("cateDataList", cates);
        return args;
    }

    /**
     * Writes a black 40×30 JPEG into the cache directory with ImageIO, so the returned path points
     * to a real, decodable image.
     */
    private static String photo(String name) throws Exception {
        File file = new File(AppHelper.getContext().getCacheDir(), name);
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", file);
        return file.getPath();
    }

    /**
     * Picks photos for the grid of a page through the image picker it opens.
     */
    private static void pickPhotos(TopNavSubActivity host, GridView grid, String... paths) {
        // Clicks the last cell of the grid, which opens the picker for result.
        PmScreens.listRow(grid, grid.getAdapter().getCount() - 1).performClick();
        // The shadow records the startActivityForResult call; receiveResult below answers that
        // same intent with RESULT_OK.
        ShadowActivity.IntentForResult picker = shadowOf(host).getNextStartedActivityForResult();
        ArrayList<ImageItem> items = new ArrayList<>();
        for (String path : paths) {
            ImageItem item = new ImageItem();
            item.path = path;
            items.add(item);
        }
        shadowOf(host).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("extra_result_items", items));
        // Runs the work the result posted so the grid shows the picked photos before the caller
        // reads it.
        PmScreens.idle();
    }

    @Test
    public void albumPhotosArePickedPreviewedAndHandedToTheUploadPage() throws Exception {
        // Inserts two images into MediaStore so that the album page has photos to list.
        screens.main(null);
        for (String name : new String[]{"a.jpg", "b.jpg"}) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/Camera/");
            AppHelper.getContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
        TopNavSubActivity host = screens.open(AlbumsSubmitFragment.class, submitArgs(node()));
        // Pushes the album page on top of the submit page, so that adding returns to the submit
        // page.
        PageNavigator.startPageFromResIds(host, AlbumsSelectFragment.class, null, R.string.back_str, 0, 0);
        screens.follow(host);
        View select = page(host, AlbumsSelectFragment.class).getView();
        GridView album = select.findViewById(R.id.albums_grid);
        // Two inserted images give a count of 3, so the grid has one cell more than it has photos.
        AppHost.await("album listed", () -> album.getAdapter().getCount() == 3);
        Button add = select.findViewById(R.id.add_btn);
        // Add is disabled while nothing is checked.
        assertFalse(add.isEnabled());

        ((CheckBox) PmScreens.listRow(album, 1).findViewById(R.id.child_checkbox)).setChecked(true);
        // One checked photo puts the count 1 into the button text.
        assertEquals(string(R.string.upload_add_sure, 1), add.getText().toString());
        click(select, R.id.preview_btn);
        Intent preview = shadowOf(host).getNextStartedActivity();
        assertEquals(PickupAblePhotoActivity.class.getName(), preview.getComponent().getClassName());
        // The preview receives only the checked path in "selectedList".
        assertEquals(1, preview.getStringArrayListExtra("selectedList").size());

        click(select, R.id.add_btn);
        AlbumsSubmitFragment submit = page(host, AlbumsSubmitFragment.class);
        GridView chosen = submit.getView().findViewById(R.id.albums_grid);
        // One added photo gives 2 cells, the same one-extra layout as the album grid.
        assertEquals(2, chosen.getAdapter().getCount());
    }

    @Test
    public void albumRefusesAThirtyFirstPhoto() throws Exception {
        screens.main(null);
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "c.jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/Camera/");
        AppHelper.getContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // Thirty paths already chosen fill the limit before anything is checked.
        ArrayList<String> thirty = new ArrayList<>();
        for (int i = 0; i < 30; i++) {
            thirty.add("/sdcard/DCIM/Camera/IMG_" + i + ".jpg");
        }
        Bundle args = new Bundle();
        args.putStringArrayList("photoList", thirty);
        TopNavSubActivity host = screens.open(AlbumsSelectFragment.class, args);
        GridView album = page(host, AlbumsSelectFragment.class).getView().findViewById(R.id.albums_grid);
        // One image in the store gives a count of 2.
        AppHost.await("album listed", () -> album.getAdapter().getCount() == 2);
        CheckBox box = PmScreens.listRow(album, 1).findViewById(R.id.child_checkbox);
        box.setChecked(true);
        // The check is undone because the thirty-photo limit is already reached, and the toast
        // names that limit.
        assertFalse(box.isChecked());
        assertEquals(string(R.string.upload_max_num_tip, 30), toast());
    }

    @Test
    public void albumPickerRowShowsItsPhoto() throws Exception {
        Activity main = screens.main(null);
        // The adapter gets one real file. Position 1 is read because, as in the grids above, the
        // count is one more than the photos.
        AlbumPickerAdapter adapter = new AlbumPickerAdapter(main, new ArrayList<>(Arrays.asList(photo("tile.jpg"))));
        View row = adapter.getView(1, null, new GridView(main));
        assertNotNull(((ImageView) row.findViewById(R.id.child_image)).getDrawable());
    }

    @Test
    public void sitePhotosNeedANodeThenUpload() throws Exception {
        screens.main(null);
        TopNavSubActivity noNode = screens.open(AlbumsSubmitFragment.class, submitArgs(null));
        View form = page(noNode, AlbumsSubmitFragment.class).getView();
        // First pass: no node passed in.
        pickPhotos(noNode, form.findViewById(R.id.albums_grid), photo("wall.jpg"));
        // Upload before the node question is answered gives the node tip.
        click(form, R.id.upload_sure_btn);
        assertEquals(string(R.string.upload_node_unselect_description_tip), toast());
        // After answering yes, with still no node chosen, upload asks for a category, and no
        // upload is prepared.
        click(form, R.id.node_btn_yes);
        click(form, R.id.upload_sure_btn);
        assertEquals(string(R.string.upload_category_select_dialog_title), toast());
        assertNull(AppHost.received("upload.Prepare"));
        // Closes the first page so the second pass starts fresh inside the same test.
        screens.close();

        screens.main(null);
        TopNavSubActivity host = screens.open(AlbumsSubmitFragment.class, submitArgs(node()));
        form = page(host, AlbumsSubmitFragment.class).getView();
        pickPhotos(host, form.findViewById(R.id.albums_grid), photo("floor.jpg"));
        // Answering no lets the upload go ahead with the node passed in.
        click(form, R.id.node_btn_no);
        click(form, R.id.upload_sure_btn);
        // The upload reaches the host asynchronously, so the test waits for it.
        AppHost.await("photo stored", () -> AppHost.received("upload.Upload") != null);
        assertEquals("floor.jpg", AppHost.received("upload.Upload").file.getName());

        click(form, R.id.photo_history_layout);
        screens.follow(host);
        page(host, PhotoHistoryFragment.class);
    }

    @Test
    public void nodeIsPickedFromTheCategoryListWhenNoneWasPassedIn() throws Exception {
        screens.main(null);
        TopNavSubActivity host = screens.open(AlbumsSubmitFragment.class, submitArgs(null));
        View form = page(host, AlbumsSubmitFragment.class).getView();
        click(form, R.id.node_btn_yes);
        click(form, R.id.upload_sure_btn);
        click(form, R.id.category_select);
        // The popup's list holds the category's one node, so row 0 is the node built by node().
        View nodes = PmScreens.latestPopup().getContentView().findViewById(R.id.select_node_name);
        PmScreens.rowView((RecyclerView) nodes, 0).findViewById(R.id.select_note_name_layout).performClick();
        assertEquals("水电开槽", ((TextView) form.findViewById(R.id.category_spinner)).getText().toString());
    }

    @Test
    public void uploadedPhotosAreListedByCategory() throws Exception {
        // One phase in the seeded answer, node "水电" and category "开槽", is expected on screen as
        // "水电-开槽".
        screens.main("{\"construct.GetScenePhoto\": {\"ui_timestamp\": 1700000000, \"ui_photos_left\": 0, \"rpt_msg_photo_phase\": ["
                + "{\"ui_time\": 1700000000, \"str_node_name\": \"水电\", \"str_category_name\": \"开槽\", \"rpt_msg_photo\": ["
                + "{\"str_photo_url\": \"http://img.example/1.jpg\"}]}]}}");
        Bundle args = new Bundle();
        args.putString("project_id", "p1");
        TopNavSubActivity host = screens.open(UploadResultFragment.class, args);
        // The request carries the project id from the page arguments.
        GetScenePhotoReq req = sent("construct.GetScenePhoto");
        assertEquals("p1", req.str_project_id);
        awaitShown(host, "水电-开槽");
    }

    @Test
    public void deminingPhotosAreRequiredThenUploadedAndSubmitted() throws Exception {
        // The seeded project detail gives the id "m7" that the demining request must carry.
        screens.main("{\"erp.project.GetErpProjectDetail\": {\"msg_erp_project\": {\"str_id\": \"m7\", \"str_project_name\": \"测试小区1栋101\","
                + " \"ui_plan_time\": 1700000000, \"d_house_area\": 89.5}}}");
        Bundle args = new Bundle();
        args.putString("project_id", "p1");
        TopNavSubActivity host = screens.open(CheckThunderSubmitFragment.class, args);
        sent("erp.project.GetErpProjectDetail");
        awaitShown(host, "测试小区1栋101");
        View form = page(host, CheckThunderSubmitFragment.class).getView();

        // Submitting with no photos shows the empty-photo tip.
        click(form, R.id.upload_sure_btn);
        assertEquals(string(R.string.upload_category_null_photo_tip), toast());
        pickPhotos(host, form.findViewById(R.id.albums_grid), photo("mine.jpg"));
        click(form, R.id.upload_sure_btn);
        UpdateDeminingReq demining = sent("erp.project.UpdateDemining");
        assertEquals("m7", demining.str_id);
        assertEquals("p1", demining.str_pid);
        // The file URL sent is the URI of the file the host received as an upload, so the page
        // uploads first and then submits that result.
        assertEquals(AppHost.received("upload.Upload").file.toURI().toString(), demining.rpt_msg_files_list.get(0).str_file_url);
        // The page finishes after a successful submission.
        AppHost.await("page left", () -> host.isFinishing());
        assertTrue(host.isFinishing());
    }

    @Test
    public void uploadRecordOfAPhotoNamedWithAQuoteIsReadBackUpdatedAndDeleted() throws Exception {
        screens.main(null);
        UploadFileDao records = DaoFactory.getDao(UploadFileDao.class);
        // The single quote in the path checks that the table handles the key through insert,
        // query, update and delete.
        UploadFileRecord record = new UploadFileRecord(7, "/sdcard/DCIM/Tom's floor.jpg");
        assertTrue(records.insert(record));
        UploadFileRecord stored = records.queryByTaskId(7).get(0);
        assertEquals(record.key, stored.key);
        stored.value = "file:/uploaded.jpg";
        // update and deleteItem each return the number of rows changed, expected to be exactly 1.
        assertEquals(1, records.update(stored));
        assertEquals(1, records.deleteItem(record.taskId, record.key));
    }
}
