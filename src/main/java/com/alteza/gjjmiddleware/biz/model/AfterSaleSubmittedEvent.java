package com.alteza.gjjmiddleware.biz.model;

/**
 * 售后处理已提交：刷新待办列表、售后详情和跟进列表
 */
public class AfterSaleSubmittedEvent {
}
