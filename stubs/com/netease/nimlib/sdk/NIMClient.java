// Stand-in for the NIM SDK (com.netease.nimlib), which no registry serves: only the members this app
// calls. It talks to no server: the services keep their state in memory (com.netease.nimlib.memory).
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.memory.InMemoryAuthService;
import com.netease.nimlib.memory.InMemoryMsgService;
import com.netease.nimlib.memory.InMemoryTeamService;
import com.netease.nimlib.memory.InMemoryUserService;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.TeamServiceObserver;
import com.netease.nimlib.sdk.uinfo.UserService;

import java.util.HashMap;
import java.util.Map;

/**
 * Entry point of the SDK: initialization and the service interfaces.
 */
public class NIMClient {

    private static final Map<Class<?>, Object> SERVICES = new HashMap<>();

    static {
        SERVICES.put(AuthService.class, InMemoryAuthService.get());
        SERVICES.put(AuthServiceObserver.class, InMemoryAuthService.get());
        SERVICES.put(MsgService.class, InMemoryMsgService.get());
        SERVICES.put(MsgServiceObserve.class, InMemoryMsgService.get());
        SERVICES.put(TeamService.class, InMemoryTeamService.get());
        SERVICES.put(TeamServiceObserver.class, InMemoryTeamService.get());
        SERVICES.put(UserService.class, InMemoryUserService.get());
    }

    /**
     * Initializes the SDK. With login info, the account is logged in at once (auto login). The
     * in-memory services need nothing from the context or the options.
     *
     * @param info    the saved login, or null to start logged out
     * @param options may be null
     */
    public static void init(Context context, LoginInfo info, SDKOptions options) {
        if (info != null) {
            InMemoryAuthService.get().login(info);
        }
    }

    /**
     * @param clazz one of the service interfaces (AuthService, MsgService, TeamService, ... and their
     *              observer interfaces)
     * @return the service; never null for those interfaces
     */
    public static <T> T getService(Class<T> clazz) {
        Object service = SERVICES.get(clazz);
        if (service == null) {
            throw new IllegalArgumentException("unknown service " + clazz.getName());
        }
        return clazz.cast(service);
    }

    public static StatusCode getStatus() {
        return InMemoryAuthService.get().getStatus();
    }

    /**
     * Turns the status bar notification of incoming messages on or off. Without a server no message
     * comes in, so the in-memory SDK never posts one either way.
     */
    public static void toggleNotification(boolean on) {
    }

    /**
     * Sets how incoming messages are notified; see toggleNotification.
     */
    public static void updateStatusBarNotificationConfig(StatusBarNotificationConfig config) {
    }
}
