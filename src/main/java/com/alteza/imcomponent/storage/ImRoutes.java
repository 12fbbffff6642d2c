/*
 * Central table of ARouter path strings and extra keys for the IM module's screens, plus helpers
 * that build each route with its extras. Methods that open activities navigate at once and return
 * nothing. The fragment getters return the Object that ARouter's navigation produces for a
 * fragment route, and the caller must cast it. The key constants must match the names the target
 * screens read, since extras travel only under these strings.
 */
package com.alteza.imcomponent.storage;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * IM 字段路由地址
 */

public class ImRoutes {

    /**
     * ARouter takes the first path segment as the group, so every path here belongs to the im
     * group.
     */
    public static final String TEST_LOGIN_PATH = "/im/imtestloginactivity";
    public static final String SESSION_LIST_PATH = "/im/imsessionlistactivity";
    public static final String TEAM_MEMBER_LIST_ACTIVITY_PATH = "/im/imteammemberlistactivity";
    public static final String TEAM_MEMBER_LIST_FRAGMENT_PATH = "/im/imteammemberlistfragment";
    public static final String TEAM_INFO_ACTIVITY_PATH = "/im/teaminfoactivity";
    public static final String TEAM_INFO_FRAGMENT_PATH = "/im/teaminfofragment";
    public static final String USER_INFO_ACTIVITY_PATH = "/im/userinfoactivity";
    public static final String USER_INFO_FRAGMENT_PATH = "/im/userinfofragment";
    /**
     * Extra keys shared by the helpers below; KEY_TEAM_ID, for example, is used by both the
     * activity and the fragment routes.
     */
    public static final String KEY_ACCOUNT = "im_key_account";
    public static final String KEY_TEAM_ID = "im_key_team_id";
    public static final String KEY_TEAM_NAME = "im_key_team_name";
    public static final String KEY_TITLE_NAME = "im_key_title_name";
    public static final String KEY_UID = "im_key_uid";
    public static final String KEY_MAX_SELECT_COUNT = "im_key_max_select_count"; //拉人时的最大数量
    public static final String KEY_PAGE_TYPE = "im_key_page_type"; //页面类型
    public static final String KEY_POSITION_TYPE = "im_key_position_type"; //职位集合分布类型
    public static final String KEY_IS_OWNER = "im_key_is_owner"; //是否是群主


    /**
     * 打开会话列表
     */
    public static void openSessionList() {
        // Without a context, ARouter starts the activity from the application context it was
        // initialized with.
        ARouter.getInstance()
                .build(ImRoutes.SESSION_LIST_PATH)
                .navigation();
    }


    /**
     * 测试登录页面
     */
    public static void openTestLogin() {
        ARouter.getInstance()
                .build(ImRoutes.TEST_LOGIN_PATH)
                .navigation();
    }

    //-------------------------------------群资料----------------------------------------------

    /**
     * 进入指定的群聊资料页面  fragment
     */
    public static Object getTeamInfoFragment(Context context, String teamId, String teamName) {
        // Returns the navigation result for the fragment route, carrying the team id and name;
        // this method does not attach the fragment anywhere.
        return ARouter.getInstance().build(ImRoutes.TEAM_INFO_FRAGMENT_PATH)
                .withString(ImRoutes.KEY_TEAM_ID, teamId)
                .withString(ImRoutes.KEY_TEAM_NAME, teamName)
                .navigation(context);
    }

    //-------------------------------------群聊好友----------------------------------------------


    /**
     * 打开群好友
     */

    public static void openTeamMemberList(String teamId, String titleName, int maxSelectCount) {
        ARouter.getInstance()
                .build(ImRoutes.TEAM_MEMBER_LIST_ACTIVITY_PATH)
                .withString(ImRoutes.KEY_TEAM_ID, teamId)
                .withString(ImRoutes.KEY_TITLE_NAME, titleName)
                .withInt(ImRoutes.KEY_MAX_SELECT_COUNT, maxSelectCount)
                .navigation();
    }

    /**
     * 打开群好友
     */

    public static Object getTeamMemberListFragment(String teamId, int pageType, boolean isOwner, int positionType) {
        // Unlike openTeamMemberList, this sends the page type, owner flag and position type
        // instead of a title and selection limit, and returns the fragment instead of opening a
        // screen.
        return ARouter.getInstance()
                .build(ImRoutes.TEAM_MEMBER_LIST_FRAGMENT_PATH)
                .withString(ImRoutes.KEY_TEAM_ID, teamId)
                .withInt(ImRoutes.KEY_PAGE_TYPE, pageType)
                .withInt(ImRoutes.KEY_POSITION_TYPE, positionType)
                .withBoolean(ImRoutes.KEY_IS_OWNER, isOwner)
                .navigation();
    }


    //-------------------------------------用户信息----------------------------------------------


    /**
     * 打开用户信息
     */
    public static void openUserInfo(String accunt, Context context) {
        // Passes the caller's context, so the activity starts from it rather than from the
        // application context.
        ARouter.getInstance()
                .build(ImRoutes.USER_INFO_ACTIVITY_PATH)
                .withString(ImRoutes.KEY_ACCOUNT, accunt)
                .navigation(context);
    }

    /**
     * 打开用户信息  fragment
     */
    public static Object getUserInfoFragment(String accunt, String uid) {
        // Takes no context, unlike openUserInfo; the returned Object must be cast to the fragment
        // type.
        return  ARouter.getInstance()
                .build(ImRoutes.USER_INFO_FRAGMENT_PATH)
                .withString(ImRoutes.KEY_UID, uid)
                .withString(ImRoutes.KEY_ACCOUNT, accunt)
                .navigation();
    }


}
