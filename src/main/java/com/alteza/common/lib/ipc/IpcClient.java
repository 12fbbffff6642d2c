/*
 * Process-wide sender that puts one value in a Bundle under the key "data", sets the event code as
 * Message.what and sends it to the Messenger installed through setMessenger. Until a Messenger is
 * set, every send returns false and isConnected reports false. The receiving handlers read the
 * same "data" key, so senders and receivers must agree on it and on the event codes.
 */
package com.alteza.common.lib.ipc;

import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcelable;
import android.os.RemoteException;

import com.alteza.common.module.log.Logger;

import java.io.Serializable;
import java.util.ArrayList;

/** IPC进程间通信客户端 */
public class IpcClient {

	private Messenger messenger;
	private static volatile IpcClient instance = null;

	/**
	 * Double-checked locking on the volatile field creates exactly one instance even when first
	 * reached from several threads.
	 */
	public static IpcClient getInstance() {
		if (instance == null) {
			synchronized (IpcClient.class) {
				if (instance == null) {
					instance = new IpcClient();
				}
			}
		}
		return instance;
	}

	/**
	 * Static so it can be called without holding the instance; it replaces the target for all
	 * later sends.
	 */
	public static void setMessenger(Messenger messenger) {
		getInstance().messenger = messenger;
	}

	/**
	 * 发送序列化数据
	 */
	public boolean sendSerializable(int event, Serializable data) {
		Message msg = Message.obtain(null, event);
		Bundle bundle = new Bundle();
		bundle.putSerializable("data", data);
		msg.setData(bundle);
		return sendMessage(msg);
	}

	/**
	 * 发送Parcelable数据
	 */
	public boolean sendParcelable(int event, Parcelable data) {
		Message msg = Message.obtain(null, event);
		Bundle bundle = new Bundle();
		bundle.putParcelable("data", data);
		msg.setData(bundle);
		return sendMessage(msg);
	}

	/**
	 * 发送ParcelableArrayList数据
	 */
	public boolean sendParcelableList(int event, ArrayList<? extends Parcelable> data) {
		Message msg = Message.obtain(null, event);
		Bundle bundle = new Bundle();
		bundle.putParcelableArrayList("data", data);
		msg.setData(bundle);
		return sendMessage(msg);
	}

	/**
	 * 发送int数据
	 */
	public boolean sendInt(int event, int data) {
		Message msg = Message.obtain(null, event);
		Bundle bundle = new Bundle();
		bundle.putInt("data", data);
		msg.setData(bundle);
		return sendMessage(msg);
	}

	/**
	 * 发送boolean数据
	 */
	public boolean sendBoolean(int event, boolean data) {
		Message msg = Message.obtain(null, event);
		Bundle bundle = new Bundle();
		bundle.putBoolean("data", data);
		msg.setData(bundle);
		return sendMessage(msg);
	}

	/**
	 * 发送String数据
	 */
	public boolean sendString(int event, String data) {
		Message msg = Message.obtain(null, event);
		Bundle bundle = new Bundle();
		bundle.putString("data", data);
		msg.setData(bundle);
		return sendMessage(msg);
	}

	/**
	 * 发送消息
	 */
	private boolean sendMessage(Message msg) {
		boolean isOk = false;
		// Reading the field once into a local keeps the null check and the send on the same
		// Messenger if setMessenger runs concurrently.
		Messenger messenger = this.messenger;
		if (messenger != null) {
			try {
				messenger.send(msg);
				isOk = true;
			} catch (RemoteException e) {
				Logger.logException(e);
			}
		}
		return isOk;
	}

	/**
	 * 是否已连接
	 */
	public boolean isConnected() {
		return messenger != null;
	}

}
