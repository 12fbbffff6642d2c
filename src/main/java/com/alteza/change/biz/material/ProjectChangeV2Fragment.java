/*
 * Lists a project's engineering change summaries together with its hidden hydropower sheets in one
 * pull-to-refresh list. Each load is a chain of two requests. doRequest clears mdataList and asks
 * for the change summary; each summary answer adds its entries and then asks for the hydropower
 * sheets. Only the sheets answer stops the spinner and hands mdataList to the adapter, or else
 * shows the empty view. The pull listener calls doRequest directly, while the prepared callback,
 * the error page and two bus events restart the load through setRefreshing.
 */
package com.alteza.change.biz.material;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alteza.change.ChangeR;
import com.alteza.change.biz.data.ChangeRequestBuilder;
import com.alteza.change.biz.model.ChangeModelPlaceholder;
import com.alteza.change.biz.material.request.ErrorCode;
import com.alteza.change.biz.material.request.TaggedRequestHandler;
import com.alteza.change.biz.material.request.TaggedRequestHandlerImpl;
import com.alteza.change.biz.util.AppEdition;
import com.alteza.common.biz.widget.DividerItemDecoration;
import com.alteza.common.biz.widget.GjjTitleBar;
import com.alteza.common.parcel.FragmentLaunchInfo;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.page.BaseRequestFragment;
import com.alteza.gjjmiddleware.MiddlewareR;
import com.alteza.gjjmiddleware.biz.model.ApprovalDoneEvent;
import com.alteza.gjjmiddleware.biz.hydropowercovert.HydropowerCovertDetailFragment;
import com.alteza.gjjmiddleware.biz.request.AppApiRequests;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

import gjj.erp_app.erp_app_api.ErpAppGetEngineeringChangeSummaryRsp;
import gjj.erp_app.erp_app_api.ErpAppGetHiddenHydropInfoRsp;
import gjj.pm_app.pm_app_api.PmAppGetEngineeringChangeSummaryRsp;
import gjj.quoter.quoter_hidden_hydrop_api.HiddenHydropInfo;
import gjj.quoter.quoter_hidden_hydrop_api.HiddenHydropStatus;
import gjj.user_app.user_app_api.UserAppGetEngineeringChangeSummaryRsp;
import gjj.user_app.user_app_comm.EngineeringChangeSummary;

import java.util.ArrayList;
import java.util.List;

/**
 * 水电隐蔽工程变更
 */
public class ProjectChangeV2Fragment extends BaseRequestFragment implements TaggedRequestHandler.Callback {
    private PullToRefreshRecyclerView mRefreshRecyclerView;
    /**
     * The one result list for both requests of a chain. It is raw-typed because it mixes
     * EngineeringChangeSummary and HiddenHydropInfo entries. The adapter is given this same list
     * object, so clearing it also empties what the adapter holds until the next setData.
     */
    private ArrayList mdataList = new ArrayList();
    private ProjectChangeV2Adapter adapter;

    /**
     * Sheets from the latest hydropower answer. They are kept so the next answer can remove them
     * from mdataList and onRightBtnClick can check their statuses. This is null until the first
     * answer arrives.
     */
    List<HiddenHydropInfo> mHiddenHydropInfoList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initRecyclerView finds the list inside mRootView, so the root must be inflated before it
        // runs.
        this.mRootView = inflater.inflate(setContentView(), container, false);
        initRecyclerView();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // On the error page, setRefreshing() is called on the list and the content view is shown again.
        setErrorPageListener(v -> {
            mRefreshRecyclerView.setRefreshing();
            showContentView();
        });
    }


    public int setContentView() {
        return ChangeR.layout.fragment_project_change_v2;
    }

    @Override
    public void doRequest(int cacheFlag) {
        // Clearing here makes a new chain start from an empty list even if a cached summary answer
        // comes back first.
        super.doRequest(cacheFlag);
        mdataList.clear();
        doRequestProjectChangeList(cacheFlag);
    }

    /**
     * First request of the chain. The caller's cache policy is set on it.
     */
    private void doRequestProjectChangeList(int cacheFlag) {

        // getArguments() must be non-null and should carry project_id; the same id is read again
        // for the second request and for the adapter.
        DataRequest req = ChangeRequestBuilder.buildChangeSummaryRequest(getArguments().getString("project_id"));
        TaggedRequestHandlerImpl requestHandler = new TaggedRequestHandlerImpl<>();
        req.setCachePolicy(cacheFlag);
        requestHandler.request(req, this);
    }

    /**
     * Second request of the chain, started only from onSuccess after a summary answer. It is
     * always sent with CACHE_POLICY_NO_CACHE.
     */
    private void doRequestHydorpowerCovertList() {
        DataRequest req = AppApiRequests.getErpHiddenHydropInfo(getArguments().getString("project_id"), null);
        TaggedRequestHandlerImpl requestHandler = new TaggedRequestHandlerImpl<>();
        req.setCachePolicy(DataRequest.CACHE_POLICY_NO_CACHE);
        requestHandler.request(req, this);
    }

    /**
     * initRecyclerView calls this twice, once for the null check and once to add it, so each call
     * builds a new divider object.
     */
    public RecyclerView.ItemDecoration addItemDecoration(){
        return new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL, getResources().getDrawable(ChangeR.drawable.divider_line));
    }

    protected void initRecyclerView() {
        this.mRefreshRecyclerView = (PullToRefreshRecyclerView) mRootView.findViewById(ChangeR.id.refresh_recycler_view);
        this.mRefreshRecyclerView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        // Picks cache flag 3 when mMarkResponseFromServer is set and 4 otherwise, then runs the
        // whole two-request chain through doRequest.
        this.mRefreshRecyclerView.setOnRefreshListener(refreshView -> {
            if (mMarkResponseFromServer) {
                doRequest(3);
            } else {
                doRequest(4);
            }
        });
        this.mRefreshRecyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(getActivity()));
        if(addItemDecoration() != null) {
            this.mRefreshRecyclerView.getRefreshableView().addItemDecoration(addItemDecoration());
        }
        // Once the list is prepared it is put into the refreshing state, which in the
        // pull-to-refresh library calls the refresh listener set above and so starts the first
        // load.
        mRefreshRecyclerView.setOnPreparedListener(() -> mRefreshRecyclerView.setRefreshing());
        String project_name = getArguments().getString("project_name");
        // The adapter starts with no data; it receives mdataList only after a hydropower answer
        // that leaves the list non-empty.
        this.adapter = new ProjectChangeV2Adapter(getActivity(), null,project_name);
        this.adapter.setProjectId(getArguments().getString("project_id"));
        this.mRefreshRecyclerView.getRefreshableView().setAdapter(this.adapter);
    }

    @Override
    public void onSuccess(final Object rsp, final String tag) {
        // Callbacks may come off the main thread, so all list and view work is posted to the UI
        // thread, where the shared mdataList is only touched there.
        this.runOnUiThread(() -> {
            if ("pm_app.PmAppGetEngineeringChangeSummary".equals(tag)
                    || "user_app.UserAppGetEngineeringChangeSummary".equals(tag)
                    || "erp_app.ErpAppGetEngineeringChangeSummary".equals(tag)) {
                // A cached answer and then the server's both arrive for one request (cache policy
                // 4): each summary answer starts the list again.
                mdataList.clear();
                if (rsp != null) {
                    handleEngineeringChangeSummaryRsp(rsp);
                }
                // The hydropower request follows every summary answer, a null one included, so the
                // chain always reaches the branch that ends the refresh.
                doRequestHydorpowerCovertList();
            } else if ("erp_app.ErpAppGetHiddenHydropInfo".equals(tag)) {
                if (rsp != null) {
                    handleHiddenHydropInfoRsp(rsp);
                }
                mRefreshRecyclerView.onRefreshComplete();
                // For example, two summaries plus one sheet give three entries and the content
                // view; zero of both shows the no-change tip.
                if (mdataList != null && mdataList.size() != 0) {
                    adapter.setData(mdataList);
                    showContentView();
                    adapter.notifyDataSetChanged();
                } else {
                    showEmptyView(getNotDataTip());
                }
            }
        });
    }

    /**
     * A failure in either request ends the refresh. CODE_GENERIC shows the empty view with the
     * no-data tip, or with msg when that tip is empty. Any other error type shows the error page,
     * whose listener restarts the load.
     */
    @Override
    public void onError(final String msg, final int errorType) {
        this.runOnUiThread(() -> {
            mRefreshRecyclerView.onRefreshComplete();
            if (errorType == ErrorCode.CODE_GENERIC) {
                if (TextUtils.isEmpty(getNotDataTip())) {
                    showEmptyView(msg);
                } else {
                    showEmptyView(getNotDataTip());
                }
            } else {
                showErrorView(msg);
            }
        });
    }

    protected String getNotDataTip() {
        return getString(ChangeR.string.no_change_data_tip);
    }

    private void handleEngineeringChangeSummaryRsp(Object body) {
        // When key_ui_status is above 0, only summaries whose e_data_status value equals it are
        // added, otherwise all of them are. For example, ui_status 2 keeps the entries with status
        // value 2. The cast follows AppEdition, and if none of the three editions matches, nothing
        // is added.
        int ui_status = getArguments().getInt("key_ui_status");
        if (AppEdition.isPmApp()) {
            PmAppGetEngineeringChangeSummaryRsp rsp = (PmAppGetEngineeringChangeSummaryRsp) body;
            if (rsp != null) {
                if(ui_status > 0) {
                    ArrayList dataList = new ArrayList<EngineeringChangeSummary>();
                    for(EngineeringChangeSummary engineeringChangeSummary : rsp.rpt_engineering_change_summary) {
                        if(engineeringChangeSummary.e_data_status.getValue() == ui_status) {
                            dataList.add(engineeringChangeSummary);
                        }
                    }
                    mdataList.addAll(dataList);
                }else {
                    mdataList.addAll(rsp.rpt_engineering_change_summary);
                }
            }
        } else if (AppEdition.isErpApp()) {
            ErpAppGetEngineeringChangeSummaryRsp rsp = (ErpAppGetEngineeringChangeSummaryRsp) body;
            if (rsp != null) {
                if(ui_status > 0) {
                    ArrayList dataList = new ArrayList<EngineeringChangeSummary>();
                    for(EngineeringChangeSummary engineeringChangeSummary : rsp.rpt_engineering_change_summary) {
                        if(engineeringChangeSummary.e_data_status.getValue() == ui_status) {
                            dataList.add(engineeringChangeSummary);
                        }
                    }
                    mdataList.addAll(dataList);
                }else {
                    mdataList.addAll(rsp.rpt_engineering_change_summary);
                }
            }
        } else if (AppEdition.isUserApp()) {
            UserAppGetEngineeringChangeSummaryRsp rsp = (UserAppGetEngineeringChangeSummaryRsp) body;
            if (rsp != null) {
                if(ui_status > 0) {
                    ArrayList dataList = new ArrayList<EngineeringChangeSummary>();
                    for(EngineeringChangeSummary engineeringChangeSummary : rsp.rpt_engineering_change_summary) {
                        if(engineeringChangeSummary.e_data_status.getValue() == ui_status) {
                            dataList.add(engineeringChangeSummary);
                        }
                    }
                    mdataList.addAll(dataList);
                }else {
                    mdataList.addAll(rsp.rpt_engineering_change_summary);
                }

            }
        }
    }

    private void handleHiddenHydropInfoRsp(Object body) {
        // The answer is cast to the ERP type in every edition, because onSuccess routes only the
        // erp_app tag here.
        ErpAppGetHiddenHydropInfoRsp rsp = (ErpAppGetHiddenHydropInfoRsp) body;
        if (rsp != null) {
            // An answer to an earlier chain may already have added its sheets.
            if (mHiddenHydropInfoList != null) {
                mdataList.removeAll(mHiddenHydropInfoList);
            }

            // The list is remembered before it is added, so the next answer can take exactly these
            // entries out again.
            mHiddenHydropInfoList = rsp.rpt_msg_hidden_hydrop_info;

            mdataList.addAll(rsp.rpt_msg_hidden_hydrop_info);
        }
    }

    @Override
    protected void registerMessage() {
        // unRegisterMessage removes the same mChangeProject object, so subscribe and unsubscribe
        // must stay paired.
        super.registerMessage();
        EventManager.getInstance().subscribe(mChangeProject);
    }

    @Override
    protected void unRegisterMessage() {
        super.unRegisterMessage();
        EventManager.getInstance().unsubscribe(mChangeProject);
    }

    /**
     * Bus subscriber that handles ChangeModelPlaceholder and ApprovalDoneEvent posts; both reload
     * the list through setRefreshing.
     */
    private Object mChangeProject = new Object() {

        // getActivity() is checked so a detached fragment does not call setRefreshing() on its list.
        public void onEventMainThread(ChangeModelPlaceholder change) {
            if (getActivity() != null) {
                mRefreshRecyclerView.setRefreshing();
            }
        }

        public void onEventMainThread(ApprovalDoneEvent change) {
            if (getActivity() != null) {
                mRefreshRecyclerView.setRefreshing();
            }
        }

    };

    /**
     * The hub opens this page without a right title, so the page offers its own: the right
     * button that starts a new hidden hydropower acceptance (onRightBtnClick).
     */
    @Override
    public void onRightBtnInit(GjjTitleBar titleBar) {
        super.onRightBtnInit(titleBar);
        titleBar.setRightSubtitle(getString(ChangeR.string.hidden_hydrop_new));
    }

    @Override
    public void onRightBtnClick() {
        super.onRightBtnClick();
        Boolean canAddNewHydropCovert = false; // 存在审批中的 水电隐蔽工程验收单
        Boolean isAppliedNewHydropCovert = false; // 存在审批通过的 水电隐蔽工程验收单
        //如果存在审批中、审批通过的隐蔽工程单，则不能新建新的隐蔽工程
        if (mHiddenHydropInfoList != null) {
            for (HiddenHydropInfo hiddenHydropInfo : mHiddenHydropInfoList) {
                if (hiddenHydropInfo.msg_hdhyp_summary.e_status == HiddenHydropStatus.HIDDEN_HYDROP_STATUS_SUPERVISOR_APPLY
                        || hiddenHydropInfo.msg_hdhyp_summary.e_status == HiddenHydropStatus.HIDDEN_HYDROP_STATUS_CUSTOMER_CONFIRM
                        || hiddenHydropInfo.msg_hdhyp_summary.e_status == HiddenHydropStatus.HIDDEN_HYDROP_STATUS_PM_CONFIRM) {
                    canAddNewHydropCovert = true;
                    break;
                } else if (hiddenHydropInfo.msg_hdhyp_summary.e_status == HiddenHydropStatus.HIDDEN_HYDROP_STATUS_DESIGNER_CONFIRM) {
                    isAppliedNewHydropCovert = true;
                    break;
                }
            }
        }
        if (canAddNewHydropCovert) {
            showToast("已有水电隐蔽工程验收单在审批中");
        } else if (isAppliedNewHydropCovert) {
            showToast("已存在审批通过的水电隐蔽工程验收单");
        } else {
            String project_id = getArguments().getString("project_id");
            String project_name = getArguments().getString("project_name");

            Bundle bundle = new Bundle();
            bundle.putString("back_title", getContext().getResources().getString(ChangeR.string.project_change_title));
            bundle.putString("top_title", getContext().getResources().getString(MiddlewareR.string.hydropower_covert_title));
            bundle.putString("project_id", project_id);
            bundle.putString("project_name", project_name);

            // The new page is opened by posting a FragmentLaunchInfo on the event bus, not by a
            // fragment transaction in this class.
            FragmentLaunchInfo startInfo = new FragmentLaunchInfo(bundle, HydropowerCovertDetailFragment.class.getName());
            EventManager.getInstance().post(startInfo);
        }
    }
}
