// Stand-in for the NIM UIKit (com.netease.nim.uikit), which no registry serves: only the members this
// app calls, working on the in-memory NIM SDK stand-in.
package com.netease.nim.uikit.api.model.recent;

import com.netease.nimlib.sdk.msg.model.RecentContact;

/**
 * Customizes the recent contact list.
 */
public interface RecentCustomization {

    /**
     * @return the preview text of the session's last message
     */
    String getDefaultDigest(RecentContact recent);
}
