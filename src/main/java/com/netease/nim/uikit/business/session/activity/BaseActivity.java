/*
 * Runs setup in a fixed order inside onCreate: the action bar is read first, then the layout
 * chosen by setContentLayout decides between two paths. A non-zero layout gets the up arrow and
 * then initData. Zero skips both and hides the bar, so such subclasses must set everything up
 * themselves after super.onCreate. A tap on the up arrow is handled as a back press.
 */
package com.netease.nim.uikit.business.session.activity;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

/**
 * IM 页面 Activity 的基类。子类在 setContentLayout 给出布局时，由本类设置布局、在标题栏显示返回按钮，
 * 再调 initData；返回 0 的子类自己 setContentView，布局里画自己的标题栏，本类的标题栏隐藏。
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * 标题栏；主题没有标题栏时为 null
     */
    protected ActionBar mTitleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the theme gives no action bar, so every later use checks it.
        mTitleBar = getSupportActionBar();
        int layoutId = setContentLayout();
        if (layoutId != 0) {
            setContentView(layoutId);
            if (mTitleBar != null) {
                mTitleBar.setDisplayHomeAsUpEnabled(true);
            }
            initData(savedInstanceState);
        } else if (mTitleBar != null) {
            // initData is not called on this path.
            mTitleBar.hide();
        }
    }

    /**
     * @return 页面布局，0 表示子类自己设置
     */
    protected int setContentLayout() {
        return 0;
    }

    /**
     * 布局设置好后调用，只在 setContentLayout 不为 0 时
     */
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the item the up arrow sends; returning true stops the default
        // handling from also acting on it.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
