/*
 * Shows a project's material selections as an expandable list of units and their SKUs, filtered by
 * a row of category tags at the top. onCreateView binds the views, shows a loading dialog, builds
 * the presenter and asks it to load the page; the presenter answers through updateContentData,
 * showError or showEmpty. Tag index 0 means every category, and each later index holds one
 * category name, so filterData matches categories to tags by name. allLevelDatas, topLabels and
 * currentAdapterDatas are shared by the load and filter paths, and every adapter refresh is
 * followed by expandListview. An arrow toggles the tag bar between its saved full height and a
 * single row.
 */
package com.alteza.gjjmiddleware.biz.project.material;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alteza.common.biz.widget.EmptyStateHelper;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.log.Logger;
import com.alteza.common.page.BaseRequestFragment;
import com.alteza.gjjmiddleware.MiddlewareR;
import com.alteza.gjjmiddleware.biz.project.evaluate.FlowLayout;
import com.alteza.gjjmiddleware.biz.project.evaluate.TagAdapter;
import com.alteza.gjjmiddleware.biz.project.evaluate.TagFlowLayout;
import com.alteza.gjjmiddleware.biz.project.material.adapter.MaterialExpandableAdapter;
import com.alteza.gjjmiddleware.biz.project.material.model.MaterialCategory2;
import com.alteza.gjjmiddleware.biz.project.material.model.MaterialUnit;
import com.alteza.gjjmiddleware.biz.project.material.task.MaterialPresenter;
import com.alteza.gjjmiddleware.biz.project.material.view.MaterialView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * 我的选材
 */
public class MaterialSelectionFragment extends BaseRequestFragment implements View.OnClickListener, MaterialView {
    /**
     * 顶部的标签FlowLayout
     */
    TagFlowLayout top_flowLayout;
    /**
     * 用以显示ExpendableListView
     */
    LinearLayout contentLinearLayout;

    LinearLayout headerLinearLayout;
    /**
     * ExpendableListView
     */
    ExpandableListView mExpandableListView;
    /**
     * 箭头的FrameLayout控件
     */
    FrameLayout mArrowLayout;
    /**
     * 箭头控件
     */
    ImageView mArrowImageView;
    /**
     * 暂无数据提示view
     */
    TextView mEmptyTextView;
    /**
     * 加载失败view
     */
    TextView mErrorTextView;


    /**
     * 顶部的标签数据
     */
    ArrayList<String> topLabels = new ArrayList<>();
    /**
     * 各层级的所有数据部分
     */
    List<MaterialCategory2> allLevelDatas = new ArrayList<>();
    /**
     * 当前Adapter数据
     */
    ArrayList<MaterialUnit> currentAdapterDatas = new ArrayList<>();

    /**
     * ExpendableList的适配器
     */
    private MaterialExpandableAdapter mAdapter;
    /**
     * 标签栏的View是否展开
     */
    private boolean mIsExpand;
    /**
     * 标签FlowLayout的高度，在折叠之前保存下来，当展开的时候再赋值回去
     */
    private int mTop_flowLayout_height;
    /**
     * P层实现类
     */
    private MaterialPresenter mMaterialPresenterImpl;

    /**
     * 用来帮助显示空View和错误View
     */
    private EmptyStateHelper mEmptyErrorViewController;
    /**
     * 项目Id
     */
    private String mProjectId;

    /**
     * Callers must pass arguments that contain "project_id", because getArguments() is read
     * without a null check. Order matters here: the views are bound before initViewListener uses
     * them, and the presenter is created before initViewListener passes it to the adapter, which
     * would otherwise receive null.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = LayoutInflater.from(getActivity()).inflate(MiddlewareR.LayoutRes.material_selection_fragment, container, false);
        // 初始化View
        findViewById();
        //显示加载中对话窗
        showLoadingDialog(MiddlewareR.StringRes.loading, true);
        //获取项目id
        mProjectId = getArguments().getString("project_id");
        Logger.d("mProjectId = " + mProjectId);
        // 设置P
        mMaterialPresenterImpl = new MaterialPresenter(this, getContext());
        // 初始化监听器
        initViewListener();
        //加载页面
        mMaterialPresenterImpl.loadPage(mProjectId, 4);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * 初始化相关视图的监听器
     */
    private void initViewListener() {
        // The fragment is the only click listener for these three views, and onClick tells them
        // apart by which view was clicked.
        mEmptyTextView.setOnClickListener(this);
        mErrorTextView.setOnClickListener(this);
        mArrowLayout.setOnClickListener(this);

        //标签栏监听
        top_flowLayout.setOnTagSelectListener(new TagFlowLayout.OnTagSelectListener() {
            @Override
            public void onTagSelected(Set set) {
                // Every selection change in the tag bar is routed to doFilter together with the
                // set of selected positions.
                doFilter(set);
            }
        });

        //设置适配器，并且配置点击事件
        mAdapter = new MaterialExpandableAdapter(getContext(), new ArrayList<MaterialUnit>(), mMaterialPresenterImpl);
        // The adapter starts with an empty list. Real groups arrive later through setGroups in
        // updateContentData and doFilter.
        mExpandableListView.setAdapter(mAdapter);
        //设置监听器：1（直接返回true）禁用list的默认点击事件.2监听分组点击事件
        mExpandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Consuming every group click stops the user from collapsing a group, so the
                // groups stay open once expandListview has run.
                return true;//返回true代表消费点击事件，分组不会被折叠
            }
        });

        //帮助显示空View及错误View
        mEmptyErrorViewController = new EmptyStateHelper(mEmptyTextView, mErrorTextView, contentLinearLayout, new EmptyStateHelper.AdapterWrapper(mAdapter));
        // The adapter is still empty at this point, so this call expands nothing yet.
        expandListview();
    }

    /**
     * Builds a tag adapter that inflates one TextView per label. The flow layout is passed as
     * parent only for layout params and is not attached.
     */
    private TagAdapter getAdapter(List<String> datas, TagFlowLayout tfl) {
        return new TagAdapter<String>(datas) {
            @Override
            public View createView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(getActivity()).inflate(MiddlewareR.LayoutRes.material_top_label_item, tfl, false);
                tv.setText(s);
                return tv;
            }
        };
    }

    /**
     * 展开ListView控件
     */
    private void expandListview() {
        // Expands every current group. It runs after each setGroups call so the refreshed groups
        // show their SKU rows.
        for (int i = 0; i < mAdapter.getGroupCount(); i++){
            mExpandableListView.expandGroup(i);
        }
    }

    /**
     * 找到相关视图
     */
    private void findViewById() {
        top_flowLayout = (TagFlowLayout) findViewById(MiddlewareR.IdRes.top_flow_layout);
        contentLinearLayout = (LinearLayout) findViewById(MiddlewareR.IdRes.content_layout);
        headerLinearLayout = (LinearLayout) findViewById(MiddlewareR.IdRes.header_layout);
        mExpandableListView = (ExpandableListView) findViewById(MiddlewareR.IdRes.expandable_list_view);
        mArrowLayout = (FrameLayout) findViewById(MiddlewareR.IdRes.arrow_layout);
        mArrowImageView = (ImageView) findViewById(MiddlewareR.IdRes.arrow_image);
        mEmptyTextView = (TextView) findViewById(MiddlewareR.IdRes.empty_text);
        mErrorTextView = (TextView) findViewById(MiddlewareR.IdRes.error_text);
        // The content stays hidden until the presenter answers, and updateContentData, showError
        // and showEmpty each make it visible again.
        contentLinearLayout.setVisibility(View.GONE);
    }

    /**
     * 通过置顶部分下标过滤不同的数据
     *
     * @param i 筛选指定下标的数据
     * @return 这个List数据会被用来更新ExpendableListView
     */
    private ArrayList<MaterialUnit> filterData(int i) {
        // 下标、位置.进行过滤操作
        ArrayList<MaterialUnit> resultList = new ArrayList<>();
        // Index 0 gathers the units of every category in list order. Any other index keeps only
        // the categories whose name equals topLabels[i], so categories with duplicate names are
        // merged. Example: with A (2 units) and B (3 units), labels are [all, A, B]; i=0 gives 5
        // units and i=2 gives B's 3. Empty data gives an empty list.
        if (!CommonUtils.isEmpty(allLevelDatas)) {
            for (MaterialCategory2 materialCategory2 : allLevelDatas) {
                //选中第0个，全部
                if (0 == i) {
                    resultList.addAll(materialCategory2.units);
                } else {
                    //选中其他的
                    if (topLabels.get(i).equals(materialCategory2.name)) {
                        resultList.addAll(materialCategory2.units);
                    }
                }
            }
        }
        return resultList;
    }

    /**
     * 对数据进行过滤操作
     *
     * @param selectPosSet 选中的标签下标集合
     */
    private void doFilter(Set<Integer> selectPosSet) {
        Logger.d("doFilter() selectPosSet = " + selectPosSet);
        // A null or empty set, for example after a tag is deselected, leaves the list unchanged.
        if (null != selectPosSet && selectPosSet.size() != 0) {
            Iterator<Integer> iterator = selectPosSet.iterator();
            // Only the first position the iterator yields is used, so the tag bar acts as a single
            // selection.
            if (iterator.hasNext()) {
                int index = iterator.next();
                Logger.d("doFilter() index = " + index);
                // A position past the label list is ignored, but the list is still scrolled to the
                // top.
                if (index < topLabels.size()) {
                    // After an earlier setGroups the adapter holds this same list object, so
                    // clearing it here also empties the adapter's current data before the new list
                    // replaces it.
                    currentAdapterDatas.clear();
                    currentAdapterDatas = filterData(index);
                    mAdapter.setGroups(currentAdapterDatas);
                    //数据更新完成后，需要再展开ListView
                    expandListview();
                }
                //ListView 跳转到顶部
                mExpandableListView.smoothScrollToPosition(0);
            }
        }
    }

    @Override
    public void onTitleBtnClick() {
        // Scrolls to the top only when there is at least one group to show.
        if (mAdapter != null && mAdapter.getGroupCount() > 0) {
            mExpandableListView.smoothScrollToPosition(0);
        }
    }

    @Override
    public boolean isDeAttach() {
        // The fragment counts as detached once it no longer has an activity.
        return getActivity() == null;
    }

    @Override
    public void showLoadingDialog(int stringResId, boolean cancel) {
        super.showLoadingDialog(stringResId, cancel);
    }

    @Override
    public void dismissLoadingDialog() {
        super.dismissLoadingDialog();
    }

    @Override
    public void updateContentData(List<MaterialCategory2> firstLevelDatas) {
        // For null or empty data the helper is only given false, so the previous labels,
        // categories and list stay as they were.
        contentLinearLayout.setVisibility(View.VISIBLE);
        Logger.d("firstLevelDatas = " + firstLevelDatas);
        if (CommonUtils.isEmpty(firstLevelDatas)) {
            mEmptyErrorViewController.showThirdOrFirstDelayed(false);
        } else {
            //展示正常数据
            this.allLevelDatas = firstLevelDatas;
            //展示正常数据
            mEmptyErrorViewController.showThirdOrFirstDelayed(true);
            //顶部标签栏的数据
            topLabels.clear();
            // The rebuilt labels put "all" first and then each category name in order, so tag i (i
            // > 0) names category i-1.
            topLabels = parseTopLabels(firstLevelDatas);
            // 设置顶部标签栏并且全部显示出来
            top_flowLayout.setAdapter(getAdapter(topLabels, top_flowLayout));
            // 默认选中全部
            top_flowLayout.getAdapter().setSelectedList(new int[]{0});
            //加载首批数据
            currentAdapterDatas.clear();
            // Index 0 matches the default selection of the "all" tag made just above.
            currentAdapterDatas = filterData(0);
            //更新到适配器
            mAdapter.setGroups(currentAdapterDatas);
            //数据更新完成后，需要再展开ListView
            expandListview();
        }
    }


    /**
     * 解析用以展示顶部标签的数据
     *
     * @param firstLevelDatas 一级分类数据
     * @return 顶部标签的字符串列表
     */
    private ArrayList<String> parseTopLabels(List<MaterialCategory2> firstLevelDatas) {
        // The first label is the localized "all" string and the rest are the category names in
        // order, one per category, duplicates included.
        ArrayList<String> topStrList = new ArrayList<>();
        topStrList.add(getString(MiddlewareR.StringRes.material_all));
        for (MaterialCategory2 data : firstLevelDatas) {
            topStrList.add(data.name);
        }
        return topStrList;
    }

    @Override
    public void showError(String msg) {
        contentLinearLayout.setVisibility(View.VISIBLE);
        // The message is written to the error view before the helper refreshes which view is
        // shown.
        mErrorTextView.setText(msg);
        mEmptyErrorViewController.refreshDelayed();
    }

    @Override
    public void showEmpty() {
        contentLinearLayout.setVisibility(View.VISIBLE);
        mEmptyErrorViewController.showThirdOrSecondDelayed(false);
    }

    /**
     * P层的滚动listView，
     *
     * @param f  当前页面
     * @param dy 纵向滚动距离
     */
    static void scrollListBy(MaterialSelectionFragment f, int dy) {
        // Scrolls by dy pixels with a duration of 0.
        f.mExpandableListView.smoothScrollBy(dy, 0);
    }

    @Override
    public void scrollView(int dy) {
        // Posts the scroll through runOnUiThread so it runs on the main thread, whatever thread
        // calls scrollView.
        runOnUiThread(() -> scrollListBy(this, dy));
    }

    @Override
    public void onClick(View v) {
        // Compares against the three registered views. Clicks from any other view do nothing.
        if (v.equals(mEmptyTextView)) {
            // 重新加载
            emptyReload();
        } else if (v.equals(mErrorTextView)) {
            //错误的View重新加载
            errorReload();
        } else if (v.equals(mArrowLayout)) {
            toggleHeaderView();
        }
    }

    /**
     * 错误页面重加载方法
     */
    void errorReload() {
        //刷新页面
        showLoadingDialog(MiddlewareR.StringRes.loading, true);
        //刷新页面
        mEmptyErrorViewController.showThirdView();
        // Shows the loading dialog and the helper's third view before reloading. This differs from
        // emptyReload only in the second argument passed to loadPage.
        mMaterialPresenterImpl.loadPage(mProjectId, 4);
    }

    /**
     * 空页面重加载方法
     */
    void emptyReload() {
        //刷新页面
        showLoadingDialog(MiddlewareR.StringRes.loading, true);
        //刷新页面
        mEmptyErrorViewController.showThirdView();
        // Same steps as errorReload, but with a different second argument to loadPage.
        mMaterialPresenterImpl.loadPage(mProjectId, 3);
    }

    /**
     * 点击箭头展开和收起头布局
     */
    void toggleHeaderView() {
        // mIsExpand starts as false. The first toggle shrinks the bar and sets it to true, and the
        // next toggle restores the bar and sets it back to false.
        ViewGroup.LayoutParams top_layoutParams = top_flowLayout.getLayoutParams();
        //第一次，这个“mTop_flowLayout_height”的height就被赋值成flowLayout的高度
        if (mTop_flowLayout_height == 0) {
            // Captures the full height only once. A value of 0 means it has not been captured yet,
            // so if the bar has not been laid out, the next toggle tries again.
            mTop_flowLayout_height = top_flowLayout.getHeight();
        }
        //根据标志位切换顶部标签栏的高度
        if (!mIsExpand) {
            if (top_flowLayout.getChildAt(0) != null) {
                //设置顶部标签的"高度"
                top_layoutParams.height = (int) (top_flowLayout.getChildAt(0).getMeasuredHeight() + CommonUtils.dp2px(30.0f)); // 加了一个高度
                top_flowLayout.setLayoutParams(top_layoutParams);
            } else {
                // 没有子view时，直接隐藏顶部标签栏
                top_flowLayout.setVisibility(View.GONE);
            }
            //更改标志位
            mIsExpand = !mIsExpand;
            mArrowImageView.setImageResource(MiddlewareR.DrawableRes.header_arrow_expanded);
        } else {
            // Restores the saved height if one was captured, and makes the bar visible again in
            // case an empty collapse had hidden it.
            if (mTop_flowLayout_height != 0) {
                top_layoutParams.height = mTop_flowLayout_height;
                top_flowLayout.setLayoutParams(top_layoutParams);
            }
            top_flowLayout.setVisibility(View.VISIBLE);
            //更改标志位
            mIsExpand = !mIsExpand;
            mArrowImageView.setImageResource(MiddlewareR.DrawableRes.header_arrow_collapsed);
        }
    }
}
