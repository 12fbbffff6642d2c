/*
 * Defines a cross-process interface for writing one log record, shaped like AIDL-generated Binder
 * code. A caller turns an IBinder into an ILogService with Stub.asInterface. In the same process
 * it gets the Stub object itself; otherwise it gets a Proxy that packs the five arguments into a
 * Parcel and sends transaction TRANSACTION_writeLog. On the receiving side, Stub.onTransact checks
 * the interface token, reads the arguments back and calls writeLog, so Proxy's write order and
 * onTransact's read order must stay identical.
 */
package com.alteza.common.module.log;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 日志写入服务的跨进程接口（与 aidl 生成的代码同形）
 */
public interface ILogService extends IInterface {

    void writeLog(int level, String tag, String message, String className, String methodName)
            throws RemoteException;

    abstract class Stub extends Binder implements ILogService {
        private static final String DESCRIPTOR = "com.alteza.common.module.log.ILogService";
        static final int TRANSACTION_writeLog = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ILogService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // queryLocalInterface returns the object attached in the Stub constructor when obj
            // lives in this process, so local calls skip parceling.
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ILogService) {
                return (ILogService) local;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_writeLog:
                    // Rejects a Parcel whose interface token, written by writeInterfaceToken in
                    // Proxy, is not DESCRIPTOR.
                    data.enforceInterface(DESCRIPTOR);
                    // Java evaluates arguments left to right, so the reads follow level, tag,
                    // message, className, methodName, matching Proxy's writes.
                    writeLog(data.readInt(), data.readString(), data.readString(), data.readString(),
                            data.readString());
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements ILogService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void writeLog(int level, String tag, String message, String className, String methodName)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(level);
                    data.writeString(tag);
                    data.writeString(message);
                    data.writeString(className);
                    data.writeString(methodName);
                    // Flags 0 makes this a blocking call; readException then rethrows any
                    // exception the remote side reported.
                    remote.transact(TRANSACTION_writeLog, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
