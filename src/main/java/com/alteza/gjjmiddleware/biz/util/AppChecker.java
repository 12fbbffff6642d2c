/*
 * Tells which app this shared code runs in by comparing AppHelper.getPackageName2 with three fixed
 * package names; at most one of the three methods can return true.
 */
package com.alteza.gjjmiddleware.biz.util;

import com.alteza.common.toast.AppHelper;

public class AppChecker {
	public static boolean isUserApp() {
		return AppHelper.getPackageName2().equals("com.alteza.user");
	}

	public static boolean isErpApp() {
		return AppHelper.getPackageName2().equals("com.alteza.erp");
	}

	public static boolean isPmApp() {
		return AppHelper.getPackageName2().equals("com.alteza.pm");
	}
}
