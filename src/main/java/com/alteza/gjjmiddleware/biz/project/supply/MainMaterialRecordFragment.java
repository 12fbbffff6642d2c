/*
 * Shows one project's main-material delivery summary. onCreateView reads project_id from the
 * arguments, hides the content container and asks MainMaterialPresenter to load the delivery
 * detail. The presenter answers through the DeliveryDetailContract.View2 callbacks: setData fills
 * the title rows, the order list and the click handlers, or shows an error view when the detail is
 * null. Taps on the overview row and on the apply-for button post a FragmentLaunchInfo through
 * EventManager instead of opening a page directly. mEventReceiver is registered and unregistered
 * through the message hooks, and it hides the content and reloads when a
 * MaterialRecordRefreshEvent arrives.
 */
package com.alteza.gjjmiddleware.biz.project.supply;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alteza.common.biz.ui.ActionCallback;
import com.alteza.common.biz.widget.GjjTitleView;
import com.alteza.common.biz.widget.UnScrollableListView;
import com.alteza.common.parcel.FragmentLaunchInfo;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.log.Logger;
import com.alteza.common.page.BaseRequestFragment;
import com.alteza.gjjmiddleware.R;
import com.alteza.gjjmiddleware.R2;
import com.alteza.gjjmiddleware.biz.model.MaterialRecordRefreshEvent;
import com.alteza.gjjmiddleware.biz.project.supply.audit.MainMaterialPresenter;
import com.alteza.gjjmiddleware.biz.project.supply.contract.DeliveryDetailContract;
import com.alteza.gjjmiddleware.biz.project.supply.model.DeliveryDetail;

import java.util.ArrayList;

public class MainMaterialRecordFragment extends BaseRequestFragment implements DeliveryDetailContract.View2 {


    /**
     * Outer content container. It stays GONE while a load is pending and is shown only once
     * setData gets a non-null detail, so old content is hidden during a refresh.
     */
    @BindView(R2.id.mian_material_record_lilyt)
    LinearLayout mian_material_lilyt;
    @BindView(R2.id.mian_material_project_name)
    GjjTitleView mianMaterialProjectName;
    @BindView(R2.id.mian_material_merchandiser_name)
    GjjTitleView mianMaterialMerchandiserName;
    @BindView(R2.id.mian_material_manager_name)
    GjjTitleView mianMaterialManagerName;
    @BindView(R2.id.mian_material_free_count)
    GjjTitleView mianMaterialFreeCount;
    @BindView(R2.id.mian_material_dispatching_overview)
    GjjTitleView mianMaterialDispatchingOverview;
    @BindView(R2.id.mian_material_dispatching_record_list)
    UnScrollableListView mianMaterialDispatchingRecordList;
    @BindView(R2.id.mian_material_apply_for)
    TextView mianMaterialApplyFor;



    /**
     * Project id from the "project_id" argument. It is passed to every load, to the order adapter
     * and to both launched pages.
     */
    String mProjectId;
    /**
     * Created once in onCreateView; mEventReceiver checks it for null before it reloads.
     */
    MainMaterialPresenter mPresenter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_main_material_record, container, false);
        ButterKnife.bind(this, mRootView);
        // The id must be read before the load below, which uses it; getArguments() must return a
        // bundle here.
        mProjectId = getArguments().getString("project_id");
        Logger.debug("mProjectId = " + mProjectId);
        // Hidden until setData has a detail to show.
        mian_material_lilyt.setVisibility(View.GONE);

        mPresenter = new MainMaterialPresenter(getContext(), this);
        // The presenter reports back through setData, showError or showEmpty.
        mPresenter.loadDeliveryDetail(mProjectId);
        return super.onCreateView(inflater, container, savedInstanceState);
    }



    @Override
    public void setData(DeliveryDetail deliveryDetail) {
        // Returns early when no activity is attached, because getActivity() is needed below for
        // the adapter and the contact calls.
        if (getActivity() == null) {
            return;
        }
        if (deliveryDetail != null) {

            mian_material_lilyt.setVisibility(View.VISIBLE);
            // Gives the project name row focus, so that this top row holds focus once the content
            // becomes visible.
            mianMaterialProjectName.setFocusable(true);
            mianMaterialProjectName.setFocusableInTouchMode(true);
            mianMaterialProjectName.requestFocus();

            mianMaterialProjectName.setSubTitle(deliveryDetail.getName());

            mianMaterialMerchandiserName.setSubTitle(deliveryDetail.getAdviserName());

            mianMaterialManagerName.setSubTitle(deliveryDetail.getManagerName());

            // The free delivery count followed by a unit suffix.
            mianMaterialFreeCount.setSubTitle(deliveryDetail.getFreeDeliveryNum() + "次");

            // Shows delivered categories over all categories, e.g. 3 delivered out of 5 gives
            // "3/5". Both lists must be non-null, or size() throws.
            mianMaterialDispatchingOverview.setSubTitle(deliveryDetail.getDeliveredCategory().size() + "/" + deliveryDetail.getCategory().size());

            // The adapter gets the project id along with the orders.
            SupplyOrderAdapter adapter = new SupplyOrderAdapter(getActivity(), deliveryDetail.getOrders(),mProjectId);
            mianMaterialDispatchingRecordList.setAdapter(adapter);

            // The listeners capture this deliveryDetail, so each tap uses the detail from the
            // latest setData call; a reload replaces the listeners.
            mianMaterialMerchandiserName.setOnSubTitleClickListener(new GjjTitleView.OnSubTitleClickListener() {
                @Override
                public void onSubTitleClick(View view) {
                    String mobile = deliveryDetail.getAdviserMobile();

                    String name = deliveryDetail.getAdviserName();
                    // Dials only when both name and mobile are non-empty; otherwise the tap does
                    // nothing.
                    if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(mobile)) {
                        CommonUtils.callContact(getActivity(), name, mobile);
                    }
                }
            });

            mianMaterialManagerName.setOnSubTitleClickListener(new GjjTitleView.OnSubTitleClickListener() {
                @Override
                public void onSubTitleClick(View view) {
                    String mobile = deliveryDetail.getManagerMobile();
                    String name = deliveryDetail.getManagerName();
                    if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(mobile)) {
                        CommonUtils.callContact(getActivity(), name, mobile);
                    }
                }
            });

            mianMaterialDispatchingOverview.setOnSubTitleClickListener(new GjjTitleView.OnSubTitleClickListener() {
                @Override
                public void onSubTitleClick(View view) {
                    // Copies into ArrayLists because Bundle.putStringArrayList takes an ArrayList,
                    // whatever List type the detail returns.
                    ArrayList<String> category = new ArrayList<String>();
                    category.addAll(deliveryDetail.getCategory());
                    ArrayList<String> delivercategory = new ArrayList<String>();
                    delivercategory.addAll(deliveryDetail.getDeliveredCategory());
                    String pid = mProjectId;
                    Bundle bundle = new Bundle();
                    bundle.putString("back_title", getStringSafe(R.string.back_title));
                    bundle.putString("top_title", getStringSafe(R.string.main_material_dispatching_overview));
                    bundle.putString("project_id", pid);
                    bundle.putStringArrayList("key_category", category);
                    bundle.putStringArrayList("key_delivered_category", delivercategory);
                    // The target page is named by class name, and whatever handles
                    // FragmentLaunchInfo on the event bus opens it with this bundle.
                    FragmentLaunchInfo fragmentLaunchInfo = new FragmentLaunchInfo(bundle, MianMaterialDispatchingOverviewFragment.class.getName());
                    EventManager.getInstance().post(fragmentLaunchInfo);
                }

            });

            // 申请配送 入口
            if (CommonUtils.isApplyEnabled()) {
                // The button is visible only when CommonUtils.isApplyEnabled() is true. Its
                // listener below is set in both cases, but a GONE view receives no clicks.
                mianMaterialApplyFor.setVisibility(View.VISIBLE);
            } else {
                mianMaterialApplyFor.setVisibility(View.GONE);
            }

            mianMaterialApplyFor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Only the full category list is passed here, while the overview page also
                    // receives the delivered list.
                    ArrayList<String> category = new ArrayList<String>();
                    category.addAll(deliveryDetail.getCategory());
                    String pid = mProjectId;
                    Bundle bundle = new Bundle();
                    bundle.putString("back_title", getStringSafe(R.string.back_title));
                    bundle.putString("top_title", getStringSafe(R.string.main_material_apply_for));
                    bundle.putString("project_id", pid);
                    bundle.putStringArrayList("key_category", category);
                    FragmentLaunchInfo fragmentLaunchInfo = new FragmentLaunchInfo(bundle, MianMaterialApplyForFragment.class.getName());
                    EventManager.getInstance().post(fragmentLaunchInfo);
                }
            });

        } else {
            // A null detail is treated as a load failure and replaces the page with the error
            // view.
            showError(getString(R.string.load_data_error));
        }
    }

    @Override
    public void setPresenter(ActionCallback presenter) {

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
    public void showLoadingDialog(int stringId, boolean canBack) {
        super.showLoadingDialog(stringId, canBack);
    }

    @Override
    public void dismissLoadingDialog() {
        super.dismissLoadingDialog();
    }


    @Override
    protected void registerMessage() {
        super.registerMessage();
        // Subscribes mEventReceiver in addition to what the base class registers.
        // unRegisterMessage must release the same object.
        EventManager.getInstance().register(mEventReceiver);
    }

    @Override
    protected void unRegisterMessage() {
        super.unRegisterMessage();
        EventManager.getInstance().unsubscribe(mEventReceiver);
    }

    /**
     * Plain object whose onEventMainThread method receives MaterialRecordRefreshEvent through
     * EventManager.
     */
    private Object mEventReceiver = new Object() {
        public void onEventMainThread(MaterialRecordRefreshEvent event) {
            if(!getActivity().isFinishing()) {
                if (mPresenter != null) {
                    // Hides the old detail before reloading; setData shows the container again
                    // when the new detail arrives.
                    mian_material_lilyt.setVisibility(View.GONE);
                    mPresenter.loadDeliveryDetail(mProjectId);
                }
            }
        }
    };


}
