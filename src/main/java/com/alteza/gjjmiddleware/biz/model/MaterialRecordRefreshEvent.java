package com.alteza.gjjmiddleware.biz.model;

/**
 * 主材配送申请已提交：刷新主材配送记录
 */
public class MaterialRecordRefreshEvent {
}
