package com.alteza.gjjmiddleware.biz.user;

import com.alteza.gjjmiddleware.biz.util.AppChecker;

/**
 * Role of the signed-in user, told by the edition of the app that runs.
 */
public class UserRoleHelper {

	/**
	 * The project manager works in the PM app.
	 */
	public static boolean isProjectManager() {
		return AppChecker.isPmApp();
	}
}
