/*
 * Hosts the plan list screen. After reading the routed extras, it finishes with a toast if the
 * project id is empty. Otherwise it reuses or creates the list fragment, binds a new
 * PlanListPresenterImpl to it and attaches it to the content frame. Activity results are forwarded
 * to that fragment so it can reload.
 */
package com.alteza.workplan.plan;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alteza.base.TitleBarActivity;
import com.alteza.fragment.FragmentHelper;
import com.alteza.common.router.Router;
import com.alteza.workplan.ResourceIds;

/**
 * 施工计划 - 计划列表
 */
@Route(path = "/plan/WorkPlanPlanListActivity")
public class WorkPlanPlanListActivity extends TitleBarActivity {
    /**
     * The fragment reloads only for this request code with RESULT_OK.
     */
    public static final int REQUEST_CODE = 0x99;
    @Autowired(name = "project_id")
    public String projectId;
    @Autowired(name = "is_supervisor")
    public boolean isSupervisor;

    @Override
    protected void onViewsReady() {
        super.onViewsReady();
        setTitleText(ResourceIds.StringIds.workPlanListTitle);

        // Must run before projectId and isSupervisor are read below.
        Router.inject(this);

        if (TextUtils.isEmpty(projectId)) {
            showToast(getString(ResourceIds.StringIds.projectIdEmpty));
            finish();
        } else {

            // A fragment already in the content frame is reused. A new presenter is still created
            // each time, because neither this class nor the fragment keeps one across recreation.
            WorkPlanPlanListFragment fragment = (WorkPlanPlanListFragment) getSupportFragmentManager().findFragmentById(ResourceIds.ViewIds.contentFrame);
            if (fragment == null) {
                fragment = (WorkPlanPlanListFragment) Router.buildPostcard("/plan/WorkPlanPlanListFragment").withString("project_id", projectId).withBoolean("is_supervisor", isSupervisor).navigate();
            }
            // The constructor calls setPresenter on the fragment, so no reference needs to be kept
            // here.
            new PlanListPresenterImpl(projectId, fragment);

            FragmentHelper.attachFragment(getSupportFragmentManager(), fragment, ResourceIds.ViewIds.contentFrame);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Fragment fragment = getSupportFragmentManager().findFragmentById(ResourceIds.ViewIds.contentFrame);
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
