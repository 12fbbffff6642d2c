/*
 * Serializable holder for one check entry. It has nine private fields, each read and written
 * through a plain getter and setter with no checks, so unset fields keep Java defaults (false, 0,
 * 0.0 or null).
 */
package com.alteza.gjjmiddleware.biz.project.checkthunder.model;

import java.io.Serializable;
import java.util.List;

/**
 * 排雷检查项。Travels in fragment arguments and in CheckThunderParcel, so it stays Serializable.
 */
public class CheckCategory implements Serializable {
    /** 是否可编辑 */
    private boolean required;
    /** 检查项 id */
    private int score;
    /** 排雷 id */
    private int sortOrder;
    /** 检查项名称 */
    private String title;
    /** 检查项状态值：1 未填写，2 已完成 */
    private int maxCount;
    /** 预估费用 */
    private double weight;
    /** 备注 */
    private String remark;
    /** 照片地址 */
    private List<String> tags;
    /** 结论选项 */
    private List<CheckItem> items;

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Any int is stored as given; nothing limits it to the two states listed in the field comment.
     */
    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Both list getters return the stored list itself, not a copy, so changes made through it
     * change this object.
     */
    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public List<CheckItem> getItems() {
        return items;
    }

    /**
     * Every CheckItem is Serializable too, so the category can be written out with its options as
     * long as the list implementation is serializable.
     */
    public void setItems(List<CheckItem> items) {
        this.items = items;
    }
}
