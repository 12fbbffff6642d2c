/*
 * Shows an ERP project's details and submits picked photos as a demining check. onViewCreated
 * reads project_id and requests the project detail; the reply is unpacked on a TaskExecutor thread
 * and passed to the UI thread, where updateView fills the ViewHold fields and records mThunderId.
 * Photos reach the AlbumPhotoGridAdapter from a PhotoSelectEvent or from the picker result in
 * onActivityResult. Upload sends the paths through an UploadTask, whose finish callback sends an
 * UpdateDemining request; its success posts DeminingUpdatedEvent and leaves the page. While photos
 * are selected, back opens a confirm dialog until quitNow clears mIsBack.
 */
package com.alteza.pm.biz.albums;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alteza.common.toast.AppHelper;
import com.alteza.common.biz.widget.ConfirmDialog;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.request.DataRequestCallbacks;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.lib.task.TaskExecutor;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.lib.util.upload.UploadListener;
import com.alteza.common.lib.util.upload.UploadTask;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.request.ApiConstants;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.common.module.user.PMUserInfo;
import com.alteza.common.page.BaseRequestFragment;
import com.alteza.picker.bean.ImageItem;
import com.alteza.pm.R;
import com.alteza.pm.biz.event.DeminingUpdatedEvent;
import com.alteza.pm.biz.request.PmRequestFactory;
import com.alteza.workplan.event.PhotoSelectEvent;

import gjj.common.Header;
import gjj.erp.project.project_erp.ErpProject;
import gjj.erp.project.project_erp.GetErpProjectDetailRsp;

import java.util.ArrayList;

public class CheckThunderSubmitFragment extends BaseRequestFragment implements DataRequestCallbacks.RequestListener, UploadListener {

    /**
     * 86400 seconds, the same unit as ui_plan_time.
     */
    public static final int ONE_DAY_TIME = 24 * 60 * 60;// 24小时转化为秒
    /**
     * Inclusive upper bound: updateView shows the countdown tip for 0 to 4 days left, so a plan
     * exactly 4 days away is still flagged.
     */
    public static final int TIP_DAY_COUNT = 4;// 时间少于四天提示

    @BindView(R.id.albums_grid)
    GridView mAlbumsGridView;

    @BindView(R.id.scrollView1)
    ScrollView mScrollView;
    private AlbumPhotoGridAdapter mAlbumsAdapter;
    private ConfirmDialog mConfirmDialog;
    /**
     * While true and photos are selected, goBack shows the confirm dialog. quitNow sets it false
     * so the next back press passes through, and every new photo selection sets it true again.
     */
    private boolean mIsBack = true;
    private String mProjectId;
    /**
     * Set from erpProject.str_id in updateView, so it stays null until the detail request has
     * succeeded; doSubmitThunderTask passes it to newUpdateDeminingRequest.
     */
    private String mThunderId;
    private ViewHold mViewHold;
    /**
     * Cached in onViewCreated and fetched again in doSubmitThunderTask if it is still null.
     */
    private PMUserInfo userInfo = null;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fragment fields and the ViewHold fields are bound from this same inflated root, each
        // through its own binding class.
        mRootView = inflater.inflate(R.layout.fragment_check_thunder_submit, container, false);
        ButterKnife.bind(this, mRootView);
        mViewHold = new ViewHold(mRootView);
        // Registration delivers PhotoSelectEvent to onEventMainThread; onDestroy unsubscribes.
        EventManager.getInstance().register(this);
        // Both touch listeners return false, so the grid and the scroll view still receive the
        // touch after the keyboard is hidden.
        mAlbumsGridView.setOnTouchListener((v, event) -> { hideKeyboardForCurrentFocus(); return false; });
        mScrollView.setOnTouchListener((v, event) -> {
            hideKeyboardForCurrentFocus();
            return false;
        });
        mScrollView.smoothScrollTo(0, 0);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments mProjectId stays null and is still passed to the detail request
            // and to the upload.
            mProjectId = bundle.getString("project_id");
        }
        // The detail request goes out before the adapter exists; this is fine because updateView,
        // which runs when the reply arrives, never touches the adapter.
        doRequest(3);
        // The adapter starts with no paths. goBack and upload test its paths with
        // CommonUtils.isEmpty, and onActivityResult checks them for null.
        mAlbumsAdapter = new AlbumPhotoGridAdapter(getActivity(), null);
        mAlbumsGridView.setAdapter(mAlbumsAdapter);

        userInfo = (PMUserInfo) AppHelper.getNetHandler().getUserInfo();
    }



    @Override
    public void doRequest(int request) {
        // onRequestFinished or onRequestError closes this dialog, whichever the request ends with.
        showLoadingDialog(R.string.loading, false);
        Logger.log("doRequest projectId = " + mProjectId);
        // The request argument is passed to the factory unchanged; mProjectId selects the project.
        DataRequest requst = PmRequestFactory.newErpProjectDetailRequest(mProjectId, request);
        RequestManager.getInstance().execute(requst, this);
    }

    @OnClick(R.id.upload_sure_btn)
    void onUpload() {
        upload(mAlbumsAdapter.getPaths());
    }

    /**
     * An empty or null selection stops here with a toast. Otherwise UploadTask uploads the local
     * paths and reports back through uploadFinished, which continues with doSubmitThunderTask.
     */
    private void upload(ArrayList<String> pathList) {
        if (CommonUtils.isEmpty(pathList)) {
            AppHelper.showToast(R.string.upload_category_null_photo_tip);
            return;
        }
        UploadTask uploadTask = new UploadTask(pathList, mProjectId, getActivity(), "");
        uploadTask.setListener(this);
        uploadTask.startUpload();
    }

    @Override
    public void uploadCancel() {

    }

    @Override
    public void uploadFinished(ArrayList<String> paths) {
        Logger.log("mMResultPhotoUrlList = " + paths);
        // The demining submit waits until the upload has finished, so it carries the paths the
        // upload reported.
        doSubmitThunderTask(paths);
    }

    @Override
    public void uploadError(Bundle bundle) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closing the dialog together with the view keeps it from being left on screen after the
        // view is gone.
        dismissConfirmDialog();
    }

    @Override
    public void onDestroy() {
        EventManager.getInstance().unsubscribe(this);
        super.onDestroy();
    }

    @Override
    public boolean goBack(boolean fromKey) {
        // With no photos chosen there is nothing to lose, so back is not intercepted.
        if (CommonUtils.isEmpty(mAlbumsAdapter.getPaths())) {
            return false;
        }
        // Any earlier showing dialog is dismissed before a new one is built, so repeated back
        // presses do not stack dialogs. Confirming calls quitNow, which clears mIsBack and issues
        // the back press again.
        if (mIsBack) {
            dismissConfirmDialog();
            mConfirmDialog = new ConfirmDialog(getActivity(), R.style.white_bg_dialog);
            mConfirmDialog.setOnConfirmClickListener(v -> quitNow());
            mConfirmDialog.setCanceledOnTouchOutside(true);
            mConfirmDialog.show();
            mConfirmDialog.setContentText(R.string.dialog_content_give_up_submit);
        }
        return mIsBack;
    }


    public void onEventMainThread(PhotoSelectEvent event) {
        if (getActivity() == null) {
            return;
        }

        // Replaces the whole selection with the event's paths, unlike onActivityResult, which
        // merges. The activity check above drops events that arrive after the fragment is
        // detached.
        mAlbumsAdapter.setPaths(event.paths);
        mIsBack = true;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        // 200：从相册选择图片的结果
        if (requestCode == 200) {
            // Any picker result re-arms the back confirmation, even one with no items.
            mIsBack = true;
            ArrayList<ImageItem> imageItems = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            if (!CommonUtils.isEmpty(imageItems)) {
                ArrayList<String> paths = new ArrayList<>();
                // New paths are merged into the current selection, skipping those already present:
                // with [a, b] shown and [b, c] picked, the adapter gets [a, b, c]. When the
                // adapter has no list yet, every picked path is taken in order.
                if (mAlbumsAdapter.getPaths() != null) {
                    paths = mAlbumsAdapter.getPaths();
                    for (ImageItem item : imageItems) {
                        if (!mAlbumsAdapter.getPaths().contains(item.path)) {
                            paths.add(item.path);
                        }
                    }
                } else {
                    for (ImageItem item : imageItems) {
                        paths.add(item.path);
                    }
                }
                mAlbumsAdapter.setPaths(paths);
            }
        }
    }

    private void dismissConfirmDialog() {
        // The reference is cleared only when the dialog was showing; a dialog that is not showing
        // is simply replaced the next time goBack builds one.
        if (mConfirmDialog != null && mConfirmDialog.isShowing()) {
            mConfirmDialog.dismiss();
            mConfirmDialog = null;
        }
    }

    @Override
    public void onRequestFinished(DataRequest request, Bundle resultData) {
        // Replies arriving after the fragment has left its activity are dropped without touching
        // any views.
        if (getActivity() == null) {
            return;
        }
        dismissLoadingDialog();
        String reqType = request.getRequestType();
        Logger.log("reqType = " + reqType);
        /** 查询项目信息* */
        if ("erp.project.GetErpProjectDetail".equals(reqType)) {
            // The body is unpacked on a TaskExecutor thread, and only the view update is posted
            // back with runOnUiThread because views may only be changed on the UI thread. A
            // missing body or msg_erp_project leaves the screen unfilled and shows no error.
            TaskExecutor.execute(() -> {
                GetErpProjectDetailRsp serializable = (GetErpProjectDetailRsp) resultData.getSerializable("rsp.body");
                Logger.log("rsp = " + serializable);
                if (serializable == null || serializable.msg_erp_project == null) {
                    return;
                }
                runOnUiThread(() -> updateView(serializable.msg_erp_project));
            });
            /**提交雷检信息成功****/
        } else if ("erp.project.UpdateDemining".equals(reqType)) {
            // Listeners are told of the update first. quitNow then clears mIsBack before leaving,
            // so goBack does not ask for confirmation even though photos are still selected.
            EventManager.getInstance().post(new DeminingUpdatedEvent());
            quitNow();
        }
    }

    private void updateView(ErpProject erpProject) {
        // This fallback text replaces owner fields that the server leaves empty.
        String textDefault = getString(R.string.check_thunder_data_str_null);
        mThunderId = erpProject.str_id;
        mViewHold.tv_project_title.setText(erpProject.str_project_name);
        // An empty status still formats the phase template, with an empty argument, so the label
        // text stays on screen.
        if (!TextUtils.isEmpty(erpProject.str_status)) {
            mViewHold.tv_project_phase.setText(AppHelper.getFormattedString(R.string.check_thunder_project_info_phase_str, erpProject.str_status));
        } else {
            mViewHold.tv_project_phase.setText(AppHelper.getFormattedString(R.string.check_thunder_project_info_phase_str, ""));
        }
        // Location and package use INVISIBLE, which keeps their space in the layout when they are
        // empty.
        if (!TextUtils.isEmpty(erpProject.str_project_region)) {
            mViewHold.tv_project_location.setVisibility(View.VISIBLE);
            mViewHold.tv_project_location.setText(erpProject.str_project_region);
        } else {
            mViewHold.tv_project_location.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(erpProject.str_combo_type)) {
            mViewHold.tv_project_taocan.setVisibility(View.VISIBLE);
            mViewHold.tv_project_taocan.setText(erpProject.str_combo_type);
        } else {
            mViewHold.tv_project_taocan.setVisibility(View.INVISIBLE);
        }
        // ui_plan_time is in seconds. formatTime receives it as is, while daysBetween receives it
        // multiplied by 1000 to match currentTimeMillis.
        mViewHold.tv_thunder_time.setText(CommonUtils.formatTime((long) erpProject.ui_plan_time.intValue()));
        // 还有四天时间提示
        int day = CommonUtils.daysBetween(System.currentTimeMillis(), erpProject.ui_plan_time.intValue() * 1000L);
        Logger.log("day = " + day);
        // Three cases. From 0 to TIP_DAY_COUNT days the tip shows the count, so day 3 gives the
        // tip with 3. More days than that hide the tip with GONE. A negative count shows
        // check_thunder_thunder_time_chaoqi_tip_str instead.
        if (day >= 0) {
            if (day <= TIP_DAY_COUNT) {
                mViewHold.tv_time_four_day_tip.setVisibility(View.VISIBLE);
                mViewHold.tv_time_four_day_tip.setText(AppHelper.getFormattedString(R.string.check_thunder_thunder_time_four_day_tip_str, day));
            } else {
                mViewHold.tv_time_four_day_tip.setVisibility(View.GONE);
            }
        } else {
            mViewHold.tv_time_four_day_tip.setText(R.string.check_thunder_thunder_time_chaoqi_tip_str);
            mViewHold.tv_time_four_day_tip.setVisibility(View.VISIBLE);
        }
        // Every owner field falls back to textDefault when it is empty, except area.
        mViewHold.tv_owner_name.setText(TextUtils.isEmpty(erpProject.str_customer_name) ? textDefault : erpProject.str_customer_name);
        mViewHold.tv_owner_phone.setText(TextUtils.isEmpty(erpProject.str_customer_mobile) ? textDefault : erpProject.str_customer_mobile);
        mViewHold.tv_owner_community.setText(TextUtils.isEmpty(erpProject.str_community_name) ? textDefault : erpProject.str_community_name);
        mViewHold.tv_owner_address.setText(TextUtils.isEmpty(erpProject.str_project_address) ? textDefault : erpProject.str_project_address);
        // Area is printed as the number followed by a unit character, with no fallback.
        mViewHold.tv_owner_area.setText(erpProject.d_house_area + "\u33a1");
        mViewHold.tv_owner_huxing.setText(TextUtils.isEmpty(erpProject.str_house_layout) ? textDefault : erpProject.str_house_layout);
    }

    @Override
    public void onRequestError(DataRequest request, Bundle resultData, int errType, int errCode) {
        if (getActivity() == null) {
            return;
        }
        dismissLoadingDialog();
        String reqType = request.getRequestType();
        Logger.log("reqType = " + reqType);
        // A server prompt in the header wins over the local messages. Otherwise errType picks one
        // of three specific messages, and any other type falls back to empty_no_data. The chosen
        // text goes to both a toast and the error view.
        Header header = (Header) resultData.getSerializable("rsp.header");
        if (header != null && !TextUtils.isEmpty(header.str_prompt)) {
            showToast(header.str_prompt);
            showErrorView(header.str_prompt);
        } else {
            String defMsg = getString(R.string.empty_no_data);
            if (errType == ApiConstants.ErrorCode.ERROR_NETWORK_UNAVAILABLE.getCode()) {
                defMsg = getString(R.string.network_error_tip);
            } else if (errType == ApiConstants.ErrorCode.ERROR_REQUEST_TIME_OUT.getCode()) {
                defMsg = getString(R.string.load_fail_timeout);
            } else if (errType == ApiConstants.ErrorCode.ERROR_PARSE_RESPONSE_FAIL.getCode()) {
                defMsg = getString(R.string.load_fail_data_parser_error);
            }
            showToast(defMsg);
            showErrorView(defMsg);
        }
    }


    /** 退出* */
    private void quitNow() {
        // mIsBack must be cleared before onBackPressed, so that goBack returns false for this back
        // press instead of showing the dialog again.
        mIsBack = false;
        onBackPressed();
    }


    /**
     * 提交雷检信息***
     ***/
    private void doSubmitThunderTask(ArrayList<String> paths) {
        // pmUid stays empty when no user info is available, and the request is still sent.
        String pmUid = "";
        if (userInfo == null) userInfo = (PMUserInfo) AppHelper.getNetHandler().getUserInfo();
        if (userInfo != null) pmUid = userInfo.uid;
        // The submit time is sent as whole seconds cast to int, the same unit as ui_plan_time.
        long time = System.currentTimeMillis() / 1000L;
        DataRequest request = PmRequestFactory.newUpdateDeminingRequest(mThunderId, mProjectId, pmUid, (int) time, paths);
        // The reply returns to onRequestFinished as erp.project.UpdateDemining, or to
        // onRequestError.
        RequestManager.getInstance().execute(request, this);

    }

    /**
     * Holder for the project and owner views that updateView fills; it is bound from the fragment
     * root through its own binding class.
     */
    class ViewHold {
        @BindView(R.id.iv_project_avatar)
        ImageView iv_project_avatar;// 项目图片
        @BindView(R.id.tv_project_title)
        TextView tv_project_title;// 项目标题;

        @BindView(R.id.tv_project_phase)
        TextView tv_project_phase;// 项目阶段

        @BindView(R.id.tv_project_location)
        TextView tv_project_location;// 项目地址

        @BindView(R.id.tv_project_taocan)
        TextView tv_project_taocan;// 项目套餐

        @BindView(R.id.tv_thunder_time)
        TextView tv_thunder_time;// 雷检时间

        @BindView(R.id.tv_time_four_day_tip)
        TextView tv_time_four_day_tip;// 雷检时间提醒

        @BindView(R.id.tv_owner_name)
        TextView tv_owner_name; // 名字

        @BindView(R.id.tv_owner_phone)
        TextView tv_owner_phone;// 手机号

        @BindView(R.id.tv_owner_community)
        TextView tv_owner_community;// 小区名字

        @BindView(R.id.tv_owner_address)
        TextView tv_owner_address;// 地址

        @BindView(R.id.tv_owner_area)
        TextView tv_owner_area;// 面积

        @BindView(R.id.tv_owner_huxing)
        TextView tv_owner_huxing;// 户型

        public ViewHold(View rootView) {
            ButterKnife.bind(this, rootView);
        }
    }

}
