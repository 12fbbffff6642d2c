package com.alteza.common.module.report;

import android.content.Context;

/**
 * Subclasses implement flush() to persist buffered records and send(int) to upload them.
 */
public abstract class BaseReporter {
	protected final Context context;

	BaseReporter(Context paramContext) {
		this.context = paramContext;
	}

	protected abstract void flush();

	protected abstract void send(int paramInt);
}
