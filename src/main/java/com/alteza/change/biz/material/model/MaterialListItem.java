package com.alteza.change.biz.material.model;

import gjj.user_app.user_app_comm.UserAppYiFangMainMaterialData;

/**
 * One product line inside an add or remove group of the change detail. The product name is the
 * row's detail, the amount its extra text (hidden in the PM app), and the attribute text its
 * title, which only shows while the row is expanded.
 */
public class MaterialListItem {

    private String detail;
    private String extra;
    /**
     * Empty when the product has no attribute text; such a row has no expander.
     */
    private String title;
    private boolean expanded = false;
    /**
     * True for a main material that is taken as a discount (折现); the row then shows its marker.
     */
    private boolean discount;
    private UserAppYiFangMainMaterialData.MaterialSku material;

    public MaterialListItem(String name, String amount, String attribute) {
        detail = name;
        extra = amount;
        title = attribute;
    }

    public String getTitle() {
        return title;
    }

    public String getDetail() {
        return detail;
    }

    public String getExtra() {
        return extra;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void setDiscount(boolean discount) {
        this.discount = discount;
    }

    /**
     * The action marker is shown for discounted materials.
     */
    public boolean isActionVisible() {
        return discount;
    }

    public void setMaterial(UserAppYiFangMainMaterialData.MaterialSku material) {
        this.material = material;
    }
}
