// Stand-in for the NIM SDK (com.netease.nimlib), which no registry serves: only the members this app
// calls. It talks to no server: the services keep their state in memory (com.netease.nimlib.memory).
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.AbortableFuture;

public interface AuthService {

    /**
     * Logs the account in. The result is the login info itself; an empty account or token fails
     * with code 302.
     */
    AbortableFuture<LoginInfo> login(LoginInfo info);

    void logout();
}
