/*
 * The middle tier between unit and SKU. On the user-app path, each of its SKUs holds a
 * back-reference to it.
 */
package com.alteza.gjjmiddleware.biz.project.material.model;

import java.util.List;

/**
 * 子单元：包含若干SKU；
 */
public class MaterialSubunit {
    public String name;
    public List<MaterialSku> skus;

    public boolean expanded;

    @Override
    public String toString() {
        return "[ str_name = " + name +
                ",isExpanded = " + expanded +
                "mFourDataList = " + skus + "]";
    }
}
