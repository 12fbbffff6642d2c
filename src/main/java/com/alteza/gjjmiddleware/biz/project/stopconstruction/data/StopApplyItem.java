/*
 * Serializable record for one stop-work application as listed, holding the values
 * StopApplyListAdapter shows in a row: project name, start date, status text, auditor and delay
 * days. Its status code also selects the row's icon. Together with the user's role, it decides
 * which screen a tap opens, and stopId and projectId are passed on to that screen. Accessors store
 * and return fields directly without checks.
 */
package com.alteza.gjjmiddleware.biz.project.stopconstruction.data;

import java.io.Serializable;
import java.util.List;

/**
 * 停工申请记录
 */
public class StopApplyItem implements Serializable {

    //停工编号
    String stopId;
    //项目编号
    String projectId;
    //项目名称
    String projectName;
    //停工时间
    String startDate;
    //复工时间
    String endDate;
    //停工类型
    int stopType;
    //备注
    String remark;
    //延期天数
    int delayDays;
    //状态
    int status;
    //状态文字
    String statusName;
    //审核人
    String auditorName;
    //节点名称
    String nodeName;

    //附件地址
    List<String> attachments;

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

    public int getDelayDays() {
        return delayDays;
    }

    public void setDelayDays(int delayDays) {
        this.delayDays = delayDays;
    }

    /**
     * StopApplyListAdapter compares this against StopApplyDataStatus numeric values, so it must
     * hold one of those codes for the effective, rejected or PM-approving branches to apply. Any
     * other value gets the processing icon.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Shown as stored; nothing here keeps it consistent with the status code.
     */
    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getAuditorName() {
        return auditorName;
    }

    public void setAuditorName(String auditorName) {
        this.auditorName = auditorName;
    }

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Returned as stored, not copied. Serializing the record needs the list implementation to be
     * serializable.
     */
    public List<String> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<String> attachments) {
        this.attachments = attachments;
    }

    public int getStopType() {
        return stopType;
    }

    public void setStopType(int stopType) {
        this.stopType = stopType;
    }
}
