package com.alteza.imcomponent.net;

/**
 * 表情（贴图）消息的内容：贴图所在的目录和贴图名
 */
public class CustomInfoExpression {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String catalog;
        private String chartlet;

        public String getCatalog() {
            return catalog;
        }

        public String getChartlet() {
            return chartlet;
        }
    }
}
