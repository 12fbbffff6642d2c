/*
 * Sends the app launch on to the main screen when logged in, or to the login screen otherwise,
 * carrying over the launch intent's extras, data, type and action. If a main screen instance
 * already exists it forwards at once. Otherwise it shows the splash layout, and on first run it
 * shows a policy dialog whose agreement is saved to preferences before navigation. navigateNext
 * runs on a background executor: it loads the splash image, waits until the app is initialized and
 * at least two seconds have passed, then starts the target on the UI thread and finishes.
 * photoConfig and actionTapped are shared by the click handler, the image loader and navigation,
 * so a tap on a clickable splash image also opens its action URL.
 */
package com.alteza.pm.biz.splash;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alteza.common.parcel.BlankParcel;
import com.alteza.common.biz.widget.PolicyDialog;
import com.alteza.common.lib.task.DelayUtils;
import com.alteza.common.lib.task.TaskExecutor;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.lib.util.BitmapUtils;
import com.alteza.common.module.config.ConfigManager;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.notification.DownloadManager;
import com.alteza.common.module.report.StatReporter;
import com.alteza.common.module.user.AbstractUserManager;
import com.alteza.common.module.user.PMUserInfo;
import com.alteza.common.toast.AppHelper;
import com.alteza.gjjwebview.WebViewRouteTab;
import com.alteza.pm.R;
import com.alteza.pm.app.GjjApp;
import com.alteza.pm.biz.data.StatPageIds;
import com.alteza.pm.biz.login.LoginActivity;
import com.alteza.pm.biz.main.MainActivity;
import com.umeng.analytics.MobclickAgent;

import gjj.config.config_api.AppLoadingPhotoConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends Activity {

	@BindView(R.id.splash_rl)
	ImageView mRootView;

	/**
	 * Set only by loadSplashImage, when a bitmap was decoded and the config has a non-empty action
	 * URL; non-null means a tap can open that URL.
	 */
	private AppLoadingPhotoConfig photoConfig;
	/**
	 * Read once, when navigation runs, so only a tap made before then opens the action URL.
	 */
	private boolean actionTapped = false;

	@OnClick(R.id.splash_rl)
	void onClickSplash() {
		// Taps are ignored when no clickable splash image has been loaded.
		if (photoConfig != null && !TextUtils.isEmpty(photoConfig.str_action_url)) {
			actionTapped = true;
		}
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// When this push message list is non-empty, the target intent is tagged to open IM detail
		// and the list is passed along.
		ArrayList gjjPushMessages = (ArrayList) getIntent().getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
		Context context = AppHelper.getContext();

		AbstractUserManager userManager = AppHelper.getUserManager();

		// 上报启动统计
		if (userManager != null && userManager.isLoggedIn()) {
			PMUserInfo acc = (PMUserInfo)userManager.getUserInfo();
			if(acc != null) {
				// The launch report is uid and nickname joined by "/", sent only when logged in
				// with non-null user info.
				StatReporter.getInstance().addReport(99999, acc.uid + "/" + acc.nickName);
			}
		}
		final Intent keepIntent = getIntent();
		if (keepIntent != null) {
			// The default 0 means there is nothing to cancel; a nonzero id cancels the
			// notification that launched this screen.
			int keepNotifyId = keepIntent.getIntExtra("notifyId", 0);
			if(keepNotifyId != 0) {
				NotificationManager notifyManager = (NotificationManager)context.getSystemService(NOTIFICATION_SERVICE);
				notifyManager.cancel(keepNotifyId);

			}
		}
		final LaunchInfo launchInfo = createLaunchInfo(context);
		if (gjjPushMessages != null && gjjPushMessages.size() > 0) {
			launchInfo.intent.putExtra("action_type", "view_im_detail");
			launchInfo.intent.putExtra("GjjPushMsg", gjjPushMessages);
		}
		// 判断主界面是否存在，存在则直接启动
		if (MainActivity.getInstance() != null){
			// createLaunchInfo always sets fullscreen to false, so both paths clear fullscreen.
			if (!launchInfo.fullscreen)
				exitFullscreen();
			startActivity(launchInfo.intent);
			finish();

		} else {

			this.setContentView(R.layout.activity_splash);

			// 初始化组件
			ButterKnife.bind(this);
			SharedPreferences preferences = AppHelper.getPreferences();
			// Defaults to false, so the dialog shows on every launch until onAgree stores true.
			Boolean policyDialog = preferences.getBoolean("pref_key_show_policy_dialog", false);

			if (!policyDialog){
				PolicyDialog dialog = new PolicyDialog(this,
								AppHelper.getString(R.string.policy_title),
								AppHelper.getString(R.string.policy_content),
                                AppHelper.getString(R.string.policy_btn_title));
				dialog.setExtraContent(AppHelper.getString(R.string.policy_content_v2), R.color.orange);
				dialog.setListener(new PolicyDialog.PolicyDialogListener() {
					@Override public void onLinkClick(int index) {
						// Index 0 opens the treaty page and any other index opens the policy page.
						if (index == 0){
							WebViewRouteTab.simpleGo(AppHelper.getContext(),"http://m.app.example/userapp/treaty");
						}else{
							WebViewRouteTab.simpleGo(AppHelper.getContext(),"http://m.app.example/userapp/policy");
						}
					}

					@Override public void onAgree() {
						// fetch config
						ConfigManager.getInstance().fetchConfig();
						SharedPreferences preferences = AppHelper.getPreferences();
						// The flag is stored before navigating so the next launch takes the else
						// branch.
						preferences.edit().putBoolean("pref_key_show_policy_dialog", true).apply();
						// Passing true makes navigateNext send a blank parcel event once the app
						// is initialized.
						navigateNext(launchInfo, true);
					}

					@Override public void onDisagree() {
						// The flag is not stored, so the dialog shows again on the next launch.
						SplashActivity.this.finish();
						AppHelper.exitApp();
					}
				});
				dialog.show();
			}else{
				// fetch config
				ConfigManager.getInstance().fetchConfig();
				navigateNext(launchInfo, false);
			}
		}
	}

	private void navigateNext(final LaunchInfo launchInfo, final boolean showPolicyAccepted) {
		// elapsedRealtime is not affected by wall-clock changes, which makes it the base for the
		// two-second minimum.
		final long initTime = SystemClock.elapsedRealtime();
		// Runs off the UI thread because of the sleeps and the bitmap decode.
		TaskExecutor.execute(() -> {
			// 加载开屏图
			loadSplashImage();

			// 等待应用初始化完成，且开屏图至少显示2秒
			while (!AppHelper.isInitialized() || SystemClock.elapsedRealtime() - initTime < 2000L) {
				try {
					// Checks happen in 1.5 s steps, so the wait rounds up. Example: init is done
					// at 0.2 s; the check at ~1.5 s fails (under 2000 ms) and the one at ~3.0 s
					// passes, so the splash shows for about 3 s.
					Thread.sleep(1500L);
				} catch (InterruptedException e) {
					Logger.logError(e);
				}
			}

			if (showPolicyAccepted) {
				EventManager.getInstance().sendParcelable(new BlankParcel(), true);
			}

			runOnUiThread(() -> {
				if (!launchInfo.fullscreen){
					exitFullscreen();
				}
				startActivity(launchInfo.intent);
				// The action URL is opened after the target activity so that it stacks above it.
				if (actionTapped)
					WebViewRouteTab.go(SplashActivity.this, photoConfig.str_action_url);
				finish();
			});

			// release splash image resource
			DelayUtils.postDelayed(800L, () -> mRootView.setImageDrawable(null));
		});
	}


	/**
	 * Holds the target intent and whether the window should stay fullscreen.
	 */
	class LaunchInfo
	{
		Intent intent;
		boolean fullscreen;
	}

	private LaunchInfo createLaunchInfo(Context context) {
		LaunchInfo info = new LaunchInfo();
		if (AppHelper.getUserManager().isLoggedIn()) {// 已登录状态，进入MainActivity
			info.intent = new Intent(context, MainActivity.class);
			info.fullscreen = false;
		} else // 未登录状态
		{
			info.intent = new Intent(context, LoginActivity.class);
			info.fullscreen = false;
		}

		Intent oldIntent = getIntent();
		if (oldIntent != null) {// 包含原intent数据
			// Copies every extra, including notifyId and push messages, and the data, type and
			// action, so the target sees the original launch request.
			info.intent.putExtras(oldIntent);
			info.intent.setDataAndType(oldIntent.getData(), oldIntent.getType());
			info.intent.setAction(oldIntent.getAction());
		}
		return info;
	}


	@SuppressLint("InlinedApi")
	private void exitFullscreen() {
		// 退出全屏模式
		WindowManager.LayoutParams params = getWindow().getAttributes();
		// Clears fullscreen; on API 21 and above it also lets the window draw the system bar
		// backgrounds.
		params.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
		if (Build.VERSION.SDK_INT >= 21) {
			params.flags |= WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS;
		}
		getWindow().setAttributes(params);
		// Clearing layout-no-limits stops content from extending under the system bars.
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
	}


	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Consuming every key, back included, means keys cannot dismiss the splash.
		return true;
	}


	@SuppressLint({ "NewApi", "UseValueOf" })
	private void loadSplashImage() {
		Bitmap bm = null;
		AppLoadingPhotoConfig photoInfo = null;
		// Only the first config entry is considered.
		List<AppLoadingPhotoConfig> cfgList = ConfigManager.getInstance().getLoadingPhotoConfigs();
		if (cfgList != null && cfgList.size() > 0) {
			// 获取list的第一张图片
			photoInfo = cfgList.get(0);
		}
		if (photoInfo != null) {
			try {
				// Seconds since the epoch, with both bounds exclusive. Example: with begin 100 and
				// end 200, current 150 shows the image and current 200 does not.
				Long currentTime = System.currentTimeMillis() / 1000;
				// 在时间范围内展示开屏图
				if (photoInfo.ui_end_time > currentTime  && photoInfo.ui_begin_time < currentTime) {
					// The file name is "splash_" plus the URL's hashCode, appended directly to
					// getPath().
					File pic = new File(GjjApp.getInstance().getPath() + "splash_"
							+ (photoInfo.str_url.hashCode()));
					// A missing file starts a download for later launches, and this launch shows
					// no image.
					if (!pic.exists()) {
						// 如果图片不存在，重新下载
						DownloadManager.getInstance().download(photoInfo.str_url, pic.getAbsolutePath(), pic.getParent());
					}else{
						Rect frame = new Rect();
						// The visible display frame sets the size the bitmap is fitted to.
						getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
						// 按窗口可见区域缩放开屏图
						bm = BitmapUtils.fitToRect(frame, BitmapFactory.decodeFile(pic.getAbsolutePath()), true, true);
						if (bm != null && !TextUtils.isEmpty(photoInfo.str_action_url)) {
							photoConfig = photoInfo;
						}
					}
				}
			} catch (Exception e) {
				// Any failure is logged and leaves bm null, so no image is set.
				Logger.logError(e);
			}
		}
		if (bm != null) {
			final Bitmap bmp = bm;
			runOnUiThread(() -> {
                Logger.logDebug("setImageBitmap");
				// Skipped if navigation has already finished the activity.
				if (!isFinishing()) {
					BitmapDrawable drawable = new BitmapDrawable(getResources(), bmp);
					mRootView.setImageDrawable(drawable);
				}
			});

		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Page start here pairs with page end in onPause for analytics; the page id is looked up
		// from the class's simple name.
		MobclickAgent.onPageStart(StatPageIds.getPageIdByClassName(getClass().getSimpleName()));
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(StatPageIds.getPageIdByClassName(getClass().getSimpleName()));
		MobclickAgent.onPause(this);
	}

}
