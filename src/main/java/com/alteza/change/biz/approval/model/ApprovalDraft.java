/*
 * Mutable holder for a department, a project, a priority and a list of price categories.
 */
package com.alteza.change.biz.approval.model;

import com.alteza.gjjmiddleware.biz.project.price.PriceCategory;

import java.util.ArrayList;

public class ApprovalDraft {

	private DepartmentInfo department;

	private ProjectInfo2 project;

	private int priority;

	private ArrayList<PriceCategory> items;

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

	public int getPriority() {
		return priority;
	}

	public void setPriority(int priority) {
		this.priority = priority;
	}

	/**
	 * Creates the list on first access, so callers can add to the result directly; after
	 * setItems(null), the next call makes a new empty list.
	 */
	public ArrayList<PriceCategory> getItems() {
		if (items == null) {
			items = new ArrayList<PriceCategory>();
		}
		return items;
	}

	public void setItems(ArrayList<PriceCategory> items) {
		this.items = items;
	}

}
