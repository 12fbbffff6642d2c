/*
 * Packages a deferred call to the presenter's apply as a Runnable; create is the only way to build
 * one, since the constructor is private.
 */
package com.alteza.gjjmiddleware.biz.project.checkthunder.callbacks;

final class ApplyRunnable implements Runnable {

	private ApplyRunnable(DeminingInfoPresenter owner) {
		this.owner = owner;
	}

	private final DeminingInfoPresenter owner;

	public static Runnable create(DeminingInfoPresenter owner) {
		return new ApplyRunnable(owner);
	}

	@Override
	public void run() {
		owner.apply();
	}
}
