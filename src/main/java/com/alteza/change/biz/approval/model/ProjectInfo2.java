/*
 * Bean of project details, used as the project payload of ApprovalItem and the other approval
 * models. Its fields are package-private, so classes in this package can read or write them
 * without the accessors. ApprovalLoader.buildProjectItem fills only title, projectName,
 * statusName, customerName and customerMobile from the server's project info. Every other field
 * stays null until its setter is called.
 */
package com.alteza.change.biz.approval.model;

/**
 * 项目信息
 */
public class ProjectInfo2 {

	/**
	 * buildProjectItem sets this to a fixed heading string, not to data from the response.
	 */
	String title;

	String projectName;

	String code;

	String address;

	String owner;

	String remark;

    /**
     * Holds the status as text taken from the response's status name; no separate status code is
     * kept.
     */
    String statusName;

    String description;

    String createTime;

    /**
     * customerName and customerMobile are copied straight from the response's customer fields,
     * with no formatting or checks.
     */
    String customerName;

    String customerMobile;

    String city;

    String area;

    String notes;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerMobile() {
        return customerMobile;
    }

    public void setCustomerMobile(String customerMobile) {
        this.customerMobile = customerMobile;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
