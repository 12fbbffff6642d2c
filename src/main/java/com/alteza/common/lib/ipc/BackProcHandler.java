/*
 * Receives IPC messages in the background process: code 10001 is answered with code 10007 carrying
 * a Messenger around a new BackProcBinder, which ForeProcHandler turns into a stored proxy, and
 * code 10004 reposts the bundled "data" value to EventManager; other codes are only logged.
 */
package com.alteza.common.lib.ipc;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;

import com.alteza.common.lib.event.EventManager;
import com.alteza.common.module.log.Logger;

/** 后台进程Handler */
public class BackProcHandler extends Handler {

	@Override
	public void handleMessage(Message msg) {
		Bundle bundle = msg.getData();
		if (bundle != null) {
			bundle.setClassLoader(BackProcHandler.class.getClassLoader());
		}
		Logger.log("IPC#BackProcHandler what: %s, data: %s", msg.what, bundle);
		switch (msg.what) {
		case 10001:
			// 把后台进程的Binder发送给前台进程
			IpcClient.getInstance().sendParcelable(10007,
					new Messenger(new BackProcBinder()));
			break;
		case 10004:
			if (bundle != null && bundle.containsKey("data")) {
				Object obj = bundle.get("data");
				EventManager.getInstance().post(obj);
			}
			break;
		}
	}

}
