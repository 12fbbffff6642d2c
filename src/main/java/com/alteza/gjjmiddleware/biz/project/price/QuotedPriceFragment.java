/*
 * Shows a quoted-price table in an expandable list, with a header row for the total amount.
 * onCreateView reads the arguments and wires the header, adapter and EmptyStateHelper, then calls
 * doRequest. doRequest picks the user, pm or erp request by package name and sends it with this
 * fragment as listener. onRequestFinished routes the reply by request type to a parse method. The
 * parse method runs a builder inside TaskExecutor, which maps the nested category data to
 * PriceCategory entries and posts an apply or error method back through runOnUiThread. isZhen,
 * which is true when QUOTE_PRICIE is empty, decides the header title and which list the empty
 * check reads.
 */
package com.alteza.gjjmiddleware.biz.project.price;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.alteza.common.toast.AppHelper;
import com.alteza.common.biz.widget.EmptyStateHelper;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.request.DataRequestManager;
import com.alteza.common.lib.task.TaskExecutor;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.request.ApiConstants;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.common.page.BaseRequestFragment;
import com.alteza.gjjmiddleware.R;
import com.alteza.gjjmiddleware.biz.request.AppApiRequests;

import gjj.common.Header;
import gjj.common.StrStrPair;
import gjj.erp_app.erp_app_api.ErpAppComboQuoteDetail;
import gjj.erp_app.erp_app_api.ErpAppComboQuoteSummary;
import gjj.erp_app.erp_app_api.ErpAppGetComboQuoterRsp;
import gjj.erp_app.erp_app_api.ErpAppMainCategory;
import gjj.erp_app.erp_app_api.ErpAppQuoterSecondData;
import gjj.erp_app.erp_app_api.ErpAppQuoterThirdData;
import gjj.pm_app.pm_app_api.PmAppComboQuoteDetail;
import gjj.pm_app.pm_app_api.PmAppComboQuoteSummary;
import gjj.pm_app.pm_app_api.PmAppGetComboQuoterRsp;
import gjj.pm_app.pm_app_api.PmAppMainCategory;
import gjj.pm_app.pm_app_api.PmAppQuoterSecondData;
import gjj.pm_app.pm_app_api.PmAppQuoterThirdData;
import gjj.user_app.user_app_api.UserAppComboQuoteDetail;
import gjj.user_app.user_app_api.UserAppComboQuoteSummary;
import gjj.user_app.user_app_api.UserAppGetComboQuoterRsp;
import gjj.user_app.user_app_api.UserAppMainCategory;
import gjj.user_app.user_app_api.UserAppQuoterSecondData;
import gjj.user_app.user_app_api.UserAppQuoterThirdData;

import java.util.ArrayList;
import java.util.List;

/**
 * 报价表Fragment
 */
public class QuotedPriceFragment extends BaseRequestFragment implements DataRequestManager.RequestListener {
    /**
     * 报价类型，不为空时显示在标题中
     */
    public static final String QUOTE_TYPE_ID = "quote_type_id";

    /**
     * 金额，为空时为真装报价单
     */
    public static final String QUOTE_PRICIE = "quote_pricie";

    // 项目id
    private String mProjectId;
    // 风格id
    private int mStyleId;
    // 显示总金额的headLayout
    private View mHeaderLayout;

    // 显示总金额headerLayout的布局的ViewHolder
    ViewHolder mViewHolder;
    // 报价列表Adapter
    private QuotedPriceAdapter mAdapter;
    // 数据显示列表
    ExpandableListView mExpandableListView;
    // 空view，错误view
    TextView mEmptyTextView;
    /**
     * Retry view for failures; onRequestError fills it with the server prompt or a message mapped
     * from the error code, and a click on it calls errorReload.
     */
    TextView mErrorTextView;
    /**
     * Created in onCreateView with the empty view, error view, list and a wrapper around mAdapter;
     * every empty, error and retry state later goes through it.
     */
    private EmptyStateHelper mEmptyErrorViewController;


    /**
     * Holds the two text views of the total-amount header. In non-zhen mode the title is filled in
     * onCreateView, in zhen mode by the apply methods; the amount is only ever set by the apply
     * methods.
     */
    class ViewHolder {
        // 标题
        TextView title;
        // 报价总额
        TextView amount;

        /**
         * Looks the views up inside the header view passed in, not the fragment root, so
         * R.id.title and R.id.amount must exist in the header layout.
         */
        ViewHolder(View view) {
            title = (TextView) view.findViewById(R.id.title);
            amount = (TextView) view.findViewById(R.id.amount);
        }
    }

    /**
     * Builds the page and starts the first load; getArguments() must be set, since project_id,
     * style_id and both quote keys are read from it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_quote_price_list, container, false);
        findViewById();
        // The loading dialog goes up before the request and is dismissed in onRequestFinished or
        // onRequestError; the first load passes false where a retry passes true.
        showLoadingDialog(R.string.app_loading_txt, false);
        // mProjectId goes into every request; mStyleId is only used later for the zhen header
        // title.
        mProjectId = getArguments().getString("project_id");
        mStyleId = getArguments().getInt("style_id");
        Logger.log("mProjectId = " + mProjectId + ",mStyleId = " + mStyleId);
        // Inflated with a null parent, so the root's layout_ attributes from the XML are not
        // applied.
        View header = inflater.inflate(R.layout.project_quoted_price_header_layout, null);
        mHeaderLayout = header;
        mViewHolder = new ViewHolder(header);
        Log.d("Lee", "isZhen()=" + isZhen());
        // Non-zhen quotes get their title now: QUOTE_TYPE_ID if present, else the QUOTE_PRICIE
        // text followed by a fixed suffix. Zhen quotes leave the title for the apply methods,
        // which set it once a summary arrives.
        if (!isZhen()) {
            Log.d("Lee", "QUOTE_TYPE_ID=" + getArguments().getString(QUOTE_TYPE_ID));
            if (!TextUtils.isEmpty(getArguments().getString(QUOTE_TYPE_ID))) {
                mViewHolder.title.setText(getArguments().getString(QUOTE_TYPE_ID));

            } else {
                Log.d("Lee", "QUOTE_PRICIE=" + getArguments().getString(QUOTE_PRICIE));
                // Reached only when isZhen is false, which means QUOTE_PRICIE is neither null nor
                // empty, so no null string is concatenated here.
                mViewHolder.title.setText(getArguments().getString(QUOTE_PRICIE) + "品家");

            }

        }
        // The header is added before setAdapter, an order ListView-based widgets require on older
        // Android versions.
        mExpandableListView.addHeaderView(header);
        // Stays hidden until an apply method receives a non-null summary and makes it visible.
        header.setVisibility(View.GONE);
        // Starts with an empty group list; the apply methods replace it through setGroupList.
        mAdapter = new QuotedPriceAdapter(getActivity(), new ArrayList<PriceCategory>(), this);
        mExpandableListView.setAdapter(mAdapter);
        mEmptyErrorViewController = new EmptyStateHelper(mEmptyTextView, mErrorTextView, mExpandableListView, new EmptyStateHelper.AdapterWrapper(mAdapter));
        // The first load uses cache type 4, the same value as an error retry; an empty-view retry
        // uses 3.
        doRequest(4);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Looks up the list and the two state views and wires their clicks; it must run before
     * anything else in onCreateView touches mExpandableListView.
     */
    private void findViewById() {
        mExpandableListView = (ExpandableListView) findViewById(R.id.lv_price);
        mEmptyTextView = (TextView) findViewById(R.id.txt_empty);
        mErrorTextView = (TextView) findViewById(R.id.tv_error);
        // Both click paths end in emptyOrErrorReload; only the error path first tags the list so
        // that the retry uses a different cache type.
        mEmptyTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                emptyReload();
            }
        });
        mErrorTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errorReload();
            }
        });
    }

    /**
     * Puts a true tag on the list under the R.id.tv_error key before reloading. emptyOrErrorReload
     * reads and clears it at once, so the flag never lasts past one click.
     */
    void errorReload() {

        mExpandableListView.setTag(R.id.tv_error, true);
        emptyOrErrorReload();
    }

    /**
     * Reloads without setting the tag. errorReload always clears it, so the tag is false or unset
     * here and the request uses cache type 3.
     */
    void emptyReload() {
        emptyOrErrorReload();
    }

    /**
     * Static helper, so the posted lambda only needs the fragment reference; it scrolls the list
     * by dy pixels with a duration of 0.
     */
    static void scrollListBy(QuotedPriceFragment fragment, int dy) {
        fragment.mExpandableListView.smoothScrollBy(dy, 0);
    }

    //移动List
    public void scrollView(int dy) {
        // Posted to the list's message queue, so the scroll runs on the UI thread in a later
        // message, after work already queued.
        mExpandableListView.post(() -> scrollListBy(QuotedPriceFragment.this, dy));

    }

    /**
     * 是否为真装报价单
     */
    private boolean isZhen() {
        // True when QUOTE_PRICIE is null or empty. Example: QUOTE_PRICIE "12800" gives false, so
        // the title comes from the arguments; with no QUOTE_PRICIE it gives true and the title
        // comes from the style array.
        return TextUtils.isEmpty(getArguments().getString(QUOTE_PRICIE));
    }

    /**
     * 在页面空、加载错误的情况下重新加载数据
     */
    private void emptyOrErrorReload() {
        showLoadingDialog(R.string.app_loading_txt, true);
        mEmptyErrorViewController.showThirdView();
        // The tag may be null (never set), false (already consumed) or true (just set by
        // errorReload); the instanceof check handles null before unboxing.
        Object errorRetryTag = mExpandableListView.getTag(R.id.tv_error);
        if (errorRetryTag instanceof Boolean && (Boolean) errorRetryTag) {

            // Cleared before sending, so a later empty-view click falls through to cache type 3.
            mExpandableListView.setTag(R.id.tv_error, false);
            doRequest(4);
        } else {
            doRequest(3);
        }
    }

    /**
     * Chooses the request by the app's package name; each request is bound to mProjectId and the
     * given cacheType and sent with this fragment as listener.
     */
    @Override
    public void doRequest(int cacheType) {
        DataRequest request = null;
        Logger.log("GjjAppLib.getGjjPackageName() = " + AppHelper.getPackageName2());
        // Only the user, pm and erp package names are matched; later the reply's request type, not
        // the package, decides which parse method runs.
        if (AppHelper.getPackageName2().equals("com.alteza.user")) {
            request = AppApiRequests.getUserAppComboQuoter(mProjectId, cacheType);
        } else if (AppHelper.getPackageName2().equals("com.alteza.pm")) {
            request = AppApiRequests.getPmComboQuoter(mProjectId, cacheType);

        } else if (AppHelper.getPackageName2().equals("com.alteza.erp")) {
            request = AppApiRequests.getErpAppComboQuoter(mProjectId, cacheType);

        }

        RequestManager.getInstance().send(request, this);

    }


    @Override
    public void onRequestFinished(DataRequest dataRequest, Bundle bundle) {
        // Returns early when the fragment has no activity, so no view is touched after it
        // detaches.
        if (getActivity() == null) {
            return;
        }
        dismissLoadingDialog();
        Logger.log("request.getRequestType() = " + dataRequest.getRequestType());
        // resultCode is passed on to the error handlers, where only 0 leads to the empty state.
        int resultCode = bundle.getInt("resultCode");
        // With mMarkResponseFromServer set, a reply with resultCode 1 is dropped here; the dialog
        // has already been dismissed.
        if (mMarkResponseFromServer && resultCode == 1) {
            return;
        }
        // Routed by request type string; a type matching none of the three is ignored, with the
        // dialog already gone.
        if ("pm_app.PmAppGetComboQuoter".equals(dataRequest.getRequestType())) {
            parsePmPriceBody(resultCode, bundle);
        } else if ("user_app.UserAppGetComboQuoter".equals(dataRequest.getRequestType())) {
            parseUserPriceBody(resultCode, bundle);
        } else if ("erp_app.ErpAppGetComboQuoter".equals(dataRequest.getRequestType())) {
            parseErpPriceBody(resultCode, bundle);
        }
    }

    /**
     * 解析erp的报价表
     */
    private void parseErpPriceBody(int resultCode, Bundle bundle) {

        // The builder runs inside TaskExecutor and posts its own UI work back with runOnUiThread,
        // so nothing here touches views.
        TaskExecutor.execute(() -> buildErpPriceList(QuotedPriceFragment.this, bundle, resultCode));

    }

    /**
     * Maps the erp reply to PriceCategory entries. Each top category becomes a type 1 entry with
     * one subTitle and one PriceSubGroup per second-level item. If any exist, a type 3 padding
     * entry follows. Each secondary category then becomes a type 2 entry with a flat item list.
     * priceCategoryList holds the type 1 entries plus padding; totalList holds those followed by
     * the type 2 entries.
     */
    static void buildErpPriceList(QuotedPriceFragment fragment, Bundle bundle, int resultCode) {
        TaskExecutor.dispose();
        // The reply body is read from the bundle under the rsp.body key.
        ErpAppGetComboQuoterRsp rsp = (ErpAppGetComboQuoterRsp) bundle.getSerializable("rsp.body");
        ArrayList<PriceCategory> totalList = new ArrayList<>();
        ArrayList<PriceCategory> priceCategoryList = new ArrayList<>();
        // With no quoter in the reply, the error handler runs on the UI thread and the method
        // stops, so neither the header nor the adapter changes.
        if (rsp == null || rsp.msg_combo_quoter == null) {
            fragment.runOnUiThread(() -> handleErpError(fragment, resultCode));
            return;
        }
        // Either part may be null. A null detail leaves both lists empty; a null summary keeps the
        // header hidden.
        ErpAppComboQuoteSummary summary = rsp.msg_combo_quoter.msg_quote_summary;
        ErpAppComboQuoteDetail detail = rsp.msg_combo_quoter.msg_quote_detail;
        if (detail != null) {
            List<ErpAppMainCategory> erpAppMainCategoryList = new ArrayList<>();
            List<ErpAppMainCategory> erpAppMainCategoryListTop = new ArrayList<>();
            // Copies into local lists, so null or empty repeated fields turn into empty lists that
            // the loops skip.
            if (!CommonUtils.isEmpty(detail.rpt_msg_main_category)) {
                erpAppMainCategoryListTop.addAll(detail.rpt_msg_main_category);
            }
            if (!CommonUtils.isEmpty(detail.rpt_msg_secondary_category)) {
                erpAppMainCategoryList.addAll(detail.rpt_msg_secondary_category);
            }
            if (!CommonUtils.isEmpty(erpAppMainCategoryListTop)) {
                for (ErpAppMainCategory category : erpAppMainCategoryListTop) {
                    PriceCategory priceCategory = new PriceCategory();
                    // type 1 marks an entry built from a main (top) category, which carries
                    // subTitles and subGroups instead of items.
                    priceCategory.type = 1;
                    priceCategory.name = category.str_name;
                    priceCategory.cost = CommonUtils.formatCost(category.d_cost_total);
                    ArrayList<String> subTitles = new ArrayList<>();
                    ArrayList<PriceSubGroup> subGroups = new ArrayList<>();
                    // A null or empty second-level list leaves the category without subgroups, but
                    // it is still added below.
                    List<ErpAppQuoterSecondData> secondDataList = category.rpt_msg_second_data;
                    if (!CommonUtils.isEmpty(secondDataList)) {
                        for (ErpAppQuoterSecondData secondData : secondDataList) {
                            PriceSubGroup subGroup = new PriceSubGroup();
                            ArrayList<PriceItem> items = new ArrayList<>();
                            // subTitles and subGroups grow together, one entry each per
                            // second-level item, so index i matches in both; a second-level item
                            // with no third-level data still adds a title and an empty subgroup.
                            subTitles.add(secondData.str_name);
                            List<ErpAppQuoterThirdData> thirdDataList = secondData.rpt_msg_third_data;
                            if (!CommonUtils.isEmpty(thirdDataList)) {
                                for (ErpAppQuoterThirdData thirdData : thirdDataList) {
                                    PriceItem item = new PriceItem();
                                    // Each row keeps its second-level name in unit, so it still
                                    // knows its group once flattened.
                                    item.unit = secondData.str_name;
                                    item.title = thirdData.str_name;
                                    item.subtitle = thirdData.str_description;
                                    // sequence is 1 only for rows whose second-level name equals
                                    // this fixed literal, otherwise 0; calling equals on the
                                    // literal also handles a null name.
                                    if ("赠送项目".equals(secondData.str_name)) {
                                        item.sequence = 1;
                                    } else {
                                        item.sequence = 0;
                                    }
                                    // The price text shown for a row comes from str_comment, not
                                    // from a numeric field.
                                    item.price = thirdData.str_comment;
                                    //在item中加入折扣信息
                                    fragment.injectData(item, thirdData.msg_material_sku);
                                    // Rows start collapsed; injectData above has already filled
                                    // selected, remark and possibly labels from the SKU.
                                    item.expanded = 0;
                                    items.add(item);

                                }

                            }
                            subGroup.items = items;
                            subGroups.add(subGroup);

                        }
                        // Only set when the category had second-level data; otherwise subTitles
                        // and subGroups keep PriceCategory's defaults.
                        priceCategory.subTitles = subTitles;
                        priceCategory.subGroups = subGroups;
                    }

                    priceCategoryList.add(priceCategory);
                }
            }
            // A single type 3 padding entry closes the top block, and only when that block is
            // non-empty. Example: 2 top and 3 secondary categories give a priceCategoryList of 3
            // and a totalList of 6 (2 + padding + 3).
            if (!CommonUtils.isEmpty(priceCategoryList)) {
                PriceCategory padding = new PriceCategory();
                padding.type = 3;
                priceCategoryList.add(padding);
            }
            totalList.addAll(priceCategoryList);

            if (!CommonUtils.isEmpty(erpAppMainCategoryList)) {
                for (ErpAppMainCategory category : erpAppMainCategoryList) {
                    PriceCategory priceCategory = new PriceCategory();
                    // type 2 entries come from the secondary categories and use a flat items list
                    // in which header rows and detail rows sit side by side.
                    priceCategory.type = 2;
                    priceCategory.name = category.str_name;
                    priceCategory.cost = CommonUtils.formatCost(category.d_cost_total);
                    ArrayList<PriceItem> items = new ArrayList<>();
                    List<ErpAppQuoterSecondData> secondDataList = category.rpt_msg_second_data;
                    if (!CommonUtils.isEmpty(secondDataList)) {
                        for (ErpAppQuoterSecondData secondData : secondDataList) {
                            PriceItem groupItem = new PriceItem();
                            // A header row has quantity 0 and no title, while detail rows get
                            // quantity 1; that value tells the two apart in the flat list.
                            groupItem.quantity = 0;
                            groupItem.expanded = 0;
                            groupItem.unit = secondData.str_name;
                            //防止secondData名称为空时出现空行
                            if (!TextUtils.isEmpty(secondData.str_name)) {
                                // Example: second-level "A" with two third-level rows, followed by
                                // a nameless one with one row, gives four items: the A header, two
                                // detail rows, then one detail row with no header.
                                items.add(groupItem);
                            }
                            List<ErpAppQuoterThirdData> thirdDataList = secondData.rpt_msg_third_data;
                            if (!CommonUtils.isEmpty(thirdDataList)) {
                                for (ErpAppQuoterThirdData thirdData : thirdDataList) {
                                    PriceItem item = new PriceItem();
                                    item.unit = secondData.str_name;
                                    item.title = thirdData.str_name;
                                    item.subtitle = thirdData.str_description;
                                    if ("赠送项目".equals(secondData.str_name)) {
                                        item.sequence = 1;
                                    } else {
                                        item.sequence = 0;
                                    }
                                    item.price = thirdData.str_comment;
                                    //在item中加入折扣信息
                                    fragment.injectData(item, thirdData.msg_material_sku);
                                    item.quantity = 1;
                                    item.expanded = 0;
                                    items.add(item);

                                }
                            }
                        }
                        // Left unset when the category has no second-level data.
                        priceCategory.items = items;
                    }

                    // Added straight to totalList and never to priceCategoryList, so the zhen
                    // empty check ignores secondary categories.
                    totalList.add(priceCategory);
                }
            }
        }
        // The summary and both lists go to the UI thread together; a null detail still reaches
        // applyErpPrice, which then shows the empty state.
        fragment.runOnUiThread(() -> applyErpPrice(fragment, summary, priceCategoryList, totalList));
    }

    /**
     * Runs on the UI thread: it fills and shows the header when a summary exists, then either
     * shows the empty state or hands totalList to the adapter.
     */
    static void applyErpPrice(QuotedPriceFragment fragment, ErpAppComboQuoteSummary summary, ArrayList<PriceCategory> priceCategoryList, ArrayList<PriceCategory> totalList) {
        if (summary != null) {
            // In zhen mode the title is formatted from the R.array.app_user_we_home array with
            // mStyleId; non-zhen titles were already set in onCreateView.
            if (fragment.isZhen()) {
                fragment.mViewHolder.title.setText(CommonUtils.formatStringRes(R.array.app_user_we_home, fragment.mStyleId));
            }

            // The amount comes from summary.d_amount formatted by CommonUtils, in both modes.
            fragment.mViewHolder.amount.setText(CommonUtils.formatAmount(summary.d_amount));
            fragment.mHeaderLayout.setVisibility(View.VISIBLE);
        }


        // The empty test differs by mode. Zhen checks only the top block, so a reply with only
        // secondary categories still shows the empty state; non-zhen checks the whole list. Either
        // way the adapter receives totalList.
        if (fragment.isZhen()) {
            if (CommonUtils.isEmpty(priceCategoryList)) {
                fragment.mEmptyErrorViewController.showThirdOrFirstDelayed(false);
            } else {
                fragment.mAdapter.setGroupList(totalList);
            }

        } else {
            if (CommonUtils.isEmpty(totalList)) {
                fragment.mEmptyErrorViewController.showThirdOrFirstDelayed(false);
            } else {
                fragment.mAdapter.setGroupList(totalList);
            }
        }


    }

    /**
     * Used when the reply has no quoter; only resultCode 0 switches to the empty state, and any
     * other code leaves the views unchanged.
     */
    static void handleErpError(QuotedPriceFragment fragment, int resultCode) {
        if (resultCode == 0) {
            fragment.mEmptyErrorViewController.showThirdOrFirstDelayed(false);
        }
    }


    /**
     * 解析User的报价表
     */
    private void parseUserPriceBody(int resultCode, Bundle bundle) {

        // Same hand-off as parseErpPriceBody, for the user reply type.
        TaskExecutor.execute(() -> buildUserPriceList(QuotedPriceFragment.this, bundle, resultCode));
    }

    /**
     * Same mapping as buildErpPriceList over the user reply types, producing the same type 1,
     * padding 3 and type 2 layout for the shared adapter.
     */
    static void buildUserPriceList(QuotedPriceFragment fragment, Bundle bundle, int resultCode) {
        TaskExecutor.dispose();
        UserAppGetComboQuoterRsp rsp = (UserAppGetComboQuoterRsp) bundle.getSerializable("rsp.body");
        ArrayList<PriceCategory> totalList = new ArrayList<>();
        ArrayList<PriceCategory> priceCategoryList = new ArrayList<>();

        // A missing quoter goes to handleUserError, which only reacts to resultCode 0.
        if (rsp == null || rsp.msg_combo_quoter == null) {
            fragment.runOnUiThread(() -> handleUserError(fragment, resultCode));
            return;
        }
        UserAppComboQuoteSummary summary = rsp.msg_combo_quoter.msg_quote_summary;
        UserAppComboQuoteDetail detail = rsp.msg_combo_quoter.msg_quote_detail;
        if (detail != null) {

            List<UserAppMainCategory> userAppMainCategoryList = new ArrayList<>();
            List<UserAppMainCategory> userAppMainCategoryListTop = new ArrayList<>();
            if (!CommonUtils.isEmpty(detail.rpt_msg_main_category)) {
                userAppMainCategoryListTop.addAll(detail.rpt_msg_main_category);
            }
            if (!CommonUtils.isEmpty(detail.rpt_msg_secondary_category)) {
                userAppMainCategoryList.addAll(detail.rpt_msg_secondary_category);
            }
            if (!CommonUtils.isEmpty(userAppMainCategoryListTop)) {
                for (UserAppMainCategory category : userAppMainCategoryListTop) {
                    PriceCategory priceCategory = new PriceCategory();
                    priceCategory.type = 1;
                    priceCategory.name = category.str_name;
                    priceCategory.cost = CommonUtils.formatCost(category.d_cost_total);
                    ArrayList<String> subTitles = new ArrayList<>();
                    ArrayList<PriceSubGroup> subGroups = new ArrayList<>();
                    List<UserAppQuoterSecondData> secondDataList = category.rpt_msg_second_data;
                    if (!CommonUtils.isEmpty(secondDataList)) {
                        for (UserAppQuoterSecondData secondData : secondDataList) {
                            PriceSubGroup subGroup = new PriceSubGroup();
                            ArrayList<PriceItem> items = new ArrayList<>();
                            subTitles.add(secondData.str_name);
                            List<UserAppQuoterThirdData> thirdDataList = secondData.rpt_msg_third_data;
                            if (!CommonUtils.isEmpty(thirdDataList)) {
                                for (UserAppQuoterThirdData thirdData : thirdDataList) {
                                    PriceItem item = new PriceItem();
                                    item.unit = secondData.str_name;

                                    item.title = thirdData.str_name;
                                    item.subtitle = thirdData.str_description;
                                    // The same fixed-literal check as in the erp builder decides
                                    // sequence.
                                    if ("赠送项目".equals(secondData.str_name)) {
                                        item.sequence = 1;
                                    } else {
                                        item.sequence = 0;
                                    }
                                    item.price = thirdData.str_comment;
                                    //在item中加入折扣信息
                                    fragment.injectData(item, thirdData.msg_material_sku);
                                    item.expanded = 0;
                                    items.add(item);

                                }

                            }
                            subGroup.items = items;
                            subGroups.add(subGroup);

                        }
                        priceCategory.subTitles = subTitles;
                        priceCategory.subGroups = subGroups;
                    }

                    priceCategoryList.add(priceCategory);
                }
            }
            // Same padding rule as the erp builder: one type 3 entry, only after a non-empty top
            // block.
            if (!CommonUtils.isEmpty(priceCategoryList)) {
                PriceCategory padding = new PriceCategory();
                padding.type = 3;
                priceCategoryList.add(padding);
            }
            totalList.addAll(priceCategoryList);

            if (!CommonUtils.isEmpty(userAppMainCategoryList)) {
                for (UserAppMainCategory category : userAppMainCategoryList) {
                    PriceCategory priceCategory = new PriceCategory();
                    priceCategory.type = 2;
                    priceCategory.name = category.str_name;
                    priceCategory.cost = CommonUtils.formatCost(category.d_cost_total);
                    ArrayList<PriceItem> items = new ArrayList<>();
                    List<UserAppQuoterSecondData> secondDataList = category.rpt_msg_second_data;
                    if (!CommonUtils.isEmpty(secondDataList)) {
                        for (UserAppQuoterSecondData secondData : secondDataList) {
                            PriceItem groupItem = new PriceItem();
                            groupItem.quantity = 0;
                            groupItem.expanded = 0;
                            groupItem.unit = secondData.str_name;
                            //防止secondData名称为空时出现空行
                            if (!TextUtils.isEmpty(secondData.str_name)) {
                                // A header row is added only for a named second-level item, as in
                                // the erp builder.
                                items.add(groupItem);
                            }
                            List<UserAppQuoterThirdData> thirdDataList = secondData.rpt_msg_third_data;
                            if (!CommonUtils.isEmpty(thirdDataList)) {
                                for (UserAppQuoterThirdData thirdData : thirdDataList) {
                                    PriceItem item = new PriceItem();
                                    item.unit = secondData.str_name;
                                    item.title = thirdData.str_name;
                                    item.subtitle = thirdData.str_description;
                                    if ("赠送项目".equals(secondData.str_name)) {
                                        item.sequence = 1;
                                    } else {
                                        item.sequence = 0;
                                    }
                                    item.price = thirdData.str_comment;
                                    //在item中加入折扣信息
                                    fragment.injectData(item, thirdData.msg_material_sku);
                                    // Detail rows again get quantity 1, against 0 for header rows.
                                    item.quantity = 1;
                                    item.expanded = 0;
                                    items.add(item);

                                }
                            }
                        }
                        priceCategory.items = items;
                    }

                    totalList.add(priceCategory);
                }
            }
        }
        // As in the erp path, both lists are passed so that applyUserPrice can check only the top
        // block in zhen mode.
        fragment.runOnUiThread(() -> applyUserPrice(fragment, summary, priceCategoryList, totalList));


    }

    /**
     * Same header and empty-state logic as applyErpPrice, for the user summary type.
     */
    static void applyUserPrice(QuotedPriceFragment fragment, UserAppComboQuoteSummary summary, ArrayList<PriceCategory> priceCategoryList, ArrayList<PriceCategory> totalList) {
        if (summary != null) {
            if (fragment.isZhen()) {
                fragment.mViewHolder.title.setText(CommonUtils.formatStringRes(R.array.app_user_we_home, fragment.mStyleId));
            }
            fragment.mViewHolder.amount.setText(CommonUtils.formatAmount(summary.d_amount));
            fragment.mHeaderLayout.setVisibility(View.VISIBLE);
        }
        if (fragment.isZhen()) {
            if (CommonUtils.isEmpty(priceCategoryList)) {
                fragment.mEmptyErrorViewController.showThirdOrFirstDelayed(false);
            } else {
                fragment.mAdapter.setGroupList(totalList);
            }
        } else {
            if (CommonUtils.isEmpty(totalList)) {
                fragment.mEmptyErrorViewController.showThirdOrFirstDelayed(false);
            } else {
                fragment.mAdapter.setGroupList(totalList);
            }
        }


    }

    /**
     * Same rule as handleErpError: only resultCode 0 shows the empty state.
     */
    static void handleUserError(QuotedPriceFragment fragment, int resultCode) {
        if (resultCode == 0) {
            fragment.mEmptyErrorViewController.showThirdOrFirstDelayed(false);
        }
    }

    /**
     * 解析PM的报价表
     */
    private void parsePmPriceBody(int resultCode, Bundle bundle) {

        // Same hand-off for the pm reply type.
        TaskExecutor.execute(() -> buildPmPriceList(QuotedPriceFragment.this, bundle, resultCode));

    }

    /**
     * Same mapping as the other two builders, but with the list roles renamed: mainCategoryList
     * collects the top block plus padding, and priceCategoryList ends up holding everything, so
     * only one list reaches applyPmPrice.
     */
    static void buildPmPriceList(QuotedPriceFragment fragment, Bundle bundle, int resultCode) {
        TaskExecutor.dispose();

        PmAppGetComboQuoterRsp rsp = (PmAppGetComboQuoterRsp) bundle.getSerializable("rsp.body");
        ArrayList<PriceCategory> priceCategoryList = new ArrayList<>();
        ArrayList<PriceCategory> mainCategoryList = new ArrayList<>();
        if (rsp == null || rsp.msg_combo_quoter == null) {
            fragment.runOnUiThread(() -> handlePmError(fragment, resultCode));
            return;
        }
        PmAppComboQuoteSummary summary = rsp.msg_combo_quoter.msg_quote_summary;
        PmAppComboQuoteDetail detail = rsp.msg_combo_quoter.msg_quote_detail;
        if (detail != null) {
            List<PmAppMainCategory> pmAppMainCategoryListTop = new ArrayList<>();
            List<PmAppMainCategory> pmAppMainCategoryList = new ArrayList<>();
            if (!CommonUtils.isEmpty(detail.rpt_msg_main_category)) {
                pmAppMainCategoryListTop.addAll(detail.rpt_msg_main_category);
            }
            if (!CommonUtils.isEmpty(detail.rpt_msg_secondary_category)) {
                pmAppMainCategoryList.addAll(detail.rpt_msg_secondary_category);
            }
            // Logs both category lists before mapping; this is the only builder that does so.
            Logger.log("pmAppMainCategoryList = " + pmAppMainCategoryList + ",pmAppMainCategoryListTop = " + pmAppMainCategoryListTop);
            if (!CommonUtils.isEmpty(pmAppMainCategoryListTop)) {
                for (PmAppMainCategory category : pmAppMainCategoryListTop) {
                    PriceCategory priceCategory = new PriceCategory();
                    priceCategory.type = 1;
                    priceCategory.name = category.str_name;
                    priceCategory.cost = CommonUtils.formatCost(category.d_cost_total);
                    ArrayList<String> subTitles = new ArrayList<>();
                    ArrayList<PriceSubGroup> subGroups = new ArrayList<>();
                    List<PmAppQuoterSecondData> secondDataList = category.rpt_msg_second_data;
                    if (!CommonUtils.isEmpty(secondDataList)) {
                        for (PmAppQuoterSecondData secondData : secondDataList) {
                            PriceSubGroup subGroup = new PriceSubGroup();
                            ArrayList<PriceItem> items = new ArrayList<>();
                            subTitles.add(secondData.str_name);
                            List<PmAppQuoterThirdData> thirdDataList = secondData.rpt_msg_third_data;
                            if (!CommonUtils.isEmpty(thirdDataList)) {
                                for (PmAppQuoterThirdData thirdData : thirdDataList) {
                                    PriceItem item = new PriceItem();
                                    item.unit = secondData.str_name;
                                    item.title = thirdData.str_name;
                                    item.subtitle = thirdData.str_description;
                                    if ("赠送项目".equals(secondData.str_name)) {
                                        item.sequence = 1;
                                    } else {
                                        item.sequence = 0;
                                    }
                                    item.price = thirdData.str_comment;
                                    //在item中加入折扣信息
                                    fragment.injectData(item, thirdData.msg_material_sku);
                                    item.expanded = 0;
                                    items.add(item);

                                }
                            }
                            subGroup.items = items;
                            subGroups.add(subGroup);
                        }
                        priceCategory.subTitles = subTitles;
                        priceCategory.subGroups = subGroups;
                    }

                    // Top entries go into mainCategoryList first, so the padding can be appended
                    // before the secondary entries follow.
                    mainCategoryList.add(priceCategory);
                }
            }

            if (!CommonUtils.isEmpty(mainCategoryList)) {
                PriceCategory padding = new PriceCategory();
                padding.type = 3;
                mainCategoryList.add(padding);
            }
            // priceCategoryList now starts with the top block, and the secondary entries are
            // appended after it below.
            priceCategoryList.addAll(mainCategoryList);

            if (!CommonUtils.isEmpty(pmAppMainCategoryList)) {
                for (PmAppMainCategory category : pmAppMainCategoryList) {
                    PriceCategory priceCategory = new PriceCategory();
                    priceCategory.type = 2;
                    priceCategory.name = category.str_name;
                    priceCategory.cost = CommonUtils.formatCost(category.d_cost_total);
                    ArrayList<PriceItem> items = new ArrayList<>();
                    List<PmAppQuoterSecondData> secondDataList = category.rpt_msg_second_data;
                    if (!CommonUtils.isEmpty(secondDataList)) {
                        for (PmAppQuoterSecondData secondData : secondDataList) {
                            PriceItem groupItem = new PriceItem();
                            // Header and detail rows follow the same quantity 0 and 1 rule as the
                            // other builders.
                            groupItem.quantity = 0;
                            groupItem.expanded = 0;
                            groupItem.unit = secondData.str_name;
                            //防止secondData名称为空时出现空行
                            if (!TextUtils.isEmpty(secondData.str_name)) {
                                items.add(groupItem);
                            }
                            List<PmAppQuoterThirdData> thirdDataList = secondData.rpt_msg_third_data;
                            if (!CommonUtils.isEmpty(thirdDataList)) {
                                for (PmAppQuoterThirdData thirdData : thirdDataList) {
                                    PriceItem item = new PriceItem();
                                    item.unit = secondData.str_name;
                                    item.title = thirdData.str_name;
                                    item.subtitle = thirdData.str_description;
                                    if ("赠送项目".equals(secondData.str_name)) {
                                        item.sequence = 1;
                                    } else {
                                        item.sequence = 0;
                                    }
                                    item.price = thirdData.str_comment;
                                    //在item中加入折扣信息
                                    fragment.injectData(item, thirdData.msg_material_sku);
                                    item.quantity = 1;
                                    item.expanded = 0;
                                    items.add(item);

                                }
                            }
                        }
                        priceCategory.items = items;
                    }

                    // Secondary entries join the same list, which here plays the role totalList
                    // has in the other builders.
                    priceCategoryList.add(priceCategory);
                }
            }
        }

        // Only one list is passed, so applyPmPrice cannot tell the top block from the rest.
        fragment.runOnUiThread(() -> applyPmPrice(fragment, summary, priceCategoryList));

    }

    /**
     * Unlike the erp and user versions, the empty check ignores isZhen and reads the whole list,
     * so a reply with only secondary categories is displayed.
     */
    static void applyPmPrice(QuotedPriceFragment fragment, PmAppComboQuoteSummary summary, ArrayList<PriceCategory> priceCategoryList) {
        if (summary != null) {
            if (fragment.isZhen()) {
                fragment.mViewHolder.title.setText(CommonUtils.formatStringRes(R.array.app_user_we_home, fragment.mStyleId));
            }
            fragment.mViewHolder.amount.setText(CommonUtils.formatAmount(summary.d_amount));
            fragment.mHeaderLayout.setVisibility(View.VISIBLE);
        }
        if (CommonUtils.isEmpty(priceCategoryList)) {
            fragment.mEmptyErrorViewController.showThirdOrFirstDelayed(false);
        } else {fragment.mAdapter.setGroupList(priceCategoryList);}


    }

    /**
     * Same rule: only resultCode 0 shows the empty state.
     */
    static void handlePmError(QuotedPriceFragment fragment, int resultCode) {
        if (resultCode == 0) {
            fragment.mEmptyErrorViewController.showThirdOrFirstDelayed(false);
        }
    }


    /**
     * Failure callback with the same detach guard and dialog dismissal as onRequestFinished; it
     * then sets the error text and asks the helper to refresh after a delay.
     */
    @Override
    public void onRequestError(DataRequest dataRequest, Bundle bundle, int errorCode, int errorSubCode) {
        if (getActivity() == null) {
            return;
        }
        dismissLoadingDialog();
        int resultCode = bundle.getInt("resultCode");
        // With mMarkResponseFromServer set, resultCode -2 is ignored and the current views are
        // left as they are.
        if (mMarkResponseFromServer && resultCode == -2) {
            return;
        }
        // A prompt in the reply header takes priority over any message chosen from errorCode.
        Header header = (Header) bundle.getSerializable("rsp.header");
        if (header != null && !TextUtils.isEmpty(header.str_prompt)) {
            mErrorTextView.setText(header.str_prompt);
            mEmptyErrorViewController.refreshDelayed();
        } else {
            // Network unavailable, timeout and parse failure each map to their own string; every
            // other code keeps this generic one.
            String errorText = getString(R.string.app_user_finance_error);
            if (errorCode == ApiConstants.ErrorCode.ERROR_NETWORK_UNAVAILABLE.getCode()) {
                errorText = getString(R.string.app_user_neterror);
            } else if (errorCode == ApiConstants.ErrorCode.ERROR_REQUEST_TIME_OUT.getCode()) {
                errorText = getString(R.string.app_user_time_out_error);
            } else if (errorCode == ApiConstants.ErrorCode.ERROR_PARSE_RESPONSE_FAIL.getCode()) {
                errorText = getString(R.string.app_user_data_parse_error);
            }
            mErrorTextView.setText(errorText);
            mEmptyErrorViewController.refreshDelayed();
        }
    }

    /**
     * Only defers to the base class; nothing else is released here.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Title-bar click scrolls back to the top, but only when the adapter has at least one group,
     * so it does nothing on an empty page.
     */
    @Override
    public void onTitleBtnClick() {
        if (mAdapter != null && mAdapter.getGroupCount() > 0) {
            mExpandableListView.smoothScrollToPosition(0);
        }
    }

    //注入Erp数据
    private void injectData(PriceItem priceItem, ErpAppQuoterThirdData.MaterialSku item) {
        // A SKU is used only when it exists and has a name; otherwise the row is marked unselected
        // with an empty remark, and labels are left untouched.
        if (item != null && !TextUtils.isEmpty(item.str_sku_name)) {
            // selected mirrors the SKU's discount flag.
            priceItem.selected = item.b_is_discount;
            // Starts with four fixed lines (name, brand, model, spec); the loop then appends one
            // line per attribute pair.
            String comment = "名称: " + item.str_sku_name + "\n品牌: " + item.str_brand_name + "\n型号: " + item.str_model + "\n规格: " + item.str_specification;
            List<StrStrPair> pairList = item.rpt_msg_attribute;
            // A newline goes before the first pair and between pairs, never after the last.
            // Example: pairs (a,1) and (b,2) append "\na: 1\nb: 2"; with no pairs the text ends at
            // the spec line.
            for (int i = 0; i < pairList.size(); i++) {
                StrStrPair pair = pairList.get(i);
                if (i == 0) {
                    comment += "\n";
                }
                if (i == pairList.size() - 1) {
                    comment += pair.str_key + ": " + pair.str_value;
                } else {
                    comment += pair.str_key + ": " + pair.str_value + "\n";
                }
            }
            // remark holds only the main SKU text; labels repeats it as the first element,
            // followed by one entry per sub-SKU.
            priceItem.remark = comment;
            ArrayList<String> commentList = new ArrayList<>();
            commentList.add(comment);
            // Each sub-SKU is formatted the same way as the main one. Example: a SKU with two
            // sub-SKUs gives labels of size 3.
            if (item.rpt_msg_sub_sku != null && item.rpt_msg_sub_sku.size() > 0) {
                for (ErpAppQuoterThirdData.MaterialSku material : item.rpt_msg_sub_sku) {
                    String com = "名称: " + material.str_sku_name + "\n品牌: " + material.str_brand_name + "\n型号: " + material.str_model + "\n规格: " + material.str_specification;
                    List<StrStrPair> pairs = material.rpt_msg_attribute;
                    for (int i = 0; i < pairs.size(); i++) {
                        StrStrPair pair = pairs.get(i);
                        if (i == 0) {
                            com += "\n";
                        }
                        if (i == pairs.size() - 1) {
                            com += pair.str_key + ": " + pair.str_value;
                        } else {
                            com += pair.str_key + ": " + pair.str_value + "\n";
                        }
                    }
                    commentList.add(com);
                }
            }
            priceItem.labels = commentList;
        } else {
            priceItem.selected = false;
            priceItem.remark = "";
        }

    }

    //注入User数据
    private void injectData(PriceItem priceItem, UserAppQuoterThirdData.MaterialSku item) {
        // Same formatting as the erp overload, for user SKUs.
        if (item != null && !TextUtils.isEmpty(item.str_sku_name)) {
            priceItem.selected = item.b_is_discount;
            String comment = "名称: " + item.str_sku_name + "\n品牌: " + item.str_brand_name + "\n型号: " + item.str_model + "\n规格: " + item.str_specification;
            List<StrStrPair> pairList = item.rpt_msg_attribute;

            for (int i = 0; i < pairList.size(); i++) {
                StrStrPair pair = pairList.get(i);
                if (i == 0) {
                    comment += "\n";
                }
                if (i == pairList.size() - 1) {
                    comment += pair.str_key + ": " + pair.str_value;
                } else {
                    comment += pair.str_key + ": " + pair.str_value + "\n";
                }

            }
            priceItem.remark = comment;
            ArrayList<String> commentList = new ArrayList<>();
            commentList.add(comment);
            if (item.rpt_msg_sub_sku != null && item.rpt_msg_sub_sku.size() > 0) {
                for (UserAppQuoterThirdData.MaterialSku material : item.rpt_msg_sub_sku) {
                    String com = "名称: " + material.str_sku_name + "\n品牌: " + material.str_brand_name + "\n型号: " + material.str_model + "\n规格: " + material.str_specification;
                    List<StrStrPair> pairs = material.rpt_msg_attribute;
                    for (int i = 0; i < pairs.size(); i++) {
                        StrStrPair pair = pairs.get(i);
                        if (i == 0) {
                            com += "\n";
                        }
                        if (i == pairs.size() - 1) {
                            com += pair.str_key + ": " + pair.str_value;
                        } else {
                            com += pair.str_key + ": " + pair.str_value + "\n";
                        }
                    }
                    commentList.add(com);
                }
            }
            priceItem.labels = commentList;
        } else {
            priceItem.selected = false;
            priceItem.remark = "";
        }

    }

    //注入PM数据
    private void injectData(PriceItem priceItem, PmAppQuoterThirdData.MaterialSku item) {
        // Same formatting as the erp overload, for pm SKUs; in each builder the overload is chosen
        // at compile time by the SKU's static type.
        if (item != null && !TextUtils.isEmpty(item.str_sku_name)) {
            priceItem.selected = item.b_is_discount;
            String comment = "名称: " + item.str_sku_name + "\n品牌: " + item.str_brand_name + "\n型号: " + item.str_model + "\n规格: " + item.str_specification;
            List<StrStrPair> pairList = item.rpt_msg_attribute;

            for (int i = 0; i < pairList.size(); i++) {
                StrStrPair pair = pairList.get(i);
                if (i == 0) {
                    comment += "\n";
                }
                if (i == pairList.size() - 1) {
                    comment += pair.str_key + ": " + pair.str_value;
                } else {
                    comment += pair.str_key + ": " + pair.str_value + "\n";
                }

            }
            priceItem.remark = comment;
            ArrayList<String> commentList = new ArrayList<>();
            commentList.add(comment);
            if (item.rpt_msg_sub_sku != null && item.rpt_msg_sub_sku.size() > 0) {
                for (PmAppQuoterThirdData.MaterialSku material : item.rpt_msg_sub_sku) {
                    String com = "名称: " + material.str_sku_name + "\n品牌: " + material.str_brand_name + "\n型号: " + material.str_model + "\n规格: " + material.str_specification;
                    List<StrStrPair> pairs = material.rpt_msg_attribute;
                    for (int i = 0; i < pairs.size(); i++) {
                        StrStrPair pair = pairs.get(i);
                        if (i == 0) {
                            com += "\n";
                        }
                        if (i == pairs.size() - 1) {
                            com += pair.str_key + ": " + pair.str_value;
                        } else {
                            com += pair.str_key + ": " + pair.str_value + "\n";
                        }
                    }
                    commentList.add(com);
                }
            }
            priceItem.labels = commentList;
        } else {
            priceItem.selected = false;
            priceItem.remark = "";
        }

    }
}
