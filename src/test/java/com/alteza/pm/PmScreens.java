package com.alteza.pm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import com.alteza.common.module.net.request.RequestManager;
import com.alteza.common.toast.AppHelper;
import com.alteza.pm.biz.base.PageNavigator;
import com.alteza.pm.biz.base.TopNavSubActivity;
import com.alteza.pm.biz.main.MainActivity;
import com.alteza.testing.AppHost;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens the pm part's screens the way the app routes them (PageNavigator -> TopNavSubActivity with
 * class_name + args) and destroys every activity it built when the test closes it.
 */
public final class PmScreens {

    private final List<ActivityController<?>> controllers = new ArrayList<>();

    /**
     * Points the app at the stand-in (base seed plus seedJson, null for none), signs in as the
     * seeded PM and starts the home screen.
     */
    public MainActivity main(String seedJson) throws Exception {
        AppHost.start(seedJson);
        // The request cache lives in the RequestManager singleton, which outlives a test.
        RequestManager.getInstance().getCache().clear();
        AppHost.signIn();
        AppHelper.getPreferences().edit().putBoolean("pref_key_show_policy_dialog", true).commit();
        return start(MainActivity.class);
    }

    /**
     * Taps the tab's radio button and returns the tab's page (MainActivity tags it main_tab_N).
     */
    public static <F extends Fragment> F tab(MainActivity main, int radioId, int index, Class<F> type) {
        click(main.getWindow().getDecorView(), radioId);
        Fragment fragment = main.getSupportFragmentManager().findFragmentByTag("main_tab_" + index);
        assertTrue("tab " + index + " is " + fragment, type.isInstance(fragment));
        return type.cast(fragment);
    }

    /**
     * Taps a row of a list or grid as the user would.
     */
    public static void clickItem(AdapterView<?> list, int position) {
        idle();
        View row = list.getAdapter().getView(position, null, list);
        list.performItemClick(row, position, list.getAdapter().getItemId(position));
        idle();
    }

    /**
     * Taps a row of a RecyclerView, laying the list out first if it has not been yet.
     */
    public static void clickRow(RecyclerView list, int position) {
        rowView(list, position).performClick();
        idle();
    }

    public static View rowView(RecyclerView list, int position) {
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 10000);
            holder = list.findViewHolderForAdapterPosition(position);
        }
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /**
     * The laid-out row view at a flat position of a list.
     */
    public static View listRow(android.widget.AbsListView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 10000);
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        assertNotNull("no row " + position, row);
        return row;
    }

    /**
     * Taps the positive button of the latest dialog built with AlertDialog.Builder.
     */
    public static void confirmAlert() {
        idle();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof android.support.v7.app.AlertDialog) {
            ((android.support.v7.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        } else {
            ((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        idle();
    }

    /**
     * Scrolls a pull-to-refresh list to its end and drags it up from there, as a finger asking
     * for more rows does.
     */
    public static void pullUp(com.handmark.pulltorefresh.library.PullToRefreshBase<?> list) {
        idle();
        View rows = list.getRefreshableView();
        for (int i = 0; i < 100 && rows.canScrollVertically(1); i++) {
            rows.scrollBy(0, 500);
            idle();
        }
        long now = android.os.SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f;
        float[] ys = {900, 880, 600, 300};
        int[] actions = {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_MOVE,
                android.view.MotionEvent.ACTION_MOVE, android.view.MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            android.view.MotionEvent event = android.view.MotionEvent.obtain(now, now + i * 10, actions[i], x, ys[i], 0);
            list.dispatchTouchEvent(event);
            event.recycle();
        }
        idle();
    }

    /**
     * The popup window shown last.
     */
    public static android.widget.PopupWindow latestPopup() {
        idle();
        android.widget.PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no popup shown", popup);
        return popup;
    }

    /**
     * The activity (not a page) that from started last, by class.
     */
    public static Intent nextActivity(Activity from, Class<? extends Activity> type) {
        idle();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * Waits until the stand-in received cmd and returns the request body.
     */
    @SuppressWarnings("unchecked")
    public static <T> T sent(String cmd) throws InterruptedException {
        AppHost.await(cmd + " sent", () -> AppHost.received(cmd) != null);
        return (T) AppHost.received(cmd).request;
    }

    public static void awaitToast(String text) throws InterruptedException {
        try {
            AppHost.await("toast " + text, () -> text.equals(toast()));
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "; last toast: " + toast(), e);
        }
    }

    public <T extends Activity> T start(Class<T> type) {
        return start(type, null);
    }

    public <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    /**
     * Opens page through PageNavigator from a plain launcher activity and returns the page host.
     */
    public TopNavSubActivity open(Class<? extends Fragment> page, Bundle args) {
        return open(page, args, null);
    }

    /**
     * As open, with a right button in the title bar reading rightTitle.
     */
    public TopNavSubActivity open(Class<? extends Fragment> page, Bundle args, String rightTitle) {
        Activity launcher = start(Activity.class);
        PageNavigator.startPage(launcher, page, args, string(R.string.back_str), null, rightTitle);
        return follow(launcher);
    }

    /**
     * The page host that from just started. A page opened from a page host lands in that host
     * (onNewIntent), as its CLEAR_TOP intent asks.
     */
    @SuppressWarnings("unchecked")
    public TopNavSubActivity follow(Activity from) {
        idle();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no page opened", next);
        assertEquals(TopNavSubActivity.class.getName(), next.getComponent().getClassName());
        for (ActivityController<?> controller : controllers) {
            if (controller.get() == from && from instanceof TopNavSubActivity) {
                ((ActivityController<TopNavSubActivity>) controller).newIntent(next);
                idle();
                return (TopNavSubActivity) from;
            }
        }
        TopNavSubActivity host = start(TopNavSubActivity.class, next);
        idle();
        return host;
    }

    /**
     * The page on top of the host, checked to be of the given class.
     */
    public static <F extends Fragment> F page(Activity host, Class<F> type) {
        Fragment fragment = ((TopNavSubActivity) host).getSupportFragmentManager().findFragmentById(R.id.content);
        assertTrue("top page is " + fragment, type.isInstance(fragment));
        return type.cast(fragment);
    }

    /**
     * The class name of the page the intent opens.
     */
    public static String pageOf(Intent intent) {
        assertNotNull("nothing started", intent);
        return intent.getStringExtra("class_name");
    }

    public static Bundle argsOf(Intent intent) {
        return intent.getBundleExtra("args");
    }

    /**
     * The text of the latest toast: AppHelper shows it in its own TextView.
     */
    public static String toast() {
        idle();
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        View view = toast.getView();
        return view instanceof TextView ? ((TextView) view).getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    public static String string(int resId, Object... args) {
        return AppHelper.getContext().getString(resId, args);
    }

    public static void click(View root, int id) {
        View view = root.findViewById(id);
        assertNotNull("no view " + id, view);
        view.performClick();
        idle();
    }

    public static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
        idle();
    }

    /**
     * Taps the title bar's right button of the page host (the page's onRightBtnClick).
     */
    public static void rightButton(Activity host) {
        View button = host.findViewById(R.id.title_right_subtitle);
        assertTrue("no right button shown", button.isShown());
        button.performClick();
        idle();
    }

    /**
     * Whether a shown TextView of the activity reads text.
     */
    public static boolean shows(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    /**
     * Whether view or a view inside it is a TextView reading text (shown or not).
     */
    public static boolean containsText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (containsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (find(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void awaitShown(Activity activity, String text) throws InterruptedException {
        try {
            AppHost.await("\"" + text + "\" shown", () -> shows(activity, text));
        } catch (AssertionError e) {
            List<String> texts = new ArrayList<>();
            collect(activity.getWindow().getDecorView(), texts);
            throw new AssertionError(e.getMessage() + "; shown: " + texts, e);
        }
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Destroys every activity built here, so no static of the app keeps one.
     */
    public void close() {
        for (int i = controllers.size() - 1; i >= 0; i--) {
            ActivityController<?> controller = controllers.get(i);
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished and destroyed by the screen itself
            }
        }
        controllers.clear();
        AppHost.finish();
        // ButterKnife ignores clicks until a runnable posted by the last click has run; Robolectric
        // drops the main looper's queue between tests, so a click at a test's end would leave every
        // later @OnClick in this JVM dead.
        try {
            java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
