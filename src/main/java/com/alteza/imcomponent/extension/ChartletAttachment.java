/*
 * Carries a chartlet message as two strings, catalog and chartlet, and passes type code 3 to the
 * base attachment class. buildData writes both strings under the keys "catalog" and "chartlet",
 * and readData reads them back from the same keys, so the two methods must stay in step.
 */
package com.alteza.imcomponent.extension;

import com.netease.nim.uikit.common.util.file.FileUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class ChartletAttachment extends BaseCustomAttachment {

    private final String catalogKey = "catalog";
    private final String chartletKey = "chartlet";
    private String catalog;
    private String chartlet;

    public ChartletAttachment() {
        super(3);
    }

    public ChartletAttachment(String catalog, String chartletPath) {
        this();
        this.catalog = catalog;
        // Stores only what getFileNameNoEx derives from the path, not the path as given.
        this.chartlet = FileUtil.getFileNameNoEx(chartletPath);
    }

    @Override
    protected void readData(JSONObject object) {
        this.catalog = object.optString("catalog");
        this.chartlet = object.optString("chartlet");
    }

    @Override
    protected JSONObject buildData() {
        JSONObject object = new JSONObject();
        try {
            object.put("catalog", this.catalog);
            object.put("chartlet", this.chartlet);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    public String getCatalog() {
        return catalog;
    }

    public String getChartlet() {
        return chartlet;
    }
}
