/*
 * Holds one labelled entry inside a Row: a name, a display value, a remark, a kind from ItemType
 * and an optional list of MaterialListItem children. The loader fills children only for
 * change-detail entries that have products, so fee and per-person entries keep them null.
 */
package com.alteza.change.biz.material.model;

import java.util.List;

public class CostItem {

    private boolean selected = false;

    private String name;
    private String value;
    private String remark;
    private List<MaterialListItem> children;
    private int kind;

    /**
     * The arguments map in order to name, value, remark and kind; selected starts false and
     * children stay null until their setters run.
     */
    public CostItem(String title, String content, String description, int kind) {
        name = title;
        value = content;
        remark = description;
        this.kind = kind;
    }

    public List<MaterialListItem> getChildren() {
        return children;
    }

    public void setChildren(List<MaterialListItem> children) {
        this.children = children;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getKind() {
        return kind;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
