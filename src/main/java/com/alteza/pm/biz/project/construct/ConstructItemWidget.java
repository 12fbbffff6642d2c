/*
 * A deprecated compound view that inflates construct_widget_layout into itself and exposes an
 * image, a name label and a hint image through getters. Both constructors call initView, which
 * attaches the layout with this view as its parent and binds the three fields through ButterKnife.
 * As a result, the fields are set before either constructor returns.
 */
package com.alteza.pm.biz.project.construct;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alteza.pm.R;

@Deprecated
public class ConstructItemWidget extends LinearLayout {

    /**
     * Package-visible rather than private so the binding class in this package can assign it.
     */
    @BindView(R.id.construct_widget_imageview)
    ImageView construct_widget_imageview;
    @BindView(R.id.construct_widget_name)
    TextView construct_widget_name;
    @BindView(R.id.construct_widget_hint)
    ImageView construct_widget_hint;


    public ConstructItemWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ConstructItemWidget(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater factory = LayoutInflater.from(context);
        // With attachToRoot true, the inflated views are added under this LinearLayout and the
        // returned layout is this widget, which ButterKnife then searches.
        View layout = factory.inflate(R.layout.construct_widget_layout,
                this, true);
        ButterKnife.bind(this, layout);
    }

    public ImageView getConstructWidgetImageview(){
        return construct_widget_imageview;
    }

    public TextView getConstructWidgetName(){
        return construct_widget_name;
    }
    public ImageView getConstructWidgetHint(){
        return construct_widget_hint;
    }
}
