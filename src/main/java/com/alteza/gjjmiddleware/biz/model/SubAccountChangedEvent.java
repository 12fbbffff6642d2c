package com.alteza.gjjmiddleware.biz.model;

/**
 * 子账号已增加或解绑：刷新子账号列表
 */
public class SubAccountChangedEvent {
}
