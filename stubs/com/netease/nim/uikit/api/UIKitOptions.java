// Stand-in for the NIM UIKit (com.netease.nim.uikit), which no registry serves: only the members this
// app calls, working on the in-memory NIM SDK stand-in.
package com.netease.nim.uikit.api;

/**
 * Options handed to NimUIKit.init.
 */
public class UIKitOptions {

    /** Directory for the kit's cached pictures, voice and logs. */
    public String appCacheDir;
}
