/*
 * Sends an engineering-change detail request and turns the parts of its response into display
 * Sections. request wraps this loader in a MaterialDetailListener. When the response arrives,
 * LoadTask calls the build methods, and each one converts one part into a Section with Rows; the
 * change and cost sections also nest CostItem and MaterialListItem entries. summary and
 * confirmations are written during that build, so they reflect the latest completed load.
 */
package com.alteza.change.biz.material.request;

import android.text.TextUtils;

import com.alteza.change.R;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.common.toast.AppHelper;

import gjj.user_app.user_app_comm.EngineeringChangeConfirmation;
import gjj.user_app.user_app_comm.EngineeringChangeCost;
import gjj.user_app.user_app_comm.EngineeringChangeSummary;
import gjj.user_app.user_app_comm.EngineeringProductBaseSummary;
import gjj.user_app.user_app_comm.EngineeringProductChildSummary;
import gjj.user_app.user_app_comm.EngineeringProductSummary;
import gjj.user_app.user_app_comm.ProjectRelatedContacts;
import gjj.user_app.user_app_comm.UndertakePeopleSummary;

import com.alteza.change.biz.material.model.CostItem;
import com.alteza.change.biz.material.model.ItemType;
import com.alteza.change.biz.material.model.MaterialListItem;
import com.alteza.change.biz.material.model.Row;
import com.alteza.change.biz.material.model.Section;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class MaterialDetailLoader implements RequestHandler<DataRequest, List<Section>> {

    /**
     * Set by LoadTask before the sections are built; null until the first successful load.
     */
    public EngineeringChangeSummary summary;
    /**
     * Overwritten by every buildStatus call.
     */
    public List<EngineeringChangeConfirmation> confirmations;
    // Edition flags passed to buildImpactPeriod; kindFull hides the per-part rows
    int kindNone = 0;
    int kindMain = 1;
    int kindFull = 2;

    @Override
    public void request(DataRequest request, Callback<List<Section>> callback) {
        // The listener gets this loader so the later LoadTask can call its build methods and store
        // results on it; the callback is invoked only from the listener or LoadTask.
        RequestManager.getInstance().send(request, new MaterialDetailListener(this, request, callback));
    }

    /**
     * A null summary returns the Section with rows still null. Otherwise the rows go name, the
     * optional letter-number row, code, creation time, then reason.
     */
    Section buildBasicInfo(EngineeringChangeSummary summary) {
        Section section = new Section("\u57fa\u672c\u4fe1\u606f", "", 1);
        List<Row> rows = new ArrayList<>();
        if (summary != null) {
            Row nameRow = new Row("\u53d8\u66f4\u5355\u540d\u79f0", summary.str_change_name, 5);
            Row codeRow = new Row("\u53d8\u66f4\u5355\u5355\u53f7", summary.str_change_code, 5);
            Row timeRow = new Row("\u751f\u6210\u65f6\u95f4", CommonUtils.formatTime((long) summary.ui_create_time.intValue()), 5);
            Row reasonRow = new Row("\u53d8\u66f4\u539f\u56e0", summary.str_description, 4);

            rows.add(nameRow);
            // The letter-number row needs both a non-empty str_wid and canShowLetterNumber();
            // commas become line breaks, so "a,b" shows as two lines.
            if (!TextUtils.isEmpty(summary.str_wid)) {
                if (CommonUtils.canShowLetterNumber()) {
                    Row letterNumberRow = new Row("\u8054\u7cfb\u51fd\u7f16\u53f7", summary.str_wid.replace(",", "\n"), 5);
                    rows.add(letterNumberRow);
                }
            }
            rows.add(codeRow);
            rows.add(timeRow);
            rows.add(reasonRow);
            section.setRows(rows);
        }
        return section;
    }

    /**
     * The subtitle is totalDays plus a fixed suffix, so 7 gives "7" and then that suffix. When app
     * equals kindFull the Section has no rows. Otherwise it gets a construction row, preceded by a
     * material row unless the project type is 1, and summary must then be non-null.
     */
    final Section buildImpactPeriod(int app, int totalDays, int materialDays, int constructDays, EngineeringChangeSummary summary) {
        Section section = new Section("\u603b\u5f71\u54cd\u5de5\u671f", totalDays + "\u5929", 4);
        if (app != kindFull) {
            List<Row> rows = new ArrayList<>();
            Row materialRow = new Row("\u4e3b\u6750\u5f71\u54cd", materialDays + "\u5929", 5);
            Row constructRow = new Row("\u65bd\u5de5\u5f71\u54cd", constructDays + "\u5929", 5);

            if (summary.ui_project_type.intValue() != 1) {
                rows.add(materialRow);
            }

            rows.add(constructRow);

            section.setRows(rows);
        }
        return section;
    }

    /**
     * Returns a Section whose subtitle is the status text and that has no rows, whatever the list
     * holds.
     */
    Section buildStatus(List<EngineeringChangeConfirmation> confirmations, String status) {
        this.confirmations = confirmations;
        Section section = new Section("\u53d8\u66f4\u5355\u72b6\u6001", status, 2);
        if (CommonUtils.isEmpty(confirmations)) {
        }
        return section;
    }

    /**
     * Each contact becomes one Row labelled from change_contact_role, indexed by the role enum
     * value, with the phone number as value; that value must be a valid index into the array. An
     * empty or null list leaves rows null.
     */
    Section buildContacts(List<ProjectRelatedContacts> summaries) {
        Section section = new Section("\u76f8\u5173\u8054\u7cfb\u4eba", "", 1);
        if (!CommonUtils.isEmpty(summaries)) {
            List<Row> rows = new ArrayList<>();
            String[] roles = AppHelper.getContext().getResources().getStringArray(R.array.change_contact_role);
            if (CommonUtils.isEmpty(summaries)) {
            } else {
                for (ProjectRelatedContacts contacts : summaries) {
                    rows.add(new Row(roles[contacts.e_engineering_change_contact_role_type.getValue()], contacts.str_phone, 3));
                }
            }
            section.setRows(rows);
        }
        return section;
    }

    /**
     * A null cost still yields a Section with a zero total and no rows. Otherwise a fee-detail Row
     * is always added, followed by a per-person Row when persons is non-empty, and persons must
     * then be non-null.
     */
    final Section buildCost(EngineeringChangeCost cost, List<UndertakePeopleSummary> persons, EngineeringChangeSummary summary) {
        double money = 0;
        if (cost != null) {
            money = cost.d_amount.doubleValue();
        }
        Section section = new Section("\u53d8\u66f4\u91d1\u989d", "\u5408\u8ba1" + formatMoney(money), 3);
        if (cost != null) {
            List<Row> rows = new ArrayList<>();
            Row feesRows = new Row("\u8d39\u7528\u660e\u7ec6", "", 1);
            CostItem fee1 = new CostItem("\u76f4\u63a5\u5de5\u7a0b\u8d39\u7528(\u4e0d\u542b\u4e3b\u6750\u6298\u73b0)", formatMoney(cost.d_engineering_fee.doubleValue()), "", ItemType.KIND_COST);
            CostItem fee2 = new CostItem("\u7ba1\u7406\u8d39", formatMoney(cost.d_manage_fee.doubleValue()), "", ItemType.KIND_COST);
            final CostItem fee3 = new CostItem("\u4e3b\u6750\u914d\u9001\u8d39", formatMoney(cost.d_delivery_fee.doubleValue()), "", ItemType.KIND_COST);
            final CostItem fee4 = new CostItem("\u7a0e\u91d1", formatMoney(cost.d_tax_fee.doubleValue()), "", ItemType.KIND_COST);
            final CostItem fee5 = new CostItem("\u4e3b\u6750\u6298\u73b0\u8d39", formatMoney(cost.d_discount_total.doubleValue()), "", ItemType.KIND_COST);
            final CostItem fee6 = new CostItem("\u6750\u6599\u642c\u8fd0\u8d39", formatMoney(cost.d_material_carry_fee.doubleValue()), "", ItemType.KIND_COST);
            final CostItem fee7 = new CostItem("\u5783\u573e\u6e05\u8fd0\u8d39", formatMoney(cost.d_garbage_truck_fee.doubleValue()), "", ItemType.KIND_COST);
            List<CostItem> feesItem = new ArrayList<>();

            // Project type 1 lists fee1 (renamed), material carry, garbage truck, manage and tax
            // fees. Every other type lists fee1, delivery, manage, tax and discount fees.
            if (summary.ui_project_type.intValue() == 1) {
                fee1.setName("\u76f4\u63a5\u5de5\u7a0b\u8d39\u7528");
                feesItem.add(fee1);
                feesItem.add(fee6);
                feesItem.add(fee7);
                feesItem.add(fee2);
                feesItem.add(fee4);
            } else {
                feesItem.add(fee1);
                feesItem.add(fee3);
                feesItem.add(fee2);
                feesItem.add(fee4);
                feesItem.add(fee5);
            }
            feesRows.setItems(feesItem);
            rows.add(feesRows);

            if (persons.size() > 0) {
                Row personsRows = new Row("\u5404\u4eba\u5458\u627f\u62c5", "", 1);
                List<CostItem> personsItems = new ArrayList<>();
                for (UndertakePeopleSummary person : persons) {
                    personsItems.add(new CostItem(person.str_role_name, formatMoney(person.d_money.doubleValue()), person.str_remarks, ItemType.KIND_COST));
                }
                personsRows.setItems(personsItems);
                rows.add(personsRows);
            }
            section.setRows(rows);
        }
        return section;
    }

    /**
     * One Row per base summary, labelled from change_product_data_type with its formatted amount
     * as value. Under it, each child summary becomes a KIND_CHILD CostItem titled with the
     * change_product_child_type label plus an add or subtract suffix chosen by b_add. Its products
     * become MaterialListItems. An empty list leaves rows null.
     */
    Section buildChanges(List<EngineeringProductBaseSummary> summaries, double money) {

        // Both arrays are indexed with the same data-type value, so they need matching order and
        // length.
        String[] cMap = AppHelper.getContext().getResources().getStringArray(R.array.change_product_data_type);
        String[] cChildMap = AppHelper.getContext().getResources().getStringArray(R.array.change_product_child_type);
        Section section = new Section("\u53d8\u66f4\u8be6\u60c5", "", 3);
        if (!CommonUtils.isEmpty(summaries)) {
            List<Row> rows = new ArrayList<>();
            double moneys = 0.0;
            for (EngineeringProductBaseSummary summary : summaries) {
                Row change = new Row(cMap[summary.msg_engineering_product_data_type.getValue()], formatMoney(summary.d_amount.doubleValue()), 2);
                moneys = moneys + summary.d_amount.doubleValue();


                String childName = cChildMap[summary.msg_engineering_product_data_type.getValue()];
                List<EngineeringProductChildSummary> list = summary.rpt_engineering_product_child_summary;
                List<CostItem> costItems = new ArrayList<>();
                for (EngineeringProductChildSummary eSummary : list) {
                    StringBuilder title = new StringBuilder();
                    if (eSummary.b_add) {
                        title.append(childName + "\u589e\u9879");
                    } else {
                        title.append(childName + "\u51cf\u9879");
                    }
                    CostItem costItem = new CostItem(title.toString(), "", "", ItemType.KIND_CHILD);
                    List<EngineeringProductSummary> pSummaries = eSummary.rpt_engineering_product_summary;
                    if (!CommonUtils.isEmpty(pSummaries)) {
                        List<MaterialListItem> items = new ArrayList<>();
                        for (EngineeringProductSummary pSummary : pSummaries) {
                            MaterialListItem item = new MaterialListItem(pSummary.str_engineering_product_name, formatMoney(pSummary.d_amount.doubleValue()), pSummary.str_attribute);
                            // The SKU's discount flag is copied and the SKU attached only when the
                            // product has a SKU with a non-empty name; otherwise discount is false
                            // and no SKU is set.
                            if (pSummary.msg_material_sku != null && !TextUtils.isEmpty(pSummary.msg_material_sku.str_name)) {
                                item.setDiscount(pSummary.msg_material_sku.b_is_discount.booleanValue());
                                item.setMaterial(pSummary.msg_material_sku);
                            } else {
                                item.setDiscount(false);
                            }
                            items.add(item);

                        }
                        costItem.setChildren(items);
                    }
                    costItems.add(costItem);
                }
                change.setItems(costItems);
                rows.add(change);
            }

            section.setRows(rows);
        }
        return section;
    }

    /**
     * Rounds half-up (BigDecimal mode 4) to two decimals and appends the result as a double after
     * a fixed prefix: 1234.567 gives 1234.57, while 12.5 stays 12.5 with no trailing zero. The
     * BigDecimal takes the exact binary value of the double, so 2.675 rounds to 2.67.
     */
    private String formatMoney(double money) {
        BigDecimal decimal = new BigDecimal(money);
        StringBuilder builder = new StringBuilder();
        builder.append("\u00a5 ").append(decimal.setScale(2, 4).doubleValue());
        return builder.toString();
    }
}
