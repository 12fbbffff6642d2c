/*
 * Hosts the acceptance approval screen. It titles the page by role, reads the project id and
 * acceptance id passed by the caller, makes sure the content fragment exists and builds an
 * AcceptanceCheckPresenter for it. Activity results are passed on to that fragment.
 */
package com.alteza.workplan.approval;

import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alteza.base.TitleBarActivity;
import com.alteza.fragment.FragmentHelper;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.router.Router;
import com.alteza.workplan.R;

@Route(path = "/approval/WorkPlanApprovalActivity")
public class WorkPlanApprovalActivity extends TitleBarActivity {


	@Autowired(name = "pid")
	public String projectId;
	@Autowired
	int acceptanceId;

	@Override
	protected void onViewsReady() {
		super.onViewsReady();
		if (CommonUtils.isJianLi()) {
			setTitleText(R.string.acceptance_check_title_jianli);
		} else {
			setTitleText(R.string.acceptance_check_title);
		}
		// Fills the @Autowired fields from the launching intent, so it must run before the
		// presenter below is built from projectId and acceptanceId.
		Router.inject(this);
		// A fragment already in R.id.content, as after recreation, is reused, so a second copy is
		// not attached.
		WorkPlanApprovalFragment fragment =
				(WorkPlanApprovalFragment) getSupportFragmentManager().findFragmentById(R.id.content);
		if (fragment == null) {
			fragment = WorkPlanApprovalFragment.newInstance();
			FragmentHelper.attachFragment(getSupportFragmentManager(), fragment, R.id.content);
		}
		// The presenter is not kept in a field here; it is constructed with the fragment as its
		// view.
		new AcceptanceCheckPresenter(projectId, acceptanceId, fragment);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		WorkPlanApprovalFragment fragment
				=(WorkPlanApprovalFragment)getSupportFragmentManager().findFragmentById(R.id.content);
		// The fragment's handler passes the result to the presenter and, for picked photos, to the
		// adapter.
		fragment.onActivityResult(requestCode,resultCode,data);
	}
}
