/*
 * Shows one delivery order's details and lets the user confirm it, attaching photos and, in the PM
 * app only, choosing an acceptance outcome. initView reads the fragment arguments, creates the
 * presenter and asks it for the order; setData fills the header rows and material list, reveals
 * the input modules and wires the photo grid and the call listeners. Picked photos come back
 * through onActivityResult, and their paths are kept in mUploadOtherList. checkCompleteInfo
 * captures the remarks and receipt status that doSubmit then sends, and submitSuccess posts a
 * refresh event and leaves the page.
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

import com.alteza.common.parcel.FragmentLaunchInfo;
import com.alteza.common.biz.ui.ActionCallback;
import com.alteza.common.biz.widget.CustomExpandableListView;
import com.alteza.common.biz.widget.GjjTitleView;
import com.alteza.common.biz.widget.UnScrollableGridView;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.page.BaseSubmitFragment;
import com.alteza.gjjmiddleware.MiddlewareR;
import com.alteza.gjjmiddleware.biz.model.PmRefreshEvent;
import com.alteza.gjjmiddleware.biz.model.SupplyRefreshEvent;
import com.alteza.gjjmiddleware.biz.project.supply.contract.DeliveryOrderDetailContract;
import com.alteza.gjjmiddleware.biz.project.supply.audit.DeliveryOrderDetailPresenter;
import com.alteza.gjjmiddleware.biz.project.supply.model.MaterialItem;
import com.alteza.picker.bean.ImageItem;
import com.alteza.picker.ImagePicker;
import com.alteza.picker.ui.ImageGridActivity;
import com.alteza.pm.R;
import com.alteza.workplan.node.NodePhotoAdapter;

import gjj.gplatform.supply_chain.supply_chain_order_api.DeliveryApplyFlow;
import gjj.gplatform.supply_chain.supply_chain_order_api.DeliveryApplyStatus;
import gjj.gplatform.supply_chain.supply_chain_order_api.StorehouseOrderStatus;
import gjj.pm_app.pm_app_api.PmAppGetDeliveryOrderDetailRsp;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 确认配送
 */
public class ConfirmationOfGoodsReceiptV2Fragment extends BaseSubmitFragment implements DeliveryOrderDetailContract.View2 {

    /**
     * Outer container, hidden in initRootView and shown only when setData runs, so no order fields
     * appear before the detail arrives.
     */
    @BindView(R.id.confrimation_goods_receipt_lilyt)
    LinearLayout confrimationGoodsReceiptLilyt;

    /**
     * Grid of attached photos; its NodePhotoAdapter is created and attached in setData, not at
     * binding time.
     */
    @BindView(R.id.main_material_upload_grid)
    UnScrollableGridView mainMaterialUploadGrid;
    @BindView(R.id.main_material_remark_et)
    EditText mainMaterialRemarkEt;

    @BindView(R.id.main_material_acceptance_title)
    TextView mainMaterialAcceptanceTitle;
    /**
     * The two outcome options; setStatus marks exactly one of them and its children as selected.
     */
    @BindView(R.id.main_material_acceptance_success_ll)
    LinearLayout mainMaterialAcceptanceSuccessLl;
    @BindView(R.id.main_material_acceptance_unsuccess_ll)
    LinearLayout mainMaterialAcceptanceUnsuccessLl;
    @BindView(R.id.main_material_acceptance_success_tv)
    TextView mainMaterialAcceptanceSuccessTv;
    @BindView(R.id.main_material_acceptance_unsuccess_tv)
    TextView mainMaterialAcceptanceUnsuccessTv;

    /**
     * These four modules start hidden in initRootView; setData reveals all four in the PM app, or
     * only upload and remark otherwise, and only when the order may be acted on.
     */
    @BindView(R.id.upload_module)
    View uploadModule;
    @BindView(R.id.acceptance_module)
    View acceptanceModule;
    @BindView(R.id.remark_module)
    View remarkModule;
    @BindView(R.id.acceptance_line)
    View acceptanceLine;


    @BindView(R.id.mian_material_supply_name)
    GjjTitleView mianMaterialSupplyName;
    @BindView(2131493295)
    GjjTitleView mianMaterialPmName;
    @BindView(R.id.mian_material_order_num)
    GjjTitleView mianMaterialOrderNum;
    @BindView(R.id.mian_material_project_name)
    GjjTitleView mianMaterialProjectName;
    @BindView(R.id.mian_material_address)
    GjjTitleView mianMaterialAddress;
    @BindView(R.id.mian_material_receive_name)
    GjjTitleView mianMaterialReceiveName;
    @BindView(2131493294)
    GjjTitleView mianMaterialDeliveryName;
    @BindView(R.id.mian_material_delivery_status)
    GjjTitleView mianMaterialDeliveryStatus;
    /**
     * Expandable list of the order's materials, filled with the MaterialItem list passed to
     * setData.
     */
    @BindView(R.id.listView)
    CustomExpandableListView listView;
    @BindView(R.id.main_material_remark_title)
    TextView mainMaterialRemarkTitle;
    @BindView(R.id.main_material_upload_title)
    TextView mainMaterialUploadTitle;
    @BindView(R.id.main_material_acceptance_content)
    TextView mainMaterialAcceptanceContent;

    /**
     * Outcome codes stored in mResultStatus; the -1 start value means no outcome picked yet, which
     * both completeness checks treat as unfinished in the PM app.
     */
    private final int RESULT_STATUS_SUCCESS = 1;
    private final int RESULT_STATUS_UNSUCCESS = 0;
    private int mResultStatus = -1;
    private String mProjectId;
    /**
     * Delivery id from the "key_did" argument; if it is empty, initView leaves the page before any
     * request is made.
     */
    public String d_id = "";
    DeliveryOrderDetailPresenter mPresenter;
    com.alteza.gjjmiddleware.biz.project.supply.MaterialListAdapter listViewAdapter;
    /**
     * Set only in checkCompleteInfo and read only by the PM-app branch of doSubmit.
     */
    DeliveryApplyStatus receiptStatus;
    /**
     * Fixed status sent by the non-PM branch of doSubmit; nothing in this class changes it.
     */
    DeliveryApplyStatus deliveryStatus = DeliveryApplyStatus.DELIVERY_APPLY_STATUS_FOR_CONFIRMING;
    private NodePhotoAdapter otherAdapter;
    /**
     * Backing list handed to NodePhotoAdapter when setData creates it.
     */
    private ArrayList<ImageItem> otherPhotoData = new ArrayList<>();
    /**
     * Paths of every photo currently in the grid, rebuilt in full after each add or count change,
     * so removals are reflected too; both checks require it to be non-empty.
     */
    private ArrayList<String> mUploadOtherList = new ArrayList<>();
    /**
     * Bundle.getInt gives 0 when "task_id" is absent; this value is used only by the non-PM
     * submit.
     */
    public int taskId;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView();
    }

    /**
     * Bundle.getBoolean yields false when the flag is missing, so isShowActionBtn is never null
     * after this. If the project id or delivery id is empty, the page goes back, shows a toast and
     * returns early, so mPresenter stays null and no load starts.
     */
    private void initView() {
        Bundle bundle = getArguments();
        isShowActionBtn = bundle.getBoolean("key_is_approval");
        mProjectId = bundle.getString("project_id");
        d_id = bundle.getString("key_did");
        taskId = bundle.getInt("task_id");
        if (TextUtils.isEmpty(mProjectId) || TextUtils.isEmpty(d_id)) {
            onBackPressed();
            showToast(MiddlewareR.string.app_param_invalid);
            return;
        }

        mPresenter = new DeliveryOrderDetailPresenter(getContext(), this);
        // The loaded detail is expected back through the View2 callbacks (setData, showError or
        // showEmpty).
        mPresenter.loadOrderDetail(mProjectId, d_id);
    }

    @Override
    protected View initRootView(LayoutInflater inflater) {
        // Inflates the layout and binds the annotated views before any of them is touched. The
        // submit button starts hidden and gets one of two labels chosen by CommonUtils.isPmApp,
        // and all four input modules start hidden.
        View contentView = inflater.inflate(MiddlewareR.layout.confirmation_of_goods_receipt_v2_fragment, null, false);
        ButterKnife.bind(this, contentView);
        confrimationGoodsReceiptLilyt.setVisibility(View.GONE);
        mFgSubmitBaseBtn.setVisibility(View.GONE);
        if (CommonUtils.isPmApp()) {
            mFgSubmitBaseBtn.setText("提交");
        } else {
            mFgSubmitBaseBtn.setText("已配送");
        }

        mFgSubmitBaseBtn.setEnabled(true);
        mFgSubmitBaseBtn.setClickable(true);

        acceptanceModule.setVisibility(View.GONE);
        acceptanceLine.setVisibility(View.GONE);
        uploadModule.setVisibility(View.GONE);
        remarkModule.setVisibility(View.GONE);
        return contentView;
    }

    /**
     * Snapshot of the remark text, taken in checkCompleteInfo and read later by doSubmit.
     */
    private String remarks;

    @Override
    protected boolean checkCompleteInfo() {
        remarks = mainMaterialRemarkEt.getText().toString();
        if (mResultStatus == RESULT_STATUS_SUCCESS) {
            receiptStatus = DeliveryApplyStatus.DELIVERY_APPLY_STATUS_CONFIRMED;
        } else {
            receiptStatus = DeliveryApplyStatus.DELIVERY_APPLY_STATUS_CONFIRMED_ABNORMAL;
        }
        boolean is_completed;
        if (CommonUtils.isPmApp()) {
            is_completed = mResultStatus != -1 && mUploadOtherList != null && mUploadOtherList.size() > 0;
        } else {
            is_completed = mUploadOtherList != null && mUploadOtherList.size() > 0;
        }
        return is_completed;
    }

    @Override
    protected boolean checkHasFilled() {
        boolean is_completed;
        if (CommonUtils.isPmApp()) {
            is_completed = mResultStatus != -1 && mUploadOtherList != null && mUploadOtherList.size() > 0;
        } else {
            is_completed = mUploadOtherList != null && mUploadOtherList.size() > 0;
        }
        return is_completed;
    }

    @Override
    protected void onSubmitFinish(String s, Bundle bundle) {

    }

    @Override
    protected void doSubmit() {
        if (CommonUtils.isPmApp()) {
            mPresenter.submitOrder(mProjectId, d_id, remarks, receiptStatus, mUploadOtherList);
        } else {
            mPresenter.submitOrderWithStatus(taskId,mProjectId, d_id, remarks, deliveryStatus, mUploadOtherList);
        }
    }

    @Override
    public void setPresenter(ActionCallback presenter) {

    }

    public Boolean isShowActionBtn;

    @Override
    public void setData(final PmAppGetDeliveryOrderDetailRsp detail, ArrayList<MaterialItem> mDatas) {
        confrimationGoodsReceiptLilyt.setVisibility(View.VISIBLE);
        mianMaterialProjectName.setFocusable(true);
        mianMaterialProjectName.setFocusableInTouchMode(true);
        mianMaterialProjectName.requestFocus();

        // The submit button and modules appear when the PM app sees a storehouse status of
        // FOR_CONFIRMING, or when the approval flag from the arguments is true, whichever app is
        // running.
        if ((CommonUtils.isPmApp() && detail.msg_order_apply_info.msg_storehouse_order.e_storehouse_status == StorehouseOrderStatus.STOREHOUSE_ORDER_STATUS_FOR_CONFIRMING)
                || isShowActionBtn) {
            mFgSubmitBaseBtn.setVisibility(View.VISIBLE);
            if (CommonUtils.isPmApp()) {
                acceptanceModule.setVisibility(View.VISIBLE);
                acceptanceLine.setVisibility(View.VISIBLE);
                uploadModule.setVisibility(View.VISIBLE);
                remarkModule.setVisibility(View.VISIBLE);
            } else {
                uploadModule.setVisibility(View.VISIBLE);
                remarkModule.setVisibility(View.VISIBLE);
            }
        }

        mainMaterialAcceptanceSuccessTv.setText(getString(MiddlewareR.string.main_material_acceptance_estimated_arrival));
        mainMaterialAcceptanceUnsuccessTv.setText(getString(MiddlewareR.string.main_material_acceptance_immediate_receipt));

        mianMaterialOrderNum.setSubTitle(detail.msg_order_apply_info.msg_storehouse_order.str_order_id);
        mianMaterialProjectName.setSubTitle(detail.str_name);

        mianMaterialAddress.setSubTitle(detail.str_project_address);
        mianMaterialSupplyName.setSubTitle(detail.str_materical_adviser_name);
        mianMaterialPmName.setSubTitle(detail.str_manager_name);

        // An empty receiver name shows the shared unfilled placeholder instead of a blank
        // subtitle; the deliverer row below follows the same rule.
        if (detail.msg_order_apply_info.msg_storehouse_order.str_receive_name.length() > 0) {
            mianMaterialReceiveName.setSubTitle(detail.msg_order_apply_info.msg_storehouse_order.str_receive_name);
        } else {
            mianMaterialReceiveName.setSubTitle(getStringSafe(MiddlewareR.string.unfullfilled));
        }
        if (detail.str_shoppers_deliver_name.length() > 0) {
            mianMaterialDeliveryName.setSubTitle(detail.str_shoppers_deliver_name);
        } else {
            mianMaterialDeliveryName.setSubTitle(getStringSafe(MiddlewareR.string.unfullfilled));
        }
        String delivery = "";
        StorehouseOrderStatus result = detail.msg_order_apply_info.msg_storehouse_order.e_storehouse_status;
        // Any status whose numeric value is below DELIVERING's gets the first label. The remaining
        // statuses are matched by identity, and a status not listed here leaves delivery as "", so
        // the row shows an empty subtitle.
        if (result.getValue() < StorehouseOrderStatus.STOREHOUSE_ORDER_STATUS_DELIVERING.getValue()) {
            delivery = "待配送";
        } else if (result == StorehouseOrderStatus.STOREHOUSE_ORDER_STATUS_DELIVERING) {
            delivery = "配送中";
        } else if (result == StorehouseOrderStatus.STOREHOUSE_ORDER_STATUS_FOR_CONFIRMING) {
            delivery = "待签收";
        } else if (result == StorehouseOrderStatus.STOREHOUSE_ORDER_STATUS_CONFIRMED) {
            delivery = "已签收";
        } else if (result == StorehouseOrderStatus.STOREHOUSE_ORDER_STATUS_CONFIRMED_ABNORMAL) {
            delivery = "配送异常";
        } else if (result == StorehouseOrderStatus.STOREHOUSE_ORDER_STATUS_ABNORMAL_AUDITED) {
            delivery = "配送异常属实";
        } else if (result == StorehouseOrderStatus.STOREHOUSE_ORDER_STATUS_ABNORMAL_INVALID) {
            delivery = "配送异常反馈无效";
        } else if (result == StorehouseOrderStatus.STOREHOUSE_ORDER_STATUS_ABNORMAL_DELETED) {
            delivery = "已废弃";
        }

        mianMaterialDeliveryStatus.setSubTitle(delivery);

        // A new adapter is built from mDatas each time setData runs, replacing any earlier one.
        listViewAdapter = new com.alteza.gjjmiddleware.biz.project.supply.MaterialListAdapter(getContext(), mDatas);
        listView.setAdapter(listViewAdapter);

        otherAdapter = new NodePhotoAdapter(getActivity(), otherPhotoData, 1);
        mainMaterialUploadGrid.setAdapter(otherAdapter);
        // The grid's add tile opens the photo picker.
        otherAdapter.setAddClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                swicthToSelectPhoto();
            }
        });
        // Whenever the grid's photo count changes, the path list is rebuilt from the adapter's
        // current photos so it matches what is displayed.
        otherAdapter.setCountChangeListener(new NodePhotoAdapter.OnCountChangeListener() {

            @Override
            public void change(int count) {
                mUploadOtherList.clear();
                for (ImageItem imageItem : otherAdapter.getPhotoListSafe()) {
                    mUploadOtherList.add(imageItem.path);
                }
            }
        });

        // Tapping a contact subtitle starts a call through CommonUtils.callPhone, but only when
        // both name and mobile are non-empty. The other three contact rows use the same guard with
        // their own fields.
        mianMaterialSupplyName.setOnSubTitleClickListener(new GjjTitleView.OnSubTitleClickListener() {

            @Override
            public void onSubTitleClick(View v) {
                String mobile = detail.str_materical_adviser_mobile;
                String name = detail.str_materical_adviser_name;
                if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(mobile)) {
                    CommonUtils.callPhone(getActivity(), name, mobile);
                }
            }

        });

        mianMaterialPmName.setOnSubTitleClickListener(new GjjTitleView.OnSubTitleClickListener() {
            @Override
            public void onSubTitleClick(View v) {
                String mobile = detail.str_manager_mobile;
                String name = detail.str_manager_name;
                if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(mobile)) {
                    CommonUtils.callPhone(getActivity(), name, mobile);
                }
            }

        });

        mianMaterialReceiveName.setOnSubTitleClickListener(new GjjTitleView.OnSubTitleClickListener() {
            @Override
            public void onSubTitleClick(View v) {
                String mobile = detail.msg_order_apply_info.msg_storehouse_order.str_receive_mobile;
                String name = detail.msg_order_apply_info.msg_storehouse_order.str_receive_name;
                if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(mobile)) {
                    CommonUtils.callPhone(getActivity(), name, mobile);
                }
            }

        });

        mianMaterialDeliveryName.setOnSubTitleClickListener(new GjjTitleView.OnSubTitleClickListener() {
            @Override
            public void onSubTitleClick(View v) {
                String mobile = detail.str_shoppers_deliver_mobile;
                String name = detail.str_shoppers_deliver_name;
                if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(mobile)) {
                    CommonUtils.callPhone(getActivity(), name, mobile);
                }
            }

        });

        // Tapping the status row packs the order's delivery-flow list and two titles into a
        // bundle. It then posts a FragmentLaunchInfo for MainMaterialStatusRecordFragment on the
        // EventManager.
        mianMaterialDeliveryStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<DeliveryApplyFlow> flowinfos = detail.msg_order_apply_info.rpt_msg_delivery_apply_flow;
                Bundle bundle = new Bundle();
                bundle.putString("back_title", getStringSafe(MiddlewareR.string.main_material_back_title));
                bundle.putString("top_title", getString(MiddlewareR.string.delivery_records));
                bundle.putSerializable("key_delivery_order_records", (Serializable) flowinfos);
                FragmentLaunchInfo launchInfo = new FragmentLaunchInfo(bundle, MainMaterialStatusRecordFragment.class.getName());
                EventManager.getInstance().post(launchInfo);
            }
        });
    }

    @Override
    public void showError(String error) {
        showErrorView(error);
    }

    @Override
    public void showEmpty() {
        showEmptyView();
    }

    @Override
    public void submitSuccess() {
        if (CommonUtils.isPmApp()) {
            EventManager.getInstance().post(new PmRefreshEvent());
        } else {
            EventManager.getInstance().post(new SupplyRefreshEvent());
        }
        mIsGiveUp = true;
        onBackPressed();
    }

    @Override
    public void submitFail() {

    }

    @Override
    public void showLoadingDialog(int loadingTextId, boolean cancelable) {
        super.showLoadingDialog(loadingTextId, cancelable);
    }

    @Override
    public void dismissLoadingDialog() {
        super.dismissLoadingDialog();
    }

    /**
     * Sets up the shared ImagePicker instance for multi-select with the camera, no crop and at
     * most 30 images. It then starts ImageGridActivity from the host activity with request code
     * 200, the code onActivityResult checks for.
     */
    private void swicthToSelectPhoto() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setCrop(false);
        imagePicker.setShowCamera(true);
        imagePicker.setSaveRectangle(false);
        imagePicker.setMultiMode(true);
        imagePicker.setSelectLimit(30);

        Intent intentPhoto = new Intent(getActivity(), ImageGridActivity.class);
        getActivity().startActivityForResult(intentPhoto, 200);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 200 with non-null data is handled; the picked items come from the
        // "extra_result_items" extra, and an empty or missing list changes nothing.
        if (data != null && requestCode == 200) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            if (!CommonUtils.isEmpty(images)) {
                updateOtherPic(images);
            }
        }
    }

    /**
     * Flags each picked image as new before handing the batch to the adapter, then rebuilds
     * mUploadOtherList from the adapter's full list. The path list therefore covers earlier photos
     * as well as the new batch.
     */
    private void updateOtherPic(ArrayList<ImageItem> images) {

        for (ImageItem item : images) {
            item.isNew = true;
        }
        otherAdapter.addPhotos(images);

        mUploadOtherList.clear();
        for (ImageItem imageItem : otherAdapter.getPhotoListSafe()) {
            mUploadOtherList.add(imageItem.path);
        }
    }

    @OnClick({R.id.main_material_acceptance_success_ll, R.id.main_material_acceptance_unsuccess_ll})
    public void onClick(View v) {
        if (v.getId() == MiddlewareR.id.main_material_acceptance_success_ll) {
            setStatus(RESULT_STATUS_SUCCESS);
        } else if (v.getId() == MiddlewareR.id.main_material_acceptance_unsuccess_ll) {
            setStatus(RESULT_STATUS_UNSUCCESS);
        }
    }

    /**
     * Does nothing when the status is already selected; otherwise it stores the status, selects
     * the matching option and deselects the other one.
     */
    private void setStatus(int status) {
        if (mResultStatus != status) {
            mResultStatus = status;
            setViewStatus(mainMaterialAcceptanceSuccessLl, status == RESULT_STATUS_SUCCESS);
            setViewStatus(mainMaterialAcceptanceUnsuccessLl, status == RESULT_STATUS_UNSUCCESS);
        }
    }

    /**
     * Sets the selected state on the layout and on its direct children only; nested descendants
     * deeper than one level are not changed.
     */
    private void setViewStatus(LinearLayout layout, boolean selected) {
        layout.setSelected(selected);
        for (int i = 0; i < layout.getChildCount(); i++) {
            layout.getChildAt(i).setSelected(selected);
        }
    }
}
