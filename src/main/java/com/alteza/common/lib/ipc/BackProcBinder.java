package com.alteza.common.lib.ipc;

/** 后台进程Binder */
public class BackProcBinder extends BackProcProxy.Stub {

}
