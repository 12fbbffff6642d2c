/*
 * Holds the current user in memory. It is loaded from UserInfoDb when constructed and then
 * replaced through setUser, through PMUserInfo events, or reset in place by logout. Changes are
 * announced through EventManager, some with flags passed to sendParcelableWithFlags. In the main
 * process, losing the login also logs out of ImCore's data store. isLoggedIn, logout, checkLogin
 * and setUser cast the user to PMUserInfo.
 */
package com.alteza.common.module.user;

import android.content.Context;

import com.alteza.common.parcel.ConnectRequestEvent;
import com.alteza.common.parcel.PayloadParcel;
import com.alteza.common.event.UserStateEvent;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.lib.socket.TcpManager;
import com.alteza.common.lib.util.CacheUtils;
import com.alteza.common.lib.util.AppInfo;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.storage.db.DaoFactory;
import com.alteza.common.module.storage.db.MessageDao;
import com.alteza.common.module.storage.db.UserInfoDb;
import com.alteza.common.module.storage.db.UploadFileDao;
import com.alteza.common.module.storage.db.UploadTaskDao;
import com.alteza.common.toast.AppHelper;
import com.alteza.imcomponent.core.ImCore;

public class UserManager extends AbstractUserManager {

    /**
     * Registers with the event manager before reading the stored user, so this object is
     * subscribed from construction on.
     */
    public UserManager() {
        EventManager.getInstance().register(this);
        // load from db.
        currentUser = DaoFactory.getDao(UserInfoDb.class).getUser();
    }



    /**
     * Adopts the received user as current without writing it to the database. When
     * launchLoginActivity is set, it posts a UserStateEvent directly in the main process or sends
     * it with flags elsewhere. If the base login check then fails, the main process also logs out
     * of ImCore. super.isLoggedIn is used here, so extraBytes is not required.
     */
    public void onEventBackgroundThread(PMUserInfo user) {
            Logger.log("PMUserMgr: onEventBackgroundThread PMUserInfo %s", user);
            currentUser = user;
            if (user.launchLoginActivity) {
                if (AppHelper.isMainProcess()) {
                    EventManager.getInstance().post(new UserStateEvent());
                } else {
                    EventManager.getInstance().sendParcelableWithFlags(new UserStateEvent(), true, true);
                }
            }

            if (!super.isLoggedIn()) {
                if (AppHelper.isMainProcess()) {
                    Logger.log("UserMgr:  DemoHelper logout");
                    ImCore.getInstance().getDataStore().logout();
                }
            }
    }

    @Override
    public boolean isLoggedIn() {
        boolean result  = super.isLoggedIn();
        // A user counts as logged in only if the base checks pass and extraBytes is non-null.
        if (result) result = ((PMUserInfo)currentUser).extraBytes != null;
        return result;
    }

    @Override
    public UserInfo2 getUser() {
        return currentUser;
    }

    /**
     * Does nothing when the new user equals the current one under PMUserInfo.equals. user must be
     * non-null. If updating the stored row returns 0 or less, this is treated as a new account:
     * stored users, preferences, cached files and the upload and message tables are wiped, a
     * ConnectRequestEvent is sent, and the user is inserted. The in-memory user is replaced either
     * way, and it is broadcast only when notify is true.
     */
    @Override
    public void setUser(UserInfo2 user, boolean notify) {
        if (!user.equals(currentUser)) {
            EventManager eventManager = EventManager.getInstance();
            PMUserInfo pmUser = (PMUserInfo) user;
            UserInfoDb userInfoDb = DaoFactory.getDao(UserInfoDb.class);
            long updateResult = userInfoDb.updateUser(pmUser);
            if (updateResult <= 0L) {
                userInfoDb.deleteAll();
                Context context = AppHelper.getContext();
                CacheUtils.clearPreferences(context);
                CacheUtils.clearFiles(context);
                eventManager.sendParcelable(new ConnectRequestEvent(), true);
                DaoFactory.getDao(UploadFileDao.class).deleteAll();
                DaoFactory.getDao(UploadTaskDao.class).deleteAll();
                DaoFactory.getDao(MessageDao.class).deleteAll();
                long updateResult2 = userInfoDb.insertUser(pmUser);
            }
            currentUser = user;
            if (notify) {
                eventManager.sendParcelableWithFlags(user, true, true);
            }
        }
    }

    /**
     * Credentials are cleared on the existing object in place, so any caller still holding the
     * reference from getUser sees the cleared fields. A fresh PMUserInfo is created only when
     * there is no user.
     */
    @Override
    public void logout() {
        DaoFactory.getDao(UserInfoDb.class).expireUser();
        UserInfo2 user = currentUser;
        if (user != null) {
            user.expireTime = 0;
            user.uid = null;
            user.extraData = null;
            user.authToken = null;
            user.roleId = null;
            user.group = null;
            user.departmentPhone = null;
        } else {
            user = new PMUserInfo();
            currentUser = user;
        }
        ((PMUserInfo)currentUser).launchLoginActivity = AppInfo.shouldLaunchLogin(AppHelper.getContext());
        // commit writes these removals synchronously before the events below are sent.
        AppHelper.getSharedPreferences().edit()
                .remove("pref_key_aid")
                .remove("pref_key_company")
                .remove("pref_key_app_config")
                .remove("pref_key_photo")
                .remove("pref_key_all_im_user_info")
                .remove("pref_key_test").commit();
        EventManager eventManager = EventManager.getInstance();
        eventManager.sendParcelableWithFlags(user, true, true);
        // Only non-main processes close the socket; the main process instead logs out of ImCore
        // below.
        if (!AppHelper.isMainProcess()) {
            TcpManager.applyConfig().closeSocket();
        }
        eventManager.sendParcelableWithFlags(new PayloadParcel(user), false, false);

        if (AppHelper.isMainProcess()) {
            ImCore.getInstance().getDataStore().logout();
        }
    }

    @Override
    public boolean checkLogin() {
        boolean rs;
        if (!isLoggedIn()) {
            if (currentUser == null) {
                currentUser = new PMUserInfo();
            }
            ((PMUserInfo)currentUser).launchLoginActivity =
                    AppInfo.shouldLaunchLogin(AppHelper.getContext());
            Logger.log("UserMgr: login false");
            EventManager.getInstance().sendParcelable(currentUser, true);
            rs = false;
        } else {
            rs = true;
        }
        return rs;
    }
}
