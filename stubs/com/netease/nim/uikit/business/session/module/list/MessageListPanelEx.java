// Stand-in for the NIM UIKit (com.netease.nim.uikit), which no registry serves: only the members this
// app calls, working on the in-memory NIM SDK stand-in.
package com.netease.nim.uikit.business.session.module.list;

import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;

import java.util.ArrayList;
import java.util.List;

/**
 * The message list of a chat screen: the RecyclerView with id messageListView inside the screen's
 * root view, filled with the session's messages and kept up to date while the panel lives.
 */
public class MessageListPanelEx {

    private final Container container;
    private final IMMessage anchor;
    private final boolean recordOnly;
    private final int limit;
    private final RecyclerView messageListView;
    private final List<IMMessage> items = new ArrayList<>();
    private final MsgAdapter adapter;
    private final Handler uiHandler = new Handler(Looper.getMainLooper());

    private final Runnable reloadRunnable = new Runnable() {
        @Override
        public void run() {
            loadMessages(false);
        }
    };

    private final Observer<List<IMMessage>> receiveObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            for (IMMessage message : messages) {
                if (isMyMessage(message)) {
                    reload();
                    return;
                }
            }
        }
    };

    private final Observer<IMMessage> statusObserver = new Observer<IMMessage>() {
        @Override
        public void onEvent(IMMessage message) {
            if (isMyMessage(message)) {
                reload();
            }
        }
    };

    private final Observer<RevokeMsgNotification> revokeObserver = new Observer<RevokeMsgNotification>() {
        @Override
        public void onEvent(RevokeMsgNotification notification) {
            if (isMyMessage(notification.getMessage())) {
                reload();
            }
        }
    };

    /**
     * @param rootView   holds the RecyclerView messageListView
     * @param anchor     the message to scroll to first, or null for the newest
     * @param recordOnly true to show the messages as they are now, without following new ones
     * @param remote     true to read the history from the server; the in-memory SDK keeps every
     *                   message locally, so both read the same store
     * @param limit      the most messages to show (the newest are kept); 0 for all
     */
    public MessageListPanelEx(Container container, View rootView, IMMessage anchor, boolean recordOnly, boolean remote,
                              int limit) {
        this.container = container;
        this.anchor = anchor;
        this.recordOnly = recordOnly;
        this.limit = limit;
        messageListView = (RecyclerView) rootView.findViewById(R.id.messageListView);
        messageListView.setLayoutManager(new LinearLayoutManager(container.activity));
        adapter = new MsgAdapter(messageListView, items);
        messageListView.setAdapter(adapter);
        if (!recordOnly) {
            registerObservers(true);
        }
        loadMessages(true);
    }

    public void onDestroy() {
        uiHandler.removeCallbacks(reloadRunnable);
        if (!recordOnly) {
            registerObservers(false);
        }
    }

    private void registerObservers(boolean register) {
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        service.observeReceiveMessage(receiveObserver, register);
        service.observeMsgStatus(statusObserver, register);
        service.observeRevokeMessage(revokeObserver, register);
    }

    private boolean isMyMessage(IMMessage message) {
        return message != null && message.getSessionType() == container.sessionType
                && container.account != null && container.account.equals(message.getSessionId());
    }

    /**
     * Reloads on the main thread, once for a burst of events.
     */
    private void reload() {
        uiHandler.removeCallbacks(reloadRunnable);
        uiHandler.post(reloadRunnable);
    }

    /**
     * @param toAnchor true to scroll to the anchor message, false to the newest
     */
    private void loadMessages(final boolean toAnchor) {
        NIMClient.getService(MsgService.class)
                .queryMessageList(container.account, container.sessionType, 0, limit > 0 ? limit : Integer.MAX_VALUE)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        if (result == null) {
                            return;
                        }
                        items.clear();
                        items.addAll(result);
                        adapter.notifyDataSetChanged();
                        int position = items.size() - 1;
                        if (toAnchor && anchor != null) {
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).isTheSame(anchor)) {
                                    position = i;
                                    break;
                                }
                            }
                        }
                        if (position >= 0) {
                            messageListView.scrollToPosition(position);
                        }
                    }
                });
    }
}
