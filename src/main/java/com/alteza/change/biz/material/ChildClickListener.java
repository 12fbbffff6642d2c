/*
 * Click handler for the value view of a cost row in MaterialExpandableAdapter. It flips the
 * selected flag of the child at the stored group and child positions, then reports the adapter's
 * whole group list to the adapter's listener. The positions are captured when the row is bound.
 */
package com.alteza.change.biz.material;

import android.view.View;

import com.alteza.change.biz.material.model.CostItem;

final class ChildClickListener implements View.OnClickListener {
    private final MaterialExpandableAdapter owner;
    private final int groupPosition;
    private final int childPosition;
    private final CostItem childItem;

    private ChildClickListener(MaterialExpandableAdapter owner, final int groupPosition, final int childPosition,
                               CostItem childItem) {
        this.owner = owner;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
        this.childItem = childItem;
    }

    public static View.OnClickListener create(
            MaterialExpandableAdapter owner, final int groupPosition, final int childPosition, CostItem childItem) {
        return new ChildClickListener(owner, groupPosition, childPosition, childItem);
    }

    @Override
    public void onClick(View v) {
        // The new state is the negation of the captured item's flag, and it is written to the item
        // looked up by position in owner.items.
        owner.items.get(groupPosition).getItems().get(childPosition).setSelected(!childItem.isSelected());
        owner.listener.onListChanged(owner.items);
    }
}
