/*
 * Pairs the team info presenter and view interfaces used by TeamInfoPresenterImpl and
 * TeamInfoFragment. The presenter drives loading, membership changes and the notify setting. The
 * view renders results, shows menus and progress, and reports user choices back through the
 * presenter's methods.
 */
package com.alteza.imcomponent.team;

import com.alteza.imcomponent.team.bean.TeamInfoBean;
import com.netease.nim.uikit.common.BasePresenter;
import com.netease.nim.uikit.common.BaseRequestView;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;

import java.util.ArrayList;
import java.util.List;

public class TeamInfoContract {

    interface TeamInfoPresenter extends BasePresenter {


        void loadTeamInfo(boolean needRefresh);


        void addMembers(List<String> addIds);


        void removeMembers(List<String> addIds);


        void changeOwner(String oimuid);


        /**
         * 切换消息修改模式
         */
        void onNotifyTypeSelected(String text);

        void onPause();

        void onDestroy();

        void onCreate();


        void addMember(String uid);

        void onItemClick(int type);

        String getMid();
    }

    interface TeamInfoView<T> extends BaseRequestView<TeamInfoPresenter> {


        void showLoading2();


        void showMembers(ArrayList<TeamInfoBean> memberBeans);


        /**
         * Receives the presenter's isOwner flag and positionType after each list build.
         */
        void onLoadState(boolean owner, int memberType);


        void showMessageNotify(TeamMessageNotifyTypeEnum type);


        /**
         * selectItem is the team's current message notify type value, used as the preselected menu
         * entry.
         */
        void showNotifyMenu(int selectItem);



        void undoLastSelect();


        void finishWithExit();



        void showToast(String string);
    }
}
