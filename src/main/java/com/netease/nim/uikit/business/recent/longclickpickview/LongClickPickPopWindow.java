/*
 * Shows a small popup menu of string choices next to a long-pressed view and reports which entry
 * was picked. The PopupWindow, its ListView and the adapter are built once and then reused, so the
 * width chosen on the first showPickUpPop call stays for later calls. The item data and the click
 * handler are replaced on every call. A click reads the label from mList and reports it with the
 * caller's curPos and the matching resource id from arrStringsId, then dismisses the popup.
 */
package com.netease.nim.uikit.business.recent.longclickpickview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.alteza.common.lib.util.CommonUtils;
import com.netease.nim.uikit.R;

import java.util.ArrayList;

public class LongClickPickPopWindow {
    private Context mContext;
    /**
     * This is the same list instance given to the adapter. The click handler reads labels from it
     * by position, so its order must match arrStringsId.
     */
    private ArrayList<String> mList;
    private OnStringPickListener mListener;
    private ListView mListView;
    private PopupWindow mPopupWindow;
    private StringPickAdapter mAdapter;

    public LongClickPickPopWindow(Context context) {
        this.mContext = context;
        this.mList = new ArrayList<>();
        this.mAdapter = new StringPickAdapter(context, this.mList);
    }

    public void showPickUpPop(View anchorView, int curPos, int[] arrStringsId) {
        View popView;
        if (mPopupWindow == null) {
            popView = LayoutInflater.from(mContext).inflate(R.layout.ease_long_click_pop_window_layout, null);

            // The width is twice the anchor's height and is fixed when the popup is created: an
            // anchor 100 px tall gives a 200 px wide popup, even if later anchors differ.
            int popWidth = anchorView.getHeight() * 2;

            mPopupWindow = new PopupWindow(popView, popWidth, ViewGroup.LayoutParams.WRAP_CONTENT, false);
            mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            //需要开启动画效果， 在style.xml中设置
            mPopupWindow.setAnimationStyle(R.style.popwin_anim_style);
            mPopupWindow.setOutsideTouchable(true);
            mPopupWindow.setFocusable(true);

            mListView = (ListView) popView.findViewById(R.id.string_pick_pop_window_list);
            mListView.setAdapter(mAdapter);


        } else {
            popView = mPopupWindow.getContentView();
        }

        mAdapter.setData(arrStringsId);

        if (mListView != null) {

            // The handler is set on every call so it captures this call's curPos and arrStringsId.
            // With no listener set, a click neither reports nor dismisses.
            mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (null != mListener) {
                        // An empty label list reports nothing, but the popup is still dismissed.
                        if (!CommonUtils.isEmpty(mList)) {
                            String targetString = mList.get(position);
                            mListener.onItemClick(position, targetString, curPos, arrStringsId[position]);
                        }
                        dismissConstructNoticeWindow();
                    }
                }
            });
        }

        // The fade-in is started only when the popup is not already showing.
        if (!mPopupWindow.isShowing()) {
            Animation show = AnimationUtils.loadAnimation(mContext, R.anim.effect_bg_show);
            popView.startAnimation(show);
        }

        int[] anchorLocation = new int[2];
        anchorView.getLocationOnScreen(anchorLocation);

        // The popup is placed relative to the screen's top-right corner. The x offset is an inset
        // from the right edge of 1.3 times the anchor height, and y is the anchor's screen top
        // plus 0.6 of its height. For example, a 100 px anchor whose top is at 400 gives an inset
        // of 130 px from the right and y = 460.
        mPopupWindow.showAtLocation(popView, Gravity.RIGHT | Gravity.TOP, (int) (anchorView.getHeight() * 1.3f)
                , (int) (anchorLocation[1] + anchorView.getHeight() * 0.6f));

    }

    /**
     * Does nothing when the popup was never created or is already hidden.
     */
    private void dismissConstructNoticeWindow() {
        if (null != mPopupWindow && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    public void setOnStringPickListener(OnStringPickListener listener) {
        this.mListener = listener;
    }

    public interface OnStringPickListener {
        /**
         * menuId is the entry of arrStringsId at the clicked position.
         */
        void onItemClick(int position, String targetString, int curPos, int menuId);
    }

}
