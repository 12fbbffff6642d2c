/*
 * Shows one work-plan node's history and photos and acts as the view side of a presenter contract.
 * onCreateView injects the arguments and picks one of three layouts by role, and onViewCreated
 * builds the two photo adapters and asks the presenter to load history. The presenter answers
 * through loadSuccess, which fills the header, counts, description and grids. mPresenter is used
 * in initData, so setPresenter must have run by onViewCreated. Picked images come back through
 * onActivityResult, where request 100 adds a main photo and 200 adds other photos; back() decides
 * whether to confirm leaving.
 */
package com.alteza.workplan.node;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alteza.common.biz.widget.ConfirmDialog;
import com.alteza.common.biz.widget.NestRadioGroup;
import com.alteza.common.biz.widget.UnScrollableGridView;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.image.ImageLoaderFactory;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.report.StatReporter;
import com.alteza.common.page.BaseRequestFragment;
import com.alteza.common.router.Router;
import com.alteza.common.toast.AppHelper;
import com.alteza.picker.ImagePicker;
import com.alteza.picker.bean.ImageItem;
import com.alteza.picker.ui.ImageGridActivity;
import com.alteza.workplan.PhotoGridAdapter;
import com.alteza.workplan.R;

import gjj.gplatform.construct_v2.construct_v2_api.NodePhotoStatus;

import java.util.ArrayList;

@Route(path = "/node/WorkPlanNodeDetailFragment")
public class WorkPlanNodeDetailFragment extends BaseRequestFragment
        implements View.OnClickListener, NodePhotoAdapter.OnCountChangeListener, NodeContract.NodeView {

    @Autowired(name = "project_id")
    String projectId;                                                                  //项目id

    @Autowired(name = "node_id")
    int nodeId;                                                                        //节点id

    @Autowired(name = "node_name")
    String nodeName;                                                                   //节点名称

    @Autowired(name = "is_supervisor")
    boolean isSupervisor;

    @Autowired(name = "upload_flag_key")
    String uploadFlagKey;

    LinearLayout work_plan_detail_lilyt;                                               //主布局容器
    private NodeContract.NodePresenter mPresenter;                                     //presenter引用
    private ImageView nodeIv;                                                          //节点头像
    private TextView nodeNameTv;                                                       //节点名称
    private TextView nodeSchedule;                                                     //节点进行状况
    private TextView nodeDate;
    private TextView nodePlanDate;                                                     //节点计划时间
    private TextView nodeActualDate;                                                   //节点实际时间
    private NestRadioGroup mNestRadioGroup;                                            //是否通过选择
    private LinearLayout layout_node;                                                  //节点信息父类容器（包含时间等的布局容器）
    private EditText edit_nodeManagerMessage;                                          //添加节点描述文字
    private TextView tv_workplan_standant;                                             //拍照标准文字
    private TextView tv_main_photo;                                                    //主要照片的标标题
    private TextView tv_other_photo;                                                   //其他照片的标题
    private TextView mTv_other_photo_tip;                                              //其他照片的备注
    private TextView tv_switch_photo;                                                  //选择照片按钮
    private TextView tv_take_photo_guide;

    private UnScrollableGridView grid_main_photo;                                      //主要照片
    /**
     * loadSuccess clears and refills this list in place rather than replacing it, then notifies
     * mainAdapter, which was built over it.
     */
    private ArrayList<ImageItem> mainPhotoData = new ArrayList<>();                    //主要照片数据源
    private PhotoGridAdapter mainAdapter;                                              //主要照片适配器

    private UnScrollableGridView grid_other_photo;                                     //其他照片
    private ArrayList<ImageItem> otherPhotoData = new ArrayList<>();                   //其他照片数据源
    private NodePhotoAdapter otherAdapter;                                             //其他照片适配器
    /**
     * Stays null until loadSuccess; while it is null, back() finishes at once and the photo-count
     * updates in updateMainPic and updateOtherPic are skipped.
     */
    private NodeHistoryInfo mInfo;
    private Button mSumbit_sure_btn;//提交 确定按钮


    /**
     * True lets back() finish without asking. It starts false; the dialog's negative button keeps it
     * false.
     */
    private boolean mIsGiveUp = false;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_work_plan_node_detail, container, false);

        // Must come before findView, because findView reads isSupervisor to choose the layout.
        Router.inject(this);

        findView();

        initListener();

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private void findView() {
        work_plan_detail_lilyt = (LinearLayout) findViewById(R.id.work_plan_detail_lilyt);//主布局容器

        mSumbit_sure_btn = (Button) findViewById(R.id.submit_sure_btn);//确定 (提交)按钮

        nodeIv = (ImageView) findViewById(R.id.node_iv);//节点头像
        nodeNameTv = (TextView) findViewById(R.id.node_name_tv);//节点名称

        nodeSchedule = (TextView) findViewById(R.id.node_schedule);
        nodeDate = (TextView) findViewById(R.id.node_date);

        nodePlanDate = (TextView) findViewById(R.id.node_plan_date);//节点计划时间
        nodeActualDate = (TextView) findViewById(R.id.node_actual_date);//节点实际时间
        mNestRadioGroup = (NestRadioGroup) findViewById(R.id.node_radio_group);//通过或者不通过
        layout_node = (LinearLayout) findViewById(R.id.layout_node);//信息父类容器

        edit_nodeManagerMessage = (EditText) findViewById(R.id.edit_node_manager_message);//节点情况描述

        tv_workplan_standant = (TextView) findViewById(R.id.tv_workplan_standant);//拍照标准
        tv_main_photo = (TextView) findViewById(R.id.tv_main_photo);
        tv_switch_photo = (TextView) findViewById(R.id.tv_switch_photo);
        grid_main_photo = (UnScrollableGridView) findViewById(R.id.grid_main_photo);//主要照片 gridview
        tv_other_photo = (TextView) findViewById(R.id.tv_other_photo);

        mTv_other_photo_tip = (TextView) findViewById(R.id.tv_other_photo_tip);
        grid_other_photo = (UnScrollableGridView) findViewById(R.id.grid_other_photo);

        tv_take_photo_guide = (TextView) findViewById(R.id.tv_take_photo_guide);

        // PM is checked first, so a PM gets the PM layout even when isSupervisor is set. The
        // supervisor layout needs both the supervisor role and the flag; for example, a
        // supervisor-role user opened with is_supervisor false gets the read-only normal layout.
        if (CommonUtils.isPm()) {
            setPmView();
        } else if (CommonUtils.isSupervisorRole() && isSupervisor) {
            setSupervisorView();
        } else {
            setNormalView();
        }
    }

    /**
     * Enables the pass/not-pass radios and the submit button but hides photo switching; the
     * description field is left as the layout defines it.
     */
    private void setPmView() {
        mSumbit_sure_btn.setVisibility(View.VISIBLE);
        tv_switch_photo.setClickable(false);
        setRadio(true);
        tv_switch_photo.setVisibility(View.GONE);
        mTv_other_photo_tip.setVisibility(View.GONE);
    }

    /**
     * Locks the description and radios but shows submit and the photo-switch control, so this role
     * can only work on photos.
     */
    private void setSupervisorView() {
        edit_nodeManagerMessage.setEnabled(false);
        edit_nodeManagerMessage.setFocusable(false);
        edit_nodeManagerMessage.setFocusableInTouchMode(false);
        setRadio(false);
        mSumbit_sure_btn.setVisibility(View.VISIBLE);
        tv_switch_photo.setClickable(true);
        tv_switch_photo.setVisibility(View.VISIBLE);
        mTv_other_photo_tip.setVisibility(View.VISIBLE);
    }

    /**
     * Walks only the group's direct children, so a radio nested inside a child layout keeps its
     * own enabled state.
     */
    private void setRadio(boolean enable) {
        for (int i = 0; i < mNestRadioGroup.getChildCount(); i++) {
            View child = mNestRadioGroup.getChildAt(i);
            if (child != null) {
                child.setEnabled(enable);
                child.setClickable(enable);
            }
        }
    }

    /**
     * Everything is read-only and the submit button is hidden.
     */
    private void setNormalView() {
        setRadio(false);
        edit_nodeManagerMessage.setEnabled(false);
        edit_nodeManagerMessage.setFocusable(false);
        edit_nodeManagerMessage.setFocusableInTouchMode(false);
        mSumbit_sure_btn.setVisibility(View.GONE);
        tv_switch_photo.setClickable(false);
        tv_switch_photo.setVisibility(View.GONE);
        mTv_other_photo_tip.setVisibility(View.GONE);
    }


    private void initListener() {
        tv_workplan_standant.setOnClickListener(this);
        mSumbit_sure_btn.setOnClickListener(this);
        tv_switch_photo.setOnClickListener(this);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }


    private void initData() {

        //出错后点击重新加载
        setErrorPageListener(v -> {
            // The content view is restored before reloading, so the error page does not stay over
            // the result.
            showContentView();
            mPresenter.loadHistory();
        });

        //主要照片
        mainAdapter = new PhotoGridAdapter(getActivity(), mainPhotoData, false);
        grid_main_photo.setAdapter(mainAdapter);


        //其他照片

        if (CommonUtils.isPm()) {
            // Adapter mode depends on role: 1 for PM, 2 when isSupervisor is set, and 0 otherwise.
            // This branch checks only the flag, not the supervisor role that findView also
            // requires.
            otherAdapter = new NodePhotoAdapter(getActivity(), otherPhotoData, 1);
        } else if (isSupervisor) {
            otherAdapter = new NodePhotoAdapter(getActivity(), otherPhotoData, 2);
        } else {
            otherAdapter = new NodePhotoAdapter(getActivity(), otherPhotoData, 0);
        }
        grid_other_photo.setAdapter(otherAdapter);


        // The adapter reports its photo count through change(), which redraws the other-photos
        // counter.
        otherAdapter.setCountChangeListener(this);

        otherAdapter.setAddClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                swicthToSelectPhoto();
            }
        });


        // Kept hidden until loadSuccess makes it visible, so empty fields are not shown while
        // loading.
        work_plan_detail_lilyt.setVisibility(View.GONE);

        //请求数据
        mPresenter.loadHistory();
    }

    /**
     * Configures the shared picker for gallery-only multi-select of up to 30 images, without crop.
     * It starts from the activity with request code 200, so the result comes back through the
     * activity to onActivityResult here, where 200 is routed to updateOtherPic.
     */
    private void swicthToSelectPhoto() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setShowCamera(false);
        imagePicker.setMultiMode(true);//多选
        imagePicker.setCropEnabled(false);//关闭裁剪界面
        imagePicker.setPreviewEnabled(true);//允许预览
        imagePicker.setSelectLimit(30);
        Intent intent = new Intent(getActivity(), ImageGridActivity.class);
        this.getActivity().startActivityForResult(intent, 200);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.submit_sure_btn) {//确定（提交）
            mPresenter.submit();
        } else if (id == R.id.tv_workplan_standant) {
            mPresenter.openArticle();
            // The click statistic is recorded after the article is opened, on every tap.
            StatReporter.getInstance().addUserClickReport("event_2_6");
        } else if (id == R.id.tv_switch_photo) {
            // Asks for the picker only when there are at least two main photos. With zero or one,
            // the click does nothing.
            if (mainPhotoData != null && mainPhotoData.size() > 1) {
                mPresenter.openPhotoPicker();
            }
        }
    }

    @Override
    public void back() {
        // Admins, and supervisor-role users without the isSupervisor flag, always leave at once.
        // Others are asked only when the node has loaded, mIsGiveUp is false and checkNodeStatus()
        // is true.
        if (CommonUtils.isAdmin() || (CommonUtils.isSupervisorRole() && !isSupervisor)) {
            getActivity().finish();
        } else {
            if (mIsGiveUp || mInfo == null) {
                getActivity().finish();
            } else {
                if (mPresenter.checkNodeStatus()) {
                    askForBack(R.string.ask_give_up_node_update);
                } else {
                    getActivity().finish();
                }
            }
        }
    }

    /**
     * The positive button sets mIsGiveUp before calling onBackPressed, so the next back() finishes
     * at once instead of opening this dialog again.
     */
    protected void askForBack(final int messageId) {
        final ConfirmDialog dialog = new ConfirmDialog(getActivity(), R.style.confirm_dialog);
        dialog.setCancelable(true);
        // The dialog can be cancelled with the back key but not by touching outside; cancelling
        // leaves mIsGiveUp unchanged.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setMessage(messageId);
        dialog.setNegativeText(R.string.ask_back_negative);
        dialog.setPositiveListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mIsGiveUp = true;
                onBackPressed();
            }
        });
        dialog.setNegativeListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mIsGiveUp = false;
            }
        });
        dialog.show();
    }

    @Override
    public void loadSuccess(NodeHistoryInfo info) {
        work_plan_detail_lilyt.setVisibility(View.VISIBLE);
        mInfo = info;
        //主要照片的加载
        setNumTv(tv_main_photo, info.mainSize, info.mainReqNum);
        ArrayList<ImageItem> otherPhoto = null;
        // For supervisors, each other photo is rebuilt as a new ImageItem carrying only name,
        // path, status and photoId; every other field keeps its default. Only items with NORMAL
        // status are counted: for example, 5 photos with 3 NORMAL and otherReqNum 4 give
        // setNumTv(3, 4), shown in the warning colour.
        if (isSupervisor) {
            otherPhoto = new ArrayList<>();
            int count = 0;
            for (ImageItem i : info.otherPhotoData) {
                ImageItem copy = new ImageItem();
                copy.name = i.name;
                copy.path = i.path;
                copy.status = i.status;
                copy.photoId = i.photoId;
                otherPhoto.add(copy);
                if (i.status == NodePhotoStatus.NODE_PHOTO_STATUS_NORMAL.getValue()) {
                    count++;
                }
            }
            setNumTv(tv_other_photo, count, info.otherReqNum);
        } else {
            // Outside supervisor mode the count comes straight from otherSize, whatever each
            // photo's status.
            setNumTv(tv_other_photo, info.otherSize, info.otherReqNum);
        }
        //标题布局的加载
        setTitleLayout(info);
        //描述内容的加载
        edit_nodeManagerMessage.setText(info.photoDes);
        // Puts the cursor after the loaded text; photoDes must be non-null here, because length()
        // is called on it.
        edit_nodeManagerMessage.setSelection(info.photoDes.length());
        //节点头像
        ImageLoaderFactory.createDefault().loadImageWithPlaceholder(getContext(), nodeIv, info.nodeImgUrl, R.drawable.node_default_icon);

        mainPhotoData.clear();
        otherPhotoData.clear();
        mainPhotoData.addAll(info.mainPhotoData);
        // otherPhoto is non-null exactly when isSupervisor is true, so supervisors get the copies
        // and everyone else gets info's own items.
        if (isSupervisor && otherPhoto != null) {
            otherPhotoData.addAll(otherPhoto);
        } else {
            otherPhotoData.addAll(info.otherPhotoData);
        }


        // Main photos can be deleted only by a PM while fewer than required are present: 2 of 3
        // makes them deletable, while 3 of 3 fixes them.
        if (CommonUtils.isPm() && info.mainSize < info.mainReqNum) {
            mainAdapter.setDeletable(true);
        } else {
            mainAdapter.setDeletable(false);
        }

        mainAdapter.notifyDataSetChanged();
        otherAdapter.notifyDataSetChanged();

        tv_take_photo_guide.setText(info.takePhotoPoint);
    }

    @Override
    public Context getGroupActivity() {
        return getActivity();
    }

    /**
     * Marks the picked image as local and not yet uploaded, with the standard main-photo
     * description, before appending it. The counter uses the adapter's selected photos, not
     * mainPhotoData.
     */
    public void updateMainPic(ImageItem imageItem) {
        imageItem.isUploaded = false;
        imageItem.isLocal = true;
        imageItem.desc = getStringSafe(R.string.main_photo_desc);
        mainAdapter.addPhoto(imageItem);
        if (mInfo != null) {
            Logger.d(getClass().getSimpleName() + "Adapter:" + mainAdapter.getSelectedPhotos());
            setNumTv(tv_main_photo, mainAdapter.getSelectedPhotos().size(), mInfo.mainReqNum);
        }
    }

    @Override
    public ArrayList<ImageItem> getMainData() {
        return mainAdapter.getSelectedPhotos();
    }

    @Override
    public ArrayList<ImageItem> getOtherData() {
        return otherAdapter.getPhotos();
    }

    @Override
    public void showToastStr(String info) {
        showToast(info);
    }

    @Override
    public void setNodeNameTv(String text) {
        nodeNameTv.setText(text);
    }

    /**
     * True only when the pass radio is checked. setTitleLayout checks not-pass by default for an
     * unfinished node, so leaving the radios untouched reports false.
     */
    @Override
    public boolean getNodeStatus() {
        return mNestRadioGroup.getCheckedId() == R.id.node_radio_pass;
    }

    @Override
    public String getPhotoDes() {
        // Leading and trailing whitespace is dropped, so a description of only spaces comes back
        // empty.
        return edit_nodeManagerMessage.getText().toString().trim();
    }

    @Override
    public void backForResult() {
        // The fragment may already be detached when the presenter calls back; then nothing is set
        // or finished.
        if (getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }

    /**
     * The date lines below unbox startTime, endTime and theDays and the actual start, end and day
     * counts, so a null in any of them throws NullPointerException; only the finished-duration
     * line checks theDays for null.
     */
    private void setTitleLayout(NodeHistoryInfo info) {

        boolean isShow = info.isFinish;
        Integer startTime = info.startTime;
        Integer endTime = info.endTime;
        Integer totalTime = info.theDays;
        if (isShow) {
            // INVISIBLE rather than GONE keeps the radio group's space. layout_node is re-anchored
            // to whichever view is showing; addRule overwrites the earlier LEFT_OF anchor, so
            // repeated loads do not stack rules.
            mNestRadioGroup.setVisibility(View.INVISIBLE);
            nodeDate.setVisibility(View.VISIBLE);

            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) layout_node.getLayoutParams();
            lp.addRule(RelativeLayout.LEFT_OF, R.id.node_date);
            layout_node.setLayoutParams(lp);
            nodeDate.setText("已完成");

            if (totalTime != null) {
                nodeSchedule.setText(getString(R.string.node_total_duration, totalTime));
            }
        } else {
            mNestRadioGroup.setVisibility(View.VISIBLE);
            nodeDate.setVisibility(View.INVISIBLE);

            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) layout_node.getLayoutParams();
            lp.addRule(RelativeLayout.LEFT_OF, R.id.node_radio_group);
            layout_node.setLayoutParams(lp);
            mNestRadioGroup.check(R.id.node_radio_not_pass);//默认选择不通过
            SpannableString colorText = CommonUtils.highlightText(getStringSafe(R.string.node_schedule_prefix),
                    getStringSafe(R.string.node_schedule_highlight), R.color.schedule_text, R.color.warning_text);
            nodeSchedule.setText(colorText);
        }

        // The int times are widened to long before formatting, and the planned day count is
        // appended after a space.
        nodePlanDate.setText(AppHelper.getString2(R.string.node_plan_date_label)
                + CommonUtils.formatDateRange((long) startTime.intValue(), (long) endTime.intValue())
                + " " + AppHelper.getFormattedString(R.string.node_days_format, new Object[]{totalTime}));

        nodeActualDate.setText(AppHelper.getString2(R.string.node_actual_date_label)
                + CommonUtils.formatDateRange((long) info.actualStartTime.intValue(), (long) info.actualEndTime.intValue())
                + " " + AppHelper.getFormattedString(R.string.node_days_format, new Object[]{info.actualTheDays}));

        // The actual-date line turns to the warning colour only when actual days exceed planned
        // days: 12 against 10 turns it red, while 10 against 10 leaves the colour unchanged.
        if (info.actualTheDays.intValue() - totalTime.intValue() > 0) {
            nodeActualDate.setTextColor(getContext().getResources().getColor(R.color.warning_text));
        }
    }

    /**
     * Returns early when the fragment is not attached, because getString and getContext need an
     * attached fragment. The counter shows the complete colour once finishPic reaches needPic;
     * with needPic 0 it always does.
     */
    private void setNumTv(TextView numTv, int finishPic, int needPic) {
        if (!isAdded()) {
            return;
        }
        numTv.setText(getString(R.string.photo_count_format, finishPic, needPic));
        numTv.setTextColor(getContext().getResources()
                .getColor(finishPic >= needPic ? R.color.complete_text : R.color.warning_text));
    }

    /**
     * start() runs as soon as the presenter is stored, so the presenter is active before
     * onViewCreated calls loadHistory.
     */
    @Override
    public void setPresenter(NodeContract.NodePresenter presenter) {
        mPresenter = presenter;
        mPresenter.start();
    }

    @Override
    public void showLoadingError(String reason) {
        showErrorView(reason);
    }

    @Override
    public void showLoadingEmpty() {
        showEmptyView();
    }

    @Override
    public void showLoading(int stringId) {
        showLoadingDialog(stringId, true);
    }

    @Override
    public void dismissLoading() {
        dismissLoadingDialog();
    }

    /**
     * Only the picker's item result code is handled. Request 100 takes just the first returned
     * image as a main photo, request 200 adds all returned images as other photos, and any other
     * code, or null data, is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == 100) {
                ArrayList<ImageItem> images =
                        (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (!CommonUtils.isEmpty(images)) {
                    updateMainPic(images.get(0));
                }
            } else if (data != null && requestCode == 200) {
                //相册
                ArrayList<ImageItem> images =
                        (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (!CommonUtils.isEmpty(images)) {
                    updateOtherPic(images);
                }
            }
        }
    }

    /**
     * Every picked item is flagged as local before being added. The count then comes from the
     * adapter's whole list, so it includes photos that were already present.
     */
    private void updateOtherPic(ArrayList<ImageItem> items) {
        for (ImageItem item : items) {
            item.isLocal = true;
        }
        otherAdapter.addPhotos(items);
        if (mInfo != null) {
            setNumTv(tv_other_photo, otherAdapter.getPhotos().size(), mInfo.otherReqNum);
        }

    }

    /**
     * Called by otherAdapter with its current count; it reads mInfo.otherReqNum, so it relies on
     * loadSuccess having run.
     */
    @Override
    public void change(int finishPic) {
        setNumTv(tv_other_photo, finishPic, mInfo.otherReqNum);
    }
}
