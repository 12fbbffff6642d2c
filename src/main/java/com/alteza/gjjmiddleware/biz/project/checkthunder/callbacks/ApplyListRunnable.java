/*
 * Wraps a call to the presenter's applyList with a captured list as a Runnable, so the call can be
 * queued and run later by whatever executes it.
 */
package com.alteza.gjjmiddleware.biz.project.checkthunder.callbacks;

import java.util.List;

final class ApplyListRunnable implements Runnable {

	private ApplyListRunnable(DeminingInfoPresenter owner, List list) {
		this.owner = owner;
		this.list = list;
	}

	private final DeminingInfoPresenter owner;
	private final List list;

	public static Runnable create(DeminingInfoPresenter owner, List list) {
		return new ApplyListRunnable(owner, list);
	}

	@Override
	public void run() {
		owner.applyList(list);
	}
}
