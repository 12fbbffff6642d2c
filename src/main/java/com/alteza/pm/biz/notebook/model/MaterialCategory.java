/*
 * A named group of pickable items, with a count of how many are checked.
 */
package com.alteza.pm.biz.notebook.model;

import java.util.ArrayList;
import java.util.List;

public class MaterialCategory {
    public String name;
    public int checkedCount = 0;
    public List<MaterialCategoryItem> items = new ArrayList<>();
}
