// Stand-in for the NIM UIKit (com.netease.nim.uikit), which no registry serves: only the members this
// app calls, working on the in-memory NIM SDK stand-in.
package com.netease.nim.uikit.business.contact.core.item;

import com.netease.nim.uikit.business.contact.core.model.IContact;

/**
 * A friend or team row.
 */
public class ContactItem extends AbsContactItem {

    private final IContact contact;
    private final int itemType;

    /**
     * @param itemType ItemTypes.FRIEND or ItemTypes.TEAM
     */
    public ContactItem(IContact contact, int itemType) {
        this.contact = contact;
        this.itemType = itemType;
    }

    public IContact getContact() {
        return contact;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
