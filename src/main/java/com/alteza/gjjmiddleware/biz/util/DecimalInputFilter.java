/*
 * Limits typed input to non-negative decimals with a set number of decimal places and a maximum
 * value. Each edit is applied to a copy of the current text, and it is kept only if the result
 * matches the pattern and does not exceed maxValue; otherwise the edit is dropped.
 */
package com.alteza.gjjmiddleware.biz.util;

import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DecimalInputFilter implements InputFilter {

	/**
	 * for decimalPattern
	 * ^表示以指定开始字符串开始
	 * \d 表示数字 . 表示小数点 对小数点做转义 因为.表示任意字符
	 * \d* 表示0位或多位数字
	 * \d{0,8} 表示0-8位数字
	 * ( ) 用于定义子表达式（可以嵌套）
	 * | 表示逻辑“或”运算符定义匹配可供选择项
	 * $ 表示以指定字符结束
	 *
	 */
	private static final String decimalPatternTemplate = "^(0|[1-9]\\d*)(\\.\\d{0,%s})?$";
	/**
	 * for nonDecimalCharPattern
	 * ^ 在中括号内表示否定符
	 */
	private static final Pattern nonDecimalCharPattern = Pattern.compile("[^0-9.]");

	private Pattern decimalPattern;
	private double maxValue;

	public DecimalInputFilter() {
		// Defaults are two decimal places and a maximum of Integer.MAX_VALUE.
		decimalPattern = Pattern.compile(String.format(decimalPatternTemplate, 2));
		maxValue = Integer.MAX_VALUE;
	}

	public void setDecimalPlaces(int decimalPlaces) {
		// Applies from the next edit onward; text that is already there is not checked again.
		decimalPattern = Pattern.compile(String.format(decimalPatternTemplate, decimalPlaces));
	}

	public void setMaxValue(double maxValue) {
		this.maxValue = maxValue;
	}

	@Override
	public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
		if (TextUtils.isEmpty(source)) {
			// Empty or null source, as in a deletion, returns null, which keeps the change as it
			// is.
			return null;
		}
		if (nonDecimalCharPattern.matcher(source).find()) {
			return "";
		}
		SpannableStringBuilder builder = new SpannableStringBuilder(dest);
		// Example with two places: dest "12.3" plus a typed "4" gives "12.34", which matches; one
		// more digit gives "12.345" and is rejected. "012" fails too, because a leading zero must
		// stand alone.
		builder.replace(dstart, dend, source, start, end);
		Matcher matcher = decimalPattern.matcher(builder);
		if (matcher.find()) {
			if (Double.parseDouble(matcher.group()) > maxValue) {
				return "";
			}
		} else {
			return "";
		}
		return source;
	}
}
