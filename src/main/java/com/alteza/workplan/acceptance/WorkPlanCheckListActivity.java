/*
 * Hosts the acceptance check list screen. It reads its route parameters into the annotated fields,
 * puts one check-list fragment in the container, and pairs that fragment with a new presenter
 * built from those parameters. Activity results are passed on to the same fragment.
 */
package com.alteza.workplan.acceptance;

import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alteza.base.TitleBarActivity;
import com.alteza.fragment.FragmentHelper;
import com.alteza.common.router.Router;
import com.alteza.workplan.ResourceIds;

/**
 * Describe: Fragment 容器
 */

@Route(path = "/acceptance/WorkPlanCheckListActivity")
public class WorkPlanCheckListActivity extends TitleBarActivity {

    @Autowired
    public String pid;

    @Autowired
    int acceptanceId;

    @Autowired
    boolean isCheck;

    @Autowired
    boolean isDone;

    @Override
    protected void onViewsReady() {
        super.onViewsReady();
        setTitleText(ResourceIds.StringIds.acceptance_check_title);
        // Injection must run before the presenter is built below, or pid, acceptanceId, isCheck
        // and isDone would still hold their defaults.
        Router.inject(this);
        WorkPlanCheckListFragment checkListFragment = (WorkPlanCheckListFragment) getSupportFragmentManager().
                findFragmentById(ResourceIds.IdIds.fragment_container);
        // A fragment already in the container, for example after the activity is recreated, is
        // reused rather than attached a second time.
        if (checkListFragment == null) {
            checkListFragment = WorkPlanCheckListFragment.newInstance();
            FragmentHelper.attachFragment(getSupportFragmentManager(), checkListFragment, ResourceIds.IdIds.fragment_container);
        }
        // The presenter is not kept here. The fragment only gets a presenter through setPresenter
        // and calls it while building its view, so that call must happen before then.
        new AcceptanceCheckPresenter(pid, acceptanceId, isCheck, isDone, checkListFragment);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        WorkPlanCheckListFragment checkListFragment = (WorkPlanCheckListFragment) getSupportFragmentManager().
                findFragmentById(ResourceIds.IdIds.fragment_container);
        // This assumes the container still holds the fragment attached in onViewsReady.
        checkListFragment.onActivityResult(requestCode, resultCode, data);
    }
}
