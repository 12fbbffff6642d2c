/*
 * Holds one SKU's display fields. MaterialPresenter fills it from quote responses, and
 * MaterialAdapter renders name, brand, model, specification and attributes as a row's text.
 */
package com.alteza.gjjmiddleware.biz.project.material.model;

import gjj.common.StrStrPair;

import java.util.List;

/**
 * 材料SKU，主要是规格数据；
 */
public class MaterialSku {
    public boolean isChecked;

    /**
     * Filled only on the user-app path, where it is an empty list rather than null when the
     * response has no sub-SKUs.
     */
    public List<MaterialSku> subSkus;

    public String name;
    public String brand;
    public String model;
    public String specification;
    /**
     * Holds the ordinal of the response's upgrade status enum, or 0 when the status is absent.
     */
    public int upgradeStatus;
    public boolean discount;
    public List<StrStrPair> attributes;
    public MaterialSubunit subunit;

    @Override
    public String toString() {
        return "[" +
                "str_name = " + name +
                ",str_brand_name = " + brand +
                ",str_model = " + model +
                ",str_model = " + model +
                ",str_specification = " + specification +
                ",e_upgrade_status = " + upgradeStatus +
                ",b_is_discount = " + discount + "]";
    }
}
