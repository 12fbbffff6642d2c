/*
 * Loads one patrol report by id and shows it through CraftCheckReportAdapter. Once the view is
 * created, doRequest sends the request through RequestManager, with this fragment as the listener.
 * onRequestFinished flattens the response on a TaskExecutor thread into an ordered list of
 * ReportItem rows. It then posts that list to the UI thread, where it replaces the adapter's
 * items. Clicking the empty or error text sends the request again. EmptyStateHelper switches among
 * the list, empty and error views based on the result.
 */
package com.alteza.pm.biz.report;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alteza.common.biz.widget.EmptyStateHelper;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.request.DataRequestCallbacks;
import com.alteza.common.lib.task.TaskExecutor;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.common.page.BaseRequestFragment;
import com.alteza.pm.R;
import com.alteza.pm.biz.request.PmRequestFactory;

import gjj.construct.patrol_api.GetReportByIdRsp;
import gjj.construct.patrol_api.PatrolItemReport;
import gjj.construct.patrol_api.PatrolPhoto;
import gjj.construct.patrol_api.PatrolQualityResult;
import gjj.construct.patrol_api.PatrolReport;
import gjj.construct.patrol_api.QualityReport;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class CraftCheckReportFragment extends BaseRequestFragment implements DataRequestCallbacks.RequestListener {

    private EmptyStateHelper mEmptyErrorViewController;
    private String mReportId;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.empty_tv)
    TextView mEmptyTextView;
    @BindView(R.id.error_tv)
    TextView mErrorTextView;

    private CraftCheckReportAdapter mAdapter;

    /**
     * The gap rows are created once and reused in every rebuilt list, so each reload keeps the
     * same top and bottom item objects.
     */
    private ReportItem mTopGap;
    private ReportItem mBottomGap;
    /**
     * This becomes true only after a list has been posted to the adapter, and it is never reset.
     */
    private boolean mHasData = false;

    /**
     * Both reload handlers switch the helper to its third view and send the request with type 3.
     * The first load in onViewCreated uses type 4 instead.
     */
    @OnClick(R.id.error_tv)
    void errorReload() {
        mEmptyErrorViewController.showThirdView();
        doRequest(3);
    }

    @OnClick(R.id.empty_tv)
    void emptyReload() {
        mEmptyErrorViewController.showThirdView();
        doRequest(3);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated into the inherited mRootView and bound before the base
        // onCreateView runs. Its result is what gets returned.
        mRootView = inflater.inflate(R.layout.fragment_recylerview_common, container, false);
        ButterKnife.bind(this, mRootView);

        if (getArguments() != null) {
            Bundle arguments = getArguments();
            // mReportId stays null when the fragment has no arguments, and doRequest still passes
            // it to the request factory.
            mReportId = arguments.getString("report_id");
        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        RecyclerView recyclerView = this.mRecyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts empty and is kept in mAdapter, so later responses can replace its
        // items.
        CraftCheckReportAdapter adapter = mAdapter = new CraftCheckReportAdapter(getActivity(), new ArrayList<ReportItem>());
        recyclerView.setAdapter(adapter);

        // The helper is given the adapter so it can judge emptiness by item count.
        mEmptyErrorViewController = new EmptyStateHelper(mEmptyTextView, mErrorTextView, recyclerView, new EmptyStateHelper.AdapterWrapper(adapter));

        doRequest(4);
    }

    @Override
    public void doRequest(int requestType) {
        // The loading dialog appears only until the first successful list. Later reloads refresh
        // without it.
        if (!mHasData) {
            showLoadingDialog(R.string.ptr_refreshing, true);
        }
        DataRequest request = PmRequestFactory.newReportByIdRequest(mReportId, requestType);
        RequestManager.getInstance().execute(request, this);
    }

    @Override
    public void onRequestFinished(DataRequest request, Bundle resultData) {
        // After detachment getActivity is null, so the response is dropped before any dialog or
        // view is touched.
        if (getActivity() == null) {
            //detached
            return;
        }
        dismissLoadingDialog();
        // Only the GetReportById command is handled. Other commands that reach this listener are
        // ignored, apart from the dialog being dismissed.
        if ("construct.GetReportById".equals(request.getCommand())) {
            final int resultCode = resultData.getInt("resultCode");
            final GetReportByIdRsp rsp = (GetReportByIdRsp) resultData.getSerializable("rsp.body");
            Logger.log("CraftCheckReportFragment GetReportByIdRsp %s", rsp);
            if (rsp != null && rsp.msg_patrol_report != null) {
                // When the inherited mMarkResponseFromServer flag is set and resultCode is 1, this
                // response is skipped and the current list stays. The dialog has already been
                // dismissed by then.
                if (mMarkResponseFromServer && resultCode == 1) {
                    return;
                }

                // The list is built off the UI thread. The adapter and helper are touched only
                // inside the runOnUiThread block below.
                TaskExecutor.execute(() -> {
                    final List<ReportItem> newResult = new ArrayList<>();
                    if (mTopGap == null) {
                        mTopGap = new ReportItem();
                        mTopGap.viewType = 1;
                    }
                    // Row order is: top gap, header, then for each patrol item a title row
                    // followed by its quality rows, then summary, then bottom gap. For example,
                    // one item with two quality rows, one pass and one not, gives types
                    // 1,3,4,5,5,6,2, and the header ends as rectify.
                    newResult.add(mTopGap);
                    PatrolReport patrolReport = rsp.msg_patrol_report;
                    ReportItem reportItem = new ReportItem();
                    reportItem.viewType = 3;
                    reportItem.title = patrolReport.str_name;
                    // The patrol time is multiplied by 1000L, so the product is computed as a long
                    // before formatDate receives it.
                    reportItem.text = CommonUtils.formatDate(patrolReport.ui_patrol_time * 1000L);
                    reportItem.photos = new ArrayList<>();
                    // The header starts as pass and becomes rectify if any quality row is not pass.
                    // It also collects the photos of every item.
                    reportItem.result = PatrolQualityResult.PATROL_QUALITY_PASS.getValue();
                    newResult.add(reportItem);

                    List<PatrolItemReport> rpt_msg_patrol = patrolReport.rpt_msg_patrol;
                    if (!CommonUtils.isEmpty(rpt_msg_patrol)) {
                        for (PatrolItemReport reportContent : rpt_msg_patrol) {

                            ReportItem reportItem1 = new ReportItem();
                            reportItem1.viewType = 4;
                            reportItem1.title = reportContent.str_name;
                            newResult.add(reportItem1);

                            List<PatrolPhoto> rpt_msg_photo = reportContent.rpt_msg_photo;
                            if (!CommonUtils.isEmpty(rpt_msg_photo)) {
                                // Photos from every patrol item are merged into the single header
                                // row. The per-item rows carry none.
                                reportItem.photos.addAll(rpt_msg_photo);
                            }

                            List<QualityReport> rpt_msg_quality = reportContent.rpt_msg_quality;
                            if (!CommonUtils.isEmpty(rpt_msg_quality)) {

                                for (QualityReport qualityReport : rpt_msg_quality) {

                                    ReportItem reportItem2 = new ReportItem();
                                    reportItem2.viewType = 5;
                                    reportItem2.title = qualityReport.str_master_name;
                                    reportItem2.text = qualityReport.str_description;
                                    reportItem2.conclusion = qualityReport.str_conclusion;
                                    reportItem2.result = qualityReport.ui_result;

                                    // Any non-pass value turns the header to rectify, as its own
                                    // row shows as rectify.
                                    if (qualityReport.ui_result != PatrolQualityResult.PATROL_QUALITY_PASS.getValue()) {
                                        reportItem.result = PatrolQualityResult.PATROL_QUALITY_RECTIFY.getValue();
                                    }

                                    newResult.add(reportItem2);
                                }
                            }
                        }
                    }

                    // The summary row is always added, even when the report has no patrol items.
                    ReportItem summary = new ReportItem();
                    summary.viewType = 6;
                    summary.text = patrolReport.str_conclusion;
                    newResult.add(summary);

                    if (mBottomGap == null) {
                        mBottomGap = new ReportItem();
                        mBottomGap.viewType = 2;
                    }
                    newResult.add(mBottomGap);

                    // newResult always holds at least the two gaps, the header and the summary, so
                    // the helper is handed true here.
                    runOnUiThread(() -> {
                        mAdapter.setItems(newResult);
                        mEmptyErrorViewController.showThirdOrFirstDelayed(mAdapter.getItemCount() > 0);
                        mHasData = true;
                    });
                });
            } else {
                // A null body or a body without a patrol report is treated as empty.
                mEmptyErrorViewController.showThirdOrFirstDelayed(false);
            }
        }
    }

    @Override
    public void onRequestError(DataRequest request, Bundle resultData, int rspCode, int bizCode) {
        // A detached fragment ignores the error, just as in onRequestFinished.
        if (getActivity() == null) {
            //detached
            return;
        }
        dismissLoadingDialog();
        if ("construct.GetReportById".equals(request.getCommand())) {
            showToast(R.string.load_fail);
            // The current items are kept. The helper is only asked to refresh its view state.
            mEmptyErrorViewController.refreshDelayed();
        }
    }

    @Override
    public void onTitleBtnClick() {
        RecyclerView recyclerView = mRecyclerView;
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // Scrolls to the top only when there is a row to scroll to.
        if (adapter != null && adapter.getItemCount() > 0) {
            recyclerView.smoothScrollToPosition(0);
        }
    }
}
