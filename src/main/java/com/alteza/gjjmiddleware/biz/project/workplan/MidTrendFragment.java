/*
 * Shows a project's progress trend as a pull-to-refresh list backed by TrendAdapter, with a
 * MidTrendPresenter doing the loading. The presenter comes from newInstance or, failing that, is
 * built by reflection from the key_presenter_name argument; without one the screen toasts and
 * backs out. Every load starts as a refresh gesture: the refresh listener calls loadTask with mode
 * 4 or 3 chosen from a Boolean tag on the list view, and the presenter reports back through the
 * WorkPlanView methods here, such as refreshList, loadError, loadEmpty and loadFinish.
 */
package com.alteza.gjjmiddleware.biz.project.workplan;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alteza.common.biz.widget.a.ProgressData;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.page.BaseRequestFragment;
import com.alteza.gjjmiddleware.R;
import com.alteza.gjjmiddleware.biz.project.workplan.model.TrendItem;
import com.alteza.workplan.event.BundleParcel;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

import java.util.ArrayList;

public class MidTrendFragment extends BaseRequestFragment implements WorkPlanView {
    PullToRefreshRecyclerView mRecyclerView;
    private TrendAdapter mAdapter;
    private String mProjectId;

    /**
     * Static, so it is shared by all instances of this fragment and outlives any one of them;
     * newInstance sets it before the fragment is constructed.
     */
    private static MidTrendPresenter mPresenter;

    public static MidTrendFragment newInstance(MidTrendPresenter presenter) {
        // Stored before construction so initView finds it and skips the reflection fallback.
        mPresenter = presenter;
        return new MidTrendFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.mid_fragment_node_trend, container, false);
        initView();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private void initView() {
        mRecyclerView = (PullToRefreshRecyclerView) findViewById(R.id.rv_project_trend);
        RecyclerView recyclerView = mRecyclerView.getRefreshableView();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new TrendAdapter(getActivity());

        Bundle bundle = getArguments();
        // A missing project_id becomes an empty string, which is then passed to every loadTask
        // call.
        mProjectId = bundle.getString("project_id", "");

        if (mPresenter == null) {
            // Fallback when no presenter was set: the class named in the arguments is built with
            // its no-arg constructor; any failure is printed and leaves the field null.
            getPresenterByReflect(bundle.getString("key_presenter_name"));
        }

        if (mPresenter == null) {
            // Without a presenter nothing is wired up: no refresh listener, no adapter and no
            // first load.
            showToast(R.string.mid_can_not_get_permission);
            onBackPressed();
        } else {
            // The presenter gets this fragment as its WorkPlanView before any load is triggered.
            mPresenter.setViewI(this);
            mRecyclerView.setOnRefreshListener(refreshView -> {
                if (getActivity() == null) {
                    return;
                }
                // The tag is unset before the first load and set to true by an error retry
                Object isFirst = mRecyclerView.getTag(mRecyclerView.getId());
                // Trace: the first pull finds no tag, stores false and loads with mode 4; later
                // pulls find false and load with mode 3; after an error retry stores true, the
                // next pull loads with mode 4 and resets the tag to false.
                if (isFirst == null) {
                    mRecyclerView.setTag(mRecyclerView.getId(), Boolean.valueOf(false));
                    mPresenter.loadTask(mProjectId, 4);
                } else if (isFirst instanceof Boolean && (Boolean) isFirst) {
                    mRecyclerView.setTag(mRecyclerView.getId(), Boolean.valueOf(false));
                    mPresenter.loadTask(mProjectId, 4);
                } else {
                    mPresenter.loadTask(mProjectId, 3);
                }
            });
            // Reacts to each notifyDataSetChanged from setData by switching the background between
            // the list and empty colours.
            mAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    if (getActivity() == null) {
                        return;
                    }
                    PullToRefreshRecyclerView recyclerView = mRecyclerView;
                    // With rows, trend_list_background is set through recyclerView.A(); with none,
                    // trend_empty_background goes on the inner RecyclerView.
                    if (mAdapter.getItemCount() > 0) {
                        recyclerView.A().setBackgroundColor(getResources().getColor(R.color.trend_list_background));
                    } else {
                        RecyclerView nestRecyclerView = recyclerView.getRefreshableView();
                        nestRecyclerView.setBackgroundColor(getResources().getColor(R.color.trend_empty_background));
                    }
                }
            });
            // Share taps from a row go straight to the presenter's getShare.
            mAdapter.setShareListener((projectId, nodeId, desc, shareTitle) -> mPresenter.getShare(projectId, nodeId, desc, shareTitle));
            recyclerView.setAdapter(mAdapter);
            // Once the pull view is ready it enters the refreshing state, which fires the refresh
            // listener above and so starts the first load.
            mRecyclerView.setOnPreparedListener(() -> mRecyclerView.setRefreshing());
        }
    }

    private void getPresenterByReflect(String presenterName) {
        try {
            Class PresenterClass = Class.forName(presenterName);
            mPresenter = (MidTrendPresenter) PresenterClass.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The error page's retry brings the list back, marks the tag true so the next pull reloads
        // with mode 4, and starts that pull.
        setErrorPageListener(v -> {
            showContentView();
            mRecyclerView.setTag(mRecyclerView.getId(), Boolean.valueOf(true));
            mRecyclerView.setRefreshing();
        });
    }

    @Override
    protected View setLoadContentView() {
        return mRecyclerView;
    }

    @Override
    protected void unRegisterMessage() {
        super.unRegisterMessage();
        // Drops this fragment's EventManager subscriptions in addition to the base class's message
        // cleanup.
        EventManager.getInstance().unsubscribe(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void refreshList(ArrayList<TrendItem> items, ProgressData data) {
        // Replaces rows and header together; the adapter observer then updates the background.
        mAdapter.setData(items, data);
    }

    @Override
    public void loadError(String message) {
        showErrorView(message);
    }

    @Override
    public void showErrorToast(int resId) {
        showToast(resId);
    }

    @Override
    public void loadEmpty() {
        showEmptyView();
    }

    @Override
    public void showLoading(int resId, boolean canceledOnTouchOutside) {
        showLoadingDialog(resId, canceledOnTouchOutside);
    }

    @Override
    public void loadFinish() {
        // Closes both the loading dialog and the pull-to-refresh indicator, whichever one the load
        // used.
        dismissLoadingDialog();
        mRecyclerView.onRefreshComplete();
    }

    @Override
    public void switchToShareActivity(
            int requestParams, String shareUrl, String shareTitle, String shareDesc, String shareImageUrl, Bitmap shareImage) {
        // Share data is not handled here: it is bundled under fixed key_ names and posted as a
        // BundleParcel event, and only while the fragment is attached.
        if (getActivity() != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("key_request_params", requestParams);
            bundle.putString("key_share_url", shareUrl);
            bundle.putString("key_share_title", shareTitle);
            bundle.putString("key_share_desc", shareDesc);
            bundle.putString("key_first_thumb_url", shareImageUrl);
            bundle.putParcelable("key_share_bitmap", shareImage);
            EventManager.getInstance().post(new BundleParcel(bundle));
        }
    }

    @Override
    public void doRefreshData() {
        if (getActivity() == null) {
            return;
        }
        // Jumps to the first row only when rows exist, then starts a pull that runs the refresh
        // listener.
        if (mAdapter != null && mAdapter.getItemCount() > 0) {
            mRecyclerView.getRefreshableView().scrollToPosition(0);
        }
        mRecyclerView.setRefreshing();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is released when the fragment is destroyed.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
    }

    /**
     * The empty page's retry reloads the trend (EmptyLayoutListener).
     */
    static void handleEmptyRetry(MidTrendFragment fragment) {
        fragment.mRecyclerView.setRefreshing();
    }

    /**
     * Pull-to-refresh (RefreshListener): the first pull, and the first pull after an error retry,
     * load with mode 4; later pulls load with mode 3.
     */
    static void handleRefresh(MidTrendFragment fragment, PullToRefreshRecyclerView recyclerView, com.handmark.pulltorefresh.library.PullToRefreshBase refreshView) {
        if (fragment.getActivity() == null) {
            return;
        }
        Object isFirst = recyclerView.getTag(recyclerView.getId());
        // A missing tag or a true tag means mode 4, and the tag is set false so the following pull
        // uses mode 3.
        if (isFirst == null || (isFirst instanceof Boolean && (Boolean) isFirst)) {
            recyclerView.setTag(recyclerView.getId(), Boolean.valueOf(false));
            mPresenter.loadTask(fragment.mProjectId, 4);
        } else {
            mPresenter.loadTask(fragment.mProjectId, 3);
        }
    }

    /**
     * A share request from a trend row goes to the presenter (ShareResultListener).
     */
    static void handleShare(String projectId, int nodeId, String desc, String shareTitle) {
        // No call is made while the static presenter is still null.
        if (mPresenter != null) {
            mPresenter.getShare(projectId, nodeId, desc, shareTitle);
        }
    }
}
