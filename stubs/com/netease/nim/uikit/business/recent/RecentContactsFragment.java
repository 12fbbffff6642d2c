// Stand-in for the NIM UIKit (com.netease.nim.uikit), which no registry serves: only the members this
// app calls, working on the in-memory NIM SDK stand-in.
package com.netease.nim.uikit.business.recent;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.recent.RecentCustomization;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nim.uikit.impl.customization.DefaultRecentCustomization;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.List;

/**
 * The recent sessions, newest first: the session's name, its last message and its unread count.
 * A tap opens the chat.
 */
public class RecentContactsFragment extends Fragment {

    /** The fragment whose list is shown now, for the static calls. */
    private static RecentContactsFragment current;

    private final List<RecentContact> items = new ArrayList<>();
    private final Handler uiHandler = new Handler(Looper.getMainLooper());
    private RecyclerView recentList;
    private TextView emptyText;
    private RecentAdapter adapter;

    private final Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            refresh();
        }
    };

    private final Observer<List<RecentContact>> recentObserver = new Observer<List<RecentContact>>() {
        @Override
        public void onEvent(List<RecentContact> recents) {
            uiHandler.removeCallbacks(refreshRunnable);
            uiHandler.post(refreshRunnable);
        }
    };

    /**
     * Scrolls the shown list to the next session with unread messages after the first visible one,
     * wrapping around. Does nothing while no list is shown.
     */
    public static void moveToPositionUnread() {
        if (current != null) {
            current.scrollToNextUnread();
        }
    }

    /**
     * Marks every session as read.
     */
    public static void tagReadAll() {
        NIMClient.getService(MsgService.class).clearAllUnreadCount();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.recent_contacts_nim, container, false);
        recentList = (RecyclerView) view.findViewById(R.id.recent_list_nim);
        emptyText = (TextView) view.findViewById(R.id.recent_empty_nim);
        recentList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new RecentAdapter(recentList, items);
        recentList.setAdapter(adapter);
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentObserver, true);
        current = this;
        refresh();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentObserver, false);
        uiHandler.removeCallbacks(refreshRunnable);
        if (current == this) {
            current = null;
        }
    }

    private void refresh() {
        items.clear();
        items.addAll(NIMClient.getService(MsgService.class).queryRecentContactsBlock());
        adapter.notifyDataSetChanged();
        emptyText.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void scrollToNextUnread() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recentList.getLayoutManager();
        int count = items.size();
        int first = Math.max(layoutManager.findFirstVisibleItemPosition(), 0);
        for (int i = 1; i <= count; i++) {
            int position = (first + i) % count;
            if (items.get(position).getUnreadCount() > 0) {
                layoutManager.scrollToPositionWithOffset(position, 0);
                return;
            }
        }
    }

    private static final class RecentAdapter extends BaseQuickAdapter<RecentContact, BaseViewHolder> {

        RecentAdapter(RecyclerView recyclerView, List<RecentContact> data) {
            super(recyclerView, R.layout.recent_contact_item_nim, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, final RecentContact recent, int position, boolean isScrolling) {
            TextView name = holder.getView(R.id.recent_item_name_nim);
            TextView message = holder.getView(R.id.recent_item_message_nim);
            TextView unread = holder.getView(R.id.recent_item_unread_nim);
            name.setText(UserInfoHelper.getUserTitleName(recent.getContactId(), recent.getSessionType()));
            message.setText(digestOf(recent));
            int unreadCount = recent.getUnreadCount();
            unread.setText(unreadCount > 99 ? "99+" : String.valueOf(unreadCount));
            unread.setVisibility(unreadCount > 0 ? View.VISIBLE : View.GONE);
            // This stub handles only a tap, unlike the NIM UIKit list, which also offers a
            // long-press menu to delete a session or pin it to the top.
            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (recent.getSessionType() == SessionTypeEnum.Team) {
                        NimUIKit.startTeamSession(v.getContext(), recent.getContactId());
                    } else {
                        NimUIKit.startP2PSession(v.getContext(), recent.getContactId());
                    }
                }
            });
        }

        /**
         * The last message's preview; in team chats prefixed with the sender's name when it is
         * someone else.
         */
        private static String digestOf(RecentContact recent) {
            RecentCustomization customization = NimUIKitImpl.getRecentCustomization();
            String digest = customization != null ? customization.getDefaultDigest(recent)
                    : new DefaultRecentCustomization().getDefaultDigest(recent);
            String from = recent.getFromAccount();
            if (recent.getSessionType() == SessionTypeEnum.Team && from != null && !from.equals(NimUIKit.getAccount())) {
                return TeamHelper.getDisplayNameWithoutMe(recent.getContactId(), from) + ": " + digest;
            }
            return digest;
        }
    }
}
