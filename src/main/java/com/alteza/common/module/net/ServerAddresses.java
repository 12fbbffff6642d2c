/*
 * Fixed endpoints used when neither preferences nor remote config supply one. ServerAddressManager
 * falls back to the two ports, the two test addresses, CONN_HOST and CONN_HOST_UPLOAD.
 */
package com.alteza.common.module.net;

import com.alteza.common.toast.AppHelper;
import com.alteza.resources.AppConstants;

public class ServerAddresses {

	public static final int DEFAULT_PORT = 10100;

	public static final int UPLOAD_PORT = 10200;

	/**
	 * Private-network addresses, returned only in the test environment when preferences and config
	 * give no host.
	 */
	public static final String TEST_IP = "192.168.8.111";

	public static final String TEST_UPLOAD_IP = "192.168.10.125";

	/**
	 * 域名
	 */
	public static final String CONN_HOST = "server.example";

	public static final String CONN_HOST_BACKUP = "server.example";

	/**
	 * IP地址
	 */
	public static final String CONN_IP = "203.0.113.1";
	public static final String CONN_IP_BACKUP = "203.0.113.1";
	public static final String CONN_HOST_UPLOAD = "server.example";
	public static final String CONN_HOST_UPLOAD_BACKUP = "server.example";
	public static final String CONN_IP_UPLOAD = "203.0.113.2";
	public static final String CONN_IP_UPLOAD_BACKUP = "203.0.113.2";
	public static final String CONN_IP_ALT = "203.0.113.3";
	public static final String CONN_IP_ALT_UPLOAD = "203.0.113.3";

	/**
	 * Reads the server_addresses string array from the app resources on every call.
	 */
	public static String[] getServerAddressArray() {
		return AppHelper.getResources().getStringArray(AppConstants.array.server_addresses);
	}
}
