package com.alteza.gjjmiddleware;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.alteza.common.page.PageActivity;
import com.alteza.common.toast.AppHelper;
import com.alteza.pm.R;
import com.alteza.pm.biz.base.TopNavSubActivity;
import com.alteza.pm.biz.main.MainActivity;
import com.alteza.pm.biz.project.construct.ConstructFragment;
import com.alteza.pm.biz.task.TaskListAdapter;
import com.alteza.testing.AppHost;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import gjj.erp.construction.construction_erp.ConstructionTask;
import gjj.gplatform.project_v2.project_v2_api.ProjectAbstract;
import gjj.pm_app.pm_app_api.PmAppProjectInfo;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Opens middleware pages the way the app does (TopNavSubActivity with class_name + args, pages
 * started by other pages, FragmentLaunchInfo posts received by MainActivity) for a signed-in PM,
 * and reads what they show. Call {@link #closeAll()} after each test.
 */
public final class Pages {

    private static final List<ActivityController<?>> open = new ArrayList<>();

    private Pages() {
    }

    /** Project p1 as the project query answers it, in status 2 (basic construction). */
    public static final String PROJECT = "{\"erp_app.ErpAppQueryProject\": {\"rpt_msg_abstract\": [{"
            + "\"str_pid\": \"p1\", \"str_name\": \"幸福里1栋\", \"ui_status\": 2, \"ui_type\": 2, \"ui_deco_style\": 1,"
            + "\"d_house_area\": 89.5, \"str_customer_name\": \"王先生\", \"str_customer_mobile\": \"13900000000\","
            + "\"msg_crew\": {\"str_supervisor\": \"李监理\", \"str_manager\": \"测试管家\"}}]}}";

    /**
     * Points the app at the backend stand-in answering with the base seed, {@link #PROJECT} and the
     * given seeds (JSON objects of command -> answer; later ones win) and signs in as the seeded PM.
     */
    public static void start(String... seeds) {
        JsonObject merged = new JsonObject();
        List<String> all = new ArrayList<>();
        all.add(PROJECT);
        all.addAll(Arrays.asList(seeds));
        for (String seed : all) {
            for (Map.Entry<String, JsonElement> entry : new JsonParser().parse(seed).getAsJsonObject().entrySet()) {
                merged.add(entry.getKey(), entry.getValue());
            }
        }
        try {
            AppHost.start(merged.toString());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        AppHost.signIn();
        AppHelper.getPreferences().edit().putBoolean("pref_key_show_policy_dialog", true).commit();
        enableDebouncedClicks();
    }

    /**
     * ButterKnife's @OnClick listeners ignore a click until the main looper has run the task the
     * previous click posted; that task dies with an earlier test's looper, so it is redone here.
     */
    private static void enableDebouncedClicks() {
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The tile ids of the project hub's grid, in the order ConstructFragment lays them out. */
    private static final int[] HUB_TILES = {301, 310, 302, 303, 304, 305, 308, 309, 311, 312, 313, 314, 315, 316};

    /**
     * Opens the project hub of project p1 (ConstructFragment, as the project pages open it), waits
     * for its project query and taps the tile with this id; returns the hub.
     */
    public static Fragment hubTile(int tileId) {
        Bundle args = new Bundle();
        args.putString("project_id", "p1");
        PmAppProjectInfo info = new PmAppProjectInfo.Builder()
                .msg_project_abstract(new ProjectAbstract.Builder().str_pid("p1").ui_status(2).build())
                .ui_combo_type_id(0)
                .build();
        args.putSerializable("project_data", info);
        Fragment hub = open(ConstructFragment.class, args);
        await("the project query answered", () -> "幸福里1栋".equals(text(hub, R.id.project_top_title_tv)));
        int position = 0;
        while (HUB_TILES[position] != tileId) {
            position++;
        }
        clickItem(hub, R.id.features_grid, position);
        return hub;
    }

    /** Runs the requests the screens sent until the condition holds. */
    public static void await(String what, BooleanSupplier condition) {
        try {
            AppHost.await(what, condition);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits until the stand-in received a request with this command and returns its body. */
    @SuppressWarnings("unchecked")
    public static <T> T sent(String cmd) {
        await(cmd + " sent", () -> AppHost.received(cmd) != null);
        return (T) AppHost.received(cmd).request;
    }

    /** Waits until the last toast reads text. */
    public static void awaitToast(String text) {
        await("toast " + text, () -> text.equals(toast()));
    }

    /** The page host intent that PageNavigator.openPageByName builds. */
    private static Intent pageIntent(Class<? extends Fragment> page, Bundle args) {
        Intent intent = new Intent(AppHelper.getContext(), TopNavSubActivity.class);
        intent.putExtra(PageActivity.EXTRA_ACTION_ADD_PAGE, 1);
        intent.putExtra(PageActivity.EXTRA_CLASS_NAME, page.getName());
        intent.putExtra(PageActivity.EXTRA_ARGS, args);
        return intent;
    }

    /** Opens the page in a new page host and returns it once shown. */
    public static <T extends Fragment> T open(Class<T> page, Bundle args) {
        main();
        return page.cast(current(host(pageIntent(page, args))));
    }

    /** Starts a page host (or other activity) from an intent and keeps it for closeAll. */
    private static Activity host(Intent intent) {
        Class<? extends Activity> type;
        try {
            type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        open.add(controller);
        idle();
        return controller.get();
    }

    /** The page shown by a page host. */
    public static Fragment current(Activity host) {
        return ((PageActivity) host).getSupportFragmentManager().findFragmentById(com.alteza.resources.R.id.content);
    }

    /**
     * The page the given activity opened last (through PageNavigator, PageLauncher or the
     * router): checks its class name and opens it in a new host.
     */
    public static <T extends Fragment> T followPage(Activity from, Class<T> expected) {
        Intent next = nextStarted(from);
        assertEquals(expected.getName(), next.getStringExtra(PageActivity.EXTRA_CLASS_NAME));
        // CLEAR_TOP: a page host already open takes the page on its stack.
        for (int i = open.size() - 1; i >= 0; i--) {
            if (open.get(i).get() instanceof TopNavSubActivity && !((Activity) open.get(i).get()).isFinishing()) {
                ActivityController<?> controller = open.get(i);
                controller.newIntent(next);
                idle();
                return expected.cast(current((Activity) controller.get()));
            }
        }
        return expected.cast(current(host(next)));
    }

    /** The next activity the given activity started; fails when there is none. */
    public static Intent nextStarted(Activity from) {
        idle();
        if (shadowOf(from).peekNextStartedActivity() == null) {
            // Some pages open only once an answer came back (e.g. the quotation's type).
            await("a page opened", () -> shadowOf(from).peekNextStartedActivity() != null);
        }
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was opened", next);
        return next;
    }

    /** The main screen, which opens the pages posted as FragmentLaunchInfo. */
    public static MainActivity main() {
        if (MainActivity.getInstance() == null) {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            open.add(controller);
        }
        return MainActivity.getInstance();
    }

    /** A page posted as FragmentLaunchInfo from the shown screen: checks its class and opens it. */
    public static <T extends Fragment> T followPosted(Class<T> expected) {
        return followPage(main(), expected);
    }

    public static void click(Fragment page, int id) {
        View view = page.getView().findViewById(id);
        assertNotNull("no view " + id, view);
        view.performClick();
        idle();
    }

    /**
     * Clicks an item of a list or grid as its adapter builds it (index -1: the last one, e.g. the
     * add-photo tile).
     */
    public static void clickItem(Fragment page, int id, int index) {
        android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) page.getView().findViewById(id);
        android.widget.Adapter adapter = list.getAdapter();
        int position = index < 0 ? adapter.getCount() + index : index;
        View item = adapter.getView(position, null, list);
        if (item.hasOnClickListeners()) {
            item.performClick();
        } else {
            list.performItemClick(item, position, adapter.getItemId(position));
        }
        idle();
    }

    /** Clicks the last item (e.g. the add-photo tile) of a grid or list, as its adapter builds it. */
    public static void clickLast(android.widget.AdapterView<?> list) {
        android.widget.Adapter adapter = list.getAdapter();
        adapter.getView(adapter.getCount() - 1, null, list).performClick();
        idle();
    }

    /** Answers the activity the host started last (e.g. the photo picker) with the given result. */
    public static void answer(Activity host, int resultCode, Intent data) {
        Intent started = nextStarted(host);
        shadowOf(host).receiveResult(started, resultCode, data);
        idle();
    }

    /** The image picker's answer: the picked photos as ImageItems (result code 1004). */
    public static Intent pickedPhotos(String... paths) {
        ArrayList<com.alteza.picker.bean.ImageItem> items = new ArrayList<>();
        for (String path : paths) {
            com.alteza.picker.bean.ImageItem item = new com.alteza.picker.bean.ImageItem();
            item.path = path;
            items.add(item);
        }
        return new Intent().putExtra("extra_result_items", items);
    }

    /** The first RecyclerView under the page's root (a pull-to-refresh list holds one). */
    public static RecyclerView recycler(Fragment page) {
        return find(page.getView(), RecyclerView.class);
    }

    private static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                V found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Row position of a RecyclerView: the row the list laid out, else one its adapter binds.
     */
    @SuppressWarnings("unchecked")
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        RecyclerView.ViewHolder laidOut = list.findViewHolderForAdapterPosition(position);
        if (laidOut != null) {
            return laidOut.itemView;
        }
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** Clicks child (group, child) of the ExpandableListView under root, as its adapter builds it. */
    public static void clickChild(View root, int group, int child) {
        android.widget.ExpandableListView list = find(root, android.widget.ExpandableListView.class);
        assertNotNull("no expandable list", list);
        list.getExpandableListAdapter().getChildView(group, child, false, null, list).performClick();
        idle();
    }

    /** Opens a to-do task the way the task list does (TaskListAdapter on the main screen). */
    public static void openTask(ConstructionTask task) {
        MainActivity main = main();
        List<ConstructionTask> tasks = new ArrayList<>();
        tasks.add(task);
        RecyclerView list = new RecyclerView(main);
        list.setLayoutManager(new android.support.v7.widget.LinearLayoutManager(main));
        list.setAdapter(new TaskListAdapter(main, tasks, 0, false));
        row(list, 0).performClick();
        idle();
    }

    /** Waits until the page's list shows count rows. */
    public static RecyclerView awaitRows(Fragment page, int count) {
        await(count + " rows shown", () -> {
            RecyclerView list = recycler(page);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == count;
        });
        return recycler(page);
    }

    /** Clicks a view of the page host's title bar (e.g. R.id.title_right_subtitle). */
    public static void clickTitle(Fragment page, int id) {
        page.getActivity().findViewById(id).performClick();
        idle();
    }

    /** A small file in the app's cache folder, standing in for a photo or a drawn signature. */
    public static String file(String name) {
        java.io.File file = new java.io.File(AppHelper.getContext().getCacheDir(), name);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.JPEG, 80, out);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        return file.getAbsolutePath();
    }

    /** Answers the signature page the page started with a drawn signature. */
    public static void sign(Fragment page) {
        answer(page.getActivity(), Activity.RESULT_OK, new Intent().putExtra("signature_url", file("sign.jpg")));
    }

    /** Clicks the clickable part (e.g. the subtitle) inside a compound view such as GjjTitleView. */
    public static void clickSubTitle(Fragment page, int id) {
        View clickable = clickable(page.getView().findViewById(id));
        assertNotNull("nothing to click in " + id, clickable);
        clickable.performClick();
        idle();
    }

    /** Clicks the first view with a click listener inside view (view itself included). */
    public static void clickInside(View view) {
        View target = clickable(view);
        assertNotNull("nothing to click", target);
        target.performClick();
        idle();
    }

    private static View clickable(View view) {
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = clickable(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return view.hasOnClickListeners() ? view : null;
    }

    /** The host of the last page opened (e.g. the project hub, whose tiles open pages from it). */
    public static Activity lastHost() {
        for (int i = open.size() - 1; i >= 0; i--) {
            if (open.get(i).get() instanceof TopNavSubActivity) {
                return (Activity) open.get(i).get();
            }
        }
        throw new AssertionError("no page host open");
    }

    public static String string(int resId, Object... args) {
        return AppHelper.getContext().getString(resId, args);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static void setText(Fragment page, int id, CharSequence text) {
        ((TextView) page.getView().findViewById(id)).setText(text);
    }

    public static String text(Fragment page, int id) {
        return text(page.getView(), id);
    }

    /** The text of the last toast shown (AppHelper shows its own text view). */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        View view = toast.getView();
        return view instanceof TextView ? ((TextView) view).getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Destroys every activity opened here. */
    public static void closeAll() {
        for (int i = open.size() - 1; i >= 0; i--) {
            ActivityController<?> controller = open.get(i);
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished
            }
        }
        open.clear();
        AppHost.finish();
    }
}
