// Stand-in for the NIM UIKit (com.netease.nim.uikit), which no registry serves: only the members this
// app calls, working on the in-memory NIM SDK stand-in.
package com.netease.nim.uikit.business.contact.core.model;

/**
 * A friend or a team, as a contact list shows it.
 */
public interface IContact {

    /**
     * @return the account or the team id
     */
    String getContactId();

    String getDisplayName();
}
