// Stand-in for the NIM UIKit (com.netease.nim.uikit), which no registry serves: only the members this
// app calls, working on the in-memory NIM SDK stand-in.
package com.netease.nim.uikit.common.ui.popupmenu;

/**
 * A popup menu of PopupMenuItems. The app only declares a field of this type and never shows one.
 */
public class NIMPopupMenu {
}
