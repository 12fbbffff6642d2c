/*
 * Shows the acceptance check list for approval and passes user actions to the presenter. initView
 * builds a RecyclerView with a project header and a WorkPlanApprovalAdapter, then calls
 * mPresenter.invoke(), so setPresenter must have been called before the view is created. The
 * presenter answers through the view methods: showContent fills the adapter and reveals the submit
 * button, and showProjectDetail fills the header. Submitting sends the adapter's edited copies,
 * goSignaturePad posts a launch event carrying those copies and the presenter's ids, and a
 * FinishEvent closes the host activity.
 */
package com.alteza.workplan.approval;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.alteza.fragment.FragmentHelper;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.parcel.FragmentLaunchInfo;
import com.alteza.common.page.BaseRequestFragment;
import com.alteza.picker.ImagePicker;
import com.alteza.picker.bean.ImageItem;
import com.alteza.workplan.R;
import com.alteza.workplan.acceptance.WorkPlanCheckListJianLiSignatureFragment;
import com.alteza.workplan.event.FinishEvent;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

import gjj.erp_app.erp_app_comm.AcceptanceCheckItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 验收环节
 */

public class WorkPlanApprovalFragment extends BaseRequestFragment
		implements WorkPlanApprovalContract.WorkPlanApprovalView {

	private PullToRefreshRecyclerView mRefreshRecyclerView;

	private WorkPlanApprovalAdapter mWorkPlanApprovalAdapter;

	private RelativeLayout mWorkPlanSubmit;

	private WorkPlanApprovalContract.WorkPlanApprovalPresenter mPresenter;

	/**
	 * Subscribed in registerMessage and removed in unRegisterMessage; the getActivity check skips
	 * the finish once the fragment is detached.
	 */
	private Object mEventReceiver = new Object() {
		public void onEventMainThread(FinishEvent event) {
			if (getActivity() != null) {
				getActivity().finish();
			}
		}
	};

	public static WorkPlanApprovalFragment newInstance() {
		return new WorkPlanApprovalFragment();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// mRootView must be assigned before initView, which looks up all of its views in it.
		mRootView = inflater.inflate(R.layout.m_workplan_activity_acceptance_check_layout, container, false);
		initView();
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	private void initView() {
		mRefreshRecyclerView = (PullToRefreshRecyclerView) mRootView.findViewById(R.id.refresh_recycler_view);
		mWorkPlanSubmit = (RelativeLayout) mRootView.findViewById(R.id.work_plan_submit);
		// Hidden until showContent decides there is something to submit.
		mWorkPlanSubmit.setVisibility(View.GONE);

		final PullToRefreshRecyclerView refreshRecyclerView = mRefreshRecyclerView;
		refreshRecyclerView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		RecyclerView refreshableView = refreshRecyclerView.getRefreshableView();
		LinearLayoutManager linearLayoutManager =new LinearLayoutManager(getActivity());
		refreshableView.setLayoutManager(linearLayoutManager);
		// This later mode overrides PULL_FROM_START, so pulling is off; the refresh listener below
		// runs only if a mode is enabled again.
		refreshRecyclerView.setMode(PullToRefreshBase.Mode.DISABLED);
		refreshRecyclerView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<RecyclerView>() {
			@Override
			public void onRefresh(PullToRefreshBase<RecyclerView> refreshView) {
				mPresenter.loadContent(true);
			}
		});

		mWorkPlanSubmit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// A missing adapter or an empty list shows a toast instead of calling the
				// presenter.
				if (mWorkPlanApprovalAdapter == null || CommonUtils.isEmpty(mWorkPlanApprovalAdapter.getItems())) {
					showToast(R.string.acceptance_check_no_data);
				} else {
					mPresenter.submitApproval(mWorkPlanApprovalAdapter.getItems());
				}
			}
		});
		// Starts empty and showContent supplies the items; the header is set before the adapter is
		// attached so the first layout already counts row 0 as the header.
		mWorkPlanApprovalAdapter = new WorkPlanApprovalAdapter(getActivity(), new ArrayList<AcceptanceCheckItem>());
		View headView = View.inflate(getActivity(), R.layout.mm_workplan_activity_check_detail_head_layout, null);
		mWorkPlanApprovalAdapter.setHeaderView(headView);
		refreshableView.setAdapter(mWorkPlanApprovalAdapter);
		// mPresenter must be set by now, or this call throws a NullPointerException.
		mPresenter.invoke();
	}

	@Override
	public void setPresenter(WorkPlanApprovalContract.WorkPlanApprovalPresenter presenter) {
		mPresenter = FragmentHelper.requireNonNull(presenter);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		setErrorPageListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

			}
		});
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	protected void registerMessage() {
		EventManager.getInstance().subscribe(mEventReceiver);
	}

	@Override
	protected void unRegisterMessage() {
		EventManager.getInstance().unsubscribe(mEventReceiver);
	}

	@Override
	public void showLoadingError(String errorMsg) {
		showErrorView(errorMsg);
	}

	@Override
	public void showLoadingEmpty() {
		if (CommonUtils.isSupervisor()){
			showErrorView(R.drawable.ic_empty_data, getStringSafe(R.string.empty_supervisor), "");
		}else {
			showErrorView(R.drawable.ic_empty_data, getStringSafe(R.string.empty_zx), "");
		}
	}

	@Override
	public void showLoading(int stringRes) {
		// Zero means no message was given, so the common loading text is shown.
		if (stringRes == 0) {
			showLoadingDialog(R.string.common_loading, false);
		} else {
			showLoadingDialog(stringRes, false);
		}
	}

	@Override
	public void dismissLoading() {
		dismissLoadingDialog();
	}

	@Override
	public void showContent(List<AcceptanceCheckItem> items) {
		mWorkPlanApprovalAdapter.setItems(items);
		// In isJianLi mode the submit button appears only if at least one item has a non-empty
		// first rectify photo URL, matching the cards that show approval controls; other roles
		// always get the button.
		if (CommonUtils.isJianLi()){
			for (int i=0; i<items.size(); i++){
				AcceptanceCheckItem checkItem = items.get(i);
				if (!CommonUtils.isEmpty(checkItem.rpt_str_rectify_url) && !TextUtils.isEmpty(checkItem.rpt_str_rectify_url.get(0))){
					mWorkPlanSubmit.setVisibility(View.VISIBLE);
					break;
				}
			}
		}else {
			mWorkPlanSubmit.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void showProjectDetail(final String projectName, final String projectAddress, final String projectManager, final String projectCode) {
		// Posted with runOnUiThread so the adapter is updated on the main thread whichever thread
		// calls this.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				mWorkPlanApprovalAdapter.setProjectInfo(projectName, projectAddress, projectManager, projectCode);
			}
		});
	}

	@Override
	public void finishActivity() {
		getActivity().finish();
	}

	@Override
	public Activity getViewActivity() {
		return getActivity();
	}

	@Override
	public void goSignaturePad() {
		// A new ArrayList is filled so a Serializable list of the edited copies goes into the
		// bundle; an empty adapter gives an empty list.
		ArrayList<AcceptanceCheckItem> checkItems = new ArrayList<>();
		if (mWorkPlanApprovalAdapter.getItems() != null && mWorkPlanApprovalAdapter.getItems().size() > 0){
			checkItems.addAll(mWorkPlanApprovalAdapter.getItems());
		}
		// Requires the presenter to be an AcceptanceCheckPresenter, because the project and
		// acceptance ids are read from it.
		AcceptanceCheckPresenter presenter = (AcceptanceCheckPresenter)mPresenter;
		Bundle bundle = new Bundle();
		bundle.putString("back_title", getString(R.string.back));
		bundle.putString("top_title", "签字确认");
		bundle.putString("pid",presenter.getProjectId());
		bundle.putInt("acceptance_id",presenter.getAcceptanceId());
		bundle.putSerializable("check_items",checkItems);
		bundle.putString("type","1");
		FragmentLaunchInfo fragmentLaunchInfo = new FragmentLaunchInfo(bundle, WorkPlanCheckListJianLiSignatureFragment.class.getName());
		// Posted as an event carrying the target fragment's class name and these arguments, rather
		// than showing the fragment directly.
		EventManager.getInstance().post(fragmentLaunchInfo);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The presenter sees every result first; the adapter is touched only for image-picker
		// results with request code 100, and then only the first picked image is used.
		mPresenter.handleActivityResult(requestCode, resultCode, data);
		if (resultCode == ImagePicker.RESULT_CODE_ITEMS
				&& data != null) {
			if (requestCode == 100) {
				ArrayList<ImageItem> imageItems = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
				if (!CommonUtils.isEmpty(imageItems) && mWorkPlanApprovalAdapter != null){
					mWorkPlanApprovalAdapter.addRectifyUrl(imageItems.get(0).url);
				}
			}
		}
	}
}
