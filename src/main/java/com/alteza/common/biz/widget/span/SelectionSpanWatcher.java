/*
 * Pins selection edges to the bounds of the span this watcher is attached to: when either
 * selection edge reports a new offset, that edge is moved to whichever end of the watcher's own
 * span lies nearer.
 */
package com.alteza.common.biz.widget.span;

import android.text.Selection;
import android.text.SpanWatcher;
import android.text.Spannable;

/**
 * 让Span总是能选住，无法取消
 */
public class SelectionSpanWatcher implements SpanWatcher {
	/**
	 * Last offsets seen for each edge, so repeated reports of an unchanged edge are skipped.
	 */
	int selectionStart = 0;
	int selectionEnd = 0;

	@Override
	public void onSpanAdded(Spannable text, Object what, int start, int end) {}

	@Override
	public void onSpanRemoved(Spannable text, Object what, int start, int end) {}

	@Override
	public void onSpanChanged(Spannable text, Object what, int ostart, int oend, int nstart, int nend) {
		if (what == Selection.SELECTION_END && selectionEnd != nstart) {
			selectionEnd = nstart;
			SelectionSpanWatcher[] spanws = text.getSpans(nstart, nend, SelectionSpanWatcher.class);
			if (spanws != null) {
				int start = text.getSpanStart(this);
				int end = text.getSpanEnd(this);
				// Ties go to the end: for a span 10–20, offset 13 snaps to 10 while 15 snaps to
				// 20.
				int over = Math.abs(selectionEnd - end) > Math.abs(selectionEnd - start) ? start : end;
				Selection.setSelection(text, Selection.getSelectionStart(text), over);
			}
		}
		if (what == Selection.SELECTION_START && selectionStart != nstart) {
			selectionStart = nstart;
			SelectionSpanWatcher[] spanws = text.getSpans(nstart, nend, SelectionSpanWatcher.class);
			if (spanws != null) {
				int start = text.getSpanStart(this);
				int end = text.getSpanEnd(this);
				int over = Math.abs(selectionStart - end) > Math.abs(selectionStart - start) ? start : end;
				Selection.setSelection(text, over, Selection.getSelectionEnd(text));
			}
		}
	}
}
