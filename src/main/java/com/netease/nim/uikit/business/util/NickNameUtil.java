/*
 * Picks the name shown for a member: the staff name, or the nickname when the staff name is null
 * or empty; member itself must not be null.
 */
package com.netease.nim.uikit.business.util;

import android.text.TextUtils;

import com.netease.nim.uikit.net.MembersBean;

/**
 * 群成员显示的名字
 */
public class NickNameUtil {

    /**
     * 员工名，没有时用昵称
     */
    public static String getDisplayName(MembersBean member) {
        String name = member.getStaffname();
        if (TextUtils.isEmpty(name)) {
            name = member.getNickname();
        }
        return name;
    }
}
