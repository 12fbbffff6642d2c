/*
 * Empty-state view that reads an icon, a title and a button text from its XML attributes and
 * inflates empty_combination_view into itself. It then fills the icon, title and button views with
 * those values. A tap on the button notifies buttonClickListener and then actionListener. A tap on
 * the rest of the view notifies viewClickListener and then actionListener, skipping any listener
 * that is null. Setters later change the title, the button text and the icon.
 */
package com.alteza.common.biz.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.alteza.resources.AppConstants;

/**
 * 空视图
 */
public class EmptyCombinationView extends LinearLayout {
    private ImageView            iconView;
    private TextView             titleView;
    private Button               actionButton;
    private ActionListener       actionListener;
    private ButtonClickListener  buttonClickListener;
    private ViewClickListener    viewClickListener;
    private String               title;
    private String               buttonText;
    private Drawable             icon;

    public interface ActionListener {
        void onButtonClick();

        void onViewClick();
    }

    public interface ViewClickListener {
        void onViewClick();
    }

    public interface ButtonClickListener {
        void onBtnClick();
    }

    public EmptyCombinationView(Context context) {
        this(context, null);
    }

    public EmptyCombinationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyCombinationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The attribute values are copied into fields before recycle, because initView reads them
        // afterwards.
        TypedArray ta = context.obtainStyledAttributes(attrs, AppConstants.Styleable.EmptyCombinationView);
        icon = ta.getDrawable(AppConstants.Styleable.EmptyCombinationView_icon);
        title = ta.getString(AppConstants.Styleable.EmptyCombinationView_title);
        buttonText = ta.getString(AppConstants.Styleable.EmptyCombinationView_buttonText);
        ta.recycle();
        initView(context);
    }

    private void initView(Context context) {
        // Attaching to this view makes the layout's children direct children here, so findViewById
        // below finds them.
        LayoutInflater.from(context).inflate(AppConstants.Layouts.empty_combination_view, this, true);
        iconView = (ImageView) findViewById(AppConstants.Ids.empty_icon);
        titleView = (TextView) findViewById(AppConstants.Ids.empty_title);
        actionButton = (Button) findViewById(AppConstants.Ids.empty_button);

        // Without an icon attribute, the layout's own image stays.
        if (icon != null) {
            iconView.setImageDrawable(icon);
        }
        // The title is set even when it is null, unlike in setTitle(CharSequence).
        titleView.setText(title);
        // The button is only made visible here. With no text, its visibility is whatever the
        // layout declares.
        if (!TextUtils.isEmpty(buttonText)) {
            actionButton.setText(buttonText);
            actionButton.setVisibility(VISIBLE);
        }

        actionButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
            	// Both listeners may be set at once, and each one fires.
            	if(buttonClickListener != null) {
            		buttonClickListener.onBtnClick();
            	}
                if (actionListener != null) {
                    actionListener.onButtonClick();
                }
            }
        });
        // The button is clickable and takes its own taps, so this listener handles taps on the
        // rest of the view.
        setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (viewClickListener != null) {
                	viewClickListener.onViewClick();
                }
                if (actionListener != null) {
                    actionListener.onViewClick();
                }
            }
        });
    }

    public void setTitle(CharSequence contentString) {
        // Null or empty text keeps the current title.
        if (!TextUtils.isEmpty(contentString)) {
            titleView.setText(contentString);
        }
    }

    public void setTitle(int res) {
        titleView.setText(res);
    }

    public void setButtonText(CharSequence btnText) {
        // Null or empty text hides the button.
        if (!TextUtils.isEmpty(btnText)) {
            actionButton.setVisibility(VISIBLE);
            actionButton.setText(btnText);
        } else {
            actionButton.setVisibility(GONE);
        }
    }
    
    public void setButtonText(int btnTextRes) {
    	// A resource id of 0 hides the button and leaves its text unchanged.
    	actionButton.setVisibility(btnTextRes == 0 ? GONE : VISIBLE);
    	if (btnTextRes != 0) {
			actionButton.setText(btnTextRes);
		}
    }

    public void setIconResource(int iconResource) {
        iconView.setImageResource(iconResource);
    }

    /**
     * This listener gets both button taps and whole-view taps, alongside the single-event
     * listeners.
     */
    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }
    public void setButtonClickListener(ButtonClickListener buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }
    public void setViewClickListener(ViewClickListener viewClickListener) {
        this.viewClickListener = viewClickListener;
    }
}
