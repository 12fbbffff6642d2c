// Stand-in for the NIM SDK (com.netease.nimlib), which no registry serves: only the members this app
// calls. It talks to no server: the services keep their state in memory (this package).
package com.netease.nimlib.memory;

import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Profiles of the accounts the SDK has met: the logged-in account, team members and message
 * senders. Without a server they carry no nickname and no extension fields.
 */
public final class InMemoryUserService implements UserService {

    private static final InMemoryUserService INSTANCE = new InMemoryUserService();

    private final Map<String, NimUserInfo> users = new HashMap<>();

    private InMemoryUserService() {
    }

    public static InMemoryUserService get() {
        return INSTANCE;
    }

    /**
     * Records an account the SDK has come across; null is ignored.
     */
    synchronized void meet(String account) {
        if (account != null && !users.containsKey(account)) {
            users.put(account, new NimUserInfoImpl(account));
        }
    }

    @Override
    public synchronized NimUserInfo getUserInfo(String account) {
        return users.get(account);
    }

    private static final class NimUserInfoImpl implements NimUserInfo {

        private final String account;

        NimUserInfoImpl(String account) {
            this.account = account;
        }

        @Override
        public String getAccount() {
            return account;
        }

        @Override
        public String getName() {
            return null;
        }

        @Override
        public Map<String, Object> getExtensionMap() {
            return null;
        }
    }
}
