/*
 * Lists one project's stop-construction apply records in a pull-to-refresh list and can open the
 * create page. initView reads the project id and icon flag from the arguments and wires the list
 * so that each refresh calls doRequest. doRequest builds the app-specific request and loads it
 * through a StopConstructionApplyLoader, with this fragment as callback. onSuccess keeps the
 * latest StopApplyDetail and fills the list on the UI thread, while onError shows the error page.
 * Project-apply and page-close events, and taps on the error page, trigger a new refresh.
 */
package com.alteza.gjjmiddleware.biz.project.stopconstruction;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.parcel.FragmentLaunchInfo;
import com.alteza.common.page.BaseRequestFragment;
import com.alteza.gjjmiddleware.R;
import com.alteza.gjjmiddleware.biz.util.AppChecker;
import com.alteza.gjjmiddleware.biz.model.PageCloseEvent;
import com.alteza.gjjmiddleware.biz.model.ProjectApplyEvent;
import com.alteza.gjjmiddleware.biz.project.stopconstruction.data.StopApplyDetail;
import com.alteza.gjjmiddleware.biz.project.stopconstruction.data.StopApplyListAdapter;
import com.alteza.gjjmiddleware.biz.project.workplan.data.DataLoader;
import com.alteza.gjjmiddleware.biz.request.AppApiRequests;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

public class StopConstructRecordFragment extends BaseRequestFragment implements DataLoader.Callback<StopApplyDetail> {

    PullToRefreshRecyclerView recyclerView;

    private String pid;
    /**
     * 是否显示右侧按钮
     */
    boolean isShowRightIcon;
    /**
     * Latest detail from onSuccess, null before the first success; onRightBtnClick passes it to
     * the create page as project_info.
     */
    StopApplyDetail mStopConstructInfo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout._mid_fragment_refreshholistview, container, false);
        initView();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tapping the error page returns to content and restarts the refresh cycle.
        setErrorPageListener(v -> {
            showContentView();
            recyclerView.setRefreshing();
        });
    }

    private void initView() {
        // A missing key_is_show_righticon reads as false, so the create action stays disabled by
        // default.
        pid = getArguments().getString("project_id");
        isShowRightIcon = getArguments().getBoolean("key_is_show_righticon");
        recyclerView = (PullToRefreshRecyclerView) mRootView.findViewById(R.id.mid_lv);
        recyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(getActivity()));

        // The first load starts from here once the list is prepared, by putting the list into
        // refreshing state.
        recyclerView.setOnPreparedListener(() -> recyclerView.setRefreshing());


        recyclerView.setOnRefreshListener(refreshView -> {
            // Mode 3 is used once mMarkResponseFromServer is set, otherwise 4; doRequest hands the
            // mode to the base class before loading.
            if (mMarkResponseFromServer) {
                doRequest(3);
            } else {
                doRequest(4);
            }
        });

    }

    @Override
    public void onRightBtnClick() {
        super.onRightBtnClick();

        // Only with the icon enabled does a click post a FragmentLaunchInfo for
        // StopConstructCeateFragment, carrying the back title, project id, latest detail and top
        // title.
        if (isShowRightIcon) {
            /** 跳转到创建页面界面 */
            Bundle argument = new Bundle();
            argument.putString("back_title", getStringSafe(R.string.app_back));
            argument.putString("project_id", pid);
            argument.putSerializable("project_info", mStopConstructInfo);
            argument.putString("top_title", getStringSafe(R.string.project_sc_stop_apply_title_up));
            FragmentLaunchInfo fragmentLaunchInfo = new FragmentLaunchInfo(argument, StopConstructCeateFragment.class.getName());
            EventManager.getInstance().post(fragmentLaunchInfo);
        }
    }

    /**
     * Subscribed in registerMessage and dropped in unRegisterMessage; either event refreshes the
     * list, but only while the fragment still has an activity.
     */
    private Object mEventReceiver = new Object() {

        public void onEventMainThread(ProjectApplyEvent e) {
            if (getActivity() != null) {
                showContentView();
                recyclerView.setRefreshing();
            }
        }

        public void onEventMainThread(PageCloseEvent e) {
            if (getActivity() != null) {
                showContentView();
                recyclerView.setRefreshing();
            }
        }
    };

    @Override
    public void doRequest(int type) {
        super.doRequest(type);
        StopConstructionApplyLoader stopConstructionApplyLoader = new StopConstructionApplyLoader();

        DataRequest dataRequest = null;

        // isPmApp, isErpApp and isUserApp are checked in that order, so the first match picks the
        // request; a new loader is made for every call.
        if (AppChecker.isPmApp()) {
            dataRequest = AppApiRequests.getPmStopApplyList(pid);
        } else if (AppChecker.isErpApp()) {
            dataRequest = AppApiRequests.getErpStopApplyList(pid);

        } else if (AppChecker.isUserApp()) {
            dataRequest = AppApiRequests.getUserAppStopApplyList(pid);
        }

        stopConstructionApplyLoader.request(dataRequest, this);

    }

    @Override
    protected void registerMessage() {
        EventManager.getInstance().register(mEventReceiver);
    }

    @Override
    protected void unRegisterMessage() {
        EventManager.getInstance().unsubscribe(mEventReceiver);
    }

    @Override
    public void onSuccess(final StopApplyDetail bizData) {
        // The detail is stored on the calling thread before the view work is posted to the UI
        // thread.
        mStopConstructInfo = bizData;
        runOnUiThread(() -> {
            showContentView();
            recyclerView.onRefreshComplete();
            // An empty node list shows the empty view and leaves any earlier adapter in place.
            if (bizData.getNodes().size() > 0) {
                recyclerView.getRefreshableView().setAdapter(new StopApplyListAdapter(getContext(), bizData.getNodes()));
            } else {
                showEmptyView();
            }
        });
    }

    @Override
    public void onError(final String message, int code) {
        runOnUiThread(() -> showErrorView(message));
    }

    /**
     * Pull-to-refresh (FragmentRefreshBinder): mode 3 once a server response has been seen,
     * otherwise 4.
     */
    static void onRefresh(StopConstructRecordFragment fragment, com.handmark.pulltorefresh.library.PullToRefreshBase refreshView) {
        if (fragment.mMarkResponseFromServer) {
            fragment.doRequest(3);
        } else {
            fragment.doRequest(4);
        }
    }

    /**
     * Hands a loaded list to the page (SuccessNotifyTask).
     */
    static void handleSuccess(StopConstructRecordFragment fragment, StopApplyDetail detail) {
        // Routes through onSuccess, so storing and UI-thread posting behave as they do for a
        // direct callback.
        fragment.onSuccess(detail);
    }
}
