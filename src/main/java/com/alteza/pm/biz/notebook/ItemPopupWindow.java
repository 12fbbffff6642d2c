/*
 * Shows a list of strings as a full-screen popup anchored at the bottom and reports the tapped
 * row's position to a registered listener. On its first call show() inflates the layout, builds
 * the ListView, adapter and PopupWindow, and later calls reuse them, so items is read only at that
 * first build. Tapping a row or the background dismisses the window. release() drops the window,
 * so the next show() rebuilds everything from the current items.
 */
package com.alteza.pm.biz.notebook;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alteza.pm.R;
import com.alteza.pm.biz.notebook.adapter.ListViewAdapter;

import java.util.ArrayList;

public class ItemPopupWindow {

    private Context context;
    public PopupWindow popupWindow;
    public ListView listView;
    public TextView emptyView;
    /**
     * The adapter built in show() keeps the list reference it was given at that moment, so
     * assigning a new list here afterwards is not seen until release() forces a rebuild.
     */
    public ArrayList<String> items = new ArrayList<>();
    private ItemSelectListener listener;

    public ItemPopupWindow(Context context, ArrayList<String> items) {
        this.context = context;
        this.items = items;
    }


    public void setOnItemSelectListener(ItemSelectListener listener) {
        this.listener = listener;
    }

    public void show() {
        // Closing first means showAtLocation below is never called on a window that is still
        // showing.
        dismiss();
        View contentView;

        if (popupWindow == null) {

            contentView = LayoutInflater.from(this.context).inflate(
                    R.layout.listview_popwindow_layout, null);
            listView = (ListView) contentView.findViewById(R.id.listview);
            emptyView = (TextView) contentView.findViewById(R.id.empty_tv);
            ListViewAdapter adapter = new ListViewAdapter(context, items);
            listView.setAdapter(adapter);
            listView.setEmptyView(emptyView);

            // 设置PopupWindow属性
            popupWindow = new PopupWindow(contentView,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
            // A background drawable is set so that outside touches and the back key can dismiss
            // the window, and a transparent one leaves the full-screen content untinted.
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            // 设置动画效果
            popupWindow.setAnimationStyle(R.style.popwin_anim_style);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);

            // Taps on the content root outside the list dismiss the popup, while row taps are
            // consumed by the item listener below.
            contentView.setOnClickListener((View v) -> {
                    dismiss();
            });

        } else {
            contentView = popupWindow.getContentView();
        }


        // This listener is attached again on every show() and replaces the previous one. The
        // listener field is read at click time, so a listener set after show() still receives the
        // position, which is the index into items.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                if (listener != null) {
                    listener.onItemSelected(position);
                }
                dismiss();
            }
        });


        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Unlike dismiss(), this nulls the window, so the next show() inflates a fresh layout and
     * adapter.
     */
    public void release() {
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    public interface ItemSelectListener {
        void onItemSelected(final int position);
    }
}
