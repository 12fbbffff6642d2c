// Stand-in for the NIM UIKit (com.netease.nim.uikit), which no registry serves: only the members this
// app calls, working on the in-memory NIM SDK stand-in.
package com.netease.nim.uikit.business.contact.core.item;

/**
 * A row of a contact list or search result.
 */
public abstract class AbsContactItem {

    /**
     * @return one of ItemTypes
     */
    public abstract int getItemType();
}
