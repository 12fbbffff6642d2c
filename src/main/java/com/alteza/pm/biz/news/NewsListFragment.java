/*
 * Shows the user's personal messages in a pull-to-refresh list backed by a local cache. After the
 * view is created, cached rows load on a background task. They are shown only if no server
 * response has set mMarkResponseFromServer. Once the list widget is prepared, a refresh starts 300
 * ms later. A pull-down asks for the newest page of up to 10 and replaces both the list and the
 * cache. A pull-up asks for up to 10 older than the last row's time and appends them. Event-bus
 * events mark rows read or reload. Tapping a row opens NewsDetailFragment.
 */
package com.alteza.pm.biz.news;

import android.os.Bundle;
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
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.common.module.push.model.PushMessage;
import com.alteza.common.module.storage.db.DaoFactory;
import com.alteza.common.module.storage.db.MessageDao;
import com.alteza.common.page.BaseRequestFragment;
import com.alteza.pm.R;
import com.alteza.pm.biz.base.PageNavigator;
import com.alteza.pm.biz.parcel.IntArrayHolder;
import com.alteza.pm.biz.request.PmRequestFactory;
import com.alteza.pm.biz.widget.OnItemClickListener;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

import gjj.common.Header;
import gjj.msg.msg_api.MsgInfo;
import gjj.msg.msg_api.MsgType;
import gjj.pm_app.pm_app_api.PmAppGetMsgRsp;
import gjj.push.push_comm_api.HandlerId;
import gjj.push.push_comm_api.Notice;

import java.util.ArrayList;
import java.util.List;

public class NewsListFragment extends BaseRequestFragment implements DataRequestCallbacks.RequestListener, OnItemClickListener {

    @BindView(R.id.ptr_recycler_view)
    PullToRefreshRecyclerView mRecyclerView;

    @BindView(R.id.empty_tv)
    TextView mEmptyTextView;

    @BindView(R.id.error_tv)
    TextView mErrorTextView;

    private NewsListAdapter mListAdapter;

    private EmptyStateHelper mEmptyErrorViewController;

    @OnClick(R.id.error_tv)
    void errorReload() {
        // Both the error and empty views retry through this same call, which the prepared listener
        // also uses to start the first load.
        mRecyclerView.setRefreshing();
    }

    @OnClick(R.id.empty_tv)
    void emptyReload() {
        mRecyclerView.setRefreshing();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_ptr_margin_common, container, false);
        ButterKnife.bind(this, mRootView);
        mEmptyTextView.setText(R.string.msg_empty);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void registerMessage() {
        super.registerMessage();
        // Subscribes this fragment, which receives the IntArrayHolder and Notice events.
        EventManager.getInstance().subscribe(this);
    }

    @Override
    protected void unRegisterMessage() {
        super.unRegisterMessage();
        EventManager.getInstance().unsubscribe(this);
    }

    public void onEventBackgroundThread(IntArrayHolder ids) {
        // Runs off the UI thread. readState is changed on the adapter's own list objects and the
        // redraw follows, both posted to the UI thread. Duplicate or unknown ids change nothing extra.
        runOnUiThread(() -> {
            List<PushMessage> messages = mListAdapter.getItems();
            for (int i : ids.values) {
                for (PushMessage msg : messages) {
                    if (i == msg.msgId) {
                        msg.readState = 2;
                    }
                }
            }
            mListAdapter.notifyDataSetChanged();
        });
    }

    public void onEventBackgroundThread(Notice notice) {
        Logger.info("Push# PushMgr onEventBackgroundThread " + notice);
        // Only notices for the PM message-center handler reload the list; any other notice is just
        // logged.
        if (notice.ui_handler == HandlerId.HANDLER_ID_PM_MSG_CENTER.getValue()) {
            doRequest(2);
        }
    }

    @Override
    public void doRequest(int requestMode) {
        // end_time is -1 here, and onRequestFinished reads end_time == -1 as a pull-down response,
        // so any other value is treated as a pull-up page.
        DataRequest request = PmRequestFactory.newPmAppMsgRequest(
                MsgType.MSG_TYPE_PERSONAL.getValue(), -1, -1, 10, -1, null, requestMode);
        RequestManager.getInstance().submit(request, this);
    }

    private void doUpRequest(int endTime, int requestMode) {
        // The last row's time is passed as end_time, so this request fetches the page after that
        // row.
        DataRequest request = PmRequestFactory.newPmAppMsgRequest(MsgType.MSG_TYPE_PERSONAL.getValue(),
                endTime, -1, 10, -1, null, requestMode);
        RequestManager.getInstance().submit(request, this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initRecyclerView();
        getLocalData();
    }

    protected void initRecyclerView() {
        // BOTH enables the pull-down and pull-up gestures handled below.
        mRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        mRecyclerView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                mEmptyErrorViewController.showThirdView();
                doRequest(2);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                PushMessage last = getLastMessage();
                // With an empty list there is no time to page from, so a pull-up falls back to a
                // full reload.
                if (last == null) {
                    doRequest(2);
                } else {
                    doUpRequest((int) last.time, 2);
                }
            }
        });
        mRecyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(getActivity()));
        // Starts from an empty ArrayList, so addItems and getItemCount never see null before data
        // arrives.
        mListAdapter = new NewsListAdapter(getActivity(), new ArrayList<PushMessage>());
        mEmptyErrorViewController = new EmptyStateHelper(mEmptyTextView, mErrorTextView, mRecyclerView,
                new EmptyStateHelper.AdapterWrapper(mListAdapter));
        mListAdapter.setOnItemClickListener(this);
        mRecyclerView.getRefreshableView().setAdapter(mListAdapter);
        // Delays the first refresh 300 ms after the widget reports it is prepared.
        mRecyclerView.setOnPreparedListener(() -> {
            runOnUiThread(() -> {
                mRecyclerView.setRefreshing();
            }, 300L);
        });
    }

    private void getLocalData() {
        TaskExecutor.execute(() -> {
            final List<PushMessage> messages = DaoFactory.getDao(MessageDao.class).queryAll();
            runOnUiThread(() -> {
                // The cache query can finish after the server reply. This check keeps cached rows
                // from replacing newer server data.
                if (!mMarkResponseFromServer) {
                    mListAdapter.setItems(messages);
                }
            });
        });
    }

    private PushMessage getLastMessage() {
        PushMessage last = null;
        // Returns null on an empty adapter. For example, with 3 rows it returns item 2.
        int count = mListAdapter.getItemCount();
        if (count == 0) {
            last = null;
        } else {
            last = mListAdapter.getItem(count - 1);
        }
        return last;
    }

    @Override
    public void onItemClick(View view, int position) {
        Bundle bundle = new Bundle();
        // Uses the key that NewsDetailFragment.initViews reads back.
        bundle.putParcelable("gjj_push_msg", mListAdapter.getItem(position));
        PageNavigator.startPageFromResIds(getActivity(), NewsDetailFragment.class, bundle,
                R.string.back_str, R.string.msg_detail, 0);
    }

    @Override
    public void onRequestError(DataRequest request, Bundle errorData, int errorCode, int statusCode) {
        // Callbacks arriving after the fragment is detached are dropped.
        if (getActivity() == null) {
            return;
        }
        // Only message-list requests are handled. Other request types reaching this listener are
        // ignored.
        if ("pm_app.PmAppGetMsg".equals(request.getMethodName())) {
            mEmptyErrorViewController.refreshDelayed();
            mRecyclerView.onRefreshComplete();
            Header header = (Header) errorData.getSerializable("rsp.header");
            // Shows the server's prompt from the response header when there is one, and the
            // generic load-failure text otherwise.
            if (header != null && !TextUtils.isEmpty(header.str_prompt)) {
                showToast(header.str_prompt);
            } else {
                showToast(R.string.load_fail);
            }
        }
    }

    @Override
    public void onRequestFinished(DataRequest request, Bundle responseData) {
        if (getActivity() == null) {
            return;
        }
        if ("pm_app.PmAppGetMsg".equals(request.getMethodName())) {
            final boolean isPullDown = request.getInt("end_time") == -1;
            if (isPullDown) {
                TaskExecutor.execute(() -> {
                    PmAppGetMsgRsp rsp = (PmAppGetMsgRsp) responseData.getSerializable("rsp.body");
                    // On pull-down, a null or empty body clears the cache and the list and shows
                    // the empty state.
                    if (rsp == null || CommonUtils.isEmpty(rsp.rpt_msg_message_info)) {
                        DaoFactory.getDao(MessageDao.class).deleteAll();
                        runOnUiThread(() -> {
                            mListAdapter.setItems(new ArrayList<>());
                            mEmptyErrorViewController.showThirdOrFirstDelayed(false);
                            mRecyclerView.onRefreshComplete();
                        });
                        return;
                    }
                    final int size = rsp.rpt_msg_message_info.size();
                    final List<PushMessage> messages = new ArrayList<>(size);
                    for (MsgInfo info : rsp.rpt_msg_message_info) {
                        PushMessage msg = new PushMessage();
                        msg.msgId = info.ui_msg_id;
                        msg.readState = info.ui_state;
                        msg.msgTitle = info.str_title;
                        msg.msgContent = info.str_content;
                        msg.msgType = info.ui_msg_type;
                        msg.time = info.ui_time;
                        messages.add(msg);
                    }
                    // Set on the background thread before the UI post, so a cache load that
                    // finishes later (see getLocalData) will not overwrite these rows.
                    mMarkResponseFromServer = true;
                    runOnUiThread(() -> {
                        mListAdapter.setItems(messages);
                        mEmptyErrorViewController.showThirdOrFirstDelayed(size > 0);
                        mRecyclerView.onRefreshComplete();
                        // A ui_need_more of 1 lets the user pull up for more.
                        mRecyclerView.setHasMore(rsp.ui_need_more == 1);
                    });
                    // The cache is rewritten after the UI post, still off the UI thread. deleteAll
                    // followed by insert leaves exactly this page stored.
                    MessageDao dao = DaoFactory.getDao(MessageDao.class);
                    dao.deleteAll();
                    dao.insertMessages(messages);
                });
            } else {
                TaskExecutor.execute(() -> {
                    PmAppGetMsgRsp rsp = (PmAppGetMsgRsp) responseData.getSerializable("rsp.body");
                    // On pull-up, an empty page only ends the refresh spinner; the list and the
                    // cache stay as they were.
                    if (rsp == null || CommonUtils.isEmpty(rsp.rpt_msg_message_info)) {
                        runOnUiThread(() -> mRecyclerView.onRefreshComplete());
                        return;
                    }
                    final int size = rsp.rpt_msg_message_info.size();
                    final List<PushMessage> messages = new ArrayList<>(size);
                    for (MsgInfo info : rsp.rpt_msg_message_info) {
                        PushMessage msg = new PushMessage();
                        msg.msgId = info.ui_msg_id;
                        msg.readState = info.ui_state;
                        msg.msgTitle = info.str_title;
                        msg.msgContent = info.str_content;
                        msg.msgType = info.ui_msg_type;
                        msg.time = info.ui_time;
                        messages.add(msg);
                    }
                    runOnUiThread(() -> {
                        mListAdapter.addItems(messages);
                        mRecyclerView.onRefreshComplete();
                        mRecyclerView.getRefreshableView().scrollBy(1, 150);
                        mRecyclerView.setHasMore(rsp.ui_need_more == 1);
                    });
                });
            }
        }
    }
}
