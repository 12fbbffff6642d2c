/*
 * Shows a project's postponement requests in a pull-to-refresh list and marks finished ones as
 * read. onCreateView binds the views, and initView wires an adapter, an EmptyStateHelper and a
 * refresh listener that the prepared callback fires after 300 ms. Each refresh calls doRequest,
 * and its result arrives in onRequestFinished or onRequestError. A successful list becomes adapter
 * rows on a TaskExecutor worker, which also sends doMarkRequest for unread approved or rejected
 * entries, posts their count as a DeputyTitleEvent and hands the rows back to the UI thread. An
 * EventOfAskForDelay subscription, active between registerMessage and unRegisterMessage, starts a
 * fresh refresh.
 */
package com.alteza.pm.biz.project.delay;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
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
import com.alteza.common.lib.datadroid.service.RequestService;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.lib.task.TaskExecutor;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.common.page.BaseRequestFragment;
import com.alteza.pm.R;
import com.alteza.pm.biz.base.BaseData;
import com.alteza.pm.biz.parcel.DeputyTitleEvent;
import com.alteza.pm.biz.parcel.EventOfAskForDelay;
import com.alteza.pm.biz.request.PmRequestFactory;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

import gjj.construct.construct_api.ApprovalState;
import gjj.construct.construct_api.GetPostponeListRsp;
import gjj.construct.construct_api.Postpone;

import java.util.ArrayList;
import java.util.List;

/**
 * 延期列表
 */
@Deprecated
public class DelayListFragment extends BaseRequestFragment implements DataRequestCallbacks.RequestListener {

    // 页面跳转参数项目ID
    private String mProjectId;

    @BindView(R.id.ptr_recycler_view)
    PullToRefreshRecyclerView mRecyclerView;
    @BindView(R.id.empty_tv)
    TextView mEmptyTextView;
    @BindView(R.id.error_tv)
    TextView mErrorTextView;

    /**
     * Starts with an empty list; onRequestFinished replaces its rows through setItems on the UI
     * thread.
     */
    private DelayListAdapter mDelayListAdapter;

    /**
     * Switches among the empty text, the error text and the list, and reads the row count through
     * mDelayListAdapter.
     */
    private EmptyStateHelper mEmptyErrorViewController;

    @OnClick(R.id.empty_tv)
    void emptyReload() {
        // Tapping the empty text reruns the refresh listener; once an earlier refresh has set the
        // tag to false, this sends request type 3.
        mRecyclerView.setRefreshing();
    }

    @OnClick(R.id.error_tv)
    void errorReload() {
        // Setting the tag to true makes the refresh listener send request type 4 and reset the tag
        // to false, the same path as the first load.
        mRecyclerView.setTag(R.id.error_tv, true);
        mRecyclerView.setRefreshing();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mRootView = inflater.inflate(R.layout.fragment_ptr_margin_common, container, false);
        // Binding has to run before initView, which uses every bound view.
        ButterKnife.bind(this, mRootView);
        initView();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private void initView() {

        mEmptyTextView.setText(R.string.delay_empty_tip);

        FragmentActivity activity = getActivity();

        mRecyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(activity));
        mDelayListAdapter = new DelayListAdapter(activity, new ArrayList<>());
        mRecyclerView.getRefreshableView().setAdapter(mDelayListAdapter);

        mEmptyErrorViewController = new EmptyStateHelper(mEmptyTextView, mErrorTextView, mRecyclerView, new EmptyStateHelper.AdapterWrapper(mDelayListAdapter));

        Bundle argument = getArguments();
        // Read once per view creation; every list request built in doRequest carries this id.
        mProjectId = argument.getString("project_id");
        initRefresh();
    }


    private void initRefresh() {
        // Only a pull from the top of the list starts a refresh.
        mRecyclerView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mRecyclerView.setOnRefreshListener(refreshView -> {
            // Each refresh first calls showThirdView, the list being the third view passed to the
            // helper.
            mEmptyErrorViewController.showThirdView();
            // The tag picks the request type: null on the very first refresh, or true after
            // errorReload, gives type 4 and resets the tag to false; false, the state after any
            // earlier refresh, gives type 3.
            Object tag = mRecyclerView.getTag(R.id.error_tv);
            if (tag == null) {
                mRecyclerView.setTag(R.id.error_tv, false);
                doRequest(4);
            } else if (tag instanceof Boolean && (boolean) tag) {
                mRecyclerView.setTag(R.id.error_tv, false);
                doRequest(4);
            } else {
                doRequest(3);
            }
        });
        // The callback posts mRecyclerView.setRefreshing() to the UI thread with a 300 ms delay.
        mRecyclerView.setOnPreparedListener(() -> runOnUiThread(() -> mRecyclerView.setRefreshing(), 300L));

    }

    @Override
    public void doRequest(int requestType) {
        // Results come back through onRequestFinished or onRequestError with this fragment as
        // listener.
        DataRequest request = PmRequestFactory.newPostponeListRequest(mProjectId, 0, requestType);
        RequestManager.getInstance().execute(request, this);
    }

    public void doMarkRequest(int postponeIds[]) {
        // Its result also reaches onRequestFinished, but only the postpone-list action is handled
        // there, so a mark result changes nothing on screen.
        DataRequest request = PmRequestFactory.newMarkPostponeReadRequest(postponeIds);
        RequestManager.getInstance().execute(request, this);
    }

    @Override
    public void onRequestFinished(DataRequest request, final Bundle resultData) {
        final FragmentActivity activity = getActivity();
        if (null == activity) {
            return;
        }

        String action = request.getRequestType();
        // Other actions, such as the mark-read request, fall through without effect.
        if ("construct.GetPostponeList".equals(action)) {

            final int resultCode = resultData.getInt("resultCode");
            // Only a code-0 result ends the pull indicator here; a code-1 result leaves it
            // running.
            if (resultCode == 0) {
                mRecyclerView.onRefreshComplete();
            }

            // A code-1 result is skipped while mMarkResponseFromServer is true. This class sets
            // that flag here, before the worker runs, for a non-empty code-0 result, so a code-1
            // result never replaces that list.
            if (!(mMarkResponseFromServer && resultCode == 1)) {
                GetPostponeListRsp rsp = (GetPostponeListRsp) resultData.getSerializable("rsp.body");
                if (rsp != null && !CommonUtils.isEmpty(rsp.rpt_msg_postpone)) {
                    mMarkResponseFromServer = resultCode == 0;
                }
                // Row building runs on a worker thread; adapter and view changes are posted back
                // with runOnUiThread.
                TaskExecutor.execute(() -> {
                    if (rsp != null && !CommonUtils.isEmpty(rsp.rpt_msg_postpone)) {
                        List<Postpone> postponeList = rsp.rpt_msg_postpone;

                        List<Integer> markIds = new ArrayList<>();
                        final List<BaseData<Postpone>> items = new ArrayList<>(postponeList.size());

                        // Each row carries a code: -3 for the single head row, 0 for a postpone,
                        // and -4 for the row added after each postpone. Two postpones give -3, 0,
                        // -4, 0, -4, five rows.
                        BaseData<Postpone> headItem = new BaseData<>();
                        headItem.code = -3;
                        items.add(headItem);

                        int unreadCount = 0;
                        for (Postpone postpone : postponeList) {

                            BaseData<Postpone> data = new BaseData<>();
                            data.code = 0;
                            data.data = postpone;

                            items.add(data);

                            // An entry counts toward unreadCount and is marked read only while it
                            // is unread and in the reject or pass approval state; unread entries
                            // in other states are left alone.
                            if (postpone.ui_is_read == 0) {
                                // 未读
                                int state = postpone.ui_state;
                                if (state == ApprovalState.APPROVAL_STATE_REJECT.getValue() || state == ApprovalState.APPROVAL_STATE_PASS.getValue()) {

                                    // 需要设置为已读
                                    unreadCount++;
                                    markIds.add(postpone.ui_postpone_id);

                                }
                            }

                            BaseData<Postpone> footItem = new BaseData<>();
                            footItem.code = -4;
                            items.add(footItem);

                        }

                        int size = markIds.size();
                        // Marking is sent only for a code-0 result, so a code-1 result never marks
                        // entries read.
                        if (size > 0 && resultCode == 0) {
                            int[] tmpMarkIds = new int[size];
                            for (int i = 0; i < markIds.size(); i++) {
                                tmpMarkIds[i] = markIds.get(i);
                            }
                            doMarkRequest(tmpMarkIds);
                        }

                        // The count is posted for both code-0 and code-1 results, and it can be
                        // zero.
                        DeputyTitleEvent deputyTitleEvent = new DeputyTitleEvent();
                        deputyTitleEvent.count = unreadCount;
                        EventManager.getInstance().post(deputyTitleEvent);

                        runOnUiThread(() -> {
                            mDelayListAdapter.setItems(items);
                            // This branch always has at least three rows, so
                            // showThirdOrFirstDelayed gets true; a code-1 result changes the rows
                            // but leaves the view state as it is.
                            if (resultCode == 0) {
                                mEmptyErrorViewController.showThirdOrFirstDelayed(items.size() > 0);
                            }
                        });

                    } else {
                        runOnUiThread(() -> {
                            // An empty or missing body clears the rows; only a code-0 result
                            // switches to the empty state.
                            if (resultCode == 0) {
                                mEmptyErrorViewController.showThirdOrFirstDelayed(false);
                            }
                            mDelayListAdapter.setItems(new ArrayList<>());
                        });
                    }
                });
            }
        }
    }

    @Override
    public void onRequestError(DataRequest request, Bundle resultData, int errorType, int errorCode) {

        final FragmentActivity activity = getActivity();
        if (null == activity) {
            return;
        }

        String action = request.getRequestType();
        if ("construct.GetPostponeList".equals(action)) {
            final int resultCode = resultData.getInt("resultCode");
            // Only RESULT_ERROR is handled: it shows a toast, refreshes the helper's view state
            // after a delay and ends the pull indicator.
            if (resultCode == RequestService.RESULT_ERROR) {
                showToast(R.string.ptr_refresh_failed);
                mEmptyErrorViewController.refreshDelayed();
                mRecyclerView.onRefreshComplete();
            }
        }
    }

    @Override
    protected void registerMessage() {
        super.registerMessage();
        // Paired with the unsubscribe in unRegisterMessage. While subscribed, EventOfAskForDelay
        // triggers mRecyclerView.setRefreshing().
        EventManager.getInstance().subscribe(mEventRefreshDelayListReceiver);
    }

    @Override
    protected void unRegisterMessage() {
        super.unRegisterMessage();
        // Unsubscribing pairs with registerMessage, so events stop reaching this fragment.
        EventManager.getInstance().unsubscribe(mEventRefreshDelayListReceiver);
    }

    /****************** 订阅事件 *******************/
    private Object mEventRefreshDelayListReceiver = new Object() {
        public void onEventMainThread(EventOfAskForDelay event) {
            // Events that arrive while no activity is attached are dropped.
            if (getActivity() == null) {
                return;
            }
            mRecyclerView.setRefreshing();
            Logger.log("DelayListFragment receive EventOfAskForDelay");
        }
    };
}
