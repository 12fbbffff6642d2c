/*
 * A SimplePhotoActivity variant that relabels the base class's "original" control with its own
 * text. When that control is clicked, it opens a web page through PageLauncher and records a click
 * statistic.
 */
package com.alteza.gjjmiddleware.biz.photo;

import android.os.Bundle;

import com.alteza.common.biz.widget.bigphoto.SimplePhotoActivity;
import com.alteza.common.module.report.StatReporter;
import com.alteza.common.page.PageLauncher;
import com.alteza.gjjmiddleware.R;

public class DesignBigPhotoViewActivity  extends SimplePhotoActivity {
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setOriginalText(getString(R.string.design_original_text));

    }

    public void onOriginalClick() {
        // The base class's handling of the click runs first, before the web page is launched.
        super.onOriginalClick();
        // Open the web page and report the click
        Bundle bundle = new Bundle();
        // These bundle keys are read by the page that PageLauncher starts for the web page name.
        // Its back button gets a text and an icon, and its top title is explicitly empty.
        bundle.putString("url","http://m.decor.example/topic/free?from=mobile");
        bundle.putString("back_title", getString(R.string.design_back_title));
        bundle.putString("top_title", "");
        bundle.putInt("back_res", R.drawable.icon_back);
        PageLauncher.launch(getString(R.string.page_name_web),bundle);
        StatReporter.getInstance().addSimpleClickReport(703);
    }
}
