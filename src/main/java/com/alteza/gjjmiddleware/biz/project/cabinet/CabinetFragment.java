/*
 * Shows the quote for one kitchen cabinet: it loads the cabinet record from the user-app API or
 * the ERP API, depending on the running app's package name, and renders it as an expandable price
 * list with a header and a footer. onCreateView reads the arguments, inflates the header and
 * footer holders and wires the pull-to-refresh list, whose refresh calls doRequest.
 * onRequestFinished hands the response to a parse method that runs on TaskExecutor and builds
 * PriceCategory groups, then posts an update method to the UI thread to bind the header (type,
 * status, totals, sizes), the footer (drawings, signature), the action button and the adapter.
 * Failures go to onRequestError, and the empty and error text views re-send the request through
 * emptyOrErrorReload. The view fields set in onCreateView are shared by all of these steps, so a
 * response can only be bound after the view has been created.
 */
package com.alteza.gjjmiddleware.biz.project.cabinet;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alteza.common.biz.widget.EmptyStateHelper;
import com.alteza.common.biz.widget.UnScrollableListView;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.request.DataRequestManager;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.lib.task.TaskExecutor;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.parcel.FragmentLaunchInfo;
import com.alteza.common.module.image.ImageLoaderFactory;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.request.ApiConstants;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.common.page.BaseRequestFragment;
import com.alteza.common.page.PageLauncher;
import com.alteza.common.toast.AppHelper;
import com.alteza.gjjmiddleware.R;
import com.alteza.gjjmiddleware.biz.model.CabinetRefreshEvent;
import com.alteza.gjjmiddleware.biz.project.price.PriceCategory;
import com.alteza.gjjmiddleware.biz.project.price.PriceItem;
import com.alteza.gjjmiddleware.biz.request.AppApiRequests;
import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;

import gjj.common.Header;
import gjj.common.StrStrPair;
import gjj.erp_app.erp_app_api.CabinetStatus;
import gjj.erp_app.erp_app_api.ErpAppCabinet;
import gjj.erp_app.erp_app_api.ErpAppGetCabinetRsp;
import gjj.erp_app.erp_app_api.ErpAppMainCategory;
import gjj.erp_app.erp_app_api.ErpAppQuoterSecondData;
import gjj.erp_app.erp_app_api.ErpAppQuoterThirdData;
import gjj.quoter.quoter_cabinet.CabinetSizeInfo;
import gjj.quoter.quoter_cabinet.CabinetType;
import gjj.user_app.user_app_api.UserAppCabinet;
import gjj.user_app.user_app_api.UserAppGetCabinetRsp;
import gjj.user_app.user_app_api.UserAppMainCategory;
import gjj.user_app.user_app_api.UserAppQuoterSecondData;
import gjj.user_app.user_app_api.UserAppQuoterThirdData;

import java.util.ArrayList;
import java.util.List;

/**
 * 橱柜报价单
 */
public class CabinetFragment extends BaseRequestFragment implements DataRequestManager.RequestListener {
    /**
     * Project id from the launch arguments; it is only forwarded when the handle button opens the
     * resource-adjust page.
     */
    private String mProjectId;
    /**
     * Cabinet id from the launch arguments; every request and every page this fragment opens is
     * keyed by it.
     */
    private int mCabinetId;
    /**
     * Pull-to-refresh wrapper; the inner ExpandableListView from getRefreshableView() holds the
     * adapter, the header and the footer.
     */
    PullToRefreshExpandableListView mExpandableListView;
    /**
     * Holds the PriceCategory groups built by the parse methods; it also receives this fragment,
     * so it can call back into it.
     */
    private CabinetListAdapter2 mAdapter;
    /**
     * Switches between the list, the empty text and the error text; it watches mAdapter through an
     * AdapterWrapper.
     */
    private EmptyStateHelper mEmptyErrorViewController;
    /**
     * Bottom action button; its click target depends on the app package, and the update methods
     * decide whether it is shown.
     */
    Button mHandleButton;
    TextView mEmptyTextView;
    TextView mErrorTextView;
    /**
     * Binds the header views (type, status, total, price and size panels, history entry) inside
     * mHeaderLayout.
     */
    HeaderViewHolder mViewHolder;
    /**
     * Binds the footer views (drawing list, signature area) inside mFooterLayout.
     */
    FooterViewHolder mFooterViewHolder;
    /**
     * Inflated once in onCreateView but attached to the list only after a response has been bound.
     */
    private View mHeaderLayout;
    private View mFooterLayout;
    /**
     * Non-empty only when the page was opened with a "task_id" argument; in the ERP view the
     * approval button can only appear when it is set.
     */
    public String task_id = "";

    /**
     * Retry path used by the error text view: it sets a flag in the list's tag slot keyed by
     * R.id.cabinet_error_textview, and emptyOrErrorReload reads that flag to send request type 4
     * instead of 3.
     */
    void errorReload() {
        // marks the next reload as a retry after an error
        mExpandableListView.setTag(R.id.cabinet_error_textview, Boolean.valueOf(true));
        emptyOrErrorReload();
    }

    /**
     * Retry path used by the empty text view; no flag is set, so emptyOrErrorReload sends request
     * type 3.
     */
    void emptyReload() {
        emptyOrErrorReload();
    }

    /**
     * Builds the root view and the list scaffolding; the views have to be looked up before the
     * arguments are read, because the click listeners and holders depend on them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mRootView has to be set before findViewById(), which looks the views up in it.
        mRootView = LayoutInflater.from(getActivity()).inflate(R.layout.cabinet_fragment, container, false);
        findViewById();

        // The first load shows a loading dialog; a later reload from the empty or error view
        // passes true as the second argument instead.
        showLoadingDialog(R.string.gjj_loading, false);
        // getString may return null when the key is missing; the later checks use
        // TextUtils.isEmpty, which accepts null.
        mProjectId = getArguments().getString("project_id");
        mCabinetId = getArguments().getInt("cabinet_id");
        task_id = getArguments().getString("task_id");
        Logger.log("mProjectId = " + mProjectId + "  task_id=" + task_id, new Object[0]);
        // Header and footer are inflated with a null parent, so they stay detached until the
        // update methods add them to the list.
        mHeaderLayout = inflater.inflate(R.layout.cabinet_listview_header_item, null);
        mViewHolder = new HeaderViewHolder(mHeaderLayout);
        mFooterLayout = inflater.inflate(R.layout.cabinet_listview_footer_item, null);
        mFooterViewHolder = new FooterViewHolder(mFooterLayout);
        // The adapter starts with an empty group list; setGroups replaces it once a response has
        // been parsed.
        mAdapter = new CabinetListAdapter2(getActivity(), new ArrayList<>(), this);
        mExpandableListView.getRefreshableView().setAdapter(mAdapter);

        // The AdapterWrapper lets the helper see whether the adapter holds groups when it picks
        // which view to show.
        mEmptyErrorViewController = new EmptyStateHelper(mEmptyTextView,
                mErrorTextView, mExpandableListView, new EmptyStateHelper.AdapterWrapper(mAdapter));
        // Starts a refresh as soon as the list reports itself prepared, which leads to the first
        // doRequest call.
        mExpandableListView.setOnPreparedListener(() -> mExpandableListView.setRefreshing());
        // Each pull-to-refresh sends request type 2; the empty and error retries use 3 and 4.
        mExpandableListView.setOnRefreshListener(refreshView -> doRequest(2));
        mHeaderLayout.setVisibility(View.VISIBLE);
        mFooterLayout.setVisibility(View.VISIBLE);
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    /**
     * Looks up the bottom button and the empty and error views in mRootView and gives each a click
     * listener.
     */
    private void findViewById() {
        mExpandableListView = (PullToRefreshExpandableListView) findViewById(R.id.cabinet_expandablelistview);
        mHandleButton = (Button) findViewById(R.id.confirm_resource_btn);
        mEmptyTextView = (TextView) findViewById(R.id.cabinet_empty_textview);
        mErrorTextView = (TextView) findViewById(R.id.cabinet_error_textview);
        // The button's action depends on the app package: the user app opens HandleCabinetFragment
        // with the project and cabinet ids, the ERP app opens CabinetApprovalFragment with the
        // cabinet id only, and the PM app does nothing.
        mHandleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //调整资源
                if (AppHelper.getPackageName2().equals("com.alteza.user")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("back_title", getString(R.string.gjj_back));
                    bundle.putString("top_title", getString(R.string.handle_cabinet_title));
                    bundle.putString("project_id", mProjectId);
                    bundle.putInt("cabinet_id", mCabinetId);
                    // The page is opened by posting a FragmentLaunchInfo on EventManager rather
                    // than by starting it directly.
                    FragmentLaunchInfo sticky_info = new FragmentLaunchInfo(bundle, HandleCabinetFragment.class.getName());
                    EventManager.getInstance().post(sticky_info);
                } else if (AppHelper.getPackageName2().equals("com.alteza.erp")) {
                    //审批
                    Bundle bundle = new Bundle();
                    bundle.putString("back_title", getString(R.string.gjj_back));
                    bundle.putString("top_title", getString(R.string.p63_cabinet_approval_title_title_text));
                    bundle.putInt("cabinet_id", mCabinetId);
                    FragmentLaunchInfo sticky_info = new FragmentLaunchInfo(bundle, CabinetApprovalFragment.class.getName());
                    EventManager.getInstance().post(sticky_info);
                } else if (AppHelper.getPackageName2().equals("com.alteza.pm")) {

                }

            }
        });
        // The empty and error views act as retry buttons; the two listeners differ only in whether
        // the error flag is set first.
        mEmptyTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                emptyReload();
            }
        });
        mErrorTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                errorReload();
            }
        });
    }


    /**
     * Scrolls the inner list by scrollHeight pixels with a duration of 0; posting to the list
     * defers the scroll until after the list's pending work, such as a layout pass.
     */
    public void scrollView(final int scrollHeight) {
        mExpandableListView.post(new Runnable() {
            @Override
            public void run() {
                mExpandableListView.getRefreshableView().smoothScrollBy(scrollHeight, 0);
            }
        });
    }


    /**
     * Shared retry path: shows the loading dialog, lets the helper switch views, picks the request
     * type from the error flag and hides the list until the response is handled.
     */
    private void emptyOrErrorReload() {
        showLoadingDialog(R.string.gjj_loading, true);
        mEmptyErrorViewController.showThirdView();
        // The flag is stored as a view tag so it needs no extra field; it is anything but
        // Boolean.TRUE unless errorReload set it.
        Object flag = mExpandableListView.getTag(R.id.cabinet_error_textview);
        if (flag instanceof Boolean && (Boolean) flag) {
            // The flag is cleared before sending, so only the retry that directly follows
            // errorReload is sent as type 4; a later empty retry goes back to type 3.
            mExpandableListView.setTag(R.id.cabinet_error_textview, Boolean.valueOf(false));
            doRequest(4);
        } else {
            doRequest(3);
        }
        mExpandableListView.setVisibility(View.GONE);
    }

    /**
     * Expanded state of the header's price and size panels, shared with HeaderViewHolder.onClick;
     * both start collapsed.
     */
    private Boolean isPriceExpand = false;
    private Boolean isSizeExpand = false;

    /**
     * Builds the cabinet request for the running app and sends it with this fragment as listener,
     * so the reply comes back to onRequestFinished or onRequestError.
     */
    @Override
    public void doRequest(int request_type) {
        DataRequest request = null;
        Logger.log("GjjAppLib.getGjjPackageName() = " + AppHelper.getPackageName2(), new Object[0]);
        // The user app uses the user-app cabinet API; the PM and ERP apps both use the ERP API, so
        // the request type in the reply decides which parser runs.
        if (AppHelper.getPackageName2().equals("com.alteza.user")) {
            request = AppApiRequests.getUserAppCabinet(mCabinetId, request_type);
        } else if (AppHelper.getPackageName2().equals("com.alteza.pm")) {
            request = AppApiRequests.getErpAppCabinet(mCabinetId, request_type);
        } else if (AppHelper.getPackageName2().equals("com.alteza.erp")) {
            request = AppApiRequests.getErpAppCabinet(mCabinetId, request_type);
        }
        // For a package name other than the three checked, request stays null when it is sent.
        RequestManager.getInstance().send(request, this);
    }

    /**
     * Runs when a request returns; after the early exits it routes the body to the parser for its
     * request type.
     */
    @Override
    public void onRequestFinished(final DataRequest request, Bundle result_data) {
        // The fragment may already be detached when the reply arrives; in that case nothing is
        // touched.
        if (getActivity() == null) {
            return;
        }
        // Stops the refresh spinner and the loading dialog before any early return, so neither is
        // left running.
        mExpandableListView.onRefreshComplete();
        dismissLoadingDialog();
        Logger.log("request.getRequestType() = " + request.getRequestType(), new Object[0]);
        int resultCode = result_data.getInt("resultCode");
        // mMarkResponseFromServer comes from BaseRequestFragment; while it is set, a reply whose
        // resultCode is 1 is dropped here without being parsed.
        if (mMarkResponseFromServer && resultCode == 1) {
            return;
        }
        // The request type string selects the parser; a reply of any other type is ignored.
        if ("user_app.UserAppGetCabinet".equals(request.getRequestType())) {
            parseUserCabinetBody(resultCode, result_data);
        } else if ("erp_app.ErpAppGetCabinet".equals(request.getRequestType())) {
            parseErpCabinetBody(resultCode, result_data);
        }
    }

    /**
     * Moves parsing of the ERP reply off the UI thread; the static method receives this fragment
     * explicitly as asthis.
     */
    private void parseErpCabinetBody(int resultCode, Bundle result_data) {
        TaskExecutor.execute(() -> parseErpCabinetInBackground(this, result_data, resultCode));
    }

    /**
     * Runs on TaskExecutor: turns the ERP main categories into PriceCategory groups and posts the
     * view update back to the UI thread. A missing body or cabinet ends early, and only resultCode
     * 0 then leads to the empty state.
     */
    static void parseErpCabinetInBackground(CabinetFragment asthis, Bundle result_data, int resultCode) {
        TaskExecutor.finish();
        ErpAppGetCabinetRsp rsp = (ErpAppGetCabinetRsp) result_data.getSerializable("rsp.body");
        ArrayList<PriceCategory> mDetailItems = new ArrayList<>();
        // With no cabinet there is nothing to render; the update step is skipped entirely and the
        // old content stays.
        if (rsp == null || rsp.msg_cabinet == null) {
            asthis.runOnUiThread(() -> showEmptyIfResultZeroErp(asthis, resultCode));
            return;
        }
        List<ErpAppMainCategory> mainCategories = rsp.msg_cabinet.rpt_msg_main_category;
        // A null or empty category list leaves mDetailItems empty, so the adapter will be given no
        // groups.
        if (mainCategories != null && !CommonUtils.isEmpty(mainCategories)) {
            for (ErpAppMainCategory mainCategory : mainCategories) {
                PriceCategory priceCategory = new PriceCategory();
                // Every group built here has type 2.
                priceCategory.type = 2;
                priceCategory.name = mainCategory.str_name;
                // A cost is shown only when it is positive; zero or negative totals leave the
                // group's cost blank.
                if (mainCategory.d_cost_total > 0) {
                    priceCategory.cost = CommonUtils.formatCost(mainCategory.d_cost_total);
                } else {
                    priceCategory.cost = "";
                }
                ArrayList<PriceItem> items = new ArrayList<>();

                // Each group's items form one flat list: for every second-level entry, a heading
                // item with quantity 0, then one detail item with quantity 1 for each third-level
                // entry.
                List<ErpAppQuoterSecondData> subItems = mainCategory.rpt_msg_second_data;
                if (!CommonUtils.isEmpty(subItems)) {
                    for (ErpAppQuoterSecondData subItem : subItems) {
                        // Heading item; it carries only the second-level name as its unit.
                        PriceItem indexItem = new PriceItem();
                        indexItem.quantity = 0;
                        indexItem.expanded = 0;
                        indexItem.unit = subItem.str_name;
                        // A heading is added only when the second-level name is non-empty; its
                        // detail items are still added. For example, entries "A" (two details) and
                        // "" (one detail) give four items: heading A, two A details, then the
                        // unnamed entry's detail.
                        if (!TextUtils.isEmpty(subItem.str_name)) {
                            items.add(indexItem);
                        }

                        List<ErpAppQuoterThirdData> titems = subItem.rpt_msg_third_data;
                        if (!CommonUtils.isEmpty(titems)) {
                            for (ErpAppQuoterThirdData titem : titems) {
                                // Detail item: it repeats the second-level name as unit and takes
                                // title, subtitle and price from the third-level entry.
                                PriceItem item = new PriceItem();
                                item.unit = subItem.str_name;
                                item.title = titem.str_name;
                                item.subtitle = titem.str_description;
                                item.price = titem.str_comment;
                                // Fills remark, labels and selected from the material SKU and the
                                // remark text; see the ERP overload of injectData.
                                asthis.injectData(item, titem.msg_material_sku, titem.str_remarks);
                                item.quantity = 1;
                                item.expanded = 0;
                                items.add(item);
                            }
                        }
                    }
                    // items is assigned only when the category has second-level entries; otherwise
                    // the group keeps PriceCategory's default items.
                    priceCategory.items = items;
                }
                mDetailItems.add(priceCategory);
            }
        }
        // The view update has to run on the UI thread, because it touches the fragment's views.
        asthis.runOnUiThread(() -> updateErpCabinetViews(asthis, rsp, mainCategories, mDetailItems));
    }

    /**
     * Binds a parsed ERP cabinet to the header, the footer, the handle button and the adapter,
     * then expands every group. The header fields are filled only when the cabinet has an update
     * time.
     */
    static void updateErpCabinetViews(final CabinetFragment asthis, ErpAppGetCabinetRsp rsp, List mainCategories, final ArrayList<PriceCategory> mDetailItems) {
        // A null update time leaves the type, status, totals and size panel unchanged.
        if (rsp.msg_cabinet.ui_update_time != null) {
            // The cabinet type label comes from comparing ui_cabinet_type with the two CabinetType
            // values; any other value clears it.
            if (rsp.msg_cabinet.ui_cabinet_type == CabinetType.CABINET_TYPE_FIRST.getValue()) {
                asthis.mViewHolder.cabinetTypeText.setText("橱柜初尺");
            } else if (rsp.msg_cabinet.ui_cabinet_type == CabinetType.CABINET_TYPE_SECOND.getValue()) {
                asthis.mViewHolder.cabinetTypeText.setText("橱柜复尺");
            } else {
                asthis.mViewHolder.cabinetTypeText.setText("");
            }
            // Each CabinetStatus value maps to a fixed label; a status not listed leaves the label
            // empty.
            String status = "";
            if (rsp.msg_cabinet.e_status == CabinetStatus.CABINET_STATUS_FOR_SIGNING) {
                status = "待分派橱柜设计师";
            } else if (rsp.msg_cabinet.e_status == CabinetStatus.CABINET_STATUS_EDITING) {
                status = "待提交";
            } else if (rsp.msg_cabinet.e_status == CabinetStatus.CABINET_STATUS_MANAGER_CONFIRMING) {
                status = "审核中";
            } else if (rsp.msg_cabinet.e_status == CabinetStatus.CABINET_STATUS_USER_CONFIRMING) {
                status = "待用户确认";
            } else if (rsp.msg_cabinet.e_status == CabinetStatus.CABINET_STATUS_REJECTED) {
                status = "审核不通过";
            } else if (rsp.msg_cabinet.e_status == CabinetStatus.CABINET_STATUS_ACCEPTED) {
                status = "审核通过";
            } else if (rsp.msg_cabinet.e_status == CabinetStatus.CABINET_STATUS_DISCOUNTED) {
                status = "橱柜整体折现";
            }
            asthis.mViewHolder.statusText.setText(status);
            // The total sums every category's d_cost_total, including zero and negative ones that
            // show no per-group cost, and rounds it to two decimals: 1234.567 becomes
            // round(123456.7) = 123457, divided by 100 gives 1234.57.
            double total = 0;
            for (Object item : mainCategories) {
                total += ((ErpAppMainCategory) item).d_cost_total;
            }
            asthis.mViewHolder.totalText.setText("合计："
                    + CommonUtils.formatAmount(((double) Math.round(total * 100)) / 100));

            // The same rounded total also feeds the price panel; bindSizeInfo expects a non-null
            // size object.
            asthis.mViewHolder.bindSizeInfo(rsp.msg_cabinet.msg_cabinet_size, total);
        }

        // Each drawing becomes a CabinetInfo whose description holds the drawing URL; the footer
        // list is not changed when the drawing list is null.
        if (rsp.msg_cabinet.rpt_msg_drawing != null) {
            List<CabinetInfo> attList = new ArrayList<>();
            for (ErpAppCabinet.Drawing drawing : rsp.msg_cabinet.rpt_msg_drawing) {
                CabinetInfo cabinetInfo = new CabinetInfo();
                cabinetInfo.setTitle(drawing.str_drawing_name);
                cabinetInfo.setDescription(drawing.str_drawing_url);
                attList.add(cabinetInfo);
            }
            asthis.mFooterViewHolder.drawingListView.setAdapter(new AttachmentAdapter(asthis.getContext(), attList));
        }

        // Removing before adding keeps exactly one header and one footer in the list when a later
        // refresh binds again.
        asthis.mExpandableListView.getRefreshableView().removeHeaderView(asthis.mHeaderLayout);
        asthis.mExpandableListView.getRefreshableView().addHeaderView(asthis.mHeaderLayout);

        asthis.mExpandableListView.getRefreshableView().removeFooterView(asthis.mFooterLayout);
        asthis.mExpandableListView.getRefreshableView().addFooterView(asthis.mFooterLayout);
        // With a signature URL, the status text is made INVISIBLE, so it keeps its space, and the
        // signature image is loaded; without one, the unconfirmed label is shown and both
        // signature layouts are hidden.
        if (!TextUtils.isEmpty(rsp.msg_cabinet.str_user_signature_url)) {
            asthis.mFooterViewHolder.signatureStatusText.setVisibility(View.INVISIBLE);
            asthis.mFooterViewHolder.signatureLayout.setVisibility(View.VISIBLE);
            asthis.mFooterViewHolder.signatureActionLayout.setVisibility(View.VISIBLE);
            ImageLoaderFactory.createDefault().loadImage(asthis.getContext(), asthis.mFooterViewHolder.signatureImage, rsp.msg_cabinet.str_user_signature_url);
        } else {
            asthis.mFooterViewHolder.signatureStatusText.setText("未确认");
            asthis.mFooterViewHolder.signatureStatusText.setVisibility(View.VISIBLE);
            asthis.mFooterViewHolder.signatureLayout.setVisibility(View.GONE);
            asthis.mFooterViewHolder.signatureActionLayout.setVisibility(View.GONE);
        }
        // In the ERP view the button is shown only when a task id was passed and the cabinet is
        // awaiting manager confirmation; in every other case the list's bottom margin is set to 0,
        // so it fills the space the button would take.
        if (!TextUtils.isEmpty(asthis.task_id)) {
            if (rsp.msg_cabinet.e_status == CabinetStatus.CABINET_STATUS_MANAGER_CONFIRMING) {
                asthis.mHandleButton.setVisibility(View.VISIBLE);
            } else {
                asthis.mHandleButton.setVisibility(View.GONE);
                // The cast needs the list's parent to be a RelativeLayout, as the fragment layout
                // provides.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) asthis.mExpandableListView.getLayoutParams();
                params.bottomMargin = 0;
                asthis.mExpandableListView.setLayoutParams(params);
            }
        } else {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) asthis.mExpandableListView.getLayoutParams();
            params.bottomMargin = 0;
            asthis.mExpandableListView.setLayoutParams(params);
        }
        // Groups are set first, then each one is expanded, so every price category starts open.
        asthis.mAdapter.setGroups(mDetailItems);
        for (int i = 0; i < mDetailItems.size(); i++) {
            asthis.mExpandableListView.getRefreshableView().expandGroup(i);
        }
    }

    /**
     * Called when the ERP reply had no cabinet; only resultCode 0 switches the helper to the empty
     * state, and any other code leaves the views as they are.
     */
    static void showEmptyIfResultZeroErp(CabinetFragment asthis, int resultCode) {
        if (resultCode == 0) {
            asthis.mEmptyErrorViewController.showThirdOrFirstDelayed(false);
        }
    }

    /**
     * Looks up the footer's drawing list and signature views once, so the update methods can bind
     * them on every refresh.
     */
    class FooterViewHolder {
        UnScrollableListView drawingListView;
        TextView signatureStatusText;
        RelativeLayout signatureLayout;
        LinearLayout signatureActionLayout;
        ImageView signatureImage;

        FooterViewHolder(View view) {
            drawingListView = (UnScrollableListView) view.findViewById(R.id.drawing_list_view);
            signatureStatusText = (TextView) view.findViewById(R.id.signature_status_text);
            signatureLayout = (RelativeLayout) view.findViewById(R.id.signature_layout);
            signatureActionLayout = (LinearLayout) view.findViewById(R.id.signature_action_layout);
            signatureImage = (ImageView) view.findViewById(R.id.signature_image);
        }
    }

    /**
     * Binds the header views and handles clicks on the history row and on the price and size
     * expanders; sizeInfo holds the last size object passed to bindSizeInfo, for the size
     * expander's check.
     */
    class HeaderViewHolder implements View.OnClickListener {
        //历史
        RelativeLayout historyLayout;
        TextView cabinetTypeText;
        TextView statusText;
        TextView totalText;
        //审批内容
        RelativeLayout priceExpandLayout;
        LinearLayout priceDetailLayout;
        ImageView priceExpandIcon;
        TextView contractAddFeeText;
        TextView laterAddFeeText;
        TextView totalCostText;
        //尺寸
        RelativeLayout sizeExpandLayout;
        LinearLayout sizeDetailLayout;
        ImageView sizeExpandIcon;
        TextView innerFloorCabinetText;
        TextView innerWallCabinetText;
        TextView actualFloorCabinetText;
        TextView actualWallCabinetText;
        RelativeLayout innerFloorLayout;
        RelativeLayout innerWallLayout;
        RelativeLayout actualFloorLayout;
        RelativeLayout actualWallLayout;
        //尺寸
        CabinetSizeInfo sizeInfo;

        /**
         * Finds each header view and registers this holder as the click listener of the history,
         * price and size rows.
         */
        HeaderViewHolder(View view) {
            historyLayout = (RelativeLayout) view.findViewById(R.id.cabinet_history_layout);
            historyLayout.setOnClickListener(this);
            cabinetTypeText = (TextView) view.findViewById(R.id.tv_cabinet_type);
            statusText = (TextView) view.findViewById(R.id.tv_status);
            totalText = (TextView) view.findViewById(R.id.tv_total);
            //审批内容
            priceExpandLayout = (RelativeLayout) view.findViewById(R.id.price_item_expand_layout);
            priceDetailLayout = (LinearLayout) view.findViewById(R.id.price_detail_layout);
            priceExpandIcon = (ImageView) view.findViewById(R.id.price_expand_icon);
            contractAddFeeText = (TextView) view.findViewById(R.id.contract_add_fee_text);
            laterAddFeeText = (TextView) view.findViewById(R.id.later_add_fee_text);
            totalCostText = (TextView) view.findViewById(R.id.total_cost_text);
            priceExpandLayout.setOnClickListener(this);
            //尺寸
            sizeExpandLayout = (RelativeLayout) view.findViewById(R.id.price_size_expand_layout);
            sizeDetailLayout = (LinearLayout) view.findViewById(R.id.price_size_detail_layout);
            sizeExpandIcon = (ImageView) view.findViewById(R.id.price_size_expand_icon);
            innerFloorCabinetText = (TextView) view.findViewById(R.id.inner_floor_cabinet_text);
            innerWallCabinetText = (TextView) view.findViewById(R.id.inner_wall_cabinet_text);
            actualFloorCabinetText = (TextView) view.findViewById(R.id.actual_floor_cabinet_text);
            actualWallCabinetText = (TextView) view.findViewById(R.id.actual_wall_cabinet_text);
            innerFloorLayout = (RelativeLayout) view.findViewById(R.id.inner_floor_layout);
            innerWallLayout = (RelativeLayout) view.findViewById(R.id.inner_wall_layout);
            actualFloorLayout = (RelativeLayout) view.findViewById(R.id.actual_floor_layout);
            actualWallLayout = (RelativeLayout) view.findViewById(R.id.actual_wall_layout);
            sizeExpandLayout.setOnClickListener(this);
        }

        /**
         * The clicked view decides the action: the price row toggles its detail panel, the size
         * row toggles its panel and the history row opens the operation history page.
         */
        @Override
        public void onClick(View view) {
            if (view == priceExpandLayout) {
                isPriceExpand = !isPriceExpand;
                if (isPriceExpand) {
                    priceExpandIcon.setImageResource(R.drawable.ic_arrow_up);
                    priceDetailLayout.setVisibility(View.VISIBLE);
                } else {
                    priceExpandIcon.setImageResource(R.drawable.ic_arrow_down);
                    priceDetailLayout.setVisibility(View.GONE);
                }
            } else if (view == sizeExpandLayout) {
                // The size panel toggles only after bindSizeInfo has run and at least one of the
                // four sizes is positive; otherwise the click does nothing and the panel keeps its
                // state.
                if (sizeInfo != null && (sizeInfo.d_inner_floor_cabinet > 0 || sizeInfo.d_inner_wall_cabinet > 0
                        || sizeInfo.d_actual_floor_cabinet > 0 || sizeInfo.d_actual_wall_cabinet > 0)) {
                    isSizeExpand = !isSizeExpand;
                    if (isSizeExpand) {
                        sizeExpandIcon.setImageResource(R.drawable.ic_arrow_up);
                        sizeDetailLayout.setVisibility(View.VISIBLE);
                    } else {
                        sizeExpandIcon.setImageResource(R.drawable.ic_arrow_down);
                        sizeDetailLayout.setVisibility(View.GONE);
                    }
                }
            } else if (view == historyLayout) {
                // The history page gets an empty back title with an icon instead, plus the cabinet
                // id.
                Bundle bundle = new Bundle();
                bundle.putString("back_title", "");
                bundle.putInt("back_res", R.drawable.ic_title_back);
                bundle.putString("top_title", getString(R.string.cabinet_history_title));
                bundle.putInt("cabinet_id", mCabinetId);
                PageLauncher.launch(CabinetOptHistoryFragment.class, bundle);
            }
        }

        /**
         * Stores the size object for onClick and fills the price and size panels; sizeInfo must
         * not be null.
         */
        public void bindSizeInfo(CabinetSizeInfo sizeInfo, double total) {
            this.sizeInfo = sizeInfo;
            // Fees and the total are rounded to two decimals, the same way as the header total.
            contractAddFeeText.setText(CommonUtils.formatAmount(((double) Math.round(sizeInfo.d_contract_add_fee * 100)) / 100));
            laterAddFeeText.setText(CommonUtils.formatAmount(((double) Math.round(sizeInfo.d_later_add_fee * 100)) / 100));
            totalCostText.setText(CommonUtils.formatAmount(((double) Math.round(total * 100)) / 100));

            // Each size row is shown only for a positive value and rounded to three decimals:
            // 2.34567 becomes round(2345.67) = 2346, divided by 1000 gives 2.346. A value of zero
            // or less hides the row.
            if (sizeInfo.d_inner_floor_cabinet > 0) {
                innerFloorLayout.setVisibility(View.VISIBLE);
                innerFloorCabinetText.setText(CommonUtils.formatSize(((double) Math.round(sizeInfo.d_inner_floor_cabinet * 1000)) / 1000));
            } else {
                innerFloorLayout.setVisibility(View.GONE);
            }

            if (sizeInfo.d_inner_wall_cabinet > 0) {
                innerWallLayout.setVisibility(View.VISIBLE);
                innerWallCabinetText.setText(CommonUtils.formatSize(((double) Math.round(sizeInfo.d_inner_wall_cabinet * 1000)) / 1000));
            } else {
                innerWallLayout.setVisibility(View.GONE);
            }

            if (sizeInfo.d_actual_floor_cabinet > 0) {
                actualFloorLayout.setVisibility(View.VISIBLE);
                actualFloorCabinetText.setText(CommonUtils.formatSize(((double) Math.round(sizeInfo.d_actual_floor_cabinet * 1000)) / 1000));
            } else {
                actualFloorLayout.setVisibility(View.GONE);
            }

            if (sizeInfo.d_actual_wall_cabinet > 0) {
                actualWallLayout.setVisibility(View.VISIBLE);
                actualWallCabinetText.setText(CommonUtils.formatSize(((double) Math.round(sizeInfo.d_actual_wall_cabinet * 1000)) / 1000));
            } else {
                actualWallLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * User-app counterpart of parseErpCabinetBody; it moves parsing of the user reply off the UI
     * thread.
     */
    private void parseUserCabinetBody(int resultCode, Bundle result_data) {
        TaskExecutor.execute(() -> parseUserCabinetInBackground(this, result_data, resultCode));
    }

    /**
     * Same conversion as parseErpCabinetInBackground, applied to the user-app response types:
     * type-2 groups, blank cost when it is not positive, named headings with quantity 0 and
     * details with quantity 1.
     */
    static void parseUserCabinetInBackground(CabinetFragment asthis, Bundle result_data, int resultCode) {
        TaskExecutor.finish();
        UserAppGetCabinetRsp rsp = (UserAppGetCabinetRsp) result_data.getSerializable("rsp.body");
        ArrayList<PriceCategory> mDetailItems = new ArrayList<>();
        if (rsp == null || rsp.msg_cabinet == null) {
            asthis.runOnUiThread(() -> showEmptyIfResultZeroUser(asthis, resultCode));
            return;
        }
        List<UserAppMainCategory> mainCategories = rsp.msg_cabinet.rpt_msg_main_category;
        if (mainCategories != null && !CommonUtils.isEmpty(mainCategories)) {
            for (UserAppMainCategory mainCategory : mainCategories) {
                PriceCategory priceCategory = new PriceCategory();
                priceCategory.type = 2;
                priceCategory.name = mainCategory.str_name;
                if (mainCategory.d_cost_total > 0) {
                    priceCategory.cost = CommonUtils.formatCost(mainCategory.d_cost_total);
                } else {
                    priceCategory.cost = "";
                }
                ArrayList<PriceItem> items = new ArrayList<>();

                List<UserAppQuoterSecondData> subItems = mainCategory.rpt_msg_second_data;
                if (!CommonUtils.isEmpty(subItems)) {
                    for (UserAppQuoterSecondData subItem : subItems) {
                        PriceItem indexItem = new PriceItem();
                        indexItem.quantity = 0;
                        indexItem.expanded = 0;
                        indexItem.unit = subItem.str_name;
                        if (!TextUtils.isEmpty(subItem.str_name)) {
                            items.add(indexItem);
                        }

                        List<UserAppQuoterThirdData> titems = subItem.rpt_msg_third_data;
                        if (!CommonUtils.isEmpty(titems)) {
                            for (UserAppQuoterThirdData titem : titems) {
                                PriceItem item = new PriceItem();
                                item.unit = subItem.str_name;
                                item.title = titem.str_name;
                                item.subtitle = titem.str_description;
                                item.price = titem.str_comment;
                                asthis.injectData(item, titem.msg_material_sku, titem.str_remarks);
                                item.quantity = 1;
                                item.expanded = 0;
                                items.add(item);
                            }
                        }

                    }
                    priceCategory.items = items;
                }

                mDetailItems.add(priceCategory);
            }
        }
        // Hands the parsed groups to the UI thread for binding.
        asthis.runOnUiThread(() -> updateUserCabinetViews(asthis, rsp, mainCategories, mDetailItems));
    }

    /**
     * Binds a user-app cabinet the same way as updateErpCabinetViews, except for when the handle
     * button is shown.
     */
    static void updateUserCabinetViews(final CabinetFragment asthis, UserAppGetCabinetRsp rsp, List mainCategories, final ArrayList<PriceCategory> mDetailItems) {
        if (rsp.msg_cabinet.ui_update_time != null) {
            if (rsp.msg_cabinet.ui_cabinet_type == CabinetType.CABINET_TYPE_FIRST.getValue()) {
                asthis.mViewHolder.cabinetTypeText.setText("橱柜初尺");
            } else if (rsp.msg_cabinet.ui_cabinet_type == CabinetType.CABINET_TYPE_SECOND.getValue()) {
                asthis.mViewHolder.cabinetTypeText.setText("橱柜复尺");
            } else {
                asthis.mViewHolder.cabinetTypeText.setText("");
            }
            String status = "";
            // The status compares with the user-app CabinetStatus enum, which is a different type
            // from the ERP one imported above.
            if (rsp.msg_cabinet.e_status == gjj.user_app.user_app_api.CabinetStatus.CABINET_STATUS_FOR_SIGNING) {
                status = "待分派橱柜设计师";
            } else if (rsp.msg_cabinet.e_status == gjj.user_app.user_app_api.CabinetStatus.CABINET_STATUS_EDITING) {
                status = "待提交";
            } else if (rsp.msg_cabinet.e_status == gjj.user_app.user_app_api.CabinetStatus.CABINET_STATUS_MANAGER_CONFIRMING) {
                status = "审核中";
            } else if (rsp.msg_cabinet.e_status == gjj.user_app.user_app_api.CabinetStatus.CABINET_STATUS_USER_CONFIRMING) {
                status = "待用户确认";
            } else if (rsp.msg_cabinet.e_status == gjj.user_app.user_app_api.CabinetStatus.CABINET_STATUS_REJECTED) {
                status = "审核不通过";
            } else if (rsp.msg_cabinet.e_status == gjj.user_app.user_app_api.CabinetStatus.CABINET_STATUS_ACCEPTED) {
                status = "审核通过";
            } else if (rsp.msg_cabinet.e_status == gjj.user_app.user_app_api.CabinetStatus.CABINET_STATUS_DISCOUNTED) {
                status = "橱柜整体折现";
            }
            asthis.mViewHolder.statusText.setText(status);
            double total = 0;
            for (Object item : mainCategories) {
                total += ((UserAppMainCategory) item).d_cost_total;
            }
            asthis.mViewHolder.totalText.setText("合计："
                    + CommonUtils.formatAmount(((double) Math.round(total * 100)) / 100));

            asthis.mViewHolder.bindSizeInfo(rsp.msg_cabinet.msg_cabinet_size, total);
        }

        if (rsp.msg_cabinet.rpt_msg_drawing != null) {
            List<CabinetInfo> attList = new ArrayList<>();
            for (UserAppCabinet.Drawing drawing : rsp.msg_cabinet.rpt_msg_drawing) {
                CabinetInfo cabinetInfo = new CabinetInfo();
                cabinetInfo.setTitle(drawing.str_drawing_name);
                cabinetInfo.setDescription(drawing.str_drawing_url);
                attList.add(cabinetInfo);
            }
            asthis.mFooterViewHolder.drawingListView.setAdapter(new AttachmentAdapter(asthis.getContext(), attList));
        }
        Logger.log("str_user_signature_url=" + rsp.msg_cabinet.str_user_signature_url, new Object[0]);

        // Removing before adding prevents duplicate header and footer views on repeated refreshes.
        asthis.mExpandableListView.getRefreshableView().removeHeaderView(asthis.mHeaderLayout);
        asthis.mExpandableListView.getRefreshableView().addHeaderView(asthis.mHeaderLayout);
        asthis.mExpandableListView.getRefreshableView().removeFooterView(asthis.mFooterLayout);
        asthis.mExpandableListView.getRefreshableView().addFooterView(asthis.mFooterLayout);

        if (!TextUtils.isEmpty(rsp.msg_cabinet.str_user_signature_url)) {
            asthis.mFooterViewHolder.signatureStatusText.setVisibility(View.INVISIBLE);
            asthis.mFooterViewHolder.signatureLayout.setVisibility(View.VISIBLE);
            asthis.mFooterViewHolder.signatureActionLayout.setVisibility(View.VISIBLE);
            ImageLoaderFactory.createDefault().loadImage(asthis.getContext(), asthis.mFooterViewHolder.signatureImage, rsp.msg_cabinet.str_user_signature_url);
        } else {
            asthis.mFooterViewHolder.signatureStatusText.setText("未确认");
            asthis.mFooterViewHolder.signatureStatusText.setVisibility(View.VISIBLE);
            asthis.mFooterViewHolder.signatureLayout.setVisibility(View.GONE);
            asthis.mFooterViewHolder.signatureActionLayout.setVisibility(View.GONE);
        }


        // In the user app the button appears only while the cabinet awaits the user's
        // confirmation, whatever task_id holds; otherwise it is hidden and the list's bottom
        // margin is set to 0.
        if (rsp.msg_cabinet.e_status == gjj.user_app.user_app_api.CabinetStatus.CABINET_STATUS_USER_CONFIRMING) {
            asthis.mHandleButton.setVisibility(View.VISIBLE);
        } else {
            asthis.mHandleButton.setVisibility(View.GONE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) asthis.mExpandableListView.getLayoutParams();
            params.bottomMargin = 0;
            asthis.mExpandableListView.setLayoutParams(params);
        }

        // Every group is expanded after the adapter receives the new groups.
        asthis.mAdapter.setGroups(mDetailItems);
        for (int i = 0; i < mDetailItems.size(); i++) {
            asthis.mExpandableListView.getRefreshableView().expandGroup(i);
        }
    }

    /**
     * Same empty-state rule for a user reply without a cabinet: only resultCode 0 shows the empty
     * state.
     */
    static void showEmptyIfResultZeroUser(CabinetFragment asthis, int resultCode) {
        if (resultCode == 0) {
            asthis.mEmptyErrorViewController.showThirdOrFirstDelayed(false);
        }
    }

    /**
     * Handles a failed request: it stops the loading indicators, then sets the error text for the
     * two cabinet request types only.
     */
    @Override
    public void onRequestError(final DataRequest req, Bundle result_data, int errorCode, int errorSubCode) {
        if (getActivity() != null) {
            mExpandableListView.onRefreshComplete();
            dismissLoadingDialog();
            // Failures of other request types only stop the spinner and the dialog.
            if ("user_app.UserAppGetCabinet".equals(req.getRequestType())
                    || "erp_app.ErpAppGetCabinet".equals(req.getRequestType())) {
                int resultCode = result_data.getInt("resultCode");
                // While mMarkResponseFromServer is set, a failure with resultCode -2 is dropped
                // and no error text is shown.
                if (mMarkResponseFromServer && resultCode == -2) {
                    return;
                }

                // A non-empty prompt in the response header is shown as the error text and takes
                // priority over the error code.
                Header msg_header = (Header) result_data.getSerializable("rsp.header");
                if (msg_header != null && !TextUtils.isEmpty(msg_header.str_prompt)) {
                    mErrorTextView.setText(msg_header.str_prompt);
                    mEmptyErrorViewController.refreshDelayed();
                    return;
                } else {
                    // Without a server prompt, the text comes from the error code: network
                    // unavailable, timeout and parse failure each have a string, and any other
                    // code falls back to the generic request-failed string.
                    String prompt = getString(R.string.gjj_network_requestfail);
                    if (errorCode == ApiConstants.ErrorCode.ERROR_NETWORK_UNAVAILABLE.getCode()) {
                        prompt = getString(R.string.gjj_common_load_error);
                    } else if (errorCode == ApiConstants.ErrorCode.ERROR_REQUEST_TIME_OUT.getCode()) {
                        prompt = getString(R.string.gjj_network_timeout);
                    } else if (errorCode == ApiConstants.ErrorCode.ERROR_PARSE_RESPONSE_FAIL.getCode()) {
                        prompt = getString(R.string.gjj_network_dataerror);
                    }
                    mErrorTextView.setText(prompt);
                    mEmptyErrorViewController.refreshDelayed();
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * A title tap scrolls the list back to the top, but only when the adapter has at least one
     * group.
     */
    @Override
    public void onTitleBtnClick() {
        if (mAdapter != null && mAdapter.getGroupCount() > 0) {
            mExpandableListView.getRefreshableView().smoothScrollToPosition(0);
        }
    }

    /**
     * Event subscriber object; when a CabinetRefreshEvent is delivered on the main thread it
     * closes this page with onBackPressed, if the fragment is still attached.
     */
    private Object mEventReceiver = new Object() {
        public void onEventMainThread(CabinetRefreshEvent refreshEvent) {
            if (getActivity() != null) {
                onBackPressed();
            }
        }
    };

    /**
     * Subscribes the receiver to EventManager, so a CabinetRefreshEvent reaches mEventReceiver.
     */
    @Override
    protected void registerMessage() {
        EventManager.getInstance().register(mEventReceiver);
    }

    /**
     * Unsubscribes the same receiver object that registerMessage added.
     */
    @Override
    protected void unRegisterMessage() {
        EventManager.getInstance().unsubscribe(mEventReceiver);
    }


    /**
     * Builds an item's material text from a user-app SKU: remark gets a multi-line block with
     * name, brand, model, specification, one "key: value" line per attribute and an optional
     * remark line, and labels gets that block followed by one block per sub-SKU. selected follows
     * the SKU's discount flag.
     */
    private void injectData(PriceItem item, gjj.user_app.user_app_api.UserAppQuoterThirdData.MaterialSku sku, String comment) {
        // A missing SKU or an empty SKU name clears selected and remark and leaves labels as they
        // were.
        if (sku != null && !TextUtils.isEmpty(sku.str_sku_name)) {
            item.selected = sku.b_is_discount;
            String tab_name = "名称: " + sku.str_sku_name + "\n品牌: " + sku.str_brand_name
                    + "\n型号: " + sku.str_model + "\n规格: " + sku.str_specification;
            // The attribute and sub-SKU attribute lists are iterated without a null check, so they
            // must not be null.
            List<StrStrPair> attributes = sku.rpt_msg_attribute;
            for (int i = 0; i < attributes.size(); i++) {
                StrStrPair pair = attributes.get(i);
                // A newline goes before the first attribute and between attributes but not after
                // the last; two attributes add "\nK1: V1\nK2: V2", and an empty list adds nothing.
                if (i == 0) {
                    tab_name += "\n";
                }
                if (i == attributes.size() - 1) {
                    tab_name += pair.str_key + ": " + pair.str_value;
                } else {
                    tab_name += pair.str_key + ": " + pair.str_value + "\n";
                }
            }
            // The remark line is added only to the main block and the remark field, never to the
            // sub-SKU blocks.
            if (!TextUtils.isEmpty(comment)) {
                tab_name += "\n备注: " + comment;
            }
            item.remark = tab_name;
            ArrayList<String> tabNames = new ArrayList<String>();
            tabNames.add(tab_name);
            // Each sub-SKU adds its own label with the same name, brand, model, specification and
            // attribute layout.
            if (sku.rpt_msg_sub_sku != null && sku.rpt_msg_sub_sku.size() > 0) {
                for (int j = 0; j < sku.rpt_msg_sub_sku.size(); j++) {
                    gjj.user_app.user_app_api.UserAppQuoterThirdData.MaterialSku sub = sku.rpt_msg_sub_sku.get(j);
                    String sub_postfix = "名称: " + sub.str_sku_name + "\n品牌: " + sub.str_brand_name + "\n型号: "
                            + sub.str_model + "\n规格: " + sub.str_specification;
                    List<StrStrPair> sub_attributes = sub.rpt_msg_attribute;
                    for (int i = 0; i < sub_attributes.size(); i++) {
                        StrStrPair pair = sub_attributes.get(i);
                        if (i == 0) {
                            sub_postfix += "\n";
                        }
                        if (i == sub_attributes.size() - 1) {
                            sub_postfix += pair.str_key + ": " + pair.str_value;
                        } else {
                            sub_postfix += pair.str_key + ": " + pair.str_value + "\n";
                        }
                    }
                    tabNames.add(sub_postfix);
                }
            }
            item.labels = tabNames;
        } else {
            item.selected = false;
            item.remark = "";
        }
    }

    /**
     * ERP overload of injectData, chosen by the SKU type of the third-level entry; it builds
     * remark, labels and selected exactly as the user-app overload does.
     */
    private void injectData(PriceItem item, ErpAppQuoterThirdData.MaterialSku sku, String comment) {
        if (sku != null && !TextUtils.isEmpty(sku.str_sku_name)) {
            item.selected = sku.b_is_discount;
            String tab_name = "名称: " + sku.str_sku_name + "\n品牌: " + sku.str_brand_name
                    + "\n型号: " + sku.str_model + "\n规格: " + sku.str_specification;
            List<StrStrPair> attributes = sku.rpt_msg_attribute;
            for (int i = 0; i < attributes.size(); i++) {
                StrStrPair pair = attributes.get(i);
                if (i == 0) {
                    tab_name += "\n";
                }
                if (i == attributes.size() - 1) {
                    tab_name += pair.str_key + ": " + pair.str_value;
                } else {
                    tab_name += pair.str_key + ": " + pair.str_value + "\n";
                }
            }
            if (!TextUtils.isEmpty(comment)) {
                tab_name += "\n备注: " + comment;
            }
            item.remark = tab_name;
            ArrayList<String> tabNames = new ArrayList<String>();
            tabNames.add(tab_name);
            if (sku.rpt_msg_sub_sku != null && sku.rpt_msg_sub_sku.size() > 0) {
                for (int j = 0; j < sku.rpt_msg_sub_sku.size(); j++) {
                    ErpAppQuoterThirdData.MaterialSku sub = sku.rpt_msg_sub_sku.get(j);
                    String sub_postfix = "名称: " + sub.str_sku_name + "\n品牌: " + sub.str_brand_name + "\n型号: "
                            + sub.str_model + "\n规格: " + sub.str_specification;
                    List<StrStrPair> sub_attributes = sub.rpt_msg_attribute;
                    for (int i = 0; i < sub_attributes.size(); i++) {
                        StrStrPair pair = sub_attributes.get(i);
                        if (i == 0) {
                            sub_postfix += "\n";
                        }
                        if (i == sub_attributes.size() - 1) {
                            sub_postfix += pair.str_key + ": " + pair.str_value;
                        } else {
                            sub_postfix += pair.str_key + ": " + pair.str_value + "\n";
                        }
                    }
                    tabNames.add(sub_postfix);
                }
            }
            item.labels = tabNames;
        } else {
            item.selected = false;
            item.remark = "";
        }
    }
}
