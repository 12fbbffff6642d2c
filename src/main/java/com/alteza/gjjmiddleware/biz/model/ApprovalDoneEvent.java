package com.alteza.gjjmiddleware.biz.model;

/**
 * 审批已完成：刷新待办列表和工程变更列表
 */
public class ApprovalDoneEvent {
}
