// Stand-in for the NIM UIKit (com.netease.nim.uikit), which no registry serves: only the members this
// app calls, working on the in-memory NIM SDK stand-in.
package com.netease.nim.uikit.business.session.emoji;

import android.content.Context;

import com.netease.nim.uikit.api.NimUIKit;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * The sticker sets shipped in the app's assets: one folder per category under assets/sticker,
 * holding the stickers as PNG files.
 */
public class StickerManager {

    private static final String STICKER_DIR = "sticker";

    private static StickerManager instance;

    private List<String> categories;

    public static synchronized StickerManager getInstance() {
        if (instance == null) {
            instance = new StickerManager();
        }
        return instance;
    }

    /**
     * @param stickerName the sticker's file name, with or without ".png"
     * @return the asset uri of the sticker, or null when the category is not in the assets
     */
    public synchronized String getStickerUri(String categoryName, String stickerName) {
        if (categories == null) {
            categories = loadCategories();
        }
        if (categories == null || !categories.contains(categoryName)) {
            return null;
        }
        String file = stickerName.endsWith(".png") ? stickerName : stickerName + ".png";
        return "file:///android_asset/" + STICKER_DIR + "/" + categoryName + "/" + file;
    }

    /**
     * @return the category folders, or null before NimUIKit.init (tried again next time)
     */
    private static List<String> loadCategories() {
        Context context = NimUIKit.getContext();
        if (context == null) {
            return null;
        }
        try {
            return Arrays.asList(context.getAssets().list(STICKER_DIR));
        } catch (IOException e) {
            e.printStackTrace();
            return Arrays.asList(new String[0]);
        }
    }
}
