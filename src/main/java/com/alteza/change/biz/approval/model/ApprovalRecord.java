/*
 * Mutable holder of a sequence number, a department and a project, with plain getters and setters.
 * No field is checked, so unset fields read as zero or null.
 */
package com.alteza.change.biz.approval.model;

public class ApprovalRecord {

	private int sequence;

	private DepartmentInfo department;

	private ProjectInfo2 project;

	public int getSequence() {
		return sequence;
	}

	public void setSequence(int sequence) {
		this.sequence = sequence;
	}

	public DepartmentInfo getDepartment() {
		return department;
	}

	public void setDepartment(DepartmentInfo department) {
		this.department = department;
	}

	public ProjectInfo2 getProject() {
		return project;
	}

	public void setProject(ProjectInfo2 project) {
		this.project = project;
	}
}
