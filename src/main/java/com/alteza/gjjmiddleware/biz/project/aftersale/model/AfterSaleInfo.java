/*
 * Holds one after-sale service record as plain mutable fields, each with a getter and a setter.
 * Nothing is validated, converted or derived: each getter returns exactly what its setter stored.
 * A field that was never set returns 0, false or null.
 */
package com.alteza.gjjmiddleware.biz.project.aftersale.model;

import gjj.erp_app.erp_app_api.AvailablePremiumProject;
import gjj.gplatform.after_sale.after_sale_api.FileInfo;
import gjj.gplatform.after_sale.after_sale_api.MaintenanceFeeType;

import java.util.List;

/**
 * 售后服务申请后显示的数据实体定义
 */
public class AfterSaleInfo {

    /**
     * createTime is a long whose unit is not fixed here. sortOrder is stored but not used for
     * ordering in this class.
     */
    private int id;
    private String name;
    private int sortOrder;
    private long createTime;
    private String remark;
    private String contactPerson;
    private String contactPhone;

    /**
     * address and installAddress are separate fields. Setting one does not fill the other.
     */
    private String description;
    private String address;
    private String installAddress;
    private String handler;
    private String handlerPhone;

    /**
     * urgent, refundable and assured default to false until set.
     */
    private boolean urgent;
    private AvailablePremiumProject premiumProject;
    private MaintenanceFeeType feeType;
    private String reason;
    private boolean refundable;
    /**
     * May stay null when the record has no attachments.
     */
    private List<FileInfo> attachments;

    private String projectName;
    private String projectCode;
    /**
     * Dates are kept as strings exactly as given. Nothing here parses or checks them.
     */
    private String startDate;
    private String endDate;
    private String installer;

    private String signature;
    private String feedback;
    private boolean assured;
    /**
     * A plain int with no allowed values defined in this class.
     */
    private int status;
    /**
     * A double amount, stored without rounding.
     */
    private double depositAmount;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    /**
     * Returns 0 if setCreateTime was never called.
     */
    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getHandler() {
        return handler;
    }

    public void setHandler(String handler) {
        this.handler = handler;
    }

    public String getHandlerPhone() {
        return handlerPhone;
    }

    public void setHandlerPhone(String handlerPhone) {
        this.handlerPhone = handlerPhone;
    }

    /**
     * False both when set false and when never set, so the two cases look the same.
     */
    public boolean isUrgent() {
        return urgent;
    }

    public void setUrgent(boolean urgent) {
        this.urgent = urgent;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * The default false is indistinguishable from an explicit false.
     */
    public boolean isRefundable() {
        return refundable;
    }

    public void setRefundable(boolean refundable) {
        this.refundable = refundable;
    }

    /**
     * Returns the stored list reference, so edits by a caller change this record's attachments.
     */
    public List<FileInfo> getAttachments() {
        return attachments;
    }

    /**
     * Stores the caller's list itself. Later changes to that list show through getAttachments.
     */
    public void setAttachments(List<FileInfo> attachments) {
        this.attachments = attachments;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public void setProjectCode(String projectCode) {
        this.projectCode = projectCode;
    }

    /**
     * Returns the string exactly as set. An empty or badly formatted date passes through
     * unchanged.
     */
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

    public String getInstaller() {
        return installer;
    }

    public void setInstaller(String installer) {
        this.installer = installer;
    }

    public String getInstallAddress() {
        return installAddress;
    }

    public void setInstallAddress(String installAddress) {
        this.installAddress = installAddress;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getFeedback() {
        return feedback;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public boolean isAssured() {
        return assured;
    }

    public void setAssured(boolean assured) {
        this.assured = assured;
    }

    /**
     * Zero both when unset and when set to 0.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns 0.0 if never set.
     */
    public double getDepositAmount() {
        return depositAmount;
    }

    public void setDepositAmount(double depositAmount) {
        this.depositAmount = depositAmount;
    }

    /**
     * Null until setFeeType is called.
     */
    public MaintenanceFeeType getFeeType() {
        return feeType;
    }

    public void setFeeType(MaintenanceFeeType feeType) {
        this.feeType = feeType;
    }

    /**
     * Null until set. The object is returned as stored, not copied.
     */
    public AvailablePremiumProject getPremiumProject() {
        return premiumProject;
    }

    /**
     * Keeps the reference given, so later changes to that object show here.
     */
    public void setPremiumProject(AvailablePremiumProject premiumProject) {
        this.premiumProject = premiumProject;
    }

}
