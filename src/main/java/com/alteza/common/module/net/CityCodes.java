/*
 * The table is filled once, when the class first loads, by resolving each code's string resource
 * through AppHelper. getCityName returns null for any code outside the four constants.
 */
package com.alteza.common.module.net;

import com.alteza.common.toast.AppHelper;
import com.alteza.resources.AppConstants;

import java.util.Map;

/**
 * Maps 12-digit area codes to localized city names.
 */
public class CityCodes {

	public static final String CODE_A = "440305007027";
	public static final String CODE_B = "533421001001";
	public static final String CODE_C = "420106012000";
	public static final String CODE_D = "441900000000";

	/**
	 * ArrayMap is a compact map suited to a handful of entries like these.
	 */
	private static Map<String, String> cityNames = new android.support.v4.util.ArrayMap<String, String>();
	static {
		cityNames.put(CODE_A, AppHelper.getString(AppConstants.string.city_name_440305007027));
		cityNames.put(CODE_B, AppHelper.getString(AppConstants.string.city_name_533421001001));
		cityNames.put(CODE_C, AppHelper.getString(AppConstants.string.city_name_420106012000));
		cityNames.put(CODE_D, AppHelper.getString(AppConstants.string.city_name_441900000000));
	}

	public static String getCityName(String code) {
		return cityNames.get(code);
	}
}
