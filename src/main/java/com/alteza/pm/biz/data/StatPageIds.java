/*
 * Maps screen classes to short page ids for usage statistics. A static block fills one lookup
 * table, keyed by each class's simple name, and getPageIdByClassName looks up a name in it and
 * falls back to the name itself. The table is filled once when the class loads and is only read
 * after that.
 */
package com.alteza.pm.biz.data;

import com.alteza.common.module.log.Logger;
import com.alteza.gjjmiddleware.biz.photo.SimpleBigPhotoViewActivity;
import com.alteza.gjjmiddleware.biz.project.price.QuotedPriceChildFragment;
import com.alteza.gjjmiddleware.biz.project.price.QuotedPriceFragment;
import com.alteza.gjjwebview.ui.X5WebFragment;
import com.alteza.pm.biz.albums.AlbumsSelectFragment;
import com.alteza.pm.biz.albums.AlbumsSubmitFragment;
import com.alteza.pm.biz.albums.PhotoHistoryFragment;
import com.alteza.pm.biz.albums.UploadResultFragment;
import com.alteza.pm.biz.login.LoginActivity;
import com.alteza.pm.biz.login.RegisterInfoFragment;
import com.alteza.pm.biz.login.RegisterSubmitFragment;
import com.alteza.pm.biz.login.UserAgreeFragment;
import com.alteza.pm.biz.main.project.list.ProjectSlidingFragment;
import com.alteza.pm.biz.news.NewsDetailFragment;
import com.alteza.pm.biz.news.NewsListFragment;
import com.alteza.pm.biz.pay.HistoryPaymentFragment;
import com.alteza.pm.biz.pay.PayFragment;
import com.alteza.pm.biz.pay.PaymentRecordFragment;
import com.alteza.pm.biz.pay.ProjectFundInfoFragment;
import com.alteza.pm.biz.project.AssignProjHomeFragment;
import com.alteza.pm.biz.project.construct.ConstructFragment;
import com.alteza.pm.biz.project.construct.ConstructPlanFragment;
import com.alteza.pm.biz.project.construct.ProjectInfoFragment;
import com.alteza.pm.biz.project.construct.more.ProjectPlanFragment;
import com.alteza.pm.biz.project.progress.CategoryDetailFragment;
import com.alteza.pm.biz.project.trend.TrendFragment;
import com.alteza.pm.biz.setting.FeedbackFragment;
import com.alteza.pm.biz.setting.PersonalCenterFragment;
import com.alteza.pm.biz.setting.SettingFragment;
import com.alteza.pm.biz.splash.SplashActivity;
import com.alteza.pm.biz.task.TaskListFragment;

import java.util.HashMap;
import java.util.Map;

public class StatPageIds {
	/**
	 * Keyed by Class.getSimpleName(), not the full name, so callers must pass the simple name. A
	 * second put with the same key replaces the earlier id.
	 */
	private static Map<String, String> pageIds = new HashMap<String, String>();
	
	static {
		// Each entry ties one screen class to the id reported for it, and the id is reported
		// exactly as written here.
		pageIds.put(SplashActivity.class.getSimpleName(), "splash");
		pageIds.put(LoginActivity.class.getSimpleName(), "login");
		pageIds.put(RegisterInfoFragment.class.getSimpleName(), "registerInfo");
        pageIds.put(RegisterSubmitFragment.class.getSimpleName(), "registerSubmit");
        pageIds.put(UserAgreeFragment.class.getSimpleName(), "userAgree");
		pageIds.put(NewsListFragment.class.getSimpleName(), "newsList");
		pageIds.put(NewsDetailFragment.class.getSimpleName(), "newsDetail");
		pageIds.put(SimpleBigPhotoViewActivity.class.getSimpleName(), "viewPhoto");
		// ConstructPlanFragment below is given this same id "sgjh", so the statistics cannot tell
		// these two screens apart.
		pageIds.put(ProjectPlanFragment.class.getSimpleName(), "sgjh");
		pageIds.put(CategoryDetailFragment.class.getSimpleName(), "gyxq");
		pageIds.put(ProjectInfoFragment.class.getSimpleName(), "xmxx");
		pageIds.put(ConstructFragment.class.getSimpleName(), "xmqk");
		pageIds.put(TrendFragment.class.getSimpleName(), "sgdt");
		pageIds.put(QuotedPriceFragment.class.getSimpleName(), "quotedPrice");
		pageIds.put(QuotedPriceChildFragment.class.getSimpleName(), "quotedPrice_detail");
		pageIds.put(FeedbackFragment.class.getSimpleName(), "feedback");
		pageIds.put(SettingFragment.class.getSimpleName(), "settings");
		pageIds.put(PersonalCenterFragment.class.getSimpleName(), "personal");
        pageIds.put(X5WebFragment.class.getSimpleName(), "web");

        // The payment-screen ids in this group share the "zk_" prefix.
        pageIds.put(HistoryPaymentFragment.class.getSimpleName(), "zk_lszd");
        pageIds.put(PayFragment.class.getSimpleName(), "zk_gdzk");
        pageIds.put(PaymentRecordFragment.class.getSimpleName(), "zk_sqjl");
        pageIds.put(ProjectFundInfoFragment.class.getSimpleName(), "zk_xm_sqjl");
        
        pageIds.put(AlbumsSubmitFragment.class.getSimpleName(), "sczp");
        pageIds.put(PhotoHistoryFragment.class.getSimpleName(), "zpls");
        pageIds.put(AlbumsSelectFragment.class.getSimpleName(), "zpxz");
        pageIds.put(UploadResultFragment.class.getSimpleName(), "scjg");

        pageIds.put(ConstructPlanFragment.class.getSimpleName(), "sgjh");
        
        pageIds.put(TaskListFragment.class.getSimpleName(), "dblb");
        pageIds.put(ProjectSlidingFragment.class.getSimpleName(), "xmlb");
        pageIds.put(AssignProjHomeFragment.class.getSimpleName(), "pdxq");

	}
	
	/**
	 * Returns the mapped id when there is one and logs the match. Otherwise it returns className
	 * unchanged, so an unmapped screen is still reported under its simple name. Example:
	 * "SettingFragment" gives "settings", while "FooFragment" gives "FooFragment". A null argument
	 * finds no entry in the HashMap and is returned as null.
	 */
	public static String getPageIdByClassName(String className) {
		String pageId = pageIds.get(className);
		if (pageId != null) {
			Logger.log("UmengStatHelper getStatPageIdByClassName className: %s, pageId: %s", className, pageId);
		} else {
			// This is the fallback, and no log line is written for unmapped names.
			pageId = className;
		}
		return pageId;
	}
}
