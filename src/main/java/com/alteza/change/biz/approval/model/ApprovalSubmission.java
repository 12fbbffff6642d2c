/*
 * Mutable holder for what a submission carries: a department, a project, an order number, price
 * categories and member entries.
 */
package com.alteza.change.biz.approval.model;

import com.alteza.gjjmiddleware.biz.project.personality.WorkPlaceData;
import com.alteza.gjjmiddleware.biz.project.price.PriceCategory;

import java.util.ArrayList;

public class ApprovalSubmission {

	private DepartmentInfo department;

	private ProjectInfo2 project;

	private int order;

	private ArrayList<PriceCategory> items;

	private ArrayList<WorkPlaceData> members;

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

	/**
	 * Unlike getItems, this has no lazy default and returns null until setMembers is called.
	 */
	public ArrayList<WorkPlaceData> getMembers() {
		return members;
	}

	public void setMembers(ArrayList<WorkPlaceData> members) {
		this.members = members;
	}

	public int getOrder() {
		return order;
	}

	public void setOrder(int order) {
		this.order = order;
	}

	/**
	 * Creates an empty list on first call, so callers can add to it directly; setting null only
	 * defers that to the next call.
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
