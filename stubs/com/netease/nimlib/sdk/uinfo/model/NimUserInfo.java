// Stand-in for the NIM SDK (com.netease.nimlib), which no registry serves: only the members this app
// calls. It talks to no server: the services keep their state in memory (com.netease.nimlib.memory).
package com.netease.nimlib.sdk.uinfo.model;

import java.io.Serializable;
import java.util.Map;

/**
 * The profile of an IM account.
 */
public interface NimUserInfo extends Serializable {

    String getAccount();

    /**
     * @return the nickname, or null when none is set
     */
    String getName();

    /**
     * @return the app's own profile fields, or null when there are none
     */
    Map<String, Object> getExtensionMap();
}
