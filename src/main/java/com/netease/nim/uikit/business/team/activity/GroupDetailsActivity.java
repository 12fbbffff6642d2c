/*
 * Hosts a group-details screen. It inflates the layout and binds the header views, then adds a
 * GroupDetailsFragment to the content container, passing the launching intent's extras as the
 * fragment's arguments. It adds the fragment only when none is already attached. It then shows or
 * hides the two add buttons according to the current account type. A back click closes the screen,
 * and each add click posts an event that carries the project id read from the extras.
 */
package com.netease.nim.uikit.business.team.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.report.StatReporter;
import com.alteza.common.module.user.UserInfo2;
import com.alteza.common.toast.AppHelper;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.R2;
import com.netease.nim.uikit.business.session.activity.BaseActivity;
import com.netease.nim.uikit.business.session.fragment.GroupDetailsFragment;
import com.netease.nim.uikit.common.util.ActivityUtils;
import com.netease.nim.uikit.event.EventOfIMAddChildUser;
import com.netease.nim.uikit.event.EventOfIMAddMemberToGroup;

public class GroupDetailsActivity extends BaseActivity {
	@BindView(R2.id.back_tv)
	TextView backTv;
	@BindView(R2.id.title_tv)
	TextView titleTv;
	@BindView(R2.id.add_owner_tv)
	TextView addOwnerTv;
	@BindView(R2.id.add_colleague_tv)
	TextView addColleagueTv;
	
	private GroupDetailsFragment mGroupDetailsFragment;
	Bundle bundle;
	String mProjectId;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_groupdetails);
		// Binding has to follow setContentView, because ButterKnife looks the views up in the
		// inflated layout, and initData then uses the bound fields.
		ButterKnife.bind(this);
		initData();
	}
	
	public void initData() {
		ARouter.getInstance().inject(this);
		bundle = getIntent().getExtras();
		// The project id is read once here and later carried by both add events, so the extras
		// must contain "project_id" for those events to carry an id.
		mProjectId = bundle.getString("project_id");
		mGroupDetailsFragment = (GroupDetailsFragment) getSupportFragmentManager().findFragmentById(R.id.content_fragment);
		// After the activity is recreated, the fragment manager has already restored the fragment,
		// so a new one is added only when none is found. This keeps two copies from stacking in
		// the container.
		if (mGroupDetailsFragment == null) {
			mGroupDetailsFragment = new GroupDetailsFragment();
			mGroupDetailsFragment.setArguments(bundle);
			ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), mGroupDetailsFragment, R.id.content_fragment);
		}
		
		// The branches are checked in order. Child accounts see neither button. Owners see only
		// the first button, relabelled as the child-account action. Staff always see the colleague
		// button. An account that matches no branch keeps the layout's default visibility.
		if (CommonUtils.isChildAccountUser()) {
			addOwnerTv.setVisibility(View.GONE);
			addColleagueTv.setVisibility(View.GONE);
		} else if (CommonUtils.isOwnerUser()) {
			addOwnerTv.setText(getString(R.string.child_account));
			addOwnerTv.setVisibility(View.VISIBLE);
			addColleagueTv.setVisibility(View.GONE);
		} else if (CommonUtils.isStaffUser()) {
			UserInfo2 mineUserInfo = AppHelper.getNetHandler().getUser();
			// When no user is available, addOwnerTv keeps whatever visibility the layout gave it.
			// The uid comparison ignores case.
			if (mineUserInfo != null) {
				if (mineUserInfo.uid.equalsIgnoreCase("DYY")) {
					addOwnerTv.setVisibility(View.VISIBLE);
				} else {
					addOwnerTv.setVisibility(View.GONE);
				}
			}
			addColleagueTv.setVisibility(View.VISIBLE);
		}
	}

	@OnClick({R2.id.back_tv, R2.id.add_owner_tv, R2.id.add_colleague_tv})
	public void onClick(View v) {

			if(v.getId() == R.id.back_tv) {
				finish();
			} else if(v.getId() == R.id.add_owner_tv) {//加业主
				// The click is recorded for statistics before the event goes out, so the stat is
				// sent even if no subscriber handles the event.
				StatReporter.getInstance().addUserClickReport("event_3_13");
				EventManager.getInstance().post(new EventOfIMAddChildUser(mProjectId));
			} else if(v.getId() == R.id.add_colleague_tv) {//加同事
				EventManager.getInstance().post(new EventOfIMAddMemberToGroup(mProjectId));
			}
	}
}
