/*
 * Mutable holder that links an order number to a project and an AssignItem group; fields keep
 * their defaults, zero or null, until set.
 */
package com.alteza.change.biz.approval.model;

public class ApprovalNode {

	private int order;

	private ProjectInfo2 project;

	private AssignItem group;

	public int getOrder() {
		return order;
	}

	public void setOrder(int order) {
		this.order = order;
	}

	public ProjectInfo2 getProject() {
		return project;
	}

	public void setProject(ProjectInfo2 project) {
		this.project = project;
	}

	public AssignItem getGroup() {
		return group;
	}

	public void setGroup(AssignItem group) {
		this.group = group;
	}

}
