/*
 * Holds one line of a Section: a name, a display value, an integer kind and an optional list of
 * CostItem entries shown under it. Rows start visible and nothing in the loader changes that.
 */
package com.alteza.change.biz.material.model;

import java.util.List;

public class Row {

    private boolean visible = true;

    private String name;
    private String value;
    private List<CostItem> items;
    private int kind;

    /**
     * Leaves items null; the loader uses this form for plain label/value lines such as basic info,
     * impact days and contacts.
     */
    public Row(String name, String value, int kind) {
        this.kind = kind;
        this.name = name;
        this.value = value;
    }

    public Row(String name, String value, int kind, List<CostItem> items) {
        this.kind = kind;
        this.name = name;
        this.value = value;
        this.items = items;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public List<CostItem> getItems() {
        return items;
    }

    public void setItems(List<CostItem> items) {
        this.items = items;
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
}
