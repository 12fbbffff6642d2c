/*
 * Shows a project's feed of construction nodes in a pull-to-refresh list. Every refresh path goes
 * through setRefreshing: a pull, an empty or error tap, loadData, an upload-success event, or
 * opening from the IM chat page. The refresh listener then sends a feeds request for mProjectId.
 * onRequestFinished flattens the response on a background task into four rows per node and posts
 * the list back to the UI thread for the adapter. onRequestError picks the error text and updates
 * the empty/error helper.
 */
package com.alteza.pm.biz.project.trend;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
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
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.common.page.BaseRequestFragment;
import com.alteza.pm.R;
import com.alteza.pm.biz.parcel.UploadSuccessEvent;
import com.alteza.pm.biz.request.PmRequestFactory;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

import gjj.common.Header;
import gjj.pm_app.pm_app_api.PmAppConstructNode;
import gjj.pm_app.pm_app_api.PmAppGetProjectFeedsRsp;
import gjj.pm_app.pm_app_api.PmAppProjectFeeds;
import gjj.pm_app.pm_app_api.PmAppUploadPhotoInfo;
import gjj.pm_app.pm_app_api.PmAppUploadPhotoType;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目动态页
 */
public class TrendFragment extends BaseRequestFragment implements DataRequestCallbacks.RequestListener {

    @BindView(R.id.recycler_view)
    PullToRefreshRecyclerView mRecyclerView;
    @BindView(R.id.empty_tv)
    TextView mEmptyTextView;
    @BindView(R.id.error_tv)
    TextView mErrorTextView;

    @BindView(R.id.recycler_view_layout)
    RelativeLayout recyclerViewLayout;

    /**
     * Switches between the list and the empty/error views. It is created in initView after the
     * adapter, which it watches through an AdapterWrapper.
     */
    private EmptyStateHelper mEmptyErrorViewController;
    private TrendAdapter mAdapter;
    /**
     * Read from the fragment arguments in onCreateView. mProjectId drives every request, and both
     * values are copied into each photo row.
     */
    private String mProjectId;
    private String mProjectTitle;

    /**
     * Marks the next refresh as a retry after an error by storing true under the error_tv tag key.
     * The refresh listener turns that into request type 4.
     */
    @OnClick(R.id.error_tv)
    void errorReload() {
        mRecyclerView.setTag(R.id.error_tv, true);
        mRecyclerView.setRefreshing();
    }

    @OnClick(R.id.empty_tv)
    void emptyReload() {
        mRecyclerView.setRefreshing();
    }

    /**
     * The bundle should carry "project_id", "project_title" and optionally
     * "key_from_im_chat_page", the keys onCreateView reads.
     */
    public static TrendFragment newTrendFragment(Bundle bundle) {
        TrendFragment trendFragment = new TrendFragment();
        trendFragment.setArguments(bundle);
        return trendFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_trend, container, false);
        ButterKnife.bind(this, mRootView);
        // initView runs before the arguments are read, so the adapter starts with a null list;
        // mProjectId is used only once a refresh fires.
        initView();
        Bundle bundle = getArguments();
        if (null != bundle) {
            mProjectId = bundle.getString("project_id");
            mProjectTitle = bundle.getString("project_title");
            boolean fromIm = bundle.getBoolean("key_from_im_chat_page");
            // When the fragment is opened from the chat page, setRefreshing is deferred to the
            // list's prepared callback rather than called here.
            if (fromIm) {
                // opened from the IM chat page: trigger a refresh
                mRecyclerView.setOnPreparedListener(() -> mRecyclerView.setRefreshing());
            }

        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void doRequest(int refreshType) {
        // refreshType is passed unchanged to the request factory, and the fragment itself is the
        // listener for both outcomes.
        DataRequest request = PmRequestFactory.newProjectFeedsRequest(mProjectId, refreshType);
        RequestManager.getInstance().sendRequest(request, this);
    }


    private TrendNodeHolder createPhotoData() {
        TrendNodeHolder photoData = new TrendNodeHolder();
        return photoData;
    }

    private void initView() {
        RecyclerView refreshableView = mRecyclerView.getRefreshableView();
        refreshableView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new TrendAdapter(getActivity(), null);
        refreshableView.setAdapter(mAdapter);
        // The listener reads mEmptyErrorViewController, which is assigned only below. This works
        // because the lambda runs on a later refresh, not during registration.
        mRecyclerView.setOnRefreshListener(recyclerView -> {
            mEmptyErrorViewController.showThirdView();
            // The error_tv tag selects the request type. No tag (first refresh) or true (after
            // errorReload) sends type 4 and resets the tag to false; false or any other value
            // sends type 3. So the first load and an error retry use 4, and later refreshes use 3.
            Object tag = mRecyclerView.getTag(R.id.error_tv);
            if (null == tag) {
                mRecyclerView.setTag(R.id.error_tv, false);
                doRequest(4);

            } else if (tag instanceof Boolean) {
                if ((Boolean) tag) {
                    mRecyclerView.setTag(R.id.error_tv, false);
                    doRequest(4);
                } else {
                    doRequest(3);
                }
            } else {
                doRequest(3);
            }
        });
        mEmptyErrorViewController = new EmptyStateHelper(mEmptyTextView, mErrorTextView, recyclerViewLayout, new EmptyStateHelper.AdapterWrapper(mAdapter));
    }

    @Override
    public void onRequestFinished(DataRequest request, Bundle bundle) {
        if (getActivity() != null) {
            // Only the project-feeds method is handled here, and the spinner stops before the
            // response is parsed.
            if ("pm_app.PmAppGetProjectFeeds".equals(request.getMethodName())) {
                mRecyclerView.onRefreshComplete();
                if (bundle.getInt("resultCode") == 0) {
                }
                // Parsing runs on TaskExecutor off the UI thread. The finished list is handed back
                // through runOnUiThread below, so setData happens on the UI thread.
                TaskExecutor.execute(() ->{
                    PmAppGetProjectFeedsRsp rsp = (PmAppGetProjectFeedsRsp) bundle.getSerializable("rsp.body");
                    ArrayList<TrendNodeHolder> trendData = new ArrayList<>();

                    if (rsp != null) {
                        List<PmAppProjectFeeds> rptMsgProjectFeeds = rsp.rpt_msg_project_feeds;
                        // Each feed expands to four consecutive rows in the order title, duty,
                        // description, photo, all sharing the node id and name; for example, 3
                        // feeds give 12 rows.
                        if (!CommonUtils.isEmpty(rptMsgProjectFeeds)) {

                            for (PmAppProjectFeeds projectFeeds : rptMsgProjectFeeds) {
                                // A null feed ends the loop, so it and all later feeds are
                                // dropped, not just skipped.
                                if (projectFeeds == null) {
                                    break;
                                }

                                PmAppConstructNode constructNode = projectFeeds.msg_construct_node;

                                //title
                                TrendNodeHolder titleData = new TrendNodeHolder();
                                titleData.viewType = TrendAdapter.VIEW_TYPE_TITLE;
                                titleData.nodeId = constructNode.ui_node_id;
                                titleData.nodeName = constructNode.str_node_name;
                                titleData.seq = constructNode.ui_seq;
                                // The node's actual start time is narrowed to int before
                                // formatting.
                                titleData.startTime = CommonUtils.formatTime(constructNode.ui_actual_start_time.intValue());
                                trendData.add(titleData);

                                //duty
                                TrendNodeHolder dutyData = new TrendNodeHolder();
                                dutyData.viewType = TrendAdapter.VIEW_TYPE_DUTY;
                                dutyData.nodeId = constructNode.ui_node_id;
                                dutyData.nodeName = constructNode.str_node_name;
                                dutyData.duty = constructNode.str_duty;
                                trendData.add(dutyData);

                                //description
                                TrendNodeHolder descriptionData = new TrendNodeHolder();
                                descriptionData.viewType = TrendAdapter.VIEW_TYPE_DESCRIPTION;
                                descriptionData.nodeId = constructNode.ui_node_id;
                                descriptionData.nodeName = constructNode.str_node_name;
                                descriptionData.description = projectFeeds.str_photo_desc;
                                trendData.add(descriptionData);

                                //photo adapter
                                TrendNodeHolder photoData = new TrendNodeHolder();
                                photoData.viewType = TrendAdapter.VIEW_TYPE_PHOTO;
                                photoData.nodeId = constructNode.ui_node_id;
                                photoData.nodeName = constructNode.str_node_name;
                                // Only the photo row carries the phase, project and full construct
                                // node, which MaterialAdapter receives along with the item.
                                photoData.phaseId = constructNode.ui_phase_id;
                                photoData.projectId = mProjectId;
                                photoData.constructNode = constructNode;
                                photoData.projectTitle = mProjectTitle;
                                photoData.endTime = null;
                                //photo
                                ArrayList<TrendPhoto> photoList = new ArrayList<>();

                                // 1.自己上传
                                if (!CommonUtils.isEmpty(projectFeeds.rpt_msg_photo_info)) {
                                    // Main-type uploads are marked 2 and inserted at the front,
                                    // and others are marked 0 and appended. Main photos therefore
                                    // end up first in reverse arrival order; for example, uploads
                                    // A (other), B (main), C (main) give [C, B, A].
                                    for (PmAppUploadPhotoInfo photoInfo : projectFeeds.rpt_msg_photo_info) {

                                        TrendPhoto trendItem = new TrendPhoto();
                                        trendItem.url = photoInfo.str_photo_url;

                                        // main photos get type 2 and go to the front
                                        if (PmAppUploadPhotoType.PM_APP_UPLOAD_PHOTO_TYPE_MAIN.getValue() == photoInfo.e_upload_photo_type.getValue()) {
                                            trendItem.type = 2;
                                        } else {
                                            trendItem.type = 0;
                                        }

                                        if (trendItem.type == 2) {
                                            photoList.add(0, trendItem);
                                        } else {
                                            photoList.add(trendItem);
                                        }

                                    }
                                }

                                // 2.参考图
                                if (!CommonUtils.isEmpty(constructNode.rpt_msg_std_photo_info)) {
                                    // Only the first standard photo is used. It is marked 1 and
                                    // inserted at index 0 after the upload loop, so it leads the
                                    // list: [S, C, B, A] in the example above.
                                    TrendPhoto trendItem = new TrendPhoto();
                                    trendItem.url = constructNode.rpt_msg_std_photo_info.get(0).str_photo_url;
                                    trendItem.type = 1;
                                    photoList.add(0, trendItem);
                                }
                                photoData.photoList = photoList;

                                trendData.add(photoData);
                            }
                        }
                    }

                    // 更新视图
                    runOnUiThread(()->{
                        // An empty result does not call setData, so the adapter keeps its previous
                        // rows while the helper handles the empty state.
                        if (trendData.size() > 0) {
                            mAdapter.setData(trendData);
                        } else {
                            mEmptyErrorViewController.showThirdOrFirstDelayed(false);
                        }
                    });

                });




            }
        }
    }

    @Override
    public void onRequestError(DataRequest request, Bundle bundle, int errorCode, int errorSubCode) {
        if (getActivity() != null) {
            if ("pm_app.PmAppGetProjectFeeds".equals(request.getMethodName())) {
                // Only resultCode -1 is handled. The header's code picks the message: one specific
                // code selects project_old_hint, and any other code or a missing header selects
                // the reload prompt.
                if (bundle.getInt("resultCode") == -1) {

                    Header header = (Header) bundle.getSerializable("rsp.header");

                    if (214520 == (header != null ? header.i_code.intValue() : 0)) {
                        mErrorTextView.setText(R.string.project_old_hint);
                    } else {
                        mErrorTextView.setText(R.string.load_fail_click_reload);
                    }
                    mEmptyErrorViewController.refreshDelayed();
                    mRecyclerView.onRefreshComplete();
                }
            }
        }
    }

    @Override
    protected void unRegisterMessage() {
        super.unRegisterMessage();
        // Removes the event subscriber added in registerMessage, pairing the two hooks from the
        // base fragment.
        EventManager.getInstance().unsubscribe(uploadSuccEvent);
    }

    /**
     * Event-bus subscriber: an UploadSuccessEvent delivered on the main thread triggers a refresh
     * while the fragment is attached to an activity.
     */
    Object uploadSuccEvent = new Object() {
        public void onEventMainThread(UploadSuccessEvent event) {
            if (getActivity() != null) {
                mRecyclerView.setRefreshing();
            }
        }
    };

    @Override
    protected void registerMessage() {
        super.registerMessage();
        EventManager.getInstance().register(uploadSuccEvent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Scrolls back to the top first when rows exist, then starts a refresh that reaches doRequest
     * through the refresh listener.
     */
    public void loadData() {
        if (mAdapter != null && mAdapter.getItemCount() > 0) {
            mRecyclerView.getRefreshableView().scrollToPosition(0);
        }
        mRecyclerView.setRefreshing();
    }
}
