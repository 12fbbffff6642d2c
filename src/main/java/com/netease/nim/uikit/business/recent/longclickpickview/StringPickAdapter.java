/*
 * Feeds a popup's string menu to a list view, taking each row's text from a list object it shares
 * with the caller.
 */
package com.netease.nim.uikit.business.recent.longclickpickview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.netease.nim.uikit.R;

import java.util.ArrayList;

/**
 * LongClickPickPopWindow 的菜单列表。显示的字符串存在构造时传入的列表里，setData 按字符串资源id
 * 重新填充它，所以调用方拿着的同一个列表与显示的一致。
 */
public class StringPickAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<String> mList;

    public StringPickAdapter(Context context, ArrayList<String> list) {
        this.mContext = context;
        this.mList = list;
    }

    /**
     * Refills the same list object rather than replacing it, so the caller's reference sees the
     * new strings. An empty array empties the menu.
     */
    public void setData(int[] stringIds) {
        mList.clear();
        for (int id : stringIds) {
            mList.add(mContext.getString(id));
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id because the strings carry no ids of their own.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row passed in as convertView is reused, and only when there is none is a new row
        // inflated.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.ease_long_click_pop_window_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.string_pick_item_text)).setText(mList.get(position));
        return convertView;
    }
}
