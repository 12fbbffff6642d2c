/*
 * Shows the detail of one construction step and lets the user start or finish it. onCreateView
 * reads the project, construct and category ids and the state arguments, then requests the step
 * state. onRequestFinished formats the worker list on a TaskExecutor worker; on the UI thread it
 * rebuilds mDetailList through addItem and sets up the start/finish button and the report entry.
 * The button's processType drives startWork, whose update result is handled in the UpdateProcess
 * branches of the same callbacks. hasLoaded separates the first load, which uses the tip layout
 * for progress and retry, from later loads, which only toast on failure.
 */
package com.alteza.pm.biz.project.progress;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alteza.common.biz.widget.DrawableCenterButton;
import com.alteza.common.biz.widget.LoadTipsRelativeLayout;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.request.DataRequestCallbacks;
import com.alteza.common.lib.datadroid.service.RequestService;
import com.alteza.common.lib.task.TaskExecutor;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.common.module.user.UserInfo2;
import com.alteza.common.page.BaseRequestFragment;
import com.alteza.common.toast.AppHelper;
import com.alteza.gjjwebview.WebViewRouteTab;
import com.alteza.pm.R;
import com.alteza.pm.biz.base.PageNavigator;
import com.alteza.pm.biz.report.AcceptanceReportFragment;
import com.alteza.pm.biz.report.CraftCheckReportFragment;
import com.alteza.pm.biz.request.PmRequestFactory;

import gjj.construct.construct_api.GetCategoryStateRsp;
import gjj.construct.construct_api.UpdateProcessType;
import gjj.project.project_comm_api.ConstructState;
import gjj.project.project_comm_api.ReportType;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description : 单个工序详情
 */
@Deprecated
public class CategoryDetailFragment extends BaseRequestFragment implements View.OnClickListener, DataRequestCallbacks.RequestListener {

    @BindView(R.id.content_detail)
    RecyclerView detailView;// 工序信息列表
    @BindView(R.id.check_view)
    View checkView;// 报告
    @BindView(R.id.check_report_name)
    TextView reportName;
    @BindView(R.id.start_work_btn)
    DrawableCenterButton startWorkBtn;
    @BindView(R.id.root_view)
    LoadTipsRelativeLayout tipLayout;

    /**
     * The construct state passed in by the caller; onRequestFinished checks it, not the fetched
     * state, to decide whether the button can show at all.
     */
    private int constructState;
    private int constructId;
    private int categoryId;
    private int rectifyCount;    //整改单数量
    private String projectId;   //项目id
    /**
     * Set only when the fetched state offers a report; gotoReportPage does nothing while it is
     * empty.
     */
    private String mReportId;

    /**
     * Kept together with mReportId; it selects which report page gotoReportPage opens.
     */
    private Integer mReportType;

    private CategoryDetailListAdapter mAdapter;

    /**
     * False until the first successful rebuild; it decides whether doRequest shows the refreshing
     * tip and whether a failure shows retry or a toast.
     */
    private boolean hasLoaded = false;

    /**
     * The backing list shared with mAdapter; addItem rewrites it in place, so the adapter keeps
     * the same list object.
     */
    private List<ProgressNote> mDetailList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view and arguments are set up only once per fragment instance, but the tip
        // reset and the type-4 request below run each time the view is created.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_category_detail, container, false);
            ButterKnife.bind(this, mRootView);
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            detailView.setLayoutManager(manager);
            mAdapter = new CategoryDetailListAdapter(getActivity(), mDetailList);
            detailView.setAdapter(mAdapter);

            Bundle bundle = getArguments();
            constructId = bundle.getInt("constructId");
            categoryId = bundle.getInt("categoryId");
            constructState = bundle.getInt("constructState");
            rectifyCount = bundle.getInt("rectifyCount");
            projectId = bundle.getString("project_id");
        }
        tipLayout.hideChildren();
        doRequest(4);

        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void onClick(View v) {
        // This is the retry listener passed to tipLayout.showRetry(this) after a failed first load. It
        // resends the request as type 3.
        doRequest(3);
    }

    @Override
    public void doRequest(int requestType) {

        // The refreshing tip appears only before the first successful load; later requests load
        // without it.
        if (!hasLoaded) {
            tipLayout.showTipRes(R.string.ptr_refreshing);
        }
        DataRequest request = PmRequestFactory.newCategoryStateRequest(projectId, constructId, categoryId, requestType);
        RequestManager.getInstance().execute(request, this);
    }

    @Override
    public void onRequestFinished(DataRequest request, Bundle resultData) {

        final FragmentActivity act = getActivity();
        if (null == act) {
            return;
        }

        // The tip and any loading dialog are cleared for every result, whichever request it
        // answers.
        tipLayout.hideTip();
        dismissLoadingDialog();
        Logger.log("CategoryDetailFragment onRequestFinished resultCode: %s", resultData.getInt("resultCode"));

        String action = request.getRequestType();
        if ("construct.GetCategoryState".equals(action)) {
            // get object from bundle
            final int resultCode = resultData.getInt("resultCode");
            // Once a code-0 result with a body has set the flag, later code-1 results are dropped
            // so they cannot overwrite it; the flag becomes true only for a code-0 result with a
            // body.
            if (mMarkResponseFromServer && resultCode == 1) {
                return;
            }
            if (resultData.getSerializable("rsp.body") != null) {
                mMarkResponseFromServer = resultCode == 0;
            }

            // When rsp is null nothing further happens: the tip stays hidden and hasLoaded is
            // unchanged.
            TaskExecutor.execute(() -> {
                // get object from bundle
                GetCategoryStateRsp rsp = (GetCategoryStateRsp) resultData.getSerializable("rsp.body");
                Logger.log("CategoryDetailFragment onRequestFinished REQUEST_TYPE_GET_CATEGORY_STATE %s", rsp);
                if (rsp != null) {

                    StringBuilder builder = CommonUtils.newStringBuilder();
                    List<GetCategoryStateRsp.CategoryWorker> workerList = rsp.rpt_msg_worker;
                    if (!CommonUtils.isEmpty(workerList)) {
                        int size = workerList.size();
                        String unit = AppHelper.getString2(R.string.category_detail_worker_unit);
                        // Each worker becomes name, count and unit, joined by single spaces with
                        // none at the end; workers A with 2 and B with 3 and unit u give "A2u
                        // B3u".
                        for (int i = 0; i < size; i++) {
                            GetCategoryStateRsp.CategoryWorker worker = workerList.get(i);
                            builder.append(worker.str_worker_name).append(worker.ui_worker_num).append(unit);
                            if (i < size - 1) {
                                builder.append(' ');
                            }
                        }
                    }
                    String workerStr = builder.toString();

                    runOnUiThread(() -> {
                        int resId = R.drawable.all_icon_tick_red;

                        // count is the write cursor for addItem; resetting it makes the rebuild
                        // overwrite entries from the first position.
                        count = 0;

                        // Rows are written in a fixed order: a -3 row, four type-1 title/value
                        // rows, a type-2 row, one type-3 row per description, then a -5 row and a
                        // -4 row.
                        addItem(-3, null, null);

                        StringBuilder builder1 = CommonUtils.newStringBuilder();
                        builder1.append(rsp.str_node_name).append('-').append(rsp.str_category_name);
                        addItem(1, getString(R.string.category_title_name), builder1.toString());

                        //工序开始时间相关调整
                        String date;
                        if (rsp.ui_start_time > 0) {
                            // ui_start_time is in seconds; the cast to long comes before the
                            // multiplication by 1000, so the millisecond value is computed in long
                            // arithmetic and cannot overflow int.
                            date = CommonUtils.formatDate((long) rsp.ui_start_time * 1000);
                        } else {
                            date = getString(R.string.category_title_not_start);
                        }

                        addItem(1, getString(R.string.category_title_start_time), date);

                        // 工序时长
                        addItem(1, getString(R.string.category_title_plan_time), getString(R.string.category_detail_play_days, rsp.ui_plan_man_days));
                        // The worker row is the only one added with excludeFirst true, which
                        // addItem stores in the item's checked flag.
                        addItem(1, getString(R.string.category_title_need_worker), workerStr, true);

                        addItem(2, null, null);

                        List<String> descriptionList = rsp.rpt_str_description;
                        if (!CommonUtils.isEmpty(descriptionList)) {
                            for (String string : descriptionList) {
                                addItem(3, null, string);
                            }
                        }

                        addItem(-5, null, null);
                        addItem(-4, null, null);

                        // 移除多余的旧条目
                        while (mDetailList.size() > count) {
                            mDetailList.remove(count);
                        }

                        // processType is cleared first, so only the preparing and working branches
                        // below leave startWork something to send.
                        processType = null;
                        DrawableCenterButton button = startWorkBtn;
                        button.setVisibility(View.VISIBLE);

                        // When the passed-in state is neither working nor completed, the button is
                        // hidden whatever the fetched state is.
                        if (constructState == ConstructState.CONSTRUCT_STATE_WORKING.getValue() ||
                                constructState == ConstructState.CONSTRUCT_STATE_COMPLETED.getValue()) {
                            String content = "";
                            if (rsp.ui_state.intValue() == ConstructState.CONSTRUCT_STATE_PREPARING.getValue()) {
                                resId = R.drawable.all_icon_tick_red;
                                processType = UpdateProcessType.UPDATE_PROCESS_START;
                                content = getString(R.string.category_start_work_btn);
                                button.setEnabled(true);
                            } else if (rsp.ui_state.intValue() == ConstructState.CONSTRUCT_STATE_WORKING.getValue()) {
                                resId = R.drawable.all_icon_tick_red;
                                processType = UpdateProcessType.UPDATE_PROCESS_FINISH;
                                content = getString(R.string.category_end_work_btn);
                                button.setEnabled(true);
                            } else if (rsp.ui_state.intValue() == ConstructState.CONSTRUCT_STATE_COMPLETED.getValue()) {
                                resId = R.drawable.all_icon_waiting_grey;
                                content = getString(R.string.category_wait_check);
                                button.setEnabled(false);
                            } else if (rsp.ui_state.intValue() == ConstructState.CONSTRUCT_STATE_ACCEPTED.getValue()) {
                                resId = R.drawable.all_icon_tick_grey;
                                content = getString(R.string.category_accepted_btn);
                                button.setEnabled(false);
                            } else {
                                // An unrecognised fetched state gets resId 0, which also hides the
                                // button in the check below.
                                resId = 0;
                                button.setVisibility(View.GONE);
                            }
                            tipLayout.showChildren();

                            if (resId > 0) {
                                Drawable drawable = getResources().getDrawable(resId);
                                button.setText(content);
                                button.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                            } else {
                                button.setVisibility(View.GONE);
                            }
                        } else {
                            tipLayout.showChildren();
                            button.setVisibility(View.GONE);
                        }

                        //整改状态是否显示,返回整改单数量>0且状态为施工中、已完工
                        if (rectifyCount > 0 && (rsp.ui_state.intValue() == ConstructState.CONSTRUCT_STATE_WORKING.getValue() || rsp.ui_state.intValue() == ConstructState.CONSTRUCT_STATE_COMPLETED.getValue())) {
                            //报告类型赋值
                            if (rsp.msg_report != null && !TextUtils.isEmpty(rsp.msg_report.str_report_id)) {
                                // The report entry shows only when a report id exists; mReportId
                                // and mReportType then feed gotoReportPage.
                                mReportId = rsp.msg_report.str_report_id;
                                mReportType = rsp.msg_report.ui_type.intValue();
                                checkView.setVisibility(View.VISIBLE);
                            } else {
                                checkView.setVisibility(View.GONE);
                            }
                        } else {
                            checkView.setVisibility(View.GONE);
                        }
                        // Marks the first successful load, which switches later failures from the
                        // retry view to a toast.
                        hasLoaded = true;
                        mAdapter.notifyDataSetChanged();
                    });
                }
            });
        } else if ("construct.UpdateProcess".equals(action)) {
            // A successful start or finish update leaves this page.
            showToast(R.string.submit_success, R.drawable.pop_img_success);
            onBackPressed();
        }
    }

    @Override
    public void onRequestError(DataRequest request, Bundle resultData, int errorType, int errorCode) {

        final FragmentActivity act = getActivity();
        if (null == act) {
            return;
        }
        tipLayout.hideTip();
        dismissLoadingDialog();
        Logger.log("CategoryDetailFragment onRequestError resultCode: %s", resultData.getInt("resultCode"));
        String action = request.getRequestType();
        if ("construct.GetCategoryState".equals(action)) {
            final int resultCode = resultData.getInt("resultCode");
            if (resultCode == RequestService.RESULT_ERROR) {
                // Before any successful load, the tip layout offers retry; its click reaches
                // onClick, which resends the request.
                if (hasLoaded) {
                    showToast(R.string.load_fail);
                } else {
                    tipLayout.showRetry(this);
                }
            }
        } else if ("construct.UpdateProcess".equals(action)) {
            showToast(R.string.submit_failed, R.drawable.pop_img_failed);
        }
    }

    @OnClick(R.id.check_view)
    void gotoReportPage() {
        UserInfo2 user = AppHelper.getNetHandler().getUser();
        // Needs a signed-in user and a report id; otherwise the tap does nothing.
        if (user != null && !TextUtils.isEmpty(mReportId)) {
            Bundle bundle = new Bundle();
            if (mReportType == null) {
                // With no report type, the report opens in a web view whose address carries the
                // user's auth token, uid and the report id as query parameters.
                StringBuilder builder = CommonUtils.newStringBuilder();
                builder.append("https://www.report-host.example/appview/report?token=");
                builder.append(user.authToken).append("&uid=").append(user.uid).append("&id=").append(mReportId);
                String url = builder.toString();
                WebViewRouteTab.go(getActivity(), url);

            } else {
                bundle.putString("report_id", mReportId);
                // Report types other than phase acceptance and craft check open nothing.
                if (mReportType == ReportType.REPORT_TYPE_PHASE_ACCEPTANCE.getValue()) {
                    PageNavigator.startPageFromResIds(getActivity(), AcceptanceReportFragment.class, bundle, R.string.back_str, R.string.acceptance_report, 0);
                } else if (mReportType == ReportType.REPORT_TYPE_CRAFT_CHECK.getValue()) {
                    PageNavigator.startPageFromResIds(getActivity(), CraftCheckReportFragment.class, bundle, R.string.back_str, R.string.craft_check_report, 0);
                }
            }
        }
    }

    private UpdateProcessType processType;

    @OnClick(R.id.start_work_btn)
    void startWork() {
        // Only the preparing and working states set processType, so taps in other states send
        // nothing.
        if (processType != null) {
            DataRequest request = PmRequestFactory.newUpdateProcessRequest(projectId, constructId, new int[]{categoryId}, processType);
            RequestManager.getInstance().execute(request, this);
            // Either callback dismisses this dialog when the update result arrives.
            showLoadingDialog(R.string.submitting, false);
        }
    }

    public static String getCategoryStateName(int constructState) {

        Resources resources = AppHelper.getResources();

        String[] array = resources.getStringArray(R.array.category_state);
        // States index the category_state array from 1: state 1 gives the first entry, and 0,
        // negative values or values past the array length give an empty string.
        if (constructState <= 0 || constructState > array.length) {
            return "";
        } else {
            return array[constructState - 1];
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * The write position for the addItem rebuild; it is changed only inside the UI-thread block of
     * onRequestFinished.
     */
    int count;

    private void addItem(int type, String title, String content) {
        addItem(type, title, content, false);
    }

    private void addItem(int type, String title, String content, boolean excludeFirst) {
        ProgressNote item;
        // An existing entry at the cursor is reused and rewritten, so the list grows only when the
        // new build is longer than the old one.
        if (mDetailList.size() > count) {
            item = mDetailList.get(count);
        } else {
            item = new ProgressNote();
            mDetailList.add(item);
        }
        item.code = type;
        item.title = title;
        item.content = content;
        item.checked = excludeFirst;
        count++;
    }

}
