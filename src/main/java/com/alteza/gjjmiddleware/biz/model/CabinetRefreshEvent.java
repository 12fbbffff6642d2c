package com.alteza.gjjmiddleware.biz.model;

/**
 * 橱柜确认已提交：刷新橱柜列表并关闭橱柜详情页
 */
public class CabinetRefreshEvent {
}
