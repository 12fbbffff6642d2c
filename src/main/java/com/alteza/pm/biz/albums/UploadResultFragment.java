/*
 * Loads the scene photos of one project into a pull-to-refresh list. Pull-down asks for the first
 * page with time 0. Pull-up asks for the next page with the timestamp kept from the last response.
 * Each response is flattened by resolveRsp on a background task and applied on the UI thread:
 * pull-up results are appended and all others replace the list. An EmptyStateHelper switches
 * between the list, an empty text and an error text, and tapping either text restarts a refresh.
 */
package com.alteza.pm.biz.albums;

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
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.common.page.BaseRequestFragment;
import com.alteza.pm.R;
import com.alteza.pm.biz.request.PmRequestFactory;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

import gjj.construct.construct_api.GetScenePhotoRsp;
import gjj.construct.construct_api.ScenePhotoInfo;
import gjj.construct.construct_api.ScenePhotoPhase;

import java.util.ArrayList;

/**
 * <p/>
 * 上传结果列表
 */

public class UploadResultFragment extends BaseRequestFragment implements DataRequestCallbacks.RequestListener {
    @BindView(R.id.recycler_view)
    PullToRefreshRecyclerView mPullToRefreshRecyclerView;
    @BindView(R.id.empty_tv)
    TextView mEmptyTextView;
    @BindView(R.id.error_tv)
    TextView mErrorTextView;

    private UploadResultListAdapter mUploadResultListAdapter = null;
    private int mTimestamp = 0;
    private String mProjectId;
    private EmptyStateHelper mEmptyErrorViewController;
    private ArrayList<UploadResultItem> mUploadResultDataList = new ArrayList<>();

    @OnClick(R.id.error_tv)
    void errorReload() {
        // Marks the next pull-down as an error retry, so it sends 4 instead of 3 and then resets
        // the mark.
        mPullToRefreshRecyclerView.setTag(R.id.error_tv, true);
        mPullToRefreshRecyclerView.setRefreshing();

    }

    @OnClick(R.id.empty_tv)
    void emptyReload() {
        mPullToRefreshRecyclerView.setRefreshing();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated and bound only once per instance. A recreated view reuses the
        // same root, while the listeners, adapter and helper below are set up again.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_upload_result, container, false);
            ButterKnife.bind(this, mRootView);
            // Once the list is prepared, a refresh starts automatically on the UI thread after a
            // delay of 300.
            mPullToRefreshRecyclerView.setOnPreparedListener(() -> runOnUiThread(() -> mPullToRefreshRecyclerView.setRefreshing(), 300));
        }
        Bundle args = getArguments();

        // The fragment needs arguments here, or this line fails. A missing project_id key leaves
        // mProjectId null for every request.
        mProjectId = args.getString("project_id");

        mPullToRefreshRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        mPullToRefreshRecyclerView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                mEmptyErrorViewController.showThirdView();
                // The error_tv tag on the list picks the request value. No tag yet (the first
                // refresh) or true (after tapping the error text) sends 4 and stores false. False
                // sends 3.
                Object object = mPullToRefreshRecyclerView.getTag(R.id.error_tv);
                if (object == null) {
                    mPullToRefreshRecyclerView.setTag(R.id.error_tv, false);
                    doRequest(4);
                } else if (object instanceof Boolean && (Boolean) object) {
                    mPullToRefreshRecyclerView.setTag(R.id.error_tv, false);
                    doRequest(4);
                } else {
                    doRequest(3);
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Pull-up sends the saved timestamp with loadType 1. Its result is appended
                // because the mode is PULL_FROM_END when it arrives.
                doRequestWithTime(3, mTimestamp, 1);
            }
        });

        RecyclerView listView = mPullToRefreshRecyclerView.getRefreshableView();
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        listView.setVerticalScrollBarEnabled(true);

        mUploadResultListAdapter = new UploadResultListAdapter(getActivity(), mUploadResultDataList);
        listView.setAdapter(mUploadResultListAdapter);

        mEmptyErrorViewController = new EmptyStateHelper(mEmptyTextView, mErrorTextView, mPullToRefreshRecyclerView, new EmptyStateHelper.AdapterWrapper(mUploadResultListAdapter));

        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void doRequest(int req) {
        // A plain request always starts from time 0 with loadType 0, which is how pull-down
        // refreshes are sent.
        doRequestWithTime(req, 0, 0);
    }

    private void doRequestWithTime(int req, int time, int loadType) {
        DataRequest request = PmRequestFactory.newScenePhotoByCategoryRequest(mProjectId, -1, -1, req, time, loadType);
        RequestManager.getInstance().execute(request, this);
    }

    @Override
    public void onRequestFinished(DataRequest request, Bundle resultData) {
        if (getActivity() == null)
            return;
        if ("construct.GetScenePhoto".equals(request.getRequestType())) {
            int resultCode = resultData.getInt("resultCode");
            GetScenePhotoRsp rsp = (GetScenePhotoRsp) resultData.getSerializable("rsp.body");
            Logger.debug("UploadResultFragment GetScenePhotoRsp [%s]", rsp);
            if (rsp != null) {
                // The timestamp is kept from every response, pull-down or pull-up, and becomes the
                // time of the next pull-up.
                mTimestamp = rsp.ui_timestamp;
            }
            if (mPullToRefreshRecyclerView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_END) {
                mPullToRefreshRecyclerView.onRefreshComplete();
                if (rsp == null) {
                    return;
                }

                TaskExecutor.execute(() -> {
                    ArrayList<UploadResultItem> uploadResultDataList = resolveRsp(rsp);
                    // 设置列表
                    runOnUiThread(() -> {
                        mUploadResultDataList.addAll(uploadResultDataList);
                        mUploadResultListAdapter.notifyDataSetChanged();
                        // After the new rows are added, the list is scrolled 150 pixels down and 1
                        // pixel across.
                        mPullToRefreshRecyclerView.getRefreshableView().scrollBy(1, 150);
                    });

                });
            } else {
                // Only resultCode 0 ends the refresh indicator here. With mMarkResponseFromServer
                // set, a resultCode of 1 returns before the list or empty state is touched.
                if (resultCode == 0) {
                    mPullToRefreshRecyclerView.onRefreshComplete();
                }

                if (mMarkResponseFromServer && resultCode == 1)
                    return;

                if (rsp == null) {
                    // A missing body is reported to the helper with false, the same value it gets
                    // when a parsed list has no rows.
                    mEmptyErrorViewController.showThirdOrFirstDelayed(false);
                    return;
                }

                TaskExecutor.execute(() -> {
                    ArrayList<UploadResultItem> uploadResultDataList = resolveRsp(rsp);

                    runOnUiThread(() -> {
                        // 设置列表
                        mUploadResultListAdapter.setItems(uploadResultDataList);
                        mUploadResultListAdapter.notifyDataSetChanged();
                        // The field now points at the parsed list, so a later pull-up appends to
                        // this list.
                        mUploadResultDataList = uploadResultDataList;
                        // 统一控制错误显示
                        mEmptyErrorViewController.showThirdOrFirstDelayed(mUploadResultListAdapter.getItemCount() > 0);
                    });

                });

            }

            // This line is reached only with a non-null body, since both branches return earlier
            // when rsp is null. Pull-up stays available while ui_photos_left is above zero.
            mPullToRefreshRecyclerView.setHasMore(rsp.ui_photos_left > 0);
        }
    }

    @Override
    public void onRequestError(DataRequest request, Bundle resultData, int resultCode, int erroCode) {

        if (getActivity() == null)
            return;

        if ("construct.GetScenePhoto".equals(request.getRequestType())) {
            // A failed request stops the indicator, shows a load-failure toast and lets the helper
            // refresh its state after a delay.
            mPullToRefreshRecyclerView.onRefreshComplete();
            showToast(R.string.load_fail);
            mEmptyErrorViewController.refreshDelayed();
        }
    }


    /**
     * Each phase gives one title row (viewType 1, named node-category) followed by photo rows
     * (viewType 2) of up to three photos. For example, a phase with 7 photos gives a title row and
     * then rows holding photos 0-2, 3-5 and 6, and the last row's other two slots stay unset. A
     * phase with no photos gives only its title row.
     */
    private ArrayList<UploadResultItem> resolveRsp(GetScenePhotoRsp rsp) {
        ArrayList<UploadResultItem> uploadResultItems = new ArrayList<>();

        for (ScenePhotoPhase photoPhase : rsp.rpt_msg_photo_phase) {
            // title row of the phase
            UploadResultItem uploadResultItem = new UploadResultItem();
            uploadResultItem.viewType = 1;
            uploadResultItem.uploadTime = photoPhase.ui_time;
            uploadResultItem.constructName = photoPhase.str_node_name + "-" + photoPhase.str_category_name;
            ArrayList<ScenePhotoInfo> photoInfoList = new ArrayList<>();
            photoInfoList.addAll(photoPhase.rpt_msg_photo);

            uploadResultItems.add(uploadResultItem);

            int photoInfoCount = photoInfoList.size();
            int pagerPicCount = 3;
            // photo rows of up to three pictures each
            for (int pageIndex = 0; pageIndex * pagerPicCount < photoInfoCount; pageIndex++) {
                UploadResultItem pageResultItem = new UploadResultItem();
                // Each photo row records the position of its phase's title row, found with indexOf
                // among the rows built so far.
                pageResultItem.titlePosition = uploadResultItems.indexOf(uploadResultItem);
                pageResultItem.viewType = 2;
                int index;
                for (index = pagerPicCount * pageIndex; index < pagerPicCount * (pageIndex + 1); index++) {
                    // Slots past the last photo are skipped, so a short final row keeps its
                    // default entries.
                    if (photoInfoCount > index)
                        pageResultItem.photos[index - pagerPicCount * pageIndex] = photoInfoList.get(index);
                }
                uploadResultItems.add(pageResultItem);
            }
        }

        return uploadResultItems;
    }
}
