package com.alteza.change.biz.approval.model;

import java.util.List;

/**
 * A selectable group of designers or staff in an assignment approval: its heading and the people
 * that can be picked from it.
 */
public class AssignItem {

	private String title;

	/**
	 * Kept in the order the server sent them; each member's checked flag marks the pick.
	 */
	private List<DesignerItem> designers;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public List<DesignerItem> getDesigners() {
		return designers;
	}

	public void setDesigners(List<DesignerItem> designers) {
		this.designers = designers;
	}
}
