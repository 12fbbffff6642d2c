/*
 * Mutable holder that links a step number to a project and an AssignItem group; getters return
 * whatever was last set, and zero or null by default.
 */
package com.alteza.change.biz.approval.model;

public class ApprovalStage {

	private int step;

	private ProjectInfo2 project;

	private AssignItem group;

	public int getStep() {
		return step;
	}

	public void setStep(int step) {
		this.step = step;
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
