package com.alteza.gjjmiddleware.biz.model;

/**
 * 配送错误审核已提交
 */
public class RefreshEvent {
}
