package com.alteza.gjjmiddleware.biz.model;

/**
 * 收货确认已提交：刷新待办列表
 */
public class PmRefreshEvent {
}
