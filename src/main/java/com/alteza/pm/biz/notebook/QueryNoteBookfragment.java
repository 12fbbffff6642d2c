/*
 * Shows one notebook entry read-only, taken as a Parcelable from the arguments, with its title,
 * formatted time, description and material list. New arguments redraw the page once views exist.
 * The right button opens the edit page with the same entry, and going back starts the list page.
 * The screenshot button stacks captures of the scroll view, tip layout and material list into one
 * bitmap and saves it.
 */
package com.alteza.pm.biz.notebook;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.file.PictureSaver;
import com.alteza.common.module.log.Logger;
import com.alteza.common.page.BaseRequestFragment;
import com.alteza.pm.R;
import com.alteza.pm.biz.base.PageNavigator;
import com.alteza.pm.biz.notebook.adapter.MaterialListAdapter;
import com.alteza.pm.biz.notebook.model.MaterialData;
import com.alteza.pm.biz.notebook.model.NoteBook;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看手账本
 */
public class QueryNoteBookfragment extends BaseRequestFragment {

    /**
     * Key used both to read the entry here and to hand it to the edit page.
     */
    public static final String KEY_NOTEBOOK = "notebook";
    NoteBook mNoteBook;
    @BindView(R.id.tx_notebook_title)
    TextView tx_notebook_title;
    @BindView(R.id.tx_notebook_time)
    TextView tx_notebook_time;
    @BindView(R.id.tx_notebook_description)
    TextView tx_notebook_description;
    @BindView(R.id.layout_tip)
    LinearLayout layout_tip;
    @BindView(R.id.layout_top)
    LinearLayout layout_top;
    @BindView(R.id.material_listview)
    ListView mMaterialListview;
    @BindView(R.id.scroll_view)
    ScrollView scroll_view;
    MaterialListAdapter mMaterialListAdapter;
    List<MaterialData> mMaterialDataList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_query_notebook, container, false);
        ButterKnife.bind(this, mRootView);
        initView(getArguments());
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void handleArgs(Bundle args) {
        super.handleArgs(args);
        // Before views exist, onCreateView reads getArguments itself, so only later arguments
        // redraw here.
        if(mRootView != null)
            initView(args);
    }

    private void initView(Bundle args) {
        // Null arguments keep the previous mNoteBook and redraw it.
        if (args != null) {
            mNoteBook = args.getParcelable(KEY_NOTEBOOK);
        }

        Logger.debug("mNoteBook = " + mNoteBook);
        if(mNoteBook != null && mNoteBook.content != null) {
            if (mNoteBook.content.title != null)
                tx_notebook_title.setText(mNoteBook.content.title);
            else {
                tx_notebook_title.setText("");
            }

            // A time of 0, which transformDataModel sets for unparseable content, shows an empty
            // time.
            if (mNoteBook.content.time != 0) {
                String strTime = CommonUtils.formatTime(mNoteBook.content.time);
                tx_notebook_time.setText( strTime);
            } else {
                tx_notebook_time.setText("");
            }

            if (mNoteBook.content.description != null)
                tx_notebook_description.setText(mNoteBook.content.description);
            else {
                tx_notebook_description.setText("");
            }

            // 创建列表
            if (CommonUtils.isEmpty(mNoteBook.content.material)) {
                layout_tip.setVisibility(View.GONE);
                mMaterialListview.setVisibility(View.GONE);
            } else {
                layout_tip.setVisibility(View.VISIBLE);
                mMaterialListview.setVisibility(View.VISIBLE);
                // Cleared first so that a redraw from handleArgs does not duplicate materials.
                mMaterialDataList.clear();
                mMaterialDataList.addAll(mNoteBook.content.material);
                mMaterialListAdapter = new MaterialListAdapter(getContext(), mMaterialDataList);
                mMaterialListview.setAdapter(mMaterialListAdapter);
            }

        }
    }

    @Override
    public void onRightBtnClick() {
        if (mNoteBook != null)
            modification();
    }

    /**
     * 修改
     */
    private void modification() {
        Bundle args = new Bundle();
        args.putParcelable(KEY_NOTEBOOK, mNoteBook);
        // If isContainFragment reports the edit page, it is opened through startPageWithInclude
        // with the title values in args; otherwise a new page is opened with a back icon.
        if(isContainFragment(AddNoteBookfragment.class)) {
            args.putString("back_title", "");
            args.putInt("back_res", R.drawable.back_btn);
            args.putString("top_right_title", getStringSafe(R.string.save));
            args.putString("top_title", getString(R.string.notebook_add_notebook_top_title));
            PageNavigator.startPageWithInclude(getActivity(), AddNoteBookfragment.class, false, args);
        } else
            PageNavigator.startPageWithBackIcon(getActivity(), AddNoteBookfragment.class, args, "", R.drawable.back_btn, getString(R.string.notebook_add_notebook_top_title), getString(R.string.save));
    }

    @Override
    public boolean goBack(boolean forward) {
        Bundle args = new Bundle();
        args.putString("back_title", getStringSafe(R.string.back_str));
        args.putInt("back_res", R.drawable.back_btn);
        args.putString("top_title", getString(R.string.notebook_list_top_title));
        // The list page is started before super.goBack runs.
        PageNavigator.startPageWithInclude(getActivity(), NoteBookListfragment.class, false, args);
        return super.goBack(forward);
    }

    @OnClick(R.id.im_screenshots)
    void doScreenshots() {
        showLoadingDialog(R.string.m_value_null_str,true);
        Integer[] sizes = ScreenshotUtils.getScreenSize(getContext());
        int width = sizes[0];
        // sizes[0] is the screen width and sizes[1] the screen height.
        int screenHeight = sizes[1];//屏幕的分辨率
        int height = 0;
        Bitmap scrollBitmap = ScreenshotUtils.captureScrollView(scroll_view);
        Bitmap pictureBitmap = ScreenshotUtils.captureView(layout_tip, getContext());
        Bitmap materialListBitmap = ScreenshotUtils.captureListView(mMaterialListview, getContext());
        int scrollBitmapHeight = 0;
        if (scrollBitmap!=null)
            scrollBitmapHeight = scrollBitmap.getHeight();
        int pictureBitmapHeight = 0;
        if (pictureBitmap !=null)
            pictureBitmapHeight = pictureBitmap.getHeight();
        if (materialListBitmap !=null)
            height = materialListBitmap.getHeight();
        // A missing capture counts as 0. Example: scroll 800 + tip 200 + list 1200 gives 2200; a
        // total below the screen height is raised to it.
        height += scrollBitmapHeight + pictureBitmapHeight;
        if (height < screenHeight) {
            height = screenHeight;
        }
        //生成的图
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Fills the whole bitmap, so any area below the captures keeps this color.
        bitmap.eraseColor(Color.parseColor("#F9FAFA"));

        Canvas canvas = new Canvas(bitmap);
        if (scrollBitmap != null)
            canvas.drawBitmap(scrollBitmap, 0, 0, null);

        if (pictureBitmap !=null)
            canvas.drawBitmap(pictureBitmap, 0, scrollBitmapHeight, null);

        if (materialListBitmap !=null)
            canvas.drawBitmap(materialListBitmap, 0, scrollBitmapHeight + pictureBitmapHeight, null);

        canvas.save(Canvas.ALL_SAVE_FLAG);
        canvas.restore();
        // The bitmap is built and saved on the calling thread before the dialog is dismissed.
        PictureSaver.saveBitmap(getContext(), bitmap);//在此保存图
        dismissLoadingDialog();
    }


}
