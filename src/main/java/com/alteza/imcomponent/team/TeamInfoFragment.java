/*
 * Shows the team info list in a six-column grid and turns the user's taps into presenter calls or
 * navigation. The activity creates a TeamInfoPresenterImpl, whose constructor attaches itself
 * here. initData then builds an empty TeamInfoAdapter, starts the presenter and asks it to load,
 * and the presenter later fills the adapter through showMembers. Title-row clicks go to the
 * presenter, while member-cell actions are handled here by opening other screens; their results
 * come back through onActivityResult as member additions or owner changes. Destroying the fragment
 * tells the presenter to stop observing team changes.
 */
package com.alteza.imcomponent.team;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alteza.common.toast.AppHelper;
import com.alteza.imcomponent.ResourceIds;
import com.alteza.imcomponent.contact.memberlist.ImTeamMemberListActivity;
import com.alteza.imcomponent.storage.ImRoutes;
import com.alteza.imcomponent.team.bean.TeamInfoBean;
import com.alteza.imcomponent.team.bean.TeamInfoMemberBean;
import com.netease.nim.uikit.business.session.activity.BaseActivity;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.common.BasePresenter;
import com.netease.nim.uikit.common.BaseRequestFragment;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nim.uikit.common.ui.dialog.MenuDialog;
import com.netease.nim.uikit.net.MembersBean;
import com.netease.nim.uikit.net.TeamInfoDataMananger;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/im/teaminfofragment")
public class TeamInfoFragment extends BaseRequestFragment implements TeamInfoAdapter.AdapterListener,
        TeamInfoContract.TeamInfoView {
    /**
     * Public so that the presenter can use it when it opens the member list for a title-row click.
     */
    public static final int REQUEST_CODE_TEAM_MEMBERS = 0x66;

    @Autowired(name = "im_key_team_id")
    String teamId;
    @Autowired(name = "im_key_team_name")
    String teamName;
    private TeamInfoAdapter adapter;
    private MenuDialog notifyMenu;
    /**
     * pendingUids and pendingRefresh are consumed in onResume: when the flag is set, it is cleared
     * first and the ids are passed to addMembers once.
     */
    private List<String> pendingUids;
    private boolean pendingRefresh;
    private TeamInfoContract.TeamInfoPresenter presenter;
    /**
     * Both request codes equal 204. onActivityResult ignores the request code and chooses by the
     * extras in the result instead.
     */
    private static final int REQUEST_CODE_ADD_MEMBERS = 204;
    private static final int REQUEST_CODE_ORG_SELECT = 204;

    public TeamInfoFragment() {
    }

    @Override
    protected int setContentLayout() {
        return ResourceIds.LayoutRes.fragment_team_info;
    }

    /**
     * Called from the presenter's constructor. The cast fails for any presenter that does not
     * implement TeamInfoPresenter.
     */
    @Override
    public void setPresenter(BasePresenter presenter) {

        setPresenter2((TeamInfoContract.TeamInfoPresenter) presenter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Injection comes first so that teamId and teamName from the arguments are set before any
        // route below uses them.
        ARouter.getInstance().inject(this);
        RecyclerView recyclerView = (RecyclerView) mRootView.findViewById(ResourceIds.IdRes.rv_team_info);
        // The adapter starts empty and its whole list is replaced by showMembers once the
        // presenter has a response.
        adapter = new TeamInfoAdapter(getActivity(), new ArrayList<TeamInfoBean>());
        recyclerView.setAdapter(adapter);
        // With six columns and one-column member cells, the six cells the presenter builds fill
        // exactly one grid row, while titles and blanks take a whole row each.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 6);
        recyclerView.setLayoutManager(layoutManager);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int type = adapter.getItemType(position);
                // member cells take one of six columns, all other rows span the full width
                return 6 == type
                        || 7 == type
                        || 9 == type
                        || 8 == type ? 1 : 6;
            }
        });
        // The presenter must already be attached here, or these calls throw. start registers the
        // team observers before the first load.
        presenter.start();
        presenter.loadTeamInfo(false);
        adapter.setListener(this);
        initListeners();
    }

    /**
     * ************************** 初始化回调 *******************************
     */

    private void initListeners() {

    }

    @Override
    public void onResume() {
        super.onResume();

        // Clearing the flag before the call keeps a later resume from resubmitting the same ids.
        if (pendingRefresh) {
            pendingRefresh = false;
            presenter.addMembers(pendingUids);
        }
    }

    private void openMemberList() {
        // Started from the host activity, so the result returns to TeamInfoActivity, which
        // forwards it here.
        ARouter.getInstance().build("/im/imteammemberlistactivity").withString("im_key_team_id",
                teamId)
                .withString("im_key_title_name", getString(ResourceIds.StringIds.team_member_list_title))
                .withInt("im_key_page_type", ImTeamMemberListActivity.PAGE_TYPE_MANAGE)
                .navigation(getActivity(), 101);
    }

    public void setPresenter2(TeamInfoContract.TeamInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showToast(String content) {
        AppHelper.showToast(content);
    }

    @Override
    public void showMembers(ArrayList memberBeans) {
        // Replaces the adapter's whole list; the presenter sends a freshly built list on each
        // load.
        adapter.setData(memberBeans);
    }

    @Override
    public void showLoading2() {
        // This dialog is closed by the presenter through DialogMaker.dismissProgressDialog, not by
        // dismissLoading.
        DialogMaker.showProgressDialog(getActivity(), AppHelper.getString2(ResourceIds.StringIds.progress_waiting), true);
    }


    public void onRefreshState(boolean refresh) {
    }


    @Override
    public void undoLastSelect() {
        // Only reached after a choice made in notifyMenu, so the menu exists by then.
        notifyMenu.undoLastSelect();
    }

    /**
     * ************************** UI 操作 **********************************
     */
    private void initViewState() {

    }

    @Override
    public void onItemClick(int type) {
        presenter.onItemClick(type);
    }

    @Override
    public void onItemAction(TeamInfoBean<TeamInfoMemberBean> item, int type) {
        // Type 6 cells open the member's profile only when the cell carries a member whose card
        // has a non-empty uid; other cells are ignored.
        if (type == 6) {
            if (item.getData() != null) {
                MembersBean bean1 = item.getData().getMembersBean();
                if (bean1 != null && bean1.getCard() != null && !TextUtils.isEmpty(bean1.getCard().getUid())) {
                    ImRoutes.openUserInfo(bean1.getId(), getActivity());
                }

            }
        } else if (type == 7) {
            // Opens organization selection with the team's current member ids as the preselected
            // list and the presenter's mid. The chosen ids come back as "org_select_ids" and are
            // added in onActivityResult.
            ARouter.getInstance().build("/org/OrgCompanyActivity").withString("uid", "").withString("title", AppHelper.getString2(ResourceIds.StringIds.team_select_member_title)).withString("back_title", teamName).withString("mid", presenter.getMid()).withInt("type", 1).withObject("default_list", (Object) TeamInfoDataMananger.getInstance().getTeamMemberIds(teamId)).navigation(getActivity(), REQUEST_CODE_ORG_SELECT);

        } else if (type == 8) {
            // Type 8 opens the member list in card mode; type 9 and all other types have no action
            // here.
            ARouter.getInstance().build("/im/imteammemberlistactivity").withString("im_key_team_id",
                    teamId)
                    .withInt("im_key_page_type", ImTeamMemberListActivity.CARD_PAGE_TYPE)
                    .navigation(getActivity(), REQUEST_CODE_ADD_MEMBERS);
        }
    }

    @Override
    public void showNotifyMenu(int selectItem) {
        // The menu is built once and reused, so selectItem only takes effect the first time it is
        // shown.
        if (notifyMenu == null) {
            List<String> items = TeamHelper.createNotifyMenuStrings();
            notifyMenu = new MenuDialog(getActivity(),
                    items, selectItem, 1, new MenuDialog.MenuDialogOnButtonClickListener() {
                @Override
                public void onButtonClick(String text) {
                    // The menu is closed first. The presenter then maps the text to a notify type
                    // and ignores text it cannot map.
                    notifyMenu.dismiss();
                    presenter.onNotifyTypeSelected(text);
                }
            });
        }
        notifyMenu.show();
    }

    @Override
    public void showMessageNotify(TeamMessageNotifyTypeEnum type) {
        // The adapter rewrites the text of its type-5 title row, if one exists.
        adapter.updateMessageNotify(type);
    }

    @Override
    public void onLoadState(boolean owner, int memberType) {
        Activity activity = getActivity();
        if (activity instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) activity;

        }
    }

    @Override
    public void finishWithExit() {
        // The is_exit extra with RESULT_OK tells whoever started the host activity that this
        // screen closed through the exit path.
        Intent intent = new Intent();
        intent.putExtra("is_exit", true);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unregisters the presenter's team observers so they no longer reload into this destroyed
        // view.
        presenter.onDestroy();
    }

    @Override
    protected void doRefresh() {
        // Refreshes go through the same load as the first display, passing needRefresh true.
        presenter.loadTeamInfo(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The two extras are checked independently. A result carrying both triggers a member
        // addition and an owner change.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (data.hasExtra("org_select_ids")) {
                ArrayList<String> ids = data.getStringArrayListExtra("org_select_ids");
                presenter.addMembers(ids);
            }
            if (data.hasExtra("EXTRA_ID")) {
                String uid = data.getStringExtra("EXTRA_ID");
                presenter.changeOwner(uid);
            }
        }
    }

    public String getMid() {
        return null;
    }
}
