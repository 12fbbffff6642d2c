/*
 * One row of the approval list, tagged with a type from ApprovalType.
 */
package com.alteza.change.biz.approval.model;

public class ApprovalItem {

	/**
	 * ApprovalLoader sets exactly one of project, department or designer to match this value
	 * (PROJECT, DEPARTMENT, DESIGNER); the other two stay null.
	 */
	private int type;
	private ProjectInfo2 project;
	private AssignItem department;
	private DesignerOption designer;

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public ProjectInfo2 getProject() {
		return project;
	}

	public void setProject(ProjectInfo2 project) {
		this.project = project;
	}

	public AssignItem getDepartment() {
		return department;
	}

	public void setDepartment(AssignItem department) {
		this.department = department;
	}

	public DesignerOption getDesigner() {
		return designer;
	}

	public void setDesigner(DesignerOption designer) {
		this.designer = designer;
	}

}
