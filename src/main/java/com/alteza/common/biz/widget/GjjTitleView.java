/*
 * Builds a labeled form row. The constructor reads styled attributes into fields. Then initViews
 * inflates a layout into this RelativeLayout and takes the title TextView from it. Unless the
 * input type is hidden, it also creates a subtitle view in code and appends it to the row's
 * LinearLayout container. The subtitle is an EditText for the edit type and a non-focusable
 * TextView for the static type, so the same slot serves as a value display or as an input.
 * Visibility modes show or hide the left and right parts, and an asterisk can be added. Subtitle
 * setters do nothing, and subtitle getters return null, when no subtitle view exists.
 */
package com.alteza.common.biz.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.RequiresApi;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alteza.common.lib.util.CommonUtils;
import com.alteza.resources.AppConstants;

public class GjjTitleView extends RelativeLayout {

    /**
     * Visibility modes for the left and right parts. MODE_NONE hides both and matches the value
     * used when the attribute is absent.
     */
    public static final int MODE_NONE = -1;
    public static final int MODE_BOTH = 0;
    public static final int ICON_NONE = -1;
    public static final int ICON_DEFAULT = 0;
    public static final int MODE_LEFT = 1;
    public static final int MODE_RIGHT = 2;

    /**
     * Values of the inputType attribute. Static gives a read-only TextView subtitle and edit gives
     * an EditText. Hidden creates no subtitle at all and leaves subTitleView null.
     */
    public static final int TYPE_STATIC = 0;
    public static final int TYPE_EDIT = 1;
    public static final int TYPE_HIDDEN = 2;

    private TextView titleView;
    private TextView subTitleView;

    private View leftPart;
    private View rightPart;

    /**
     * Attribute values captured in the constructor. A 0 for a color, size, padding or icon id
     * means not set, so initViews leaves the view's own value in place.
     */
    private int titleColor;
    private int subTitleColor;

    private String titleText;
    private String subTitleText;

    private float titleTextSize;
    private float subTitleTextSize;

    private int titleLeftIconRes;
    private int titleRightIconRes;
    private int subLeftIconRes;
    private int subRightIconRes;

    private float titleIconPadding;
    private float subIconPadding;

    private int visibilityMode;
    private int inputType;

    private boolean requiredMark;

    /**
     * Read only when the input type is edit. Otherwise subHint stays null and numericMode stays 0,
     * which has no effect because numericMode is only checked on the edit path.
     */
    private String subHint;
    private int numericMode;

    @RequiresApi(api = 11)
    public GjjTitleView(Context context) {
        this(context, null);
    }

    @RequiresApi(api = 11)
    public GjjTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @RequiresApi(api = 11)
    public GjjTitleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Every value must be read here before initViews, which applies these fields. The
        // TypedArray is recycled right after, so nothing may read it later.
        TypedArray a = context.obtainStyledAttributes(attrs, AppConstants.Styleable.GjjTitleView);
        titleColor = a.getColor(AppConstants.Styleable.GjjTitleView_titleColor, 0);
        subTitleColor = a.getColor(AppConstants.Styleable.GjjTitleView_subTitleColor, 0);

        titleText = a.getString(AppConstants.Styleable.GjjTitleView_titleText);
        subTitleText = a.getString(AppConstants.Styleable.GjjTitleView_subTitleText);

        titleTextSize = a.getDimension(AppConstants.Styleable.GjjTitleView_titleTextSize, 0);
        subTitleTextSize = a.getDimension(AppConstants.Styleable.GjjTitleView_subTitleTextSize, 0);

        subIconPadding = a.getDimension(AppConstants.Styleable.GjjTitleView_subIconPadding, 0);
        subLeftIconRes = a.getResourceId(AppConstants.Styleable.GjjTitleView_subLeftIcon, 0);
        subRightIconRes = a.getResourceId(AppConstants.Styleable.GjjTitleView_subRightIcon, 0);

        titleIconPadding = a.getDimension(AppConstants.Styleable.GjjTitleView_titleIconPadding, 0);
        titleLeftIconRes = a.getResourceId(AppConstants.Styleable.GjjTitleView_titleLeftIcon, 0);
        titleRightIconRes = a.getResourceId(AppConstants.Styleable.GjjTitleView_titleRightIcon, 0);

        // An absent attribute yields -1, which initViews maps to MODE_NONE, so both side parts are
        // hidden by default.
        visibilityMode = a.getInt(AppConstants.Styleable.GjjTitleView_visibilityMode, -1);

        inputType = a.getInt(AppConstants.Styleable.GjjTitleView_inputType, 0);
        requiredMark = a.getBoolean(AppConstants.Styleable.GjjTitleView_requiredMark, false);
        // 1 equals TYPE_EDIT. In edit mode a missing numericMode attribute yields -1, so the
        // numeric keypad and length limit apply only when the attribute is explicitly 0.
        if (inputType == 1) {//edit
            subHint = a.getString(AppConstants.Styleable.GjjTitleView_subHint);
            numericMode = a.getInt(AppConstants.Styleable.GjjTitleView_numericMode, -1);
        }

        a.recycle();

        initViews(context);
    }

    /**
     * 初始化控件
     */
    private void initViews(Context context) {
        // Attaching to this view makes the inflated views children of the row, so the id lookups
        // below resolve inside it. The layout must contain the container, the title and both
        // side-part ids.
        LayoutInflater.from(context).inflate(AppConstants.layout.gjj_title_view, this, true);
        LinearLayout container = (LinearLayout)findViewById(AppConstants.id.title_view_container);

        titleView = (TextView)findViewById(AppConstants.id.title_view_title);
        if (inputType != TYPE_HIDDEN) {
            if (inputType == TYPE_EDIT) {
                subTitleView = new EditText(context);
                if (numericMode == 0) {
                    //设置EditText的显示方式为数字型
                    subTitleView.setInputType(InputType.TYPE_CLASS_NUMBER);
                    //设置数字的输入长度为11位
                    InputFilter[] filter = new InputFilter[1];
                    // Caps the field at 11 characters; the filter rejects anything beyond that,
                    // whether typed or set.
                    filter[0] = new InputFilter.LengthFilter(11);
                    subTitleView.setFilters(filter);
                }
            } else {
                // Static subtitle: a TextView that never takes focus. Focusable-in-touch-mode is
                // also cleared further down.
                subTitleView = new TextView(context);
                subTitleView.setFocusable(false);
            }
            // Weight 1 with wrap width lets the subtitle take all width left in the container
            // after the title. Right gravity keeps its text at the row's end, and it is ellipsized
            // when too long.
            LinearLayout.LayoutParams lparamsEdit = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lparamsEdit.weight = 1.0f;
            lparamsEdit.gravity = Gravity.CENTER_VERTICAL;
            lparamsEdit.setMargins(CommonUtils.dpToPx(10), 0, 0, 0);
            subTitleView.setPadding(0, 0, 0, 0);
            subTitleView.setSingleLine();
            subTitleView.setBackground(null);
            subTitleView.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            // Default hint color, text color and size come from resources. Non-zero attribute
            // values applied later in initViews override the text color and size.
            subTitleView.setHintTextColor(getResources().getColor(AppConstants.color.title_view_hint));
            subTitleView.setTextColor(getResources().getColor(AppConstants.color.title_view_sub_text));
            subTitleView.setEllipsize(TextUtils.TruncateAt.END);
            subTitleView.setLayoutParams(lparamsEdit);
            subTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(AppConstants.dimen.title_view_text_size));
            // Appended after the inflated children, so the subtitle is the last view in the
            // container.
            container.addView(subTitleView);

            // Only the edit type gets a hint, and only when the attribute was non-empty.
            if (inputType == TYPE_STATIC) {
                subTitleView.setFocusable(false);
                subTitleView.setFocusableInTouchMode(false);
            } else if (!TextUtils.isEmpty(subHint)) {
                subTitleView.setHint(subHint);
            }
        }
        {
            //调整标题的layout params
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)titleView.getLayoutParams();
            lp.gravity = Gravity.CENTER_VERTICAL;
            titleView.setLayoutParams(lp);
        }

        leftPart = findViewById(AppConstants.id.title_view_left_part);
        rightPart = findViewById(AppConstants.id.title_view_right_part);

        // A color of 0 counts as unset, so a fully transparent color from the attributes is
        // ignored.
        if (titleColor != 0) {
            titleView.setTextColor(titleColor);
        }
        if (!TextUtils.isEmpty(titleText)) {
            titleView.setText(titleText);
        }

        // Sizes are applied in pixel units because getDimension already converted the attribute to
        // pixels.
        if (titleTextSize != 0) {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
        }

        if (titleIconPadding != 0) {
            titleView.setCompoundDrawablePadding((int)titleIconPadding);
        }

        // An icon id of 0 means no drawable on that side. Top and bottom are always cleared,
        // replacing any drawables the layout set there.
        titleView.setCompoundDrawablesWithIntrinsicBounds(
                titleLeftIconRes == 0 ? null : getResources().getDrawable(titleLeftIconRes), null,
                titleRightIconRes == 0 ? null : getResources().getDrawable(titleRightIconRes), null
        );

        if (null != subTitleView) {

            if (subTitleColor != 0) {
                subTitleView.setTextColor(subTitleColor);
            }
            if (!TextUtils.isEmpty(subTitleText)) {
                subTitleView.setText(subTitleText);
            }

            if (subTitleTextSize != 0) {
                subTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, subTitleTextSize);
            }

            if (subIconPadding != 0) {
                subTitleView.setCompoundDrawablePadding((int)subIconPadding);
            }

            subTitleView.setCompoundDrawablesWithIntrinsicBounds(
                    subLeftIconRes == 0 ? null : getResources().getDrawable(subLeftIconRes), null,
                    subRightIconRes == 0 ? null : getResources().getDrawable(subRightIconRes), null
            );
        }

        // Values outside -1 to 2 fall to default and leave the side parts as inflated.
        // setVisibilityMode repeats this mapping for later changes.
        switch (visibilityMode) {
            case MODE_NONE:
                leftPart.setVisibility(GONE);
                rightPart.setVisibility(GONE);
                break;
            case MODE_BOTH:
                leftPart.setVisibility(VISIBLE);
                rightPart.setVisibility(VISIBLE);
                break;
            case MODE_LEFT:
                leftPart.setVisibility(VISIBLE);
                rightPart.setVisibility(GONE);
                break;
            case MODE_RIGHT:
                leftPart.setVisibility(GONE);
                rightPart.setVisibility(VISIBLE);
                break;
            default:
                break;
        }

        if (requiredMark) {
            addRequiredMark(context);
        }
    }

    /**
     * Adds an asterisk TextView as a direct child of this RelativeLayout, not of the container.
     * Its only rule is vertical centering, so it sits at the left edge with a 4 dp margin. Because
     * it is added last, it is drawn over whatever is there, and the 4 dp top padding nudges the
     * glyph down within its full-height box.
     */
    private void addRequiredMark(Context context) {
        TextView tv = new TextView(context);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        params.setMargins(
                (int)CommonUtils.dpToPxF(4), 0,
                0, 0
        );
        tv.setPadding(0, (int)CommonUtils.dpToPxF(4), 0, 0);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setText(String.valueOf('*'));
        tv.setTextColor(getResources().getColor(AppConstants.color.title_view_required_mark));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(AppConstants.dimen.title_view_text_size));
        tv.setLayoutParams(params);
        addView(tv);
    }

    /**
     * Takes a color resource id, not a color value as the titleColor attribute does.
     */
    public void setTitleColor(int colorId) {
        titleView.setTextColor(getResources().getColor(colorId));
    }

    public void setSubTitleColor(int colorId) {
        if (subTitleView != null) {
            subTitleView.setTextColor(getResources().getColor(colorId));
        }
    }

    public void setSubTitleSize(int sizeId) {
        if (subTitleView != null) {
            subTitleView.setTextSize(getResources().getDimension(sizeId));
        }
    }

    public void setTitleSize(int sizeId) {
        titleView.setTextSize(getResources().getDimension(sizeId));
    }

    /**
     * Null or empty titles are ignored, so this cannot clear the title; setTitleRes has no such
     * check.
     */
    public void setTitle(CharSequence title) {
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
    }

    public void setTitleRes(int resId) {
        titleView.setText(resId);
    }

    /**
     * Same empty check as setTitle, and a no-op when the input type is hidden.
     */
    public void setSubTitle(CharSequence title) {
        if (subTitleView != null) {
            if (!TextUtils.isEmpty(title)) {
                subTitleView.setText(title);
            }
        }
    }

    public void setSubTitleRes(int resId) {
        if (subTitleView != null) {
            subTitleView.setText(resId);
        }
    }

    public void setSubHintRes(int resId) {
        if (subTitleView != null) {
            subTitleView.setHint(resId);
        }
    }

    /**
     * Unlike setSubTitle, a null or empty hint is applied, which clears the hint.
     */
    public void setSubHint(CharSequence hint) {
        if (subTitleView != null) {
            subTitleView.setHint(hint);
        }
    }

    public void setSubIconPadding(int padding) {
        if (subTitleView != null) {
            subTitleView.setCompoundDrawablePadding(padding);
        }
    }

    public void setTitleIconPadding(int padding) {
        titleView.setCompoundDrawablePadding(padding);
    }

    /**
     * Replaces the left and right icons; 0 removes that side's icon, and top and bottom are
     * cleared.
     */
    public void setTitleIcons(int leftIcon, int rightIcon) {
        titleView.setCompoundDrawablesWithIntrinsicBounds(
                leftIcon == 0 ? null : getResources().getDrawable(leftIcon), null,
                rightIcon == 0 ? null : getResources().getDrawable(rightIcon), null
        );
    }

    public void setSubTitleIcons(int leftIcon, int rightIcon) {
        if (subTitleView != null) {
            subTitleView.setCompoundDrawablesWithIntrinsicBounds(
                    leftIcon == 0 ? null : getResources().getDrawable(leftIcon), null,
                    rightIcon == 0 ? null : getResources().getDrawable(rightIcon), null
            );
        }
    }

    public void setVisibilityMode(int mode) {
        switch (mode) {
            case MODE_NONE:
                leftPart.setVisibility(GONE);
                rightPart.setVisibility(GONE);
                break;
            case MODE_BOTH:
                leftPart.setVisibility(VISIBLE);
                rightPart.setVisibility(VISIBLE);
                break;
            case MODE_LEFT:
                leftPart.setVisibility(VISIBLE);
                rightPart.setVisibility(GONE);
                break;
            case MODE_RIGHT:
                leftPart.setVisibility(GONE);
                rightPart.setVisibility(VISIBLE);
                break;
            default:
                break;
        }
    }

    public String getTitle() {
        return titleView.getText().toString();
    }

    /**
     * Returns null, not an empty string, when the input type is hidden.
     */
    public String getSubTitle() {
        return subTitleView == null ? null : subTitleView.getText().toString();
    }

    /**
     * Disabled and unfocusable, so an edit-type subtitle can no longer be typed into; nothing in
     * this class re-enables it.
     */
    public void disableSubTitle() {
        if (null != subTitleView) {
            subTitleView.setEnabled(false);
            subTitleView.setFocusable(false);
            subTitleView.setFocusableInTouchMode(false);
        }
    }

    /**
     * Null when there is no subtitle view or no hint has been set.
     */
    public String getSubHint() {
        return subTitleView == null || subTitleView.getHint() == null ? null : subTitleView.getHint().toString();
    }

    /**
     * The listener is called directly on each click, so it must not be null.
     */
    public void setOnTitleClickListener(final OnTitleClickListener listener) {
        titleView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onTitleClick(v);
            }
        });
    }

    /**
     * Ignored when no subtitle view exists. A static subtitle is not focusable but still becomes
     * clickable once a listener is set.
     */
    public void setOnSubTitleClickListener(final OnSubTitleClickListener listener) {
        if (subTitleView != null) {
            subTitleView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onSubTitleClick(v);
                }
            });
        }
    }

    public interface OnTitleClickListener {
        public void onTitleClick(View v);
    }

    public interface OnSubTitleClickListener {
        public void onSubTitleClick(View v);
    }
}
