/*
 * The top tier of the tree; MaterialPresenter builds one per main-material entry of a response.
 */
package com.alteza.gjjmiddleware.biz.project.material.model;

import java.util.List;

/**
 * 主材分类：分类名称及其下的各个单元；
 */
public class MaterialCategory2 {
    public String name;
    public List<MaterialUnit> units;
}
