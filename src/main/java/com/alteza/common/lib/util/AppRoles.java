package com.alteza.common.lib.util;

import com.alteza.common.toast.AppHelper;

/**
 * Which edition this build is, told apart by the package name: the project manager's app
 * (com.alteza.pm), the ERP staff app (com.alteza.erp) or the customer's app (com.alteza.user).
 * The role of the user follows the edition.
 */
public final class AppRoles {

    public static final String PACKAGE_PM = "com.alteza.pm";
    public static final String PACKAGE_ERP = "com.alteza.erp";
    public static final String PACKAGE_USER = "com.alteza.user";

    private AppRoles() {
    }

    public static boolean isPmApp() {
        return PACKAGE_PM.equals(AppHelper.getPackageName2());
    }

    public static boolean isErpApp() {
        return PACKAGE_ERP.equals(AppHelper.getPackageName2());
    }

    public static boolean isUserApp() {
        return PACKAGE_USER.equals(AppHelper.getPackageName2());
    }

    public static boolean isPmRole() {
        return isPmApp();
    }

    public static boolean isUserRole() {
        return isUserApp();
    }

    public static boolean isErpRole() {
        return isErpApp();
    }
}
