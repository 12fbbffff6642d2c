/*
 * Handles taps on the first action icon of a project detail card by passing two of the project's
 * detail strings, with the adapter's context, to CommonUtils.callPhone.
 */
package com.alteza.gjjmiddleware.biz.project.checkthunder.adapter;

import android.text.TextUtils;
import android.view.View;

import com.alteza.common.lib.util.CommonUtils;
import com.alteza.gjjmiddleware.biz.project.checkthunder.model.CheckProject;

final class FirstActionListener implements View.OnClickListener {
    private final CheckThunderAdapter adapter;
    private final CheckProject item;

    private FirstActionListener(CheckThunderAdapter adapter, CheckProject item) {
        this.adapter = adapter;
        this.item = item;

    }

    public static View.OnClickListener create(CheckThunderAdapter adapter, CheckProject item) {
        return new FirstActionListener(adapter, item);
    }

    @Override
    public void onClick(View view) {
        String title = item.getDetail().getCompanyAddress();
        String number = item.getDetail().getLicenseNo();
        // The company address is passed as the title and the license number as the number; if
        // either is null or empty, the tap does nothing.
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(number)) {
            CommonUtils.callPhone(adapter.context, title, number);
        }
    }
}
