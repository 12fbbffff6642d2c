package com.alteza.gjjmiddleware.biz.model;

/**
 * 排雷签字完成后通知：刷新待办列表和排雷详情
 */
public class BackPressEvent {
}
