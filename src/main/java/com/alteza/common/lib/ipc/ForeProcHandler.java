/*
 * Receives IPC messages in the foreground process: code 10007 delivers the background binder,
 * which is stored in BackProcHolder as a BackProcProxy, and code 10005 reposts the bundled "data"
 * value to EventManager; other codes are ignored.
 */
package com.alteza.common.lib.ipc;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;

import com.alteza.common.lib.event.EventManager;
import com.alteza.common.module.log.Logger;

/** 前台进程Handler */
public class ForeProcHandler extends Handler {

	@Override
	public void handleMessage(Message msg) {
		Bundle bundle = msg.getData();
		if (bundle != null) {
			// Without the app's class loader, unparcelling app-defined Parcelable or Serializable
			// values in the bundle could fail.
			bundle.setClassLoader(ForeProcHandler.class.getClassLoader());
		}
		switch (msg.what) {
		case 10007:
			// 收到后台进程的Binder，转成代理对象保存
			Logger.log("@@@@@@@@@@@@@@@@@@@@@@ ForeProcHandler MESSENGER_RECEIVE_BACK_BINDER_PROXY", new Object[0]);
			if (bundle != null && bundle.containsKey("data")) {
				Messenger mMessenger = bundle.getParcelable("data");
				BackProcHolder.getInstance().proxy = BackProcProxy.Stub.asInterface(mMessenger.getBinder());
				Logger.log("@@@@@@@@@@@@@@@@@@@@@@ ForeProcHandler MESSENGER_RECEIVE_BACK_BINDER_PROXY"
						+ BackProcHolder.getInstance().proxy, new Object[0]);
			}
			break;
		case 10005:
			if (bundle != null && bundle.containsKey("data")) {
				Object obj = bundle.get("data");
				EventManager.getInstance().post(obj);
			}
			break;
		}
	}

}
