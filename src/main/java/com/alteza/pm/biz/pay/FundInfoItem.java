/*
 * Holds one row of the payment list: a project header, a single fund period with its approval
 * progress lines, or a spacer. All three kinds share one flat set of public fields, which
 * ProjectFundItemBuilder fills.
 */
package com.alteza.pm.biz.pay;

import com.alteza.pm.biz.base.BaseRecord;

import gjj.erp.construction.construction_erp.ApprovalProgress;

import java.util.List;

public class FundInfoItem extends BaseRecord {
    public String remark;

    public String projectId;
    public int projectStatus;
    public String projectName;
    public String moneySummary;

    public int fundsStatus;
    public int periodId;
    public double totalAmount;
    public double pendingAmount;
    public double receivedAmount;
    public double gainedMoney;

    public List<ApprovalProgress> progressList;
}
