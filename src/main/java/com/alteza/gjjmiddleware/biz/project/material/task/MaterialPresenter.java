/*
 * Fetches a project's combo quote and turns its main-material data into the four-tier tree
 * MaterialCategory2, MaterialUnit, MaterialSubunit, MaterialSku for the screen. loadPage sends the
 * request with this presenter as listener, and the request manager then calls onRequestFinished or
 * onRequestError. On success, the user-app converter walks the response on a TaskExecutor worker
 * and passes the finished list through DelayUtils.post to view.updateContentData. On failure, the
 * header's prompt, or a message chosen from the error code, is posted to view.showError. The ERP
 * and PM converters repeat the same walk for their own response types and fill fewer fields.
 */
package com.alteza.gjjmiddleware.biz.project.material.task;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.request.DataRequestManager;
import com.alteza.common.lib.task.DelayUtils;
import com.alteza.common.lib.task.TaskExecutor;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.request.ApiConstants;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.common.toast.AppHelper;
import com.alteza.gjjmiddleware.R;
import com.alteza.gjjmiddleware.biz.project.material.model.MaterialCategory2;
import com.alteza.gjjmiddleware.biz.project.material.model.MaterialSku;
import com.alteza.gjjmiddleware.biz.project.material.model.MaterialSubunit;
import com.alteza.gjjmiddleware.biz.project.material.model.MaterialUnit;
import com.alteza.gjjmiddleware.biz.request.AppApiRequests;

import gjj.common.Header;
import gjj.erp_app.erp_app_api.ErpAppComboQuoteDetail;
import gjj.erp_app.erp_app_api.ErpAppGetComboQuoterRsp;
import gjj.erp_app.erp_app_comm.ErpAppYiFangMainMaterialData;
import gjj.pm_app.pm_app_api.PmAppComboQuoteDetail;
import gjj.pm_app.pm_app_api.PmAppGetComboQuoterRsp;
import gjj.pm_app.pm_app_comm.PmAppYiFangMainMaterialData;
import gjj.user_app.user_app_api.UserAppComboQuoteDetail;
import gjj.user_app.user_app_api.UserAppGetComboQuoterRsp;
import gjj.user_app.user_app_comm.UserAppYiFangMainMaterialData;

import java.util.ArrayList;
import java.util.List;

/**
 * 负责与Model层进行交互，请求数据，并将数据转化成需要的数据，最后交由View进行展示；
 */
public class MaterialPresenter implements DataRequestManager.RequestListener, MaterialView {
    /**
     * Read in onRequestFinished: while it is true, a result whose resultCode is 1 is dropped
     * before any conversion runs; while it is false, every result is converted.
     */
    private boolean resultDelivered = false;
    /**
     * The screen being driven. It is the view-package MaterialView, a different type from the
     * task-package MaterialView that this class itself implements, and its methods are the only
     * way results and errors reach the UI.
     */
    com.alteza.gjjmiddleware.biz.project.material.view.MaterialView view;
    /**
     * Used only to resolve the error strings shown in onRequestError.
     */
    Context context;

    /**
     * Keeps both references for the presenter's lifetime. Nothing here starts a request, so
     * loadPage must be called before any data arrives.
     */
    public MaterialPresenter(com.alteza.gjjmiddleware.biz.project.material.view.MaterialView view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Builds the user-app combo quote request for pid, with type passed through as the value the
     * log line calls cacheMode, and executes it with this presenter as listener. If AppApiRequests
     * returns null, nothing is sent and neither callback follows, so the view gets no update.
     */
    @Override
    public void loadPage(final String pid, final int type) {
        Logger.log("GjjAppLib.getGjjPackageName() = " + AppHelper.getPackageName2() +
                ",pid = " + pid +
                ",cacheMode = " + type, new Object[0]);
        DataRequest request = AppApiRequests.getUserAppComboQuoter(pid, type);
        if (request != null)
            RequestManager.getInstance().execute(request, this);
    }

    /**
     * Forwards straight to view.scrollView on the calling thread, with no bounds check on
     * position.
     */
    @Override
    public void scrollToPosition(int position) {
        view.scrollView(position);
    }

    /**
     * Called by the request manager on success. The loading dialog is dismissed before the detach
     * check, so it closes even when the view has gone; after that, a detached view gets nothing,
     * and no conversion runs. The result always goes to the user-app converter, matching the only
     * request type loadPage sends.
     */
    @Override
    public void onRequestFinished(DataRequest request, Bundle resultData) {
        view.dismissLoadingDialog();
        if (view.isDeAttach())
            return;
        Logger.log("request.getRequestType() = " + request.getRequestType(), new Object[0]);
        // Bundle.getInt returns 0 when resultCode is absent, so a missing code is never the
        // filtered value 1.
        int result = resultData.getInt("resultCode");

        // A result is dropped only when both conditions hold. While resultDelivered is false,
        // every result goes on to conversion.
        if (resultDelivered && result == 1)
            return;
        dispatchUserResult(result, resultData);
    }

    /**
     * Runs the conversion on a TaskExecutor worker so the nested loops stay off the calling
     * thread. Each tier gets a fresh list even when its source is empty, so on this path the view
     * never sees a null units, subunits or skus list. A missing rsp, combo quoter, quote detail or
     * material list yields an empty categories list, which is still posted. Example: one category
     * with one unit holding subunits of 2 and 1 SKUs gives one MaterialUnit whose skus has 3
     * entries and whose two subunits hold 2 and 1.
     */
    private void dispatchUserResult(final int result, final Bundle resultData) {
        TaskExecutor.execute(() -> {
            /**
             * **************
             * 将数据封装到自定义的Model中去；
             * UserAppGetComboQuoterRsp ——> ArrayList<MaterialCategory2>;
             * **************
             */
            ArrayList<MaterialCategory2> categories = new ArrayList<>();
            TaskExecutor.prepare();
            /**
             * 将Rsp装换成自定义catetory；
             */
            UserAppGetComboQuoterRsp rsp = (UserAppGetComboQuoterRsp)
                    resultData.getSerializable("rsp.body");
            // The cast just above throws ClassCastException on the worker if "rsp.body" holds
            // another type. A null body passes through as null and ends in an empty list.
            Logger.log("rsp = " + rsp, new Object[0]);
            // Each failed null check falls through to the final post rather than returning early,
            // so every dispatched result that converts without throwing updates the view exactly
            // once.
            if (rsp != null && rsp.msg_combo_quoter != null) {
                /**
                 * 从rsp中通过combo_quoter获得quote_detail
                 */
                UserAppComboQuoteDetail quoteDetail = rsp.msg_combo_quoter.msg_quote_detail;
                /**
                 * quoteDetail中获得mainMaterialLists
                 */
                if (quoteDetail != null && quoteDetail.rpt_msg_main_material_data != null) {
                    // The response's own list, which is only read here and never changed.
                    List<UserAppYiFangMainMaterialData> mainMaterialLists = quoteDetail.rpt_msg_main_material_data;
                    /**
                     * 保证我们只遍历存在的数据；
                     */
                    if (!CommonUtils.isEmpty(mainMaterialLists)) {
                        /**
                         * 遍历子目录mainMaterialLists中的数据；
                         */
                        for (UserAppYiFangMainMaterialData mainMaterialData : mainMaterialLists) {
                            Logger.log("mainMaterialData = " + mainMaterialData, new Object[0]);
                            // One category per main-material entry, in response order, even when
                            // the entry has no units.
                            MaterialCategory2 materialCategory2 = new MaterialCategory2();
                            /**
                             * 将分类的名称放入自定义的分类中；
                             */
                            materialCategory2.name = mainMaterialData.str_name;
                            // Created before the isEmpty guard so a category without units still
                            // gets an empty, non-null units list.
                            List<MaterialUnit> materialUnits = new ArrayList<>();
                            /**
                             * 保证materialUnitLists中的数据存在；
                             */
                            if (!CommonUtils.isEmpty(mainMaterialData.rpt_msg_material_unit))
                                /**
                                 * 将每个单元的名称放入自定义的单元中；
                                 */
                                for (UserAppYiFangMainMaterialData.MaterialUnit materialUnitList : mainMaterialData.rpt_msg_material_unit) {
                                    // One MaterialUnit per response unit, with name and aliasName
                                    // copied as they are.
                                    MaterialUnit materialUnit = new MaterialUnit();
                                    materialUnit.name = materialUnitList.str_name;
                                    materialUnit.aliasName = materialUnitList.str_alias_name;
                                    // Both lists start empty for each unit. subunits keeps the
                                    // tree shape, while skus collects every SKU of every subunit
                                    // in subunit order. A unit with no subunits ends with two
                                    // empty lists.
                                    List<MaterialSubunit> subunits = new ArrayList<>();
                                    /**
                                     * 收集该单元下所有子单元的SKU；
                                     */
                                    List<MaterialSku> skus = new ArrayList<>();
                                    /**
                                     * 遍历子单元下的所有数据：
                                     */
                                    if (!CommonUtils.isEmpty(materialUnitList.rpt_msg_material_subunit))
                                        for (UserAppYiFangMainMaterialData.MaterialSubunit subUnit : materialUnitList.rpt_msg_material_subunit) {
                                            // Built before its SKUs so each SKU can point back to
                                            // it; its skus list is attached only after the SKU
                                            // loop finishes.
                                            MaterialSubunit materialSubunit = new MaterialSubunit();
                                            materialSubunit.name = subUnit.str_name;
                                            // The per-subunit list. Every SKU added here is the
                                            // same object later added to the unit-wide skus list,
                                            // so a change such as isChecked on one shows through
                                            // both.
                                            List<MaterialSku> ski_skus = new ArrayList<>();
                                            /**
                                             * 保证4层数据的存在：
                                             */
                                            if (!CommonUtils.isEmpty(subUnit.rpt_msg_material_sku)) {
                                                /**
                                                 * 将材料清单明细下的数据放入自定义的materialSkus下；
                                                 */
                                                for (UserAppYiFangMainMaterialData.MaterialSku materialSku : subUnit.rpt_msg_material_sku) {
                                                    MaterialSku sku = new MaterialSku();
                                                    /**
                                                     * 给SKU关联对应的子单元；
                                                     */
                                                    sku.subunit = materialSubunit;
                                                    // The back-reference set just above forms a cycle:
                                                    // subunit.skus holds this SKU and sku.subunit points
                                                    // at the subunit. MaterialSku.toString prints
                                                    // neither subunit nor subSkus, so printing the
                                                    // subunit does not loop.
                                                    sku.name = materialSku.str_name;
                                                    sku.brand = materialSku.str_brand_name;
                                                    sku.model = materialSku.str_model;
                                                    sku.specification = materialSku.str_specification;
                                                    // A missing upgrade status becomes 0, the same value
                                                    // as the enum's first constant, so the two cannot be
                                                    // told apart afterwards. Otherwise the ordinal is
                                                    // stored, for example 2 for the third constant.
                                                    if (materialSku.e_upgrade_status == null)
                                                        sku.upgradeStatus = 0;
                                                    else
                                                        sku.upgradeStatus = materialSku.e_upgrade_status.ordinal();
                                                    // Assignment shares the response's attribute list
                                                    // rather than copying it; MaterialAdapter later
                                                    // reads this same list to build the row text.
                                                    sku.attributes = materialSku.rpt_msg_attribute;
                                                    sku.discount = materialSku.b_is_discount;
                                                    // Added to the subunit's list before its sub-SKUs
                                                    // are built. subSkus is set on the same object a few
                                                    // lines down, so the list entry sees it too.
                                                    ski_skus.add(sku);
                                                    // Always non-null, and empty when the response has
                                                    // no sub-SKUs.
                                                    ArrayList<MaterialSku> subSkus = new ArrayList<MaterialSku>();
                                                    if (materialSku.rpt_msg_sub_sku != null
                                                            && materialSku.rpt_msg_sub_sku.size() > 0) {
                                                        // Sub-SKUs copy only name, brand, model,
                                                        // specification and attributes. Their upgradeStatus
                                                        // stays 0, discount stays false, and subunit and
                                                        // subSkus stay null.
                                                        for (UserAppYiFangMainMaterialData.MaterialSku subSku : materialSku.rpt_msg_sub_sku) {
                                                            MaterialSku subMaterialSku = new MaterialSku();
                                                            subMaterialSku.name = subSku.str_name;
                                                            subMaterialSku.brand = subSku.str_brand_name;
                                                            subMaterialSku.model = subSku.str_model;
                                                            subMaterialSku.specification = subSku.str_specification;
                                                            subMaterialSku.attributes = subSku.rpt_msg_attribute;
                                                            subSkus.add(subMaterialSku);
                                                        }
                                                    }
                                                    sku.subSkus = subSkus;
                                                    // A second reference to the same SKU object, placed
                                                    // in the unit-wide list.
                                                    skus.add(sku);
                                                }
                                            }
                                            // Attached only after every SKU is built; each of
                                            // those SKUs already points to this subunit.
                                            materialSubunit.skus = ski_skus;
                                            subunits.add(materialSubunit);
                                        }
                                    materialUnit.skus = skus;
                                    materialUnit.subunits = subunits;
                                    materialUnits.add(materialUnit);
                                }
                            materialCategory2.units = materialUnits;
                            categories.add(materialCategory2);
                        }
                    }
                }
            }
            // updateContentData is called through DelayUtils.post rather than directly from this
            // worker. categories is effectively final, which lets the lambda capture it, and an
            // empty list is posted as well.
            DelayUtils.post(() -> view.updateContentData(categories));
        });
    }

    /**
     * The same walk as dispatchUserResult over the ERP response types. The unit-wide skus list and
     * each SKU's subunit and subSkus are not filled, so on this path those fields stay null. A
     * missing piece of the response again ends in an empty categories list being posted.
     */
    private void dispatchErpResult(final int result, final Bundle resultData) {
        TaskExecutor.execute(() -> {
            ArrayList<MaterialCategory2> categories = new ArrayList<>();
            TaskExecutor.prepare();
            // Throws ClassCastException on the worker if "rsp.body" holds a user-app or PM
            // response instead.
            ErpAppGetComboQuoterRsp rsp = (ErpAppGetComboQuoterRsp)
                    resultData.getSerializable("rsp.body");
            Logger.log("rsp = " + rsp, new Object[0]);
            if (rsp != null && rsp.msg_combo_quoter != null) {
                ErpAppComboQuoteDetail quoteDetail = rsp.msg_combo_quoter.msg_quote_detail;
                if (quoteDetail != null && quoteDetail.rpt_msg_main_material_data != null) {
                    List<ErpAppYiFangMainMaterialData> mainMaterialLists = quoteDetail.rpt_msg_main_material_data;
                    if (!CommonUtils.isEmpty(mainMaterialLists)) {
                        for (ErpAppYiFangMainMaterialData mainMaterialData : mainMaterialLists) {
                            Logger.log("mainMaterialData = " + mainMaterialData, new Object[0]);
                            MaterialCategory2 materialCategory2 = new MaterialCategory2();
                            materialCategory2.name = mainMaterialData.str_name;
                            List<MaterialUnit> materialUnits = new ArrayList<>();
                            if (!CommonUtils.isEmpty(mainMaterialData.rpt_msg_material_unit))
                                for (ErpAppYiFangMainMaterialData.MaterialUnit materialUnitList : mainMaterialData.rpt_msg_material_unit) {
                                    MaterialUnit materialUnit = new MaterialUnit();
                                    materialUnit.name = materialUnitList.str_name;
                                    materialUnit.aliasName = materialUnitList.str_alias_name;
                                    List<MaterialSubunit> subunits = new ArrayList<>();
                                    if (!CommonUtils.isEmpty(materialUnitList.rpt_msg_material_subunit))
                                        for (ErpAppYiFangMainMaterialData.MaterialSubunit subUnit : materialUnitList.rpt_msg_material_subunit) {
                                            MaterialSubunit materialSubunit = new MaterialSubunit();
                                            materialSubunit.name = subUnit.str_name;
                                            List<MaterialSku> ski_skus = new ArrayList<>();
                                            if (!CommonUtils.isEmpty(subUnit.rpt_msg_material_sku)) {
                                                for (ErpAppYiFangMainMaterialData.MaterialSku materialSku : subUnit.rpt_msg_material_sku) {
                                                    MaterialSku sku = new MaterialSku();
                                                    sku.name = materialSku.str_name;
                                                    sku.brand = materialSku.str_brand_name;
                                                    sku.model = materialSku.str_model;
                                                    sku.specification = materialSku.str_specification;
                                                    // Same rule as the user-app path: an absent status
                                                    // gives 0, otherwise the ordinal is stored.
                                                    if (materialSku.e_upgrade_status == null)
                                                        sku.upgradeStatus = 0;
                                                    else
                                                        sku.upgradeStatus = materialSku.e_upgrade_status.ordinal();
                                                    sku.attributes = materialSku.rpt_msg_attribute;
                                                    sku.discount = materialSku.b_is_discount;
                                                    ski_skus.add(sku);
                                                }
                                            }
                                            materialSubunit.skus = ski_skus;
                                            subunits.add(materialSubunit);
                                        }
                                    // Only subunits is set, so materialUnit.skus stays null on
                                    // this path.
                                    materialUnit.subunits = subunits;
                                    materialUnits.add(materialUnit);
                                }
                            materialCategory2.units = materialUnits;
                            categories.add(materialCategory2);
                        }
                    }
                }
            }
            // Posted even when empty, the same as on the user-app path.
            DelayUtils.post(() -> view.updateContentData(categories));
        });
    }

    /**
     * The same walk again over the PM response types, leaving the same fields unset as
     * dispatchErpResult does.
     */
    private void dispatchPmResult(final int result, final Bundle resultData) {
        TaskExecutor.execute(() -> {
            ArrayList<MaterialCategory2> categories = new ArrayList<>();
            TaskExecutor.prepare();
            // Throws ClassCastException on the worker if "rsp.body" holds a user-app or ERP
            // response instead.
            PmAppGetComboQuoterRsp rsp = (PmAppGetComboQuoterRsp)
                    resultData.getSerializable("rsp.body");
            Logger.log("rsp = " + rsp, new Object[0]);
            if (rsp != null && rsp.msg_combo_quoter != null) {
                PmAppComboQuoteDetail quoteDetail = rsp.msg_combo_quoter.msg_quote_detail;
                if (quoteDetail != null && quoteDetail.rpt_msg_main_material_data != null) {
                    List<PmAppYiFangMainMaterialData> mainMaterialLists = quoteDetail.rpt_msg_main_material_data;
                    if (!CommonUtils.isEmpty(mainMaterialLists)) {
                        for (PmAppYiFangMainMaterialData mainMaterialData : mainMaterialLists) {
                            Logger.log("mainMaterialData = " + mainMaterialData, new Object[0]);
                            MaterialCategory2 materialCategory2 = new MaterialCategory2();
                            materialCategory2.name = mainMaterialData.str_name;
                            List<MaterialUnit> materialUnits = new ArrayList<>();
                            if (!CommonUtils.isEmpty(mainMaterialData.rpt_msg_material_unit))
                                for (PmAppYiFangMainMaterialData.MaterialUnit materialUnitList : mainMaterialData.rpt_msg_material_unit) {
                                    MaterialUnit materialUnit = new MaterialUnit();
                                    materialUnit.name = materialUnitList.str_name;
                                    materialUnit.aliasName = materialUnitList.str_alias_name;
                                    List<MaterialSubunit> subunits = new ArrayList<>();
                                    if (!CommonUtils.isEmpty(materialUnitList.rpt_msg_material_subunit))
                                        for (PmAppYiFangMainMaterialData.MaterialSubunit subUnit : materialUnitList.rpt_msg_material_subunit) {
                                            MaterialSubunit materialSubunit = new MaterialSubunit();
                                            materialSubunit.name = subUnit.str_name;
                                            List<MaterialSku> ski_skus = new ArrayList<>();
                                            if (!CommonUtils.isEmpty(subUnit.rpt_msg_material_sku)) {
                                                for (PmAppYiFangMainMaterialData.MaterialSku materialSku : subUnit.rpt_msg_material_sku) {
                                                    MaterialSku sku = new MaterialSku();
                                                    sku.name = materialSku.str_name;
                                                    sku.brand = materialSku.str_brand_name;
                                                    sku.model = materialSku.str_model;
                                                    sku.specification = materialSku.str_specification;
                                                    if (materialSku.e_upgrade_status == null)
                                                        sku.upgradeStatus = 0;
                                                    else
                                                        sku.upgradeStatus = materialSku.e_upgrade_status.ordinal();
                                                    sku.attributes = materialSku.rpt_msg_attribute;
                                                    sku.discount = materialSku.b_is_discount;
                                                    ski_skus.add(sku);
                                                }
                                            }
                                            materialSubunit.skus = ski_skus;
                                            subunits.add(materialSubunit);
                                        }
                                    materialUnit.subunits = subunits;
                                    materialUnits.add(materialUnit);
                                }
                            materialCategory2.units = materialUnits;
                            categories.add(materialCategory2);
                        }
                    }
                }
            }
            DelayUtils.post(() -> view.updateContentData(categories));
        });
    }

    /**
     * Called by the request manager on failure. Unlike onRequestFinished, the detach check comes
     * first, so a detached view's dialog is left alone. Only the three combo-quote request types
     * get a message; any other type is logged and otherwise ignored.
     */
    @Override
    public void onRequestError(DataRequest request, Bundle resultData, int errorCode, int prompt) {
        if (view.isDeAttach())
            return;
        view.dismissLoadingDialog();
        String requestType = request.getRequestType();
        Logger.log("requestType = " + requestType, new Object[0]);
        if ("user_app.UserAppGetComboQuoter".equals(requestType) ||
                "erp_app.ErpAppGetComboQuoter".equals(requestType) ||
                "pm_app.PmAppGetComboQuoter".equals(requestType)) {
            // The response header may carry a prompt from the server, which takes priority over
            // any local message.
            Header header = (Header)
                    resultData.getSerializable("rsp.header");
            Logger.log("header = " + header, new Object[0]);
            // A null header, or an empty or null prompt, falls through to the error-code mapping
            // below.
            if (header != null && !TextUtils.isEmpty(header.str_prompt)) {
                DelayUtils.post(() -> view.showError(header.str_prompt));
            } else {
                // The code is mapped inside the posted task, so context.getString runs when the
                // post executes. Example: an errorCode equal to ERROR_REQUEST_TIME_OUT's code
                // shows request_time_out, and a code matching none of the three shows
                // request_failed.
                DelayUtils.post(() -> {
                    String tip = context.getString(R.string.request_failed);
                    if (errorCode == ApiConstants.ErrorCode.ERROR_NETWORK_UNAVAILABLE.getCode()) {
                        tip = context.getString(R.string.network_unavailable);
                    } else if (errorCode == ApiConstants.ErrorCode.ERROR_REQUEST_TIME_OUT.getCode()) {
                        tip = context.getString(R.string.request_time_out);
                    } else if (errorCode == ApiConstants.ErrorCode.ERROR_PARSE_RESPONSE_FAIL.getCode()) {
                        tip = context.getString(R.string.parse_response_fail);
                    }
                    view.showError(tip);
                });
            }
        }
    }

    /**
     * ContentClearTask, ContentUpdateTask and ContentShowTask each hand a built category list to
     * the view on the UI thread.
     */
    static void clearContents(MaterialPresenter presenter, ArrayList contents) {
        // The presenter is passed in explicitly. All three helpers do the same thing: they hand
        // the untyped list straight to view.updateContentData on the calling thread, without
        // DelayUtils.post.
        presenter.view.updateContentData(contents);
    }

    static void updateContents(MaterialPresenter presenter, ArrayList contents) {
        // Identical to clearContents; nothing is checked about the list's contents.
        presenter.view.updateContentData(contents);
    }

    static void showContents(MaterialPresenter presenter, ArrayList contents) {
        // Identical to the two helpers above.
        presenter.view.updateContentData(contents);
    }
}
