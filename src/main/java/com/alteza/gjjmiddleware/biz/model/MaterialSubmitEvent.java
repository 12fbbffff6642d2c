package com.alteza.gjjmiddleware.biz.model;

/**
 * 主材发货已提交
 */
public class MaterialSubmitEvent {
}
