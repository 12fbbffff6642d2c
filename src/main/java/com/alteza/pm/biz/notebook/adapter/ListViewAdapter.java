/*
 * Adapts a list of strings to rows that each hold one TextView for the popup list. Row views are
 * recycled through a holder stored as the view's tag. A null list counts as empty.
 */
package com.alteza.pm.biz.notebook.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alteza.pm.R;

import java.util.List;

public class ListViewAdapter extends BaseAdapter {

    private Context context;
    private List<String> items;

    public ListViewAdapter(Context context,List<String > data) {
        this.context = context;
        this.items = data;
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        // i is not range-checked, so List.get throws for an index outside the list.
        return items != null ? items.get(i) : null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {

        ViewHold viewHold;


        // New rows are inflated against the parent without being attached and keep their holder as
        // the tag. Recycled rows reuse that holder, so view binding runs once for each row view
        // rather than once for each bind.
        if (convertView == null) {

            convertView = LayoutInflater.from(context).inflate(R.layout.listview_popwindows_item_layout, viewGroup, false);
            viewHold = new ViewHold(convertView);
            convertView.setTag(viewHold);
        } else {
            viewHold = (ViewHold) convertView.getTag();
        }

        // items cannot be null here, because getCount returns 0 in that case and no rows are
        // requested.
        String itemStr = items.get(i);
        viewHold.tv_name.setText(itemStr);


        return convertView;
    }

    class ViewHold {
        @BindView(R.id.tv_name)
        TextView tv_name;

        public ViewHold(View rootView){
            ButterKnife.bind(this, rootView);
        }

    }
}
