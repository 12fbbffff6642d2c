/*
 * Plain bean holding a contact's name, telephone and role as strings behind getters and setters;
 * nothing is validated and every field starts null.
 */
package com.alteza.gjjmiddleware.biz.feedback;

/**
 * 反馈相关的一位联系人：姓名、电话和角色（业主、监理、项目经理）
 */
public class ContactInfo {
    private String name;
    private String tel;
    private String role;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }
}
