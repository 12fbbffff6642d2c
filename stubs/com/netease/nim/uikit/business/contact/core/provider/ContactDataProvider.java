// Stand-in for the NIM UIKit (com.netease.nim.uikit), which no registry serves: only the members this
// app calls, working on the in-memory NIM SDK stand-in.
package com.netease.nim.uikit.business.contact.core.provider;

import android.text.TextUtils;

import com.netease.nim.uikit.business.contact.core.item.AbsContactItem;
import com.netease.nim.uikit.business.contact.core.item.ContactItem;
import com.netease.nim.uikit.business.contact.core.item.ItemTypes;
import com.netease.nim.uikit.business.contact.core.item.MsgItem;
import com.netease.nim.uikit.business.contact.core.model.IContact;
import com.netease.nim.uikit.business.contact.core.query.PinYin;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.search.model.MsgIndexRecord;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Finds the rows of the given item types that match a query: teams by name (or its pinyin) and
 * sessions by message text. The SDK stand-in keeps no friend list, so FRIEND finds nothing.
 */
public class ContactDataProvider {

    private final int[] itemTypes;

    /**
     * @param itemTypes the ItemTypes to search, in the order of the results
     */
    public ContactDataProvider(int... itemTypes) {
        this.itemTypes = itemTypes;
    }

    /**
     * @return the matches; none for an empty query
     */
    public List<AbsContactItem> provide(String query) {
        List<AbsContactItem> items = new ArrayList<>();
        if (TextUtils.isEmpty(query)) {
            return items;
        }
        for (int itemType : itemTypes) {
            if (itemType == ItemTypes.TEAM) {
                provideTeams(query, items);
            } else if (itemType == ItemTypes.MSG) {
                for (MsgIndexRecord record : NIMClient.getService(MsgService.class).searchAllSessionBlock(query, 0)) {
                    items.add(new MsgItem(record));
                }
            }
        }
        return items;
    }

    private static void provideTeams(String query, List<AbsContactItem> items) {
        String needle = query.toLowerCase(Locale.getDefault());
        for (Team team : NIMClient.getService(TeamService.class).queryTeamListBlock()) {
            final String id = team.getId();
            final String name = TeamHelper.getTeamName(id);
            String pinyin = PinYin.getPinYin(name).replace(" ", "");
            if (name.toLowerCase(Locale.getDefault()).contains(needle) || pinyin.contains(needle)) {
                items.add(new ContactItem(new IContact() {
                    @Override
                    public String getContactId() {
                        return id;
                    }

                    @Override
                    public String getDisplayName() {
                        return name;
                    }
                }, ItemTypes.TEAM));
            }
        }
    }
}
