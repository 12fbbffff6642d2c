// Stand-in for the NIM UIKit (com.netease.nim.uikit), which no registry serves: only the members this
// app calls, working on the in-memory NIM SDK stand-in.
package com.netease.nim.uikit.business.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * Decides which messages may not be revoked.
 */
public interface MsgRevokeFilter {

    boolean shouldIgnore(IMMessage message);
}
