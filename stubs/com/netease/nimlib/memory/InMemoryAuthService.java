// Stand-in for the NIM SDK (com.netease.nimlib), which no registry serves: only the members this app
// calls. It talks to no server: the services keep their state in memory (this package).
package com.netease.nimlib.memory;

import android.text.TextUtils;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;

/**
 * Login state. Any non-empty account and token log in, as there is no server to check them.
 */
public final class InMemoryAuthService implements AuthService, AuthServiceObserver {

    private static final InMemoryAuthService INSTANCE = new InMemoryAuthService();

    private final Observers<StatusCode> statusObservers = new Observers<>();
    private StatusCode status = StatusCode.UNLOGIN;
    private String account;

    private InMemoryAuthService() {
    }

    public static InMemoryAuthService get() {
        return INSTANCE;
    }

    /**
     * @return the logged-in account, or null
     */
    public String getAccount() {
        return account;
    }

    public StatusCode getStatus() {
        return status;
    }

    @Override
    public AbortableFuture<LoginInfo> login(LoginInfo info) {
        if (info == null || TextUtils.isEmpty(info.getAccount()) || TextUtils.isEmpty(info.getToken())) {
            return DoneFuture.failure(ResponseCode.RES_EPASSWORD);
        }
        setStatus(StatusCode.LOGINING);
        account = info.getAccount();
        InMemoryUserService.get().meet(account);
        setStatus(StatusCode.LOGINED);
        return DoneFuture.success(info);
    }

    @Override
    public void logout() {
        account = null;
        setStatus(StatusCode.UNLOGIN);
    }

    /**
     * What the server does when the account signs in on another device: the session ends with
     * KICKOUT, which does not log in again by itself.
     */
    public void kickOut() {
        account = null;
        setStatus(StatusCode.KICKOUT);
    }

    @Override
    public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        statusObservers.register(observer, register);
    }

    private void setStatus(StatusCode status) {
        if (this.status == status) {
            return;
        }
        this.status = status;
        statusObservers.notify(status);
    }
}
