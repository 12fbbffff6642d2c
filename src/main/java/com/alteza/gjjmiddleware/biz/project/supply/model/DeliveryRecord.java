/*
 * One arrival-confirmation record as the view shows it. ArrivalConfirmPresenter.handleMaterialInfo
 * fills it field by field and passes it to the view inside the records list. Every field except
 * the attachment list is a string.
 */
package com.alteza.gjjmiddleware.biz.project.supply.model;

import java.util.List;

/**
 * 主材发货记录
 */
public class DeliveryRecord {
    String creatorPhoto;
    String creatorName;
    String creatorMobile;
    /**
     * Already formatted for display by CommonUtils.formatTime; no raw timestamp is kept.
     */
    String createTime;
    String categoryNames;
    String comment;
    /**
     * Receives a copy made by the presenter, not the response's own list.
     */
    List<String> attachmentUrls;

    public String getCreatorPhoto() {
        return creatorPhoto;
    }

    public void setCreatorPhoto(String creatorPhoto) {
        this.creatorPhoto = creatorPhoto;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public String getCreatorMobile() {
        return creatorMobile;
    }

    public void setCreatorMobile(String creatorMobile) {
        this.creatorMobile = creatorMobile;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCategoryNames() {
        return categoryNames;
    }

    public void setCategoryNames(String categoryNames) {
        this.categoryNames = categoryNames;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public List<String> getAttachmentUrls() {
        return attachmentUrls;
    }

    public void setAttachmentUrls(List<String> attachmentUrls) {
        this.attachmentUrls = attachmentUrls;
    }
}
