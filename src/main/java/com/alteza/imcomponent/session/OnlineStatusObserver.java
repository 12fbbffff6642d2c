/*
 * Forwards NIM online-status events to its IMSessionListActivity, passing on only statuses whose
 * wontAutoLogin() returns true and ignoring the rest.
 */
package com.alteza.imcomponent.session;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;

final class OnlineStatusObserver implements Observer<StatusCode> {

	private final IMSessionListActivity owner;

	private OnlineStatusObserver(IMSessionListActivity owner) {
		this.owner = owner;
	}

	public static Observer<StatusCode> create(IMSessionListActivity owner) {
		return new OnlineStatusObserver(owner);
	}

	@Override
	public void onEvent(StatusCode status) {
		if (status.wontAutoLogin()) {
			owner.handleStatusCode(status);
		}
	}
}
