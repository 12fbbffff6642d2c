/*
 * Pull-to-refresh screen that lists a project's basic-material and main-material plans and lets
 * the user confirm main materials. Each refresh sends a material-plan request whose mode number
 * comes from a tag stored on the list view. onRequestFinished turns the response into
 * StuffListItem rows on a worker thread, then posts them to the adapter and the empty/error helper
 * on the UI thread. Tapping a basic-material row opens CheckBaseStuffFragment, and the adapter's
 * confirm callback sends a confirm-main-material request. While registered, a ConfirmMaterialEvent
 * triggers a reload.
 */
package com.alteza.pm.biz.project.stuff;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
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
import com.alteza.common.lib.datadroid.service.RequestService;
import com.alteza.common.lib.task.TaskExecutor;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.common.page.BaseRequestFragment;
import com.alteza.common.toast.AppHelper;
import com.alteza.pm.R;
import com.alteza.pm.biz.base.PageNavigator;
import com.alteza.pm.biz.parcel.ConfirmMaterialEvent;
import com.alteza.pm.biz.request.PmRequestFactory;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

import gjj.construct.construct_api.BasicMaterial;
import gjj.construct.construct_api.GetMaterialPlanRsp;
import gjj.construct.construct_api.MainMaterial;
import gjj.construct.construct_api.MaterialSkuModel;
import gjj.construct.construct_api.MaterialState;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class CheckStuffFragment extends BaseRequestFragment implements DataRequestCallbacks.RequestListener, StuffListAdapter.MaterialConfirmListener {
    @BindView(R.id.ptr_recycler_view)
    PullToRefreshRecyclerView mRecyclerView;
    @BindView(R.id.empty_tv)
    TextView mEmptyTextView;
    @BindView(R.id.error_tv)
    TextView mErrorTextView;
    /**
     * Switches among the list, the empty text and the error text according to how a load ended.
     */
    private EmptyStateHelper mEmptyErrorViewController;
    private StuffListAdapter mListAdapter;
    /**
     * State format strings, each taking one date argument. Index 0 is used for preparing, 1 for
     * delivery and 2 for confirmed when rows are built below.
     */
    private String[] mStateBasic = AppHelper.getResources().getStringArray(R.array.base_stuff_state);
    private String[] mStateMain = AppHelper.getResources().getStringArray(R.array.main_stuff_state);
    private String mProjectId;

    /**
     * Sets the tag so the refresh listener sends mode 4 instead of 3, then starts a refresh.
     */
    @OnClick(R.id.error_tv)
     void errorReload(){
        mRecyclerView.setTag(R.id.error_tv,true);
        mRecyclerView.setRefreshing();
    }
    /**
     * Starts a refresh without touching the tag, so after the first load this sends mode 3.
     */
    @OnClick(R.id.empty_tv)
     void emptyReload(){
        mRecyclerView.setRefreshing();
    }

    /**
     * Receives ConfirmMaterialEvent while registered (see registerMessage) and reloads the plan in
     * mode 3.
     */
    private Object mEventReceiver = new Object() {
        public void onEventBackgroundThread(ConfirmMaterialEvent event) {
            Logger.log("CheckStuffFragment EventOfConfirmMaterial",new Object[0]);
            doRequest(3);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_ptr_margin_common, container,
                false);
        ButterKnife.bind(this, mRootView);
        mProjectId = getArguments().getString("project_id");
        FragmentActivity mActivity = getActivity();
        // The pull-to-refresh wrapper holds the real RecyclerView, which is what gets the layout
        // manager and the adapter.
        RecyclerView mRecycleView = mRecyclerView.getRefreshableView();
        mRecycleView.setLayoutManager(new LinearLayoutManager(mActivity));
        mListAdapter = new StuffListAdapter(mActivity,new ArrayList<StuffListItem>());
        mRecycleView.setAdapter(mListAdapter);
        mEmptyErrorViewController = new EmptyStateHelper(mEmptyTextView,mErrorTextView, mRecyclerView, new EmptyStateHelper.AdapterWrapper(mListAdapter));
        mListAdapter.setListener(this);
        // The tag under R.id.error_tv picks the request mode. A null tag (first refresh) or true
        // (retry from the error text) sends 4 and resets the tag to false. False, the state after
        // that, sends 3. So the initial load sends 4, a later pull sends 3, and tapping the error
        // text sends 4.
        mRecyclerView.setOnRefreshListener(refreshView-> {
            mEmptyErrorViewController.showThirdView();
            Object tag = mRecyclerView.getTag(R.id.error_tv);
            if( tag == null){
                mRecyclerView.setTag(R.id.error_tv,false);
                doRequest(4);
            }
            else if((tag instanceof Boolean && ((boolean)tag))){
                mRecyclerView.setTag(R.id.error_tv,false);
                doRequest(4);
            }else {
                doRequest(3);
            }
        });
        // Once the list is prepared, the first refresh starts on the UI thread after a delay of
        // 300, and that refresh fires the listener above.
        mRecyclerView.setOnPreparedListener(() -> runOnUiThread(() -> {
            mRecyclerView.setRefreshing();
        },300));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Sends the material-plan request for mProjectId. The what value (3 or 4 in this class) goes
     * to the factory unchanged, and the results come back to the callbacks below.
     */
    @Override
    public void doRequest(int what) {
        DataRequest dataRequest = PmRequestFactory.newMaterialPlanRequest(mProjectId, what);
        RequestManager.getInstance().execute(dataRequest, this);
    }

    @Override
    public void onRequestFinished(DataRequest request, Bundle resultData) {
        if (getActivity() != null) {
            String requestName = request.getRequestType();
            if (requestName.equals("construct.GetMaterialPlan")) {
                final int resultCode = resultData.getInt("resultCode");
                // Only resultCode 0 ends the pull-to-refresh indicator. Other codes leave it as it
                // is.
                if(resultCode == 0){
                    mRecyclerView.onRefreshComplete();
                }
                // Once a list from resultCode 0 has been recorded, a later response with
                // resultCode 1 is dropped, so it cannot replace those rows.
                if(mMarkResponseFromServer && resultCode == 1){ return;}
                // Remembers whether this list came from resultCode 0, for the check above on the
                // next response. It is set here, before the worker runs.
                if (resultData.getSerializable("rsp.body") != null) {
                    mMarkResponseFromServer = resultCode == 0;
                }
                // resultCode is captured by the worker and by both UI-thread lambdas, so all three
                // see the same value.
                TaskExecutor.execute(()-> {
                    GetMaterialPlanRsp rsp = (GetMaterialPlanRsp) resultData.getSerializable("rsp.body");
                    Logger.log("CheckStuffFragment onRequestFinished REQUEST_TYPE_GET_MATERIAL_PLAN %s", rsp);
                    if( rsp != null) {
                        List<StuffListItem> listItems = new ArrayList<>();
                        List<BasicMaterial> listBase = rsp.rpt_msg_basic;
                        if (!CommonUtils.isEmpty(listBase)) {
                            // Row codes used in this method: -3 is the divider before the basic
                            // section, -1 a section title, 0 a material row, and -4 the divider
                            // after each section.
                            StuffListItem splitLine = new StuffListItem();
                            splitLine.code = -3;
                            listItems.add(splitLine);
                            StuffListItem title = new StuffListItem();
                            title.code = -1;
                            title.title = AppHelper.getString(R.string.check_stuff_base_title);
                            listItems.add(title);
                            String[] stateString = mStateBasic;
                            for (BasicMaterial basicMaterial : listBase) {
                                StuffListItem item = new StuffListItem();
                                item.basicMaterial = basicMaterial;
                                item.code = 0;
                                item.title = basicMaterial.str_description;
                                int state = basicMaterial.ui_state;

                                // stateText depends on the state. Preparing shows the planned
                                // delivery time, delivery shows the actual delivery time, and
                                // confirmed shows the receive time. Any other state leaves
                                // stateText unset.
                                if (state == MaterialState.MATERIAL_STATE_PREPARING.getValue()) {
                                    item.stateText = String.format(stateString[0], CommonUtils.formatDate(basicMaterial.ui_plan_delivery_time));
                                } else if (state == MaterialState.MATERIAL_STATE_DELIVERY.getValue()) {
                                    item.stateText = String.format(stateString[1], CommonUtils.formatDate(basicMaterial.ui_delivery_time));
                                } else if (state == MaterialState.MATERIAL_STATE_CONFIRM.getValue()) {
                                    item.stateText = String.format(stateString[2], CommonUtils.formatDate(basicMaterial.ui_receive_time));
                                }
                                item.state = state;
                                // materialType 0 marks a basic material. onItemClick opens the
                                // detail page only for these rows, which is why basicMaterial is
                                // stored on the item.
                                item.materialType = 0;
                                // For basic materials the materialId is the batch id.
                                // CheckBaseStuffFragment sends it in its confirm request.
                                item.materialId = basicMaterial.ui_batch_id;
                                listItems.add(item);
                            }
                            StuffListItem splitLineBottom = new StuffListItem();
                            splitLineBottom.code = -4;
                            listItems.add(splitLineBottom);
                        }
                        List<MainMaterial> listMain = rsp.rpt_msg_main;
                        if (!CommonUtils.isEmpty(listMain)) {
                            StuffListItem title = new StuffListItem();
                            title.code = -1;
                            title.title = AppHelper.getString(R.string.check_stuff_main_title);
                            listItems.add(title);
                            String[] stateString = mStateMain;
                            for (MainMaterial mainMaterial : listMain) {
                                // msg_sku must be non-null here, because its name becomes the row
                                // title and its sku id becomes the materialId.
                                MaterialSkuModel sku = mainMaterial.msg_sku;
                                StuffListItem item = new StuffListItem();
                                item.code = 0;
                                item.title = sku.str_sku_name;
                                int state = mainMaterial.ui_state;

                                if (state == MaterialState.MATERIAL_STATE_PREPARING.getValue()) {
                                    // Both preparing and delivery show the planned receive time.
                                    // Confirmed shows the actual receive time.
                                    item.stateText = String.format(stateString[0], CommonUtils.formatDate(mainMaterial.ui_plan_receive_time));
                                } else if (state == MaterialState.MATERIAL_STATE_DELIVERY.getValue()) {
                                    item.stateText = String.format(stateString[1], CommonUtils.formatDate(mainMaterial.ui_plan_receive_time));
                                } else if (state == MaterialState.MATERIAL_STATE_CONFIRM.getValue()) {
                                    item.stateText = String.format(stateString[2], CommonUtils.formatDate(mainMaterial.ui_receive_time));
                                }
                                item.state = mainMaterial.ui_state;
                                // Rows with materialType 1 are never opened by onItemClick.
                                item.materialType = 1;
                                item.materialId = mainMaterial.msg_sku.ui_sku_id;
                                listItems.add(item);
                            }
                            StuffListItem splitLine = new StuffListItem();
                            splitLine.code = -4;
                            listItems.add(splitLine);
                        }
                        // Rows are replaced for any result code, but the empty-or-list switch runs
                        // only for resultCode 0, based on whether any rows were built.
                        runOnUiThread(()-> {
                            mListAdapter.setItems(listItems);
                            if (resultCode == 0) {
                                mEmptyErrorViewController.showThirdOrFirstDelayed(listItems.size()>0);
                            }

                        });
                    }else {
                        // A missing body with resultCode 0 is shown as an empty result. For other
                        // codes nothing on screen changes.
                        runOnUiThread(()-> {
                            if (resultCode == 0){
                                mEmptyErrorViewController.showThirdOrFirstDelayed(false);
                            }
                        });
                    }

                });
            }else if(requestName.equals("pm_app.PmAppConfirmMainMaterial")){
                // Closes the loading dialog opened by onConfirmMainMaterial and toasts success.
                // This branch does not reload the list.
                dismissLoadingDialog();
                int resultCode = resultData.getInt("resultCode");
                Logger.log("CheckStuffFragment onRequestFinished resultCode: %s", resultCode);
                showToast(R.string.submit_success, R.drawable.pop_img_success);
            }
        }
    }

    @Override
    public void onRequestError(DataRequest request, Bundle resultData, int bizErrCode, int httpErrCode) {
        if (getActivity() != null) {
            String requestName = request.getRequestType();
            if ("construct.GetMaterialPlan".equals(requestName)) {
                int resultCode = resultData.getInt("resultCode");
                Logger.log("CheckStuffFragment onRequestError from: %s", resultCode);
                // Only RESULT_ERROR shows the failure toast, refreshes the empty/error views and
                // stops the indicator. Other result codes are only logged.
                if(resultCode == RequestService.RESULT_ERROR ){
                    showToast(R.string.load_fail);
                    mEmptyErrorViewController.refreshDelayed();
                    mRecyclerView.onRefreshComplete();
                }
            } else if ("pm_app.PmAppConfirmMainMaterial".equals(requestName)) {
                showToast(R.string.submit_failed, R.drawable.pop_img_failed);
                dismissLoadingDialog();
            }
        }
    }

    /**
     * Only rows with materialType 0 and code 0 open CheckBaseStuffFragment, with the item and the
     * project id under the keys that fragment reads. The code check skips title and divider rows.
     */
    @Override
    public void onItemClick(View itemView, int position) {
        StuffListItem item = mListAdapter.getItemAt(position);
        if (item.materialType == 0 && item.code == 0) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("StuffListData", item);
            bundle.putString("project_id", mProjectId);
            PageNavigator.startPageFromResIds(getActivity(), CheckBaseStuffFragment.class, bundle, R.string.back_str, R.string.check_stuff_state, 0);
        }
    }

    /**
     * A null item is ignored. Otherwise a loading dialog appears, and the confirm callbacks above
     * dismiss it when the request succeeds or fails.
     */
    @Override
    public void onConfirmMainMaterial(StuffListItem item) {
        if (item != null) {
            showLoadingDialog(R.string.submitting, false);
            DataRequest request = PmRequestFactory.newConfirmMainMaterialRequest(mProjectId, item.materialId, MaterialState.MATERIAL_STATE_CONFIRM.getValue());
            RequestManager.getInstance().execute(request, this);
        }
    }
    /**
     * Registers the event receiver along with the base class's own registrations. It must be
     * paired with unRegisterMessage, so the anonymous receiver holding this fragment is released.
     */
    @Override
    protected void registerMessage() {
        super.registerMessage();
        EventManager.getInstance().register(mEventReceiver);
    }

    @Override
    protected void unRegisterMessage() {
        super.unRegisterMessage();
        EventManager.getInstance().unsubscribe(mEventReceiver);

    }
}
