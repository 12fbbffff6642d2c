/*
 * Loads the confirmation data for a customised SKU and builds a three-entry list of approval
 * drafts for a callback. request sends the DataRequest through RequestManager and ignores results
 * whose request type differs. A matching body is mapped on TaskExecutor into three drafts: a
 * sponsor draft, a project draft and a material draft. The material draft flattens a three-level
 * category tree into PriceCategory and PriceItem objects, and fillSkuInfo renders SKU details into
 * multi-line text. Errors follow the same prompt-first mapping to codes 1001, 1002 and 1003 used
 * by the design-plan task.
 */
package com.alteza.change.biz.approval.confirm;

import android.os.Bundle;
import android.text.TextUtils;

import com.alteza.change.R;
import com.alteza.change.biz.approval.model.ApprovalDraft;
import com.alteza.change.biz.approval.model.DepartmentInfo;
import com.alteza.change.biz.approval.model.ProjectInfo2;
import com.alteza.change.biz.material.request.RequestHandler;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.request.DataRequestCallbacks;
import com.alteza.common.lib.task.TaskExecutor;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.net.request.ApiConstants;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.common.toast.AppHelper;
import com.alteza.gjjmiddleware.biz.project.price.PriceCategory;
import com.alteza.gjjmiddleware.biz.project.price.PriceItem;

import gjj.common.Header;
import gjj.common.StrStrPair;
import gjj.erp_app.erp_app_api.ErpAppCustomizeSkuConfirmInfoRsp;
import gjj.erp_app.erp_app_api.ErpAppMainCategory;
import gjj.erp_app.erp_app_api.ErpAppProjectCommonInfo;
import gjj.erp_app.erp_app_api.ErpAppQuoterSecondData;
import gjj.erp_app.erp_app_api.ErpAppQuoterThirdData;

import java.util.ArrayList;
import java.util.List;

public class ProjectApprovalLoader implements RequestHandler<DataRequest, List<ApprovalDraft>> {

    @Override
    public void request(final DataRequest req, final Callback<List<ApprovalDraft>> callback) {
        // Each call registers a fresh listener that closes over req and callback; a matching
        // finished response produces either onSuccess or onError, never both.
        RequestManager.getInstance().execute(req, new DataRequestCallbacks.RequestListener() {
            @Override
            public void onRequestFinished(DataRequest request, final Bundle bundle) {
                String tag = request.getRequestType();
                // Only handle the response that belongs to the request issued here
                if (!req.getRequestType().equals(tag))
                    return;

                // The mapping runs as a TaskExecutor job, so onSuccess and the no-data error are
                // delivered from that job, while onRequestError calls the callback directly from
                // the listener.
                TaskExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        ErpAppCustomizeSkuConfirmInfoRsp rsp =
                                (ErpAppCustomizeSkuConfirmInfoRsp) bundle.getSerializable("rsp.body");
                        if (rsp == null) {
                            callback.onError("服务器暂无数据！", 1001);
                        } else {
                            // Entries are always added in priority order 1, 2, 3 (sponsor,
                            // project, materials), so list index plus one equals the draft's
                            // priority.
                            List<ApprovalDraft> items = new ArrayList<>();
                            items.add(buildSponsorItem(rsp));
                            items.add(buildProjectItem(rsp.msg_project_info));
                            items.add(buildMaterialItem(rsp.rpt_msg_main_category));
                            callback.onSuccess(items);
                        }
                    }
                });
            }

            @Override
            public void onRequestError(DataRequest request, Bundle bundle, int error, int errorCode) {
                // A non-empty header prompt is reported as 1003; otherwise offline maps to 1002,
                // timeout to 1003, and parse failure or any other error to 1001.
                Header header = (Header) bundle.getSerializable("rsp.header");
                if (null != header && !TextUtils.isEmpty(header.str_prompt)) {
                    callback.onError(header.str_prompt, 1003);
                } else {
                    if (error == ApiConstants.ErrorCode.ERROR_NETWORK_UNAVAILABLE.getCode()) {
                        callback.onError(AppHelper.getString(com.alteza.gjjmiddleware.R.string.tips_offline_model), 1002);
                    } else if (error == ApiConstants.ErrorCode.ERROR_REQUEST_TIME_OUT.getCode()) {
                        callback.onError(AppHelper.getString(com.alteza.gjjmiddleware.R.string.tips_server_connection_time_out), 1003);
                    } else if (error == ApiConstants.ErrorCode.ERROR_PARSE_RESPONSE_FAIL.getCode()) {
                        callback.onError(AppHelper.getString(com.alteza.gjjmiddleware.R.string.tips_parse_fail), 1001);
                    } else {
                        callback.onError(AppHelper.getString(com.alteza.gjjmiddleware.R.string.tips_load_data_error), 1001);
                    }
                }
            }
        });
    }

    /**
     * Same DepartmentInfo slot packing as the design-plan sponsor, but with the sponsor label
     * string and the sponsor drawable.
     */
    private ApprovalDraft buildSponsorItem(ErpAppCustomizeSkuConfirmInfoRsp rsp) {
        ApprovalDraft item = new ApprovalDraft();
        item.setPriority(1);

        DepartmentInfo department = new DepartmentInfo();
        department.setCode(rsp.str_sponsor_name);
        department.setName(rsp.str_sponsor_photo);
        department.setManager("");
        department.setPhone(AppHelper.getString(R.string.label_sponsor));
        department.setLevel(R.drawable.rect_top_radius_sponsor);
        item.setDepartment(department);
        return item;
    }

    /**
     * Unlike the design-plan project record, owner takes the server-supplied str_type_name
     * directly, and no style description or plan file is set.
     */
    private ApprovalDraft buildProjectItem(ErpAppProjectCommonInfo info) {
        ApprovalDraft item = new ApprovalDraft();
        item.setPriority(2);

        ProjectInfo2 project = new ProjectInfo2();
        project.setTitle("项目信息");
        project.setProjectName(info.str_name);
        project.setStatusName(info.str_status_name);
        project.setCustomerName(info.str_customer_name);
        project.setCustomerMobile(info.str_customer_mobile);
        project.setCode(info.str_layout_name);
        project.setAddress(AppHelper.getFormattedString(R.string.format_house_area, new Object[]{info.d_house_area}));
        project.setRemark(String.valueOf(info.d_quote_amount));
        project.setOwner(info.str_type_name);
        item.setProject(project);
        return item;
    }

    /**
     * Maps 1 and 2 to two fixed labels and every other value to the fallback label.
     */
    private String getStyleName(Integer type) {
        return type == 1 ? "个性化" : type == 2 ? "臻品家" : "未知";
    }

    /**
     * Builds the priority-3 draft: one PriceCategory (type 2) per main category, with formatted
     * cost total. Its items list holds second-level header rows and third-level detail rows in
     * server order. Example: a category whose first group is named with three children and whose
     * second group is unnamed with one child yields five items: a header, three rows, then one
     * row.
     */
    private ApprovalDraft buildMaterialItem(List<ErpAppMainCategory> data) {
        ApprovalDraft item = new ApprovalDraft();
        item.setPriority(3);

        ArrayList<PriceCategory> categories = new ArrayList<>();
        if (!CommonUtils.isEmpty(data)) {
            for (ErpAppMainCategory category : data) {
                PriceCategory material = new PriceCategory();
                material.type = 2;
                material.name = category.str_name;
                material.cost = CommonUtils.formatMoney(category.d_cost_total);
                ArrayList<PriceItem> items = new ArrayList<>();

                List<ErpAppQuoterSecondData> secondData = category.rpt_msg_second_data;
                // items is assigned to the category only when the category has second-level data;
                // otherwise material.items keeps PriceCategory's default.
                if (!CommonUtils.isEmpty(secondData)) {
                    for (ErpAppQuoterSecondData secondItem : secondData) {
                        // Header row for a second-level group: quantity 0 marks it as a header,
                        // and its group name is kept in unit.
                        PriceItem sprice = new PriceItem();
                        sprice.quantity = 0;
                        sprice.expanded = 0;
                        sprice.unit = secondItem.str_name;
                        // Groups with an empty name get no header row, but their third-level
                        // children are still added below.
                        if (!TextUtils.isEmpty(secondItem.str_name)) {
                            items.add(sprice);
                        }

                        List<ErpAppQuoterThirdData> thirdData = secondItem.rpt_msg_third_data;
                        if (!CommonUtils.isEmpty(thirdData)) {
                            for (ErpAppQuoterThirdData data1 : thirdData) {
                                // Detail row: it inherits the parent group's name in unit, takes
                                // title, subtitle and attribute text from the third-level entry,
                                // and uses quantity 1 to distinguish it from a header.
                                PriceItem price = new PriceItem();

                                price.unit = secondItem.str_name;
                                price.title = data1.str_name;
                                price.subtitle = data1.str_description;
                                price.price = data1.str_attributes;
                                fillSkuInfo(price, data1.msg_material_sku);
                                price.quantity = 1;
                                price.expanded = 0;
                                items.add(price);
                            }
                        }
                    }
                    material.items = items;
                }
                categories.add(material);
            }
        }
        item.setItems(categories);
        return item;
    }

    /**
     * Fills selected, remark and labels from the SKU. Without a SKU or with an empty SKU name,
     * only selected (false) and remark (empty) are reset, and labels is left untouched.
     */
    private void fillSkuInfo(PriceItem data, ErpAppQuoterThirdData.MaterialSku info) {
        if (null != info && !TextUtils.isEmpty(info.str_sku_name)) {
            data.selected = info.b_is_discount;
            // The text is four labelled lines for name, brand, model and specification, with no
            // trailing newline.
            StringBuilder builder = new StringBuilder();
            builder.append("名称: ").append(info.str_sku_name).append("\n");
            builder.append("品牌: ").append(info.str_brand_name).append("\n");
            builder.append("型号: ").append(info.str_model).append("\n");
            builder.append("规格: ").append(info.str_specification);

            List<StrStrPair> pair = info.rpt_msg_attribute;
            // Attributes start on a new line after the specification, and every attribute except
            // the last ends with a newline. With pairs (a,1) and (b,2), the text ends "…spec\na:
            // 1\nb: 2".
            for (int i = 0; i < pair.size(); i++) {
                StrStrPair tmp = pair.get(i);
                if (i == 0) {
                    builder.append("\n");
                }

                if (i == pair.size() - 1) {
                    builder.append(tmp.str_key).append(": ").append(tmp.str_value);
                } else {
                    builder.append(tmp.str_key).append(": ").append(tmp.str_value).append("\n");
                }
            }
            data.remark = builder.toString();

            // labels[0] repeats the main SKU text; then one entry per sub-SKU is appended in
            // server order.
            ArrayList<String> labels = new ArrayList<>();
            labels.add(builder.toString());

            if (info.rpt_msg_sub_sku != null && info.rpt_msg_sub_sku.size() > 0) {
                // Each sub-SKU text is built with the same four-line layout and attribute joining
                // as the main SKU.
                for (ErpAppQuoterThirdData.MaterialSku subSku : info.rpt_msg_sub_sku) {
                    StringBuilder subBuilder = new StringBuilder();
                    subBuilder.append("名称: ").append(subSku.str_sku_name).append("\n");
                    subBuilder.append("品牌: ").append(subSku.str_brand_name).append("\n");
                    subBuilder.append("型号: ").append(subSku.str_model).append("\n");
                    subBuilder.append("规格: ").append(subSku.str_specification);
                    List<StrStrPair> subAttr = subSku.rpt_msg_attribute;

                    for (int i = 0; i < subAttr.size(); i++) {
                        StrStrPair tmp = subAttr.get(i);
                        if (i == 0) {
                            subBuilder.append("\n");
                        }
                        if (i == subAttr.size() - 1) {
                            subBuilder.append(tmp.str_key).append(": ").append(tmp.str_value);
                        } else {
                            subBuilder.append(tmp.str_key).append(": ").append(tmp.str_value).append("\n");
                        }
                    }

                    labels.add(subBuilder.toString());
                }
            }
            data.labels = labels;
        } else {
            data.selected = false;
            data.remark = "";
        }
    }
}
