/*
 * Shows the current user's tasks of normal status in a pull-to-refresh list that loads pages of
 * 15. Pulling down reloads from offset 0, and pulling up asks for the next page starting at
 * offsetCount. Both go through doRequest, and the results come back to onRequestFinished or
 * onRequestError on this instance. A successful response is merged into the adapter's list on a
 * background task, and the views are then updated on the UI thread. Both callbacks post a
 * TaskCountEvent, and the event handlers only mark the list stale so that onResume can refresh it
 * later.
 */
package com.alteza.pm.biz.task;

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

import com.alteza.common.biz.widget.EmptyStateHelper;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.request.DataRequestCallbacks;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.lib.task.TaskExecutor;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.request.ApiConstants;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.common.module.report.StatReporter;
import com.alteza.common.module.user.PMUserInfo;
import com.alteza.common.page.BaseRequestFragment;
import com.alteza.change.biz.event.ChangeRefreshEvent;
import com.alteza.common.toast.AppHelper;
import com.alteza.gjjmiddleware.biz.model.AfterSaleSubmittedEvent;
import com.alteza.gjjmiddleware.biz.model.BackPressEvent;
import com.alteza.gjjmiddleware.biz.model.ApprovalDoneEvent;
import com.alteza.gjjmiddleware.biz.model.PmRefreshEvent;
import com.alteza.gjjmiddleware.biz.model.PageCloseEvent;
import com.alteza.pm.R;
import com.alteza.pm.biz.parcel.TaskDataChangeEvent;
import com.alteza.pm.biz.parcel.TaskChangeEvent;
import com.alteza.pm.biz.parcel.TaskCountEvent;
import com.alteza.pm.biz.parcel.TaskListChangeEvent;
import com.alteza.pm.biz.parcel.TaskReloadEvent;
import com.alteza.pm.biz.request.PmRequestFactory;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

import gjj.common.Header;
import gjj.erp.app.report_erp.AppType;
import gjj.erp.construction.construction_erp.ConstructionTask;
import gjj.erp.construction.construction_erp.GetMyTaskRsp;
import gjj.erp.construction.construction_erp.TaskStatus;
import gjj.push.push_comm_api.HandlerId;
import gjj.push.push_comm_api.Notice;

import com.alteza.workplan.event.EmptyEvent;
import com.alteza.workplan.event.FinishEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as its own RequestListener, so every request started by doRequest reports back to this
 * fragment.
 */
public class TaskListFragment extends BaseRequestFragment implements DataRequestCallbacks.RequestListener {

    @BindView(R.id.ptr_recycler_view)
    PullToRefreshRecyclerView mRecyclerView;

    @BindView(R.id.empty_tv)
    TextView mEmptyTextView;
    @BindView(R.id.error_tv)
    TextView mErrorTextView;

    private EmptyStateHelper mEmptyErrorViewController;
    private TaskListAdapter mListAdapter;
    /**
     * True only while a pull-up page is in flight, so that onRequestFinished appends instead of
     * replacing; both result callbacks reset it.
     */
    private boolean isLoadMore;
    /**
     * Page size for every request, and also the starting value of offsetCount before any response
     * has been merged.
     */
    private int pageCount = 15;
    /**
     * Offset for the next pull-up. After a merge it equals the number of rows held, and it drops
     * to 0 on an empty response or an error.
     */
    private int offsetCount = pageCount;
    /**
     * Holds ui_total from the last non-empty response, otherwise 0, and is the value posted in
     * TaskCountEvent.
     */
    int total_count = 0;
    /**
     * Set when an empty response carried resultCode 1. The next non-empty response then clears the
     * list first, even during a load-more.
     */
    private boolean lastFromCache;

    /**
     * Marks the tag true so the refresh it triggers sends request type 2 from offset 0.
     */
    @OnClick(R.id.error_tv)
    void errorReload() {
        mEmptyErrorViewController.showThirdView();
        mRecyclerView.setTag(R.id.error_tv, true);
        this.mRecyclerView.setRefreshing();
    }

    /**
     * Marks the tag false so a pull-down refresh sends request type 3 instead of type 2.
     */
    @OnClick(R.id.empty_tv)
    void emptyReload() {
        mEmptyErrorViewController.showThirdView();
        mRecyclerView.setTag(R.id.error_tv, false);
        this.mRecyclerView.setRefreshing();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_ptr_common, container, false);

        ButterKnife.bind(this, mRootView);


        mEmptyTextView.setText(R.string.task_list_empty_tip);
        mEmptyTextView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.loadstatus_empty_icon, 0, 0);

        PullToRefreshRecyclerView pullToRefreshRecyclerView = this.mRecyclerView;
        final FragmentActivity activity = getActivity();
         pullToRefreshRecyclerView
                .getRefreshableView()
                .setLayoutManager(new LinearLayoutManager(activity));

        // The adapter starts empty; onRequestFinished later edits the same list object through
        // getTasks.
        List<ConstructionTask> tasks = new ArrayList<>();
        // User info may be null, in which case the flag stays false and no click report is sent
        // below.
        PMUserInfo userInfo = (PMUserInfo) AppHelper.getNetHandler().getUserInfo();
        boolean isSupportBiZhi = false;
        if (userInfo != null) {
            isSupportBiZhi = userInfo.supportNiubi;
        }
        Logger.info("is_support_niubi_bi = " + isSupportBiZhi);
        mListAdapter = new TaskListAdapter(activity, tasks, 0, isSupportBiZhi);
        mRecyclerView.getRefreshableView().setAdapter(mListAdapter);
        // The helper gets both text views, the list and the adapter, so it can switch between them
        // from the adapter's state.
        mEmptyErrorViewController = new EmptyStateHelper(mEmptyTextView, mErrorTextView, pullToRefreshRecyclerView, new EmptyStateHelper.AdapterWrapper(mListAdapter));

        // BOTH turns on the pull-down and pull-up callbacks of the listener set below.
        pullToRefreshRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        pullToRefreshRecyclerView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                mEmptyErrorViewController.showThirdView();
                Object value = mRecyclerView.getTag(R.id.error_tv);

                // a missing or true tag (set by errorReload) asks for request type 2, otherwise type 3 is used
                if (value == null) {
                    mRecyclerView.setTag(R.id.error_tv, false);
                    doRequest(2, 0, pageCount);
                } else if (value instanceof Boolean && (boolean) value) {
                    mRecyclerView.setTag(R.id.error_tv, false);
                    doRequest(2, 0, pageCount);
                } else {
                    doRequest(3, 0, pageCount);
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Set before sending the request so that the merge keeps the rows already shown;
                // for example, with 15 rows held the request asks for offset 15, count 15.
                isLoadMore = true;
                doRequest(2, offsetCount, pageCount);
            }
        });

        // Starts the first refresh as soon as the list is prepared, so the first data load needs
        // no user action.
        pullToRefreshRecyclerView.setOnPreparedListener(() -> mRecyclerView.setRefreshing());

        if (userInfo != null) {
            StatReporter.getInstance().addClickReport(101, userInfo.uid);
        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Always asks for TASK_STATUS_NORMAL tasks; requestType, offset and count are passed through
     * unchanged to the request factory.
     */
    public void doRequest(int requestType, int offset, int count) {
        Logger.debug(this.getClass().getSimpleName() + "_offset_:" + offset + "_count_" + count);
        DataRequest request = PmRequestFactory.newMyTaskRequest(new int[]{TaskStatus.TASK_STATUS_NORMAL.getValue()}, offset, count, AppType.APP_TYPE_PM_APP, requestType);
        RequestManager.getInstance().execute(request, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is set by the event handlers and cleared here whether or not a refresh was
        // started.
        if (isNeedUpdateUI) {
            mRecyclerView.setRefreshing();
        }
        isNeedUpdateUI = false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refreshes every time the fragment becomes visible again, independent of isNeedUpdateUI.
        if (!hidden) {
            mRecyclerView.setRefreshing();
        }
    }

    @Override
    public void onRequestFinished(DataRequest req, Bundle resultData) {
        // Results that arrive after the fragment has left its activity are dropped before any view
        // is touched.
        if (getActivity() == null) {
            return;
        }
        if ("erp.construction.GetMyTask".equals(req.getRequestType())) {
            int resultCode = resultData.getInt("resultCode");
            // The pull indicator is stopped here only for resultCode 0; other codes leave it to
            // later calls.
            if (resultCode == 0) {
                mRecyclerView.onRefreshComplete();
            }
            // Parsing and merging run off the UI thread; every view change is posted back through
            // runOnUiThread.
            TaskExecutor.execute(() -> {
                GetMyTaskRsp rsp = (GetMyTaskRsp) resultData.getSerializable("rsp.body");
                if (rsp != null && !CommonUtils.isEmpty(rsp
                        .rpt_msg_construction_task)) {
                    mMarkResponseFromServer = true;
                    List<ConstructionTask> items = mListAdapter.getTasks();
                    // A pull-down clears the list before adding; a load-more keeps it. For
                    // example, with 15 rows held, a page of 15 and ui_total 40, offsetCount
                    // becomes 30 and hasMore is true.
                    if (!isLoadMore) {
                        items.clear();
                    }
                    if (lastFromCache) {
                        items.clear();
                        lastFromCache = false;
                    }
                    items.addAll(rsp.rpt_msg_construction_task);
                    offsetCount = items.size();
                    final boolean hasMore = rsp.ui_total > items.size();

                    runOnUiThread(() -> {
                        mRecyclerView.setHasMore(hasMore);
                        mListAdapter.setTasks(items);
                        mEmptyErrorViewController.showThirdOrFirstDelayed(true);
                    });
                    total_count = rsp.ui_total;
                    Logger.debug(getClass().getSimpleName() + " offsetCount:" + offsetCount + " ui_total:" + rsp.ui_total);
                } else {
                    total_count = 0;
                    offsetCount = 0;
                    runOnUiThread(() -> {
                        mListAdapter.setTasks(new ArrayList());
                        mEmptyErrorViewController.showThirdOrFirstDelayed(false);
                        mRecyclerView.setHasMore(false);
                        lastFromCache = resultCode == 1;
                    });
                }
                // Reset in both branches so that the next pull-down replaces the list again.
                isLoadMore = false;

                Logger.info("Alex " + "total_count=" + total_count);
                // The count is posted after either branch, so listeners also see 0 for an empty
                // list.
                TaskCountEvent countEvent = new TaskCountEvent(total_count);
                EventManager.getInstance().post(countEvent);
            });
        }
    }

    @Override
    public void onRequestError(DataRequest req, Bundle resultData, int dataError, int errorCode) {
        if (getActivity() == null) {
            return;
        }
        // Every error stops the indicator and resets paging, so the next pull-up starts from
        // offset 0.
        mRecyclerView.onRefreshComplete();
        String reqType = req.getRequestType();
        offsetCount = 0;
        isLoadMore = false;
        Logger.info("Alex  statusCode" + dataError + "   reqType=" + reqType);
        if ("erp.construction.GetMyTask".equals(reqType)) {
            Header header = (Header) resultData.getSerializable("rsp.header");
            // A prompt sent by the server takes priority over the local messages chosen below from
            // dataError.
            if (header != null && !TextUtils.isEmpty(header.str_prompt)) {
                showToast(header.str_prompt);
                showErrorView(header.str_prompt);
            } else {
                String errorMsg = getString(R.string.load_fail);
                if (dataError == ApiConstants.ErrorCode.ERROR_NETWORK_UNAVAILABLE.getCode()) {
                    errorMsg = getString(R.string.network_error_tip);
                    showToast(errorMsg);
                    mErrorTextView.setText(errorMsg);
                } else if (dataError == ApiConstants.ErrorCode.ERROR_REQUEST_TIME_OUT.getCode()) {
                    errorMsg = getString(R.string.load_fail_timeout);
                    showToast(errorMsg);
                    mErrorTextView.setText(errorMsg);
                } else if (dataError == ApiConstants.ErrorCode.ERROR_PARSE_RESPONSE_FAIL.getCode()) {
                    errorMsg = getString(R.string.load_fail_data_parser_error);
                    showToast(errorMsg);
                    mErrorTextView.setText(errorMsg);
                } else {
                    showToast(R.string.load_fail);
                    mErrorTextView.setText(errorMsg);

                }
            }
            // Listeners are told the count is 0 after a failed task request.
            mEmptyErrorViewController.refreshDelayed();
            total_count = 0;
            TaskCountEvent countEvent = new TaskCountEvent(total_count);
            EventManager.getInstance().post(countEvent);
        }
    }

    @Override
    protected void registerMessage() {
        super.registerMessage();
        // Pairs with unsubscribe in unRegisterMessage, so mEventReceiver only gets events between
        // those two calls.
        EventManager.getInstance().register(mEventReceiver);
    }

    @Override
    protected void unRegisterMessage() {
        super.unRegisterMessage();
        EventManager.getInstance().unsubscribe(mEventReceiver);
    }

    /**
     * Written by the event handlers and read and cleared in onResume; handlers never refresh the
     * list directly.
     */
    private boolean isNeedUpdateUI = false;
    /**
     * Its handler methods are told apart by parameter type; every one of them only marks the list
     * stale.
     */
    private Object mEventReceiver = new Object() {

        public void onEventBackgroundThread(Notice notify) {
            Logger.info("TaskListFragment onEventMainThread notify: %s", notify);
            // Only these three handler ids mark the list stale; any other notice is logged and
            // ignored.
            int operationId = notify.ui_handler;
            if (operationId == HandlerId.HANDLER_ID_PM_PROJECT_ASSIGN.getValue()
                    || operationId == HandlerId.HANDLER_ID_PM_FINANCE.getValue()
                    || operationId == HandlerId.HANDLER_ID_PM_TASK_NUM.getValue()) {

                isNeedUpdateUI = true;
            }
        }

        public void onEventBackgroundThread(TaskChangeEvent event) {
            Logger.info("TaskListFragment onEventMainThread event: %s", event);
            isNeedUpdateUI = true;
        }

        public void onEventBackgroundThread(TaskListChangeEvent event) {
            Logger.info("TaskListFragment onEventMainThread event: %s", event);
            isNeedUpdateUI = true;
        }

        public void onEventBackgroundThread(TaskDataChangeEvent event) {
            Logger.info("TaskListFragment onEventMainThread event: %s", event);
            isNeedUpdateUI = true;
        }

        public void onEventBackgroundThread(ChangeRefreshEvent event) {
            isNeedUpdateUI = true;
        }

        public void onEventBackgroundThread(TaskReloadEvent event) {
            isNeedUpdateUI = true;
        }

        public void onEventBackgroundThread(EmptyEvent event) {
            Logger.debug(getClass().getSimpleName() + "EventOfNodeDataRefresh");
            isNeedUpdateUI = true;
        }

        public void onEventBackgroundThread(FinishEvent event) {
            Logger.debug(getClass().getSimpleName() + "EventOfNodeDataRefresh");
            isNeedUpdateUI = true;
        }

        public void onEventBackgroundThread(PmRefreshEvent event) {
            isNeedUpdateUI = true;
        }

        public void onEventBackgroundThread(BackPressEvent event) {
            isNeedUpdateUI = true;
        }

        public void onEventMainThread(PageCloseEvent event) {
            isNeedUpdateUI = true;
        }

        public void onEventMainThread(AfterSaleSubmittedEvent event) {
            isNeedUpdateUI = true;
        }


        public void onEventMainThread(ApprovalDoneEvent event) {
            isNeedUpdateUI = true;
        }
    };

    @Override
    public void onTitleBtnClick() {
        // Scrolls to the top only when the list has rows; otherwise the click does nothing.
        if (mListAdapter != null && mListAdapter.getItemCount() > 0) {
            mRecyclerView.getRefreshableView().smoothScrollToPosition(0);
        }
    }
}
