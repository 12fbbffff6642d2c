/*
 * Serializable holder for one stop-work application's detail: its identifiers, dates, delay days,
 * status, completion flag, remark and current audit step, plus two lists. auditFlows holds the
 * same StopApplyAuditFlowInfo element type that StopApplyAuditAdapter displays, and nodes holds
 * StopApplyItem records. The getters and setters read and store field values directly with no
 * checks, so the lists are shared by reference, not copied.
 */
package com.alteza.gjjmiddleware.biz.project.stopconstruction.data;

import gjj.pm_app.pm_app_comm.StopApplyAuditFlowInfo;

import java.io.Serializable;
import java.util.List;

/**
 * 停工申请详情
 */
public class StopApplyDetail implements Serializable {

    //停工编号
    String stopId;
    //项目编号
    String projectId;
    //项目名称
    String projectName;
    //延期天数
    int delayDays;
    //停工时间
    String startDate;
    //复工时间
    String endDate;
    //单据状态
    int status;
    //申请单流程是否完成
    boolean finished;
    //备注
    String remark;
    //当前审核节点位置
    int currentStep;

    //审核流程
    List<StopApplyAuditFlowInfo> auditFlows;
    //停工复工流程列表
    List<StopApplyItem> nodes;

    public String getStopId() {
        return stopId;
    }

    public void setStopId(String stopId) {
        this.stopId = stopId;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public int getDelayDays() {
        return delayDays;
    }

    public void setDelayDays(int delayDays) {
        this.delayDays = delayDays;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    /**
     * Java serialization of this object succeeds only if the stored list and each of its elements
     * are serializable.
     */
    public List<StopApplyAuditFlowInfo> getAuditFlows() {
        return auditFlows;
    }

    public void setAuditFlows(List<StopApplyAuditFlowInfo> auditFlows) {
        this.auditFlows = auditFlows;
    }

    /**
     * Returned as stored, so changes made through the returned list are visible to anything else
     * holding this object.
     */
    public List<StopApplyItem> getNodes() {
        return nodes;
    }

    public void setNodes(List<StopApplyItem> nodes) {
        this.nodes = nodes;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Only stored and returned here; nothing in this class ties it to the size of auditFlows.
     */
    public int getCurrentStep() {
        return currentStep;
    }

    public void setCurrentStep(int currentStep) {
        this.currentStep = currentStep;
    }
}
