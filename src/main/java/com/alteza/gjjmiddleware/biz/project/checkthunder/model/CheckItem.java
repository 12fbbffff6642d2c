/*
 * Serializable option holder with an id, a name and two independent flags. Setting selected or
 * done changes nothing else, so this class neither ties the two flags together nor limits how many
 * options of one category are selected.
 */
package com.alteza.gjjmiddleware.biz.project.checkthunder.model;

import java.io.Serializable;

/**
 * 排雷检查项的一个结论选项
 */
public class CheckItem implements Serializable {
    /** 选项序号 */
    private int itemId;
    /** 选项名称 */
    private String name;
    /** 是否已选中 */
    private boolean selected;
    /** 选中后是否表示合格（无需填写备注和费用） */
    private boolean done;

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isDone() {
        return done;
    }

    public void setDone(boolean done) {
        this.done = done;
    }
}
