package com.alteza.change.biz.approval.model;

/**
 * The single "choose a designer" row of the measure-house assignment list; it only carries its
 * heading.
 */
public class DesignerOption {

	private String title;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
