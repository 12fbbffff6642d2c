package com.alteza.imcomponent.net;

/**
 * 管家消息：人员变更等审批后的通知内容，由Gson从整条消息的JSON读出，字段名即JSON的键
 */
public class CustomInfoHelperApproval {

    private String str_staff_name;
    private String str_staff_photo;
    private String str_text_content;
    private String str_project_name;
    private String str_subject;
    private String str_reason;
    private String helper_text_type;
    private String task_type;
    private String task_id;
    private String str_wid;
    private String str_settleid;
    private String str_recordid;
    private String str_change_code;
    private String sys_id;
    private String str_sid;
    private String approve_type;
    private String str_pid;
    private String str_uid;
    private String create_time;

    public String getStr_staff_name() {
        return str_staff_name;
    }

    public String getStr_staff_photo() {
        return str_staff_photo;
    }

    public String getStr_text_content() {
        return str_text_content;
    }

    public String getStr_project_name() {
        return str_project_name;
    }

    public String getStr_subject() {
        return str_subject;
    }

    public String getStr_reason() {
        return str_reason;
    }

    public String getHelper_text_type() {
        return helper_text_type;
    }

    public String getTask_type() {
        return task_type;
    }

    public String getTask_id() {
        return task_id;
    }

    public String getStr_wid() {
        return str_wid;
    }

    public String getStr_settleid() {
        return str_settleid;
    }

    public String getStr_recordid() {
        return str_recordid;
    }

    public String getStr_change_code() {
        return str_change_code;
    }

    public String getSys_id() {
        return sys_id;
    }

    public String getStr_sid() {
        return str_sid;
    }

    public String getApprove_type() {
        return approve_type;
    }

    public String getStr_pid() {
        return str_pid;
    }

    public String getStr_uid() {
        return str_uid;
    }

    public String getCreate_time() {
        return create_time;
    }
}
