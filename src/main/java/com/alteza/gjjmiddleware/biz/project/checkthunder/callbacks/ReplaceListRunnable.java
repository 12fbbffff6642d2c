/*
 * Captures a presenter and a list and, when run, passes that list to replaceList; the field stores
 * the list reference it was given, not a copy.
 */
package com.alteza.gjjmiddleware.biz.project.checkthunder.callbacks;

import java.util.List;

final class ReplaceListRunnable implements Runnable {

	private ReplaceListRunnable(DeminingInfoPresenter owner, List list) {
		this.owner = owner;
		this.list = list;
	}

	private final DeminingInfoPresenter owner;
	private final List list;

	public static Runnable create(DeminingInfoPresenter owner, List list) {
		return new ReplaceListRunnable(owner, list);
	}

	@Override
	public void run() {
		owner.replaceList(list);
	}
}
