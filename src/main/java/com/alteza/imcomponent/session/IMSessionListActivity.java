/*
 * Hosts the recent-contacts fragment and watches the account's online status. onCreate adds the
 * fragment, starts OnlineStatusManager and registers the observer; onDestroy releases the manager
 * and unregisters that same observer instance. The chatting account is set to all while the screen
 * is resumed and reset to none on pause. When the observer reports a status that will not log in
 * again by itself, handleStatusCode clears the stored token, logs the cause, logs out, opens the
 * login route and finishes.
 */
package com.alteza.imcomponent.session;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alteza.imcomponent.ResourceIds;
import com.alteza.imcomponent.UserPrefs;
import com.alteza.imcomponent.manager.OnlineStatusManager;
import com.alteza.imcomponent.storage.ImLoginHelper;
import com.alteza.imcomponent.storage.ImRoutes;
import com.netease.nim.uikit.business.recent.RecentContactsFragment;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

@Route(path = "/im/imsessionlistactivity")
public class IMSessionListActivity extends AppCompatActivity {

	private RecentContactsFragment recentFragment;
	/**
	 * The same instance is passed to both register and unregister; a new instance would leave the
	 * first one registered.
	 */
	Observer<StatusCode> onlineStatusObserver = OnlineStatusObserver.create(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceIds.Layouts.im_layout_session_list);
		setupFragment();
		OnlineStatusManager.getInstance().init(this);
		registerOnlineObserver();
	}

	private void registerOnlineObserver() {
		NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(onlineStatusObserver, true);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// onPause resets this to MSG_CHATTING_ACCOUNT_NONE.
		NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_ALL, SessionTypeEnum.None);
	}

	@Override
	protected void onPause() {
		super.onPause();
		NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		OnlineStatusManager.getInstance().release();
		NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(onlineStatusObserver, false);
	}

	// called when the account went offline and will not log in again by itself
	final void handleStatusCode(StatusCode code) {
		// The token is cleared for every status passed in, whether it is a password error or
		// another cause.
		UserPrefs.setToken("");
		if (code == StatusCode.PWD_ERROR) {
			LogUtil.e("Auth", "user password error");
			Toast.makeText(this, ResourceIds.StringIds.password_error, Toast.LENGTH_SHORT).show();
		} else {
			LogUtil.i("Auth", "Kicked!");
		}
		releaseResources();
	}

	private void releaseResources() {
		// Logs out first, then opens the login route, then finishes this screen.
		ImLoginHelper.logoutWithContext(this);
		ImRoutes.openTestLogin();
		finish();
	}

	private void setupFragment() {
		recentFragment = new RecentContactsFragment();
		getSupportFragmentManager().beginTransaction().add(ResourceIds.ViewIds.fragment_container, recentFragment).commit();
	}

}
