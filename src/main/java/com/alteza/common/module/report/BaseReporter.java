/*
 * Abstract reporter base that keeps a Context; subclasses supply flush and send with a reason
 * code.
 */
package com.alteza.common.module.report;

import android.content.Context;

public abstract class BaseReporter {
	protected final Context context;

	BaseReporter(Context context) {
		this.context = context;
	}

	protected abstract void flush();

	protected abstract void send(int reason);
}
