/*
 * Records app opens and closes for a logged-in user through CountOpenDao, linking each open to its
 * later close by a session id kept on this singleton. reportOpen creates the session id when none
 * exists and saves a full entry stamped with the open time in seconds. reportClose hands the DAO
 * only the session id and close time, then clears the id so the next open starts a new session.
 * Neither method records anything while the user is not logged in.
 */
package com.alteza.common.module.count;

import com.device.util.DeviceUtils;
import com.alteza.common.lib.util.AppInfo;
import com.alteza.common.module.storage.db.CountOpenDao;
import com.alteza.common.module.storage.db.DaoFactory;
import com.alteza.common.module.user.UserInfo2;
import com.alteza.common.toast.AppHelper;
import com.alteza.resources.AppConstants;

import java.util.Date;

public class CountReporter {

    private static volatile CountReporter instance;

    private CountOpenDao dao = null;

    /**
     * Null between sessions; otherwise the open time in epoch milliseconds as a string, shared by
     * every open and the close of that session.
     */
    private String sessionId = null;

    public CountReporter() {
        dao = DaoFactory.getDao(CountOpenDao.class);
    }

    /**
     * Builds the reporter on the first call and returns the same one afterwards; opens and closes
     * only match when they go through this one instance, since the session id lives on it.
     */
    public static synchronized CountReporter getInstance() {
        if (instance == null) {
            synchronized (CountReporter.class) {
                if (instance == null) {
                    instance = new CountReporter();
                }
            }
        }
        return instance;
    }

    public void reportOpen() {
        if (AppHelper.getNetHandler().isLoggedIn()) {
            // Set only when empty, so two opens with no close between them both save under the
            // first open's id, such as "1500000000000".
            if (sessionId == null) {
                sessionId = String.valueOf(new Date().getTime());
            }

            Date now = new Date();
            UserInfo2 user = AppHelper.getNetHandler().getUserInfo();
            // Falls back to an empty uid when there is no user info or it has no uid.
            String uid = "";
            if (user != null && user.uid != null) {
                uid = user.uid;
            }
            CountOpenEntry entry = new CountOpenEntry();
            entry.deviceId = DeviceUtils.getDeviceId(AppHelper.getContext());
            entry.uid = uid;
            entry.sessionId = sessionId;
            entry.openTime = now.getTime() / 1000.0;
            entry.appName = AppHelper.getString2(AppConstants.Strings.APP_NAME);
            entry.appVersion = AppInfo.getVersionName(AppHelper.getContext());
            entry.platform = "Android";
            entry.status = 0;
            dao.save(entry);
        }
    }

    public void reportClose() {
        if (AppHelper.getNetHandler().isLoggedIn()) {
            Date now = new Date();
            CountOpenEntry entry = new CountOpenEntry();
            // Only sessionId and closeTime are set; every other field keeps its default, since the
            // DAO is given just enough to find the open row.
            entry.sessionId = sessionId;
            entry.closeTime = now.getTime() / 1000.0;
            // The id is read into the entry before it is cleared; a second close with no open in
            // between passes a null session id to updateCloseTime.
            if (sessionId != null) {
                sessionId = null;
            }
            dao.updateCloseTime(entry);
        }
    }
}
