/*
 * A form for recording a main-material shipment. initView reads project_id and task_id, leaves the
 * page if the project id is empty, and otherwise asks MainMaterialDeliveryPresenter to load the
 * supply list. setData, called through SupplyListContract.View2, reveals the form and submit
 * button, builds the category tags, the photo grid and the past delivery records.
 * checkCompleteInfo captures the remark and the selected categories; doSubmit sends these with the
 * picked photo paths, so the check must run first. Photos come from an image picker started with
 * request code 200. submitSuccess posts MaterialSubmitEvent and goes back.
 */
package com.alteza.gjjmiddleware.biz.project.supply;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alteza.common.biz.ui.ActionCallback;
import com.alteza.common.biz.widget.GjjTitleView;
import com.alteza.common.biz.widget.UnScrollableGridView;
import com.alteza.common.biz.widget.UnScrollableListView;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.log.Logger;
import com.alteza.common.page.BaseSubmitFragment;
import com.alteza.gjjmiddleware.R;
import com.alteza.gjjmiddleware.R2;
import com.alteza.gjjmiddleware.biz.model.MaterialSubmitEvent;
import com.alteza.gjjmiddleware.biz.project.evaluate.TagAdapter;
import com.alteza.gjjmiddleware.biz.project.evaluate.FlowLayout;
import com.alteza.gjjmiddleware.biz.project.evaluate.TagFlowLayout;
import com.alteza.gjjmiddleware.biz.project.supply.audit.MainMaterialDeliveryPresenter;
import com.alteza.gjjmiddleware.biz.project.supply.contract.SupplyListContract;
import com.alteza.gjjmiddleware.biz.project.supply.model.DeliveryRecord;
import com.alteza.picker.ImagePicker;
import com.alteza.picker.bean.ImageItem;
import com.alteza.picker.ui.ImageGridActivity;
import com.alteza.workplan.node.NodePhotoAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class MainMaterialShipmentFragment extends BaseSubmitFragment implements SupplyListContract.View2 {
    @BindView(R2.id.mian_material_lilyt)
    LinearLayout mianMaterialLilyt;

    @BindView(R2.id.mian_material_project_name)
    GjjTitleView mianMaterialProjectName;

    @BindView(R2.id.mian_material_record_list)
    UnScrollableListView mianMaterialRecordList;

    @BindView(R2.id.main_material_type_title)
    TextView mainMaterialTypeTitle;

    @BindView(R2.id.main_material_type_tagflowlyt)
    TagFlowLayout mainMaterialTypeTagflowlyt;

    @BindView(R2.id.main_material_upload_title)
    TextView mainMaterialUploadTitle;

    @BindView(R2.id.main_material_upload_grid)
    UnScrollableGridView mainMaterialUploadGrid;

    @BindView(R2.id.main_material_remark_title)
    TextView mainMaterialRemarkTitle;

    @BindView(R2.id.main_material_remark_et)
    EditText mainMaterialRemarkEt;


    /**
     * Starts empty but is overwritten from the task_id argument in initView, where it can become
     * null.
     */
    public String task_id = "";
    // 其他照片
    private NodePhotoAdapter otherAdapter;
    /**
     * Picked images shown in the upload grid; otherAdapter is built over this list.
     */
    private ArrayList<ImageItem> otherPhotoData = new ArrayList<>();
    /**
     * File paths sent with the submission. They are rebuilt from scratch on each pick.
     */
    private ArrayList<String> mUploadOtherList = new ArrayList<String>();
    /**
     * Set only when setData receives a non-empty type list; selected tag positions index into it.
     */
    List<String> materialTypes;   //主材所有的分类


    MainMaterialDeliveryPresenter mPresenter;
    /**
     * Null until checkCompleteInfo first runs, then rebuilt from the selected tags on each call.
     */
    ArrayList<String> deliveredTypes; // 选中的发货分类
    List<DeliveryRecord> mMianMaterialRecordList; //发货记录
    MaterialDispatchingAdapter mainMaterialListAdapter;
    /**
     * Captured from the remark field in checkCompleteInfo; it may be empty.
     */
    private String remarks;

    private String mProjectId;
    private String mProjectName;


    @Override
    protected View initRootView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_main_material_shipment, null, false);
        ButterKnife.bind(this, view);

        // The content and the submit button stay hidden until setData shows them, so nothing can
        // be submitted before the list loads.
        mianMaterialLilyt.setVisibility(View.GONE);
        mFgSubmitBaseBtn.setVisibility(View.GONE);
        mFgSubmitBaseBtn.setText("提交");
        return view;

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {

        Bundle arguments = getArguments();
        mProjectId = arguments.getString("project_id");
        task_id = arguments.getString("task_id");
        Logger.debug("mProjectId = " + mProjectId + "  task_id=" + task_id);
        // With no project id the page goes back and shows a toast, and the load below is
        // skipped.
        if (TextUtils.isEmpty(mProjectId)) {
            onBackPressed();
            showToast(R.string.project_id_empty);
            return;
        }

        mPresenter = new MainMaterialDeliveryPresenter(getContext(), this);
        mPresenter.loadSupplyList(mProjectId, task_id);
    }


    @Override
    protected boolean checkCompleteInfo() {
        // Reads the remark and the tag selection at check time, so doSubmit sends what was on
        // screen when the check ran.
        remarks = mainMaterialRemarkEt.getText().toString();
        deliveredTypes = new ArrayList<String>();
        Set<Integer> mCheckedPosList = mainMaterialTypeTagflowlyt.getSelectedList();
        Logger.debug("mCheckedPosList=" + mCheckedPosList.size());
        if (mCheckedPosList.size() > 0) {

            // Copies the selected set into an array before iterating; the order follows the Set's
            // own iteration order.
            Integer[] arrayid = mCheckedPosList.toArray(new Integer[0]);
            for (Integer integer : arrayid) {
                Logger.debug("integer=" + integer);
                // Skips positions outside materialTypes, e.g. position 4 when there are 3 types.
                // It skips every position if no types were loaded.
                if (materialTypes != null && materialTypes.size() > integer) {
                    deliveredTypes.add(materialTypes.get(integer));
                }
            }
        }

        Logger.debug("deliveredTypes=" + deliveredTypes.size());

        // Complete only with at least one category and at least one photo path. An empty remark is
        // allowed.
        return deliveredTypes != null && deliveredTypes.size() > 0 && mUploadOtherList != null && mUploadOtherList.size() > 0;
    }

    @Override
    protected boolean checkHasFilled() {
        // Uses deliveredTypes from the last checkCompleteInfo call instead of reading the tags
        // again, so it returns false before that method has run.
        return deliveredTypes != null && deliveredTypes.size() > 0 && mUploadOtherList != null && mUploadOtherList.size() > 0;
    }

    @Override
    protected void onSubmitFinish(String dialogTips, Bundle bundle) {

    }

    @Override
    protected void doSubmit() {
        // Sends the values captured by checkCompleteInfo together with the current photo paths.
        mPresenter.submitSupplyList(mProjectId, task_id, remarks, deliveredTypes, mUploadOtherList);
    }


    /**
     * 主材分类标签的 adapter
     */
    private TagAdapter getAdapter(List<String> mVals, final TagFlowLayout flowLayout) {
        // Each tag is inflated from its item layout with the flow layout as parent for layout
        // params, but it is not attached.
        TagAdapter adapter = new TagAdapter<String>(mVals) {


            @Override
            public View createView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.item_main_material_type_tag, flowLayout, false);
                tv.setText(o);
                return tv;
            }
        };
        return adapter;
    }


    private void swicthToSelectPhoto() {
        ImagePicker pick = ImagePicker.getInstance();
        pick.setShowCamera(false);         //不显示拍照按钮
        pick.setMultiMode(true);          //多选
        pick.setCrop(false);
        pick.setPreview(true);
        // Allows up to 30 images in one pick.
        pick.setSelectLimit(30);
        Intent intent = new Intent(getActivity(), ImageGridActivity.class);
        // Started from the activity with request code 200, the value that onActivityResult checks
        // for.
        getActivity().startActivityForResult(intent, 200);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //发货 其他照片
        if (data != null && requestCode == 200) {
            // The picker returns its selection as a serializable list under "extra_result_items".
            // A null or empty list leaves the current photos as they are.
            ArrayList<ImageItem> photos = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");

            if (!CommonUtils.isEmpty(photos))
                updateOtherPic(photos);
        }
    }

    /*
     *刷新其他照片区域 adapter
     */
    private void updateOtherPic(ArrayList<ImageItem> photos) {
        // The path list is replaced by this pick's paths, while the ImageItems are handed to the
        // grid adapter's addPhotos.
        mUploadOtherList.clear();

        for (ImageItem photo : photos) {
            // Marks each returned image as selected before the adapter receives it.
            photo.selected = true;
            mUploadOtherList.add(photo.path);
        }
        otherAdapter.addPhotos(photos);

    }


    @Override
    public void setData(String name, List<String> allTypes, List<DeliveryRecord> record) {
        // Reveals the form and the submit button once data has arrived.
        mianMaterialLilyt.setVisibility(View.VISIBLE);
        mFgSubmitBaseBtn.setVisibility(View.VISIBLE);
        mianMaterialProjectName.setSubTitle(name);

        mainMaterialTypeTitle.setText(getString(R.string.main_material_type_title));
        // With no types, no tag adapter is set, so no category can be chosen and checkCompleteInfo
        // returns false.
        if (allTypes != null && allTypes.size() > 0) {
            materialTypes = allTypes;
            mainMaterialTypeTagflowlyt.setAdapter(getAdapter(materialTypes, mainMaterialTypeTagflowlyt));
        }

        mainMaterialUploadTitle.setText(getString(R.string.main_material_upload_title));
        // Rebuilt over otherPhotoData on every setData call; its add button opens the image
        // picker.
        otherAdapter = new NodePhotoAdapter(getActivity(), otherPhotoData, 1);
        mainMaterialUploadGrid.setAdapter(otherAdapter);
        otherAdapter.setAddClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                swicthToSelectPhoto();
            }
        });

        //订单记录
        if (record != null && record.size() > 0) {
            mainMaterialListAdapter = new MaterialDispatchingAdapter(getActivity(), record);
            mianMaterialRecordList.setAdapter(mainMaterialListAdapter);
        }


    }


    @Override
    public void showError(String msg) {
        showErrorView(msg);
    }

    @Override
    public void showEmpty() {
        showEmptyView();
    }

    @Override
    public void setPresenter(ActionCallback presenter) {

    }

    @Override
    public void showLoadingDialog(int stringId, boolean canBack) {
        super.showLoadingDialog(stringId, canBack);
    }

    @Override
    public void dismissLoadingDialog() {
        super.dismissLoadingDialog();
    }

    @Override
    public void submitSuccess() {

        // Announces the submission on the event bus before leaving the page.
        EventManager.getInstance().post(new MaterialSubmitEvent());
        mIsGiveUp = true;
        onBackPressed();
    }

    @Override
    public void submitFail() {

    }
}
