/*
 * Chooses the host and port for the main connection and the upload connection. In the test
 * environment a SharedPreferences override wins, then remote config, then a fixed test address,
 * and nothing is cached. Otherwise each host comes from config or a built-in fallback and is
 * cached in a static field. It is picked again only after switchServerIp or switchUploadServerIp
 * clears the cache and advances the rotation index that the config lookup reads. Ports are never
 * cached; each comes from a positive preference (test only), a positive config value, or a
 * default.
 */
package com.alteza.common.module.net;

import android.text.TextUtils;

import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.config.ConfigManager;
import com.alteza.common.module.log.Logger;
import com.alteza.common.toast.AppHelper;

import gjj.config.config_api.AppAccessConfig;
import gjj.config.config_api.AppPhotoUploadConfig;

import java.util.List;

public class ServerAddressManager {

	/**
	 * Rotation counter read by fetchServerIpFromConfig. switchServerIp raises it, and the fetch
	 * resets it to 0 once it reaches 4.
	 */
	private static int ipIndex;

	private static int uploadIpIndex;

	private static String serverIp = null;

	private static String uploadServerIp = null;

	public static String getServerIp() {
		String ip;
		if (Logger.isTestEnvironment()) {
			ip = AppHelper.getSharedPreferences().getString(
					"pref_key_server_ip", null);
			if (TextUtils.isEmpty(ip)) {
				ip = fetchServerIpFromConfig();
				if (TextUtils.isEmpty(ip)) {
					ip = ServerAddresses.TEST_IP;
				}
			}
		} else {
			// A CONN_HOST fallback is cached as well, so config is not read again until the next
			// switch.
			if (serverIp == null) {
				ip = serverIp = fetchServerIpFromConfig();
				if (TextUtils.isEmpty(ip)) {
					ip = serverIp = ServerAddresses.CONN_HOST;
				}
			} else {
				ip = serverIp;
			}
		}
		return ip;
	}

	public static int getServerPort() {
		int port;
		if (Logger.isTestEnvironment()) {
			port = AppHelper.getSharedPreferences().getInt(
					"pref_key_server_port", 0);
			if (port > 0) {
				return port;
			} else {
				port = fetchServerPortFromConfig();
			}
		} else {
			port = fetchServerPortFromConfig();
		}
		return port;
	}

	public static String getUploadServerIp() {
		String ip;
		if (Logger.isTestEnvironment()) {
			ip = AppHelper.getSharedPreferences().getString(
					"pref_key_server_ip_upload", null);
			if (TextUtils.isEmpty(ip)) {
				ip = fetchUploadIpFromConfig();
				if (TextUtils.isEmpty(ip)) {
					ip = ServerAddresses.TEST_UPLOAD_IP;
				}
			}
		} else {
			if (uploadServerIp == null) {
				ip = uploadServerIp = fetchUploadIpFromConfig();
				if (TextUtils.isEmpty(ip)) {
					ip = uploadServerIp = ServerAddresses.CONN_HOST_UPLOAD;
				}
			} else {
				ip = uploadServerIp;
			}
		}
		return ip;
	}

	public static int getUploadServerPort() {
		int port;
		if (Logger.isTestEnvironment()) {
			port = AppHelper.getSharedPreferences().getInt(
					"pref_key_server_port_upload", 0);
			if (port > 0) {
				return port;
			} else {
				port = fetchUploadPortFromConfig();
			}
		} else {
			port = fetchUploadPortFromConfig();
		}
		return port;
	}

	/**
	 * Clearing the cache is what makes the next getServerIp consult config again with the advanced
	 * index.
	 */
	public static void switchServerIp() {
		ipIndex++;
		serverIp = null;
	}

	public static void switchUploadServerIp() {
		uploadIpIndex++;
		uploadServerIp = null;
	}

	/**
	 * Uses the first address for the first three switches, then the second,
	 * then the third before starting over.
	 */
	private static String fetchServerIpFromConfig() {
		// Trace: indexes 0 to 2 give the first entry and 3 gives the second. An index of 4 or more
		// gives the third and resets the index to 0, so the next switch yields index 1. A missing
		// second or third entry yields null, and the caller falls back to its constant.
		String ip = null;
		AppAccessConfig config = ConfigManager.getInstance().getAccessConfig();
		if (config != null) {
			List<String> ipList = config.rpt_msg_server_ip;
			if (!CommonUtils.isEmpty(ipList)) {
				int size = ipList.size();
				if (ipIndex < 3) {
					ip = ipList.get(0);
				} else if (ipIndex < 4) {
					if (size > 1) {
						ip = ipList.get(1);
					}
				} else {
					if (size > 2) {
						ip = ipList.get(2);
					}
					ipIndex = 0;
				}
			}
		}
		return ip;
	}

	/**
	 * A null, zero or negative ui_port in config means DEFAULT_PORT.
	 */
	private static int fetchServerPortFromConfig() {
		int port;
		AppAccessConfig config = ConfigManager.getInstance().getAccessConfig();
		if (config != null && config.ui_port != null && config.ui_port > 0) {
			port = config.ui_port;
		} else {
			port = ServerAddresses.DEFAULT_PORT;
		}
		return port;
	}

	private static int fetchUploadPortFromConfig() {
		int port;
		AppPhotoUploadConfig config = ConfigManager.getInstance()
				.getPhotoUploadConfig();
		if (config != null && config.ui_port != null && config.ui_port > 0) {
			port = config.ui_port;
		} else {
			port = ServerAddresses.UPLOAD_PORT;
		}
		return port;
	}

	/**
	 * Uses the same rotation as fetchServerIpFromConfig, applied to the photo upload config's list
	 * and uploadIpIndex.
	 */
	private static String fetchUploadIpFromConfig() {
		String ip = null;
		AppPhotoUploadConfig config = ConfigManager.getInstance()
				.getPhotoUploadConfig();
		if (config != null) {
			List<String> ipList = config.rpt_msg_ip;
			if (!CommonUtils.isEmpty(ipList)) {
				int size = ipList.size();
				if (uploadIpIndex < 3) {
					ip = ipList.get(0);
				} else if (uploadIpIndex < 4) {
					if (size > 1) {
						ip = ipList.get(1);
					}
				} else {
					if (size > 2) {
						ip = ipList.get(2);
					}
					uploadIpIndex = 0;
				}
			}
		}
		return ip;
	}
}
