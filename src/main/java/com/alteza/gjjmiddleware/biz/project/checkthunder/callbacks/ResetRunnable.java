/*
 * Defers a call to the presenter's reset behind a Runnable; create returns the instance typed only
 * as Runnable.
 */
package com.alteza.gjjmiddleware.biz.project.checkthunder.callbacks;

final class ResetRunnable implements Runnable {

	private ResetRunnable(DeminingInfoPresenter owner) {
		this.owner = owner;
	}

	private final DeminingInfoPresenter owner;

	public static Runnable create(DeminingInfoPresenter owner) {
		return new ResetRunnable(owner);
	}

	@Override
	public void run() {
		owner.reset();
	}
}
