// Stand-in for the NIM UIKit (com.netease.nim.uikit), which no registry serves: only the members this
// app calls, working on the in-memory NIM SDK stand-in.
package com.netease.nim.uikit.business.contact.core.model;

import android.text.TextUtils;

import com.netease.nim.uikit.business.contact.core.item.AbsContactItem;
import com.netease.nim.uikit.business.contact.core.item.LabelItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Sorts the rows of a contact list into groups: subclasses add the groups and say which group each
 * item belongs to. Groups come in ascending order, each after its title row (none for an empty
 * title); items of no added group go to "?".
 */
public class ContactGroupStrategy {

    public static final String GROUP_NULL = "?";

    private final Map<String, Integer> orders = new HashMap<>();
    private final Map<String, String> titles = new HashMap<>();

    /**
     * @param order the group's place among the groups
     * @param title the text of its title row; empty for none
     */
    public final void add(String group, int order, String title) {
        orders.put(group, order);
        titles.put(group, title);
    }

    /**
     * @return the group of the item, or null for none
     */
    public String belongs(AbsContactItem item) {
        return null;
    }

    /**
     * @param items the rows in their order within a group
     * @return the rows grouped, with the title rows
     */
    List<AbsContactItem> group(List<AbsContactItem> items) {
        Map<String, List<AbsContactItem>> groups = new LinkedHashMap<>();
        for (AbsContactItem item : items) {
            String group = belongs(item);
            if (group == null || !orders.containsKey(group)) {
                group = GROUP_NULL;
            }
            List<AbsContactItem> members = groups.get(group);
            if (members == null) {
                members = new ArrayList<>();
                groups.put(group, members);
            }
            members.add(item);
        }
        List<String> keys = new ArrayList<>(groups.keySet());
        Collections.sort(keys, new Comparator<String>() {
            @Override
            public int compare(String left, String right) {
                return Integer.compare(orderOf(left), orderOf(right));
            }
        });
        List<AbsContactItem> result = new ArrayList<>();
        for (String key : keys) {
            String title = titles.get(key);
            if (!TextUtils.isEmpty(title)) {
                result.add(new LabelItem(title));
            }
            result.addAll(groups.get(key));
        }
        return result;
    }

    private int orderOf(String group) {
        Integer order = orders.get(group);
        return order == null ? Integer.MIN_VALUE : order;
    }
}
