/*
 * Pairs a label, taken from the htmlColor argument, with a span stored as start and length; getEnd
 * adds them, so start 4 and length 3 give 7.
 */
package com.alteza.common.biz.widget.span;

/**
 * 包含标签的Range
 */
public class LabeledRange {
	public String label;
	public Range range;

	public LabeledRange(String htmlColor, int start, int length) {
		label = htmlColor;
		range = new Range();
		range.start = start;
		range.length = length;
	}

	public class Range {
		/** 在源text中的起始地点 */
		public int start;

		/** range.length */
		public int length;

		public int getStart() {
			return this.start;
		}

		public int getEnd() {
			return getStart() + this.length;
		}
	}
}
