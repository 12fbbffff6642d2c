/*
 * Closes the activity whenever the app's network handler reports the network unavailable: at
 * creation, at every resume, and whenever a NetStateEvent reaches onEventMainThread. onDestroy
 * removes the activity from the EventManager only if it is subscribed, and ignores any exception
 * from that step so the platform teardown still runs.
 */
package com.alteza.pm.biz.base;

import android.app.Activity;
import android.os.Bundle;

import com.alteza.common.event.NetStateEvent;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.toast.AppHelper;

public class BaseActivity2 extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (!AppHelper.getNetHandler().isAvailable()) {
			finish();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (!AppHelper.getNetHandler().isAvailable()) {
			finish();
		}
	}

	public void onEventMainThread(NetStateEvent event) {
		// The isFinishing check stops a second finish call when the activity is already closing.
		if (!AppHelper.getNetHandler().isAvailable() && !this.isFinishing()) {
			finish();
		}
	}

	@Override
	protected void onDestroy() {
		try {
			EventManager eventManager = EventManager.getInstance();
			if (eventManager.isSubscribed(this)) {
				eventManager.unsubscribe(this);
			}
		} catch (Exception e) {
		}
		super.onDestroy();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

}
