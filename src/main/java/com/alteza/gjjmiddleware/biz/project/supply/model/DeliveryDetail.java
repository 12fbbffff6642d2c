/*
 * Holds one project's main-material delivery data for the view: contact names and mobiles, a free
 * delivery count, two category lists and the order rows. MainMaterialPresenter.parseDetailResponse
 * sets every field from one response and hands the object to the view through DetailTask; the
 * class itself only stores values.
 */
package com.alteza.gjjmiddleware.biz.project.supply.model;

import java.util.List;

/**
 * 主材发货数据
 */

public class DeliveryDetail {
    String name;
    String adviserName;
    String adviserMobile;
    String managerName;
    String managerMobile;

    /**
     * Set from the response's count via intValue; stays 0 if never set.
     */
    int freeDeliveryNum;

    /**
     * The setter stores the list passed in; parseDetailResponse passes the response's own lists,
     * not copies.
     */
    List<String> category;
    List<String> deliveredCategory;

    /**
     * Built fresh on each parse, with one OrderItem per order apply entry.
     */
    List<OrderItem> orders;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAdviserName() {
        return adviserName;
    }

    public void setAdviserName(String adviserName) {
        this.adviserName = adviserName;
    }

    public String getAdviserMobile() {
        return adviserMobile;
    }

    public void setAdviserMobile(String adviserMobile) {
        this.adviserMobile = adviserMobile;
    }

    public String getManagerName() {
        return managerName;
    }

    public void setManagerName(String managerName) {
        this.managerName = managerName;
    }

    public String getManagerMobile() {
        return managerMobile;
    }

    public void setManagerMobile(String managerMobile) {
        this.managerMobile = managerMobile;
    }

    public int getFreeDeliveryNum() {
        return freeDeliveryNum;
    }

    public void setFreeDeliveryNum(int freeDeliveryNum) {
        this.freeDeliveryNum = freeDeliveryNum;
    }

    public List<String> getCategory() {
        return category;
    }

    public void setCategory(List<String> category) {
        this.category = category;
    }

    public List<String> getDeliveredCategory() {
        return deliveredCategory;
    }

    public void setDeliveredCategory(List<String> deliveredCategory) {
        this.deliveredCategory = deliveredCategory;
    }

    public List<OrderItem> getOrders() {
        return orders;
    }

    public void setOrders(List<OrderItem> orders) {
        this.orders = orders;
    }
}
