/*
 * Shows one after-sale record as a pull-to-refresh list, sets up the bottom action buttons for the
 * current user and task, and submits the handling result. initData reads the fragment arguments,
 * and AfterSalePresenter is then built from them, so that order must hold. A refresh calls the
 * presenter's loadAfterSaleInfo, which reports back through setData, setCategoryData,
 * setAvailableDeposit, showEmpty or showError. User input reaches shared fields through the
 * adapter's item listener, the category wheel and event-bus messages sent by the selection pages.
 * A submit passes doDataCheck, then goes through doUpload and uploadFinished when media are
 * attached, and ends in doPostData.
 */
package com.alteza.gjjmiddleware.biz.project.aftersale;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.alteza.common.biz.ui.ActionCallback;
import com.alteza.common.biz.widget.ConfirmDialog;
import com.alteza.common.parcel.FragmentLaunchInfo;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.lib.util.upload.UploadListener;
import com.alteza.common.lib.util.upload.UploadTask;
import com.alteza.common.module.user.UserInfo2;
import com.alteza.common.page.BaseRequestFragment;
import com.alteza.common.toast.AppHelper;
import com.alteza.gjjmiddleware.R;
import com.alteza.gjjmiddleware.biz.model.AfterSaleSubmittedEvent;
import com.alteza.gjjmiddleware.biz.model.EmptyParcelable;
import com.alteza.gjjmiddleware.biz.model.MaintenanceFeeParcel;
import com.alteza.gjjmiddleware.biz.model.PremiumProjectEvent;
import com.alteza.gjjmiddleware.biz.model.StaffSelectedEvent;
import com.alteza.gjjmiddleware.biz.project.aftersale.adapter.AfterSaleDetailAdapter;
import com.alteza.gjjmiddleware.biz.project.aftersale.category.ChooseCategoryWheel;
import com.alteza.gjjmiddleware.biz.project.aftersale.contract.AfterSaleContract;
import com.alteza.gjjmiddleware.biz.project.aftersale.detail.AfterSalePresenter;
import com.alteza.gjjmiddleware.biz.project.aftersale.followup.AfterSaleFollowUpFragment;
import com.alteza.gjjmiddleware.biz.project.aftersale.model.AfterSaleCategory;
import com.alteza.gjjmiddleware.biz.project.aftersale.model.AfterSaleInfo;
import com.alteza.picker.ImagePicker;
import com.alteza.picker.bean.ImageItem;
import com.alteza.picker.ui.ImageGridActivity;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

import gjj.erp.construction.construction_erp.AfterSaleHandleRange;
import gjj.erp.construction.construction_erp.AfterSaleIsAssure;
import gjj.erp.construction.construction_erp.TaskType;
import gjj.erp_app.erp_app_api.AvailablePremiumProject;
import gjj.erp_app.erp_app_api.ErpAppGetAfterSaleInfoRsp;
import gjj.erp_app.erp_app_api.StaffSummary;
import gjj.gplatform.after_sale.after_sale_api.AfterSaleStatus;
import gjj.gplatform.after_sale.after_sale_api.MaintenanceFeeType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 售后处理信息页面
 * 首页跳转时，参数
 * 1、pid
 * 2、key_task_type
 * 3、task_id
 * 4、key_is_approval
 */
public class AfterSaleDetailFragment extends BaseRequestFragment
        implements UploadListener, AfterSaleContract.AfterSaleView, ChooseCategoryWheel.CategoryChangeListener {
    /**
     * Built anew on every setData call and null before the first one; the event handlers and
     * updateOtherPic call it without a null check.
     */
    AfterSaleDetailAdapter mAfterSaleDetailListAdapter;
    PullToRefreshRecyclerView afterSaleDetailList;
    LinearLayout bottomLyt;
    ChooseCategoryWheel chooseCategoryWheel;
    Button confirmBtn;
    Button rightBottomBtn, leftBottomBtn;
    private ConfirmDialog mConfirmDialog;
    /**
     * pid comes from the "project_id" argument; recordId is only handed to the presenter.
     */
    private String pid, recordId;
    /**
     * Filled from the staff summary in setData by position id (5, 6 and 113 in the code's own
     * comments) and replaced by StaffSelectedEvent; materialAdviserUid is required by the
     * assessment check for material or mixed ranges.
     */
    String pmUid, supervisorUid, materialAdviserUid;
    /**
     * Raw text from the adapter, parsed with Double.valueOf in both doDataCheck and doPostData;
     * empty text counts as 0, and text that is not a number throws NumberFormatException.
     */
    String constructFee, materialFee;// 施工费材料费
    /**
     * Set only through setAvailableDeposit; compared with the fee total in the cost-assessment
     * checks and also sent with the submission.
     */
    double availablePremium;// 当前项目可用质保金

    View line;

    AfterSalePresenter mPresenter;

    /**
     * 是审批页面
     */
    private Boolean isApproval = false;

    /**
     * When true, doPostData calls loadCategories instead of submitAfterSale, and updateBottomView
     * may offer the follow-up action.
     */
    private Boolean isFromFollowUp = false;

    private int taskType;
    private int taskId;

    /**
     * Starts empty and is replaced by setData; every lookup of an item by id 7, 8 or 9 walks this
     * list, so before the first load those lookups find nothing.
     */
    List<AfterSaleInfo> afterSaleDetailItemList = new ArrayList<>();
    /**
     * Picked media; updateOtherPic adds them with a contains check and onPhotoRemoved takes them
     * out, and a non-empty list sends the submit through the upload path.
     */
    ArrayList<ImageItem> mUploadOtherList = new ArrayList<>();
    /**
     * Remote URLs returned by uploads, added without duplicates and never cleared here, so a
     * second upload adds its new URLs to the earlier ones.
     */
    ArrayList<String> photos = new ArrayList<>();

    /**
     * 选择的售后类别
     */
    AfterSaleCategory firstType, secondType;
    /**
     * Sent to loadAfterSaleInfo on every refresh and passed to the follow-up and deduction-project
     * pages.
     */
    String afterSaleId;

    /**
     * Set by the button or confirm dialog that starts a submit; only POST_DATA runs the task-type
     * checks in doDataCheck.
     */
    private static final int POST_DATA = 0;//正常提交
    private static final int POST_CONSTRUCTING_SOLVE = 1;// 施工中客诉解决
    private static final int POST_SELF_HANDLE = 2;//业主自行处理

    /**
     * 提交类型
     */
    int postType;

    /**
     * 处理结果
     */
    int status = -1;//验收结果

    /**
     * 处理范围
     */
    AfterSaleHandleRange handleRange = AfterSaleHandleRange.HANDLE_RANGE_UNKNOWN;

    /**
     * 是否过保
     */
    AfterSaleIsAssure isAssure = AfterSaleIsAssure.AFTER_SALE_ASSURE_UNKNOW;

    //扣款方式
    MaintenanceFeeType maintenanceFeeType = MaintenanceFeeType.MAINTENNANCE_FEE_TYPE_UNKNOW;

    //代扣项目
    AvailablePremiumProject premiumProject;

    /**
     * Updated on every text change from the adapter; required for several task types and limited
     * to 300 characters for all of them.
     */
    String commentRemark;//处理意见

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // mRootView must be inflated before initView, whose findViewById calls all use it, and
        // initData must run before the presenter so the presenter receives the argument values.
        mRootView = inflater.inflate(R.layout.aftersale_fragment_detail, container, false);
        initData();
        mPresenter = new AfterSalePresenter(getContext(), this, pid, taskType, isApproval, recordId, isFromFollowUp);
        initView();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Retry from the error page shows the content again and starts a refresh, which reaches
        // doRequest through the refresh listener.
        setErrorPageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showContentView();
                afterSaleDetailList.setRefreshing();
            }
        });
    }

    private void initData() {
        // getArguments() must be non-null or these calls throw; a missing key gives the Bundle
        // default of null, 0 or false.
        pid = getArguments().getString("project_id");
        taskType = getArguments().getInt("key_task_type");
        taskId = getArguments().getInt("task_id");
        isApproval = getArguments().getBoolean("key_is_approval");
        afterSaleId = getArguments().getString("key_after_sale_id");
        recordId = getArguments().getString("key_after_sale_record_id");
        isFromFollowUp = getArguments().getBoolean("key_after_sale_is_from_follow_up");
    }

    private void initView() {
        confirmBtn = (Button) mRootView.findViewById(R.id.aftersale_detail_confirm_btn);
        bottomLyt = (LinearLayout) mRootView.findViewById(R.id.aftersale_detail_bottom_lyt);
        leftBottomBtn = (Button) mRootView.findViewById(R.id.aftersale_detail_bottom_left_btn);
        rightBottomBtn = (Button) mRootView.findViewById(R.id.aftersale_detail_bottom_right_btn);

        chooseCategoryWheel = new ChooseCategoryWheel(getActivity());
        chooseCategoryWheel.setCategoryChangeListener(this);

        afterSaleDetailList = (PullToRefreshRecyclerView) mRootView.findViewById(R.id.after_sale_detail_list);
        afterSaleDetailList.getRefreshableView().setLayoutManager(new LinearLayoutManager(getActivity()));
        // The first load starts once the list reports it is prepared: setting it refreshing fires
        // the refresh listener below.
        afterSaleDetailList.setOnPreparedListener(() -> afterSaleDetailList.setRefreshing());


        // The action is chosen by the button's current text, which updateBottomView sets, so these
        // labels must match those strings exactly or a tap does nothing.
        confirmBtn.setOnClickListener(v -> {
            if ("提交".equals(confirmBtn.getText())) {
                postType = POST_DATA;
                doDataCheck();

            } else if ("施工中客诉解决".equals(confirmBtn.getText())) {
                // Any open confirm dialog is closed first so that only one is shown; confirming
                // sets postType and runs the same checks as a plain submit.
                dismissConfirmDialog();
                mConfirmDialog = new ConfirmDialog(getActivity(), R.style.dialog);
                mConfirmDialog.setConfirmListener(view -> {
                    postType = POST_CONSTRUCTING_SOLVE;
                    doDataCheck();
                });

                mConfirmDialog.setCanceledOnTouchOutside(false);
                mConfirmDialog.show();
                mConfirmDialog.setContent("确认提交吗？");

            } else if ("业主自行处理".equals(confirmBtn.getText())) {
                dismissConfirmDialog();
                mConfirmDialog = new ConfirmDialog(getActivity(), R.style.dialog);
                mConfirmDialog.setConfirmListener(view -> {
                    postType = POST_SELF_HANDLE;
                    doDataCheck();
                });

                mConfirmDialog.setCanceledOnTouchOutside(false);
                mConfirmDialog.show();
                mConfirmDialog.setContent("确认提交吗？");

            } else if ("持续跟进".equals(confirmBtn.getText())) {// 进入跟进页
                // Navigation is requested by posting a FragmentLaunchInfo on the event bus; the
                // after-sale id lets the follow-up page find the record.
                Bundle args = new Bundle();
                args.putString("back_title", getStringSafe(R.string.after_sale));
                args.putString("top_title", getStringSafe(R.string.after_sale_follow_up));
                args.putString("key_after_sale_id", afterSaleId);

                FragmentLaunchInfo launchInfo = new FragmentLaunchInfo(args, AfterSaleFollowUpFragment.class.getName());
                EventManager.getInstance().post(launchInfo);
            }
        });

        // updateBottomView labels the left button self-handle when follow-up is allowed and submit
        // otherwise, so both cases are handled here.
        leftBottomBtn.setOnClickListener(v -> {
            if ("业主自行处理".equals(leftBottomBtn.getText())) {
                dismissConfirmDialog();
                mConfirmDialog = new ConfirmDialog(getActivity(), R.style.dialog);
                mConfirmDialog.setConfirmListener(view -> {
                    postType = POST_SELF_HANDLE;
                    doDataCheck();
                });

                mConfirmDialog.setCanceledOnTouchOutside(false);
                mConfirmDialog.show();
                mConfirmDialog.setContent("确认提交吗？");

            } else if ("提交".equals(leftBottomBtn.getText())) {
                postType = POST_DATA;
                doDataCheck();

            }
        });

        // The right button is labelled follow-up when follow-up is allowed and self-handle
        // otherwise.
        rightBottomBtn.setOnClickListener(v -> {
            if ("持续跟进".equals(rightBottomBtn.getText())) {
                Bundle args = new Bundle();
                args.putString("back_title", getStringSafe(R.string.after_sale));
                args.putString("top_title", getStringSafe(R.string.after_sale_follow_up));
                args.putString("key_after_sale_id", afterSaleId);

                FragmentLaunchInfo launchInfo = new FragmentLaunchInfo(args, AfterSaleFollowUpFragment.class.getName());
                EventManager.getInstance().post(launchInfo);
            } else if ("业主自行处理".equals(rightBottomBtn.getText())) {
                dismissConfirmDialog();
                mConfirmDialog = new ConfirmDialog(getActivity(), R.style.dialog);
                mConfirmDialog.setConfirmListener(view -> {
                    postType = POST_SELF_HANDLE;
                    doDataCheck();
                });

                mConfirmDialog.setCanceledOnTouchOutside(false);
                mConfirmDialog.show();
                mConfirmDialog.setContent("确认提交吗？");
            }
        });


        line = mRootView.findViewById(R.id.aftersale_detail_line);
        // Mode 3 is used once the base class has marked a server response and 4 before that; the
        // mode only goes to the base doRequest, and the presenter reload is the same in both
        // cases.
        afterSaleDetailList.setOnRefreshListener(refreshView -> {
            if (mMarkResponseFromServer) {
                doRequest(3);

            } else {
                doRequest(4);
            }
        });
    }

    /**
     * Each failing rule shows a toast and returns, so only the first problem is reported; the
     * media and remark limits apply to every post type, and the last step chooses upload or a
     * direct post.
     */
    private void doDataCheck() {
        if (postType == POST_DATA) {//正常提交

            // The personnel-assignment task has no field checks of its own.
            if (taskType == TaskType.TASK_TYPE_AFTER_SALES_PERSONNEL_ASSIGNMENT.getValue()) {// 售后人员安排

            } else if (taskType == TaskType.TASK_TYPE_AFTER_SALES_ASSESSMENT.getValue()) {//售后评估
                // Assessment checks run in this order: range, adviser (only for material or mixed
                // ranges), assurance, photos, remark.
                if (handleRange == AfterSaleHandleRange.HANDLE_RANGE_UNKNOWN) {
                    showToast("请选择维修范围");
                    return;
                }
                if (TextUtils.isEmpty(materialAdviserUid) && (handleRange == AfterSaleHandleRange.HANDLE_RANGE_MATERIAL
                        || handleRange == AfterSaleHandleRange.HANDLE_RANGE_BOTH_MIX)) {
                    showToast("请选择跟单顾问");
                    return;
                }

                if (isAssure == AfterSaleIsAssure.AFTER_SALE_ASSURE_UNKNOW) {
                    showToast("请选择是否过保");
                    return;
                }

                if (CommonUtils.isEmpty(mUploadOtherList)) {
                    showToast("请上传照片");
                    return;
                }

                if (TextUtils.isEmpty(commentRemark)) {
                    showToast("请填写处理意见");
                    return;
                }
            } else if (taskType == TaskType.TASK_TYPE_BUDGET_AFTER_SALES_COST_ASSESSMENT.getValue()) {//售后费用评估

                // Example: constructFee "120" and an empty materialFee give a total of 120.
                double consfee = TextUtils.isEmpty(constructFee) ? 0 : Double.valueOf(constructFee);
                double matfee = TextUtils.isEmpty(materialFee) ? 0 : Double.valueOf(materialFee);

                double totalFee = consfee + matfee;
                // A total of 0 or less skips every deduction check, so no fee type is needed then.
                if (totalFee > 0) {
                    if (maintenanceFeeType == MaintenanceFeeType.MAINTENNANCE_FEE_TYPE_UNKNOW) {
                        showToast("请选择扣款方式");
                        return;
                    }

                    // Example: a total of 120 against an available premium of 100 is refused.
                    if (maintenanceFeeType == MaintenanceFeeType.MAINTENNANCE_FEE_TYPE_PREMIUM) {
                        if (totalFee > availablePremium) {
                            showToast("质保金金额不足");
                            return;
                        }
                    }

                    // Double deduction needs twice the total: a total of 120 needs at least 240
                    // available.
                    if (maintenanceFeeType == MaintenanceFeeType.MAINTENNANCE_FEE_TYPE_DOUBLE_PREMIUM) {
                        if (totalFee * 2 > availablePremium) {
                            showToast("质保金金额不足");
                            return;
                        }
                    }

                    // The combined premium must cover the total while the current project alone
                    // must not: total 120, current 100 and other project 50 passes (120 ≤ 150 and
                    // 100 < 120), but a current 150 is refused as enough on its own.
                    if (maintenanceFeeType == MaintenanceFeeType.MAINTENNANCE_FEE_TYPE_WITHHOLD_PREMIUM) {
                        if (premiumProject == null) {
                            showToast("请选择代扣项目");
                            return;
                        }

                        if (totalFee > availablePremium + premiumProject.d_pm_available_premium) {
                            showToast("当前项目+代扣项目质保金不足");
                            return;
                        }

                        //代扣项目的总金额 <= 当前项目的可用质保金 --> 不能代扣，应该扣当前项目
                        if (availablePremium >= totalFee) {
                            showToast("当前项目可用质保金足够，无需代扣");
                            return;
                        }
                    }

                    // Same two rules on the doubled amount: a total of 60 needs 120 from current
                    // plus other, with the current project alone holding less than 120.
                    if (maintenanceFeeType == MaintenanceFeeType.MAINTENNANCE_FEE_TYPE_DOUBLE_WITHHOLD) {
                        if (premiumProject == null) {
                            showToast("请选择代扣项目");
                            return;
                        }


                        //代扣金额*2 > 当前项目 + 代扣项目的质保金  --> 代扣金额不足
                        if (totalFee * 2 > availablePremium + premiumProject.d_pm_available_premium) {
                            showToast("当前项目+代扣项目质保金不足");
                            return;
                        }

                        if (availablePremium >= totalFee * 2) {
                            showToast("当前项目可用质保金足够，无需代扣");
                            return;
                        }

                    }
                }

            } else if (taskType == TaskType.TASK_TYPE_AFTER_SALES_MAIN_MATERIAL_HANDLE.getValue()) {//主材处理
                if (CommonUtils.isEmpty(mUploadOtherList)) {
                    showToast("请上传照片");
                    return;
                }
            } else if (taskType == TaskType.TASK_TYPE_AFTER_SALES_PROJECT_MANAGER_HANDLE.getValue()) {//项目经理处理
                if (CommonUtils.isEmpty(mUploadOtherList)) {
                    showToast("请上传照片");
                    return;
                }

                if (TextUtils.isEmpty(commentRemark)) {
                    showToast("请填写处理意见");
                    return;
                }
            } else if (taskType == TaskType.TASK_TYPE_AFTER_SALES_ACCEPTANCE_CHECK.getValue()) {//售后验收
                // status stays -1 until the adapter's radio callback sets it.
                if (status == -1) {//未选择
                    showToast("请选择结果");
                    return;
                }

                if (CommonUtils.isEmpty(mUploadOtherList)) {
                    showToast("请上传照片");
                    return;
                }

                if (TextUtils.isEmpty(commentRemark)) {
                    showToast("请填写处理意见");
                    return;
                }
            }
        } else if (postType == POST_CONSTRUCTING_SOLVE) {

        } else if (postType == POST_SELF_HANDLE) {//业主自行处理

        }

        // Only items with mediaType 3 (videos, per the code comment) are checked, and the loop
        // stops at the first bad one; duration is tested before size, so a video over both limits
        // is reported for duration. The limits are 31000 ms and 50 × 1024 × 1024 = 52,428,800
        // bytes.
        if (!CommonUtils.isEmpty(mUploadOtherList)) {
            boolean isSizeOverSize = false;
            boolean isDurationOverSize = false;
            for (ImageItem item : mUploadOtherList) {
                if (item.mediaType == 3) {//视频
                    if (item.duration > 31000L) {//时长超限（毫秒）
                        isDurationOverSize = true;
                        break;
                    } else if (item.size > 50 * 1024 * 1024) {//大于50M
                        isSizeOverSize = true;
                        break;
                    }

                }
            }

            if (isDurationOverSize) {
                showToast("单个视频时长不能超过30秒");
                return;
            }

            if (isSizeOverSize) {
                showToast("单个视频大小不能超过50M");
                return;
            }

        }

        if (!TextUtils.isEmpty(commentRemark)) {
            if (commentRemark.length() > 300) {
                showToast("处理意见不能超过300字符");
                return;
            }
        }

        // With media, the post is deferred to uploadFinished; with none, it goes straight to
        // doPostData.
        if (!CommonUtils.isEmpty(mUploadOtherList)) {
            doUpload();

        } else {
            doPostData();
        }
    }

    private void doUpload() {
        // Items without a local path are skipped, and every item with one is uploaded on each
        // submit attempt.
        ArrayList<String> paths = new ArrayList<>();
        for (ImageItem item : mUploadOtherList) {
            if (!TextUtils.isEmpty(item.path)) {
                paths.add(item.path);
            }
        }

        // This fragment is the listener, so the result comes back through uploadFinished,
        // uploadError or uploadCancel.
        UploadTask task = new UploadTask(paths, "0", getContext(), "");
        task.setUploadListener(this);
        task.start();
    }

    private void doPostData() {
        // Fees are parsed again here because doDataCheck keeps its parsed values local.
        double consfee = 0;
        double matfee = 0;
        if (!TextUtils.isEmpty(constructFee)) {
            consfee = Double.valueOf(constructFee);
        }

        if (!TextUtils.isEmpty(materialFee)) {
            matfee = Double.valueOf(materialFee);
        }
        showLoadingDialog(R.string.after_sale_posting, true);

        // From the follow-up entry point this reloads categories rather than sending the form.
        if (isFromFollowUp) {
            mPresenter.loadCategories(pid, afterSaleId);
        } else {
            // firstType and secondType are read here and are set only by setCategoryData or
            // onCategoryChange; the deduction project is sent as its pid or as null.
            mPresenter.submitAfterSale(pid, taskId, afterSaleId, taskType, status, commentRemark,
                    photos, pmUid, supervisorUid, materialAdviserUid, firstType.getId(), secondType.getId(),
                    handleRange, isAssure, consfee, matfee, availablePremium, maintenanceFeeType.getValue(),
                    premiumProject != null ? premiumProject.str_pid : null, postType);
        }
    }


    @Override
    public void doRequest(int request_mode) {
        super.doRequest(request_mode);
        // Every request mode reloads the same record by afterSaleId.
        mPresenter.loadAfterSaleInfo(afterSaleId);
    }

    @Override
    public void showDialog() {
        showLoadingDialog(R.string.process_data, true);
    }

    @Override
    public void dissmissDialog() {
        dismissLoadingDialog();
    }

    @Override
    public void setAvailableDeposit(double deposit) {
        availablePremium = deposit;
    }

    @Override
    public void setCategoryData(List<AfterSaleCategory> categoryItems) {
        // Runs on the UI thread, defaulting the selection to the first category and its first
        // child and showing "first-second" on the item with id 8; the wheel is reset to position
        // (0, 0) even when the list is null or empty.
        runOnUiThread(() -> {
            if (categoryItems != null && categoryItems.size() > 0) {
                firstType = categoryItems.get(0);
                if (firstType.getChildren() != null && firstType.getChildren().size() > 0) {
                    secondType = firstType.getChildren().get(0);

                    // Before setData the item list is empty, so this loop does not reach the
                    // adapter.
                    for (AfterSaleInfo item : afterSaleDetailItemList) {
                        if (item.getId() == 8) {
                            item.setInstallAddress(firstType.getName() + "-" + secondType.getName());
                            mAfterSaleDetailListAdapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }
            }

            if (chooseCategoryWheel != null) {
                chooseCategoryWheel.setCategories(categoryItems);
                chooseCategoryWheel.setSelection(0, 0);
            }
        });

    }

    @Override
    public void setData(List<AfterSaleInfo> items, ErpAppGetAfterSaleInfoRsp info) {
        // Stops the refresh, takes staff uids by position id, rebuilds the adapter with its
        // callbacks, then sets up the bottom buttons; a null item list skips the adapter but still
        // updates the buttons.
        runOnUiThread(() -> {
            afterSaleDetailList.onRefreshComplete();
            showContentView();
            // When several staff entries share a position id, the last one wins.
            for (StaffSummary item : info.rpt_msg_staff_summary) {
                if (item.ui_position_id.intValue() == 113) {//主材顾问
                    materialAdviserUid = item.str_uid;
                } else if (item.ui_position_id.intValue() == 5) {//项目经理
                    pmUid = item.str_uid;
                } else if (item.ui_position_id.intValue() == 6) {//监理
                    supervisorUid = item.str_uid;

                }
            }

            afterSaleDetailItemList = items;
            if (afterSaleDetailItemList != null) {
                mAfterSaleDetailListAdapter = new AfterSaleDetailAdapter(getActivity(), afterSaleDetailItemList);
                mAfterSaleDetailListAdapter.setItemListener(new AfterSaleDetailAdapter.AdapterItemListener() {
                    @Override
                    public void onPhotoRemoved(ImageItem item) {
                        // Keeps the upload list in step with photos removed from the grid.
                        if (item != null) {
                            if (mUploadOtherList.contains(item)) {
                                mUploadOtherList.remove(item);
                            }
                        }
                    }

                    @Override
                    public void onAddPhotoClick() {//照片选取
                        swicthToSelectPhoto();
                    }

                    @Override
                    public void onInputChanged(String remark) {
                        commentRemark = remark;
                    }

                    @Override
                    public void onActionClick() {//点击处理记录
                        Bundle args = new Bundle();
                        // The record list is cast to Serializable, so it must be a Serializable
                        // list implementation or this throws ClassCastException.
                        args.putSerializable("key_after_sale_record_list", (Serializable) info.msg_after_sale_info.rpt_msg_handle_record);
                        args.putString("back_title", getStringSafe(R.string.after_sale));
                        args.putString("top_title", getStringSafe(R.string.process_record));

                        FragmentLaunchInfo launchInfo = new FragmentLaunchInfo(args, AfterSaleOptHistoryFragment.class.getName());
                        EventManager.getInstance().post(launchInfo);
                    }

                    @Override
                    public void onOptionPick(int titleType) {
                        // titleType 2 is refused when ui_quote_type is 0 (personalized projects,
                        // per the code comment).
                        if (titleType == 2 && info.ui_quote_type.intValue() == 0) {//个性化项目不能选跟单顾问
                            showToast("个性化项目不支持选择跟单顾问");
                            return;
                        }


                        // titleType 0, 1 and 2 map to position ids 5, 6 and 113 with the matching
                        // current uid; any other value keeps the generic title, id 0 and an empty
                        // uid.
                        Bundle args = new Bundle();
                        args.putString("back_title", getStringSafe(R.string.after_sale));
                        String topTitle = getStringSafe(R.string.select_handler);
                        String uid = "";
                        int titleID = 0;
                        if (titleType == 0) {//项目经理
                            topTitle = getStringSafe(R.string.afetr_sale_select_pm);
                            titleID = 5;
                            uid = pmUid;
                        } else if (titleType == 1) {//监理
                            topTitle = getStringSafe(R.string.afetr_sale_select_supervisor);
                            titleID = 6;
                            uid = supervisorUid;
                        } else if (titleType == 2) {//主材顾问
                            topTitle = getStringSafe(R.string.afetr_sale_select_material_adv);
                            titleID = 113;
                            uid = materialAdviserUid;
                        }


                        args.putString("top_title", topTitle);
                        args.putString("key_company_id", info.msg_after_sale_info.msg_after_sale.str_company_id);
                        args.putInt("key_title_type", titleID);
                        args.putString("key_current_select_uid", uid);

                        FragmentLaunchInfo launchInfo = new FragmentLaunchInfo(args, AfterSaleSelectStaffFragment.class.getName());
                        EventManager.getInstance().post(launchInfo);
                    }

                    @Override
                    public void onAddressPick(View v) {//售后类别选择
                        chooseCategoryWheel.show(v);
                    }

                    @Override
                    public void onHandleRangeChanged(AfterSaleHandleRange range) {//维修范围 单选
                        handleRange = range;
                    }

                    @Override
                    public void onAssureChanged(AfterSaleIsAssure isAssure) {//是否过保 单选
                        AfterSaleDetailFragment.this.isAssure = isAssure;
                    }

                    @Override
                    public void onFeeAmountChanged(String value) {//施工费
                        constructFee = value;
                    }

                    @Override
                    public void onDepositChanged(String value) {//材料费
                        materialFee = value;
                    }

                    @Override
                    public void onRadioChanged(int value) {//验收结果 单选
                        status = value;
                    }

                    @Override
                    public void onFeeTypeClick() {//扣款方式
                        Bundle args = new Bundle();
                        args.putString("back_title", getStringSafe(R.string.after_sale));
                        args.putString("top_title", getStringSafe(R.string.maintenance_fee));
                        // The current type goes to the selection page, and the choice comes back
                        // as a MaintenanceFeeParcel event.
                        args.putSerializable("key_deduction_type", maintenanceFeeType);

                        FragmentLaunchInfo launchInfo = new FragmentLaunchInfo(args, AfterSaleSelectDeductionTypeFragment.class.getName());
                        EventManager.getInstance().post(launchInfo);
                    }

                    @Override
                    public void onPremiumClick() {//代扣项目
                        Bundle args = new Bundle();
                        args.putString("back_title", getStringSafe(R.string.after_sale));
                        args.putString("top_title", getStringSafe(R.string.deduction_project));
                        // The current project, possibly null, goes to the selection page, and the
                        // choice returns as a PremiumProjectEvent.
                        args.putSerializable("key_deduction_project", premiumProject);
                        args.putString("key_after_sale_id", afterSaleId);


                        FragmentLaunchInfo launchInfo = new FragmentLaunchInfo(args, AfterSaleSelectProjectFragment.class.getName());
                        EventManager.getInstance().post(launchInfo);
                    }
                });
                afterSaleDetailList.getRefreshableView().setAdapter(mAfterSaleDetailListAdapter);
            }

            updateBottomView(info);
        });

    }

    /**
     * Counts how many actions apply and shows either one full-width button or a two-button bar,
     * setting the labels that the click listeners compare against.
     */
    private void updateBottomView(ErpAppGetAfterSaleInfoRsp info) {
        //底部按钮

        UserInfo2 userInfo = AppHelper.getNetHandler().getUser();
        // getUser() and its uid must be non-null for the equals call below; a null supervisor only
        // makes the comparison false.
        String supervisor = info.msg_after_sale_info.msg_after_sale.str_proj_supervisor;

        boolean isSupervisorTask = false;
        AfterSaleStatus status = info.msg_after_sale_info.msg_after_sale.e_status;
        // A supervisor task needs a status strictly between for-assignment and under-repair by
        // enum value, and the current user must be the project's supervisor.
        if (AfterSaleStatus.AFTER_SALE_STATUS_FOR_ASSIGNMENT.getValue() < status.getValue()
                && status.getValue() < AfterSaleStatus.AFTER_SALE_STATUS_UNDER_REPAIR.getValue()
                && userInfo.uid.equals(supervisor)) {

            isSupervisorTask = true;
        }


        boolean canFollowUp = true;
        // Follow-up is not offered once the status is customer-signed, self-handled, solved during
        // construction or in return visit.
        if (status == AfterSaleStatus.AFTER_SALE_STATUS_CUSTOMER_SIGNED
                || status == AfterSaleStatus.AFTER_SALE_STATUS_CUSTOMER_SELF //业主自行处理
                || status == AfterSaleStatus.AFTER_SALE_STATUS_CONSTRUCTING_SOLVE// 施工中客诉解决
                || status == AfterSaleStatus.AFTER_SALE_STATUS_RETURN_VISIT) {//回访中
            canFollowUp = false;
        }

        // Example: isApproval true, isFromFollowUp false and a supervisor task count 2 (supervisor
        // plus approval), which gives the two-button bar labelled submit and self-handle.
        int items = 0;
        if (isFromFollowUp && canFollowUp) {//继续跟进
            items++;
        }

        if (isSupervisorTask && (isApproval || isFromFollowUp)) {//业主自行处理
            items++;
        }

        if (isApproval) {//审批提交
            items++;
        }

        if (items > 0) {
            line.setVisibility(View.VISIBLE);

            // With one action, the label is chosen in this order: supervisor self-handle,
            // follow-up, then for personnel assignment submit when ui_project_status is 602 and
            // construction-solve otherwise, and submit in all other cases.
            if (items == 1) {//只有一个按钮
                confirmBtn.setVisibility(View.VISIBLE);
                bottomLyt.setVisibility(View.GONE);

                if (isSupervisorTask) {
                    confirmBtn.setText("业主自行处理");

                } else if (isFromFollowUp && canFollowUp) {//只有跟进
                    confirmBtn.setText("持续跟进");

                } else if (taskType == TaskType.TASK_TYPE_AFTER_SALES_PERSONNEL_ASSIGNMENT.getValue()) {//施工中客诉解决
                    if (602 == info.ui_project_status.intValue()) {
                        confirmBtn.setText("提交");
                    } else {
                        confirmBtn.setText("施工中客诉解决");
                    }
                } else {
                    confirmBtn.setText("提交");
                }
            } else {
                // Two or three actions both use the bar, and its labels depend only on whether
                // follow-up is available; with three actions it shows self-handle and follow-up.
                confirmBtn.setVisibility(View.GONE);
                bottomLyt.setVisibility(View.VISIBLE);

                if (isFromFollowUp && canFollowUp) {
                    leftBottomBtn.setText("业主自行处理");
                    rightBottomBtn.setText("持续跟进");
                } else {
                    leftBottomBtn.setText("提交");
                    rightBottomBtn.setText("业主自行处理");

                }
            }

        } else {
            line.setVisibility(View.GONE);
            confirmBtn.setVisibility(View.GONE);
            bottomLyt.setVisibility(View.GONE);

        }
    }

    @Override
    public void showEmpty() {
        // The spinner is stopped before the empty view replaces the list.
        afterSaleDetailList.onRefreshComplete();
        showEmptyView();
    }

    @Override
    public void showError(String errorMsg) {
        afterSaleDetailList.onRefreshComplete();
        showErrorView(errorMsg);
    }

    @Override
    public void submitSuccess() {
        // The event is broadcast before leaving the page.
        EventManager.getInstance().post(new AfterSaleSubmittedEvent());
        onBackPressed();
    }

    @Override
    public void submitFail() {

    }

    @Override
    public void uploadCancel() {

    }

    @Override
    public void uploadFinished(ArrayList<String> images) {
        // New URLs are added to photos without duplicates before the form is posted.
        for (String url : images) {
            if (!photos.contains(url)) {
                photos.add(url);
            }
        }

        doPostData();
    }

    @Override
    public void uploadError(Bundle mExtraData) {

    }


    @Override
    protected void registerMessage() {
        // Handlers on mEventReceiver run while the base class keeps it registered here.
        EventManager.getInstance().subscribe(mEventReceiver);
    }

    @Override
    protected void unRegisterMessage() {
        EventManager.getInstance().unsubscribe(mEventReceiver);
    }

    @Override
    public void onCategoryChange(AfterSaleCategory firstType, AfterSaleCategory secondType) {//选择了类别
        // Called by the category wheel; stores the choice and updates the text of the item with id
        // 8, like the default set in setCategoryData.
        AfterSaleDetailFragment.this.firstType = firstType;
        AfterSaleDetailFragment.this.secondType = secondType;

        for (AfterSaleInfo item : afterSaleDetailItemList) {
            if (item.getId() == 8) {
                item.setInstallAddress(firstType.getName() + "-" + secondType.getName());
                mAfterSaleDetailListAdapter.notifyDataSetChanged();
                break;
            }
        }

    }

    @Override
    public void setPresenter(ActionCallback actionCallback) {

    }

    final void swicthToSelectPhoto() {
        // The picker is a shared singleton, so these settings are applied again on every open:
        // multi-select, camera on, video off, crop on, up to 30 items.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(true);//多选
        imagePicker.setShowCamera(true);//开启拍照
        imagePicker.setShowVideo(false);//不开启视频
        imagePicker.setCrop(true);//开启裁剪
        imagePicker.setSelectLimit(30);//选择30张

        Intent intent = new Intent(getActivity(), ImageGridActivity.class);
        // Started from the host activity with request code 200, so onActivityResult below sees the
        // result only when the activity passes it on to this fragment.
        getActivity().startActivityForResult(intent, 200);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's result code with non-null data and request 200 is handled; an empty
        // selection changes nothing.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null) {
            if (requestCode == 200) {//售后相关
                ArrayList<ImageItem> items = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (!CommonUtils.isEmpty(items)) {
                    updateOtherPic(items);
                }

            }
        }
    }

    private void updateOtherPic(ArrayList<ImageItem> items) {
        // Each returned item is marked selected and added to the upload list once, while the whole
        // returned batch goes to the photo adapter.
        for (ImageItem item : items) {
            item.selected = true;
            if (!mUploadOtherList.contains(item)) {
                mUploadOtherList.add(item);
            }
        }

        mAfterSaleDetailListAdapter.getPhotoAdapter().addPhotos(items);
    }


    /**
     * Each handler returns early once the fragment is detached, otherwise stores the value,
     * updates the matching list item, redraws the adapter and goes back to close the selection
     * page.
     */
    private Object mEventReceiver = new Object() {
        public void onEventMainThread(StaffSelectedEvent staffSelectedEvent) {//选择相关审批人员
            if (getActivity() == null) {
                return;
            }

            // The item with id 7 shows the project manager through setEndDate and the supervisor
            // through setInstaller; the item with id 8 shows the adviser through setFeedback.
            if (staffSelectedEvent.positionId == 5) {//项目经理
                pmUid = staffSelectedEvent.staff.str_id;
                for (AfterSaleInfo item : afterSaleDetailItemList) {
                    if (item.getId() == 7) {
                        item.setEndDate(staffSelectedEvent.staff.str_name);
                        break;
                    }
                }
            } else if (staffSelectedEvent.positionId == 6) {//监理
                supervisorUid = staffSelectedEvent.staff.str_id;
                for (AfterSaleInfo item : afterSaleDetailItemList) {
                    if (item.getId() == 7) {
                        item.setInstaller(staffSelectedEvent.staff.str_name);
                        break;
                    }
                }

            } else if (staffSelectedEvent.positionId == 113) {//主材顾问
                materialAdviserUid = staffSelectedEvent.staff.str_id;
                for (AfterSaleInfo item : afterSaleDetailItemList) {
                    if (item.getId() == 8) {
                        item.setFeedback(staffSelectedEvent.staff.str_name);
                        break;
                    }
                }
            }

            mAfterSaleDetailListAdapter.notifyDataSetChanged();
            onBackPressed();
        }


        //扣款方式改变
        public void onEventMainThread(MaintenanceFeeParcel maintenanceFeeParcel) {
            if (getActivity() == null) {
                return;
            }

            // The chosen type drives the deduction checks in doDataCheck and is sent by its value;
            // the item with id 9 shows it.
            maintenanceFeeType = maintenanceFeeParcel.maintenanceFee;

            for (AfterSaleInfo item : afterSaleDetailItemList) {
                if (item.getId() == 9) {
                    item.setFeeType(maintenanceFeeType);
                    break;
                }
            }

            mAfterSaleDetailListAdapter.notifyDataSetChanged();

            onBackPressed();
        }

        //代扣项目改变
        public void onEventMainThread(PremiumProjectEvent projectEvent) {
            if (getActivity() == null) {
                return;
            }

            // The project's d_pm_available_premium is used by the withhold checks, and its str_pid
            // is sent on submit.
            premiumProject = projectEvent.premiumProject;

            for (AfterSaleInfo item : afterSaleDetailItemList) {
                if (item.getId() == 9) {
                    item.setPremiumProject(premiumProject);
                    break;
                }
            }
            mAfterSaleDetailListAdapter.notifyDataSetChanged();
            onBackPressed();
        }

        //刷新当前页面
        public void onEventMainThread(EmptyParcelable waterProDetailEvent) {
            if (getActivity() == null) {
                return;
            }
            // An EmptyParcelable event reloads the page by starting a refresh.
            afterSaleDetailList.setRefreshing();
        }
    };


    private void dismissConfirmDialog() {
        // Only a dialog that is showing is dismissed and released; a hidden one stays referenced
        // until the next dialog replaces it.
        if (mConfirmDialog != null && mConfirmDialog.isShowing()) {
            mConfirmDialog.dismiss();
            mConfirmDialog = null;
        }
    }

    /**
     * Starts the first load once the list is laid out (DetailInitCallback).
     */
    static void refreshOnPrepare(AfterSaleDetailFragment fragment) {
        fragment.afterSaleDetailList.setRefreshing();
    }

    /**
     * Pull-to-refresh (DetailRefreshListener): mode 3 once a server response has been seen,
     * otherwise 4.
     */
    static void onPullRefresh(AfterSaleDetailFragment fragment, com.handmark.pulltorefresh.library.PullToRefreshBase refreshView) {
        // Same mode choice as the refresh listener set in initView.
        if (fragment.mMarkResponseFromServer) {
            fragment.doRequest(3);
        } else {
            fragment.doRequest(4);
        }
    }
}
