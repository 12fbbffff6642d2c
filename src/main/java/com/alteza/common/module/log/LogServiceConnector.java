/*
 * Sends log records to LogFileStatService over binder IPC from a lazily created singleton whose
 * constructor starts the bind with BIND_AUTO_CREATE. The connection callback stores the
 * ILogService proxy and clears it on disconnect. As a result, reportLog silently drops records
 * until the connection completes and after it is lost.
 */
package com.alteza.common.module.log;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.alteza.common.toast.AppHelper;

public class LogServiceConnector {
	
	private ServiceConnection connection = new ServiceConnection() {
		
		@Override
		public void onServiceDisconnected(ComponentName name) {
			service = null;
		}
		
		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			LogServiceConnector.this.service = ILogService.Stub.asInterface(service);
		}
	};

	private ILogService service;
	
	private LogServiceConnector() {
		bindLogService();
	}
	
	private static volatile LogServiceConnector instance;
	
	public static LogServiceConnector getInstance() {
		if (instance == null) {
			synchronized (LogServiceConnector.class) {
				if (instance == null) {
					instance = new LogServiceConnector();
				}
			}
		}
		return instance;
	}
	
	/**
	 * A RemoteException from the call is printed and swallowed, so a failed write never reaches
	 * the caller.
	 */
	public void reportLog(int level, String tag, String message, String className, String methodName) {
		if (service != null) {
			try {
				service.writeLog(level, tag, message, className, methodName);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}
	
	private void bindLogService() {
		Context context = AppHelper.getContext();
		Intent intent = new Intent(context, LogFileStatService.class);
		context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
	}
}
