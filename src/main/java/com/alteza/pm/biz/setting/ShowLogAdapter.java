package com.alteza.pm.biz.setting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.io.File;

/**
 * Lists the log files by name in the log picker of the settings page. Row i shows files[i], so the
 * picker's item click can open the same array entry.
 */
public class ShowLogAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private File[] files;

    public ShowLogAdapter(Context context, File[] files) {
        this.inflater = LayoutInflater.from(context);
        this.files = files;
    }

    @Override
    public int getCount() {
        return files == null ? 0 : files.length;
    }

    @Override
    public Object getItem(int position) {
        return files[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) convertView;
        if (view == null) {
            view = (TextView) inflater.inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        view.setText(files[position].getName());
        return view;
    }
}
