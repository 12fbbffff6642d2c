/*
 * Binder interface with no methods of its own, laid out like generated AIDL code: Stub is the
 * local binder object, asInterface picks between that local object and a Proxy wrapping a remote
 * binder, and both sides identify themselves by the same DESCRIPTOR string, so it must match in
 * both processes.
 */
package com.alteza.common.lib.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** 后台进程Proxy */
public interface BackProcProxy extends IInterface {

	public abstract static class Stub extends Binder implements BackProcProxy {
		private static final String DESCRIPTOR = "com.alteza.common.lib.ipc.IBackProcProxy";

		public Stub() {
			// Registering under DESCRIPTOR is what lets queryLocalInterface in asInterface find
			// this object when caller and binder share a process.
			this.attachInterface(this, DESCRIPTOR);
		}

		public static BackProcProxy asInterface(IBinder obj) {
			if ((obj == null)) {
				return null;
			}
			IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			if (((iin != null) && (iin instanceof BackProcProxy))) {
				return ((BackProcProxy) iin); // 同一进程内直接返回本地对象
			}
			return new BackProcProxy.Stub.Proxy(obj);
		}

		@Override
		public IBinder asBinder() {
			return this;
		}

		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
			switch (code) {
			case INTERFACE_TRANSACTION:
				reply.writeString(DESCRIPTOR);
				return true;
			}
			return super.onTransact(code, data, reply, flags);
		}

		private static class Proxy implements BackProcProxy {
			private IBinder remote;

			Proxy(IBinder remote) {
				this.remote = remote;
			}

			@Override
			public IBinder asBinder() {
				return remote;
			}

			public String getInterfaceDescriptor() {
				return DESCRIPTOR;
			}
		}
	}

}
