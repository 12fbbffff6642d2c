/*
 * Links a nested MaterialListAdapter2 back to its MaterialExpandableAdapter. When the nested list
 * reports a change, that list is stored as the children of the cost item at the captured group and
 * child positions. The full group list is then passed on to the outer adapter's
 * GroupListChangeListener.
 */
package com.alteza.change.biz.material;

import com.alteza.change.biz.material.model.CostItem;

import java.util.List;

final class ChildListChangeCallback implements MaterialListAdapter2.ListChangeListener {
    private final MaterialExpandableAdapter owner;
    private final int groupPosition;
    private final int childPosition;

    private ChildListChangeCallback(MaterialExpandableAdapter owner, final int groupPosition, final int childPosition) {
        this.owner = owner;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
    }

    public static MaterialListAdapter2.ListChangeListener create(MaterialExpandableAdapter owner, final int groupPosition, final int childPosition) {
        return new ChildListChangeCallback(owner, groupPosition, childPosition);
    }

    @Override
    public void onListChanged(List items) {
        owner.items.get(groupPosition).getItems().get(childPosition).setChildren(items);
        owner.listener.onListChanged(owner.items);
    }
}
