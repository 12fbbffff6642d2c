package com.alteza.gjjmiddleware.biz.model;

/**
 * 收货确认已提交：刷新配送单
 */
public class SupplyRefreshEvent {
}
