/*
 * Carries a CustomInfoAcceptanceReport as the payload of custom messages of type
 * TYPE_ACCEPTANCE_APPROVAL. onDataSet casts the value and stores it, and
 * AcceptanceReportViewHolder reads it with getReport.
 */
package com.alteza.imcomponent.extension;

import com.alteza.imcomponent.net.CustomInfoAcceptanceReport;

import org.json.JSONObject;

/**
 * 验收进展情况
 */

public class AcceptanceReportAttachment extends CustomAttachment {

    CustomInfoAcceptanceReport report;

    AcceptanceReportAttachment() {
        super(CustomMsgType.TYPE_ACCEPTANCE_APPROVAL);
    }

    @Override
    protected void readData(JSONObject data) {
    }

    public CustomInfoAcceptanceReport getReport() {
        return report;
    }

    public void setReport(CustomInfoAcceptanceReport report) {
        this.report = report;
    }

    @Override
    protected void onDataSet(Object value) {
        // A null value is stored as null, and a value of any other type throws ClassCastException.
        storeReport((CustomInfoAcceptanceReport)value);
    }

    protected void storeReport(
            CustomInfoAcceptanceReport report) {
        this.report = report;
    }

    @Override
    protected JSONObject getInfo() {
        return null;
    }
}
