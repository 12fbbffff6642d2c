/*
 * Sends the quotation confirmation request through RequestManager with a
 * QuotationApprovalCallback. It also provides the three builders that ResultDispatcher3 calls:
 * sponsor (order 1), project (order 2) and quotation detail (order 4). The quotation builder
 * flattens categories, sub-categories and SKUs into one WorkPlaceData per category, each holding a
 * flat row list whose type field marks sub-category headers as 0 and SKU lines as 1.
 */
package com.alteza.change.biz.approval.confirm;

import android.text.TextUtils;

import com.alteza.change.ChangeR;
import com.alteza.change.biz.approval.model.ApprovalSubmission;
import com.alteza.change.biz.approval.model.DepartmentInfo;
import com.alteza.change.biz.approval.model.ProjectInfo2;
import com.alteza.change.biz.material.request.RequestHandler;
import com.alteza.common.toast.AppHelper;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.gjjmiddleware.biz.project.personality.QuotedPriceItem;
import com.alteza.gjjmiddleware.biz.project.personality.WorkPlaceData;

import gjj.erp_app.erp_app_api.ErpAppProjectCommonInfo;
import gjj.erp_app.erp_app_api.ErpAppQuotationConfirmInfoRsp;
import gjj.erp_app.erp_app_api.ErpAppQuoteCategory;
import gjj.erp_app.erp_app_api.ErpAppQuoteSku;
import gjj.erp_app.erp_app_api.ErpAppQuoteSubCategory;
import gjj.quoter.quoter_api.QuotationSummary;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 报价确认单 数据加载类
 */
public class QuotationApprovalLoader implements RequestHandler<DataRequest,List<ApprovalSubmission>> {

    @Override
    public void request(DataRequest dataRequest,Callback<List<ApprovalSubmission>> callback) {
        RequestManager.getInstance().execute(dataRequest, new QuotationApprovalCallback(this, dataRequest, callback));
    }

    /**
     * Uses the same slot packing as the abort sponsor flow: the photo goes into code, a fixed
     * description into phone and a view id into level. Manager is blank and the order is 1.
     */
    ApprovalSubmission buildSponsorFlow(ErpAppQuotationConfirmInfoRsp quotationConfirmInfoRsp){

        ApprovalSubmission submission = new ApprovalSubmission();
        submission.setOrder(1);

        DepartmentInfo departmentInfo = new DepartmentInfo();
        departmentInfo.setName(quotationConfirmInfoRsp.str_sponsor_name);
        departmentInfo.setCode(quotationConfirmInfoRsp.str_sponsor_photo);
        departmentInfo.setManager("");
        departmentInfo.setPhone(AppHelper.getString(ChangeR.string.quotation_sponsor_desc));
        departmentInfo.setLevel(ChangeR.id.quotation_sponsor_icon);

        submission.setDepartment(departmentInfo);

        return submission;
    }

    /**
     * Reads msg_project_info without a null check, so the response must carry project info.
     */
    final ApprovalSubmission buildProjectSubmission(ErpAppQuotationConfirmInfoRsp quotationConfirmInfoRsp){

        ErpAppProjectCommonInfo projectInfo = quotationConfirmInfoRsp.msg_project_info;

        ApprovalSubmission submission = new ApprovalSubmission();
        submission.setOrder(2);

        ProjectInfo2 projectInfo2 = new ProjectInfo2();
        projectInfo2.setTitle("项目信息");
        projectInfo2.setProjectName(projectInfo.str_name);
        projectInfo2.setStatusName(projectInfo.str_status_name);
        projectInfo2.setCustomerName(projectInfo.str_customer_name);
        projectInfo2.setCustomerMobile(projectInfo.str_customer_mobile);
        projectInfo2.setCode(projectInfo.str_layout_name);
        projectInfo2.setAddress(AppHelper.getFormattedString(ChangeR.string.house_area_format,projectInfo.d_house_area));
        // This pattern keeps at most two decimals, with no grouping and no trailing zeros.
        // Rounding is half-even, so 12345.678 becomes "12345.68" and 100.0 becomes "100".
        DecimalFormat decimalFormat = new DecimalFormat("###################.##");
        projectInfo2.setRemark(decimalFormat.format(projectInfo.d_quote_amount));
        projectInfo2.setOwner(projectInfo.str_type_name);
        // The detail file is attached only when the summary exists and its URL is non-empty. The
        // file name goes into area and the URL into notes. Otherwise both are left unset.
        if(quotationConfirmInfoRsp.msg_quotation != null
                && quotationConfirmInfoRsp.msg_quotation.msg_quotation_summary != null
                && !TextUtils.isEmpty(quotationConfirmInfoRsp.msg_quotation.msg_quotation_summary.str_detail_file_url)) {
            projectInfo2.setArea(quotationConfirmInfoRsp.msg_quotation.msg_quotation_summary.str_detail_file_name);
            projectInfo2.setNotes(quotationConfirmInfoRsp.msg_quotation.msg_quotation_summary.str_detail_file_url);
        }

        submission.setProject(projectInfo2);

        return submission;
    }

    /**
     * Returns a fixed label for 1, another for 2, and a fallback label for any other value.
     */
    private String getTypeName(Integer designerType){

        if(designerType == 1){
            return "个性化";
        } else if(designerType == 2){
            return "臻品家";
        } else {
            return "未知";
        }
    }

    /**
     * The order is set before the null check, so a response without a quotation still yields an
     * order-4 submission, just without members.
     */
    final ApprovalSubmission buildQuotationSubmission(ErpAppQuotationConfirmInfoRsp quotationConfirmInfoRsp){

        ApprovalSubmission submission = new ApprovalSubmission();
        submission.setOrder(4);
        if(quotationConfirmInfoRsp == null || quotationConfirmInfoRsp.msg_quotation == null){
            return submission;
        }

        QuotationSummary summary = quotationConfirmInfoRsp.msg_quotation.msg_quotation_summary;

        ArrayList<WorkPlaceData> workPlaces = new ArrayList<>();

        List<ErpAppQuoteCategory> quoteCategories = quotationConfirmInfoRsp.msg_quotation.rpt_quote_category;

        // Each category becomes one WorkPlaceData. Its rows list each sub-category header followed
        // by that sub-category's SKU rows. For example, 2 sub-categories with 3 SKUs each give 8
        // rows, typed 0,1,1,1,0,1,1,1.
        for(ErpAppQuoteCategory item:quoteCategories){

            ArrayList<QuotedPriceItem> quotedPricelist = new ArrayList<>();

            WorkPlaceData workPlaceData = new WorkPlaceData();
            workPlaceData.mainName = item.str_category_name;
            // Totals, prices and quantities are formatted only when present; a null leaves the
            // matching field unset instead of showing a value.
            if(item.d_total != null) {
                workPlaceData.mainPrice = CommonUtils.formatMoney(item.d_total);
            }

            List<ErpAppQuoteSubCategory> subCategories = item.rpt_sub_category;
            for (ErpAppQuoteSubCategory subItem : subCategories) {
                QuotedPriceItem subCateItem = new QuotedPriceItem();
                // 0: 子分类行
                subCateItem.type = 0;
                subCateItem.categoryName = subItem.str_category_name;

                if(subItem.d_total!= null) {
                    subCateItem.subTotal = CommonUtils.formatMoney(subItem.d_total);
                }

                quotedPricelist.add(subCateItem);

                List<ErpAppQuoteSku> skus = subItem.rpt_quote_sku;
                for (ErpAppQuoteSku sku : skus) {
                    QuotedPriceItem quotedPriceItem = new QuotedPriceItem();

                    // 1: 报价明细行
                    quotedPriceItem.type = 1;

                    if (sku.d_quota_quantity != null) {
                        // Quantities use formatQuantity, while prices and totals use formatMoney.
                        quotedPriceItem.quantity = CommonUtils.formatQuantity(sku.d_quota_quantity);
                    }
                    quotedPriceItem.unit = sku.ui_quota_unit;
                    quotedPriceItem.productName = sku.str_product_name;
                    quotedPriceItem.skuName = sku.str_sku_name;
                    if(sku.d_quota_price != null) {
                        quotedPriceItem.quotaPrice = CommonUtils.formatMoney(sku.d_quota_price);
                    }
                    quotedPriceItem.description = sku.str_description;

                    if(sku.d_total != null) {
                        quotedPriceItem.total = CommonUtils.formatMoney(sku.d_total);
                    }

                    quotedPricelist.add(quotedPriceItem);
                }
            }

            workPlaceData.items = quotedPricelist;
            workPlaces.add(workPlaceData);
        }

        // Categories keep the order in which the response lists them.
        submission.setMembers(workPlaces);

        return submission;

    }

}
