/*
 * Robolectric tests cover the design plan tile. The page it opens follows the seeded entries: a
 * photo grid when no entry has ui_file_type 1, and a file list when one does. Each test taps an
 * entry and checks the intent the page starts or the message it shows.
 */
package com.alteza.gjjmiddleware.biz.project.design;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.GridView;

import com.alteza.gjjmiddleware.Pages;
import com.alteza.gjjmiddleware.R;
import com.alteza.gjjmiddleware.biz.photo.SimpleBigPhotoViewActivity;
import com.alteza.pm.PmScreens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The design plan behind hub tile 303: photos in a grid, or files in a list.
 */
@RunWith(RobolectricTestRunner.class)
public class DesignTest {

    @After
    public void tearDown() {
        Pages.closeAll();
    }

    @Test
    public void designPhotosOpenInTheViewer() {
        Pages.start("""
                {"pm_app.PmAppGetProjectDesignPlan": {"rpt_msg_design_image": [
                  {"str_name": "平面图", "str_type_name": "平面", "str_image_url": "http://img/plan.jpg"},
                  {"str_name": "立面图", "str_type_name": "立面", "str_image_url": "http://img/side.jpg"}]}}
                """);
        Pages.hubTile(303);
        DesignPhotoV2Fragment page = Pages.followPage(Pages.lastHost(), DesignPhotoV2Fragment.class);
        // Both entries are images without a file type, so both fill the grid.
        GridView grid = (GridView) page.getView().findViewById(R.id.design_grid);
        assertEquals(2, grid.getAdapter().getCount());

        // The adapter builds the view for position 1, and a tap inside it starts the photo viewer
        // with that index.
        Pages.clickInside(grid.getAdapter().getView(1, null, grid));
        Intent viewer = Pages.nextStarted(page.getActivity());
        assertEquals(SimpleBigPhotoViewActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(1, viewer.getIntExtra("index", -1));
    }

    @Test
    public void designFilesNeedAUsableAddress() {
        Pages.start("""
                {"pm_app.PmAppGetProjectDesignPlan": {"rpt_msg_design_image": [
                  {"str_name": "施工图", "str_image_url": "http://img/plan.pdf", "ui_file_type": 1},
                  {"str_name": "草图", "str_image_url": "http://img/sketch"},
                  {"str_name": "效果图", "str_image_url": "http://img/view.jpg"}]}}
                """);
        Pages.hubTile(303);
        FileListFragment page = Pages.followPage(Pages.lastHost(), FileListFragment.class);
        // The address of row 1 has no file extension, and the page says it cannot get the file.
        Pages.row(Pages.awaitRows(page, 3), 1).performClick();
        assertEquals("获取不到文件", Pages.toast());

        // Row 2 ends in .jpg and opens in the photo viewer instead.
        Pages.row(Pages.recycler(page), 2).performClick();
        Intent viewer = Pages.nextStarted(page.getActivity());
        assertEquals(SimpleBigPhotoViewActivity.class.getName(), viewer.getComponent().getClassName());
    }

    @Test
    public void aFileNamedWithoutAFolderIsFetched() {
        Pages.start("""
                {"pm_app.PmAppGetProjectDesignPlan": {"rpt_msg_design_image": [
                  {"str_name": "施工图", "str_image_url": "plan.pdf", "ui_file_type": 1},
                  {"str_name": "效果图", "str_image_url": "http://img/view.jpg"}]}}
                """);
        Pages.hubTile(303);
        FileListFragment page = Pages.followPage(Pages.lastHost(), FileListFragment.class);
        // The first entry's address has no folder; the download failure message shows that the
        // page still tried to fetch it.
        Pages.row(Pages.awaitRows(page, 2), 0).performClick();
        Pages.await("download tried", () -> PmScreens.shows(page.getActivity(), Pages.string(R.string.download_file_failed)));
    }
}
