// Stand-in for the NIM UIKit (com.netease.nim.uikit), which no registry serves: only the members this
// app calls, working on the in-memory NIM SDK stand-in.
package com.netease.nim.uikit.business.contact.core.query;

import android.text.TextUtils;

import java.util.Locale;

/**
 * Sorting and indexing of names by their pinyin.
 */
public class TextComparator {

    /**
     * Compares two names by their pinyin, ignoring case; null comes first.
     */
    public static int compareIgnoreCase(String lhs, String rhs) {
        if (lhs == null || rhs == null) {
            return lhs == null ? (rhs == null ? 0 : -1) : 1;
        }
        return PinYin.getPinYin(lhs).compareToIgnoreCase(PinYin.getPinYin(rhs));
    }

    /**
     * @return the upper-case letter a name is indexed under ("张三" gives "Z", "bob" gives "B"), or
     * null when it starts with no letter
     */
    public static String getLeadingUp(String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        String leading = PinYin.getPinYin(name.substring(0, Character.charCount(name.codePointAt(0))));
        if (TextUtils.isEmpty(leading)) {
            return null;
        }
        char c = leading.charAt(0);
        if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
            return String.valueOf(c).toUpperCase(Locale.ENGLISH);
        }
        return null;
    }
}
