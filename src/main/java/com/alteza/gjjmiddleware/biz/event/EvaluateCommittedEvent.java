package com.alteza.gjjmiddleware.biz.event;

/**
 * 评价已提交：评价页收到后重新加载评价数据
 */
public class EvaluateCommittedEvent {
}
