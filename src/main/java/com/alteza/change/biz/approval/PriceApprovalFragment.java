/*
 * Shows a pull-to-refresh list of approval submissions for a price confirmation, plus a confirm
 * button that opens the change-approval page. onCreateView inflates the layout, then initView
 * reads the arguments, attaches small listener classes that call back into the static
 * refreshOnPrepare and onPullRefresh, and sets up the button. A refresh reaches doRequest, which
 * picks the combo-quote loader or the quotation loader by price_type and registers this fragment
 * as the callback. onSuccess hands the records to PriceApprovalSuccessRunnable through
 * runOnUiThread, and showLoadedItems installs a fresh adapter and reveals the bottom layout.
 * onError shows the error view instead.
 */
package com.alteza.change.biz.approval;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.alteza.change.R;
import com.alteza.change.biz.approval.adapter.ApprovalRecordAdapter;
import com.alteza.change.biz.approval.confirm.ComboQuoteApprovalLoader;
import com.alteza.change.biz.approval.confirm.QuotationApprovalLoader;
import com.alteza.change.biz.approval.model.ApprovalSubmission;
import com.alteza.change.biz.material.ProjectChangeApprovalFragment;
import com.alteza.change.biz.material.request.RequestHandler;
import com.alteza.change.biz.data.ChangeRequestBuilder;
import com.alteza.common.biz.widget.DividerItemDecoration;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.module.log.Logger;
import com.alteza.common.parcel.FragmentLaunchInfo;
import com.alteza.common.page.BaseRequestFragment;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

import gjj.erp_app.erp_app_api.ErpAppComboQuoterConfirmInfoReq;
import gjj.erp_app.erp_app_api.ErpAppQuotationConfirmInfoReq;

import java.util.List;

public class PriceApprovalFragment extends BaseRequestFragment implements RequestHandler.Callback<List<ApprovalSubmission>> {

    PullToRefreshRecyclerView recyclerView;

    LinearLayout bottomLinearlayout;

    private List<ApprovalSubmission> priceApprovalItems;

    ApprovalRecordAdapter adapter;

    Button btnConfirm;

    private Boolean isApproval = false;

    private String pid;
    private String sponsor_uid;
    /**
     * data_time holds the key_sponsor_data argument, and showLoadedItems copies it into the first
     * record's department through setManager.
     */
    private String data_time;

    private int task_type;

    int aid;

    private  String price_type;

    /**
     * Stays 0 unless key_combo_quote_id holds a non-empty string; both loaders send it in their
     * request.
     */
    int combo_quote_id;

    private  String combo_quote;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mRootView must be inflated before initView, because every findViewById there searches
        // it; the method returns whatever super.onCreateView gives back.
        mRootView = inflater.inflate(R.layout.fragment_approval_list, container, false);

        initView();

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setErrorPageListener(ErrorPageListenerFactory.create(this));
    }

    /**
     * Error-page handler: it switches back to the content view first and then calls
     * setRefreshing() on the list.
     */
    static void onErrorPageRetry(PriceApprovalFragment fragment, View view) {
        fragment.showContentView();

        fragment.recyclerView.setRefreshing();
    }

    private void initView() {
        // Every argument is read here, so the arguments Bundle must be set before onCreateView;
        // doRequest later calls equals on price_type, so key_price_type has to be present.
        task_type = getArguments().getInt("key_task_type");
        price_type = getArguments().getString("key_price_type");
        aid = getArguments().getInt("key_approval_id");
        pid = getArguments().getString("project_id");
        sponsor_uid = getArguments().getString("key_sponsor_uid");
        combo_quote = getArguments().getString("key_combo_quote_id");

        Logger.debug("Tom***combo_quote="+combo_quote,new Object[0]);

        // An empty or missing id leaves combo_quote_id at 0, and a value such as "42" becomes 42;
        // non-numeric text makes Integer.valueOf throw NumberFormatException.
        if (!TextUtils.isEmpty(combo_quote)){
            combo_quote_id = Integer.valueOf(combo_quote);
        }

        Logger.debug("Tom***combo_quote_id="+combo_quote_id,new Object[0]);


        data_time = getArguments().getString("key_sponsor_data");

        recyclerView = (PullToRefreshRecyclerView) mRootView.findViewById(R.id.recycler_view);

        recyclerView.getRefreshableView()
                .setLayoutManager(new LinearLayoutManager(getActivity()));

        recyclerView.getRefreshableView()
                .addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL, getResources().getDrawable(R.drawable.list_divider)));


        // The prepare listener and the refresh listener only forward to the static
        // refreshOnPrepare and onPullRefresh methods below.
        recyclerView.setOnPreparedListener(PriceApprovalPrepareListener.create(this));

        recyclerView.setOnRefreshListener(PriceApprovalRefreshListener.create(this));

        bottomLinearlayout = (LinearLayout) mRootView.findViewById(R.id.bottom_layout);
        btnConfirm = (Button) mRootView.findViewById(R.id.btn_confirm);

        // The click reads pid, aid and task_type as they are at click time, then posts a
        // FragmentLaunchInfo naming ProjectChangeApprovalFragment through EventManager with a
        // fixed intent type.
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Bundle args = new Bundle();
                args.putString("back_title", getString(R.string.back_title));
                args.putString("top_title", getString(R.string.change_approval_title));
                args.putString("project_id", pid);
                args.putInt("key_approval_id", aid);
                args.putInt("key_task_type", task_type);
                args.putString("key_intent_type", "key_intent_type_design_director");

                FragmentLaunchInfo info = new FragmentLaunchInfo(args, ProjectChangeApprovalFragment.class.getName());
                EventManager.getInstance().post(info);
            }
        });

    }

    /**
     * Reached from PriceApprovalPrepareListener once the list reports it is prepared; it only puts
     * the list into its refreshing state.
     */
    static void refreshOnPrepare(PriceApprovalFragment fragment) {
        fragment.recyclerView.setRefreshing();
    }

    /**
     * Reached from PriceApprovalRefreshListener. refreshView is not used, and the chosen number
     * goes to doRequest, which passes it to super.doRequest before sending the request.
     */
    static void onPullRefresh(PriceApprovalFragment fragment, PullToRefreshBase refreshView) {
        // the request type depends on whether data has already come from the server
        if (fragment.mMarkResponseFromServer) {
            fragment.doRequest(3);
        } else {
            fragment.doRequest(4);
        }
    }

    @Override
    public void doRequest(int type) {
        super.doRequest(type);
        Logger.debug("Tom***price_type="+price_type, new Object[0]);
        // "key_is_zhen_price" selects the combo-quote confirm request and any other value selects
        // the quotation confirm request; both are built from pid, sponsor_uid and combo_quote_id.
        if (price_type.equals("key_is_zhen_price")) {
            new ComboQuoteApprovalLoader().request(ChangeRequestBuilder.buildComboQuoterConfirmRequest(new ErpAppComboQuoterConfirmInfoReq(pid, sponsor_uid, combo_quote_id)), this);
        } else {
            new QuotationApprovalLoader().request(ChangeRequestBuilder.buildQuotationConfirmRequest(new ErpAppQuotationConfirmInfoReq(pid, sponsor_uid, combo_quote_id)), this);
        }
    }

    @Override
    public void onSuccess(List<ApprovalSubmission> priceApprovalRecords) {
        // The records are never stored in a field; they travel only inside the runnable handed to
        // runOnUiThread.
        runOnUiThread(PriceApprovalSuccessRunnable.create(this, priceApprovalRecords));
    }

    static void showLoadedItems(PriceApprovalFragment fragment, List list) {
        // The refresh indicator is stopped before the adapter is replaced, and each load builds a
        // new ApprovalRecordAdapter instead of updating an existing one.
        fragment.showContentView();
        fragment.recyclerView.onRefreshComplete();
        // Only the first record gets the sponsor data, and only when the list is non-empty; its
        // getDepartment() must not return null. An empty list still gets an empty adapter and the
        // bottom layout.
        if ((list.size() > 0)) {
            ((ApprovalSubmission) list.get(0)).getDepartment().setManager(fragment.data_time);
        }
        fragment.recyclerView.getRefreshableView().setAdapter(new ApprovalRecordAdapter(fragment.getContext(), list));
        fragment.bottomLinearlayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(String error, int errorCode) {
        // errorCode is not used; the error text alone replaces the list with the error view.
        showErrorView(error);
    }
}
