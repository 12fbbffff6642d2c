/*
 * Holds one titled block of the detail list: a title, a subtitle that the loader fills with totals
 * or status text, an integer kind and its Rows.
 */
package com.alteza.change.biz.material.model;

import java.util.List;

public class Section {

    private String title;
    private String subtitle;
    private List<Row> rows;
    private int kind;

    /**
     * Rows stay null until setRows runs, and several loader paths return a Section without ever
     * setting them.
     */
    public Section(String title, String subtitle, int kind) {
        this.title = title;
        this.subtitle = subtitle;
        this.kind = kind;
    }

    public int getKind() {
        return kind;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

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

    public List<Row> getRows() {
        return rows;
    }

    public void setRows(List<Row> rows) {
        this.rows = rows;
    }
}
