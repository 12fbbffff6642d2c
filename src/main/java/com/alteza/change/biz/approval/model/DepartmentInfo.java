/*
 * Plain holder of a department's name, code, manager, phone and level, with one getter and one
 * setter per field. Nothing is validated, so the strings default to null and level defaults to
 * zero.
 */
package com.alteza.change.biz.approval.model;

public class DepartmentInfo {

	private String name;

	private String code;

	private String manager;

	private String phone;

	private int level;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getManager() {
		return manager;
	}

	public void setManager(String manager) {
		this.manager = manager;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}
}
