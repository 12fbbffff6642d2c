package com.alteza.change.biz.approval.model;

/**
 * One person that can be picked in an assignment approval.
 */
public class DesignerItem {

	private String name;

	private String photo;

	private String uid;

	/**
	 * "1" when picked, "0" otherwise. The loaders start every member at "0".
	 */
	private String checked;

	/**
	 * Title type from the assign staff info; may be null.
	 */
	private Integer titleType;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPhoto() {
		return photo;
	}

	public void setPhoto(String photo) {
		this.photo = photo;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getChecked() {
		return checked;
	}

	public void setChecked(String checked) {
		this.checked = checked;
	}

	public void setTitleType(Integer titleType) {
		this.titleType = titleType;
	}
}
