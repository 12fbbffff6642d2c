package com.alteza.common.module.net.operation;

/**
 * Base of the engineering-change and approval operations (change summaries and details,
 * assignment and confirmation steps, task status). They build their own bodies and parse their
 * own replies; what follows a reply is BaseBizOperation's.
 */
public abstract class ChangeBaseBizOperation extends BaseBizOperation {
}
