/*
 * Shows an acceptance check list as an expandable list under a project header, driven by a
 * presenter through the AcceptanceContract view interface. While the view is being created,
 * initView wires the submit bar and addHeader builds the header and adapter and then asks the
 * presenter to load items, so setPresenter must already have run. The presenter calls back into
 * showContent, showProjectDetail, showCheckCount and similar methods to fill the screen, and into
 * gotoSignature or gotoCheckTerm to move on. Pull-to-refresh, the error-page retry and the
 * subscribed RefreshEvent and FinishEvent either loop back into the presenter or finish the host
 * activity.
 */
package com.alteza.workplan.acceptance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alteza.fragment.FragmentHelper;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.lib.task.DelayUtils;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.parcel.FragmentLaunchInfo;
import com.alteza.common.page.BaseRequestFragment;
import com.alteza.common.router.Router;
import com.alteza.workplan.ResourceIds;
import com.alteza.workplan.WorkPlanRouter;
import com.alteza.workplan.event.FinishEvent;
import com.alteza.workplan.event.RefreshEvent;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;

import gjj.erp_app.erp_app_comm.AcceptanceCheckItem;
import gjj.erp_app.erp_app_comm.AcceptanceReport;

import java.util.ArrayList;

/**
 * 验收检查单 Fragment
 */

public class WorkPlanCheckListFragment extends BaseRequestFragment implements AcceptanceContract.AcceptanceCheckView<ArrayList<AcceptanceReport.CheckItemInfo>>{

    /**
     * Wraps an ExpandableListView. The header, the adapter and the group selection all work on the
     * inner view from getRefreshableView.
     */
    private PullToRefreshExpandableListView pullToRefreshExpandableListView;

    private ImageView mProjectImage;
    private TextView mProjectName;
    private TextView mProjectNodeName;
    private TextView mProjectCity;
    private TextView mProjectStyle;
    /**
     * Submit bar whose visibility is set by both showSubmit and showUserSignature, so the later
     * call wins.
     */
    private RelativeLayout work_plan_submit;
    private TextView mProjectCheckCount;
    private TextView mAcceptance;

    private AcceptanceCheckAdapter checkListExpandableAdapter;
    /**
     * Set only in setPresenter. gotoSignature casts it to AcceptanceCheckPresenter, so that must
     * be the concrete type.
     */
    private AcceptanceContract.Presenter mPresenter;
    /**
     * Read when the report entry is clicked, not when the listener is made, so a click always
     * opens the value from the latest showProjectDetail.
     */
    String acceptanceUrl;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mRootView must be set before the base onCreateView runs, and that method's return value
        // is used as the fragment's view.
        mRootView = inflater.inflate(ResourceIds.LayoutIds.fragment_work_plan_check_list, container, false);
        initView();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private void initView() {
        pullToRefreshExpandableListView = (PullToRefreshExpandableListView) mRootView.findViewById(ResourceIds.IdIds.check_list_view);
        work_plan_submit = (RelativeLayout) mRootView.findViewById(ResourceIds.IdIds.work_plan_submit);
        work_plan_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When a direct submit is not allowed, the presenter gets the adapter's amount
                // through onGroupSelected instead.
                if (CommonUtils.canSubmitDirectly()) {
                    mPresenter.submit();
                } else {
                    // The adapter is created later in addHeader, but any click comes after
                    // initView has finished, so it exists by then.
                    mPresenter.onGroupSelected(FragmentHelper.requireNonNull(checkListExpandableAdapter).getAmount());
                }
            }
        });
        addHeader();
    }

    /*头布局*/
    private void addHeader() {
        // The header goes in before setAdapter below, because older Android ListView versions
        // reject addHeaderView once an adapter is set.
        View headerView = View.inflate(getActivity(), ResourceIds.LayoutIds.work_plan_check_list_header, null);
        mProjectImage = (ImageView) headerView.findViewById(ResourceIds.IdIds.project_image);
        mProjectName = (TextView) headerView.findViewById(ResourceIds.IdIds.project_name);
        mProjectNodeName = (TextView) headerView.findViewById(ResourceIds.IdIds.project_node_name);
        mProjectCity = (TextView) headerView.findViewById(ResourceIds.IdIds.project_city);
        mProjectStyle = (TextView) headerView.findViewById(ResourceIds.IdIds.project_style);
        mProjectCheckCount = (TextView) headerView.findViewById(ResourceIds.IdIds.project_check_count);
        mAcceptance = (TextView) headerView.findViewById(ResourceIds.IdIds.acceptance_report);
        pullToRefreshExpandableListView.getRefreshableView().addHeaderView(headerView);
        // The adapter starts empty and is filled later through setCheckItems.
        checkListExpandableAdapter = new AcceptanceCheckAdapter(getActivity(), new ArrayList<>());
        pullToRefreshExpandableListView.getRefreshableView().setAdapter(checkListExpandableAdapter);
        checkListExpandableAdapter.setOnItemClickListener(new AcceptanceCheckAdapter.OnItemClickListener() {
            @Override
            public void onClick(int fatherPos, int childPos) {
                // The adapter reports the group and child positions, and the presenter resolves
                // them to an item.
                mPresenter.onCheckItemSelected(fatherPos, childPos);
            }
        });
        // Only a pull from the top is allowed. It asks the presenter to toggleEditable(true)
        // instead of reloading here.
        pullToRefreshExpandableListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        pullToRefreshExpandableListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ExpandableListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ExpandableListView> refreshView) {
                mPresenter.toggleEditable(true);
            }
        });
        pullToRefreshExpandableListView.getRefreshableView().setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Consuming every group click stops groups from collapsing, so the groups opened
                // in showContent stay open.
                return true; //不点击
            }
        });
        // Loading starts while the view is still being built, which is why the presenter must be
        // set first.
        mPresenter.loadCheckItems();
    }

    @Override
    public void setPresenter(AcceptanceContract.Presenter presenter) {
        // A null presenter is rejected here rather than failing later on first use.
        mPresenter = FragmentHelper.requireNonNull(presenter);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setErrorPageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The retry hides the error page and puts the list back into its refreshing state.
                showContentView();
                pullToRefreshExpandableListView.setRefreshing();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showLoadingError(String msg) {
        // The refresh indicator is stopped first, or it would keep spinning behind the error page.
        pullToRefreshExpandableListView.onRefreshComplete();
        showErrorView(msg);
    }

    @Override
    public void showLoadingEmpty() {
        pullToRefreshExpandableListView.onRefreshComplete();
        showEmptyView(getStringSafe(ResourceIds.StringIds.check_list_empty));
    }

    @Override
    public void showLoading(int msgId) {
        // Zero means no specific message, so the generic loading text is used. For example,
        // showLoading(0) shows that text and showLoading(id) shows id. The dialog is never
        // cancelable.
        if (msgId == 0) {
            showLoadingDialog(ResourceIds.StringIds.loading, false);
        } else {
            showLoadingDialog(msgId, false);
        }
    }

    @Override
    public void dismissLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showContent(ArrayList<AcceptanceReport.CheckItemInfo> checkItemList) {
        showContentView();
        pullToRefreshExpandableListView.onRefreshComplete();
        // After the data is replaced, every group index is expanded. Three groups expand 0, 1 and
        // 2, and an empty list expands none. The list must not be null, because size() is called
        // on it.
        checkListExpandableAdapter.setCheckItems(checkItemList);
        for (int i = 0; i < checkItemList.size(); i++) {
            pullToRefreshExpandableListView.getRefreshableView().expandGroup(i);
        }
    }

    @Override
    public void showProjectDetail(final String projectName, final String city, final String style,
                                  final String nodeName, final String link) {
        // Posted to the UI thread because the caller may not be on it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mProjectImage.setImageResource(ResourceIds.DrawableIds.project_default_image);
                mProjectName.setText(projectName);
                mProjectNodeName.setText(getString(ResourceIds.StringIds.node_name_prefix) + nodeName);
                mProjectCity.setText(city);
                mProjectStyle.setText(style);
                // A fixed page is the default. A non-empty link replaces it and also changes the
                // entry's label, while an empty or null link leaves the label as it is.
                acceptanceUrl = "http://m.homebuild.example/app/checknodes";
                if (!TextUtils.isEmpty(link)) {
                    mAcceptance.setText("查看验收报告");
                    acceptanceUrl = link;
                }
                mAcceptance.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the web page route with the chosen URL and with the three boolean
                        // flags turned off.
                        Router.buildPostcard("/web/webactivity/")
                                .withString("url", acceptanceUrl)
                                .withBoolean("is_im", false)
                                .withBoolean("down_to_reflash", false)
                                .withBoolean("key_webview_force_close", false)
                                .navigate(getActivity());
                    }
                });
            }
        });
    }

    @Override
    public void showCheckCount(int checkCount) {
        // The count is formatted into a resource string through getStringSafe.
        mProjectCheckCount.setText(getStringSafe(ResourceIds.StringIds.check_count_format, checkCount));
    }

    @Override
    public void fixRefresh(ArrayList<AcceptanceReport.CheckItemInfo> checkItemList) {
        //更新界面
        checkListExpandableAdapter.setCheckItems(checkItemList);
    }

    @Override
    public void showRectifiedDays(final int days) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Posted to the UI thread like showProjectDetail, because the caller may be on
                // another thread.
                checkListExpandableAdapter.setRectifiedDays(days);
            }
        });
    }

    @Override
    public void showToastTip(String tip) {
        showToast(tip);
    }

    @Override
    public void gotoSignature() {
        // The signature screen needs the project id, acceptance id and rectification days, which
        // only the concrete presenter exposes.
        AcceptanceCheckPresenter presenter = (AcceptanceCheckPresenter) this.mPresenter;
        final Bundle arguments = new Bundle();
        arguments.putString("back_title", getString(ResourceIds.StringIds.signature_back_title));
        arguments.putString("top_title", "签字确认");
        arguments.putString("pid", presenter.getProjectId());
        arguments.putInt("acceptance_id", presenter.getAcceptanceId());
        arguments.putInt("days", presenter.getRectifiedLimitDays());
        arguments.putString("type", "0");
        FragmentLaunchInfo fragmentLaunchInfo = new FragmentLaunchInfo(arguments, WorkPlanCheckListJianLiSignatureFragment.class.getName());
        // Nothing is opened directly. The launch info is posted as an event, and whoever
        // subscribes for FragmentLaunchInfo builds the signature fragment from these arguments.
        EventManager.getInstance().post(fragmentLaunchInfo);
    }

    @Override
    public Activity getGroupActivity() {
        return getActivity();
    }


    @Override
    public void gotoCheckTerm(String pid, int acceptanceId, AcceptanceCheckItem question, boolean isNotFixed, boolean canEdit, int index) {
        // Opens the item through WorkPlanRouter with the host activity, passing the index along
        // unchanged.
        WorkPlanRouter.openCheckTerm(pid, acceptanceId, question, isNotFixed, canEdit, getActivity(), index);
    }

    @Override
    public void selectNotFixItem(int groupPosition, int i) {
        // The group is selected first, then the child inside it, which is moved into view.
        FragmentHelper.requireNonNull(pullToRefreshExpandableListView).getRefreshableView().setSelectedGroup(groupPosition);
        FragmentHelper.requireNonNull(pullToRefreshExpandableListView).getRefreshableView().setSelectedChild(groupPosition, i, true);
    }

    @Override
    public void doRefresh() {
        // Same effect as a pull-to-refresh gesture.
        mPresenter.toggleEditable(true);
    }

    @Override
    public void showSubmit(boolean show) {
        // The adapter's editability follows the bar's visibility, so items can be edited only
        // while submit is shown.
        FragmentHelper.requireNonNull(checkListExpandableAdapter).setEditable(show);
        if (!show) {
            FragmentHelper.requireNonNull(work_plan_submit).setVisibility(View.GONE);
        } else {
            FragmentHelper.requireNonNull(work_plan_submit).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showUserSignature(boolean show) {
        if (!show) {
            FragmentHelper.requireNonNull(work_plan_submit).setVisibility(View.GONE);
        } else {
            // Hiding happens at once but showing is posted. A hide issued before the posted task
            // runs is undone when it runs, and the bar then shows the signature label.
            DelayUtils.post(new Runnable() {
                @Override
                public void run() {
                    FragmentHelper.requireNonNull(work_plan_submit).setVisibility(View.VISIBLE);
                    ((TextView) (work_plan_submit.findViewById(ResourceIds.IdIds.tv_commit))).setText(getStringSafe(ResourceIds.StringIds.signature_submit));
                }
            });
        }
    }

    public static WorkPlanCheckListFragment newInstance() {
        // Takes no arguments. All data comes through the presenter.
        return new WorkPlanCheckListFragment();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The presenter decides what each result means. The base handling runs first.
        mPresenter.handleActivityResult(requestCode, resultCode, data);
    }

    /**
     * These handlers are never called from this class. The event manager reaches them once
     * registerMessage has subscribed this object.
     */
    private Object mEventReceiver = new Object() {
        @SuppressWarnings("unused")
        public void onEventMainThread(RefreshEvent event) {
            // A null activity means the fragment is detached, so the event is ignored instead of
            // touching the presenter.
            if(getActivity()!=null) {
                mPresenter.loadCheckItems();
            }
        }

        @SuppressWarnings("unused")
        public void onEventMainThread(FinishEvent event) {
            if(getActivity()!=null){
                // getGroupActivity is just getActivity, so this finishes the host activity.
                getGroupActivity().finish();
            }
        }
    };

    @Override
    protected void registerMessage() {
        // Must stay paired with the unsubscribe in unRegisterMessage, or the receiver would
        // outlive the fragment.
        EventManager.getInstance().subscribe(mEventReceiver);
    }

    @Override
    protected void unRegisterMessage() {
        EventManager.getInstance().unsubscribe(mEventReceiver);
    }
}
