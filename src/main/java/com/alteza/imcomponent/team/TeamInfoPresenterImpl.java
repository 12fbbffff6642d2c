/*
 * Loads one team's members, builds the rows the team info list shows, and carries out the user's
 * notify-setting choices. loadTeamInfo reads the cached Team, fetches a fresh one through
 * TeamInfoResultCallback, and requests the member list. When that answer arrives on the UI thread,
 * handleTeamInfo records mid, the position type and the owner flag, then builds a title row, a
 * spacer and six grid cells for the view. Observers registered in start reload the list whenever
 * the team or its members change, and onDestroy must remove them. The team field is written by
 * TeamInfoResultCallback and the team observer, and read by showMessageNotifyMenu and
 * getNotifyText.
 */
package com.alteza.imcomponent.team;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alteza.common.toast.AppHelper;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.imcomponent.ResourceIds;
import com.alteza.imcomponent.contact.memberlist.ImTeamMemberListActivity;
import com.alteza.imcomponent.net.ChangeOwner4GroupReq;
import com.alteza.imcomponent.net.ImAddOrKickUserReq;
import com.alteza.imcomponent.team.bean.TeamInfoBean;
import com.alteza.imcomponent.team.bean.TeamInfoMemberBean;
import com.alteza.imcomponent.team.bean.TeamTitleBean;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.team.TeamDataChangedObserver;
import com.netease.nim.uikit.api.model.team.TeamMemberDataChangedObserver;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.business.util.DataUtil;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nim.uikit.net.MembersBean;
import com.netease.nim.uikit.net.RequstCallback;
import com.netease.nim.uikit.net.TeamInfoDataMananger;
import com.netease.nim.uikit.net.TeamInfoRsp;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.ArrayList;
import java.util.List;

public class TeamInfoPresenterImpl implements TeamInfoContract.TeamInfoPresenter {
    /**
     * Package-private so TeamInfoResultCallback can store the fetched Team. It is null until the
     * cache or a fetch provides one.
     */
    Team team;
    private TeamInfoRsp teamInfoRsp;
    private boolean isOwner;
    private String mid;
    /**
     * -1 means no position type is known. findPositionType and resolveOwner only overwrite it, so
     * a value from an earlier load survives a load that finds no match.
     */
    private int positionType = -1;
    private String teamId;
    private TeamInfoContract.TeamInfoView view;
    /**
     * Set by submitMemberChange: true when a single uid is added through addMember, false for a
     * list added through addMembers.
     */
    private boolean addMode;


    /**
     * Hands itself to the view at once, so the view's setup can call start and loadTeamInfo right
     * after construction.
     */
    public TeamInfoPresenterImpl(String teamId, TeamInfoContract.TeamInfoView view) {
        this.teamId = teamId;
        this.view = view;
        this.view.setPresenter(this);
    }


    @Override
    public void start() {

        // The true flag registers. onDestroy passes false with the same observers to remove them,
        // so these calls must stay paired.
        NimUIKit.getTeamChangedObservable().registerTeamMemberDataChangedObserver(memberObserver, true);
        NimUIKit.getTeamChangedObservable().registerTeamDataChangedObserver(teamObserver, true);
    }


    @Override
    public void loadTeamInfo(boolean needRefresh) {
        // Shows the view's loading state, which only the member request's callbacks close.
        view.showLoading(ResourceIds.StringIds.loading);
        // The cached team is used immediately, and fetchTeam replaces it asynchronously when the
        // server answers.
        team = NimUIKit.getTeamProvider().getTeamById(teamId);
        fetchTeam();
        // The members arrive on a background thread, and the loading shown above ends with them.
        TeamInfoDataMananger.getInstance().requestTeamInfoDataByTeamId(teamId, new RequstCallback<ArrayList<MembersBean>>() {
            @Override
            public void onSuccess(final ArrayList<MembersBean> members) {
                // View calls are posted to the UI thread because they touch widgets.
                CommonUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        view.dismissLoading();
                        handleTeamInfo(new TeamInfoRsp(members));
                    }
                });
            }

            @Override
            public void onFailure(int code, final String msg) {
                CommonUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        view.dismissLoading();
                        // On failure the previous list stays on screen and only the server message
                        // is shown.
                        view.showToast(msg);
                    }
                });
            }
        });
    }

    private void fetchTeam() {
        NimUIKit.getTeamProvider().fetchTeamById(teamId, TeamInfoResultCallback.create(this));
    }

    /**
     * Any update or removal of members reloads the whole list rather than patching rows.
     */
    TeamMemberDataChangedObserver memberObserver = new TeamMemberDataChangedObserver() {
        @Override
        public void onUpdateTeamMember(List<TeamMember> members) {
            loadTeamInfo(false);
        }

        @Override
        public void onRemoveTeamMember(List<TeamMember> members) {
            loadTeamInfo(false);
        }
    };

    TeamDataChangedObserver teamObserver = new TeamDataChangedObserver() {
        @Override
        public void onUpdateTeams(List<Team> teams) {
            // Only the first Team with this presenter's id is taken. It is stored before the
            // reload so that the notify menu reads its new setting.
            for (Team team : teams) {
                if (team.getId().equals(teamId)) {
                    TeamInfoPresenterImpl.this.team = team;
                    loadTeamInfo(false);
                    break;
                }
            }
        }

        @Override
        public void onRemoveTeam(Team team) {

        }
    };

    /**
     * 群信息改变
     */
    final void onTeamInfoChanged() {
    }

    @Override
    public String getMid() {
        return mid;
    }

    /**
     * ************************* 返回信息处理 ******************************
     */

    private void handleTeamInfo(TeamInfoRsp rsp) {
        // The response is kept and mid is read first; the fragment's org-selection route sends mid
        // through getMid.
        teamInfoRsp = rsp;

        mid = rsp.getMid();

        ArrayList<TeamInfoBean> items = new ArrayList<>();
        List<MembersBean> normalBeens = rsp.getMembers();
        // findPositionType must run before resolveOwner, so that a match on the owner's card
        // overrides the position type found among the members.
        findPositionType(normalBeens);
        MembersBean ownerBean = rsp.getOwner();
        resolveOwner(ownerBean);
        // The owner is counted separately. For example, four members plus an owner give a count of
        // 5 in the title.
        int memberCount = DataUtil.getListSize(normalBeens);
        if (null != ownerBean) {
            ++memberCount;
        }
        TeamInfoBean titleItem = new TeamInfoBean(1, new TeamTitleBean(AppHelper.getString2(ResourceIds.StringIds.team_member_title), AppHelper.getFormattedString(ResourceIds.StringIds.team_member_count, memberCount)));
        items.add(titleItem);
        // A blank spacer row separates the title from the member cells.
        items.add(new TeamInfoBean(161061271, null));
        items.addAll(buildMemberItems(normalBeens, ownerBean));


        // onLoadState is reported after the rows, with the isOwner and positionType just computed.
        view.showMembers(items);
        updateViewState();
    }

    private void updateViewState() {
        view.onLoadState(isOwner, positionType);
    }

    private void findPositionType(List<MembersBean> normalBeens) {
        // Scans every member. When several cards match, the last one's position type wins, and
        // with no match the field keeps its earlier value.
        if (!TextUtils.isEmpty("") && !DataUtil.isListEmpty(normalBeens)) {
            for (MembersBean bean : normalBeens) {
                if (bean != null && bean.getCard() != null) {
                    if ("".equals(bean.getCard().getUid())) {
                        positionType = bean.getCard().getPositionType();
                    }
                }
            }
        }
    }

    /**
     * Produces exactly six grid cells: function cells first, then the owner, then as many members
     * as fit, then placeholders. For example, with add and remove cells the owner is third and
     * three members fit; with no function cells and two members, three placeholders are appended.
     * The owner cell is added even when ownerBean is null.
     */
    @NonNull
    private ArrayList<TeamInfoBean> buildMemberItems(List<MembersBean> memberBeans, MembersBean ownerBean) {
        ArrayList<TeamInfoBean> items = new ArrayList<>();
        addFunctionItems(items);
        items.add(new TeamInfoBean(6, new TeamInfoMemberBean(ownerBean)));
        int avaiableNum = 6 - items.size();
        for (int i = 0; i < Math.min(memberBeans.size(), avaiableNum); i++) {
            items.add(new TeamInfoBean(6, new TeamInfoMemberBean(memberBeans.get(i))));
        }
        while (items.size() < 6) {
            items.add(new TeamInfoBean(6, new TeamInfoMemberBean("", 0)));
        }
        return items;
    }

    private void addFunctionItems(ArrayList<TeamInfoBean> items) {
        // Position type 5 gets no function cells at all, whatever the owner flag.
        if (positionType == 5) {
            return;
        }
        //是否为群主
        if (isOwner) {
            // For the owner, position type 1 gets only a transfer cell (type 9). Any other
            // position type gets an add cell (type 7) and, outside read-only mode, a remove cell
            // (type 8).
            if (positionType == 1) {
                items.add(new TeamInfoBean(9, new TeamInfoMemberBean(AppHelper.getString2(ResourceIds.StringIds.team_transfer_owner), ResourceIds.DrawableRes.ic_team_add)));
            } else {
                items.add(new TeamInfoBean(7, new TeamInfoMemberBean(AppHelper.getString2(ResourceIds.StringIds.team_add_member), ResourceIds.DrawableRes.ic_team_add)));
                if (!CommonUtils.isReadOnlyMode()) {
                    items.add(new TeamInfoBean(8, new TeamInfoMemberBean(AppHelper.getString2(ResourceIds.StringIds.team_remove_member), ResourceIds.DrawableRes.ic_team_remove)));
                }
            }

        } else { //非群主
            // Non-owners with a negative position type get no function cells. Position type 1 gets
            // transfer; others get add unless in read-only mode.
            if (positionType >= 0) {
                if (positionType == 1) {
                    items.add(new TeamInfoBean(9, new TeamInfoMemberBean(AppHelper.getString2(ResourceIds.StringIds.team_transfer_owner), ResourceIds.DrawableRes.ic_team_add)));
                } else {
                    if (!CommonUtils.isReadOnlyMode()) {
                        items.add(new TeamInfoBean(7, new TeamInfoMemberBean(AppHelper.getString2(ResourceIds.StringIds.team_add_member), ResourceIds.DrawableRes.ic_team_add)));
                    }
                }
            }
        }

    }

    private void resolveOwner(MembersBean ownerBean) {
        // isOwner becomes true, and positionType is taken from the owner's card, only when the
        // inner uid comparison matches. A null owner or a null card gives false.
        if (ownerBean == null || TextUtils.isEmpty("") || ownerBean.getCard() == null) {
            isOwner = false;
        } else {
            if ("".equals(ownerBean.getCard().getUid())) {
                positionType = ownerBean.getCard().getPositionType();
                isOwner = true;
            } else {
                isOwner = false;
            }
        }
    }

    @Override
    public void onCreate() {

    }

    /**
     * **************************** 群成员管理 ********************************
     */
    @Override
    public void addMembers(List<String> addIds) {
        // Adding a list goes through the same path as a single add, with addMode false.
        submitMemberChange(addIds, false);
    }

    @Override
    public void removeMembers(List<String> addIds) {
        ImAddOrKickUserReq req = new ImAddOrKickUserReq();
        req.setGid(teamId);
        req.setUids(addIds);
        view.showLoading(ResourceIds.StringIds.loading);
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onItemClick(int type) {
        // Type 5 title rows open the notify menu and type 1 rows open the member list; other types
        // do nothing.
        if (type == 5) {
            showMessageNotifyMenu();
        } else if (type == 1) {
            openMemberList();
        }
    }

    private void openMemberList() {
        // The member list receives the same position type and owner flag computed here. Its result
        // returns with REQUEST_CODE_TEAM_MEMBERS via the host activity.
        ARouter.getInstance().build("/im/imteammemberlistactivity").withString("im_key_team_id",
                teamId)
                .withInt("im_key_page_type", ImTeamMemberListActivity.PAGE_TYPE_SELECT)
                .withInt("im_key_position_type", positionType)
                .withBoolean("im_key_is_owner", isOwner)
                .navigation(view.getActivity(), TeamInfoFragment.REQUEST_CODE_TEAM_MEMBERS);
    }

    private void showMessageNotifyMenu() {
        // Before any Team is known there is no current setting to preselect, so the tap is
        // ignored.
        if (team == null) {
            return;
        }
        // The enum's value is passed as the menu's selected item.
        int normalItem = team.getMessageNotifyType().getValue();
        view.showNotifyMenu(normalItem);
    }

    @Override
    public void onNotifyTypeSelected(String text) {
        // Menu text is mapped back to an enum. Unmapped text does nothing and shows no progress.
        final TeamMessageNotifyTypeEnum type = TeamHelper.getNotifyType(text);
        if (type != null) {
            // show waiting view
            view.showLoading2();
            NIMClient.getService(TeamService.class).muteTeam(teamId, type)
                    .setCallback(new RequestCallback() {
                        @Override
                        public void onSuccess(Object o) {
                            onMuteSuccess((Void) o);
                        }

                        public void onMuteSuccess(Void v) {
                            // dismiss waiting view
                            DialogMaker.dismissProgressDialog();
                            // The list row is updated only after the server accepts the change.
                            notifyMessageNotify(type);
                        }

                        @Override
                        public void onFailed(int code) {
                            // dismiss waiting view
                            DialogMaker.dismissProgressDialog();
                            // undo selecting
                            view.undoLastSelect();
                        }

                        @Override
                        public void onException(Throwable exception) {
                            // dismiss waiting view
                            DialogMaker.dismissProgressDialog();
                            // undo selecting
                            view.undoLastSelect();
                        }
                    });
        }
    }

    /**
     * ***************************** 群管理 ****************************************
     */
    @Override
    public void onDestroy() {
        // After this, no team or member change reloads the list.
        NimUIKit.getTeamChangedObservable().registerTeamMemberDataChangedObserver(memberObserver, false);
        NimUIKit.getTeamChangedObservable().registerTeamDataChangedObserver(teamObserver, false);
    }

    @Override
    public void changeOwner(String oimuid) {
        view.showLoading(ResourceIds.StringIds.loading);
        ChangeOwner4GroupReq req = new ChangeOwner4GroupReq();
        req.setGid(teamId);
        req.setOimuid(oimuid);
    }

    @Override
    public void addMember(String uid) {
        // Wraps the single uid in a list so that it shares submitMemberChange with addMembers.
        ArrayList<String> addMembers = new ArrayList<>();
        addMembers.add(uid);
        submitMemberChange(addMembers, true);
    }

    private void submitMemberChange(List<String> ids, boolean sendUserIdToView) {
        // addMode records which entry point started this change.
        addMode = sendUserIdToView;
        ImAddOrKickUserReq req = new ImAddOrKickUserReq();
        req.setGid(teamId);
        req.setUids(ids);
        view.showLoading(ResourceIds.StringIds.loading);
    }

    private void notifyMessageNotify(TeamMessageNotifyTypeEnum type) {
        view.showMessageNotify(type);
    }

    private String getNotifyText() {
        // Requires a non-null team. Types other than All, Manager and Mute give an empty string.
        TeamMessageNotifyTypeEnum type = team.getMessageNotifyType();
        return type == TeamMessageNotifyTypeEnum.All ? AppHelper.getString2(ResourceIds.StringIds.team_notify_all) : type == TeamMessageNotifyTypeEnum.Manager ? AppHelper.getString2(ResourceIds.StringIds.team_notify_manager) : type == TeamMessageNotifyTypeEnum.Mute ? AppHelper.getString2(ResourceIds.StringIds.team_notify_mute) : "";
    }
}
