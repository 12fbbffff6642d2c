/*
 * Hosts the team member list screen. It receives the team id, page type, owner flag and position
 * type through ARouter, titles the bar by page type, embeds the member list fragment and attaches
 * a presenter to it. Results from screens it launched are passed on to the fragment, which decides
 * whether to finish.
 */
package com.alteza.imcomponent.contact.memberlist;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alteza.common.toast.AppHelper;
import com.alteza.imcomponent.ResourceIds;
import com.alteza.imcomponent.storage.ImRoutes;
import com.netease.nim.uikit.business.session.activity.BaseActivity;
import com.netease.nim.uikit.common.util.ActivityUtils;

@Route(path = "/im/imteammemberlistactivity")
public class ImTeamMemberListActivity extends BaseActivity {
    public static final int CARD_PAGE_TYPE = 204;

    public static final int PAGE_TYPE_MANAGE = 101;

    public static final int PAGE_TYPE_SELECT = 102;

    @Autowired(name = "im_key_team_id")
    String teamId;

    @Autowired(name = "im_key_page_type")
    int pageType;

    @Autowired(name = "im_key_is_owner")
    boolean isOwner;

    @Autowired(name = "im_key_position_type")
    int positionType;

    private ImTeamMemberListFragment fragment;

    @Override
    protected int setContentLayout() {
        return ResourceIds.LayoutRes.activity_team_member_list;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Injection must come first, because the title choice, the fragment and the presenter
        // below all read the injected fields.
        ARouter.getInstance().inject(this);
        // Page types other than these three constants leave the title bar unchanged.
        if (pageType == CARD_PAGE_TYPE) {
            mTitleBar.setTitle(AppHelper.getString2(ResourceIds.StringIds.hB));
        } else if (pageType == PAGE_TYPE_MANAGE) {
            mTitleBar.setTitle(AppHelper.getString2(ResourceIds.StringIds.kA));
        } else if (pageType == PAGE_TYPE_SELECT) {
            mTitleBar.setTitle(AppHelper.getString2(ResourceIds.StringIds.hC));
        }

        fragment = (ImTeamMemberListFragment) getSupportFragmentManager().findFragmentById(ResourceIds.IdRes.ff);
        // After recreation the fragment manager already holds the fragment, so a new one is built
        // and added only when none is found.
        if (fragment == null) {
            fragment = (ImTeamMemberListFragment) ImRoutes.getTeamMemberListFragment(teamId, pageType, isOwner, positionType);
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), fragment, ResourceIds.IdRes.ff);
        }
        // The presenter registers itself with the fragment through setPresenter in its constructor
        // and is not kept here. The fragment's onStart relies on this, since it calls loadMembers
        // on that presenter.
        new ImTeamMemberListPresenterImpl(fragment, pageType, teamId, isOwner, positionType);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        fragment.onActivityResult(requestCode, resultCode, data);
    }
}
