/*
 * Hosts the team info screen. It reads the team id and name from its launching Intent, titles the
 * bar with the name, places a TeamInfoFragment in its container and wires a TeamInfoPresenterImpl
 * to that fragment. The presenter's constructor hands itself to the fragment, and the fragment's
 * own setup then starts the presenter and loads data, so the fragment relies on this activity
 * creating the presenter. Activity results are passed on to the fragment.
 */
package com.alteza.imcomponent.team;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alteza.imcomponent.ResourceIds;
import com.alteza.imcomponent.storage.ImRoutes;
import com.netease.nim.uikit.business.session.activity.BaseActivity;
import com.netease.nim.uikit.common.util.ActivityUtils;

@Route(path = "/im/teaminfoactivity")
public class TeamInfoActivity extends BaseActivity {
    private TeamInfoFragment teamInfoFragment;
    @Autowired(name = "im_key_team_id")
    String teamId;
    @Autowired(name = "im_key_team_name")
    String teamName;

    @Override
    protected int setContentLayout() {
        return ResourceIds.LayoutRes.activity_team_info;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Injection must run first, because the title and the fragment arguments below read teamId
        // and teamName.
        ARouter.getInstance().inject(this);
        mTitleBar.setTitle(teamName);
        // After recreation the fragment manager already holds the restored fragment, so looking it
        // up first keeps a second copy from being added.
        teamInfoFragment = (TeamInfoFragment) getSupportFragmentManager().findFragmentById(ResourceIds.IdRes.fl_team_info_container);
        if (teamInfoFragment == null) {
            teamInfoFragment = (TeamInfoFragment) ImRoutes.getTeamInfoFragment(this, teamId, teamName);
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), teamInfoFragment, ResourceIds.IdRes.fl_team_info_container);
        }
        // The instance is not stored here. Its constructor calls the fragment's setPresenter, and
        // a new presenter is attached each time initData runs.
        new TeamInfoPresenterImpl(teamId, teamInfoFragment);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The fragment's pages are started from this activity with request codes, so their results
        // arrive here and must be forwarded for the fragment to act on them.
        teamInfoFragment.onActivityResult(requestCode, resultCode, data);
    }
}
