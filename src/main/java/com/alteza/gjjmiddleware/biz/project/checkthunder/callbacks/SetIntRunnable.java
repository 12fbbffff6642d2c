/*
 * Holds a presenter and an int fixed at creation and forwards that int to setInt when run, so the
 * call can be handed to any executor.
 */
package com.alteza.gjjmiddleware.biz.project.checkthunder.callbacks;

final class SetIntRunnable implements Runnable {

	private SetIntRunnable(DeminingInfoPresenter owner, int code) {
		this.owner = owner;
		this.code = code;
	}

	private final DeminingInfoPresenter owner;
	private final int code;

	public static Runnable create(DeminingInfoPresenter owner, int code) {
		return new SetIntRunnable(owner, code);
	}

	@Override
	public void run() {
		owner.setInt(code);
	}
}
