/*
 * Shows a project's construction plan as a pull-to-refresh expandable list of phases and their
 * nodes. It requests the plan from the server and renders the reply through
 * ConstructPlanExpandAdapter. onCreateView binds the views and builds the adapter and refresh
 * listener in initView, then triggers the first refresh once the list is prepared. Every refresh
 * calls doRequest, and the reply comes back to onRequestFinished or onRequestError. A successful
 * reply is turned into ConstructPhaseData on a worker thread and applied on the UI thread, where
 * the phase in progress is expanded and EmptyStateHelper switches between list, empty and error
 * views.
 */
package com.alteza.pm.biz.project.construct;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alteza.common.biz.widget.EmptyStateHelper;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.request.DataRequestCallbacks;
import com.alteza.common.lib.task.TaskExecutor;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.request.ApiConstants;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.common.module.report.StatReporter;
import com.alteza.common.page.BaseRequestFragment;
import com.alteza.common.toast.AppHelper;
import com.alteza.pm.R;
import com.alteza.pm.biz.request.PmRequestFactory;
import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;

import gjj.common.Header;
import gjj.gplatform.construct_v2.construct_v2_api.ConstructStatus;
import gjj.pm_app.pm_app_api.PmAppConstructPhase;
import gjj.pm_app.pm_app_api.PmAppGetProjectConstructPlanRsp;
import gjj.pm_app.pm_app_api.PmAppProjectInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 施工计划Fragment
 */
public class ConstructPlanFragment extends BaseRequestFragment implements ExpandableListView.OnGroupClickListener, DataRequestCallbacks.RequestListener {

    @BindView(R.id.empty_tv)
    TextView mEmptyTextView;
    @BindView(R.id.error_tv)
    TextView mErrorTextView;
    @BindView(R.id.elistview)
    PullToRefreshExpandableListView mListView;

    private ConstructPlanExpandAdapter mAdapter;
    private EmptyStateHelper mEmptyErrorViewController;

    /**
     * This is reset for each response, so when no phase is constructing, no group is expanded.
     */
    private int mExpandGroup = -1; // 需要展开的分组
    private String mProjectId; // 项目ID
    private PmAppProjectInfo mProjectData; //项目详情

    /**
     * Marks the list through the error_tv tag so that the refresh it starts requests with reload
     * type 4 instead of 3.
     */
    @OnClick(R.id.not_connect_the_network)
    void errorReload() {
        mListView.setTag(R.id.error_tv, true);
        mListView.setRefreshing();
    }

    @OnClick(R.id.not_found_content)
    void emptyReload() {
        // Starts a plain refresh, which requests with reload type 3.
        mListView.setRefreshing();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_plan, container, false);
        ButterKnife.bind(this, mRootView);

        // 取得传递过来的数据
        mProjectData = (PmAppProjectInfo) getArguments().getSerializable("project_data");
        PullToRefreshExpandableListView listView = mListView;
        listView.getRefreshableView().setSelector(android.R.color.transparent);
        //添加一个布局
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.workplan_bottom, null);
        listView.getRefreshableView().addFooterView(layout);

        // Used only as a presence check in onGroupClick; requests take the id from mProjectData.
        mProjectId = getArguments().getString("project_id");
        initView();

        // 触发重新加载
        listView.setOnPreparedListener(() -> {
            listView.setTag(R.id.error_tv, true);
            listView.setRefreshing();
        });

        StatReporter.getInstance().addSimpleClickReport(760);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void initView() {
        // The adapter starts on an empty list and receives data only through replaceGroups.
        ConstructPlanExpandAdapter adapter = new ConstructPlanExpandAdapter(getActivity(), new ArrayList<>());
        mAdapter = adapter;

        PullToRefreshExpandableListView listView = mListView;
        listView.setOnRefreshListener(refreshView -> {
            mEmptyErrorViewController.showThirdView();
            // The tag is a one-shot flag that is reset here. Only the refresh right after it was
            // set uses type 4, and later pulls use type 3.
            Object swithTagObj = listView.getTag(R.id.error_tv);
            if (swithTagObj instanceof Boolean && (Boolean) swithTagObj) {
                listView.setTag(R.id.error_tv, false);
                doRequest(4);
            } else {
                doRequest(3);
            }
        });

        ExpandableListView eListView = listView.getRefreshableView();
        eListView.setAdapter(adapter);
        eListView.setOnGroupClickListener(this);

        // The refresh listener above reads this field only when a refresh runs, and the first one
        // is started later by the prepared listener.
        mEmptyErrorViewController = new EmptyStateHelper(mEmptyTextView, mErrorTextView, listView, new EmptyStateHelper.AdapterWrapper(adapter));
    }

    @Override
    public void doRequest(int reloadType) {
        // The project id comes from the project_data argument, not from mProjectId.
        DataRequest request = PmRequestFactory.newProjectConstructPlanRequest(mProjectData.msg_project_abstract.str_pid, reloadType);
        RequestManager.getInstance().sendRequest(request, this);
    }


    @Override
    public void onRequestFinished(final DataRequest request, final Bundle data) {
        // A reply that arrives after the fragment has left its activity is dropped.
        if (getActivity() == null) {
            return;
        }
        dismissLoadingDialog();
        if ("pm_app.PmAppGetProjectConstructPlan".equals(request.getRequestType())) {

            final int respCode = data.getInt("resultCode");
            // While mMarkResponseFromServer is set, code 1 replies are dropped; this fragment sets
            // the flag after applying a code 0 reply.
            if (mMarkResponseFromServer && respCode == 1) {
                return;
            }
            // Parsing and conversion run on a worker thread, and every view change goes through
            // runOnUiThread.
            TaskExecutor.execute(() -> {
                PmAppGetProjectConstructPlanRsp rsp = (PmAppGetProjectConstructPlanRsp) data.getSerializable("rsp.body");
                Logger.info("ConstructPlanFragment onRequestFinished PmAppGetConstructPlanRsp: %s", rsp);

                // With no reply body or no phase list, only the refresh ends. The empty tip
                // appears only when nothing is displayed yet, so data already shown stays.
                if (rsp == null || rsp.rpt_msg_phase == null) {
                    runOnUiThread(() -> {
                        mListView.onRefreshComplete();
                        // 没有数据才显示提示
                        if(mAdapter.getGroupCount() == 0){
                            mListView.setVisibility(View.GONE);
                            mAdapter.replaceGroups(new ArrayList<>());
                            mEmptyTextView.setText(R.string.project_wait_start_tip);
                            mEmptyErrorViewController.showThirdOrFirstDelayed(false);
                        }

                    });
                    return;
                }

                new ConstructPlanAdapter.ConstructPlanData();
                List<PmAppConstructPhase> phaseList = rsp.rpt_msg_phase;
                ArrayList<ConstructPhaseData> groups = new ArrayList<>();
                ConstructPhaseData phaseData;
                // The loop keeps the index of the last phase in progress; for example, statuses
                // finished, constructing, prepare give 1.
                mExpandGroup = -1;
                int i = 0, j = phaseList.size();
                for (; i < j; i++) {
                    PmAppConstructPhase phase = phaseList.get(i);
                    phaseData = new ConstructPhaseData();
                    phaseData.phase = phase;
                    // Each phase's nodes are copied into a new ArrayList, which the adapter then
                    // holds.
                    phaseData.nodes = new ArrayList<>(phase.rpt_msg_node);
                    if (phaseData.phase.ui_status == ConstructStatus.CONSTRUCT_STATUS_CONSTRUCTING.getValue()) {
                        mExpandGroup = i;
                    }
                    groups.add(phaseData);
                }

                // The flag is checked again and written on the UI thread, where the results are
                // applied in order. It is true only after a code 0 response that has a phase list.
                runOnUiThread(() -> {
                    if (mMarkResponseFromServer && respCode == 1) {
                        return;
                    }
                    mMarkResponseFromServer = (respCode == 0);
                    mListView.onRefreshComplete();
                    // 默认展开施工项
                    if (mExpandGroup > -1) {
                        // Expansion is by position, so the index computed from the new list is
                        // applied just before replaceGroups.
                        mListView.getRefreshableView().expandGroup(mExpandGroup);
                    }

                    mAdapter.replaceGroups(groups);
                    // Only a code 0 reply updates the empty or list view; other codes just replace
                    // the data.
                    if (respCode == 0) {
                        mEmptyErrorViewController.showThirdOrFirstDelayed(mAdapter.getGroupCount() > 0);
                    }
                });
            });
        }
    }

    @Override
    public void onRequestError(DataRequest request, final Bundle data, final int errorCode, int errorType) {
        if (getActivity() == null) {
            return;
        }
        Logger.info("Sam reqType=" + request.getRequestType());
        runOnUiThread(() -> {
            Header h = (Header) data.getSerializable("rsp.header");
            // Two header codes each set their own empty text and show the empty view, and they
            // take priority over the transport errorCode.
            if (h != null && (h.i_code == 21403 || h.i_code == 206108)) {
                if (h.i_code == 21403) {
                    mEmptyTextView.setText(R.string.empty_no_play);
                } else if (h.i_code == 206108) {
                    mEmptyTextView.setText(R.string.project_wait_start_tip);
                }
                mEmptyErrorViewController.showThirdOrFirstDelayed(false);
            } else if (h != null && h.i_code == 214520) {
                mErrorTextView.setText(R.string.project_old_hint);
                mEmptyErrorViewController.refreshDelayed();
            } else {

                mEmptyErrorViewController.refreshDelayed();
                String defaultTip = getString(R.string.empty_no_data);
                // Without a known header code, errorCode picks the error text. Network, timeout
                // and parse failures each have their own, and anything else gets the no-data text.
                if (errorCode == ApiConstants.ErrorCode.ERROR_NETWORK_UNAVAILABLE.getCode()) {
                    defaultTip = getString(R.string.network_error_tip);
                } else if (errorCode == ApiConstants.ErrorCode.ERROR_REQUEST_TIME_OUT.getCode()) {
                    defaultTip = getString(R.string.load_fail_timeout);
                } else if (errorCode == ApiConstants.ErrorCode.ERROR_PARSE_RESPONSE_FAIL.getCode()) {
                    defaultTip = getString(R.string.load_fail_data_parser_error);
                }
                mErrorTextView.setText(defaultTip);

            }
        });
    }


    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        // The click is reported only for a logged-in user, and only when a project id was passed.
        if (AppHelper.getNetHandler().isLoggedIn()
                && mProjectId != null) {
            StatReporter.getInstance().addClickReport(1405, AppHelper.getNetHandler().getUserInfo().uid);
        }

        // 不消费该点击事件，以展开分组
        return false;
    }

    @Override
    public void onTitleBtnClick() {
        // Scrolls to the top only when there are groups to show.
        if (mAdapter != null && mAdapter.getGroupCount() > 0) {
            mListView.getRefreshableView().smoothScrollToPosition(0);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        StatReporter.getInstance().addSimpleClickReport(761);
    }

}
