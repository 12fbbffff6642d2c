/*
 * Blocks revoking any message whose session id equals the logged-in account, that is, a chat whose
 * peer is the user's own account. It returns false for every other message, so those are not
 * ignored.
 */
package com.alteza.imcomponent.session;

import com.alteza.imcomponent.storage.AccountStore;
import com.netease.nim.uikit.business.session.module.MsgRevokeFilter;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * 消息撤回过滤器
 */
final class RevokeIgnoreFilter implements MsgRevokeFilter {
    private static final RevokeIgnoreFilter INSTANCE = new RevokeIgnoreFilter();

    private RevokeIgnoreFilter() {
    }

    public static MsgRevokeFilter getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean shouldIgnore(IMMessage message) {
        // The call on the result of AccountStore.getAccount() throws NullPointerException if no
        // account is stored.
        if (AccountStore.getAccount().equals(message.getSessionId())) {
            return true;
        }
        return false;
    }
}
