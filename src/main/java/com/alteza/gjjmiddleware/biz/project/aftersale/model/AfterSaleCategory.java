/*
 * Node of a two-level category tree. ChooseCategoryWheel shows the top level on one wheel and each
 * node's children on the other.
 */
package com.alteza.gjjmiddleware.biz.project.aftersale.model;

import java.util.ArrayList;

/**
 * 服务项目的数据定义，用于选择维修的项目
 */
public class AfterSaleCategory {

    private int id;
    private String name;
    /**
     * May be null or empty. Either way, the second wheel is emptied.
     */
    private ArrayList<AfterSaleCategory> children;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the stored list itself, so changes to it show in the tree.
     */
    public ArrayList<AfterSaleCategory> getChildren() {
        return children;
    }

    public void setChildren(ArrayList<AfterSaleCategory> children) {
        this.children = children;
    }
}
