/*
 * A base class for page fragments. Subclasses assign mRootView in onCreateView and then call
 * super, which returns that view, detaching it from an old parent first so it can be reused.
 * registerMessage is called from onCreate and unRegisterMessage from onDestroy. Work posted
 * through runOnUiThread goes to a main-thread handler whose pending tasks are cleared in
 * onDestroy. The remaining methods are hooks for the hosting PageActivity and title bar, plus
 * helpers that fall back to application-wide resources or do nothing when the fragment is
 * detached.
 */
package com.alteza.common.page;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.alteza.common.biz.widget.GjjTitleBar;
import com.alteza.common.toast.AppHelper;

import gjj.common.Header;

/**
 * 页面Fragment的基类。
 * <p>
 * 子类在onCreateView里给mRootView赋值后调用super.onCreateView，本类返回mRootView。
 * mRootView在视图重建时复用，返回前会先从旧的父View上摘下。
 * 消息订阅在onCreate中registerMessage，在onDestroy中unRegisterMessage。
 * </p>
 */
public class BaseFragment extends Fragment {

    /**
     * 页面根View，由子类在onCreateView中创建
     */
    protected View mRootView;

    /**
     * Every task posted here is removed in onDestroy, so delayed runOnUiThread work never runs
     * after the fragment is destroyed.
     */
    private Handler mUiHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after super.onCreate, so subclasses register once the fragment's own creation has
        // run.
        registerMessage();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A reused root view still hangs on the container of the previous view; the fragment
        // manager adds it again, so it is detached here first.
        if (mRootView != null && mRootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mRootView.getParent()).removeView(mRootView);
        }
        // Returns null if the subclass never assigned mRootView, which leaves the fragment with no
        // view.
        return mRootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unRegisterMessage();
        // Passing null removes every pending callback and message on this handler, not only those
        // from one caller.
        mUiHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 注册消息接收，子类重写时先调super
     */
    protected void registerMessage() {
    }

    /**
     * 取消消息接收，与registerMessage成对
     */
    protected void unRegisterMessage() {
    }

    /**
     * 页面返回时由所在的PageActivity调用
     *
     * @param fromKey 是否由系统返回键触发
     * @return true表示本页面已处理返回，Activity不再出栈
     */
    public boolean goBack(boolean fromKey) {
        // The default of false means the page has not handled back, so the activity goes on to pop
        // it.
        return false;
    }

    /**
     * 关闭本页面：本页面在最上面时让所在的Activity执行返回（Activity会先询问当前页面的goBack）；
     * 不在最上面时（如签名页提交后通知下面的表单关闭）关闭本页面和它上面的页面
     */
    public void onBackPressed() {
        Activity activity = getActivity();
        // If this page is not on top, only this page and the pages above it are popped. Otherwise,
        // and for hosts that are not a PageActivity, the activity's own back handling runs.
        if (activity instanceof PageActivity && ((PageActivity) activity).getCurrentFragment() != this) {
            ((PageActivity) activity).popPage(this);
        } else if (activity != null) {
            activity.onBackPressed();
        }
    }

    /**
     * 页面已存在时重新传入参数（例如标题栏参数），默认不处理
     */
    public void handleArgs(Bundle args) {
    }

    /**
     * 标题栏显示后，页面可在这里设置右侧按钮
     */
    public void onRightBtnInit(GjjTitleBar titleBar) {
    }

    /**
     * 标题栏左侧区域点击
     */
    public void onTitleBtnClick() {
    }

    /**
     * 标题栏右侧主标题点击
     */
    public void onRightBtnClick0() {
    }

    /**
     * 标题栏右侧副标题点击
     */
    public void onRightBtnClick() {
    }

    /**
     * 软键盘弹出或收起
     *
     * @param isShow         是否弹出
     * @param keyboardHeight 键盘高度（像素）
     */
    public void onSoftKeyboardStateChange(boolean isShow, int keyboardHeight) {
    }

    /**
     * 在根View中查找控件，根View未创建时返回null
     */
    public View findViewById(int id) {
        // Before the subclass sets mRootView this returns null rather than throwing.
        return mRootView == null ? null : mRootView.findViewById(id);
    }

    /**
     * 在主线程执行。页面已离开Activity时不再执行。
     */
    public void runOnUiThread(Runnable runnable) {
        // Even a delay of 0 posts to the handler, so the runnable runs later, never inline, even
        // when already on the main thread.
        runOnUiThread(runnable, 0L);
    }

    public void runOnUiThread(final Runnable runnable, long delayMillis) {
        mUiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Attachment is checked when the task runs, not when it is posted, so a page that
                // has left its activity in the meantime skips the work.
                if (getActivity() != null) {
                    runnable.run();
                }
            }
        }, delayMillis);
    }

    /**
     * 取字符串，页面未attach时改用Application的资源，不会抛异常
     */
    public String getStringSafe(int resId, Object... formatArgs) {
        Context context = getActivity();
        if (context == null) {
            context = AppHelper.getContext();
        }
        // Without arguments, the string is fetched unformatted, so a '%' in the resource text is
        // shown as it is.
        return formatArgs.length == 0 ? context.getString(resId) : context.getString(resId, formatArgs);
    }

    public void showToast(int resId) {
        AppHelper.showToast(resId);
    }

    public void showToast(String content) {
        AppHelper.showToast(content);
    }

    /**
     * 带图标的提示
     *
     * @param resId 文字资源
     * @param image 图标资源
     */
    public void showToast(int resId, int image) {
        // getStringSafe is used here, so the text still resolves through the application context
        // when the page is detached.
        AppHelper.showToast(getStringSafe(resId), image);
    }

    public void cancelToast() {
        AppHelper.cancelToast();
    }

    /**
     * 请求失败时提示：优先显示服务器返回头里的提示语，没有时显示defaultResId（为0则不提示）
     */
    public void postError(Bundle resultData, int defaultResId) {
        // The server's header is read from the "rsp.header" key of the result bundle. A missing
        // bundle or header falls through to defaultResId, and when that is 0 nothing is shown.
        Header header = resultData == null ? null : (Header) resultData.getSerializable("rsp.header");
        if (header != null && !TextUtils.isEmpty(header.str_prompt)) {
            showToast(header.str_prompt);
        } else if (defaultResId != 0) {
            showToast(defaultResId);
        }
    }

    /**
     * With 0 as the default, nothing is shown unless the server sent a prompt.
     */
    public void postError(Bundle resultData) {
        postError(resultData, 0);
    }

    /**
     * 所在Activity的页面栈里是否已有该类的页面（页面以类名为tag加入）
     */
    public boolean isContainFragment(Class<? extends Fragment> clazz) {
        // The lookup depends on pages being added with their class name as the tag. A detached
        // page always answers false.
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return false;
        }
        FragmentManager manager = activity.getSupportFragmentManager();
        return manager.findFragmentByTag(clazz.getName()) != null;
    }

    /**
     * 收起当前获得焦点控件的软键盘
     */
    public void hideKeyboardForCurrentFocus() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        // When nothing has focus there is no window token to use, so the keyboard is left as it
        // is.
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
