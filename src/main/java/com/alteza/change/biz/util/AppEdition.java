/*
 * Tells which edition of the app is running by comparing the current package name with fixed
 * package names; at most one of the three checks can return true.
 */
package com.alteza.change.biz.util;

import com.alteza.common.toast.AppHelper;

public class AppEdition {

    public static boolean isErpApp() {
        return AppHelper.getPackageName2().equals("com.alteza.erp");
    }

    public static boolean isPmApp() {
        return AppHelper.getPackageName2().equals("com.alteza.pm");
    }

    /**
     * 用户版
     */
    public static boolean isUserApp() {
        return AppHelper.getPackageName2().equals("com.alteza.user");
    }

}
