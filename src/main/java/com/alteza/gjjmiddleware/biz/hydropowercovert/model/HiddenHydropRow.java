/*
 * Holds one entry of the hidden-works list in a single flat type, where viewType decides which
 * fields the adapter reads, and the other fields stay unused. Type 0 uses title, type 1 uses value
 * and detail, type 2 uses item or, when item is null, branch, and type 3 uses the four photo URLs.
 * Rows are plain mutable holders with no checks. The adapter also calls setSelected when a product
 * entry is tapped, so selection state lives on the row and survives rebinding.
 */
package com.alteza.gjjmiddleware.biz.hydropowercovert.model;

import gjj.quoter.quoter_hidden_hydrop_api.HiddenHydropBranch;
import gjj.quoter.quoter_hidden_hydrop_api.HiddenHydropItem;

public class HiddenHydropRow {

    /**
     * Must be one of the codes 0 to 3 that the adapter handles.
     */
    private int viewType;

    // Text header  type = 0;
    private String title;

    // Text Text type = 1
    private String value;
    private String detail;

    // PRO type = 2
    private HiddenHydropItem item;

    // 底层类目
    private HiddenHydropBranch branch;

    // type = 3
    private String photo1Url;
    private String photo2Url;
    private String photo3Url;
    private String photo4Url;

    /**
     * Boxed, so it stays null until set; the adapter reads it as a boolean for type 2 rows.
     */
    private Boolean selected;

    private Boolean expanded;


    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public HiddenHydropItem getItem() {
        return item;
    }

    public void setItem(HiddenHydropItem item) {
        this.item = item;
    }

    public String getPhoto1Url() {
        return photo1Url;
    }

    public void setPhoto1Url(String photo1Url) {
        this.photo1Url = photo1Url;
    }

    public String getPhoto2Url() {
        return photo2Url;
    }

    public void setPhoto2Url(String photo2Url) {
        this.photo2Url = photo2Url;
    }

    public String getPhoto3Url() {
        return photo3Url;
    }

    public void setPhoto3Url(String photo3Url) {
        this.photo3Url = photo3Url;
    }

    public String getPhoto4Url() {
        return photo4Url;
    }

    public void setPhoto4Url(String photo4Url) {
        this.photo4Url = photo4Url;
    }

    public Boolean getSelected() {
        return selected;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public Boolean getExpanded() {
        return expanded;
    }

    public void setExpanded(Boolean expanded) {
        this.expanded = expanded;
    }

    public HiddenHydropBranch getBranch() {
        return branch;
    }

    public void setBranch(HiddenHydropBranch branch) {
        this.branch = branch;
    }
}
