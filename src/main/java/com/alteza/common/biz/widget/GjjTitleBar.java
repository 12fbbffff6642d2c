/*
 * Title bar that inflates title_bar into itself, shows its content and passes taps on to
 * listeners. Content comes either from a Bundle through bindBundle, which resets every view and
 * then applies each key, or from the individual setters. The tab row sits in a ViewStub that is
 * inflated on the first request for tabs and reused after that. Until then the tab fields stay
 * null and tab selection calls do nothing. While the tab row is visible, bottom title updates are
 * ignored, and showing tabs hides both titles. Taps reach the general TitleActionListener and,
 * where one is set, a narrower listener.
 */
package com.alteza.common.biz.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.alteza.resources.AppConstants;

/**
 * 标题栏<br>
 * 用于app的标题栏, 只是一个布局界面，它将点击事件分发出去
 * <p>
 * <ul>
 *     <li>左边返回按钮有事件监听</li>
 *     <li>右侧按钮事件单独监听</li>
 *     <li>包含左右切换tab的点击事件</li>
 * </ul>
 * </p>
 */
public class GjjTitleBar extends LinearLayout {
    /*基础组件*/
    private TextView            backView;
    private LinearLayout        leftLayout;
    private TextView            topTitleView;
    private TextView            bottomTitleView;
    private LinearLayout        rightLayout;
    private TextView            redCountView;//红色数字角标
    private TextView            rightTitleView;
    private TextView            rightSubtitleView;
    /**
     * These are found inside tabView, so both stay null until the tab row is inflated.
     */
    private TextView            leftTabView, rightTabView;//左右切换
    /**
     * The stub is inflated at most once, and after that tabView holds the inflated row.
     */
    private ViewStub            tabStub;
    /**
     * Null until tabs are first shown. Its visibility tells updateBottomTitle whether the tabs are
     * on screen.
     */
    private View                tabView;
    private ImageView           redDotView;
    /*事件监听*/
    private BackClickListener   backListener;
    /**
     * Receives every tap the bar forwards, in addition to the narrower listeners below.
     */
    private TitleActionListener titleActionListener;
    private RightClickListener  rightClickListener;
    private TabListener         tabListener;

    public interface BackClickListener {
        void onBackClick();
    }

    public interface RightClickListener {
        /**
         * 右侧主标题按钮点击
         */
        void onRightTitleClick();

        /**
         * 右侧副标题按钮点击
         */
        void onRightSubtitleClick();
    }

    public interface TabListener {
        void onLeftTabSelected();

        void onRightTabSelected();
    }

    /**
     * onRightLayoutClick is fired by a tap on leftLayout. The other three methods follow the back,
     * right title and right subtitle taps.
     */
    public interface TitleActionListener {
        void onLeftClick();

        void onRightLayoutClick();

        void onRightTitleClick();

        void onRightSubtitleClick();
    }

    public GjjTitleBar(Context context) {
        this(context, null);
    }

    public GjjTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GjjTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The views must be looked up before listeners are attached to them.
        initView(context);
        initListeners();
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(AppConstants.Layouts.title_bar, this, true);
        backView = (TextView) findViewById(AppConstants.Ids.title_back);
        leftLayout = (LinearLayout) findViewById(AppConstants.Ids.title_left_layout);
        topTitleView = (TextView) findViewById(AppConstants.Ids.title_top);
        bottomTitleView = (TextView) findViewById(AppConstants.Ids.title_bottom);
        rightLayout = (LinearLayout) findViewById(AppConstants.Ids.title_right_layout);
        rightTitleView = (TextView) findViewById(AppConstants.Ids.title_right);
        rightSubtitleView = (TextView) findViewById(AppConstants.Ids.title_right_subtitle);
        redDotView = (ImageView) findViewById(AppConstants.Ids.title_red_dot);
        tabStub = (ViewStub) findViewById(AppConstants.Ids.title_tab_stub);
        redCountView = (TextView) findViewById(AppConstants.Ids.title_red_count);
    }

    private void initListeners() {
        // The general listener is notified before backListener.
        backView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (titleActionListener != null) {
                    titleActionListener.onLeftClick();
                }
                if (backListener != null) {
                    backListener.onBackClick();
                }
            }
        });

        // Only the general listener hears this tap.
        leftLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (titleActionListener != null) {
                    titleActionListener.onRightLayoutClick();
                }
            }
        });

        rightSubtitleView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (titleActionListener != null) {
                    titleActionListener.onRightSubtitleClick();
                }
                if (rightClickListener != null) {
                    rightClickListener.onRightSubtitleClick();
                }
            }
        });

        rightTitleView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (titleActionListener != null) {
                    titleActionListener.onRightTitleClick();
                }
                if (rightClickListener != null) {
                    rightClickListener.onRightTitleClick();
                }
            }
        });
    }

    /**
     * Missing keys read as null or 0, which the update methods treat as hidden or as no icon.
     * Calling reset first therefore keeps views from an earlier bind from showing. The bundle must
     * not be null, because it is read directly.
     */
    public void bindBundle(Bundle bundle) {
        reset();
        //backTitle
        updateBackTitle(bundle.getString("back_title"),
                        bundle.getInt("back_res"));
        String topTitle = bundle.getString("top_title");
        int drawableRes = bundle.getInt("title_right_drawable_res_id");
        // Both calls set the same title, and each id goes to the right drawable slot. A positive
        // title_right_drawable_res_id replaces the drawable from top_title_res_id, while a zero
        // one leaves it.
        updateTopTitle(topTitle,
                       bundle.getInt("top_title_res_id")
                       );
        updateTopTitle(topTitle,drawableRes);
        //rightSubtitle
        setRightSubtitle(bundle.getString("top_right_title"),
                         bundle.getInt("right_drawable_res_id"));
        //bottomTitle
        updateBottomTitle(bundle.getString("bottom_title"),
                         bundle.getInt("subtitle_right_drawable_res_id"));
        // Runs after the bottom title. Reset hid the tab row, so the bottom title was applied, and
        // showing tabs now hides it again.
        setTabs(bundle.getBoolean("show_title_tab", false),
                bundle.getString("tab_title_left"),
                bundle.getString("tab_title_right"));
        // A positive top_right_red_count shows only the dot. The number badge stays cleared by
        // reset.
        setRedDotVisible(bundle.getInt("top_right_red_count") > 0);
    }

    private void setTabs(boolean showTabs, String leftTitle, String rightTitle) {
        // The tabs take the place of both titles.
        if (showTabs) {//show tab && inflate tab
            bottomTitleView.setVisibility(GONE);
            topTitleView.setVisibility(GONE);
            // A ViewStub can be inflated only once, so later calls reuse tabView and keep the
            // listener set up here.
            if (tabView == null) {
                tabView = tabStub.inflate();
                leftTabView = (TextView) tabView.findViewById(AppConstants.Ids.title_tab_left);
                rightTabView = (TextView) tabView.findViewById(AppConstants.Ids.title_tab_right);

                OnClickListener listener = new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // One listener serves both tabs and tells them apart by id.
                        int viewId = v.getId();
                        if (viewId == AppConstants.Ids.title_tab_left) {
                            // A tap on the tab that is already selected does nothing and notifies
                            // no one.
                            if (!leftTabView.isSelected()) {
                                // Passing false selects the left tab.
                                updateTabSelection(false);
                                if (tabListener != null) {
                                    tabListener.onLeftTabSelected();
                                }
                            }
                        } else if (viewId == AppConstants.Ids.title_tab_right) {
                            if (!rightTabView.isSelected()) {
                                updateTabSelection(true);
                                if (tabListener != null) {
                                    tabListener.onRightTabSelected();
                                }
                            }
                        }
                    }
                };

                leftTabView.setOnClickListener(listener);
                rightTabView.setOnClickListener(listener);
            }
            // Reset may have hidden the labels, so they are shown again on every call.
            leftTabView.setVisibility(VISIBLE);
            rightTabView.setVisibility(VISIBLE);
            tabView.setVisibility(VISIBLE);
            // An empty title keeps the label's current text, which is blank after reset.
            if (!TextUtils.isEmpty(leftTitle)) {
                leftTabView.setText(leftTitle);
            }
            if (!TextUtils.isEmpty(rightTitle)) {
                rightTabView.setText(rightTitle);
            }
        } else if (tabView != null) {
            tabView.setVisibility(GONE);
        }
        // Runs in both branches, so every call selects the left tab. Before the row is inflated,
        // it does nothing.
        updateTabSelection(false);
    }

    private void updateBottomTitle(String title, int rightDrawableRes) {
        // The whole update is skipped while the tab row is on screen, for example when
        // setBottomTitle is called after tabs were shown.
        if (tabView == null || tabView.getVisibility() != View.VISIBLE) {
            if (!TextUtils.isEmpty(title)) {
                bottomTitleView.setText(title);
                bottomTitleView.setVisibility(VISIBLE);
            } else {
                bottomTitleView.setText("");
                bottomTitleView.setVisibility(GONE);
            }
            // A zero id keeps the current drawable and background. A positive id sets the right
            // drawable and removes the background.
            if (rightDrawableRes > 0) {
                bottomTitleView.setCompoundDrawablesWithIntrinsicBounds(0,0, rightDrawableRes, 0);
                bottomTitleView.setBackgroundResource(0);
            }
        }
    }

    private void updateTopTitle(String topTitle, int rightDrawableRes){
        if (!TextUtils.isEmpty(topTitle)) {
            topTitleView.setText(topTitle);
            topTitleView.setVisibility(VISIBLE);
        } else {
            topTitleView.setText("");
            topTitleView.setVisibility(GONE);
        }
        // Same rule as for the bottom title: only a positive id changes the drawable and the
        // background.
        if (rightDrawableRes > 0) {
            topTitleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, rightDrawableRes, 0);
            topTitleView.setBackgroundResource(0);
        }
    }

    private void updateBackTitle(String title, int drawableRes) {
        // A non-null title, even an empty one, or a positive id shows the view. The arrow is
        // always title_back_arrow, and the title is written as the view text.
        if (title != null || drawableRes > 0) {
            backView.setText(title);
            backView.setCompoundDrawablesWithIntrinsicBounds(
                    getResources().getDrawable(AppConstants.Drawables.title_back_arrow),
                    null, null, null);
            backView.setVisibility(VISIBLE);
        } else {
            backView.setVisibility(GONE);
        }
    }

    /**
     * Passing true selects the right tab and clears the left one. Passing false does the reverse.
     */
    private void updateTabSelection(boolean isRight) {
        // Both tab views are null before the tab row is inflated.
        if (rightTabView != null && leftTabView != null) {
            leftTabView.setSelected(!isRight);
            rightTabView.setSelected(isRight);
        }
    }

    /**
     * 刷新标题栏上标题文字
     *
     * @param topTitle the top title ,null will gone
     */
    public void setTopTitle(String topTitle) {
        // Passing 0 leaves any right drawable that is already on the top title.
        updateTopTitle(topTitle, 0);
    }

    /**
     * 刷新标题栏下标题文字
     *
     * @param bottomTitle the bottom title, null will gone
     */
    public void setBottomTitle(String bottomTitle, int drawableRes) {
        // Has no effect while the tab row is visible.
        updateBottomTitle(bottomTitle, drawableRes);
    }
    
    public void setBottomTitle(String bottomTitle) {
        updateBottomTitle(bottomTitle, 0);
    }

    /**
     * Changes only the highlight, and tabListener is not notified.
     */
    public void setTabSelection(boolean isRight) {
        updateTabSelection(isRight);
    }

    /**
     * 获取标题栏返回按钮标题文字
     *
     * @return the back view text
     */
    public String getBackTitle() {
        // Returns null whenever the back view is hidden, including right after reset.
        return (backView.getVisibility() == VISIBLE && backView != null) ? backView.getText()
                .toString() : null;
    }

    /**
     * 设置右侧主标题文字，如果是null则不显示
     *
     * @param rightTitle right title
     */
    public void setRightTitle(String rightTitle) {
        setRightTitle(rightTitle, 0);
    }

    /**
     * 设置小的右侧标题（一般用于部分不需要加大标题）
     *
     * @param rightSubtitle small right title
     */
    public void setRightSubtitle(String rightSubtitle) {
        setRightSubtitle(rightSubtitle, 0);
    }

    /**
     * 设置右侧主标题图标，如果是0则不显示
     *
     * @param rightTitleIconRes right title icon
     */
    public void setRightTitle(int rightTitleIconRes) {
        setRightTitle(null, rightTitleIconRes);
    }

    /**
     * 设置小的右侧标题图标（一般用于部分不需要加大标题）
     *
     * @param rightSubtitleIconRes small right title
     */
    public void setRightSubtitle(int rightSubtitleIconRes) {
        setRightSubtitle(null, rightSubtitleIconRes);
    }

    /**
     * The icon is loaded only for a positive id. Text and drawable are written before the
     * visibility check. The view is hidden only when the text is empty and there is no icon:
     * (null, 0) hides it, and (null, id) shows the icon alone.
     */
    public void setRightTitle(String rightTitle, int rightIconRes) {
        Drawable drawable = null;
        if (rightIconRes > 0) {
            drawable = getResources().getDrawable(rightIconRes);
        }
        rightTitleView.setText(rightTitle);
        rightTitleView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        if (TextUtils.isEmpty(rightTitle) && drawable == null) {
            rightTitleView.setVisibility(GONE);
            return;
        }
        rightTitleView.setVisibility(VISIBLE);
    }

    /**
     * Same rules as setRightTitle(String, int), applied to the subtitle view.
     */
    public void setRightSubtitle(String rightSubtitle, int rightSubtitleIconRes) {
        Drawable drawable = null;
        if (rightSubtitleIconRes > 0) {
            drawable = getResources().getDrawable(rightSubtitleIconRes);
        }
        rightSubtitleView.setText(rightSubtitle);
        rightSubtitleView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        if (TextUtils.isEmpty(rightSubtitle) && drawable == null) {
            rightSubtitleView.setVisibility(GONE);
            return;
        }
        rightSubtitleView.setVisibility(VISIBLE);
    }

    /**
     * Called only from bindBundle.
     */
    private void setRedDotVisible(boolean visible) {
        redDotView.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Example: 3 shows "3", while 0 or a negative count clears and hides the badge.
     */
    public void setRedCount(int count) {
        if (count > 0) {
            redCountView.setText(String.valueOf(count));
            redCountView.setVisibility(VISIBLE);
        } else {
            redCountView.setText("");
            redCountView.setVisibility(GONE);
        }
    }

    /**
     * Hides every title view, the tab labels and the tab container. Drawables and listeners are
     * left as they are.
     */
    public void reset() {
        backView.setText("");
        backView.setVisibility(GONE);
        topTitleView.setText("");
        topTitleView.setVisibility(GONE);
        bottomTitleView.setText("");
        bottomTitleView.setVisibility(GONE);
        rightTitleView.setText("");
        rightTitleView.setVisibility(GONE);
        rightSubtitleView.setText("");
        rightSubtitleView.setVisibility(GONE);
        // Reset also hides the red dot, and it clears the count badge below through setRedCount.
        redDotView.setVisibility(GONE);

        if(leftTabView != null) {
            leftTabView.setText("");
            leftTabView.setVisibility(GONE);
        }
        if(rightTabView != null) {
            rightTabView.setText("");
            rightTabView.setVisibility(GONE);
        }
        if (tabView != null) {
            tabView.setVisibility(GONE);
        }
        setRedCount(0);
    }

    /**
     * Notified for back, leftLayout, right title and right subtitle taps. A second call replaces
     * the first listener.
     */
    public void setTitleActionListener(TitleActionListener titleActionListener) {
        this.titleActionListener = titleActionListener;
    }

    /**
     * Called only when a tap changes the selected tab, never from setTabSelection.
     */
    public void setTabListener(TabListener tabListener) {
        this.tabListener = tabListener;
    }

    /**
     * Sets the same field as setBackClickListener.
     */
    public void setBackListener(BackClickListener backListener) {
        this.backListener = backListener;
    }

    /**
     * Same as setBackListener(BackClickListener): only the back tap is reported.
     */
    public void setBackClickListener(BackClickListener backListener) {
        this.backListener = backListener;
    }

    /**
     * Same as setTitleActionListener: the page activity receives every title bar tap.
     */
    public void setBackListener(TitleActionListener titleActionListener) {
        this.titleActionListener = titleActionListener;
    }

    /**
     * Gets right title and subtitle taps after the general listener.
     */
    public void setRightClickListener(RightClickListener rightClickListener) {
        this.rightClickListener = rightClickListener;
    }
}
