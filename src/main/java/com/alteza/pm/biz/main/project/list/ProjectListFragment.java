/*
 * Shows the projects of one state in a pull-to-refresh list, fetched PAGE_SIZE at a time. A
 * pull-down resets the page counter and replaces the rows, and a pull-up appends the next page.
 * Responses are read on a background task and applied on the UI thread. There, only server answers
 * (result code 0) advance the page counter, set the has-more flag and update the empty/error
 * helper. Tapping a row opens ProjectInfoFragment with the whole project message in its arguments.
 */
package com.alteza.pm.biz.main.project.list;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alteza.common.biz.widget.EmptyStateHelper;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.request.DataRequestCallbacks;
import com.alteza.common.lib.task.TaskExecutor;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.common.page.BaseRequestFragment;
import com.alteza.pm.R;
import com.alteza.pm.biz.base.PageNavigator;
import com.alteza.pm.biz.project.construct.ProjectInfoFragment;
import com.alteza.pm.biz.request.PmRequestFactory;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

import gjj.common.Header;
import gjj.pm_app.pm_app_api.PmAppGetProjectListByStateRsp;
import gjj.pm_app.pm_app_api.PmAppProjectInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The projects in one state (pm_app.PmAppGetProjectListByState), a page at a time: pull down
 * reloads the first page, pull up appends the next one while the server reports more.
 */
public class ProjectListFragment extends BaseRequestFragment implements DataRequestCallbacks.RequestListener,
        ProjectListAdapter.OnProjectClickListener {

    /**
     * Key under which newInstance stores the state; onCreateView reads it back.
     */
    private static final String ARG_PROJECT_STATE = "project_state";
    /**
     * Rows asked for per page request.
     */
    private static final int PAGE_SIZE = 20;

    private PullToRefreshRecyclerView mRecyclerView;
    private TextView mEmptyTextView;
    private TextView mErrorTextView;

    private EmptyStateHelper mEmptyErrorViewController;
    private ProjectListAdapter mAdapter;
    private int mProjectState;
    /**
     * Page number of the next pull-up; 0 after a pull-down.
     */
    private int mNextPage = 0;
    /**
     * Set by the pull listeners; onRequestFinished reads it to choose between appending and
     * replacing rows.
     */
    private boolean mLoadMore;

    public static ProjectListFragment newInstance(int projectState) {
        ProjectListFragment fragment = new ProjectListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PROJECT_STATE, projectState);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_ptr_common, container, false);
        mRecyclerView = (PullToRefreshRecyclerView) mRootView.findViewById(R.id.ptr_recycler_view);
        mEmptyTextView = (TextView) mRootView.findViewById(R.id.empty_tv);
        mErrorTextView = (TextView) mRootView.findViewById(R.id.error_tv);
        // Assumes the fragment was created through newInstance; without arguments this throws.
        mProjectState = getArguments().getInt(ARG_PROJECT_STATE);

        mEmptyTextView.setText(R.string.project_list_empty_tip);
        mEmptyTextView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.loadstatus_empty_icon, 0, 0);
        // Tapping the empty or error text switches the helper to its third view and starts the
        // list refreshing again.
        View.OnClickListener reload = v -> {
            mEmptyErrorViewController.showThirdView();
            mRecyclerView.setRefreshing();
        };
        mEmptyTextView.setOnClickListener(reload);
        mErrorTextView.setOnClickListener(reload);

        RecyclerView recyclerView = mRecyclerView.getRefreshableView();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A fresh ArrayList is passed because the adapter clears and appends to the list it is
        // given.
        mAdapter = new ProjectListAdapter(getActivity(), new ArrayList<PmAppProjectInfo>(), this);
        recyclerView.setAdapter(mAdapter);
        mEmptyErrorViewController = new EmptyStateHelper(mEmptyTextView, mErrorTextView, mRecyclerView,
                new EmptyStateHelper.AdapterWrapper(mAdapter));

        // BOTH enables the pull-down and the pull-up handlers below.
        mRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        mRecyclerView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                mLoadMore = false;
                // Reset before the request so that doRequest asks for page 0.
                mNextPage = 0;
                // The first load may answer from the cache first, later pulls ask the server.
                doRequest(mAdapter.getItemCount() == 0 ? 4 : 3);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                mLoadMore = true;
                // Asks for mNextPage, which only server answers advance.
                doRequest(2);
            }
        });
        // The first page loads once the list is laid out.
        mRecyclerView.setOnPreparedListener(() -> mRecyclerView.setRefreshing());
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void doRequest(int requestType) {
        // The request carries the state, an empty string, the page number and PAGE_SIZE;
        // requestType is passed through unchanged.
        DataRequest request = PmRequestFactory.newProjectListByStateRequest(mProjectState, "", mNextPage, PAGE_SIZE, requestType);
        RequestManager.getInstance().execute(request, this);
    }

    @Override
    public void onRequestFinished(DataRequest request, Bundle resultData) {
        // Ignores answers that arrive after the fragment has left its activity, and answers to
        // other request types.
        if (getActivity() == null || !"pm_app.PmAppGetProjectListByState".equals(request.getRequestType())) {
            return;
        }
        final int resultCode = resultData.getInt("resultCode");
        // A cached answer (code 1) never replaces what the server has answered.
        if (mMarkResponseFromServer && resultCode == 1) {
            return;
        }
        // Copied now so the background task applies the rows in the pull direction in effect when
        // the answer arrived.
        final boolean loadMore = mLoadMore;
        // Parsing runs on TaskExecutor; all view and adapter changes go back through
        // runOnUiThread.
        TaskExecutor.execute(() -> {
            PmAppGetProjectListByStateRsp rsp = (PmAppGetProjectListByStateRsp) resultData.getSerializable("rsp.body");
            Logger.log("ProjectListFragment state %s rsp %s", mProjectState, rsp);
            final List<PmAppProjectInfo> projects = new ArrayList<>();
            // A null response or an empty project list leaves this list empty, so a pull-down then
            // clears the adapter.
            if (rsp != null && !CommonUtils.isEmpty(rsp.rpt_msg_project_info)) {
                projects.addAll(rsp.rpt_msg_project_info);
            }
            // More pages exist only when ui_has_more is exactly 1; a null value counts as no more.
            final boolean hasMore = rsp != null && rsp.ui_has_more != null && rsp.ui_has_more.intValue() == 1;
            runOnUiThread(() -> {
                // Checked again because a server answer may have been applied while this task was
                // running.
                if (mMarkResponseFromServer && resultCode == 1) {
                    return;
                }
                // Once a code 0 answer is applied, later cached answers are dropped; any other
                // code clears the mark.
                mMarkResponseFromServer = resultCode == 0;
                mRecyclerView.onRefreshComplete();
                if (loadMore) {
                    mAdapter.addProjects(projects);
                } else {
                    mAdapter.setProjects(projects);
                }
                // Only server answers move the page forward. For example, a cached page 0 followed
                // by the server's page 0 leaves mNextPage at 1, so the next pull-up asks for page
                // 1.
                if (resultCode == 0) {
                    mNextPage++;
                    mRecyclerView.setHasMore(hasMore);
                    // Tells the helper whether the adapter now has any rows.
                    mEmptyErrorViewController.showThirdOrFirstDelayed(mAdapter.getItemCount() > 0);
                }
            });
        });
    }

    @Override
    public void onRequestError(DataRequest request, Bundle resultData, int errorCode, int responseCode) {
        if (getActivity() == null || !"pm_app.PmAppGetProjectListByState".equals(request.getRequestType())) {
            return;
        }
        // Ends the refresh indicator; mNextPage is unchanged, so another pull asks for the same
        // page again.
        mRecyclerView.onRefreshComplete();
        Header header = (Header) resultData.getSerializable("rsp.header");
        // Uses the server's prompt from the response header when present, otherwise the generic
        // load-failure string; the same text is shown in the toast and on the error view.
        String error = header != null && !TextUtils.isEmpty(header.str_prompt) ? header.str_prompt : getString(R.string.load_fail);
        showToast(error);
        mErrorTextView.setText(error);
        mEmptyErrorViewController.refreshDelayed();
    }

    /**
     * Opens the project with its info, which the construction page shows at once, and the
     * construction/trend tabs in the title bar.
     */
    @Override
    public void onProjectClick(PmAppProjectInfo project) {
        // The id and title come from the abstract, so a project without one opens nothing.
        if (project.msg_project_abstract == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("project_id", project.msg_project_abstract.str_pid);
        bundle.putString("project_title", project.msg_project_abstract.str_name);
        bundle.putSerializable("project_data", project);
        PageNavigator.startPageWithAllOptions(getActivity(), ProjectInfoFragment.class, bundle, getString(R.string.back_str),
                R.drawable.back_btn, null, null, null, 0, "0", true,
                getString(R.string.project_detail), getString(R.string.project_feed));
    }

    @Override
    public void onTitleBtnClick() {
        // mAdapter is null until onCreateView runs, and an empty list has nothing to scroll to.
        if (mAdapter != null && mAdapter.getItemCount() > 0) {
            mRecyclerView.getRefreshableView().smoothScrollToPosition(0);
        }
    }
}
