package com.alteza.change.biz.approval;

import java.util.List;

/**
 * Runnable posted by ProjectAssignmentFragment.onSuccess: carries the loaded stages into
 * showLoadedItems on the UI thread.
 */
final class ErrorRetryListenerFactory implements Runnable {

	private final ProjectAssignmentFragment fragment;

	private final List list;

	private ErrorRetryListenerFactory(ProjectAssignmentFragment fragment, List list) {
		this.fragment = fragment;
		this.list = list;
	}

	public static Runnable create(ProjectAssignmentFragment fragment, List list) {
		return new ErrorRetryListenerFactory(fragment, list);
	}

	@Override
	public void run() {
		ProjectAssignmentFragment.showLoadedItems(fragment, list);
	}
}
