/*
 * Turns a project's funds response into the flat row list that PayAdapter shows. addProject
 * appends, in order, one header row (code 4) with the project name and total, one row (code 3) per
 * fund period, and one spacer row (code 5). addProjects repeats this for several projects into the
 * same list. Shared static text spans, sized using AppHelper's context, are also kept here.
 */
package com.alteza.pm.biz.pay;

import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;

import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.toast.AppHelper;
import com.alteza.pm.R;

import gjj.erp.construction.construction_erp.ApprovalProgress;
import gjj.gplatform.finance.finance_api.FinanceStatus;
import gjj.pm_app.pm_app_api.PmAppFundsInfo;
import gjj.pm_app.pm_app_api.PmAppProjectFundsInfo;

import java.util.ArrayList;
import java.util.List;

public class ProjectFundItemBuilder {
    /**
     * These spans are built in the static initializer, so AppHelper.getContext() must already be
     * usable when the class is first touched. Every user shares the same span instances.
     */
    public static AbsoluteSizeSpan headerSizeSpan = new AbsoluteSizeSpan(CommonUtils.pxToDip(AppHelper.getContext(), CommonUtils.scaleSize(25.0F)), true);
    public static AbsoluteSizeSpan titleSizeSpan = new AbsoluteSizeSpan(CommonUtils.pxToDip(AppHelper.getContext(), CommonUtils.scaleSize(16.0F)), true);
    public static AbsoluteSizeSpan bodySizeSpan = new AbsoluteSizeSpan(CommonUtils.pxToDip(AppHelper.getContext(), CommonUtils.scaleSize(14.0F)), true);
    public static AbsoluteSizeSpan captionSizeSpan = new AbsoluteSizeSpan(CommonUtils.pxToDip(AppHelper.getContext(), CommonUtils.scaleSize(12.0F)), true);
    public static StyleSpan boldStyleSpan = new StyleSpan(android.graphics.Typeface.BOLD);

    /**
     * Appends to the given list and returns that same list instead of a new one.
     */
    public static List<FundInfoItem> addProjects(List<FundInfoItem> result, List<PmAppProjectFundsInfo> list) {
        for (PmAppProjectFundsInfo info : list) {
            ProjectFundItemBuilder.addProject(result, info);
        }
        return result;
    }

    /**
     * For example, a project with two fund periods adds four rows: header, two funds, spacer. With
     * no periods it adds only the header and the spacer.
     */
    public static void addProject(List<FundInfoItem> result, PmAppProjectFundsInfo info) {
        // 工程名字
        {
            FundInfoItem item = new FundInfoItem();
            item.code = 4;
            item.projectName = info.str_project_name;
            item.projectId = info.str_pid;
            // The header marks the total as provisional as soon as one fund is neither paid nor
            // received. An empty fund list keeps the plain summary.
            boolean underReview = false;
            for (PmAppFundsInfo appFundsInfo : info.rpt_msg_funds_info) {
                if (appFundsInfo.ui_status != FinanceStatus.FINANCE_STATUS_HAS_BEEN_PAID.getValue()
                        && appFundsInfo.ui_status != FinanceStatus.FINANCE_STATUS_RECEIVED.getValue()) {
                    underReview = true;
                    break;
                }
            }
            if (underReview) {
                item.moneySummary = AppHelper.getFormattedString(R.string.payment_summary_money_probably, new Object[]{CommonUtils.formatMoney(info.d_total_amount)});
            } else {
                item.moneySummary = AppHelper.getFormattedString(R.string.payment_summary_money, new Object[]{CommonUtils.formatMoney(info.d_total_amount)});
            }
            result.add(item);
        }

        // 插入款项
        for (PmAppFundsInfo appFundsInfo : info.rpt_msg_funds_info) {
            FundInfoItem item = new FundInfoItem();
            item.code = 3;
            item.projectId = info.str_pid;
            item.projectStatus = info.ui_project_status;
            item.fundsStatus = appFundsInfo.ui_status;
            item.periodId = appFundsInfo.ui_period_id;
            item.gainedMoney = appFundsInfo.d_actual_gained_money;

            List<ApprovalProgress> progressList = new ArrayList<>();
            // Each row gets zero, one or two progress entries, with the phase message first; empty
            // messages are skipped.
            if (!TextUtils.isEmpty(appFundsInfo.str_phase_msg)) {
                progressList.add(new ApprovalProgress(appFundsInfo.ui_phase_status, appFundsInfo.str_phase_msg, 0, ""));
            }
            if (!TextUtils.isEmpty(appFundsInfo.str_received_msg)) {
                progressList.add(new ApprovalProgress(appFundsInfo.ui_total_received_rate_status, appFundsInfo.str_received_msg, 0, ""));
            }
            item.progressList = progressList;
            result.add(item);
        }

        // space
        {
            FundInfoItem spaceItem = new FundInfoItem();
            spaceItem.code = 5;
            result.add(spaceItem);
        }
    }


}
