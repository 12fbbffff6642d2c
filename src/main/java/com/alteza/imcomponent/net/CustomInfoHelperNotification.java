package com.alteza.imcomponent.net;

import java.util.List;

/**
 * 管家消息：化石成金通知的内容，由Gson从整条消息的JSON读出，字段名即JSON的键
 */
public class CustomInfoHelperNotification {

    private String str_title;
    /**
     * 通知类型：1 时列出各项目的收款比例，其他值列出延期天数；0 时可查看详情
     */
    private int notify_type;
    private List<ProjectInfo> project_info_list;

    public String getStr_title() {
        return str_title;
    }

    public int getNotify_type() {
        return notify_type;
    }

    public List<ProjectInfo> getProject_info_list() {
        return project_info_list;
    }

    /**
     * 通知中的一个项目
     */
    public static class ProjectInfo {

        private String project_name;
        /**
         * 收款比例，0到1之间
         */
        private float rec_rate;
        private int delay_days;

        public String getProject_name() {
            return project_name;
        }

        public float getRec_rate() {
            return rec_rate;
        }

        public int getDelay_days() {
            return delay_days;
        }
    }
}
