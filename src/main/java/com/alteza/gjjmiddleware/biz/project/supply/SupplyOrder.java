/*
 * A plain mutable bean for one delivery order: a title, a subtitle and its list of MaterialItem2
 * records, with a getter and setter per field and no checks.
 */
package com.alteza.gjjmiddleware.biz.project.supply;

import com.alteza.gjjmiddleware.biz.project.supply.model.MaterialItem2;

import java.util.List;

/**
 * 一个配送单：标题、副标题和它的配送记录
 */
public class SupplyOrder {
    String title;
    String subtitle;
    List<MaterialItem2> items;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public List<MaterialItem2> getItems() {
        return items;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getItems.
     */
    public void setItems(List<MaterialItem2> items) {
        this.items = items;
    }
}
