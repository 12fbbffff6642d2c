/*
 * Provides a title bar activity. After BaseActivity2 has set up the system bars, onCreate sets
 * layoutA as the content view, looks up the title, action and back views, and routes their clicks
 * to overridable hooks. onViewsReady then lets subclasses fill in the bar. Back finishes the
 * activity unless a subclass overrides onBackClick.
 */
package com.alteza.base;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class TitleBarActivity extends BaseActivity2 {

    private TextView titleView;
    private TextView actionView;
    private ImageView backView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initViews, because findViewById only finds views once the layout is
        // set.
        setContentView(ResourceIds.Layout.layoutA);
        initViews();
    }

    private void initViews() {
        titleView = (TextView) findViewById(ResourceIds.Widget.titleWidget);
        actionView = (TextView) findViewById(ResourceIds.Widget.actionWidget);
        backView = (ImageView) findViewById(ResourceIds.Widget.backWidget);

        actionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onActionClick();
            }
        });
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackClick();
            }
        });
        // Runs last, once the three fields are assigned and both listeners are attached.
        onViewsReady();
    }

    /**
     * Called once from onCreate. It is the first point at which setTitleText and setActionText can
     * be used, since the view fields are null before it.
     */
    protected void onViewsReady() {

    }

    public void setTitleText(int resId) {
        // Takes a string resource id, not text.
        titleView.setText(resId);
    }

    public void setActionText(int resId) {
        actionView.setText(resId);
    }

    /**
     * Does nothing by default; subclasses override it to react to the action view.
     */
    protected void onActionClick() {

    }


    protected void onBackClick() {
        finish();
    }

}
