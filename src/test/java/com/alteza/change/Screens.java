package com.alteza.change;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.alteza.common.MediaStoreStandIn;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.page.PageActivity;
import com.alteza.common.parcel.FragmentLaunchInfo;
import com.alteza.common.toast.AppHelper;
import com.alteza.picker.ImagePicker;
import com.alteza.picker.ui.ImageGridActivity;
import com.alteza.pm.R;
import com.alteza.pm.biz.base.PageNavigator;
import com.alteza.pm.biz.main.MainActivity;
import com.alteza.pm.biz.project.construct.ConstructFragment;
import com.alteza.testing.AppHost;
import com.github.gcacace.signaturepad.ui.SignatureActivity;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

import gjj.gplatform.project_v2.project_v2_api.ProjectAbstract;
import gjj.pm_app.pm_app_api.PmAppProjectInfo;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Shared setup of the change and work plan screen tests: the backend stand-in with a signed-in
 * PM (AppHost), the activities the app starts (built from the intents it sends), the page shown
 * in a page host, the requests the stand-in received and the toast.
 */
public final class Screens {

    private static final List<ActivityController<?>> opened = new ArrayList<>();

    private Screens() {
    }

    /** Points the app at the stand-in answering with the seed (command -> Rsp fields) and signs in. */
    public static void start(String seedJson) {
        try {
            AppHost.start(seedJson);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        AppHost.signIn();
        AppHelper.getPreferences().edit().putBoolean("pref_key_show_policy_dialog", true).commit();
    }

    /** Starts the home screen, which opens the pages other screens post as FragmentLaunchInfo. */
    public static MainActivity startMain() {
        if (MainActivity.getInstance() == null) {
            open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        }
        return MainActivity.getInstance();
    }

    /**
     * Opens a page the way the screens do: a FragmentLaunchInfo posted on the EventManager, which
     * the home screen turns into a page host. Returns the page host.
     */
    public static Activity launch(Class<? extends Fragment> page, Bundle args) {
        startMain();
        EventManager.getInstance().post(new FragmentLaunchInfo(args, page.getName()));
        return openNext();
    }

    /** Builds the activity for an intent the app started and runs it up to resumed. */
    public static Activity open(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            opened.add(controller);
            await("started " + type.getSimpleName(), () -> true);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The next activity the app started (ARouter may start it from a worker), built and resumed. */
    public static Activity openNext() {
        return open(nextStarted());
    }

    /** Waits for the next activity the app starts and returns its intent. */
    public static Intent nextStarted() {
        await("an activity started", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the next page the app opens in a page host, checks its class, and opens it. */
    public static Activity openNextPage(Class<? extends Fragment> page) {
        return openPage(nextStarted(), page);
    }

    /** Checks that the intent opens this page in a page host, and opens it. */
    public static Activity openPage(Intent intent, Class<? extends Fragment> page) {
        assertEquals(page.getName(), intent.getStringExtra(PageActivity.EXTRA_CLASS_NAME));
        return open(intent);
    }

    /** Clicks a view of the activity by id. */
    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        if (view == null) {
            throw new AssertionError("no view " + activity.getResources().getResourceEntryName(id));
        }
        view.performClick();
        await("click handled", () -> true);
    }

    /**
     * The seed of a task list (erp.construction.GetMyTask) holding one task with these fields.
     */
    public static String taskSeed(String taskFields) {
        return "\"erp.construction.GetMyTask\": {\"rpt_msg_construction_task\": [{\"ui_task_id\": 7001, "
                + "\"str_project_id\": \"p1\", \"str_project_name\": \"幸福里1栋\", \"ui_create_time\": 1700000000, "
                + taskFields + "}], \"ui_total\": 1}";
    }

    /**
     * Opens the home screen's task tab, waits for the seeded task list and taps its first task.
     * Returns the intent of the screen the task opens.
     */
    public static Intent openFirstTask() {
        MainActivity main = startMain();
        click(main, R.id.tab_task);
        Fragment tab = main.getSupportFragmentManager().findFragmentByTag("main_tab_1");
        RecyclerView list = ((PullToRefreshRecyclerView) tab.getView().findViewById(R.id.ptr_recycler_view)).getRefreshableView();
        await("the task list shown", () -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        return nextStarted();
    }

    /**
     * Answers the signature screen the page started (it returns the drawn file's path as
     * signature_url) with a small image file; returns the path.
     */
    public static String sign(Activity page) {
        Intent toSignature = nextStarted();
        assertEquals(SignatureActivity.class.getName(), toSignature.getComponent().getClassName());
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "signature.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        shadowOf(page).receiveResult(toSignature, Activity.RESULT_OK, new Intent().putExtra("signature_url", file.getPath()));
        await("signature returned", () -> true);
        return file.getPath();
    }

    /**
     * Picks photos in the album picker the page started (ImageGridActivity, over a media store
     * holding one small image file per name) and returns its result to the page's activity.
     * Returns the files' paths.
     */
    public static List<String> pickPhotos(Activity page, String... names) {
        Intent toPicker = nextStarted();
        assertEquals(ImageGridActivity.class.getName(), toPicker.getComponent().getClassName());
        List<String> paths = new ArrayList<>();
        for (String name : names) {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException e) {
                throw new AssertionError(e);
            }
            paths.add(file.getPath());
        }
        MediaStoreStandIn.photos(paths.toArray(new String[0]));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);

        Activity picker = open(toPicker);
        GridView grid = (GridView) picker.findViewById(R.id.picker_grid);
        int first = ImagePicker.getInstance().isShowCamera() ? 1 : 0;
        await("the album shown", () -> grid.getAdapter().getCount() == first + names.length);
        for (int i = 0; i < names.length; i++) {
            int position = first + i;
            grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, grid.getAdapter().getItemId(position));
        }
        if (ImagePicker.getInstance().isMultiMode()) {
            click(picker, R.id.picker_confirm);
        }
        assertTrue(picker.isFinishing());
        shadowOf(page).receiveResult(toPicker, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        await("photos returned", () -> true);
        return paths;
    }

    /** The seed of the project query the project hub sends: project p1, in construction. */
    public static final String PROJECT_SEED = "\"erp_app.ErpAppQueryProject\": {\"rpt_msg_abstract\": [{"
            + "\"str_pid\": \"p1\", \"str_name\": \"幸福里1栋\", \"ui_status\": 2, \"ui_type\": 2}]}";

    /** Tile ids of the project hub's feature grid, in their order. */
    private static final int[] HUB_TILES = {301, 310, 302, 303, 304, 305, 308, 309, 311, 312, 313, 314, 315, 316};

    /**
     * Opens the project hub (ConstructFragment) of project p1 in a page host, waits for its
     * project query (PROJECT_SEED) and taps the tile with this id.
     */
    public static void hubTile(int tileId) {
        Bundle args = new Bundle();
        args.putString("project_id", "p1");
        args.putSerializable("project_data", new PmAppProjectInfo.Builder()
                .msg_project_abstract(new ProjectAbstract.Builder().str_pid("p1").ui_status(2).build()).build());
        PageNavigator.openPageByName(startMain(), ConstructFragment.class.getName(), args);
        Activity hub = openNextPage(ConstructFragment.class);
        await("the project query answered", () -> "幸福里1栋".equals(text(hub, R.id.project_top_title_tv)));
        GridView grid = (GridView) hub.findViewById(R.id.features_grid);
        int position = 0;
        while (HUB_TILES[position] != tileId) {
            position++;
        }
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, grid.getAdapter().getItemId(position));
    }

    /** Whether a shown TextView of the activity reads text. */
    public static boolean shows(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text) != null;
    }

    /** The shown TextView under view that reads text, or null. */
    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Taps the shown text as the user would: as an item of the list holding it, else on the
     * nearest clickable view around it.
     */
    public static void clickText(Activity activity, String text) {
        clickText(activity.getWindow().getDecorView(), text);
    }

    /** Taps the text shown under root (see clickText(Activity, String)). */
    public static void clickText(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("not shown: " + text);
        }
        while (true) {
            ViewParent parent = view.getParent();
            if (view.isClickable() || !(parent instanceof View)) {
                view.performClick();
                break;
            }
            if (parent instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) parent;
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                break;
            }
            view = (View) parent;
        }
        await("click handled", () -> true);
    }

    /** The text of a TextView of the activity. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Runs the started services and the main looper until the condition holds (10 s at most). */
    public static void await(String what, BooleanSupplier condition) {
        try {
            AppHost.await(what, condition);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the started services and the main looper for half a second, for answers in flight. */
    public static void settle() {
        long end = System.currentTimeMillis() + 500;
        await("settled", () -> System.currentTimeMillis() > end);
    }

    /** Waits until the stand-in received a request with this command and returns its body. */
    @SuppressWarnings("unchecked")
    public static <T> T sent(String cmd) {
        await(cmd + " sent", () -> AppHost.received(cmd) != null);
        return (T) AppHost.received(cmd).request;
    }

    /** Waits until the latest toast reads text, then forgets it (the next check needs a new one). */
    public static void awaitToast(String text) {
        await("toast " + text, () -> text.equals(AppHost.toast()));
        ShadowToast.reset();
    }

    /** Waits until the latest toast reads the string resource. */
    public static void awaitToast(int resId) {
        awaitToast(AppHelper.getContext().getString(resId));
    }

    /** Destroys the activities built here and the services run; call it from @After. */
    public static void closeAll() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            ActivityController<?> controller = opened.get(i);
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        opened.clear();
        AppHost.finish();
    }
}
