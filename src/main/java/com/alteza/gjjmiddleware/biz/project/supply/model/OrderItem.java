/*
 * One order row for the delivery-detail screen, built in MainMaterialPresenter.parseDetailResponse
 * with every field set as a string ready to show. No logic lives here.
 */
package com.alteza.gjjmiddleware.biz.project.supply.model;

/**
 * 订单项目
 */

public class OrderItem {
    String orderId;
    /**
     * Empty when the presenter met a status its switch does not list; deliveryType follows the
     * same rule.
     */
    String status;
    String deliveryType;
    /**
     * Prefixed, comma-joined material names, or just the prefix when the order has no items.
     */
    String items;
    /**
     * Empty when the order has no delivery flow entries.
     */
    String flowText;
    String updateTime;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public String getItems() {
        return items;
    }

    public void setItems(String items) {
        this.items = items;
    }

    public String getFlowText() {
        return flowText;
    }

    public void setFlowText(String flowText) {
        this.flowText = flowText;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
