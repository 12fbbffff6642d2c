/*
 * Holds a CustomInfoH5Report payload for the TYPE_H5_MESSAGE custom message type. onDataSet casts
 * its argument, throwing ClassCastException for any other type, and stores it through
 * setReportData. setReport assigns the same field, and getReport returns it to H5ReportViewHolder.
 */
package com.alteza.imcomponent.extension;

import com.alteza.imcomponent.net.CustomInfoH5Report;

import org.json.JSONObject;

public class H5ReportAttachment extends CustomAttachment {

    CustomInfoH5Report report;

    @Override
    protected void onDataSet(Object data) {
        setReportData((CustomInfoH5Report) data);
    }

    H5ReportAttachment() {
        super(CustomMsgType.TYPE_H5_MESSAGE);
    }

    @Override
    protected JSONObject getInfo() {
        return null;
    }

    @Override
    protected void readData(JSONObject jsonObject) {

    }

    public CustomInfoH5Report getReport() {
        return report;
    }

    public void setReport(CustomInfoH5Report report) {
        this.report = report;
    }

    protected void setReportData(CustomInfoH5Report report) {
        this.report = report;
    }
}
