package com.alteza.imcomponent.storage;

import com.netease.nim.uikit.common.badger.Badger;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

/**
 * 主进程的 IM 后台工作：开启后，会话的未读数一变就把总未读数显示到桌面图标的角标上。
 */
public class ImServiceManager {

    private static final ImServiceManager INSTANCE = new ImServiceManager();

    private boolean enabled;

    private final Observer<List<RecentContact>> recentObserver = new Observer<List<RecentContact>>() {
        @Override
        public void onEvent(List<RecentContact> recents) {
            Badger.updateBadgerCount(NIMClient.getService(MsgService.class).getTotalUnreadCount());
        }
    };

    private ImServiceManager() {
    }

    public static ImServiceManager getInstance() {
        return INSTANCE;
    }

    public synchronized void setEnabled(boolean enabled) {
        if (this.enabled == enabled) {
            return;
        }
        this.enabled = enabled;
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentObserver, enabled);
    }
}
