// Stand-in for the NIM UIKit (com.netease.nim.uikit), which no registry serves: only the members this
// app calls, working on the in-memory NIM SDK stand-in.
package com.netease.nim.uikit.common.activity;

import android.support.v7.app.AppCompatActivity;

/**
 * Base activity of the kit's screens.
 */
public class UI extends AppCompatActivity {
}
