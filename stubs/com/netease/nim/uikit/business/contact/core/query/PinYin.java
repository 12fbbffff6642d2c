// Stand-in for the NIM UIKit (com.netease.nim.uikit), which no registry serves: only the members this
// app calls, working on the in-memory NIM SDK stand-in.
package com.netease.nim.uikit.business.contact.core.query;

import android.content.Context;
import android.icu.text.Transliterator;
import android.os.Build;
import android.text.TextUtils;

/**
 * Pinyin of Chinese text, from the system's ICU transliteration ("中文" gives "zhong wen"). Android
 * has it from 10 (API 29) on; before that, text is left as it is.
 */
public class PinYin {

    private static final String TRANSLITERATION = "Han-Latin; Latin-ASCII; Lower";

    private static Transliterator transliterator;

    /**
     * Loads the transliteration. The tables come with the system, so the context is not needed.
     */
    public static synchronized void init(Context context) {
        if (transliterator == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                transliterator = Transliterator.getInstance(TRANSLITERATION);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Loads the transliteration if needed and checks that it works.
     */
    public static boolean validate() {
        init(null);
        return "zhong".equals(getPinYin("中"));
    }

    /**
     * @return the pinyin of the Chinese characters in text, syllables separated by spaces, other
     * characters kept (lower-cased); the text itself when no transliteration is loaded
     */
    public static synchronized String getPinYin(String text) {
        if (TextUtils.isEmpty(text) || transliterator == null) {
            return text;
        }
        return transliterator.transliterate(text);
    }
}
