/*
 * Shows a project's sealed quotation as an expandable list with a summary header. onCreateView
 * reads the project id, builds the header, adapter and empty/error helper, and starts the first
 * request. doRequest picks the user, pm or erp request by app type. onRequestFinished sends each
 * result to one of three parsers, which build list rows on a TaskExecutor thread and post the
 * result back to the UI thread. Errors fill the error text view, and tapping the empty or error
 * view reloads, with a Boolean tag on the list deciding the cache mode of that reload.
 */
package com.alteza.gjjmiddleware.biz.project.personality;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.alteza.common.biz.widget.EmptyStateHelper;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.request.DataRequestCallbacks;
import com.alteza.common.lib.task.TaskExecutor;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.request.ApiConstants;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.common.page.BaseRequestFragment;
import com.alteza.common.toast.AppHelper;
import com.alteza.gjjmiddleware.MiddlewareR;
import com.alteza.gjjmiddleware.biz.request.AppApiRequests;

import gjj.common.Header;
import gjj.erp_app.erp_app_api.ErpAppGetSealedQuotationRsp;
import gjj.erp_app.erp_app_api.ErpAppQuoteCategory;
import gjj.erp_app.erp_app_api.ErpAppQuoteSku;
import gjj.erp_app.erp_app_api.ErpAppQuoteSubCategory;
import gjj.pm_app.pm_app_api.PmAppGetSealedQuotationRsp;
import gjj.pm_app.pm_app_api.PmAppQuoteCategory;
import gjj.pm_app.pm_app_api.PmAppQuoteSku;
import gjj.pm_app.pm_app_api.PmAppQuoteSubCategory;
import gjj.quoter.quoter_api.QuotationSummary;
import gjj.user_app.user_app_api.UserAppGetSealedQuotationRsp;
import gjj.user_app.user_app_api.UserAppQuoteCategory;
import gjj.user_app.user_app_api.UserAppQuoteSku;
import gjj.user_app.user_app_api.UserAppQuoteSubCategory;

import java.util.ArrayList;

public class PersonalityQuotedPriceFragment extends BaseRequestFragment implements DataRequestCallbacks.RequestListener {

    /**
     * Holds the header view plus the quotation groups; it also carries a Boolean tag under the
     * errorText id that marks a reload started from the error view.
     */
    ExpandableListView mExpandableListView;

    TextView mEmptyTextView;

    TextView mErrorTextView;

    /**
     * Inflated apart from the main layout and kept hidden until a result with a non-null summary
     * arrives.
     */
    private View mHeaderLayout;

    private TextView mQuoteStyleTV, mQuotePriceTV;

    private QuotedPriceExpandableAdapter mAdapter;

    /**
     * Receives both text views, the list and the wrapped adapter, and switches what is shown after
     * loads and errors.
     */
    private EmptyStateHelper mEmptyErrorViewController;

    /**
     * Read from the "project_id" argument and sent with every request.
     */
    private String mProjectId;

    /**
     * Sets the tag to TRUE so that emptyOrErrorReload requests with cache mode 4; that method
     * resets the tag, so the mark lasts for one reload only.
     */
    void errorReload() {
        mExpandableListView.setTag(MiddlewareR.IdRes.errorText, Boolean.TRUE);
        emptyOrErrorReload();
    }

    /**
     * Leaves the tag alone, so the reload uses cache mode 3 unless an earlier error reload left
     * the tag TRUE.
     */
    void emptyReload() {
        emptyOrErrorReload();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated first because findViewById() below looks up views that belong to
        // it.
        mRootView = LayoutInflater.from(getActivity()).inflate(MiddlewareR.LayoutRes.quotedPriceFragment, container, false);

        findViewById();

        // Shown as cancelable before any request; onRequestFinished and onRequestError dismiss it
        // once the fragment is still attached.
        showLoadingDialog(MiddlewareR.StringRes.loading, true);

        Bundle bundle = getArguments();
        // The fragment must be created with arguments holding "project_id"; that value is the only
        // input every request depends on.
        mProjectId = bundle.getString("project_id");

        // Inflated without a parent and added as a list header before setAdapter is called, an
        // order that older ListView versions require.
        mHeaderLayout = inflater.inflate(MiddlewareR.LayoutRes.quotedPriceHeader, null);
        mQuoteStyleTV = (TextView) mHeaderLayout.findViewById(MiddlewareR.IdRes.quoteStyleText);
        mQuotePriceTV = (TextView) mHeaderLayout.findViewById(MiddlewareR.IdRes.quotePriceText);
        mExpandableListView.addHeaderView(mHeaderLayout);
        // Stays hidden until one of the update*SummaryUi methods receives a non-null summary.
        mHeaderLayout.setVisibility(View.GONE);

        // Starts with no groups; rows appear only when a parser on the UI thread calls setGroups.
        mAdapter = new QuotedPriceExpandableAdapter(getActivity(), new ArrayList<WorkPlaceData>(), this);
        mExpandableListView.setAdapter(mAdapter);
        mEmptyErrorViewController = new EmptyStateHelper(mEmptyTextView, mErrorTextView,
                mExpandableListView, new EmptyStateHelper.AdapterWrapper(mAdapter));
        // First load uses cache mode 4, the same mode as a reload started from the error view; a
        // reload from the empty view uses 3.
        doRequest(4);

        // Returning false leaves the click to ExpandableListView's default handling, so groups
        // still expand and collapse.
        mExpandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return false;
            }
        });
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Binds the list and both state views and connects the two reload paths: the empty view calls
     * emptyReload and the error view calls errorReload.
     */
    private void findViewById() {
        mExpandableListView = (ExpandableListView) findViewById(MiddlewareR.IdRes.quotedPriceList);
        mEmptyTextView = (TextView) findViewById(MiddlewareR.IdRes.emptyText);
        mErrorTextView = (TextView) findViewById(MiddlewareR.IdRes.errorText);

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
     * Callable from any thread: the scroll is posted to the UI thread, where the list is touched.
     */
    public void scrollView(final int y) {
        runOnUiThread(() -> smoothScroll(this, y));
    }

    /**
     * smoothScrollBy with a duration of 0 moves the list by y pixels at once, for example y = 200
     * moves the list 200 pixels and a negative y moves it the other way.
     */
    static void smoothScroll(PersonalityQuotedPriceFragment fragment, int y) {
        fragment.mExpandableListView.smoothScrollBy(y, 0);
    }

    /**
     * Shared by both reload paths: shows the loading dialog, lets the helper switch views, then
     * picks the cache mode from the tag.
     */
    private void emptyOrErrorReload() {
        showLoadingDialog(MiddlewareR.StringRes.loading, true);
        mEmptyErrorViewController.showThirdView();

        // the tag is set when the reload was started from the error view
        Object errorTag = mExpandableListView.getTag(MiddlewareR.IdRes.errorText);
        // Resetting the tag to FALSE matters: if the error view is tapped, the next reload uses
        // mode 4, and a later tap on the empty view then sees FALSE and uses mode 3; without the
        // reset every later reload would keep mode 4.
        if (errorTag instanceof Boolean && (Boolean) errorTag) {
            mExpandableListView.setTag(MiddlewareR.IdRes.errorText, Boolean.FALSE);
            doRequest(4);
        } else {
            doRequest(3);
        }
    }

    /**
     * Chooses the request by app type, checked in the order user, pm, erp, so the first check that
     * matches decides; the fragment receives the result as the listener.
     */
    @Override
    public void doRequest(int cacheMode) {
        DataRequest pmSealedQuotationRequest = null;
        Logger.debug("GjjAppLib.getGjjPackageName() = " + AppHelper.getPackageName2(), new Object[0]);
        if (CommonUtils.isUserApp()) {
            pmSealedQuotationRequest = AppApiRequests.getUserAppSealedQuotation(mProjectId, cacheMode);
        } else if (CommonUtils.isPmApp()) {
            pmSealedQuotationRequest = AppApiRequests.getPmSealedQuotation(mProjectId, cacheMode);
        } else if (CommonUtils.isErpApp()) {
            pmSealedQuotationRequest = AppApiRequests.getErpAppSealedQuotation(mProjectId, cacheMode);
        }
        RequestManager.getInstance().execute(pmSealedQuotationRequest, this);
    }

    /**
     * Runs when a request completes; all three quotation types end up in a parser that builds rows
     * in the background.
     */
    @Override
    public void onRequestFinished(DataRequest request, Bundle resultData) {
        // A detached fragment has no activity, so nothing is dismissed or updated for a late
        // result.
        if (getActivity() == null) {
            return;
        }
        dismissLoadingDialog();
        Logger.debug("request.getRequestType() = " + request.getRequestType(), new Object[0]);
        int resultCode = resultData.getInt("resultCode");
        // When mMarkResponseFromServer is set, a result with resultCode 1 is dropped before any
        // parsing.
        if (mMarkResponseFromServer && resultCode == 1) {
            return;
        }
        // Dispatch uses the request-type string; a result whose type matches none of the three is
        // ignored, with the loading dialog already dismissed.
        if ("pm_app.PmAppGetSealedQuotation".equals(request.getRequestType())) {
            parsePmPriceBody(resultCode, resultData);
        } else if ("user_app.UserAppGetSealedQuotation".equals(request.getRequestType())) {
            parseUserPriceBody(resultCode, resultData);
        } else if ("erp_app.ErpAppGetSealedQuotation".equals(request.getRequestType())) {
            parseErpPriceBody(resultCode, resultData);
        }
    }

    /**
     * Moves the ERP parsing onto TaskExecutor; the static worker receives the fragment explicitly.
     */
    private void parseErpPriceBody(final int resultCode, final Bundle resultData) {
        TaskExecutor.execute(() -> applyErpQuotation(this, resultData, resultCode));
    }

    /**
     * Builds the ERP rows off the UI thread. Each category becomes one WorkPlaceData whose items
     * list is flat: a type-0 row for each subcategory, followed by a type-1 row for each of its
     * skus. For example, subcategory A with 2 skus and B with 1 sku gives items [A, sku, sku, B,
     * sku], 5 rows. A null d_* value leaves its formatted string unset.
     */
    static void applyErpQuotation(PersonalityQuotedPriceFragment fragment, Bundle resultData, final int resultCode) {
        TaskExecutor.setBackgroundPriority();
        final ErpAppGetSealedQuotationRsp rsp = (ErpAppGetSealedQuotationRsp) resultData.getSerializable("rsp.body");
        // Only the category list is required; a null summary still shows the list, just without
        // the header.
        if (rsp != null && rsp.msg_quotation != null && rsp.msg_quotation.rpt_quote_category != null) {
            final QuotationSummary summary = rsp.msg_quotation.msg_quotation_summary;
            ArrayList<WorkPlaceData> mainItems = new ArrayList<WorkPlaceData>();
            for (ErpAppQuoteCategory erpAppQuoteCategory : rsp.msg_quotation.rpt_quote_category) {
                ArrayList<QuotedPriceItem> subItems = new ArrayList<QuotedPriceItem>();
                WorkPlaceData mainCategory = new WorkPlaceData();
                mainCategory.mainName = erpAppQuoteCategory.str_category_name;
                if (erpAppQuoteCategory.d_total != null) {
                    mainCategory.mainPrice = CommonUtils.formatPrice(erpAppQuoteCategory.d_total);
                }
                for (ErpAppQuoteSubCategory erpAppQuoteSubCategory : erpAppQuoteCategory.rpt_sub_category) {
                    QuotedPriceItem subCategory = new QuotedPriceItem();
                    subCategory.type = 0;
                    subCategory.categoryName = erpAppQuoteSubCategory.str_category_name;
                    if (erpAppQuoteSubCategory.d_total != null) {
                        subCategory.subTotal = CommonUtils.formatPrice(erpAppQuoteSubCategory.d_total);
                    }
                    subItems.add(subCategory);
                    for (ErpAppQuoteSku erpAppQuoteSku : erpAppQuoteSubCategory.rpt_quote_sku) {
                        QuotedPriceItem skuItem = new QuotedPriceItem();
                        skuItem.type = 1;
                        if (erpAppQuoteSku.d_quota_quantity != null) {
                            skuItem.quantity = CommonUtils.formatQuantity(erpAppQuoteSku.d_quota_quantity);
                        }
                        skuItem.unit = erpAppQuoteSku.ui_quota_unit;
                        skuItem.productName = erpAppQuoteSku.str_product_name;
                        skuItem.skuName = erpAppQuoteSku.str_sku_name;
                        if (erpAppQuoteSku.d_quota_price != null) {
                            skuItem.quotaPrice = CommonUtils.formatPrice(erpAppQuoteSku.d_quota_price);
                        }
                        skuItem.description = erpAppQuoteSku.str_description;
                        if (erpAppQuoteSku.d_total != null) {
                            skuItem.total = CommonUtils.formatPrice(erpAppQuoteSku.d_total);
                        }
                        subItems.add(skuItem);
                    }
                }
                mainCategory.items = subItems;
                mainItems.add(mainCategory);
            }

            // The finished list is handed to the UI thread, so the adapter and header are changed
            // only there.
            fragment.runOnUiThread(() -> updateErpSummaryUi(fragment, summary, mainItems));
        } else {
            // With no usable body, only resultCode 0 leads to the empty state; any other code
            // leaves the views unchanged.
            fragment.runOnUiThread(() -> showErpEmptyState(fragment, resultCode));
        }
    }

    /**
     * Shared pattern of the three update methods: the style name is looked up in styleNames by
     * ui_style_id, the amount is formatted into quotedPriceAmount, and the header is shown.
     */
    static void updateErpSummaryUi(PersonalityQuotedPriceFragment fragment, QuotationSummary summary, ArrayList mainItems) {
        if (summary != null) {
            fragment.mQuoteStyleTV.setText(CommonUtils.getArrayString(MiddlewareR.ArrayRes.styleNames, summary.ui_style_id));
            fragment.mQuotePriceTV.setText(fragment.getString(MiddlewareR.StringRes.quotedPriceAmount, CommonUtils.formatAmount(summary.d_amount)));
            fragment.mHeaderLayout.setVisibility(View.VISIBLE);
        }
        // The groups are replaced even when the summary is null, so the list always reflects this
        // result.
        fragment.mAdapter.setGroups(mainItems);
    }

    /**
     * showThirdOrFirstDelayed(false) is called only for resultCode 0, matching the else branch of
     * the parser.
     */
    static void showErpEmptyState(PersonalityQuotedPriceFragment fragment, int resultCode) {
        if (resultCode == 0) {
            fragment.mEmptyErrorViewController.showThirdOrFirstDelayed(false);
        }
    }

    /**
     * Moves the user-app parsing onto TaskExecutor, the same way as the ERP path.
     */
    private void parseUserPriceBody(final int resultCode, final Bundle resultData) {
        TaskExecutor.execute(() -> applyUserQuotation(this, resultData, resultCode));
    }

    /**
     * Same flattening as applyErpQuotation, with UserApp types: one group per category, with
     * subcategory rows (type 0) each followed by their sku rows (type 1).
     */
    static void applyUserQuotation(PersonalityQuotedPriceFragment fragment, Bundle resultData, final int resultCode) {
        TaskExecutor.setBackgroundPriority();
        final UserAppGetSealedQuotationRsp rsp = (UserAppGetSealedQuotationRsp) resultData.getSerializable("rsp.body");
        if (rsp != null && rsp.msg_quotation != null && rsp.msg_quotation.rpt_quote_category != null) {
            final QuotationSummary summary = rsp.msg_quotation.msg_quotation_summary;
            // Sized to the category count, since exactly one group is added per category.
            ArrayList<WorkPlaceData> mainItems = new ArrayList<WorkPlaceData>(rsp.msg_quotation.rpt_quote_category.size());
            for (UserAppQuoteCategory userAppQuoteCategory : rsp.msg_quotation.rpt_quote_category) {
                ArrayList<QuotedPriceItem> subItems = new ArrayList<QuotedPriceItem>();
                WorkPlaceData mainCategory = new WorkPlaceData();
                mainCategory.mainName = userAppQuoteCategory.str_category_name;
                if (userAppQuoteCategory.d_total != null) {
                    mainCategory.mainPrice = CommonUtils.formatPrice(userAppQuoteCategory.d_total);
                }
                for (UserAppQuoteSubCategory userAppQuoteSubCategory : userAppQuoteCategory.rpt_sub_category) {
                    QuotedPriceItem subCategory = new QuotedPriceItem();
                    subCategory.type = 0;
                    subCategory.categoryName = userAppQuoteSubCategory.str_category_name;
                    if (userAppQuoteSubCategory.d_total != null) {
                        subCategory.subTotal = CommonUtils.formatPrice(userAppQuoteSubCategory.d_total);
                    }
                    subItems.add(subCategory);
                    for (UserAppQuoteSku userAppQuoteSku : userAppQuoteSubCategory.rpt_quote_sku) {
                        QuotedPriceItem skuItem = new QuotedPriceItem();
                        skuItem.type = 1;
                        if (userAppQuoteSku.d_quota_quantity != null) {
                            skuItem.quantity = CommonUtils.formatQuantity(userAppQuoteSku.d_quota_quantity);
                        }
                        skuItem.unit = userAppQuoteSku.ui_quota_unit;
                        skuItem.productName = userAppQuoteSku.str_product_name;
                        skuItem.skuName = userAppQuoteSku.str_sku_name;
                        if (userAppQuoteSku.d_quota_price != null) {
                            skuItem.quotaPrice = CommonUtils.formatPrice(userAppQuoteSku.d_quota_price);
                        }
                        skuItem.description = userAppQuoteSku.str_description;
                        if (userAppQuoteSku.d_total != null) {
                            skuItem.total = CommonUtils.formatPrice(userAppQuoteSku.d_total);
                        }
                        subItems.add(skuItem);
                    }
                }
                mainCategory.items = subItems;
                mainItems.add(mainCategory);
            }

            // Posts the list to the UI thread; only the user variant of the update method is used
            // here.
            fragment.runOnUiThread(() -> updateUserSummaryUi(fragment, summary, mainItems));
        } else {
            fragment.runOnUiThread(() -> showUserEmptyState(fragment, resultCode));
        }
    }

    /**
     * Same header and group update as updateErpSummaryUi, for the user-app result.
     */
    static void updateUserSummaryUi(PersonalityQuotedPriceFragment fragment, QuotationSummary summary, ArrayList mainItems) {
        if (summary != null) {
            fragment.mQuoteStyleTV.setText(CommonUtils.getArrayString(MiddlewareR.ArrayRes.styleNames, summary.ui_style_id));
            fragment.mQuotePriceTV.setText(fragment.getString(MiddlewareR.StringRes.quotedPriceAmount, CommonUtils.formatAmount(summary.d_amount)));
            fragment.mHeaderLayout.setVisibility(View.VISIBLE);
        }
        fragment.mAdapter.setGroups(mainItems);
    }

    /**
     * Empty state only for resultCode 0, as in the other two variants.
     */
    static void showUserEmptyState(PersonalityQuotedPriceFragment fragment, int resultCode) {
        if (resultCode == 0) {
            fragment.mEmptyErrorViewController.showThirdOrFirstDelayed(false);
        }
    }

    /**
     * Moves the pm-app parsing onto TaskExecutor, the same way as the other two paths.
     */
    private void parsePmPriceBody(final int resultCode, final Bundle resultData) {
        TaskExecutor.execute(() -> applyPmQuotation(this, resultData, resultCode));
    }

    /**
     * Same flattening as applyErpQuotation, with PmApp types: one group per category, with
     * subcategory rows (type 0) each followed by their sku rows (type 1).
     */
    static void applyPmQuotation(PersonalityQuotedPriceFragment fragment, Bundle resultData, final int resultCode) {
        TaskExecutor.setBackgroundPriority();
        final PmAppGetSealedQuotationRsp rsp = (PmAppGetSealedQuotationRsp) resultData.getSerializable("rsp.body");
        if (rsp != null && rsp.msg_quotation != null && rsp.msg_quotation.rpt_quote_category != null) {
            final QuotationSummary summary = rsp.msg_quotation.msg_quotation_summary;
            ArrayList<WorkPlaceData> mainItems = new ArrayList<WorkPlaceData>();
            for (PmAppQuoteCategory pmAppQuoteCategory : rsp.msg_quotation.rpt_quote_category) {
                ArrayList<QuotedPriceItem> subItems = new ArrayList<QuotedPriceItem>();
                WorkPlaceData mainCategory = new WorkPlaceData();
                mainCategory.mainName = pmAppQuoteCategory.str_category_name;
                if (pmAppQuoteCategory.d_total != null) {
                    mainCategory.mainPrice = CommonUtils.formatPrice(pmAppQuoteCategory.d_total);
                }
                for (PmAppQuoteSubCategory pmAppQuoteSubCategory : pmAppQuoteCategory.rpt_sub_category) {
                    QuotedPriceItem subCategory = new QuotedPriceItem();
                    subCategory.type = 0;
                    subCategory.categoryName = pmAppQuoteSubCategory.str_category_name;
                    if (pmAppQuoteSubCategory.d_total != null) {
                        subCategory.subTotal = CommonUtils.formatPrice(pmAppQuoteSubCategory.d_total);
                    }
                    subItems.add(subCategory);
                    for (PmAppQuoteSku pmAppQuoteSku : pmAppQuoteSubCategory.rpt_quote_sku) {
                        QuotedPriceItem skuItem = new QuotedPriceItem();
                        skuItem.type = 1;
                        if (pmAppQuoteSku.d_quota_quantity != null) {
                            skuItem.quantity = CommonUtils.formatQuantity(pmAppQuoteSku.d_quota_quantity);
                        }
                        skuItem.unit = pmAppQuoteSku.ui_quota_unit;
                        skuItem.productName = pmAppQuoteSku.str_product_name;
                        skuItem.skuName = pmAppQuoteSku.str_sku_name;
                        if (pmAppQuoteSku.d_quota_price != null) {
                            skuItem.quotaPrice = CommonUtils.formatPrice(pmAppQuoteSku.d_quota_price);
                        }
                        skuItem.description = pmAppQuoteSku.str_description;
                        if (pmAppQuoteSku.d_total != null) {
                            skuItem.total = CommonUtils.formatPrice(pmAppQuoteSku.d_total);
                        }
                        subItems.add(skuItem);
                    }
                }
                mainCategory.items = subItems;
                mainItems.add(mainCategory);
            }

            fragment.runOnUiThread(() -> updatePmSummaryUi(fragment, summary, mainItems));
        } else {
            fragment.runOnUiThread(() -> showPmEmptyState(fragment, resultCode));
        }
    }

    /**
     * Same header and group update as the ERP and user variants, for the pm-app result.
     */
    static void updatePmSummaryUi(PersonalityQuotedPriceFragment fragment, QuotationSummary summary, ArrayList mainItems) {
        if (summary != null) {
            fragment.mQuoteStyleTV.setText(CommonUtils.getArrayString(MiddlewareR.ArrayRes.styleNames, summary.ui_style_id));
            fragment.mQuotePriceTV.setText(fragment.getString(MiddlewareR.StringRes.quotedPriceAmount, CommonUtils.formatAmount(summary.d_amount)));
            fragment.mHeaderLayout.setVisibility(View.VISIBLE);
        }
        fragment.mAdapter.setGroups(mainItems);
    }

    /**
     * Empty state only for resultCode 0, as in the other two variants.
     */
    static void showPmEmptyState(PersonalityQuotedPriceFragment fragment, int resultCode) {
        if (resultCode == 0) {
            fragment.mEmptyErrorViewController.showThirdOrFirstDelayed(false);
        }
    }

    /**
     * Handles a failed quotation request of any of the three types; other request types are
     * ignored after the dialog is dismissed.
     */
    @Override
    public void onRequestError(DataRequest request, Bundle resultData, int errorType, int errorCode) {
        // Same detach guard as onRequestFinished, so a late error touches no views.
        if (getActivity() == null) {
            return;
        }
        dismissLoadingDialog();

        if ("pm_app.PmAppGetSealedQuotation".equals(request.getRequestType()) ||
                "user_app.UserAppGetSealedQuotation".equals(request.getRequestType()) ||
                "erp_app.ErpAppGetSealedQuotation".equals(request.getRequestType())) {
            // A non-empty str_prompt from the response header takes priority over the local
            // messages and ends the method.
            Header header = (Header) resultData.getSerializable("rsp.header");
            if (header != null && !TextUtils.isEmpty(header.str_prompt)) {
                mErrorTextView.setText(header.str_prompt);
                mEmptyErrorViewController.refreshDelayed();
                return;
            }
            // The fallback message is loadError; errorType, not errorCode, picks a more specific
            // one, for example the timeout code gives requestTimeout.
            String errorMsg = getString(MiddlewareR.StringRes.loadError);
            if (errorType == ApiConstants.ErrorCode.ERROR_NETWORK_UNAVAILABLE.getCode()) {
                errorMsg = getString(MiddlewareR.StringRes.networkUnavailable);
            } else if (errorType == ApiConstants.ErrorCode.ERROR_REQUEST_TIME_OUT.getCode()) {
                errorMsg = getString(MiddlewareR.StringRes.requestTimeout);
            } else if (errorType == ApiConstants.ErrorCode.ERROR_PARSE_RESPONSE_FAIL.getCode()) {
                errorMsg = getString(MiddlewareR.StringRes.parseResponseFail);
            }
            mErrorTextView.setText(errorMsg);
            // Called after the text is set so the helper shows the new message.
            mEmptyErrorViewController.refreshDelayed();
        }
    }

    /**
     * Scrolls to the top only when the adapter has at least one group; with no data there is
     * nothing to scroll.
     */
    @Override
    public void onTitleBtnClick() {
        if (mAdapter != null && mAdapter.getGroupCount() > 0) {
            // Position 0 is the header view, since it was added as a list header before the
            // adapter.
            mExpandableListView.smoothScrollToPosition(0);
        }
    }
}
