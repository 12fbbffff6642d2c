/*
 * Binds a presenter to a Header and calls showHeader with it when run; create hides the private
 * constructor and returns a plain Runnable for deferred execution.
 */
package com.alteza.gjjmiddleware.biz.project.checkthunder.callbacks;

import gjj.common.Header;

final class ShowHeaderRunnable implements Runnable {

	private ShowHeaderRunnable(DeminingInfoPresenter owner, Header header) {
		this.owner = owner;
		this.header = header;
	}

	private final DeminingInfoPresenter owner;
	private final Header header;

	public static Runnable create(DeminingInfoPresenter owner, Header header) {
		return new ShowHeaderRunnable(owner, header);
	}

	@Override
	public void run() {
		owner.showHeader(header);
	}
}
