// Stand-in for the NIM UIKit (com.netease.nim.uikit), which no registry serves: only the members this
// app calls, working on the in-memory NIM SDK stand-in.
package com.netease.nim.uikit.business.contact.core.item;

/**
 * The kinds of rows of a contact list or search result.
 */
public final class ItemTypes {

    /** A group title. */
    public static final int LABEL = -1;
    public static final int FRIEND = 1;
    public static final int TEAM = 2;
    /** The messages of one session that match a search. */
    public static final int MSG = 4;

    private ItemTypes() {
    }
}
