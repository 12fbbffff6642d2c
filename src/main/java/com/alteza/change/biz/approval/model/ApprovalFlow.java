/*
 * Plain bean that pairs a department and a project with a sequence number and an optional remark.
 * Nothing is validated, so each getter returns null or zero until its setter is called.
 */
package com.alteza.change.biz.approval.model;

public class ApprovalFlow {

	private DepartmentInfo department;

	private ProjectInfo2 project;

	private Remark remark;

	private int sequence;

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

	public int getSequence() {
		return sequence;
	}

	public void setSequence(int sequence) {
		this.sequence = sequence;
	}

	public Remark getRemark() {
		return remark;
	}

	public void setRemark(Remark remark) {
		this.remark = remark;
	}

	/**
	 * Text-and-author pair held by ApprovalFlow; it has no link back to its flow.
	 */
	public static class Remark {

		private String text;

		private String author;

		public String getText() {
			return text;
		}

		public void setText(String text) {
			this.text = text;
		}

		public String getAuthor() {
			return author;
		}

		public void setAuthor(String author) {
			this.author = author;
		}
	}
}
