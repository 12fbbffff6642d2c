package com.alteza.imcomponent;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.alteza.common.page.PageLauncher;
import com.alteza.common.toast.AppHelper;
import com.alteza.imcomponent.core.ImCore;
import com.alteza.pm.R;
import com.alteza.pm.biz.base.TopNavSubActivity;
import com.alteza.testing.AppHost;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.session.c_2;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Shared setup of the IM tests: a signed-in PM user with an IM account, messages arriving from the
 * other members of a team, the screens the app starts, and what they show.
 */
public final class ImTestSupport {

    /** The IM account of the signed-in user. */
    public static final String ME = "im_1001";
    /** Another member of the project groups. */
    public static final String OTHER = "im_2002";

    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    private ImTestSupport() {
    }

    /**
     * Points the app at the backend stand-in (answering with its base seed plus seedJson, null for
     * none) and signs the PM user in the way the login chain does, IM included. Unread counts left
     * by other tests in the SDK's memory are cleared.
     */
    public static void signIn(String seedJson) throws Exception {
        AppHost.start(seedJson);
        AppHost.signIn();
        AppHelper.getPreferences().edit().putBoolean("pref_key_show_policy_dialog", true).commit();
        ImCore.getInstance().getDataStore().login(ME, "im_token");
        NIMClient.getService(MsgService.class).clearAllUnreadCount();
        idle();
    }

    /**
     * Destroys the screens opened through open and signs IM out.
     */
    public static void tearDown() {
        for (int i = OPENED.size() - 1; i >= 0; i--) {
            ActivityController<?> controller = OPENED.get(i);
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        OPENED.clear();
        ImCore.getInstance().getDataStore().logout();
        idle();
        AppHost.finish();
    }

    /**
     * A text message from another member arrives in the team's chat.
     */
    public static c_2 receiveText(String teamId, String text) {
        c_2 message = incoming(teamId, MsgTypeEnum.text);
        message.setContent(text);
        return deliver(message);
    }

    /**
     * A card (a custom message, JSON as the server sends it) arrives in the team's chat.
     */
    public static c_2 receiveCard(String teamId, String json) {
        c_2 message = incoming(teamId, MsgTypeEnum.custom);
        message.setAttachStr(json);
        return deliver(message);
    }

    /**
     * A card from a helper account (approvals, notifications) arrives in its single chat.
     */
    public static c_2 receiveHelperCard(String helper, String json) {
        c_2 message = incoming(helper, SessionTypeEnum.P2P, helper, MsgTypeEnum.custom);
        message.setAttachStr(json);
        return deliver(message);
    }

    private static c_2 incoming(String teamId, MsgTypeEnum type) {
        return incoming(teamId, SessionTypeEnum.Team, OTHER, type);
    }

    private static c_2 incoming(String sessionId, SessionTypeEnum sessionType, String from, MsgTypeEnum type) {
        c_2 message = new c_2();
        message.setUuid(UUID.randomUUID().toString());
        message.setSessionId(sessionId);
        message.setSessionType(sessionType);
        message.setMsgType(type);
        message.setFromAccount(from);
        message.setDirect(MsgDirectionEnum.In);
        message.setStatus(MsgStatusEnum.success);
        message.setTime(System.currentTimeMillis());
        return message;
    }

    private static c_2 deliver(c_2 message) {
        NIMClient.getService(MsgService.class).saveMessageToLocal(message, true);
        idle();
        return message;
    }

    /**
     * Opens the screen with the intent (created, started, resumed and visible); tearDown closes it.
     */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        OPENED.add(controller);
        idle();
        return controller.get();
    }

    /**
     * Opens a page the way the app's modules do (PageLauncher: TopNavSubActivity with class_name
     * and args).
     */
    public static TopNavSubActivity openPage(Class<? extends Fragment> page, Bundle args) {
        PageLauncher.launch(page, args);
        return openStarted(TopNavSubActivity.class);
    }

    /**
     * Opens the screen the app started last, which must be of the given type.
     */
    public static <T extends Activity> T openStarted(Class<T> type) {
        Intent intent = nextStarted();
        assertNotNull("no screen started", intent);
        if (!type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName() + ", not " + type.getName());
        }
        return open(type, intent);
    }

    /**
     * @return the next activity intent the app started (from any context), or null when none
     *     comes within a second; ARouter starts activities after its interceptors have run on a
     *     worker thread
     */
    public static Intent nextStarted() {
        for (int i = 0; i < 50; i++) {
            idle();
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return null;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * @return the text of the latest toast (the app's own toast view included), or null
     */
    public static String lastToast() {
        idle();
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (toast.getView() instanceof TextView) {
            return ((TextView) toast.getView()).getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    public static String string(int resId) {
        return RuntimeEnvironment.getApplication().getString(resId);
    }

    /**
     * @return the chat screen's message list, laid out as on a phone
     */
    public static RecyclerView messages(Activity chat) {
        RecyclerView list = (RecyclerView) chat.findViewById(R.id.messageListView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list;
    }

    /**
     * @return the tappable bubble of the message showing text
     */
    public static View bubble(Activity chat, String text) {
        RecyclerView list = messages(chat);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (texts(row).contains(text)) {
                return row.findViewById(R.id.message_item_content_nim);
            }
        }
        throw new AssertionError("no message " + text + " in " + texts(list));
    }

    /**
     * @return every shown text under the view, in layout order
     */
    public static List<String> texts(View view) {
        List<String> result = new ArrayList<>();
        collect(view, result);
        return result;
    }

    private static void collect(View view, List<String> result) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            result.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), result);
            }
        }
    }

    /**
     * @return the shown view under root whose text is text, or null
     */
    public static View withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
