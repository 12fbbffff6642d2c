package com.alteza.gjjmiddleware.biz.model;

/**
 * 停工申请已提交：刷新停工记录
 */
public class ProjectApplyEvent {
}
