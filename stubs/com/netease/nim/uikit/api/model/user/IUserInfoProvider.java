// Stand-in for the NIM UIKit (com.netease.nim.uikit), which no registry serves: only the members this
// app calls, working on the in-memory NIM SDK stand-in.
package com.netease.nim.uikit.api.model.user;

import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

/**
 * Profiles for the kit.
 */
public interface IUserInfoProvider {

    /**
     * @return the profile of the account, or null when it is unknown
     */
    NimUserInfo getUserInfo(String account);
}
