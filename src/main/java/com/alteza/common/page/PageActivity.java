package com.alteza.common.page;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alteza.common.toast.AppHelper;
import com.alteza.resources.R;

/**
 * 承载页面Fragment的Activity。
 * <p>
 * 页面由Intent打开：action_add_page=1 时按 class_name 创建Fragment（参数在 args 中）并压栈，
 * action_pop_page=1 时弹出 pop_page_count 个页面。每个页面以类名作为tag和回退栈名加入
 * R.id.content，最后一个页面出栈时关闭Activity。
 * </p>
 */
public class PageActivity extends FragmentActivity {

    public static final String EXTRA_ACTION_ADD_PAGE = "action_add_page";
    public static final String EXTRA_ACTION_POP_PAGE = "action_pop_page";
    public static final String EXTRA_POP_PAGE_COUNT = "pop_page_count";
    public static final String EXTRA_CLASS_NAME = "class_name";
    public static final String EXTRA_ARGS = "args";
    public static final String EXTRA_CLASS_INCLUDE = "class_include";
    public static final String EXTRA_NO_CHECK_LOGIN = "noCheckLogin";

    private static final String LOGIN_PATH = "/pm/loginactivity/";

    /**
     * addPage正在执行添加页面的事务
     */
    private boolean mAddingPage;

    /**
     * 子类在setContentView之后调用。只有首次创建时处理启动Intent，重建时页面由FragmentManager恢复。
     */
    protected void initPages(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            handleIntent(getIntent());
        } else {
            bindArgs(getCurrentArgs());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    /**
     * 处理打开页面或关闭页面的请求
     */
    public void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        if (intent.getIntExtra(EXTRA_ACTION_ADD_PAGE, 0) == 1) {
            String name = intent.getStringExtra(EXTRA_CLASS_NAME);
            Bundle args = intent.getBundleExtra(EXTRA_ARGS);
            // Pages other than the ones opened before login need a logged-in user.
            if (!intent.getBooleanExtra(EXTRA_NO_CHECK_LOGIN, false) && AppHelper.getNetHandler() != null
                    && !AppHelper.getNetHandler().isLoggedIn()) {
                ARouter.getInstance().build(LOGIN_PATH).navigation(this);
                if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                    finish();
                }
                return;
            }
            FragmentManager manager = getSupportFragmentManager();
            // With class_include the page already in the stack is reused: the pages above it are
            // popped, and with include=true the old page goes too and a new one is added.
            if (intent.hasExtra(EXTRA_CLASS_INCLUDE) && manager.findFragmentByTag(name) != null) {
                boolean include = intent.getBooleanExtra(EXTRA_CLASS_INCLUDE, false);
                manager.popBackStackImmediate(name, include ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0);
                if (!include) {
                    bindArgs(args);
                    return;
                }
            }
            addPage(name, args);
        } else if (intent.getIntExtra(EXTRA_ACTION_POP_PAGE, 0) == 1) {
            popPages(intent.getIntExtra(EXTRA_POP_PAGE_COUNT, 1));
        }
    }

    /**
     * 按类名创建页面并压栈
     */
    protected void addPage(String className, Bundle args) {
        if (className == null) {
            return;
        }
        Fragment fragment = Fragment.instantiate(this, className, args);
        // The page below is hidden, not removed: it keeps its view (BaseFragment reuses its root
        // view, BaseRequestFragment follows onHiddenChanged) and shows again when this one pops.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment current = getSupportFragmentManager().findFragmentById(getContainerId());
        if (current != null) {
            transaction.hide(current);
        }
        transaction.add(getContainerId(), fragment, className)
                .addToBackStack(className)
                .commitAllowingStateLoss();
        mAddingPage = true;
        getSupportFragmentManager().executePendingTransactions();
        mAddingPage = false;
        bindArgs(args);
    }

    /**
     * 关闭最上面的count个页面，页面全部关闭时结束Activity
     */
    public void popPages(int count) {
        FragmentManager manager = getSupportFragmentManager();
        if (count >= manager.getBackStackEntryCount()) {
            finish();
            return;
        }
        if (mAddingPage) {
            // 页面在打开过程中关闭自己（如缺少参数）：事务执行中不能出栈，等页面加入后再出栈
            new Handler().post(() -> popPages(count));
            return;
        }
        for (int i = 0; i < count; i++) {
            manager.popBackStackImmediate();
        }
        bindArgs(getCurrentArgs());
    }

    /**
     * 关闭指定页面和它上面的页面（回退栈名为页面的tag，即类名）；不在栈中的页面按返回处理
     */
    public void popPage(Fragment page) {
        FragmentManager manager = getSupportFragmentManager();
        for (int i = manager.getBackStackEntryCount() - 1; i >= 0; i--) {
            if (manager.getBackStackEntryAt(i).getName().equals(page.getTag())) {
                popPages(manager.getBackStackEntryCount() - i);
                return;
            }
        }
        onBackPressed();
    }

    /**
     * 返回：当前页面不处理时出栈一页，只剩一页时关闭Activity
     *
     * @param fromKey 是否由系统返回键触发
     */
    public void goBack(boolean fromKey) {
        BaseFragment current = getCurrentFragment();
        if (current != null && current.goBack(fromKey)) {
            return;
        }
        popPages(1);
    }

    @Override
    public void onBackPressed() {
        goBack(true);
    }

    /**
     * 页面用getActivity().startActivityForResult打开的界面（如选图），结果交给当前页面；
     * 页面自己打开的界面的结果（请求码高位带页面序号）仍由FragmentActivity转交。
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode >> 16) == 0) {
            Fragment fragment = getSupportFragmentManager().findFragmentById(getContainerId());
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * 用新的参数刷新标题栏等，子类重写
     */
    protected void bindArgs(Bundle args) {
    }

    /**
     * 页面主动刷新标题栏
     */
    public void updateTitleBar(Bundle args) {
        bindArgs(args);
    }

    /**
     * @return 当前显示的页面，不是BaseFragment时返回null
     */
    public BaseFragment getCurrentFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(getContainerId());
        return fragment instanceof BaseFragment ? (BaseFragment) fragment : null;
    }

    /**
     * 标题栏返回按钮的文字，子类有标题栏时重写
     */
    public String getBackTitle() {
        return null;
    }

    /**
     * 设置标题，子类有标题栏时重写
     */
    public void setTopTitle(String topTitle) {
        setTitle(topTitle);
    }

    /**
     * 页面容器的id
     */
    protected int getContainerId() {
        return R.id.content;
    }

    private Bundle getCurrentArgs() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(getContainerId());
        return fragment == null ? null : fragment.getArguments();
    }
}
