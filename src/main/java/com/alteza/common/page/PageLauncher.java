package com.alteza.common.page;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 在页面Activity中打开一个页面Fragment。
 * <p>
 * 不需要Activity：通过路由打开承载页面的Activity（已在栈中时复用它），
 * 页面类名和参数随Intent传入，由PageActivity.handleIntent加入页面栈。
 * </p>
 */
public class PageLauncher {

    /**
     * 承载页面的Activity的路由
     */
    public static final String PAGE_ACTIVITY_PATH = "/pm/topnavsubactivity/";

    /**
     * @param pageClass 页面类
     * @param args      页面参数，也带标题栏参数（back_title、top_title等）
     */
    public static void launch(Class<? extends Fragment> pageClass, Bundle args) {
        launch(pageClass.getName(), args);
    }

    /**
     * @param className 页面类的全名
     * @param args      页面参数
     */
    public static void launch(String className, Bundle args) {
        // Without an activity context the router starts the page activity with NEW_TASK.
        ARouter.getInstance().build(PAGE_ACTIVITY_PATH)
                .withInt(PageActivity.EXTRA_ACTION_ADD_PAGE, 1)
                .withString(PageActivity.EXTRA_CLASS_NAME, className)
                .withBundle(PageActivity.EXTRA_ARGS, args)
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation();
    }
}
