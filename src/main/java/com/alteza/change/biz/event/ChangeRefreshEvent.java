package com.alteza.change.biz.event;

/**
 * Posted after a change or approval was submitted, so lists that show changes or tasks reload.
 * ChangeModelPlaceholder, which the change screens post, is one of these.
 */
public class ChangeRefreshEvent {
}
