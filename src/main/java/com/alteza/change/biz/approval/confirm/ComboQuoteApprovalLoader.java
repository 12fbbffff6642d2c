/*
 * Loads the combo-quote approval sheet. request sends a DataRequest through RequestManager, and a
 * finished request with the same request type hands its success Bundle to ComboQuoteDeliverTask on
 * TaskExecutor. That task calls back into buildSponsorItem, buildProjectItem and buildQuoteItem to
 * build ordered ApprovalSubmission entries, and failures become a message and numeric code for the
 * same callback. buildQuoteItem flattens the quote detail into PriceCategory rows, and
 * fillSkuDetails writes each item's material text. The loader holds no fields, so requests share
 * no state through it.
 */
package com.alteza.change.biz.approval.confirm;

import android.os.Bundle;
import android.text.TextUtils;

import com.alteza.change.R;
import com.alteza.change.biz.approval.model.ApprovalSubmission;
import com.alteza.change.biz.approval.model.DepartmentInfo;
import com.alteza.change.biz.approval.model.ProjectInfo2;
import com.alteza.change.biz.material.request.RequestHandler;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.request.DataRequestManager;
import com.alteza.common.lib.task.TaskExecutor;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.net.request.ApiConstants;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.common.toast.AppHelper;
import com.alteza.gjjmiddleware.MiddlewareR;
import com.alteza.gjjmiddleware.biz.project.price.PriceCategory;
import com.alteza.gjjmiddleware.biz.project.price.PriceItem;
import com.alteza.gjjmiddleware.biz.project.price.PriceSubGroup;

import gjj.common.Header;
import gjj.common.StrStrPair;
import gjj.erp_app.erp_app_api.ErpAppComboQuote;
import gjj.erp_app.erp_app_api.ErpAppComboQuoteDetail;
import gjj.erp_app.erp_app_api.ErpAppComboQuoteSummary;
import gjj.erp_app.erp_app_api.ErpAppComboQuoterConfirmInfoRsp;
import gjj.erp_app.erp_app_api.ErpAppMainCategory;
import gjj.erp_app.erp_app_api.ErpAppProjectCommonInfo;
import gjj.erp_app.erp_app_api.ErpAppQuoterSecondData;
import gjj.erp_app.erp_app_api.ErpAppQuoterThirdData;
import gjj.erp_app.erp_app_api.ErpAppQuoterThirdData.MaterialSku;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 套餐报价审批单数据加载
 */
public class ComboQuoteApprovalLoader implements RequestHandler<DataRequest, List<ApprovalSubmission>> {

    @Override
    public void request(final DataRequest request, final Callback<List<ApprovalSubmission>> callback) {
        // The listener keeps the outer request and callback. The finished request's type is
        // compared with the outer one, so only this request's response is parsed; any other
        // completion calls neither onSuccess nor onError.
        RequestManager.getInstance().sendRequest(request, new DataRequestManager.RequestListener() {
            @Override
            public void onRequestFinished(DataRequest finishedRequest, Bundle successBundle) {
                String token = finishedRequest.getRequestType();
                if (request.getRequestType().equals(token)) {
                    // 解析数据
                    Runnable task = ComboQuoteDeliverTask.create(ComboQuoteApprovalLoader.this, successBundle, callback);
                    TaskExecutor.execute(task);
                }
            }

            @Override
            public void onRequestError(DataRequest request, Bundle failedBundle, int error, int displayError) {
                // The checks run in order: a non-empty server prompt in the response header takes
                // priority and is reported with code 1003. After that come network unavailable
                // (1002), timeout (1003), parse failure (1001) and any other error (1001), each
                // with a localized message.
                Header header = (Header) failedBundle.getSerializable("rsp.header");
                if (header != null && !TextUtils.isEmpty(header.str_prompt)) {
                    callback.onError(header.str_prompt, 1003);
                } else if (error == ApiConstants.ErrorCode.ERROR_NETWORK_UNAVAILABLE.getCode()) {
                    callback.onError(AppHelper.getString(MiddlewareR.string.network_unavailable), 1002);
                } else if (error == ApiConstants.ErrorCode.ERROR_REQUEST_TIME_OUT.getCode()) {
                    callback.onError(AppHelper.getString(MiddlewareR.string.request_timeout), 1003);
                } else if (error == ApiConstants.ErrorCode.ERROR_PARSE_RESPONSE_FAIL.getCode()) {
                    callback.onError(AppHelper.getString(MiddlewareR.string.parse_response_fail), 1001);
                } else {
                    callback.onError(AppHelper.getString(MiddlewareR.string.request_fail), 1001);
                }
            }
        });
    }

    /**
     * Builds the first entry (order 1) from the response root. The sponsor name and the
     * str_sponsor_photo value go into the DepartmentInfo name and code, the phone slot holds the
     * sponsor label string, the manager is blank, and level holds a drawable resource id.
     */
    ApprovalSubmission buildSponsorItem(ErpAppComboQuoterConfirmInfoRsp body) {
        ApprovalSubmission si = new ApprovalSubmission();
        si.setOrder(1);
        DepartmentInfo sponsor = new DepartmentInfo();
        sponsor.setName(body.str_sponsor_name);
        sponsor.setCode(body.str_sponsor_photo);
        sponsor.setManager("");
        sponsor.setPhone(AppHelper.getString(R.string.sponsor_label));
        sponsor.setLevel(R.drawable.rect_top_radius_sponsor);
        si.setDepartment(sponsor);
        return si;
    }

    /**
     * Builds the second entry (order 2), a ProjectInfo2 titled 项目信息. Several slots hold other
     * data: code holds the layout name, address holds the house area formatted through
     * house_area_format, remark holds the quote amount as text, and owner holds the type name.
     */
    ApprovalSubmission buildProjectItem(ErpAppProjectCommonInfo info) {
        ApprovalSubmission approval = new ApprovalSubmission();
        approval.setOrder(2);
        ProjectInfo2 pi = new ProjectInfo2();
        pi.setTitle("项目信息");
        pi.setProjectName(info.str_name);
        pi.setStatusName(info.str_status_name);
        pi.setCustomerName(info.str_customer_name);
        pi.setCustomerMobile(info.str_customer_mobile);
        pi.setCode(info.str_layout_name);
        pi.setAddress(AppHelper.getFormattedString(R.string.house_area_format, info.d_house_area));
        // String.valueOf gives Java's default number text, so 12345.5 becomes "12345.5"; it is not
        // the money format used for category costs.
        pi.setRemark(String.valueOf(info.d_quote_amount));
        pi.setOwner(info.str_type_name);
        approval.setProject(pi);
        return approval;
    }

    private String typeLabel(Integer type) {
        if (type == 1) {
            return "个性化";
        } else if (type == 2) {
            return "臻品家";
        }
        return "未知";
    }

    /**
     * 是否交换主分类与次分类
     */
    private boolean isSwapped() {
        // Returns a constant false, so buildQuoteItem takes main categories from
        // rpt_msg_main_category and secondary ones from rpt_msg_secondary_category. Returning true
        // would exchange the two lists before they become rows.
        return false;
    }

    /**
     * Builds the third entry (order 3), whose items are one flat list of PriceCategory rows; a
     * null quote or null detail leaves the list empty. Example: two secondary categories and one
     * main category, whose groups are "A" with two items and an unnamed group with one item, give
     * rows [type 1, type 1, type 3, type 2]. The type 2 row then holds [A header, A item, A item,
     * unnamed item].
     */
    ApprovalSubmission buildQuoteItem(ErpAppComboQuote quote) {
        ApprovalSubmission approval = new ApprovalSubmission();
        approval.setOrder(3);
        ArrayList<PriceCategory> flattenCategories = new ArrayList<>();
        ArrayList<PriceCategory> categories = new ArrayList<>();
        if (quote != null) {
            @SuppressWarnings("unused")
            ErpAppComboQuoteSummary summary = quote.msg_quote_summary;
            ErpAppComboQuoteDetail detail = quote.msg_quote_detail;
            if (detail != null) {
                List<ErpAppMainCategory> mainCategories;
                List<ErpAppMainCategory> subCategories;
                List<String> lines = new ArrayList<>();
                List<ErpAppMainCategory> categories1 = new ArrayList<>();
                if (!isSwapped()) {
                    mainCategories = detail.rpt_msg_main_category;
                    subCategories = detail.rpt_msg_secondary_category;
                } else {
                    mainCategories = detail.rpt_msg_secondary_category;
                    subCategories = detail.rpt_msg_main_category;
                }
                /* 1. 处理次分类 */
                if (!CommonUtils.isEmpty(subCategories)) {
                    PriceCategory category;
                    // Each secondary category becomes a type 1 row with a formatted cost. Its
                    // groups fill two parallel lists, subTitles with group names and subGroups
                    // with items, so index i matches in both; a category with no groups leaves
                    // both lists unset.
                    for (ErpAppMainCategory subCategory : subCategories) {
                        category = new PriceCategory();
                        category.type = 1;
                        category.name = subCategory.str_name;
                        category.cost = CommonUtils.formatMoney(subCategory.d_cost_total);
                        ArrayList<String> subGroupNames = new ArrayList<>();
                        ArrayList<PriceSubGroup> subGroups = new ArrayList<>();
                        List<ErpAppQuoterSecondData> categoryItems = subCategory.rpt_msg_second_data;
                        if (!CommonUtils.isEmpty(categoryItems)) {
                            for (ErpAppQuoterSecondData categoryItem : categoryItems) {
                                PriceSubGroup subGroup = new PriceSubGroup();
                                ArrayList<PriceItem> items = new ArrayList<>();
                                subGroupNames.add(categoryItem.str_name);
                                List<ErpAppQuoterThirdData> thirds = categoryItem.rpt_msg_third_data;
                                if (!CommonUtils.isEmpty(thirds)) {
                                    PriceItem item;
                                    for (ErpAppQuoterThirdData third : thirds) {
                                        item = new PriceItem();
                                        // An item's unit holds its group name, and price holds the
                                        // third-level comment. sequence is 1 only in the group
                                        // named 赠送项目 and 0 otherwise.
                                        item.unit = categoryItem.str_name;
                                        item.title = third.str_name;
                                        item.subtitle = third.str_description;
                                        if ("赠送项目".equals(categoryItem.str_name)) {
                                            item.sequence = 1;
                                        } else {
                                            item.sequence = 0;
                                        }
                                        item.price = third.str_comment;
                                        fillSkuDetails(item, third.msg_material_sku);
                                        item.expanded = 0;
                                        items.add(item);
                                    }
                                }
                                subGroup.items = items;
                                subGroups.add(subGroup);
                            }
                            category.subTitles = subGroupNames;
                            category.subGroups = subGroups;
                        }
                        flattenCategories.add(category);
                    }
                }
                // One type 3 row follows the secondary rows only when at least one exists, so the
                // marker separates the two sections and never appears alone.
                if (!CommonUtils.isEmpty(flattenCategories)) {
                    PriceCategory category = new PriceCategory();
                    category.type = 3;
                    flattenCategories.add(category);
                }
                categories.addAll(flattenCategories);
                /* 2. 处理主分类 */
                if (!CommonUtils.isEmpty(mainCategories)) {
                    PriceCategory category;
                    // Each main category becomes a type 2 row, and its groups are flattened into a
                    // single items list. A group header is a PriceItem with quantity 0 and only
                    // unit set, while real items have quantity 1.
                    for (ErpAppMainCategory mainCategory : mainCategories) {
                        category = new PriceCategory();
                        category.type = 2;
                        category.name = mainCategory.str_name;
                        category.cost = CommonUtils.formatMoney(mainCategory.d_cost_total);
                        ArrayList<PriceItem> pis = new ArrayList<>();
                        List<ErpAppQuoterSecondData> categoryItems = mainCategory.rpt_msg_second_data;
                        if (!CommonUtils.isEmpty(categoryItems)) {
                            for (ErpAppQuoterSecondData categoryItem : categoryItems) {
                                PriceItem pseudoItem = new PriceItem();
                                pseudoItem.quantity = 0;
                                pseudoItem.expanded = 0;
                                pseudoItem.unit = categoryItem.str_name;
                                // The header is skipped when the group name is empty, but that
                                // group's items are still added, so they directly follow the
                                // previous group's items.
                                if (!TextUtils.isEmpty(categoryItem.str_name)) {
                                    pis.add(pseudoItem);
                                }
                                List<ErpAppQuoterThirdData> items = categoryItem.rpt_msg_third_data;
                                if (!CommonUtils.isEmpty(items)) {
                                    PriceItem pi;
                                    for (ErpAppQuoterThirdData item : items) {
                                        pi = new PriceItem();
                                        pi.unit = categoryItem.str_name;
                                        pi.title = item.str_name;
                                        pi.subtitle = item.str_description;
                                        if ("赠送项目".equals(categoryItem.str_name)) {
                                            pi.sequence = 1;
                                        } else {
                                            pi.sequence = 0;
                                        }
                                        pi.price = item.str_comment;
                                        fillSkuDetails(pi, item.msg_material_sku);
                                        pi.quantity = 1;
                                        pi.expanded = 0;
                                        pis.add(pi);
                                    }
                                }
                            }
                            category.items = pis;
                        }
                        categories.add(category);
                    }
                }
            }
        }
        approval.setItems(categories);
        return approval;
    }

    /**
     * With a SKU that has a non-empty name, selected follows the discount flag, remark gets the
     * main SKU text, and labels get that text plus one text per sub-SKU. Otherwise selected is
     * false, remark is empty and labels are left unchanged.
     */
    private void fillSkuDetails(PriceItem pi, MaterialSku sku) {
        if (sku != null && !TextUtils.isEmpty(sku.str_sku_name)) {
            pi.selected = sku.b_is_discount;
            // Each text has four fixed lines followed by one "key: value" line per attribute. The
            // newline goes before the first attribute and between attributes, so there is no
            // trailing newline: attributes (color, white) and (size, 2m) add "\ncolor:
            // white\nsize: 2m".
            String detail = String.format(Locale.CHINA, "名称: %s\n品牌: %s\n型号: %s\n规格: %s", sku.str_sku_name, sku.str_brand_name,
                    sku.str_model, sku.str_specification);
            List<StrStrPair> attrs = sku.rpt_msg_attribute;
            StrStrPair pair;
            for (int i = 0; i < attrs.size(); i++) {
                pair = attrs.get(i);
                if (i == 0) {
                    detail += "\n";
                }
                if (i == attrs.size() - 1) {
                    detail += String.format(Locale.CHINA, "%s: %s", pair.str_key, pair.str_value);
                } else {
                    detail += String.format(Locale.CHINA, "%s: %s\n", pair.str_key, pair.str_value);
                }
            }
            pi.remark = detail;
            ArrayList<String> skuDetails = new ArrayList<>();
            skuDetails.add(detail);
            // Sub-SKUs use the same format without the empty-name check, and each adds one labels
            // entry after the main SKU's entry.
            if (sku.rpt_msg_sub_sku != null && sku.rpt_msg_sub_sku.size() > 0) {
                for (MaterialSku subSku : sku.rpt_msg_sub_sku) {
                    String subDetail = String.format(Locale.CHINA, "名称: %s\n品牌: %s\n型号: %s\n规格: %s", subSku.str_sku_name, subSku.str_brand_name,
                            subSku.str_model, subSku.str_specification);
                    List<StrStrPair> subAttrs = subSku.rpt_msg_attribute;
                    StrStrPair pair1;
                    for (int i = 0; i < subAttrs.size(); i++) {
                        pair1 = subAttrs.get(i);
                        if (i == 0) {
                            subDetail += "\n";
                        }
                        if (i == subAttrs.size() - 1) {
                            subDetail += String.format(Locale.CHINA, "%s: %s", pair1.str_key, pair1.str_value);
                        } else {
                            subDetail += String.format(Locale.CHINA, "%s: %s\n", pair1.str_key, pair1.str_value);
                        }
                    }
                    skuDetails.add(subDetail);
                }
            }
            pi.labels = skuDetails;
        } else {
            pi.selected = false;
            pi.remark = "";
        }
    }

}
