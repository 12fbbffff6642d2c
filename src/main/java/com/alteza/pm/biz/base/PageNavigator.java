package com.alteza.pm.biz.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.alteza.common.router.RouteBuilder;
import com.alteza.common.router.Router;
import com.alteza.common.toast.AppHelper;
import com.alteza.pm.R;
import com.alteza.pm.biz.login.RegisterInfoFragment;
import com.alteza.pm.biz.login.RegisterSubmitFragment;
import com.alteza.pm.biz.login.UserAgreeFragment;
import com.alteza.pm.biz.main.MainActivity;
import com.alteza.pm.biz.test.TestFragment;

/**
 * 页面跳转类 页面统一跳转方法
 */
public class PageNavigator {

	/**
	 * 页面跳转 左右按钮显示
	 * 
	 * @param activity
	 * @param pageClass
	 *            跳转页面
	 * @param bundle
	 * @param backTitle
	 *            标题栏左边文字
	 * @param topTitle
	 *            标题栏主标题
	 * @param bottomTitle
	 *            标题栏右标题
	 */
	public static void startPage(Activity activity, Class<? extends Fragment> pageClass, Bundle bundle, String backTitle, String topTitle, String bottomTitle) {
		// All startPage variants lead to startPageWithAllOptions. This one uses the default back
		// icon and sets no subtitle, right icon or tabs.
		startPageWithAllOptions(activity, pageClass, bundle, backTitle, R.drawable.back_btn, topTitle, null, bottomTitle, 0, null, false, null, null);
	}

	/**
	 * 跳转页面 左按钮(一般按钮)
	 * @param activity
	 * @param pClass 跳转页面
	 * @param bundle
	 * @param backTitle 标题栏左边文字
	 * @param backBtnRes 标题栏左边按钮
	 * @param topTitle 标题栏中间文字
	 * @param bottomTitle 标题栏右边文字
	 */
	public static void startPageWithBackIcon(Activity activity, Class<? extends Fragment> pClass, Bundle bundle, String backTitle, int backBtnRes, String topTitle, String bottomTitle) {
		startPageWithAllOptions(activity, pClass, bundle, backTitle, backBtnRes, topTitle, null, bottomTitle, 0, null, false, null, null);
	}

	/**
	 * 页面跳转--资源文件形式(不带右图标)
	 * @param activity
	 * @param pageClass
	 *            跳转页面
	 * @param bundle
	 * @param backTitle
	 *            标题栏左边文字
	 * @param topTitle
	 *            标题栏主标题
	 * @param bottomTitle
	 *            标题栏右标题
	 */
	public static void startPageFromResIds(Activity activity, Class<? extends Fragment> pageClass, Bundle bundle, int backTitle, int topTitle, int bottomTitle) {
		// A resource id of 0 means no text and becomes null. For example, topTitle 0 leaves the
		// main title unset.
		Context context = AppHelper.getContext();
		startPageWithAllOptions(activity, pageClass, bundle, backTitle == 0 ? null : context.getString(backTitle), R.drawable.back_btn, topTitle == 0 ? null : context
				.getString(topTitle), null, bottomTitle == 0 ? null : context.getString(bottomTitle), 0, null, false, null, null);
	}

	/**
	 * 页面跳转--资源文件形式(带左按钮图标)
	 * @param activity
	 * @param pageClass 跳转页面
	 * @param bundle
	 * @param backTitle 标题栏左边文字
	 * @param backBtnRes 标题栏左边按钮
	 * @param topTitle 标题栏主标题
	 * @param bottomTitleIcon 标题栏右标题
	 */
	public static void startPageFromResIdsWithRight(Activity activity, Class<? extends Fragment> pageClass, Bundle bundle, int backTitle, int backBtnRes, int topTitle,
			int bottomTitleIcon) {
		Context context = AppHelper.getContext();
		startPageWithAllOptions(activity, pageClass, bundle, backTitle == 0 ? null : context.getString(backTitle), backBtnRes, topTitle == 0 ? null : context
				.getString(topTitle), null, bottomTitleIcon == 0 ? null : context.getString(bottomTitleIcon), 0, null, false, null, null);
	}

	/**
	 * 页面跳转 右按钮（文字形式）+编辑
	 * @param activity
	 * @param pageClass
	 *            跳转页面
	 * @param bundle
	 * @param backTitle
	 *            标题栏左边文字
	 * @param topTitle
	 *            标题栏主标题
	 * @param bottomTitle
	 *            标题栏副标题
	 * @param topRightTitle
	 *            标题栏右标题
	 */
	public static void startPageWithTopRight(Activity activity, Class<? extends Fragment> pageClass, Bundle bundle, String backTitle, String topTitle, String bottomTitle,
			String topRightTitle) {
		// Here bottomTitle is the subtitle and topRightTitle the right text, unlike startPage,
		// where bottomTitle is the right text.
		startPageWithAllOptions(activity, pageClass, bundle, backTitle, R.drawable.back_btn, topTitle, bottomTitle, topRightTitle, 0, null, false, null, null);
	}

	/**
	 * 页面跳转 跳转页面 左按钮图标 右按钮（文字形式）+编辑
	 */
	public static void startPageWithBackIconAndTopRight(Activity activity, Class<? extends Fragment> pClass, Bundle bundle, String backTitle, int backBtnRes, String topTitle, String centerBottomTitle,
			String bottomTitle) {
		startPageWithAllOptions(activity, pClass, bundle, backTitle, backBtnRes, topTitle, centerBottomTitle, bottomTitle, 0, null, false, null, null);
	}

	/**
	 * 页面跳转 右按钮（图标形式+副标题文字） 页面跳转 右按钮（文字形式）+编辑
	 * 
	 * @param activity
	 * @param pageClass
	 *            跳转页面
	 * @param bundle
	 * @param backTitle
	 *            标题栏左边文字
	 * @param topTitle
	 *            标题栏主标题
	 * @param bottomTitle
	 *            标题栏副标题
	 * @param topRightTitle
	 *            标题栏右标题
	 * @param topRightRes
	 *            标题栏右图标
	 * @param topRightDeputyTitle
	 *            标题栏右副标题
	 */
	public static void startPageWithTopRightResAndTitle(Activity activity, Class<? extends Fragment> pageClass, Bundle bundle, String backTitle, String topTitle, String bottomTitle,
			String topRightTitle, int topRightRes, String topRightDeputyTitle) {
		startPageWithAllOptions(activity, pageClass, bundle, backTitle, R.drawable.back_btn, topTitle, bottomTitle, topRightTitle, topRightRes, topRightDeputyTitle, false, null, null);
	}

	/**
	 * 页面跳转 右按钮（图标形式）
	 * 
	 * @param activity
	 * @param pageClass
	 *            跳转页面
	 * @param bundle
	 * @param backTitle
	 *            标题栏左边文字
	 * @param topTitle
	 *            标题栏主标题
	 * @param bottomTitle
	 *            标题栏右标题
	 * @param topRightRes
	 *            标题栏右按钮图标
	 */
	public static void startPageWithRightRes(Activity activity, Class<? extends Fragment> pageClass, Bundle bundle, String backTitle, String topTitle, String bottomTitle,
			int topRightRes) {
		startPageWithAllOptions(activity, pageClass, bundle, backTitle, R.drawable.back_btn, topTitle, null, bottomTitle, topRightRes, null, false, null, null);
	}

	/**
	 * 页面跳转 右按钮（图标形式+副标题文字）
	 * 
	 * @param activity
	 * @param pageClass
	 *            跳转页面
	 * @param bundle
	 * @param backTitle
	 *            标题栏左边文字
	 * @param topTitle
	 *            标题栏主标题
	 * @param bottomTitle
	 *            标题栏右标题
	 * @param topRightRes
	 *            标题栏右图标
	 * @param topRightDeputyTitle
	 *            标题栏右副标题
	 */
	public static void startPageWithRightResAndTitle(Activity activity, Class<? extends Fragment> pageClass, Bundle bundle, String backTitle, String topTitle, String bottomTitle,
			int topRightRes, String topRightDeputyTitle) {
		startPageWithAllOptions(activity, pageClass, bundle, backTitle, R.drawable.back_btn, topTitle, null, bottomTitle, topRightRes, topRightDeputyTitle, false, null, null);
	}

	/**
	 * 页面跳转 左按钮图标 右按钮（图标形式）
	 * 
	 * @param activity
	 * @param pageClass
	 *            跳转页面
	 * @param bundle
	 * @param backTitle
	 *            标题栏左边文字
	 * @param backBtnRes
	 *            标题栏左边按钮
	 * @param topTitle
	 *            标题栏主标题
	 * @param bottomTitle
	 *            标题栏右标题
	 * @param rightDrawableRes
	 *            标题栏右图标
	 */
	public static void startPageWithBackIconAndRes(Activity activity, Class<? extends Fragment> pageClass, Bundle bundle, String backTitle, int backBtnRes, String topTitle,
			String bottomTitle, int rightDrawableRes) {
		startPageWithAllOptions(activity, pageClass, bundle, backTitle, backBtnRes, topTitle, null, bottomTitle, rightDrawableRes, null, false, null, null);
	}

	/**
	 * 页面跳转 左按钮图标 右按钮（图标形式+副标题文字）
	 * 
	 * @param activity
	 * @param pageClass
	 *            跳转页面
	 * @param bundle
	 * @param backTitle
	 *            标题栏左边文字
	 * @param backBtnRes
	 *            标题栏左边按钮
	 * @param topTitle
	 *            标题栏主标题
	 * @param bottomTitle
	 *            标题栏右标题
	 * @param rightDrawableRes
	 *            标题栏右图标
	 * @param rightDeputyTitle
	 *            标题栏右副标题
	 */
	public static void startPageWithBackIconResAndTitle(Activity activity, Class<? extends Fragment> pClass, Bundle bundle, String backTitle, int backBtnRes, String topTitle,
			String bottomTitle, int rightDrawableRes, String rightDeputyTitle) {
		startPageWithAllOptions(activity, pClass, bundle, backTitle, backBtnRes, topTitle, null, bottomTitle, rightDrawableRes, rightDeputyTitle, false, null, null);
	}

	/**
	 * 页面跳转设置
	 * 
	 * @param activity
	 * @param fragemntClass 跳转页面
	 * @param args
	 * @param backText 标题栏左边文字
	 * @param backBtnDrawable 标题栏左边按钮
	 * @param topText 标题栏主标题
	 * @param centerBottomText 标题栏副标题
	 * @param bottomText 标题栏右标题
	 * @param rightDrawableId 标题栏右图标
	 * @param rightDeputyTitle 标题栏右副标题
	 * @param showTitleTab
	 * @param tabTitleLeft
	 * @param tabTitleRight
	 */
	public static void startPageWithAllOptions(Activity activity, Class<? extends Fragment> fragemntClass, Bundle args, String backText, int backBtnDrawable, String topText,
			String centerBottomText, String bottomText, int rightDrawableId, String rightDeputyTitle, boolean showTitleTab, String tabTitleLeft, String tabTitleRight) {

		// A null bundle is replaced with a new one. A caller's bundle is written into directly, so
		// any existing values under these keys are overwritten.
		if (args == null)
			args = new Bundle();

		args.putString("back_title", backText);
		args.putInt("back_res", backBtnDrawable);
		args.putString("top_title", topText);
		// Keys differ from parameter names: centerBottomText goes under "bottom_title" and
		// bottomText under "top_right_title". The title bar side reads them by these keys.
		args.putString("bottom_title", centerBottomText);
		args.putString("top_right_title", bottomText);
		args.putString("top_right_deputy_title", rightDeputyTitle);
		args.putBoolean("show_title_tab", showTitleTab);
		args.putString("tab_title_left", tabTitleLeft);
		args.putString("tab_title_right", tabTitleRight);
		// 0 means no right icon, which is what the variants without one pass.
		args.putInt("right_drawable_res_id", rightDrawableId);

		startPageByClass(activity, fragemntClass, args);
	}

	/**
	 * startPage by Class
	 * 
	 * @param activity
	 * @param pClass
	 * @param args
	 */
	public static void startPageByClass(Activity activity, Class<? extends Fragment> pClass, Bundle args) {
		openPageByName(activity, pClass.getName(), args);
	}

	/**
	 * openPageByName
	 * 
	 * @param activity
	 * @param name
	 * @param args
	 */
	public static void openPageByName(Activity activity, String name, Bundle args) {
		// Every page opens in TopNavSubActivity, and the fragment is chosen by "class_name".
		RouteBuilder routeBuilder = Router.buildPostcard("/pm/topnavsubactivity/");

		// Registration, user agreement and test pages can open before login, so they skip the
		// login check.
		if (RegisterInfoFragment.class.getName().equals(name) || RegisterSubmitFragment.class.getName().equals(name) || UserAgreeFragment.class.getName().equals(name)
				|| TestFragment.class.getName().equals(name)) {
			routeBuilder.withBoolean("noCheckLogin", true);
		}

		// action_add_page asks the target to add the page. CLEAR_TOP reuses a TopNavSubActivity
		// already in the task, closing activities above it.
		routeBuilder.withInt("action_add_page", 1).withString("class_name", name).withBundle("args", args).withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
				.withFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
		navigate(activity, routeBuilder);
	}

	/**
	 * Like openPageByName, but also passes class_include. It sets neither noCheckLogin nor
	 * NO_USER_ACTION.
	 */
	public static void startPageWithInclude(Activity activity, Class<? extends Fragment> pClass, boolean include, Bundle args) {

		RouteBuilder routeBuilder = Router.buildPostcard("/pm/topnavsubactivity/");

		routeBuilder.withInt("action_add_page", 1).withString("class_name", pClass.getName()).withBundle("args", args)
				.withBoolean("class_include", include).withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		navigate(activity, routeBuilder);
	}

	/**
	 * Asks TopNavSubActivity to remove count pages.
	 */
	public static void popPages(Activity activity, int count) {
		RouteBuilder routeBuilder = Router.buildPostcard("/pm/topnavsubactivity/");

		routeBuilder.withInt("action_pop_page", 1).withInt("pop_page_count", count).withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

		navigate(activity, routeBuilder);
	}

	/**
	 * 前往登录页
	 * @param activity
	 */
	public static void goToLogin(Activity activity) {
		navigate(activity, Router.buildPostcard("/pm/loginactivity/"));
	}
	
	/**
	 * A null activity falls back to MainActivity. If no MainActivity is alive either, NEW_TASK is
	 * added, since starting an activity from a non-activity context requires it.
	 */
	private static void navigate(Activity activity, RouteBuilder routeBuilder) {
		if (activity == null) {
			MainActivity mainActivity = MainActivity.getInstance();
			if (mainActivity == null) {
				routeBuilder.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigate();
			} else {
				routeBuilder.navigate(mainActivity);
			}
		} else {
			routeBuilder.navigate(activity);
		}
	}
}
