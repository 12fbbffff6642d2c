// Stand-in for the NIM UIKit (com.netease.nim.uikit), which no registry serves: only the members this
// app calls, working on the in-memory NIM SDK stand-in.
package com.netease.nim.uikit.common.badger;

import android.content.Context;

import com.netease.nim.uikit.api.NimUIKit;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * The unread count on the launcher icon.
 */
public class Badger {

    /**
     * Shows count on the app's launcher icon; 0 removes it. Does nothing before NimUIKit.init or on
     * launchers without badges.
     */
    public static void updateBadgerCount(int count) {
        Context context = NimUIKit.getContext();
        if (context != null) {
            ShortcutBadger.applyCount(context, Math.max(count, 0));
        }
    }
}
