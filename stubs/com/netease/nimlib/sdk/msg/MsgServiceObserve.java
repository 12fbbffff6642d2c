// Stand-in for the NIM SDK (com.netease.nimlib), which no registry serves: only the members this app
// calls. It talks to no server: the services keep their state in memory (com.netease.nimlib.memory).
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;

import java.util.List;

/**
 * Message events. Each method adds the observer when register is true and removes the same
 * instance when it is false.
 */
public interface MsgServiceObserve {

    /**
     * New messages from others, and messages saved with notify.
     */
    void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register);

    /**
     * Sessions whose last message or unread count changed.
     */
    void observeRecentContact(Observer<List<RecentContact>> observer, boolean register);

    /**
     * A message whose send status or attach status changed.
     */
    void observeMsgStatus(Observer<IMMessage> observer, boolean register);

    void observeRevokeMessage(Observer<RevokeMsgNotification> observer, boolean register);
}
