/*
 * A plain holder for one material line: name, code, unit, quantity, specification and remark, all
 * as strings, with a getter and setter for each and no checks or conversion.
 */
package com.alteza.gjjmiddleware.biz.project.supply.model;

public class MaterialItem {
    String name;
    String code;
    String unit;
    /**
     * Quantity is kept as text, so any numeric handling falls to whoever reads it.
     */
    String quantity;
    String specification;
    String remark;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
