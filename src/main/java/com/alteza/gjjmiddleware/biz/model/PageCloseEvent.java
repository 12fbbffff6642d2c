package com.alteza.gjjmiddleware.biz.model;

/**
 * 停工申请已处理：刷新待办和停工记录，关闭停工详情页
 */
public class PageCloseEvent {
}
