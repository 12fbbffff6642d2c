/*
 * Integer tags stored in ApprovalItem.type; each value tells which payload field the item carries.
 */
package com.alteza.change.biz.approval.model;

public class ApprovalType {

	public final static int PROJECT = 1;

	public final static int DEPARTMENT = 2;

	public final static int DESIGNER = 3;
}
