package com.alteza.imcomponent.net;

import java.util.List;

/**
 * 施工节点消息（节点开始、节点完成）的内容
 */
public class CustomInfo {

    private String tag;
    private String text;
    private List<String> images;
    private ExtendBean extend;

    public String getTag() {
        return tag;
    }

    public String getText() {
        return text;
    }

    public List<String> getImages() {
        return images;
    }

    public ExtendBean getExtend() {
        return extend;
    }

    /**
     * 节点所属的项目和节点
     */
    public static class ExtendBean {

        private String pid;
        private String node_id;
        private List<String> nodes;

        public String getPid() {
            return pid;
        }

        public String getNode_id() {
            return node_id;
        }

        public List<String> getNodes() {
            return nodes;
        }
    }
}
