/*
 * Holds a row title and its value, both set once in the constructor and read through getters.
 * Neither is checked for null.
 */
package com.alteza.imcomponent.contact.userinfo.company;

/**
 * 组织 Tab 里的一行：标题（公司、别名、部门、职位）和它的值
 */
public class CompanyInfoItem {

    private String title;
    private String value;

    public CompanyInfoItem(String title, String value) {
        this.title = title;
        this.value = value;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}
