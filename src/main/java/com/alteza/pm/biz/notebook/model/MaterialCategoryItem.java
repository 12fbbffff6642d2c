/*
 * One pickable entry in a category, named and unchecked when created.
 */
package com.alteza.pm.biz.notebook.model;

public class MaterialCategoryItem {
    public String name;
    public boolean isCheck;

    public MaterialCategoryItem(String name){
        this.name = name;
    }
}
