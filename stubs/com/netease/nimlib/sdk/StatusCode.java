// Stand-in for the NIM SDK (com.netease.nimlib), which no registry serves: only the members this app
// calls. It talks to no server: the services keep their state in memory (com.netease.nimlib.memory).
package com.netease.nimlib.sdk;

/**
 * Online status of the logged-in account, as reported to AuthServiceObserver.observeOnlineStatus.
 */
public enum StatusCode {
    /** Not logged in. */
    UNLOGIN,
    /** The network is down; the SDK logs in again when it comes back. */
    NET_BROKEN,
    LOGINING,
    LOGINED,
    /** Kicked out by the server. */
    KICKOUT,
    /** Logged out by another client of the same account. */
    KICK_BY_OTHER_CLIENT,
    /** The account is banned. */
    FORBIDDEN,
    /** The SDK version is refused by the server. */
    VER_ERROR,
    /** Wrong account or token. */
    PWD_ERROR;

    /**
     * True for the statuses after which the SDK will not log in again by itself.
     */
    public boolean wontAutoLogin() {
        return this == KICKOUT || this == KICK_BY_OTHER_CLIENT || this == FORBIDDEN || this == VER_ERROR
                || this == PWD_ERROR;
    }

    /**
     * True when the account is logged out and a new login is needed to get back online.
     */
    public boolean shouldReLogin() {
        return this == UNLOGIN || this == NET_BROKEN;
    }
}
