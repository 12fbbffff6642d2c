/*
 * Groups a name, an expanded flag and a list of CheckCategory entries. Unlike those entries, the
 * group is not Serializable, so it cannot go through Java serialization itself.
 */
package com.alteza.gjjmiddleware.biz.project.checkthunder.model;

import java.util.List;

/**
 * 排雷检查的二级分类，列表中可展开的一组检查项
 */
public class CheckGroup {
    private String name;
    /** 是否展开 */
    private boolean enabled;
    private List<CheckCategory> categories;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public List<CheckCategory> getCategories() {
        return categories;
    }

    public void setCategories(List<CheckCategory> categories) {
        this.categories = categories;
    }
}
