/*
 * Loads the design plan for the project id given in the fragment arguments and shows its images in
 * a grid through ProjectDetailDesignPhotoAdapter. The request is sent when the view is created.
 * The callback reads the response on a background task and then sets the adapter on the UI thread,
 * but only for server results. While registered, the fragment also listens for photo selection
 * events; when the access flag is 2, such an event makes it go back on the next resume.
 */
package com.alteza.pm.biz.project.construct.more;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.request.DataRequestCallbacks;
import com.alteza.common.lib.datadroid.service.RequestService;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.lib.task.TaskExecutor;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.common.page.BaseRequestFragment;
import com.alteza.pm.R;
import com.alteza.pm.biz.request.PmRequestFactory;
import com.alteza.workplan.event.PhotoSelectEvent;

import gjj.pm_app.pm_app_api.PmAppDesignImage;
import gjj.pm_app.pm_app_api.PmAppGetProjectDesignPlanRsp;

import java.util.List;

@Deprecated
public class DesignProgramFragment extends BaseRequestFragment implements DataRequestCallbacks.RequestListener {
    @BindView(R.id.photo_grid)
    GridView mPhotoGridView;

    /**
     * Read from the "access_flag" argument, defaulting to 0; it is passed to the grid adapter and
     * gates the event handler.
     */
    private int mFlag = 0;
    private String mProjectId;

    /**
     * Set by the event receiver and checked in onResume; onCreateView resets it so a rebuilt view
     * does not leave at once.
     */
    private boolean needBack = false;

    /**
     * An anonymous object subscribed to EventManager; its onEventMainThread method handles
     * PhotoSelectEvent.
     */
    private Object mEventReceiver = new Object() {
        public void onEventMainThread(PhotoSelectEvent event) {
            Logger.log("getActivity() = " + getActivity(), new Object[0]);
            if (getActivity() != null && mFlag == 2) {
                needBack = true;

            }
        }
    };


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_ptr_no_header_padding_common,
                container, false);
        ButterKnife.bind(this, mRootView);
        Bundle bundle = getArguments();
        // Arguments are required here; with no bundle this line throws.
        mProjectId = bundle.getString("project_id");

        mFlag = bundle.getInt("access_flag", 0);

        needBack = false;
        Logger.log("mProjectId = " + mProjectId + ",mFlag = " + mFlag, new Object[0]);

        // doRequest ignores its type argument and always asks for the design plan.
        doRequest(4);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.log("needBack = " + needBack, new Object[0]);
        if (needBack) {
            onBackPressed();
        }
    }

    @Override
    public void doRequest(int type) {
        DataRequest request = PmRequestFactory.newDesignPlanRequest(mProjectId);
        RequestManager.getInstance().execute(request, this);
    }

    @Override
    public void onRequestFinished(DataRequest request, Bundle resultData) {
        // Returns early once the fragment has no activity, so no UI is touched after it is
        // detached.
        if (getActivity() == null) {
            return;
        }
        dismissLoadingDialog();
        final int resultCode = resultData.getInt("resultCode");
        if ("pm_app.PmAppGetProjectDesignPlan".equals(request.getRequestType())) {
            if (resultCode == 0) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                    }
                });
            }
            // a result code of 0 comes from the server, 1 from the cache
            if (!mMarkResponseFromServer || resultCode != 1) {
                // Skipped only when a server response was already recorded and this one came from
                // the cache. For example, cache (1) then server (0) processes both, while server
                // then cache processes only the server result.
                TaskExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        // A null body or a null image list ends processing without changing the
                        // grid.
                        PmAppGetProjectDesignPlanRsp resp = (PmAppGetProjectDesignPlanRsp) resultData.get("rsp.body");
                        if (resp == null || resp.rpt_msg_design_image == null) {
                            return;
                        }
                        final List<PmAppDesignImage> items = resp.rpt_msg_design_image;
                        // Records whether this data came from the server, for the check above to
                        // use on later results.
                        mMarkResponseFromServer = resultCode == 0;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Only server data reaches the grid; a cache result updates the
                                // flag but sets no adapter.
                                if (resultCode == 0) {
                                    mPhotoGridView.setAdapter(new ProjectDetailDesignPhotoAdapter(getActivity(),
                                            items, mFlag));
                                }
                            }
                        });
                    }
                });
            }

        }
    }

    @Override
    public void onRequestError(DataRequest request, Bundle resultData, int statusCode, int responseCode) {
        if (getActivity() == null) {
            return;
        }
        if ("pm_app.PmAppGetProjectDesignPlan".equals(request.getRequestType())) {
            int resultCode = resultData.getInt("resultCode");
            // Only RESULT_ERROR shows the error view; other result codes are ignored.
            if (resultCode == RequestService.RESULT_ERROR) {
                showErrorView(getStringSafe(R.string.load_fail));
            }
        }
    }

    @Override
    protected void registerMessage() {
        super.registerMessage();
        EventManager.getInstance().
                subscribe(mEventReceiver);
    }

    @Override
    protected void unRegisterMessage() {
        super.unRegisterMessage();
        EventManager.getInstance().
                unsubscribe(mEventReceiver);
    }
}
