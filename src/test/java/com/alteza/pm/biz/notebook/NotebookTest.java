/*
 * Exercises the notebook screens under Robolectric with seeded server answers and the local
 * database. Tests reach the list through the personal tab's grid or open a page directly with a
 * parcelled NoteBook. They then drive the add form, the project and material pickers and the note
 * page, and check the notepad requests these send. Local storage is used both to plant a note that
 * failed to sync and to make sure the material catalogue is stored before its picker opens. The
 * last test registers LegacyMediaStore as the media provider so it can catch the saved screenshot.
 */
package com.alteza.pm.biz.notebook;

import static com.alteza.pm.PmScreens.awaitShown;
import static com.alteza.pm.PmScreens.click;
import static com.alteza.pm.PmScreens.clickItem;
import static com.alteza.pm.PmScreens.page;
import static com.alteza.pm.PmScreens.rightButton;
import static com.alteza.pm.PmScreens.sent;
import static com.alteza.pm.PmScreens.string;
import static com.alteza.pm.PmScreens.tab;
import static com.alteza.pm.PmScreens.toast;
import static com.alteza.pm.PmScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alteza.common.module.storage.db.BasicMaterialDao;
import com.alteza.common.module.storage.db.DaoFactory;
import com.alteza.common.module.storage.db.NoteBookDb;
import com.alteza.pm.PmScreens;
import com.alteza.pm.R;
import com.alteza.pm.biz.base.TopNavSubActivity;
import com.alteza.pm.biz.main.MainActivity;
import com.alteza.pm.biz.notebook.adapter.MaterialRecycerViewAdapter;
import com.alteza.pm.biz.notebook.model.MaterialAttribute;
import com.alteza.pm.biz.notebook.model.MaterialData;
import com.alteza.pm.biz.notebook.model.NoteBook;
import com.alteza.pm.biz.setting.PersonalCenterFragment;
import com.alteza.testing.AppHost;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

import gjj.pm_app.pm_app_api.PmAppCreateNotepadReq;
import gjj.pm_app.pm_app_api.PmAppQueryNotepadReq;
import gjj.pm_app.pm_app_api.PmAppUpdateNotepadReq;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileNotFoundException;
import java.time.Duration;
import java.util.Arrays;

/**
 * The notebook: list (with failed notes synced first), writing a note, picking materials and
 * viewing a note as a screenshot.
 */
@RunWith(RobolectricTestRunner.class)
public class NotebookTest {

    /**
     * One notepad, id 4, whose content is itself a JSON string holding title and time, hence the
     * doubled escapes.
     */
    static final String NOTEPADS = "\"pm_app.PmAppQueryNotepad\": {\"ui_total\": 1, \"rpt_msg_notepad\": [{\"ui_notepad_id\": 4,"
            + " \"str_pm_uid\": \"stub-uid-0001\", \"str_notepad_content\": \"{\\\"title\\\": \\\"水电材料\\\", \\\"time\\\": 1700000000}\"}]}";
    /**
     * A catalogue with one group of two items, and one project for the project picker; like
     * NOTEPADS, it is a seed fragment without outer braces, joined by the tests.
     */
    static final String MATERIALS = "\"pm_app.PmAppGetBasicMaterialName\": {\"ui_version_id\": 2, \"str_content\":"
            + " \"{\\\"content\\\": [{\\\"key\\\": \\\"水电\\\", \\\"value\\\": [\\\"PPR管\\\", \\\"电线\\\"]}]}\"},"
            + " \"pm_app.PmAppGetProjectListByState\": {\"rpt_msg_project_info\": [{\"msg_project_abstract\": {\"str_pid\": \"p1\","
            + " \"str_name\": \"测试小区1栋101\"}}]}";

    /**
     * JUnit builds each test on a new instance, so this helper lives for one test and tearDown
     * closes it.
     */
    private final PmScreens screens = new PmScreens();

    @After
    public void tearDown() {
        screens.close();
    }

    /**
     * The notebook list as the personal tab's grid opens it.
     */
    private TopNavSubActivity notebook(String seed) throws Exception {
        // Grid item 2 is the notebook entry; the returned host has already been checked to show
        // NoteBookListfragment.
        MainActivity main = screens.main(seed);
        PersonalCenterFragment personal = tab(main, R.id.tab_personal, MainActivity.TAB_PERSONAL, PersonalCenterFragment.class);
        clickItem((GridView) personal.getView().findViewById(R.id.features_grid), 2);
        TopNavSubActivity host = screens.follow(main);
        page(host, NoteBookListfragment.class);
        return host;
    }

    @Test
    public void listSyncsNotesThatFailedToSaveThenShowsMyNotepads() throws Exception {
        // The note gets a uid but no server id, so the list must sync it when it opens.
        NoteBook failed = new NoteBook();
        failed.uid = "stub-uid-0001";
        failed.content.title = "未同步的笔记";
        TopNavSubActivity host;
        {
            // The note is saved during a main session of its own and that session is closed, so
            // the list opened next finds it already in the database.
            screens.main(null);
            DaoFactory.getDao(NoteBookDb.class).save(failed);
            screens.close();
        }
        host = notebook("{" + NOTEPADS + "}");
        // The unsynced note is sent to the server as a create, and the query asks only for this
        // uid's notes.
        PmAppCreateNotepadReq sync = sent("pm_app.PmAppCreateNotepad");
        assertTrue(sync.str_notepad_content.contains("未同步的笔记"));
        PmAppQueryNotepadReq query = sent("pm_app.PmAppQueryNotepad");
        assertEquals(Arrays.asList("stub-uid-0001"), query.rpt_str_pm_uid);
        RecyclerView notes = ((PullToRefreshRecyclerView) page(host, NoteBookListfragment.class).getView()
                .findViewById(R.id.ptr_recycler_view)).getRefreshableView();
        // The count is only bounded below, so the check holds whether or not the synced note is
        // listed too; the seeded title is what must show.
        AppHost.await("notepads listed", () -> notes.getAdapter().getItemCount() >= 1);
        awaitShown(host, "水电材料");
    }

    @Test
    public void emptyNoteIsNotSavedAndANoteIsCreatedThenEdited() throws Exception {
        // The create answer gives the note id 9 and the update answer is empty; both are needed
        // later in this test.
        String seed = "{" + NOTEPADS + ", " + MATERIALS + ", \"pm_app.PmAppCreateNotepad\": {\"ui_notepad_id\": 9}, \"pm_app.PmAppUpdateNotepad\": {}}";
        TopNavSubActivity host = notebook(seed);
        click(page(host, NoteBookListfragment.class).getView(), R.id.layout_add_notebook);
        screens.follow(host);
        View form = page(host, AddNoteBookfragment.class).getView();
        // The form asks for the project list when it opens.
        sent("pm_app.PmAppGetProjectListByState");

        // Saving the untouched form only shows notebook_empty_tip and sends no create.
        rightButton(host);
        assertEquals(string(R.string.notebook_empty_tip), toast());
        assertNull(AppHost.received("pm_app.PmAppCreateNotepad"));

        // The project picker lists the projects once their answer has been handled.
        AppHost.await("projects to pick", () -> {
            // The picker is opened again on every try, and an empty one is dismissed before the
            // next try.
            click(form, R.id.tv_notebook_menu1);
            PopupWindow picker = PmScreens.latestPopup();
            ListView projects = picker.getContentView().findViewById(R.id.listview);
            if (projects.getAdapter().getCount() == 0) {
                picker.dismiss();
                return false;
            }
            // Row 0 is the one seeded project.
            clickItem(projects, 0);
            return true;
        });
        type(form, R.id.et_notebook_description, "明天进场");
        rightButton(host);
        // The create carries the user's uid, and its JSON content holds the picked project's name
        // and the description.
        PmAppCreateNotepadReq create = sent("pm_app.PmAppCreateNotepad");
        assertEquals("stub-uid-0001", create.str_pm_uid);
        assertTrue(create.str_notepad_content.contains("测试小区1栋101"));
        assertTrue(create.str_notepad_content.contains("明天进场"));
        // Saving starts the note's page as a new activity; the wait only peeks, so follow can
        // still take it.
        AppHost.await("note page opened", () -> shadowOf(host).peekNextStartedActivity() != null);
        screens.follow(host);
        page(host, QueryNoteBookfragment.class);
        awaitShown(host, "明天进场");

        // Edited from its page, the note is updated under the id the server gave it, and the list
        // shows it once the server (the stand-in, now answering with what it was sent) has it.
        rightButton(host);
        // The right button on the note page starts the form again with this note, and follow picks
        // up its host.
        screens.follow(host);
        type(page(host, AddNoteBookfragment.class).getView(), R.id.et_notebook_description, "改为后天进场");
        rightButton(host);
        PmAppUpdateNotepadReq update = sent("pm_app.PmAppUpdateNotepad");
        // The edit goes out as an update, under the id 9 from the create answer, not as a new
        // create.
        assertEquals(Integer.valueOf(9), update.ui_notepad_id);
        assertTrue(update.str_notepad_content.contains("改为后天进场"));
        AppHost.await("note page opened", () -> shadowOf(host).peekNextStartedActivity() != null);
        screens.follow(host);
        awaitShown(host, "改为后天进场");
        // toJson quotes and escapes the saved content so it can sit as a string value inside the
        // seed.
        AppHost.server().seed(seed.replace(NOTEPADS, "\"pm_app.PmAppQueryNotepad\": {\"ui_total\": 1, \"rpt_msg_notepad\": [{\"ui_notepad_id\": 9,"
                + " \"str_pm_uid\": \"stub-uid-0001\", \"str_notepad_content\": " + new com.google.gson.Gson().toJson(update.str_notepad_content) + "}]}"));
        // Going back starts the list in a new host, which queries again and must show the edited
        // text.
        host.onBackPressed();
        screens.follow(host);
        page(host, NoteBookListfragment.class);
        awaitShown(host, "改为后天进场");
    }

    @Test
    public void materialsPickedFromTheStoredCatalogueJoinTheNote() throws Exception {
        TopNavSubActivity host = notebook("{" + NOTEPADS + ", " + MATERIALS + "}");
        click(page(host, NoteBookListfragment.class).getView(), R.id.layout_add_notebook);
        screens.follow(host);
        AddNoteBookfragment add = page(host, AddNoteBookfragment.class);
        // The picker reads the catalogue from BasicMaterialDao, so the test waits until the form's
        // catalogue request has been answered and stored.
        sent("pm_app.PmAppGetBasicMaterialName");
        AppHost.await("catalogue stored", () -> DaoFactory.getDao(BasicMaterialDao.class).getAll() != null);

        click(add.getView(), R.id.tv_add_material);
        screens.follow(host);
        SelectMaterialFragment select = page(host, SelectMaterialFragment.class);
        ExpandableListView catalogue = select.getView().findViewById(R.id.listview);
        // One group, from the single key in the seeded catalogue.
        assertEquals(1, catalogue.getExpandableListAdapter().getGroupCount());
        catalogue.expandGroup(0);
        // group 0 is row 0, its items rows 1 and 2
        click(PmScreens.listRow(catalogue, 2), R.id.layout_child);
        click(select.getView(), R.id.btn_sure);

        // Confirming returns to the very same form fragment, not a new one.
        AppHost.await("back on the note", () -> host.getCurrentFragment() == add);
        RecyclerView materials = add.getView().findViewById(R.id.material_listview);
        // Only the picked material is in the list.
        assertEquals(1, materials.getAdapter().getItemCount());
        awaitShown(host, "电线");
    }

    @Test
    public void specsTypedInTwoRowsOneRightAfterTheOtherAreBothSaved() throws Exception {
        // No notepad list is seeded here; the form opens straight from a note with one material
        // carrying one empty attribute.
        screens.main("{" + MATERIALS + ", \"pm_app.PmAppCreateNotepad\": {\"ui_notepad_id\": 9}}");
        NoteBook note = new NoteBook();
        MaterialData wire = new MaterialData("电线");
        wire.param.add(new MaterialAttribute());
        note.content.material.add(wire);
        Bundle args = new Bundle();
        args.putParcelable("notebook", note);
        TopNavSubActivity host = screens.open(AddNoteBookfragment.class, args, string(R.string.save));
        awaitShown(host, "电线");
        // Both spec fields are set with no looper run between them.
        ViewGroup lines = page(host, AddNoteBookfragment.class).getView().findViewById(R.id.layout_add_line);
        ((TextView) lines.getChildAt(0).findViewById(R.id.et_material_spec)).setText("2.5平方");
        ((TextView) lines.getChildAt(1).findViewById(R.id.et_material_spec)).setText("4平方");
        // Advancing the main looper by the adapter's DELAY_MILLIS lets any work it delayed by that
        // much run before save reads the rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(MaterialRecycerViewAdapter.DELAY_MILLIS));

        rightButton(host);
        // Both specs must reach the saved content, not only the one typed last.
        PmAppCreateNotepadReq create = sent("pm_app.PmAppCreateNotepad");
        assertTrue(create.str_notepad_content.contains("2.5平方"));
        assertTrue(create.str_notepad_content.contains("4平方"));
    }

    @Test
    public void noteIsShownAndSavedAsAScreenshot() throws Exception {
        screens.main(null);
        NoteBook note = new NoteBook();
        note.serverid = 4;
        note.content.title = "水电材料";
        note.content.description = "明天进场";
        note.content.time = 1700000000;
        note.content.material.add(new MaterialData("电线"));
        Bundle args = new Bundle();
        args.putParcelable(QueryNoteBookfragment.KEY_NOTEBOOK, note);
        TopNavSubActivity host = screens.open(QueryNoteBookfragment.class, args);
        // Title and description are shown from the parcelled note.
        awaitShown(host, "水电材料");
        awaitShown(host, "明天进场");

        // A phone with its storage mounted, the app allowed to write to it, and a media store
        // that takes the file path from an app of this target SDK (28).
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The provider is registered under MediaStore.AUTHORITY, so the screenshot save goes
        // through it and its fields can be read afterwards.
        LegacyMediaStore media = Robolectric.setupContentProvider(LegacyMediaStore.class, MediaStore.AUTHORITY);
        click(page(host, QueryNoteBookfragment.class).getView(), R.id.im_screenshots);
        // The success toast must name this folder, and the inserted row's DATA path must lie
        // inside it.
        String gallery = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator + "GjjGallery";
        PmScreens.awaitToast(string(R.string.save_image_success, gallery));
        assertTrue(media.inserted.getAsString(MediaStore.Images.ImageColumns.DATA).startsWith(gallery));
        // A non-empty file shows the image bytes were written through openFile.
        assertTrue("a PNG was written", media.file.length() > 0);
    }

    /**
     * The media store as an app targeting SDK 28 sees it: the row keeps the given file path and
     * the image bytes go to a file.
     */
    public static final class LegacyMediaStore extends ContentProvider {
        /**
         * A copy of the values from the latest insert; null until an insert happens.
         */
        ContentValues inserted;
        /**
         * The file opened by the latest openFile; null until then.
         */
        File file;

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            inserted = new ContentValues(values);
            // Every insert gets row id 1 under the given uri, whatever the values.
            return Uri.withAppendedPath(uri, "1");
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Every uri maps to the same cache file, so the test can read back what was written.
            file = new File(getContext().getCacheDir(), "media-1");
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Reports one row updated for any update.
            return 1;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            // Every uri is typed as PNG.
            return "image/png";
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }
    }
}
