/*
 * The second tier of the tree. skus is filled only on the user-app path, with every subunit's SKUs
 * in order.
 */
package com.alteza.gjjmiddleware.biz.project.material.model;

import java.util.List;

/**
 * 单元：包含若干子单元；
 */
public class MaterialUnit {
    public String name;
    public String aliasName;
    public List<MaterialSubunit> subunits;
    /**
     * 该单元下所有子单元的SKU；
     */
    public List<MaterialSku> skus;
}
