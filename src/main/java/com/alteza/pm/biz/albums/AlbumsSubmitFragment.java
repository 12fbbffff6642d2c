/*
 * Lets the user pick photos for a construction node, add a description and send them as one upload
 * request that can be resumed or discarded. Arguments supply the project, task, node and category
 * data. On recreation, a stored upload task for the same project and node, or else the saved photo
 * list and node, refills the grid. Sending goes through PmRequestFactory and RequestManager with
 * this fragment as the callback: progress updates an uploading dialog, an error offers a retry or
 * give-up, and cancel or give-up deletes the stored task before leaving. mHistoryTaskId carries
 * the task id across all of these steps.
 */
package com.alteza.pm.biz.albums;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alteza.common.biz.widget.ConfirmDialog;
import com.alteza.common.biz.widget.NestRadioGroup;
import com.alteza.common.biz.widget.UploadingDialog;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.request.DataRequestCallbacks;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.lib.task.BackgroundExecutor;
import com.alteza.common.lib.upload.UploadFileRecord;
import com.alteza.common.lib.upload.UploadTask;
import com.alteza.common.lib.upload.UploadTaskManager;
import com.alteza.common.lib.upload.UploadTaskResult;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.model.PhotoData;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.common.module.report.StatReporter;
import com.alteza.common.module.user.PMUserInfo;
import com.alteza.common.page.BaseRequestFragment;
import com.alteza.common.toast.AppHelper;
import com.alteza.gjjwebview.WebViewRouteTab;
import com.alteza.picker.bean.ImageItem;
import com.alteza.pm.R;
import com.alteza.pm.biz.base.PageNavigator;
import com.alteza.pm.biz.project.construct.CateItem;
import com.alteza.pm.biz.project.construct.ConstructNodeItem;
import com.alteza.pm.biz.project.construct.NodePickListener;
import com.alteza.pm.biz.project.construct.SelectNodePopWindow;
import com.alteza.pm.biz.request.PmRequestFactory;
import com.alteza.pm.biz.widget.CoinRewardPopup;
import com.alteza.workplan.event.PhotoSelectEvent;

import gjj.upload.upload_api.UploadAppId;

import java.util.ArrayList;

// 已废弃
@Deprecated
public class AlbumsSubmitFragment extends BaseRequestFragment implements DataRequestCallbacks.Callback {

    /**
     * Prefix for every upload log line written here, so they can be filtered together.
     */
    private static final String TAG_UPLOAD = "Upload#" + AlbumsSubmitFragment.class.getSimpleName();

    /**
     * onUpload needs one of the two buttons below checked; with neither checked it shows a toast
     * and sends nothing.
     */
    @BindView(R.id.node_select_group)
    NestRadioGroup mNodeSelectGroup;
    @BindView(R.id.node_btn_yes)
    RadioButton mNode_btn_yes;
    @BindView(R.id.node_btn_no)
    RadioButton mNode_btn_no;
    @BindView(R.id.albums_grid)
    GridView mAlbumsGridView;
    @BindView(R.id.category_spinner)
    TextView mCategorySpinner;
    @BindView(R.id.category_select)
    RelativeLayout mCategorySelect;
    @BindView(R.id.category_right_im)
    ImageView mCategoryRightIm;
    @BindView(R.id.desc_tv)
    EditText mDescEditText;
    @BindView(R.id.upload_sure_btn)
    Button mUploadBtn;
    @BindView(R.id.scrollView1)
    ScrollView mScrollView;
    @BindView(R.id.need_upload_photo_tv)
    TextView mNeedUploadPhotoTv;
    @BindView(R.id.need_upload_have_gold)
    TextView mNeedUploadHaveGold;
    @BindView(R.id.upload_tip_tx)
    TextView mUploadTipTextView;
    @BindView(R.id.node_tip_tx)
    TextView mNodeTipTextView;
    @BindView(R.id.photo_history_layout)
    RelativeLayout mPhotoHistoryLayout;
    @BindView(R.id.textViewHint)
    TextView mTextViewHint;

    /**
     * Node the photos are filed under. It comes from the arguments, saved state, a stored task or
     * the picker, and upload() refuses a non-empty photo list while it is null.
     */
    private ConstructNodeItem mNodeData;
    private AlbumPhotoGridAdapter mAlbumsAdapter;
    private DataRequest mCurrentReq;

    /**
     * Id of the stored or current upload task, -1 for none. It is passed into the upload request,
     * then replaced by the request's sequence id, and on error by the result's task id, so that
     * cancel or give-up deletes the right task.
     */
    private long mHistoryTaskId = -1;
    private String mProjectId;
    private int mTaskId;

    private ConfirmDialog mConfirmDialog;
    private UploadingDialog mUploadingDialog;

    /**
     * While true, goBack intercepts back with a give-up dialog; quitNow clears it so the next back
     * press leaves directly.
     */
    private boolean mIsBack = true;
    // 是否支持牛币
    private boolean mIsSupportNiubi = false;
    private int mNeedUploadNum;
    private UploadTaskResult mTaskResult;
    // 是否上传成功
    private boolean mUploadSuccess = false;
    /**
     * URLs reported per file during progress; upload() clears it before each send so a retry
     * starts from empty.
     */
    private ArrayList<String> mResultPhotoUrlList;
    // 是否可选择节点
    private boolean mCanSelectNode = false;

    private ArrayList<PhotoData> mPhotoDataList;
    private boolean isNodeComplement = false;
    private ArrayList<CateItem> mCateDataList;
    private int mFromPage;
    private String oldDescription = null;
    /**
     * When 1, a checked radio button no longer counts as pending input in goBack.
     */
    private int ui_is_finished = 0;

    @OnClick(R.id.upload_sure_btn)
    @SuppressWarnings("unused")
    void onUpload() {
        hideKeyboardForCurrentFocus();
        // Maps the radio choice to isNodeComplement; the 404 report is sent only for the "no"
        // answer.
        switch (mNodeSelectGroup.getCheckedId()) {
            case R.id.node_btn_yes:
                isNodeComplement = true;
                break;
            case R.id.node_btn_no:
                isNodeComplement = false;
                StatReporter.getInstance().addSimpleClickReport(404);
                break;
            default:
                isNodeComplement = false;
                AppHelper.showToast(R.string.upload_node_unselect_description_tip);
                return;
        }
        upload(mAlbumsAdapter.getPaths());
    }

    /**
     * True when either radio button is checked and ui_is_finished is not 1; goBack treats true as
     * unsaved input.
     */
    private boolean isCheckRadioButton() {
        return ui_is_finished != 1
                && (mNodeSelectGroup.getCheckedId() == R.id.node_btn_yes
                || mNodeSelectGroup.getCheckedId() == R.id.node_btn_no);
    }

    @OnClick(R.id.category_spinner)
    @SuppressWarnings("unused")
    void onCategoryClick() {
        // 如果不让选择节点直接返回
        if (!mCanSelectNode || mCateDataList == null) {
            return;
        }

        hideKeyboardForCurrentFocus();

        NodePickListener pickListener = new NodePickListener() {
            @Override
            public void onNodePicked(ConstructNodeItem node) {
                // A null pick is ignored and the current node stays.
                if (node != null) {
                    // With no node passed in or restored yet, any pick counts as a new node.
                    int oldNodeId = mNodeData == null ? -1 : mNodeData.nodeIndex;
                    mNodeData = node;
                    mCategorySpinner.setText(mNodeData.name);
                    // 节点不同重新获取图片
                    if (oldNodeId != mNodeData.nodeIndex) {
                        getPhotoHistory();
                    }
                }
            }
        };
        // Built with the category list from the arguments, so its positions refer to that list.
        SelectNodePopWindow sl = new SelectNodePopWindow(getActivity(), pickListener, mCateDataList);
        // Without a node the picker opens at the first category with no node highlighted (-1).
        sl.showAtPosition(mNodeData == null ? 0 : mNodeData.cateIndex, mNodeData == null ? -1 : mNodeData.nodeIndex);
    }

    /**
     * Closing the reward popup calls quitNow, so the fragment leaves without the give-up dialog;
     * report 407 is sent once the popup is shown.
     */
    void showGoldCoinRewardPop(int coins) {
        CoinRewardPopup coinRewardPopup = new CoinRewardPopup(getActivity(), coins);
        coinRewardPopup.setOnCloseListener(new CoinRewardPopup.OnCloseListener() {
            @Override
            public void onClose() {
                quitNow();
            }
        });
        coinRewardPopup.show();

        StatReporter.getInstance().addSimpleClickReport(407);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds views and subscribes to events; onDestroy unsubscribes, so the two calls stay
        // paired.
        mRootView = inflater.inflate(R.layout.fragment_albums_submit, container, false);
        ButterKnife.bind(this, mRootView);
        EventManager.getInstance().subscribe(this);
        // Both touch listeners return false, so the grid and scroll view still handle the touch
        // after the keyboard is hidden.
        mAlbumsGridView.setOnTouchListener((v, event) -> { hideKeyboardForCurrentFocus(); return false; });
        mScrollView.setOnTouchListener((v, event) -> {
            hideKeyboardForCurrentFocus();
            return false;
        });
        mIsBack = true;

        // Only the page, task and project ids are read here; onViewCreated reads the project id
        // again together with the node and category data.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mFromPage = bundle.getInt("from_page_id");
            mTaskId = bundle.getInt("task_id");
            mProjectId = bundle.getString("project_id");
        }

        StringBuilder sb = CommonUtils.newStringBuilder();
        // The report string takes the form uid|projectId|fromPage, e.g. "123|p9|2"; without user
        // info it starts with "|" and the currency support flag stays false.
        PMUserInfo pmUserInfo = (PMUserInfo) AppHelper.getNetHandler().getUserInfo();
        if (pmUserInfo != null) {
            sb.append(pmUserInfo.uid);
        }
        mIsSupportNiubi = pmUserInfo == null ? false : pmUserInfo.supportNiubi;

        sb.append('|').append(mProjectId).append('|').append(mFromPage);
        StatReporter.getInstance().addClickReport(401, sb.toString());

        Logger.debug("mTaskId = " + mTaskId + ",mFromPage = " + mFromPage + "mIsSupportNiubi = " + mIsSupportNiubi);

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onRightBtnClick() {
        super.onRightBtnClick();
    }

    /**
     * Both dialogs are dismissed here so none stays showing after the view is torn down.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dismissConfirmDialog();
        dismissUploadingDialog();
    }

    private String nodeStandantUrl = "";

    @OnClick(R.id.albums_grid_click)
    @SuppressWarnings("unused")
    public void onClickPhoto() {
        Logger.debug("nodeStandantUrl = " + nodeStandantUrl);
        // Without a standard link only a toast is shown; otherwise the link opens in the in-app
        // web view.
        if (TextUtils.isEmpty(nodeStandantUrl)) {
            AppHelper.showToast(R.string.err_note_not_standard_link);
            return;
        }
        WebViewRouteTab.go(getActivity(), nodeStandantUrl);
    }

    @OnClick(R.id.photo_history_layout)
    @SuppressWarnings("unused")
    public void onClickHistory() {
        // Passes whatever mPhotoDataList holds to PhotoHistoryFragment and sends report 403.
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("photoDataList", mPhotoDataList);

        PageNavigator.startPageFromResIds(
                getActivity(), PhotoHistoryFragment.class, bundle, R.string.back_str
                , R.string.upload_photo_result, 0);

        StatReporter.getInstance().addSimpleClickReport(403);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Arguments must be read before doCheckHistoryTask, because the stored-task lookup needs
        // mProjectId and mNodeData; select_node_flag defaults to true when absent.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mProjectId = bundle.getString("project_id");
            mNodeData = bundle.getParcelable("nodeData");
            mCanSelectNode = bundle.getBoolean("select_node_flag", true);
            mCateDataList = bundle.getParcelableArrayList("cateDataList");
        }
        mResultPhotoUrlList = new ArrayList<>(12);

        // The adapter has to exist before doCheckHistoryTask, since both restore paths and the
        // history dialog fill it.
        mAlbumsAdapter = new AlbumPhotoGridAdapter(getActivity(), null);
        mAlbumsGridView.setAdapter(mAlbumsAdapter);

        doCheckHistoryTask(savedInstanceState);
        if (mNodeData != null) {
            mCategorySpinner.setText(mNodeData.name);
        }

        // When selection is disabled, the row is disabled and its arrow is hidden but keeps its
        // space (INVISIBLE).
        if (!mCanSelectNode) {
            mCategorySelect.setEnabled(false);
            mCategoryRightIm.setVisibility(View.INVISIBLE);
        } else {
            mCategorySelect.setEnabled(true);
            mCategoryRightIm.setVisibility(View.VISIBLE);
        }
        // Appends an orange ">>" to the hint; the span covers both characters, from 0 to length 2.
        SpannableString notStandStringCheck = new SpannableString(">>");
        notStandStringCheck.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.orange)), 0, notStandStringCheck.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mTextViewHint.append(notStandStringCheck);

        getPhotoHistory();
    }

    /**
     * Does nothing on first creation. On recreation, saved photos and the saved node are restored
     * only when checkHistoryTask finds no stored task (result below 0).
     */
    private void doCheckHistoryTask(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            //检查历史任务，优先以历史任务为准
            mHistoryTaskId = checkHistoryTask();

            if (mHistoryTaskId < 0) {
                //状态恢复
                ArrayList<String> photoList = savedInstanceState.getStringArrayList("photoList");
                ConstructNodeItem node = savedInstanceState.getParcelable("nodeData");
                if (!CommonUtils.isEmpty(photoList)) {
                    mAlbumsAdapter.setPaths(photoList);
                }
                // A saved node without a name is dropped, because its name is what the spinner
                // shows.
                if (node != null && node.name != null) {
                    mNodeData = node;
                    mCategorySpinner.setText(node.name);
                }
            }
        }
    }

    /**
     * Replaces the grid paths with the selected ones; the event is ignored once the fragment is
     * detached.
     */
    public void onEventMainThread(PhotoSelectEvent event) {
        if (getActivity() != null) {
            mAlbumsAdapter.setPaths(event.paths);
        }
    }

    /**
     * Looks up a stored task by upload app id, project and node id. If it has file records, it
     * offers the restore dialog and returns the task id. If it has none, it deletes the stale
     * task. Returns -1 when there is no node or no usable task.
     */
    private long checkHistoryTask() {
        if (mNodeData == null) {
            return -1;
        }

        UploadTask history = UploadTaskManager.getInstance().getTaskByCategory(UploadAppId.E_UPLOAD_APP_JUST_UPLOAD_PHOTO.getValue(),
                mProjectId, mNodeData.id);
        if (history != null) {
            if (!CommonUtils.isEmpty(history.fileUrlList)) {
                ArrayList<String> path = new ArrayList<>();
                // Each record's key becomes a grid path, in the record order.
                for (UploadFileRecord record : history.fileUrlList) {
                    path.add(record.key);
                }

                if (path.size() != 0) {
                    historyTaskTip(path, history);
                    Logger.info("%s, history task id %s", TAG_UPLOAD, history.taskId);
                    return history.taskId;
                }
            }

            //如果没有回滚文件，则直接清理之前存留的任务
            UploadTaskManager.getInstance().deleteTask(history.taskId);
        }
        return -1;
    }

    /**
     * Restore keeps the grid paths, the description and, when a node with the task's category id
     * is found among all nodes, that node; otherwise the current node stays. Discard deletes the
     * task on a background thread and resets mHistoryTaskId to -1. The dialog can only be closed
     * through its buttons.
     */
    private void historyTaskTip(ArrayList<String> paths, final UploadTask history) {
        dismissConfirmDialog();
        mConfirmDialog = new ConfirmDialog(getActivity(), R.style.white_bg_dialog);
        mConfirmDialog.setPositiveListener(v -> {
            mAlbumsAdapter.setPaths(paths);
            mDescEditText.setText(history.desc);

            TextView tv = mCategorySpinner;
            ArrayList<ConstructNodeItem> allNodeList = getALLNodeList();
            if (allNodeList != null) {
                for (ConstructNodeItem node : allNodeList) {
                    // Matched by node id against the task's category id; the first match wins.
                    if (node != null && node.id == history.categoryId) {
                        mNodeData = node;
                        tv.setText(node.name);
                        break;
                    }
                }
            }
        });

        mConfirmDialog.setNegativeListener(v -> BackgroundExecutor.execute(() -> {
            UploadTaskManager.getInstance().deleteTask(history.taskId);
            mHistoryTaskId = -1;//删除历史任务
        }));
        mConfirmDialog.setCanceledOnTouchOutside(false);
        mConfirmDialog.show();
        mConfirmDialog.setMessage(R.string.upload_dialog_history_tip_content);
    }

    /**
     * Flattens the nodes of every category in category order; returns an empty list, not null,
     * when no categories were supplied.
     */
    public ArrayList<ConstructNodeItem> getALLNodeList() {
        ArrayList<ConstructNodeItem> nodeList = new ArrayList<>();
        if (mCateDataList != null) {
            for (CateItem cate : mCateDataList) {
                nodeList.addAll(cate.nodes);
            }
        }
        return nodeList;
    }

    private void upload(ArrayList<String> paths) {
        // 空提交
        if (paths == null || paths.size() == 0) {
            uploadLogic();
            StatReporter.getInstance().addSimpleClickReport(405);
            return;
        }

        //检查节点是否为空
        if (mNodeData == null) {
            showToast(R.string.upload_category_select_dialog_title);
            return;
        }
        //清空之间保存的结果URL
        mResultPhotoUrlList.clear();

        //开始走上传流程
        Logger.info("%s, ready upload, %s", TAG_UPLOAD, paths);
        // An empty description falls back to the node name, e.g. "" becomes the name of the chosen
        // node.
        String desc = mDescEditText.getText().toString();

        if (TextUtils.isEmpty(desc)) {
            desc = mNodeData.name;
        }

        //异步走发送就好
        mCurrentReq = PmRequestFactory.newUploadRequest(paths, UploadAppId.E_UPLOAD_APP_JUST_UPLOAD_PHOTO.getValue(),
                desc, mProjectId, 0,
                mNodeData.id/*节点Id*/, mHistoryTaskId/*历史任务id*/);
        // This fragment receives the finished, error and progress callbacks for this request.
        RequestManager.getInstance().execute(mCurrentReq, this);
        //记录当前正在执行的上传任务，方便历史回滚
        mHistoryTaskId = mCurrentReq.getSeqId();

        dismissUploadingDialog();
        // Shows progress starting at "1 of N", e.g. 1 of 5 for five paths. The cancel button asks
        // through cancelUpload, and a dialog cancel is routed to onBackPressed.
        mUploadingDialog = new UploadingDialog(getActivity(), R.style.white_bg_dialog);
        mUploadingDialog.setCancelClickListener(v -> cancelUpload());
        mUploadingDialog.setCancelable(false);
        mUploadingDialog.setCanceledOnTouchOutside(false);
        mUploadingDialog.show();
        mUploadingDialog.setMessage(getString(R.string.upload_ing_tip_content, 1, paths.size()));
        mUploadingDialog.setOnCancelListener(dialog -> onBackPressed());
    }

    @Override
    public void onDestroy() {
        EventManager.getInstance().unsubscribe(this);
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the photos only when there are some and the node only when one is set, matching
        // what doCheckHistoryTask reads back.
        ArrayList<String> paths = mAlbumsAdapter.getPaths();
        if (!CommonUtils.isEmpty(paths)) {
            outState.putStringArrayList("photoList", paths);
        }
        if (mNodeData != null) {
            outState.putParcelable("nodeData", mNodeData);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean goBack(boolean itself) {
        // 是否正在选择验收节点，有验收节点标识或者文字描述或者有选择图片都作为正在选择
        if (!(isCheckRadioButton()) && !isEditTextChaged()) {
            if (CommonUtils.isEmpty(mAlbumsAdapter.getPaths())) {
                return false;
            }
        }

        // Confirming give-up deletes the stored task and quits; while mIsBack is true, returning
        // it consumes the back press.
        if (mIsBack) {
            dismissConfirmDialog();
            mConfirmDialog = new ConfirmDialog(getActivity(), R.style.white_bg_dialog);
            mConfirmDialog.setPositiveListener(v -> deleteHistoryTaskAndQuit());
            mConfirmDialog.setCanceledOnTouchOutside(true);
            mConfirmDialog.show();
            mConfirmDialog.setMessage(R.string.dialog_content_give_up_submit);
        }
        return mIsBack;
    }

    /**
     * True for non-empty text that differs from oldDescription; while oldDescription is null, any
     * non-empty text counts as changed.
     */
    private boolean isEditTextChaged() {
        return !TextUtils.isEmpty(mDescEditText.getText().toString())
                && !mDescEditText.getText().toString().equals(oldDescription);
    }

    /**
     * Give-up closes the progress dialog, cancels the running request, deletes its task and quits.
     * The other button has no listener here, so the request keeps running.
     */
    private void cancelUpload() {
        dismissConfirmDialog();
        mConfirmDialog = new ConfirmDialog(getActivity(), R.style.white_bg_dialog);
        mConfirmDialog.setPositiveListener(v -> {
            dismissUploadingDialog();
            RequestManager.getInstance().cancel(mCurrentReq, this);
            deleteHistoryTaskAndQuit();
        });
        mConfirmDialog.show();
        mConfirmDialog.setMessageAndButtons(R.string.upload_dialog_cancel_tip,
                R.string.upload_dialog_btn_give_up, R.string.upload_dialog_btn_go_on);
    }

    /**
     * A reference is cleared only when its dialog was showing; the callers replace it right after
     * anyway.
     */
    private void dismissConfirmDialog() {
        if (mConfirmDialog != null && mConfirmDialog.isShowing()) {
            mConfirmDialog.dismiss();
            mConfirmDialog = null;
        }
    }

    private void dismissUploadingDialog() {
        if (mUploadingDialog != null && mUploadingDialog.isShowing()) {
            mUploadingDialog.dismiss();
            mUploadingDialog = null;
        }
    }

    private DataRequestCallbacks.RequestListener mRequestListener = new DataRequestCallbacks.RequestListener() {
        @Override
        public void onRequestFinished(DataRequest dataRequest, Bundle resultData) {
        }

        @Override
        public void onRequestError(DataRequest dataRequest, Bundle resultData, int responseCode, int errorType) {
        }
    };

    /**
     * Only called once the request ends; the follow-up step runs only while the fragment is
     * attached.
     */
    @Override
    public void onRequestFinished(DataRequest dataRequest, Bundle resultData) {
        Logger.info("%s, onRequestFinished, reqId[%s]", TAG_UPLOAD, dataRequest.getSeqId());
        if (getActivity() != null) {
            uploadLogic();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The popbackStack_exception flag is reset at once so it acts on one resume only; the
        // success toast and quit follow only after a successful upload.
        Bundle bundle = getArguments();
        if (bundle.getBoolean("popbackStack_exception")) {
            bundle.putBoolean("popbackStack_exception", false);
            if (mUploadSuccess) {
                showToast(R.string.upload_dialog_succeed_tip_content, R.drawable.pop_img_success);
                quitNow();
            }
        }
    }

    @Override
    public void onRequestError(DataRequest dataRequest, Bundle resultData, int responseCode, int errorType) {
        Logger.info("%s, onRequestError, reqId[%s], statusCode[%s], errorType[%s]", TAG_UPLOAD, dataRequest.getSeqId(),
                responseCode, errorType);
        if (getActivity() != null) {
            // Adopts the result's task id so that retry and give-up both refer to the task that
            // failed.
            mTaskResult = (UploadTaskResult) resultData.getSerializable("uploadResult");
            if (mTaskResult != null) {
                mHistoryTaskId = mTaskResult.taskId;
            }

            // 根据上传结果进行状态更新
            mAlbumsAdapter.setStatusChecker(mTaskResult);

            // Both dialogs are closed first so the failure dialog replaces whatever was showing.
            dismissUploadingDialog();
            dismissConfirmDialog();

            mConfirmDialog = new ConfirmDialog(getActivity(), R.style.white_bg_dialog);
            // Give-up deletes the task and quits. The dialog can be neither cancelled nor
            // dismissed by an outside touch, so the user must choose.
            mConfirmDialog.setNegativeListener(v -> deleteHistoryTaskAndQuit());
            mConfirmDialog.setPositiveListener(v -> {
                // A retry resends only the failed files, or every file when no upload result came
                // back, and reuses mHistoryTaskId. upload() clears the collected result URLs before
                // sending again.
                upload(mTaskResult != null ? mTaskResult.getFailedFiles() : mAlbumsAdapter.getPaths());//继续上传，需要更新文件列表
            });

            mConfirmDialog.setCanceledOnTouchOutside(false);
            mConfirmDialog.setCancelable(false);
            mConfirmDialog.show();
            mConfirmDialog.setMessageAndButtons(R.string.upload_dialog_failed_tip_content,
                    R.string.upload_dialog_btn_go_on, R.string.upload_dialog_btn_give_up);
        }
    }

    @Override
    public void onRequestProgress(DataRequest dataRequest, Bundle resultData, int progress, int max) {
        if (getActivity() != null) {
            // The URL collected for each finished file is taken from its file result's
            // errorMessage field, looked up by the reported file URL.
            mTaskResult = (UploadTaskResult) resultData.getSerializable("uploadResult");
            String resultUrl = resultData.getString("uploadResultFileUrl");

            //获得路径
            if (mTaskResult != null && resultUrl != null) {
                UploadTaskResult.UploadFileResult result = mTaskResult.getFileResult(resultUrl);
                if (result != null) {
                    String url = result.errorMessage;
                    if (!TextUtils.isEmpty(url)) {
                        mResultPhotoUrlList.add(url);
                    }
                }
            }

            // Shows the file in progress, one past the finished count, capped at the total: with 2
            // of 5 done it shows 3 of 5, and with 5 of 5 done it stays at 5 of 5.
            if (mUploadingDialog != null && mUploadingDialog.isShowing()) {
                int successCount = mTaskResult.getSuccessCount();
                mUploadingDialog.setMessage(getString(R.string.upload_ing_tip_content,
                        successCount < mTaskResult.getTotalCount() ? successCount + 1 : successCount,
                        mTaskResult.getTotalCount()));
            }
        }
    }

    /**
     * Deletes the stored task only when there is one (id other than -1), on the calling thread,
     * then leaves.
     */
    private void deleteHistoryTaskAndQuit() {
        if (mHistoryTaskId != -1) {
            UploadTaskManager.getInstance().deleteTask(mHistoryTaskId);
        }
        quitNow();
    }

    /**
     * Clearing mIsBack before onBackPressed makes goBack return false, so leaving skips the
     * give-up dialog.
     */
    private void quitNow() {
        mIsBack = false;
        onBackPressed();
    }

    @Override
    public void onSoftKeyboardStateChange(boolean opened, int heightDiffPixels) {
        // The upload button is hidden while the keyboard is open and shown again when it closes.
        if (opened) {
            mUploadBtn.setVisibility(View.GONE);
        } else {
            mUploadBtn.setVisibility(View.VISIBLE);
        }
    }

    private void getPhotoHistory() {
        // Shows a loading dialog with the refreshing text.
        showLoadingDialog(R.string.ptr_refreshing, true);
    }

    private void uploadLogic() {
        // An empty submit may come before any node is chosen.
        if (TextUtils.isEmpty(mDescEditText.getText().toString()) && mNodeData != null) {
            String fullCateDesc = mNodeData.name;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A null intent is ignored for any request code.
        if (data == null)
            return;

        // Results for request code 200 merge the picked images into the grid, skipping paths
        // already shown. For example, a grid of [a, b] with picks [b, c] becomes [a, b, c]. When
        // the adapter has no list yet, every picked path is taken in pick order.
        if (requestCode == 200) {
            ArrayList<ImageItem> selectList = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            if (!CommonUtils.isEmpty(selectList)) {
                ArrayList<String> path = new ArrayList<>();

                if (mAlbumsAdapter.getPaths() != null) {
                    path = mAlbumsAdapter.getPaths();
                    for (ImageItem item : selectList) {
                        if (!mAlbumsAdapter.getPaths().contains(item.path)) {
                            path.add(item.path);
                        }
                    }
                } else {
                    for (ImageItem item : selectList) {
                        path.add(item.path);
                    }
                }
                mAlbumsAdapter.setPaths(path);
            }
        }
    }
}
