/*
 * Loads one acceptance report by the id in its arguments and shows it as a list through
 * AcceptanceReportAdapter. onCreateView sets up the list and sends the first request from a
 * background task. onRequestFinished flattens the response into rows on another background task
 * and posts them back to the UI thread, while onRequestError shows a toast and refreshes the
 * empty/error state. Tapping the empty or error text reloads with control flag 3, the first load
 * uses flag 4, and tapping a product row opens AcceptanceReportDetailFragment with that row's
 * product.
 */
package com.alteza.pm.biz.report;

import android.content.res.Resources;
import android.os.Bundle;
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
import com.alteza.common.lib.task.TaskExecutor;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.common.page.BaseRequestFragment;
import com.alteza.common.toast.AppHelper;
import com.alteza.pm.R;
import com.alteza.pm.biz.base.PageNavigator;
import com.alteza.pm.biz.request.PmRequestFactory;
import com.alteza.pm.biz.widget.OnItemClickListener;

import gjj.construct.patrol_api.AcceptanceProduct;
import gjj.construct.patrol_api.GetReportByIdRsp;
import gjj.construct.patrol_api.HouseAcceptanceProduct;
import gjj.construct.patrol_api.RoomAcceptanceProduct;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class AcceptanceReportFragment extends BaseRequestFragment implements DataRequestCallbacks.RequestListener, OnItemClickListener {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.empty_tv)
    TextView mEmptyTextView;

    @BindView(R.id.error_tv)
    TextView mErrorTextView;

    /**
     * Built with the empty text, the error text and the list, in that order; showThirdView is
     * called before a reload and showThirdOrFirstDelayed after a response.
     */
    private EmptyStateHelper mEmptyErrorViewController;

    private AcceptanceReportAdapter mAdapter;

    private String reportId;

    /**
     * Set once the first rows have been posted to the adapter; after that, doRequest no longer
     * shows the loading dialog itself.
     */
    private boolean hasData = false;

    /**
     * Reload from the error text: switches back to the third view, shows the loading dialog and
     * requests with control flag 3, exactly as emptyReload does.
     */
    @OnClick(R.id.error_tv)
    void errorReload() {
        mEmptyErrorViewController.showThirdView();
        showLoadingDialog(R.string.ptr_refreshing, true);
        doRequest(3);
    }

    @OnClick(R.id.empty_tv)
    void emptyReload() {
        mEmptyErrorViewController.showThirdView();
        showLoadingDialog(R.string.ptr_refreshing, true);
        doRequest(3);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mRootView = inflater.inflate(R.layout.fragment_recylerview_common, null);

        ButterKnife.bind(this, mRootView);

        // report_id must be present in the arguments; it is kept for every later doRequest.
        reportId = getArguments().getString("report_id");

        RecyclerView mRecyclerView = this.mRecyclerView;

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts with an empty list and is filled only when a response arrives.
        mAdapter = new AcceptanceReportAdapter(getActivity(), new ArrayList<AcceptanceReportItem>());
        mAdapter.setItemClickListener(this);
        mRecyclerView.setAdapter(mAdapter);

        // The helper is created after the adapter is attached, so it wraps the same adapter the
        // list uses.
        mEmptyErrorViewController = new EmptyStateHelper(mEmptyTextView, mErrorTextView, mRecyclerView, new EmptyStateHelper.AdapterWrapper(mAdapter));

        // The first request is sent off the UI thread with control flag 4; doRequest returns to
        // the UI thread only to show the dialog.
        TaskExecutor.execute(() -> {
                    doRequest(4);
                }
        );

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void doRequest(int controlFlag) {

        // doRequest can be called from a background task, so the dialog is shown via
        // runOnUiThread; it is skipped once rows are on screen, so a reload does not cover them.
        runOnUiThread(() -> {
                    if (!hasData) {
                        showLoadingDialog(R.string.ptr_refreshing, true);
                    }
                }
        );
        // The request carries the report id and the control flag, and this fragment is the
        // listener, so results come back to onRequestFinished or onRequestError.
        DataRequest request = PmRequestFactory.newReportByIdRequest(reportId, controlFlag);
        RequestManager.getInstance().sendRequest(request, this);
    }

    @Override
    public void onItemClick(View v, int position) {
        Bundle bundle = new Bundle();
        // Only product rows are clickable, and genAcceptanceReportItemData sets product on them,
        // so the detail page gets that row's product.
        bundle.putSerializable("AcceptanceProduct", mAdapter.getItemAt(position).product);
        PageNavigator.startPage(getActivity(), AcceptanceReportDetailFragment.class, bundle, getString(R.string.acceptance_report), getString(R.string.checkup_report_detail), null);
    }

    @Override
    public void onRequestFinished(final DataRequest request, Bundle resultData) {

        // A null activity means the fragment is detached, so the result is ignored.
        if (getActivity() != null) {
            dismissLoadingDialog();

            // Only the GetReportById response is handled; other request types fall through
            // untouched.
            if ("construct.GetReportById".equals(request.getRequestType())) {
                final int resultCode = resultData.getInt("resultCode");
                final GetReportByIdRsp response = (GetReportByIdRsp) resultData.getSerializable("rsp.body");

                Logger.log("AcceptanceReportFragment GetReportByIdRsp %s", response);

                if (response != null && response.msg_acceptance_report != null) {

                    // When mMarkResponseFromServer is set and resultCode is 1, this result is
                    // dropped and the list stays as it is.
                    if (mMarkResponseFromServer && resultCode == 1) {
                        return;
                    }

                    TaskExecutor.execute(() -> {
                                final Resources resources = AppHelper.getResources();

                                // Rows are built in display order: paper top, then the header,
                                // then for each house category and each room a section title, its
                                // product rows and one separator, and finally paper bottom. For
                                // example, one category with two products gives types 1, 3, 4, 5,
                                // 5, 6, 2.
                                List<AcceptanceReportItem> items = new ArrayList();
                                AcceptanceReportItem listItem = new AcceptanceReportItem();
                                listItem.viewType = 1;
                                items.add(listItem);

                                listItem = new AcceptanceReportItem();
                                listItem.viewType = 3;
                                listItem.title = response.msg_acceptance_report.str_name;
                                // ui_patrol_time is multiplied by 1000L, so the product is
                                // computed as a long and cannot overflow int.
                                listItem.description = resources.getString(R.string.checkup_report_name, CommonUtils.formatDate(response.msg_acceptance_report.ui_patrol_time * 1000L));
                                items.add(listItem);

                                if (response.msg_acceptance_report.msg_content != null)
                                {
                                    List<HouseAcceptanceProduct> houseProductList = response.msg_acceptance_report.msg_content.rpt_msg_house_product;

                                    if (!CommonUtils.isEmpty(houseProductList)) {
                                        for (HouseAcceptanceProduct productClass : houseProductList) {
                                            listItem = new AcceptanceReportItem();
                                            // This is a section title row; its title stays null
                                            // when the category is missing.
                                            listItem.viewType = 4;

                                            if (productClass.msg_category != null) {
                                                listItem.title = productClass.msg_category.str_name;
                                            }

                                            items.add(listItem);

                                            List<AcceptanceProduct> products = productClass.rpt_msg_product;
                                            if (!CommonUtils.isEmpty(products)) {
                                                for (AcceptanceProduct product : products) {
                                                    String unit = CommonUtils.getArrayItem(R.array.unit, product.ui_price_unit);
                                                    listItem = genAcceptanceReportItemData(product, resources, unit);
                                                    items.add(listItem);
                                                }

                                                // A separator follows a section only when it had
                                                // products, so a section without any products is a
                                                // lone title row.
                                                listItem = new AcceptanceReportItem();
                                                listItem.viewType = 6;
                                                items.add(listItem);
                                            }
                                        }
                                    }

                                    List<RoomAcceptanceProduct> roomProductList = response.msg_acceptance_report.msg_content.rpt_msg_room_product;

                                    if (!CommonUtils.isEmpty(roomProductList)) {
                                        for (RoomAcceptanceProduct productClass : roomProductList) {
                                            listItem = new AcceptanceReportItem();
                                            listItem.viewType = 4;

                                            // Room sections take their title from the nested house
                                            // room name, with both levels checked for null.
                                            if (productClass.msg_room != null && productClass.msg_room.msg_house_room != null) {
                                                listItem.title = productClass.msg_room.msg_house_room.str_name;
                                            }

                                            items.add(listItem);

                                            List<AcceptanceProduct> products = productClass.rpt_msg_product;
                                            if (!CommonUtils.isEmpty(products)) {

                                                for (AcceptanceProduct product : products) {
                                                    String unit = CommonUtils.getArrayItem(R.array.unit, product.ui_price_unit);
                                                    listItem = genAcceptanceReportItemData(product, resources, unit);
                                                    items.add(listItem);
                                                }

                                                listItem = new AcceptanceReportItem();
                                                listItem.viewType = 6;
                                                items.add(listItem);
                                            }
                                        }
                                    }
                                }

                                // The closing paper row is added even when msg_content is null, so
                                // the list always has at least three rows: paper top, header and
                                // paper bottom.
                                listItem = new AcceptanceReportItem();
                                listItem.viewType = 2;
                                items.add(listItem);

                                // The rows are swapped in on the UI thread; because the list is
                                // never empty, showThirdOrFirstDelayed receives true here.
                                runOnUiThread(() -> {
                                            mAdapter.setItems(items);
                                            mEmptyErrorViewController.showThirdOrFirstDelayed(mAdapter.getItemCount() > 0);
                                            hasData = true;
                                        }

                                );
                            }

                    );
                } else {
                    // A response with no body or no report switches the helper to the empty state.
                    mEmptyErrorViewController.showThirdOrFirstDelayed(false);
                }
            }
        }
    }

    /**
     * Builds one type 5 row. The title is the product name and the description is the SKU name in
     * the bracket format. The quoted quantity is the formatted number plus the unit, wrapped in
     * the plan format, and the actual quantity is the formatted number plus the unit as is. The
     * product is kept on the row for the detail page.
     */
    private AcceptanceReportItem genAcceptanceReportItemData(AcceptanceProduct product, Resources resources, String unit) {
        AcceptanceReportItem item = new AcceptanceReportItem();
        item.viewType = 5;
        item.product = product;
        item.title = product.str_product_name;
        item.description = resources.getString(R.string.bracket, product.str_sku_name);
        item.quoteQuantity = resources.getString(R.string.plan, CommonUtils.formatNumber(item.product.d_quote_quantity) + unit);
        item.actualQuantity = CommonUtils.formatNumber(item.product.d_actual_quantity) + unit;
        return item;
    }

    @Override
    public void onRequestError(DataRequest request, Bundle resultData, int errorType, int errorCode) {
        if (getActivity() != null) {
            dismissLoadingDialog();

            if ("construct.GetReportById".equals(request.getRequestType())) {
                showToast(R.string.load_fail);
                // On failure, the dialog is closed, a load-fail toast is shown and the helper
                // re-evaluates which view to show.
                mEmptyErrorViewController.refreshDelayed();
            }
        }
    }

    @Override
    public void onTitleBtnClick() {
        // A title-bar tap scrolls back to the top, but only when the list has rows.
        RecyclerView.Adapter adapter = mRecyclerView.getAdapter();
        if (adapter != null && adapter.getItemCount() > 0) {
            mRecyclerView.smoothScrollToPosition(0);
        }
    }
}
