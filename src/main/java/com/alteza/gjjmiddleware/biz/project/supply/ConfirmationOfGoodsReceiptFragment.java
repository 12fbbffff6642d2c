/*
 * Shows a goods-receipt confirmation form for one project delivery. It reads a project id and a
 * delivery id from the fragment arguments and asks an ArrivalConfirmPresenter to load the delivery
 * records. The form and submit button stay hidden until the presenter calls setData. The user then
 * chooses a normal or abnormal result, attaches photos through the image picker and may type a
 * remark. checkHasFilled and checkCompleteInfo both require a chosen result and at least one
 * photo. doSubmit sends the remark and result enum last captured by checkCompleteInfo, so that
 * check must run first. submitSuccess posts a refresh event and leaves the screen.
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
import butterknife.OnClick;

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
import com.alteza.gjjmiddleware.biz.model.PmRefreshEvent;
import com.alteza.gjjmiddleware.biz.project.supply.audit.ArrivalConfirmPresenter;
import com.alteza.gjjmiddleware.biz.project.supply.model.DeliveryRecord;
import com.alteza.gjjmiddleware.biz.project.supply.contract.PmMaterialDeliveryContract;
import com.alteza.picker.ImagePicker;
import com.alteza.picker.bean.ImageItem;
import com.alteza.picker.ui.ImageGridActivity;
import com.alteza.workplan.node.NodePhotoAdapter;

import gjj.pm_app.pm_app_comm.MainMaterialDeliveryRecordResult;

import java.util.ArrayList;
import java.util.List;

public class ConfirmationOfGoodsReceiptFragment extends BaseSubmitFragment implements PmMaterialDeliveryContract.View2 {


    private String mProjectId;
    private String mProjectName;
    /**
     * Delivery id read from the "key_did" argument; it is sent together with the project id to
     * both the load call and the submit call.
     */
    public String d_id = "";
    @BindView(R2.id.mian_material_project_name)
    GjjTitleView mianMaterialProjectName;
    @BindView(R2.id.main_material_acceptance_title)
    TextView mainMaterialAcceptanceTitle;
    @BindView(R2.id.main_material_acceptance_content)
    TextView mainMaterialAcceptanceContent;
    @BindView(R2.id.main_material_acceptance_success_tv)
    TextView mainMaterialAcceptanceSuccessTv;
    @BindView(R2.id.main_material_acceptance_success_ll)
    LinearLayout mainMaterialAcceptanceSuccessLl;
    @BindView(R2.id.main_material_acceptance_unsuccess_tv)
    TextView mainMaterialAcceptanceUnsuccessTv;
    @BindView(R2.id.main_material_acceptance_unsuccess_ll)
    LinearLayout mainMaterialAcceptanceUnsuccessLl;
    @BindView(R2.id.main_material_upload_title)
    TextView mainMaterialUploadTitle;
    @BindView(R2.id.main_material_upload_grid)
    UnScrollableGridView mainMaterialUploadGrid;
    @BindView(R2.id.main_material_remark_title)
    TextView mainMaterialRemarkTitle;
    @BindView(R2.id.main_material_remark_et)
    EditText mainMaterialRemarkEt;
    @BindView(R2.id.mian_material_lilyt)
    LinearLayout mianMaterialLilyt;
    @BindView(R2.id.mian_material_record_list)
    UnScrollableListView mianMaterialRecordList;


    private NodePhotoAdapter otherAdapter;
    /**
     * Backing list given to the photo grid adapter when setData builds it.
     */
    private ArrayList<ImageItem> otherPhotoData = new ArrayList();
    /**
     * Local paths of the picked images. Each picker result replaces this list, and a non-empty
     * list is one of the two conditions for a filled form.
     */
    private ArrayList<String> mUploadOtherList = new ArrayList();
    private final int RESULT_STATUS_SUCCESS = 1;//正常
    private final int RESULT_STATUS_UNSUCCESS = 0;//异常
    /**
     * -1 means no result chosen yet. setStatus moves it to 1 or 0, and no shown code sets it back
     * to -1.
     */
    private int mResultStatus = -1;
    private String remarks;
    /**
     * Written by checkCompleteInfo and read by doSubmit.
     */
    MainMaterialDeliveryRecordResult result;
    List<DeliveryRecord> mMianMaterialRecordList;
    ArrivalConfirmPresenter mPresenter;
    MaterialDispatchingAdapter mainMaterialListAdapter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView();
    }

    private void initView() {
        Bundle arg = getArguments();
        mProjectId = arg.getString("project_id");
        d_id = arg.getString("key_did");
        Logger.debug("mProjectId = " + mProjectId + "  d_id=" + d_id);
        // An empty project id returns before any presenter exists, so mPresenter stays null and no
        // records are requested.
        if (TextUtils.isEmpty(mProjectId)) {
            onBackPressed();
            showToast(R.string.data_error);
            return;
        }
        // The presenter receives this fragment as its View2 and reports back through setData,
        // showError, showEmpty and the submit callbacks.
        mPresenter = new ArrivalConfirmPresenter(getContext(),this);
        mPresenter.loadRecordList(mProjectId,d_id);
    }


    @Override
    protected View initRootView(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.fragment_confirmation_of_goods_receipt, null, false);
        ButterKnife.bind(this, root);
        // The content container and submit button stay hidden until setData reveals them, so the
        // form cannot be used before the records load.
        mianMaterialLilyt.setVisibility(View.GONE);
        mFgSubmitBaseBtn.setVisibility(View.GONE);
        mFgSubmitBaseBtn.setText("提交");
        mFgSubmitBaseBtn.setEnabled(true);
        mFgSubmitBaseBtn.setClickable(true);
        return root;
    }

    @Override
    protected boolean checkCompleteInfo() {
        // Captures the remark text and maps the status. 1 becomes NORMAL and anything else becomes
        // ERROR, so an unchosen -1 also maps to ERROR, though the check below then returns false.
        remarks = mainMaterialRemarkEt.getText().toString();
        Logger.debug("Dana mResultStatus="+mResultStatus);
        if (mResultStatus == RESULT_STATUS_SUCCESS) {
            result = MainMaterialDeliveryRecordResult.MAIN_MATERIAL_DELIVERY_RECORD_RESULT_NORMAL;
        } else {
            result = MainMaterialDeliveryRecordResult.MAIN_MATERIAL_DELIVERY_RECORD_RESULT_ERROR;
        }

        // Fails when no result is chosen or no photo is attached. For example, status 0 with two
        // photos passes and submits an ERROR result.
        if (mResultStatus == -1 || mUploadOtherList == null ||  mUploadOtherList.size() <= 0) {
            return false;
        }
        return true;
    }

    @Override
    protected boolean checkHasFilled() {
        // Applies the same test as checkCompleteInfo but leaves remarks and result untouched.
        if (mResultStatus == -1 || mUploadOtherList == null ||  mUploadOtherList.size() <= 0) {
            return false;
        }
        return true;
    }

    @Override
    protected void onSubmitFinish(String s, Bundle bundle) {
    }

    @Override
    protected void doSubmit() {
        // Uses the remarks and result fields exactly as checkCompleteInfo last set them.
        mPresenter.submitDelivery(mProjectId,d_id,remarks,result,mUploadOtherList);
    }

    @OnClick({R2.id.main_material_acceptance_success_ll, R2.id.main_material_acceptance_unsuccess_ll})
    public void onClick(View view) {
        // Maps each of the two result rows to its status code; any other view id is ignored.
        if (view.getId() == R.id.main_material_acceptance_success_ll) {
            setStatus(RESULT_STATUS_SUCCESS);
        } else if (view.getId() == R.id.main_material_acceptance_unsuccess_ll) {
            setStatus(RESULT_STATUS_UNSUCCESS);
        }
    }

    private void setStatus(int status) {
        // Tapping the row that is already chosen does nothing. Switching marks the chosen row
        // selected and clears the other, so at most one row shows as selected.
        if (mResultStatus != status) {
            mResultStatus = status;
            setViewStatus(mainMaterialAcceptanceSuccessLl, mResultStatus == RESULT_STATUS_SUCCESS);
            setViewStatus(mainMaterialAcceptanceUnsuccessLl, mResultStatus == RESULT_STATUS_UNSUCCESS);
        }
    }

    private void setViewStatus(LinearLayout viewStatus, boolean selected) {
        // The selected state is set on the row and on each of its direct children only; views
        // nested deeper are not touched.
        viewStatus.setSelected(selected);
        for (int i = 0; i < viewStatus.getChildCount(); i++) {
            View child = viewStatus.getChildAt(i);
            child.setSelected(selected);
        }
    }

    private void swicthToSelectPhoto() {
        // Configures the shared picker instance for multi-select with no crop, a camera tile and
        // at most 30 images. These settings stay on that instance for later callers.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setCrop(false);
        imagePicker.setMultiMode(true);
        imagePicker.setSaveRectangle(false);
        imagePicker.setShowCamera(true);
        imagePicker.setSelectLimit(30);

        Intent intent = new Intent(getActivity(), ImageGridActivity.class);
        // Request code 200 is the same code that onActivityResult matches below.
        getActivity().startActivityForResult(intent, 200);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result with no data intent is ignored, so the current photos are kept.
        if (data == null) {
            return;
        }

        if (requestCode == 200) {
            // A null or empty list under "extra_result_items" also leaves the current upload paths
            // unchanged.
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            if (!CommonUtils.isEmpty(images)) {
                updateOtherPic(images);
            }
        }
    }

    private void updateOtherPic(ArrayList<ImageItem> list) {
        // A new pick replaces the earlier paths instead of adding to them: picking 3 images and
        // then 2 leaves 2 paths.
        mUploadOtherList.clear();
        for (ImageItem item : list) {
            // Each item is flagged selected before the list goes to the grid adapter.
            item.selected = true;
            mUploadOtherList.add(item.path);
        }
        otherAdapter.addPhotos(list);
    }

    @Override
    public void setData(String projectName, List<String> recordList, List<DeliveryRecord> recordList1) {
        mianMaterialLilyt.setVisibility(View.VISIBLE);
        mFgSubmitBaseBtn.setVisibility(View.VISIBLE);
        mainMaterialAcceptanceSuccessTv.setText(getString(R.string.main_material_delivery_ead));
        mainMaterialAcceptanceUnsuccessTv.setText(getString(R.string.main_material_delivery_ance));
        mianMaterialProjectName.setSubTitle(projectName);

        // The photo adapter is created only here, so the add-photo tile and updateOtherPic can
        // only be reached after the records have loaded.
        otherAdapter = new NodePhotoAdapter(getActivity(), otherPhotoData, 1);
        mainMaterialUploadGrid.setAdapter(otherAdapter);
        otherAdapter.setAddClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                swicthToSelectPhoto();
            }
        });
        // The record list gets an adapter only when at least one record exists; otherwise it keeps
        // no adapter.
        if(recordList1!=null&&recordList1.size()>0){
            mainMaterialListAdapter = new MaterialDispatchingAdapter(getActivity(),recordList1);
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
    public void submitSuccess() {
        // Posts a refresh event for subscribers, then sets the inherited mIsGiveUp flag before
        // onBackPressed runs.
        EventManager.getInstance().post(new PmRefreshEvent());
        mIsGiveUp = true;
        onBackPressed();
    }

    @Override
    public void submitFail() {

    }

    @Override
    public void setPresenter(ActionCallback actionCallback) {

    }

    @Override
    public void showLoadingDialog(int resId, boolean isNeedBlockTop) {
        super.showLoadingDialog(resId, isNeedBlockTop);
    }

    @Override
    public void dismissLoadingDialog() {
        super.dismissLoadingDialog();
    }

}
