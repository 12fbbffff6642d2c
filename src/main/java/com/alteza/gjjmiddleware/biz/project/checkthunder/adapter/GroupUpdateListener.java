/*
 * Writes a changed group list back into one project of a CheckThunderAdapter and asks the recycler
 * to rebind that row.
 */
package com.alteza.gjjmiddleware.biz.project.checkthunder.adapter;

import com.alteza.gjjmiddleware.biz.project.checkthunder.model.CheckGroup;

import java.util.List;

final class GroupUpdateListener implements ExpandableItemAdapter.OnGroupsChangedListener {
    private final CheckThunderAdapter adapter;
    private final int position;

    private GroupUpdateListener(CheckThunderAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static ExpandableItemAdapter.OnGroupsChangedListener create(CheckThunderAdapter adapter, int position) {
        return new GroupUpdateListener(adapter, position);
    }

    @Override
    public void onGroupsChanged(List<CheckGroup> groups) {
        // Replacing the groups and then notifying the position makes onBindViewHolder build a
        // fresh nested adapter from the new list and re-expand groups by their enabled flags.
        adapter.items.get(position).setGroups(groups);
        adapter.notifyItemChanged(position);
    }
}
