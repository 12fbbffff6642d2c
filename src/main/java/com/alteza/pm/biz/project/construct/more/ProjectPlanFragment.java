/*
 * Shows a project's construct plan as an expandable list of nodes and their product categories.
 * onCreateView reads project_id, builds the list, adapter and EmptyStateHelper once, and sends the
 * first request. onRequestFinished turns the response nodes into WorkPlaceData groups on a
 * background task, then applies them on the UI thread. mMarkResponseFromServer keeps a code 1
 * result from replacing an applied code 0 result. Taps on the empty and error views reload with
 * data type 3 or 4.
 */
package com.alteza.pm.biz.project.construct.more;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alteza.common.biz.widget.EmptyStateHelper;
import com.alteza.common.biz.widget.PaperStyleExpandableListView;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.request.DataRequestCallbacks;
import com.alteza.common.lib.task.TaskExecutor;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.common.page.BaseRequestFragment;
import com.alteza.pm.R;
import com.alteza.pm.biz.request.PmRequestFactory;

import gjj.common.Header;
import gjj.construct.construct_api.ConstructNodeDetail;
import gjj.pm_app.pm_app_api.PmAppGetConstructPlanRsp;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class ProjectPlanFragment extends BaseRequestFragment implements DataRequestCallbacks.RequestListener{

    private ProjectPlanExpandInfoAdapter adapter;
    /**
     * Read from the project_id argument on the first view creation and sent with every request.
     */
    private String mProjectId;

    private EmptyStateHelper mEmptyErrorViewController;

    @BindView(R.id.paper_style_expandable_lv) PaperStyleExpandableListView mLisView;

    @BindView(R.id.empty_tv)
    TextView mEmptyTextView;

    @BindView(R.id.error_tv)
    TextView mErrorTextView;

    @OnClick(R.id.error_tv)
    void errorReload() {
        mLisView.setTag(R.id.error_tv, true);
        emptyOrErrorReload();
    }

    @OnClick(R.id.empty_tv)
    void emptyReload() {
        emptyOrErrorReload();
    }

    private void emptyOrErrorReload() {
        showLoadingDialog(R.string.ptr_refreshing, true);
        mEmptyErrorViewController.showThirdView();
        // A reload from the error view is flagged by a tag on the list view
        Object tag = mLisView.getTag(R.id.error_tv);
        if (tag instanceof Boolean
                && ((Boolean) tag)) {
            // The flag is reset before requesting, so a later tap on the empty view takes the data
            // type 3 path.
            mLisView.setTag(R.id.error_tv, false);
            doRequest(4);
        } else {
            doRequest(3);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = null;
        // A non-null mRootView means the view was already built, so only the base class view is
        // returned and no new request is sent.
        if (mRootView != null) {
            view = super.onCreateView(inflater, container, savedInstanceState);
        } else {

            // getArguments must be non-null. A missing project_id key leaves mProjectId null for
            // every request.
            mProjectId = getArguments().getString("project_id");
            mRootView = inflater.inflate(R.layout.fragment_paper_style_expandable_listview_margin_common, container, false);

            ButterKnife.bind(this,mRootView);

            showLoadingDialog(R.string.ptr_refreshing, true);
            adapter = new ProjectPlanExpandInfoAdapter(getActivity(), new ArrayList<WorkPlaceData>());
            mLisView.setSelector(android.R.color.transparent);
            mLisView.setAdapter(adapter);

            mEmptyErrorViewController = new EmptyStateHelper(mEmptyTextView, mErrorTextView, mLisView,
                    new EmptyStateHelper.AdapterWrapper(adapter));
            doRequest(4);

            view = super.onCreateView(inflater, container, savedInstanceState);
        }

        return view;
    }

    @Override
    public void doRequest(int dataType) {
        // The request carries the project id and the caller's data type. That is 4 on the first
        // load and on an error reload, and 3 on an empty reload.
        DataRequest request = PmRequestFactory.newConstructPlanRequest(mProjectId, dataType);
        RequestManager.getInstance().sendRequest(request, this);
    }

    @Override
    public void onRequestFinished(DataRequest request, Bundle resultData) {
        // A reply that arrives while the fragment has no activity is dropped before any UI work.
        if (getActivity() == null) {
            return;
        }
        dismissLoadingDialog();
        if ("pm_app.PmAppGetConstructPlan".equals(request.getRequestType())) {
            final int resultCode = resultData.getInt("resultCode");
            // Result code 1 is ignored once a result with code 0 has been applied
            if (!mMarkResponseFromServer || resultCode != 1) {

                TaskExecutor.execute(() -> {
                    final PmAppGetConstructPlanRsp rsp = (PmAppGetConstructPlanRsp) resultData
                            .getSerializable("rsp.body");

                    // A missing body or an empty node list takes the else branch, which changes
                    // only the empty state and only for result code 0.
                    if (rsp != null && rsp.rpt_msg_node != null  && 0 < rsp.rpt_msg_node.size()) {
                        Logger.log("ProjectPlanFragment onRequestFinished PmAppGetConstructPlanRsp: %s",rsp);

                        final List<ConstructNodeDetail> msg_nodes = rsp.rpt_msg_node;

                        final ArrayList<WorkPlaceData> groups = new ArrayList<>(msg_nodes.size());

                        // Each node becomes one group in response order: its summary is the group
                        // title and its category summaries become the children.
                        for (ConstructNodeDetail constructNodeDetail : msg_nodes) {
                            WorkPlaceData data = new WorkPlaceData();
                            data.constructNodeSummary = constructNodeDetail.msg_node_summary;
                            data.productCategorySummaries = constructNodeDetail.rpt_msg_cate_summary;
                            groups.add(data);
                        }

                        runOnUiThread(() -> {
                            // Rechecked on the UI thread because a code 0 result may have been
                            // applied while this one was being converted.
                            if (mMarkResponseFromServer && resultCode == 1) {
                                return;
                            }
                            // Example: applying a code 0 result sets the flag to true. A later
                            // code 1 is then skipped both here and before its task starts, while a
                            // later code 0 still replaces the groups.
                            mMarkResponseFromServer = resultCode == 0;
                            adapter.setGroups(groups);
                            if (resultCode == 0) {
                                // Only a code 0 result changes the empty state; other codes update
                                // the groups alone.
                                mEmptyErrorViewController.showThirdOrFirstDelayed(msg_nodes.size() > 0);
                            }
                        });
                    } else {
                        runOnUiThread(() -> {
                            if (resultCode == 0) {
                                mEmptyErrorViewController.showThirdOrFirstDelayed(false);
                            }
                        });
                    }
                });

            }
        }
    }

    @Override
    public void onRequestError(DataRequest request, Bundle resultData, int requestFailCode, int resultCode) {
        if (getActivity() == null) {
            return;
        }
        dismissLoadingDialog();
        final String apiName = request.getRequestType();
        if ("pm_app.PmAppGetConstructPlan".equals(apiName)) {
            // A server prompt in the response header is shown if present; otherwise the generic
            // load_fail text is shown.
            Header header = (Header) resultData.getSerializable("rsp.header");
            if (header != null && !TextUtils.isEmpty(header.str_prompt)) {
                showToast(header.str_prompt);
            } else {
                showToast(R.string.load_fail);
            }
        }
        // Runs for every failed request, including request types not checked above.
        mEmptyErrorViewController.refreshDelayed();
    }

}
