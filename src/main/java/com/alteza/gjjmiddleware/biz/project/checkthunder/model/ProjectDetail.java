/*
 * Plain holder of twelve string fields for the header page. Each field has its own getter and
 * setter, with no validation, trimming or formatting, so any value may be null or empty until it
 * is set. Each getter returns exactly what its setter last stored. It is not Serializable and
 * reaches the page only as the detail of a CheckProject.
 */
package com.alteza.gjjmiddleware.biz.project.checkthunder.model;

/**
 * 排雷详情头部页的项目信息，以及业主、设计师、项目经理三方的姓名、电话和签名。
 */
public class ProjectDetail {
    /** 项目名称 */
    private String contactName;
    /** 计划排雷日期 */
    private String contactPhone;
    /** 业主姓名 */
    private String companyAddress;
    /** 业主电话 */
    private String licenseNo;
    /** 业主签名图片地址 */
    private String bankAccount;
    /** 设计师姓名 */
    private String bankName;
    /** 设计师电话 */
    private String taxNo;
    /** 设计师签名图片地址 */
    private String legalPerson;
    /** 项目经理姓名 */
    private String registerAddress;
    /** 项目经理电话 */
    private String remark;
    /** 项目经理签名图片地址 */
    private String email;
    /** 排雷备注 */
    private String companyName;

    /**
     * Getters return the stored String unchanged; strings are immutable, so callers cannot alter
     * this object through a returned value, only through the setters.
     */
    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public String getLicenseNo() {
        return licenseNo;
    }

    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getTaxNo() {
        return taxNo;
    }

    public void setTaxNo(String taxNo) {
        this.taxNo = taxNo;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }

    public String getRegisterAddress() {
        return registerAddress;
    }

    public void setRegisterAddress(String registerAddress) {
        this.registerAddress = registerAddress;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }
}
