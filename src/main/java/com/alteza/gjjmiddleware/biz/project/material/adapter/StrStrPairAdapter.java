/*
 * Lists StrStrPair entries as single text rows that read "key : value", reusing inflated rows
 * through a small view holder.
 */
package com.alteza.gjjmiddleware.biz.project.material.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alteza.gjjmiddleware.MiddlewareR;

import gjj.common.StrStrPair;

import java.util.List;

public class StrStrPairAdapter extends BaseAdapter {
    protected LayoutInflater inflater;
    List<StrStrPair> Items;
    public StrStrPairAdapter(Context context, List<StrStrPair> items) {
        Items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list is shown as zero rows.
        return Items == null ? 0 : Items.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PairViewHolder holder;
        // Rows are inflated only when there is nothing to recycle, and the holder is stored in the
        // tag for later binds.
        if (convertView == null) {
            convertView = inflater.inflate(
                    MiddlewareR.LayoutRes.str_pair_item, null);
            holder = new PairViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (PairViewHolder) convertView.getTag();
        }
        // A null entry gets empty text, so a recycled row does not keep its previous pair.
        if (Items.get(position) != null) {
            holder.text.setText(Items.get(position).str_key + " : " + Items.get(position).str_value);
        }else{
            holder.text.setText("");
        }


        return convertView;
    }


    public static class PairViewHolder {
        public TextView text;

        public PairViewHolder(View view) {
            this.text = (TextView) view.findViewById(MiddlewareR.IdRes.pair_text);
        }

    }

}
