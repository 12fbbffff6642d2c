/*
 * A search screen that queries contacts, teams and chat-message records through one grouped
 * adapter and opens the matching session on a tap. initExtraViews must run first: it builds the
 * adapter and registers searchListener with EventManager. After that, performSearch hands each
 * keyword to the adapter. When an EventOfIMSearch arrives, the listener queues a result message on
 * the inherited searchHandler. handleSearchMessage then chooses the result or empty state from the
 * adapter's item count.
 */
package com.alteza.imcomponent.search;

import android.os.Message;
import android.view.View;
import android.widget.AdapterView;

import com.alteza.common.lib.event.EventManager;
import com.alteza.imcomponent.session.SessionHelper;
import com.netease.nim.uikit.business.contact.core.item.AbsContactItem;
import com.netease.nim.uikit.business.contact.core.item.ContactItem;
import com.netease.nim.uikit.business.contact.core.item.MsgItem;
import com.netease.nim.uikit.business.contact.core.model.ContactDataAdapter;
import com.netease.nim.uikit.business.contact.core.model.ContactGroupStrategy;
import com.netease.nim.uikit.business.contact.core.provider.ContactDataProvider;
import com.netease.nim.uikit.business.contact.core.viewholder.ContactHolder;
import com.netease.nim.uikit.business.contact.core.viewholder.LabelHolder;
import com.netease.nim.uikit.business.contact.core.viewholder.MsgHolder;
import com.netease.nim.uikit.event.EventOfIMSearch;
import com.netease.nimlib.sdk.search.model.MsgIndexRecord;

public class IMSearchActivity extends BaseSearchActivity implements AdapterView.OnItemClickListener {

    private ContactDataAdapter adapter;

    // 收到搜索事件后刷新结果状态
    private Object searchListener = new Object() {
        public void onEventMainThread(EventOfIMSearch searchEvent){
            searchHandler.removeMessages(MSG_SHOW_RESULT);
            Message message = searchHandler.obtainMessage(MSG_SHOW_RESULT);
            searchHandler.sendMessage(message);

        }
    };

    @Override
    protected void initExtraViews() {
        searchInput.setHint("输入关键字");
        // 软件盘
        searchInput.setFocusable(true);
        searchInput.setFocusableInTouchMode(true);
        searchInput.requestFocus();
        showKeyboard();

        ContactGroupStrategy groupStrategy = new SearchGroupStrategy();
        // Item types 1, 2 and 4 match the adapter's view holders, onItemClick and
        // SearchGroupStrategy.belongs, so all four must change together.
        ContactDataProvider provider = new ContactDataProvider(1, 2, 4);
        adapter = new ContactDataAdapter(this, groupStrategy, provider);
        // Type -1 rows are drawn with LabelHolder, so group header rows use their own layout.
        adapter.addViewHolder(-1, LabelHolder.class);
        adapter.addViewHolder(1, ContactHolder.class);
        adapter.addViewHolder(2, ContactHolder.class);
        adapter.addViewHolder(4, MsgHolder.class);

        resultList.setAdapter(adapter);
        resultList.setOnItemClickListener(this);
        EventManager.getInstance().register(searchListener);
    }

    @Override
    protected void handleSearchMessage(Message message) {
        // Reads the adapter count at message time, so an empty query result shows the empty state.
        showResultState(adapter.getCount() > 0);
    }

    @Override
    protected void performSearch(String s) {
        adapter.query(s);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AbsContactItem item = (AbsContactItem) adapter.getItem(position);
        // Type 1 rows have no case here, so tapping them does nothing.
        switch (item.getItemType()) {
            case 2:
                SessionHelper.startTeamSession(this, ((ContactItem) item).getContact().getContactId());
                break;
            case 4:
                MsgIndexRecord record = ((MsgItem) item).getRecord();

                // A record matching several messages opens a detail list. A single match opens the
                // team session at that message.
                if (record.getCount() > 1) {
                    GlobalSearchDetailActivity2.start(this, record);
                } else {
                    SessionHelper.startTeamSession(this, record.getSessionId(), record.getMessage());
                }
                break;
        }
    }

    /**
     * Sorts search rows into team, friend and message groups by item type. The constructor
     * registers the group keys with labels, including a "?" key with an empty label.
     */
    private static class SearchGroupStrategy extends ContactGroupStrategy {
        final public static String FRIEND_GROUP = "FRIEND";
        final public static String TEAM_GROUP = "TEAM";
        final public static String MSG_GROUP = "MSG";

        SearchGroupStrategy() {
            add("?", 0, "");
            add(TEAM_GROUP, 1, "群组");
            add(FRIEND_GROUP, 2, "好友");
            add(MSG_GROUP, 3, "聊天记录");
        }

        @Override
        public String belongs(AbsContactItem item) {
            String group = null;
            // Types other than 1, 2 and 4 leave group null.
            switch (item.getItemType()) {
                case 1:
                    group = FRIEND_GROUP;
                    break;
                case 2:
                    group = TEAM_GROUP;
                    break;
                case 4:
                    group = MSG_GROUP;
                    break;
            }
            return group;
        }
    }
}
