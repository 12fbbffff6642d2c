/*
 * Extends ChangeRefreshEvent without adding any fields or methods.
 */
package com.alteza.change.biz.model;

import com.alteza.change.biz.event.ChangeRefreshEvent;

public class ChangeModelPlaceholder extends ChangeRefreshEvent {
}
