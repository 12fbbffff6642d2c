/*
 * Pairs an ErpAppAssignInfo with an int position id. Both are public fields set by the constructor
 * and can be reassigned afterwards.
 */
package com.alteza.gjjmiddleware.biz.model;

import gjj.erp_app.erp_app_api.ErpAppAssignInfo;

/**
 * 选中了某个岗位的审批人员；positionId 是该岗位的职位类型
 */
public class StaffSelectedEvent {
    public ErpAppAssignInfo staff;
    public int positionId;

    public StaffSelectedEvent(ErpAppAssignInfo staff, int positionId) {
        this.staff = staff;
        this.positionId = positionId;
    }
}
